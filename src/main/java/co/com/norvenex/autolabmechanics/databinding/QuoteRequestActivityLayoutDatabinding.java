/*
 * Declares the binding contract for the activity_quote_request layout. It holds six view
 * references captured at construction, five bindable variables whose setters a subclass must
 * implement, and static factories that inflate or bind that layout. Each factory without a
 * component argument passes DataBindingUtil's default component to its component-taking twin, and
 * that twin hands the same layout resource to ViewDataBinding. The getters only return the
 * protected fields, so a value shows up here only after a subclass setter has stored it.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataJobRequestRecyclerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class QuoteRequestActivityLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final View mechanicSpinnerLayout;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * These protected fields are written by the concrete setters, and the getters below return
   * whatever was last stored. Each one is null until its setter has run.
   */
  @Bindable
  protected QuoteRequestActivityHandler mHandler;

  @Bindable
  protected MutableLiveDataBoolean mIsLoading;

  @Bindable
  protected MutableLiveDataBoolean mOneTimeIsLoading;

  @Bindable
  protected MutableLiveDataJobRequestRecyclerAdapter mAdapter;

  @Bindable
  protected MutableLiveDataString mPartName;

  /**
   * The view arguments arrive already resolved from the inflated layout and are stored once.
   * _localFieldCount tells the base class how many observed variable slots to reserve for change
   * registration.
   */
  protected QuoteRequestActivityLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabMain, View mechanicSpinnerLayout,
      LinearLayout menuContainer, View overlay, RecyclerView recyclerView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMain = fabMain;
    this.mechanicSpinnerLayout = mechanicSpinnerLayout;
    this.menuContainer = menuContainer;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  public abstract void setHandler(@Nullable QuoteRequestActivityHandler handler);

  @Nullable
  public QuoteRequestActivityHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsLoading(@Nullable MutableLiveDataBoolean isLoading);

  @Nullable
  public MutableLiveDataBoolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setOneTimeIsLoading(@Nullable MutableLiveDataBoolean oneTimeIsLoading);

  @Nullable
  public MutableLiveDataBoolean getOneTimeIsLoading() {
    return mOneTimeIsLoading;
  }

  public abstract void setAdapter(@Nullable MutableLiveDataJobRequestRecyclerAdapter adapter);

  @Nullable
  public MutableLiveDataJobRequestRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPartName(@Nullable MutableLiveDataString partName);

  @Nullable
  public MutableLiveDataString getPartName() {
    return mPartName;
  }

  /**
   * The inflated root is added to root only when attachToRoot is true. Otherwise root only
   * supplies layout parameters, and the caller must attach the returned root view itself.
   */
  @NonNull
  public static QuoteRequestActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteRequestActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload, so the layout resource is always
    // activity_quote_request.
    return ViewDataBinding.<QuoteRequestActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_quote_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view has no container layout
   * parameters until the caller adds it to a hierarchy.
   */
  @NonNull
  public static QuoteRequestActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteRequestActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuoteRequestActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_quote_request, null, false, component);
  }

  /**
   * Wraps an existing activity_quote_request view hierarchy instead of inflating a new one.
   */
  @NonNull
  public static QuoteRequestActivityLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteRequestActivityLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuoteRequestActivityLayoutDatabinding)bind(component, view, R.layout.activity_quote_request);
  }
}
