/*
 * Declares the view fields and two bindable variables for the steps view-pager layout: a click
 * handler and a pager-adapter LiveData. Static inflate and bind helpers resolve to
 * R.layout.vehicle_revision_steps_viewpager. Views are assigned once in the constructor and stay
 * final. The setters that react to the variables are left to a subclass.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter;
import co.com.norvenex.autolabmechanics.view.CustomViewPager;

public abstract class VehicleRevisionStepsViewPagerLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Guideline recyclerHeightGuideline;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Read by getHandler and set through setHandler in the subclass.
   */
  @Bindable
  protected VehicleRevisionStepsViewPagerLayoutHandler mHandler;

  /**
   * The LiveData whose value becomes the view pager's adapter.
   */
  @Bindable
  protected MutableLiveDataPagerAdapter mAdapter;

  protected VehicleRevisionStepsViewPagerLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ConstraintLayout constraintLayout, Button nextButton,
      Guideline recyclerHeightGuideline, CustomViewPager viewPager) {
    // Passes the count of observed local fields to the base class; the views arrive already
    // resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.nextButton = nextButton;
    this.recyclerHeightGuideline = recyclerHeightGuideline;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable VehicleRevisionStepsViewPagerLayoutHandler handler);

  @Nullable
  public VehicleRevisionStepsViewPagerLayoutHandler getHandler() {
    return mHandler;
  }

  public abstract void setAdapter(@Nullable MutableLiveDataPagerAdapter adapter);

  @Nullable
  public MutableLiveDataPagerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static VehicleRevisionStepsViewPagerLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleRevisionStepsViewPagerLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleRevisionStepsViewPagerLayoutDatabinding>inflateInternal(inflater, R.layout.vehicle_revision_steps_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleRevisionStepsViewPagerLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleRevisionStepsViewPagerLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the root.
    return ViewDataBinding.<VehicleRevisionStepsViewPagerLayoutDatabinding>inflateInternal(inflater, R.layout.vehicle_revision_steps_viewpager, null, false, component);
  }

  public static VehicleRevisionStepsViewPagerLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleRevisionStepsViewPagerLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding an existing view, so that view must have been inflated from this
    // layout.
    return (VehicleRevisionStepsViewPagerLayoutDatabinding)bind(component, view, R.layout.vehicle_revision_steps_viewpager);
  }
}
