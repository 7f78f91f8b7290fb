/*
 * Declares the binding for the activity_problem_root_cause layout: seven view references and two
 * bindable variables, a MutableLiveDataBoolean selected option and a MutableLiveDataString title.
 * The setters are abstract and the getters return the protected fields, so a subclass setter must
 * store into mSelectedOption and mTitle for the getters to see the value. All static factories
 * load the same layout resource, and the non-deprecated ones supply the default binding component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

/**
 * Abstract, so inflate and bind return a concrete subclass that implements the two setters.
 */
public abstract class ProblemRootCauseActivityLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIconImageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView itemDescriptionTextView;

  @NonNull
  public final ConstraintLayout itemNoRelation;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView optionsTitleTextView;

  @NonNull
  public final Button saveButton;

  /**
   * Null until setSelectedOption stores a value; getSelectedOption returns exactly this field.
   */
  @Bindable
  protected MutableLiveDataBoolean mSelectedOption;

  @Bindable
  protected MutableLiveDataString mTitle;

  /**
   * The views follow the three ViewDataBinding arguments in field order; the constructor only
   * copies them.
   */
  protected ProblemRootCauseActivityLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIconImageView, LinearLayout container,
      TextView itemDescriptionTextView, ConstraintLayout itemNoRelation, View lineView,
      TextView optionsTitleTextView, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIconImageView = checkIconImageView;
    this.container = container;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemNoRelation = itemNoRelation;
    this.lineView = lineView;
    this.optionsTitleTextView = optionsTitleTextView;
    this.saveButton = saveButton;
  }

  /**
   * An implementation must assign mSelectedOption, or getSelectedOption keeps the previous value.
   */
  public abstract void setSelectedOption(@Nullable MutableLiveDataBoolean selectedOption);

  @Nullable
  public MutableLiveDataBoolean getSelectedOption() {
    return mSelectedOption;
  }

  /**
   * Same contract for mTitle; the annotation allows null.
   */
  public abstract void setTitle(@Nullable MutableLiveDataString title);

  @Nullable
  public MutableLiveDataString getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProblemRootCauseActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only lends layout parameters and may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProblemRootCauseActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This call and the parent-less overload must name the same layout id.
    return ViewDataBinding.<ProblemRootCauseActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_problem_root_cause, parent, attachToParent, component);
  }

  @NonNull
  public static ProblemRootCauseActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProblemRootCauseActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ProblemRootCauseActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_problem_root_cause, null, false, component);
  }

  public static ProblemRootCauseActivityLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ProblemRootCauseActivityLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_problem_root_cause, the layout id passed here.
    return (ProblemRootCauseActivityLayoutDatabinding)bind(component, view, R.layout.activity_problem_root_cause);
  }
}
