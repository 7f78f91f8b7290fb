/*
 * Declares typed handles for the views of the sop_revision_steps_viewpager layout and two bindable
 * variables, handler and adapter. The layout holds a CustomViewPager with back and next buttons
 * under an app bar. Overloads without a component argument pass DataBindingUtil's default
 * component to deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.sop_revision_steps_viewpager and cast the result. The setters are abstract and left to
 * a concrete subclass, while the getters return the stored fields, which are null until set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter;
import co.com.norvenex.autolabmechanics.view.CustomViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SopRevisionStepsViewPagerLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button backButton;

  /**
   * Guideline fields are ConstraintLayout anchors that draw nothing, and they are exposed only as
   * handles.
   */
  @NonNull
  public final Guideline buttonHeightGuideline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline lineLeftGuideline;

  @NonNull
  public final Guideline lineMenuGuideline;

  @NonNull
  public final Guideline lineMenuHorizontalGuideline;

  @NonNull
  public final Guideline lineRightGuideline;

  @NonNull
  public final Button nextButton;

  @Nullable
  public final Toolbar toolbar;

  /**
   * Typed as the app's CustomViewPager, so its own members are reachable without a cast.
   */
  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected SopRevisionStepsViewPagerLayoutHandler mHandler;

  @Bindable
  protected MutableLiveDataPagerAdapter mAdapter;

  /**
   * Arguments are stored as given, and toolbar is the one argument that may be null.
   */
  protected SopRevisionStepsViewPagerLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button backButton,
      Guideline buttonHeightGuideline, ConstraintLayout constraintLayout, Guideline lineLeftGuideline,
      Guideline lineMenuGuideline, Guideline lineMenuHorizontalGuideline,
      Guideline lineRightGuideline, Button nextButton, Toolbar toolbar, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.buttonHeightGuideline = buttonHeightGuideline;
    this.constraintLayout = constraintLayout;
    this.lineLeftGuideline = lineLeftGuideline;
    this.lineMenuGuideline = lineMenuGuideline;
    this.lineMenuHorizontalGuideline = lineMenuHorizontalGuideline;
    this.lineRightGuideline = lineRightGuideline;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract because storing the handler and scheduling a rebind are left to the subclass.
   */
  public abstract void setHandler(@Nullable SopRevisionStepsViewPagerLayoutHandler handler);

  @Nullable
  public SopRevisionStepsViewPagerLayoutHandler getHandler() {
    return mHandler;
  }

  public abstract void setAdapter(@Nullable MutableLiveDataPagerAdapter adapter);

  @Nullable
  public MutableLiveDataPagerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static SopRevisionStepsViewPagerLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SopRevisionStepsViewPagerLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns an unattached root view.
    return (SopRevisionStepsViewPagerLayoutDatabinding)inflateInternal(inflater, R.layout.sop_revision_steps_viewpager, null, false, _bindingComponent);
  }

  @NonNull
  public static SopRevisionStepsViewPagerLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SopRevisionStepsViewPagerLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Passing root supplies layout parameters from the parent, and attachToRoot decides whether
    // the view is also added to it.
    return (SopRevisionStepsViewPagerLayoutDatabinding)inflateInternal(inflater, R.layout.sop_revision_steps_viewpager, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SopRevisionStepsViewPagerLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SopRevisionStepsViewPagerLayoutDatabinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view is the root of a sop_revision_steps_viewpager layout.
    return (SopRevisionStepsViewPagerLayoutDatabinding)bind(_bindingComponent, view, R.layout.sop_revision_steps_viewpager);
  }
}
