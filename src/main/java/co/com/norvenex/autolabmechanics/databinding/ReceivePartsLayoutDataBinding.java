/*
 * Declares the binding contract for the item_part_receive layout: four views held as final fields,
 * two bindable ObservableString variables, and static factories. Factories without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which resolve the layout
 * through ViewDataBinding. The concrete subclass supplies the setters that register the
 * observables and schedule a rebind.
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

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ReceivePartsLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView partNameTextView;

  @NonNull
  public final MaterialCheckBox selectedPartCheckbox;

  /**
   * This field and mCount are read by the getters and by the subclass when it writes the text
   * views. Each is null until its matching setter has run.
   */
  @Bindable
  protected ObservableString mPartName;

  @Bindable
  protected ObservableString mCount;

  /**
   * Stores views that were already pulled from the inflated layout. The base constructor receives
   * the number of observed variable slots used for change registration.
   */
  protected ReceivePartsLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countTextView, Guideline guideline,
      TextView partNameTextView, MaterialCheckBox selectedPartCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTextView = countTextView;
    this.guideline = guideline;
    this.partNameTextView = partNameTextView;
    this.selectedPartCheckbox = selectedPartCheckbox;
  }

  public abstract void setPartName(@Nullable ObservableString partName);

  @Nullable
  public ObservableString getPartName() {
    return mPartName;
  }

  public abstract void setCount(@Nullable ObservableString count);

  @Nullable
  public ObservableString getCount() {
    return mCount;
  }

  /**
   * The inflated root is attached to root only when attachToRoot is true. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ReceivePartsLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_part_receive, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ReceivePartsLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceivePartsLayoutDataBinding>inflateInternal(inflater, R.layout.item_part_receive, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no container layout parameters until it
   * is added to a hierarchy.
   */
  @NonNull
  public static ReceivePartsLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_part_receive, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ReceivePartsLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceivePartsLayoutDataBinding>inflateInternal(inflater, R.layout.item_part_receive, null, false, component);
  }

  /**
   * Wraps a view that already holds item_part_receive content rather than inflating a new one.
   */
  @NonNull
  public static ReceivePartsLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ReceivePartsLayoutDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceivePartsLayoutDataBinding)bind(component, view, R.layout.item_part_receive);
  }
}
