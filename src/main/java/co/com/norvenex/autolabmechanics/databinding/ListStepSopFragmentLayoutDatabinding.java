/*
 * Holds typed references to the fragment_list_step_sop layout's container, step list, refresh
 * button and subtitle. It also holds one bindable variable, the step list adapter, whose setter a
 * subclass implements. Instances come from inflate or bind. The caller then passes the adapter
 * through setAdapter, and getAdapter returns whatever was stored last.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.ListStepSopRecyclerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListStepSopFragmentLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentContainerListStepSop;

  @NonNull
  public final RecyclerView recyclerViewStep;

  @NonNull
  public final FloatingActionButton refreshSopFab;

  @NonNull
  public final TextView subTitleTextView;

  /**
   * This field is protected so the subclass setter can store it, and it stays null until
   * setAdapter runs.
   */
  @Bindable
  protected ListStepSopRecyclerAdapter mAdapter;

  /**
   * The views arrive already found in the inflated hierarchy. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ListStepSopFragmentLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentContainerListStepSop,
      RecyclerView recyclerViewStep, FloatingActionButton refreshSopFab,
      TextView subTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerListStepSop = fragmentContainerListStepSop;
    this.recyclerViewStep = recyclerViewStep;
    this.refreshSopFab = refreshSopFab;
    this.subTitleTextView = subTitleTextView;
  }

  public abstract void setAdapter(@Nullable ListStepSopRecyclerAdapter adapter);

  @Nullable
  public ListStepSopRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The non-deprecated overloads only add the default binding component and forward to the
   * deprecated ones, which inflate fragment_list_step_sop through inflateInternal.
   */
  @NonNull
  public static ListStepSopFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListStepSopFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListStepSopFragmentLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_list_step_sop, root, attachToRoot, component);
  }

  @NonNull
  public static ListStepSopFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static ListStepSopFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListStepSopFragmentLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_list_step_sop, null, false, component);
  }

  /**
   * Binds a view that was already inflated. The two-argument cast assumes the view came from
   * fragment_list_step_sop.
   */
  public static ListStepSopFragmentLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListStepSopFragmentLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListStepSopFragmentLayoutDatabinding)bind(component, view, R.layout.fragment_list_step_sop);
  }
}
