/*
 * Base binding for the activity_main layout. It holds the layout's fixed views as public final
 * fields, keeps nine bindable variables in protected fields returned by plain getters, and leaves
 * every setter abstract for a subclass to implement. Static inflate and bind methods create the
 * binding from a LayoutInflater or attach it to an existing view. Their overloads either take an
 * explicit binding component or fall back to DataBindingUtil's default one.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.SchedulerJobChunkRecyclerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataSwipeToRefreshListener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainActivityLayoutDatabinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor from views that are already located, and are
   * never reassigned.
   */
  @NonNull
  public final TextView actualBillableUtilizationTextView;

  @NonNull
  public final TextView actualUtilizationTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView dayDelayTextView;

  @NonNull
  public final TextView dayDelayValueTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView utilizationTextView;

  @Bindable
  protected SchedulerJobChunkRecyclerAdapter mAdapter;

  @Bindable
  protected MutableLiveDataSwipeToRefreshListener mSwipeToRefreshListener;

  @Bindable
  protected MutableLiveDataBoolean mRefreshing;

  @Bindable
  protected MutableLiveDataBoolean mIsError;

  @Bindable
  protected MutableLiveDataString mTime;

  @Bindable
  protected MutableLiveDataString mDelay;

  @Bindable
  protected MutableLiveDataString mUtilization;

  @Bindable
  protected MutableLiveDataString mBillableUtilization;

  @Bindable
  protected OpenWhatsappConversationHandler mHandler;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots a subclass may
   * register. The remaining arguments are the views in the order the fields declare them.
   */
  protected MainActivityLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualBillableUtilizationTextView, TextView actualUtilizationTextView,
      AppBarLayout appBarLayout, TextView dayDelayTextView, TextView dayDelayValueTextView,
      View dividerView, Guideline middleGuideline, RecyclerView recyclerView, Toolbar toolbar,
      TextView utilizationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualBillableUtilizationTextView = actualBillableUtilizationTextView;
    this.actualUtilizationTextView = actualUtilizationTextView;
    this.appBarLayout = appBarLayout;
    this.dayDelayTextView = dayDelayTextView;
    this.dayDelayValueTextView = dayDelayValueTextView;
    this.dividerView = dividerView;
    this.middleGuideline = middleGuideline;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.utilizationTextView = utilizationTextView;
  }

  public abstract void setAdapter(@Nullable SchedulerJobChunkRecyclerAdapter Adapter);

  @Nullable
  public SchedulerJobChunkRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSwipeToRefreshListener(
      @Nullable MutableLiveDataSwipeToRefreshListener SwipeToRefreshListener);

  @Nullable
  public MutableLiveDataSwipeToRefreshListener getSwipeToRefreshListener() {
    return mSwipeToRefreshListener;
  }

  public abstract void setRefreshing(@Nullable MutableLiveDataBoolean Refreshing);

  @Nullable
  public MutableLiveDataBoolean getRefreshing() {
    return mRefreshing;
  }

  public abstract void setIsError(@Nullable MutableLiveDataBoolean IsError);

  @Nullable
  public MutableLiveDataBoolean getIsError() {
    return mIsError;
  }

  public abstract void setTime(@Nullable MutableLiveDataString Time);

  @Nullable
  public MutableLiveDataString getTime() {
    return mTime;
  }

  public abstract void setDelay(@Nullable MutableLiveDataString Delay);

  @Nullable
  public MutableLiveDataString getDelay() {
    return mDelay;
  }

  public abstract void setUtilization(@Nullable MutableLiveDataString Utilization);

  @Nullable
  public MutableLiveDataString getUtilization() {
    return mUtilization;
  }

  public abstract void setBillableUtilization(@Nullable MutableLiveDataString BillableUtilization);

  @Nullable
  public MutableLiveDataString getBillableUtilization() {
    return mBillableUtilization;
  }

  public abstract void setHandler(@Nullable OpenWhatsappConversationHandler Handler);

  @Nullable
  public OpenWhatsappConversationHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates with no parent view and without attaching, using the default binding component.
   */
  @NonNull
  public static MainActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The component-free version above
   * delegates to it.
   */
  @NonNull
  @Deprecated
  public static MainActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<MainActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * With a parent view, attachToRoot decides whether the inflated root is added to that parent.
   */
  @NonNull
  public static MainActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_main, using the default component.
   */
  @NonNull
  public static MainActivityLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_main, and its result is cast to this type.
    return (MainActivityLayoutDatabinding)bind(component, view, R.layout.activity_main);
  }
}
