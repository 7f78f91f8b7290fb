/*
 * Abstract binding for item_symptom that holds three TextViews from that layout and two bindable
 * ObservableStrings, one for a symptom description and one for a job description. A subclass
 * writes each value into its own TextView. The values are set only through the abstract setters,
 * so the subclass can register each observable and schedule a rebind. The inflate overloads build
 * R.layout.item_symptom through inflateInternal, the bind overloads wrap an existing view, and the
 * short forms use DataBindingUtil's default component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemSymptomLayoutDataBinding extends ViewDataBinding {
  /**
   * Typed as a TextView; ItemSymptomLayoutDataBindingImpl binds no value to it.
   */
  @NonNull
  public final TextView detailsIconImageView;

  @NonNull
  public final TextView jobTitleTextView;

  @NonNull
  public final TextView symptomTitleTextView;

  /**
   * Shown in symptomTitleTextView by ItemSymptomLayoutDataBindingImpl; null until
   * setSymptomDescription runs.
   */
  @Bindable
  protected ObservableString mSymptomDescription;

  /**
   * Shown in jobTitleTextView by ItemSymptomLayoutDataBindingImpl; null until setJobDescription
   * runs.
   */
  @Bindable
  protected ObservableString mJobDescription;

  protected ItemSymptomLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailsIconImageView, TextView jobTitleTextView,
      TextView symptomTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsIconImageView = detailsIconImageView;
    this.jobTitleTextView = jobTitleTextView;
    this.symptomTitleTextView = symptomTitleTextView;
  }

  /**
   * The implementation registers this value on slot 0 and marks dirty bit 0x1.
   */
  public abstract void setSymptomDescription(@Nullable ObservableString symptomDescription);

  @Nullable
  public ObservableString getSymptomDescription() {
    return mSymptomDescription;
  }

  /**
   * The implementation registers this value on slot 1 and marks dirty bit 0x2.
   */
  public abstract void setJobDescription(@Nullable ObservableString jobDescription);

  @Nullable
  public ObservableString getJobDescription() {
    return mJobDescription;
  }

  @NonNull
  public static ItemSymptomLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSymptomLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSymptomLayoutDataBinding>inflateInternal(inflater, R.layout.item_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSymptomLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSymptomLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemSymptomLayoutDataBinding>inflateInternal(inflater, R.layout.item_symptom, null, false, component);
  }

  public static ItemSymptomLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSymptomLayoutDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_symptom.
    return (ItemSymptomLayoutDataBinding)bind(component, view, R.layout.item_symptom);
  }
}
