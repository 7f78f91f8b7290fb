/*
 * Declares the binding for the sop_revision_pre_conditions_list_item layout: five view references
 * plus two bindable ObservableString variables for the title and the description. The setters are
 * abstract, so the subclass decides how a new value is observed and pushed to the views, while the
 * getters here just return the stored field. The static inflate and bind methods pair up, with
 * each non-deprecated form passing the default binding component to its deprecated overload.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class PreconditionsSettingDatabinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline lineRightGuideline;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleTextView;

  /**
   * Protected so a subclass setter can store into it; it stays null until setTitleView assigns it.
   */
  @Bindable
  protected ObservableString mTitleView;

  @Bindable
  protected ObservableString mDescriptionsView;

  protected PreconditionsSettingDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView descriptionTextView,
      Guideline lineRightGuideline, RadioGroup radioGroup, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.descriptionTextView = descriptionTextView;
    this.lineRightGuideline = lineRightGuideline;
    this.radioGroup = radioGroup;
    this.titleTextView = titleTextView;
  }

  /**
   * An implementation must assign mTitleView, or getTitleView keeps returning the previous value.
   */
  public abstract void setTitleView(@Nullable ObservableString titleView);

  @Nullable
  public ObservableString getTitleView() {
    return mTitleView;
  }

  /**
   * Same contract as setTitleView, but for mDescriptionsView; the annotation allows null.
   */
  public abstract void setDescriptionsView(@Nullable ObservableString descriptionsView);

  @Nullable
  public ObservableString getDescriptionsView() {
    return mDescriptionsView;
  }

  @NonNull
  public static PreconditionsSettingDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PreconditionsSettingDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths load sop_revision_pre_conditions_list_item; keep this id and the one in
    // the parent-less overload in step.
    return ViewDataBinding.<PreconditionsSettingDatabinding>inflateInternal(inflater, R.layout.sop_revision_pre_conditions_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static PreconditionsSettingDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PreconditionsSettingDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<PreconditionsSettingDatabinding>inflateInternal(inflater, R.layout.sop_revision_pre_conditions_list_item, null, false, component);
  }

  public static PreconditionsSettingDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PreconditionsSettingDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the same layout that the inflate methods load.
    return (PreconditionsSettingDatabinding)bind(component, view, R.layout.sop_revision_pre_conditions_list_item);
  }
}
