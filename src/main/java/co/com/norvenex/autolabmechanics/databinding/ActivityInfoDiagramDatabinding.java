/*
 * Binds the diagram screen's layout to an abstract holder. The holder exposes the layout's button,
 * frame, list, zoomable image and title views as final fields. It also has four bindable slots: a
 * system name, a no-data flag, a loading flag and a list adapter. Every static inflate and bind
 * method resolves to the same layout resource, either inflating it or wrapping a view that is
 * already inflated, and returns a subclass that implements the four setters. The getters only
 * return what those setters stored in the protected fields.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.PartsDiagramRecyclerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityInfoDiagramDatabinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final RecyclerView diagramSelectRecyclerView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView textViewSystemName;

  /**
   * Protected so the subclass setter can store the value that getNameSystem later returns; the
   * subclass writes this field and the other three in the same way.
   */
  @Bindable
  protected LiveData<String> mNameSystem;

  @Bindable
  protected LiveData<Boolean> mHasNoData;

  @Bindable
  protected PartsDiagramRecyclerAdapter mAdapter;

  @Bindable
  protected LiveData<Boolean> mIsLoading;

  /**
   * Receives views that the subclass has already located in the layout and keeps them for callers.
   * _localFieldCount tells the base class how many observable slots the subclass will watch.
   */
  protected ActivityInfoDiagramDatabinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, FrameLayout buttonContainer, RecyclerView diagramSelectRecyclerView,
      PhotoView photoView, TextView textViewSystemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.buttonContainer = buttonContainer;
    this.diagramSelectRecyclerView = diagramSelectRecyclerView;
    this.photoView = photoView;
    this.textViewSystemName = textViewSystemName;
  }

  /**
   * Abstract, so the subclass decides whether the LiveData is observed and how a change reaches
   * the views.
   */
  public abstract void setNameSystem(@Nullable LiveData<String> nameSystem);

  @Nullable
  public LiveData<String> getNameSystem() {
    return mNameSystem;
  }

  public abstract void setHasNoData(@Nullable LiveData<Boolean> hasNoData);

  @Nullable
  public LiveData<Boolean> getHasNoData() {
    return mHasNoData;
  }

  public abstract void setAdapter(@Nullable PartsDiagramRecyclerAdapter adapter);

  @Nullable
  public PartsDiagramRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsLoading(@Nullable LiveData<Boolean> isLoading);

  @Nullable
  public LiveData<Boolean> getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the process-wide default binding component. Pass attachToRoot true only when root should
   * receive the inflated view as a child.
   */
  @NonNull
  public static ActivityInfoDiagramDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component instead of the default one; otherwise it behaves
   * the same as the overload above.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoDiagramDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoDiagramDatabinding>inflateInternal(inflater, R.layout.activity_info_diagram, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned views are attached to nothing until the caller adds
   * the root.
   */
  @NonNull
  public static ActivityInfoDiagramDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDiagramDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoDiagramDatabinding>inflateInternal(inflater, R.layout.activity_info_diagram, null, false, component);
  }

  /**
   * The view must have been inflated from activity_info_diagram, because both bind overloads look
   * it up against that layout id.
   */
  public static ActivityInfoDiagramDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDiagramDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInfoDiagramDatabinding)bind(component, view, R.layout.activity_info_diagram);
  }
}
