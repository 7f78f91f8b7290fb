/*
 * Declares the abstract binding for the job-details backup layout: it holds the layout's views as
 * public final fields and its bindable variables as protected fields. Each variable has a public
 * getter and an abstract setter for a subclass to implement. The static inflate and bind methods
 * build an instance from R.layout.activity_job_details_backup, through ViewDataBinding's
 * inflateInternal and bind. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.SchedulerJobPhotoRecyclerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class JobDetailsActivityBackupLayoutDatabinding extends ViewDataBinding {
  /**
   * The views are set once in the constructor and marked NonNull, so callers can use them without
   * null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton cameraFloatingActionButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final View fabAnchorView;

  @NonNull
  public final FloatingActionButton quoteRequestFloatingActionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable variables are stored here but set only through the abstract setters; the getters
   * below simply return the stored value and give null until a setter has run.
   */
  @Bindable
  protected MutableLiveDataBoolean mRefreshing;

  @Bindable
  protected MutableLiveDataString mTitle;

  @Bindable
  protected MutableLiveDataBoolean mStarted;

  @Bindable
  protected MutableLiveDataBoolean mDone;

  @Bindable
  protected SchedulerJobPhotoRecyclerAdapter mAdapter;

  @Bindable
  protected JobDetailsActivityLayoutHandlers mHandlers;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable registrations the
   * subclass may use; the views are assigned exactly as the subclass passes them.
   */
  protected JobDetailsActivityBackupLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      FloatingActionButton cameraFloatingActionButton,
      CollapsingToolbarLayout collapsingToolbarLayout, View fabAnchorView,
      FloatingActionButton quoteRequestFloatingActionButton, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cameraFloatingActionButton = cameraFloatingActionButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fabAnchorView = fabAnchorView;
    this.quoteRequestFloatingActionButton = quoteRequestFloatingActionButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter is expected to store its value in the matching protected field, because
   * the getter reads only that field.
   */
  public abstract void setRefreshing(MutableLiveDataBoolean refreshing);

  public MutableLiveDataBoolean getRefreshing() {
    return mRefreshing;
  }

  public abstract void setTitle(MutableLiveDataString title);

  public MutableLiveDataString getTitle() {
    return mTitle;
  }

  public abstract void setStarted(MutableLiveDataBoolean started);

  public MutableLiveDataBoolean getStarted() {
    return mStarted;
  }

  public abstract void setDone(MutableLiveDataBoolean done);

  public MutableLiveDataBoolean getDone() {
    return mDone;
  }

  public abstract void setAdapter(SchedulerJobPhotoRecyclerAdapter adapter);

  public SchedulerJobPhotoRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setHandlers(JobDetailsActivityLayoutHandlers handlers);

  public JobDetailsActivityLayoutHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static JobDetailsActivityBackupLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so that callers do not have to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobDetailsActivityBackupLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the backup job-details layout into root; attachToRoot decides whether the new view
    // is added to root or only uses its layout parameters.
    return ViewDataBinding.<JobDetailsActivityBackupLayoutDatabinding>inflateInternal(inflater, R.layout.activity_job_details_backup, root, attachToRoot, component);
  }

  @NonNull
  public static JobDetailsActivityBackupLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobDetailsActivityBackupLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated unattached, with null passed as root and false as
    // attachToRoot.
    return ViewDataBinding.<JobDetailsActivityBackupLayoutDatabinding>inflateInternal(inflater, R.layout.activity_job_details_backup, null, false, component);
  }

  public static JobDetailsActivityBackupLayoutDatabinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobDetailsActivityBackupLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_job_details_backup; the layout id
    // passed here tells bind which layout to expect.
    return (JobDetailsActivityBackupLayoutDatabinding)bind(component, view, R.layout.activity_job_details_backup);
  }
}
