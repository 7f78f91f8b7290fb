/*
 * Exposes the views of the activity_vehicle_history layout, which are an app bar, a recycler view
 * and an empty-state container with an icon and text. It also declares two bindable variables: an
 * isEmpty flag held as MutableLiveDataBoolean and a VehicleHistoryRecyclerAdapter. Screens get an
 * instance through inflate or bind, then call setIsEmpty and setAdapter. The concrete subclass
 * observes the flag and switches between the empty state and the list whenever the flag's value
 * changes.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.VehicleHistoryRecyclerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityVehicleHistoryDatabinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout emptyStateContainer;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  /**
   * This is a live value rather than a plain boolean, so a later change to its value updates the
   * layout, not only replacing the object.
   */
  @Bindable
  protected MutableLiveDataBoolean mIsEmpty;

  /**
   * Stored here by setAdapter and handed to the list view on the next binding pass. It is null
   * until set.
   */
  @Bindable
  protected VehicleHistoryRecyclerAdapter mAdapter;

  protected ActivityVehicleHistoryDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout emptyStateContainer,
      ImageView emptyStateIcon, TextView emptyStateText, RecyclerView recyclerViewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateText = emptyStateText;
    this.recyclerViewHistory = recyclerViewHistory;
  }

  /**
   * Implementations also observe the object passed in, so passing a new instance moves the
   * observation from the old object to the new one.
   */
  public abstract void setIsEmpty(@Nullable MutableLiveDataBoolean isEmpty);

  @Nullable
  public MutableLiveDataBoolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Implementations only store the adapter and mark it dirty. The adapter reaches the list later.
   */
  public abstract void setAdapter(@Nullable VehicleHistoryRecyclerAdapter adapter);

  @Nullable
  public VehicleHistoryRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityVehicleHistoryDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleHistoryDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away.
    return ViewDataBinding.<ActivityVehicleHistoryDatabinding>inflateInternal(inflater, R.layout.activity_vehicle_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleHistoryDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleHistoryDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleHistoryDatabinding>inflateInternal(inflater, R.layout.activity_vehicle_history, null, false, component);
  }

  public static ActivityVehicleHistoryDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleHistoryDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVehicleHistoryDatabinding)bind(component, view, R.layout.activity_vehicle_history);
  }
}
