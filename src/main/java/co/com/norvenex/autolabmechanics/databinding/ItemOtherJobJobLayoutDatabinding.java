/*
 * Gives typed access to five views of the item_other_job_job layout, a guideline, a divider and
 * three text views, plus three bindable ObservableString values for time, length and job name.
 * Each value has an abstract setter for the concrete subclass and a getter that returns the stored
 * field as is, null included. The static inflate and bind factories all lead to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_other_job_job. The overloads without
 * a component pass the default binding component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemOtherJobJobLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final Guideline dividerGuideline;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView jobLengthTextView;

  @NonNull
  public final TextView jobTimeTextView;

  @NonNull
  public final TextView jobTitleTextView;

  /**
   * Starts null; getTime returns whatever is stored here.
   */
  @Bindable
  protected ObservableString mTime;

  @Bindable
  protected ObservableString mLength;

  @Bindable
  protected ObservableString mJobName;

  /**
   * Stores the views as given; the fields are final, so each binding stays tied to one inflated
   * hierarchy.
   */
  protected ItemOtherJobJobLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline dividerGuideline, View dividerView,
      TextView jobLengthTextView, TextView jobTimeTextView, TextView jobTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerGuideline = dividerGuideline;
    this.dividerView = dividerView;
    this.jobLengthTextView = jobLengthTextView;
    this.jobTimeTextView = jobTimeTextView;
    this.jobTitleTextView = jobTitleTextView;
  }

  /**
   * getTime only reads mTime, so an implementation must store the value there, null included, for
   * the getter to see it.
   */
  public abstract void setTime(@Nullable ObservableString Time);

  @Nullable
  public ObservableString getTime() {
    return mTime;
  }

  /**
   * As with time, getLength reads mLength directly, so an implementation must write the new value
   * there.
   */
  public abstract void setLength(@Nullable ObservableString Length);

  @Nullable
  public ObservableString getLength() {
    return mLength;
  }

  /**
   * getJobName returns mJobName, so an implementation must store the value in that field.
   */
  public abstract void setJobName(@Nullable ObservableString JobName);

  @Nullable
  public ObservableString getJobName() {
    return mJobName;
  }

  @NonNull
  public static ItemOtherJobJobLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherJobJobLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemOtherJobJobLayoutDatabinding>inflateInternal(inflater, R.layout.item_other_job_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherJobJobLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherJobJobLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view before it receives container
    // layout parameters.
    return ViewDataBinding.<ItemOtherJobJobLayoutDatabinding>inflateInternal(inflater, R.layout.item_other_job_job, null, false, component);
  }

  @NonNull
  public static ItemOtherJobJobLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherJobJobLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_other_job_job layout; the cast narrows the
    // ViewDataBinding that bind returns.
    return (ItemOtherJobJobLayoutDatabinding)bind(component, view, R.layout.item_other_job_job);
  }
}
