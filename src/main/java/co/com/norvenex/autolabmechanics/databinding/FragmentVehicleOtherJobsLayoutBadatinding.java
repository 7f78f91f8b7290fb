/*
 * Gives typed access to the fragment_vehicle_other_jobs layout and to the adapter its list shows.
 * Callers get an instance from one of the inflate overloads, which build the view tree from that
 * layout, or from bind, which wraps a view already inflated from it. Every overload ends in
 * ViewDataBinding, which returns the concrete subclass. The subclass keeps the adapter in mAdapter
 * through setAdapter and pushes it into recyclerView on a later binding pass. Until that pass
 * runs, getAdapter returns what was last set, which the list may not show yet.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.OtherJobsFragmentRecyclerAdapter;

/**
 * Binding for fragment_vehicle_other_jobs, the list shown by the vehicle history and plan tabs.
 * Its one variable is the list's adapter, pushed into recyclerView by the subclass.
 */
public abstract class FragmentVehicleOtherJobsLayoutBadatinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass's setAdapter writes this field, and it stays null until that first call.
   */
  @Bindable
  protected OtherJobsFragmentRecyclerAdapter mAdapter;

  protected FragmentVehicleOtherJobsLayoutBadatinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the adapter and schedule a rebind rather than touching recyclerView at
   * once.
   */
  public abstract void setAdapter(@Nullable OtherJobsFragmentRecyclerAdapter adapter);

  @Nullable
  public OtherJobsFragmentRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentVehicleOtherJobsLayoutBadatinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleOtherJobsLayoutBadatinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_vehicle_other_jobs into root, attaches it only
    // when attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<FragmentVehicleOtherJobsLayoutBadatinding>inflateInternal(inflater, R.layout.fragment_vehicle_other_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleOtherJobsLayoutBadatinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleOtherJobsLayoutBadatinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout params from, so the top
    // element's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentVehicleOtherJobsLayoutBadatinding>inflateInternal(inflater, R.layout.fragment_vehicle_other_jobs, null, false, component);
  }

  public static FragmentVehicleOtherJobsLayoutBadatinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleOtherJobsLayoutBadatinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // fragment_vehicle_other_jobs.
    return (FragmentVehicleOtherJobsLayoutBadatinding)bind(component, view, R.layout.fragment_vehicle_other_jobs);
  }
}
