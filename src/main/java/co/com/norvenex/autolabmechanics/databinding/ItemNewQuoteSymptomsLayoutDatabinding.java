/*
 * Holds typed references to the five views of the symptoms step and builds the binding by
 * inflating item_new_quote_symptoms or by binding an existing root. Each inflate and bind overload
 * ends in ViewDataBinding with this layout id. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * Symptoms step of item_new_quote_symptoms: the symptom rows go into container, with a
 * "none" row of its own. No bindable variables; the adapter fills the views.
 */
public abstract class ItemNewQuoteSymptomsLayoutDatabinding extends ViewDataBinding {
  /**
   * Filled from slot 1 by the concrete binding; each public view field is final and set once in
   * the constructor.
   */
  @NonNull
  public final ImageView checkIconImageView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final View doneCircleView;

  @NonNull
  public final TextView itemDescriptionTextView;

  /**
   * The concrete binding passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ItemNewQuoteSymptomsLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIconImageView, LinearLayoutCompat container,
      Button continueButton, View doneCircleView, TextView itemDescriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIconImageView = checkIconImageView;
    this.container = container;
    this.continueButton = continueButton;
    this.doneCircleView = doneCircleView;
    this.itemDescriptionTextView = itemDescriptionTextView;
  }

  @NonNull
  public static ItemNewQuoteSymptomsLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteSymptomsLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. With attachToRoot true, the new view is also added to it.
    return ViewDataBinding.<ItemNewQuoteSymptomsLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuoteSymptomsLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteSymptomsLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemNewQuoteSymptomsLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_symptoms, null, false, component);
  }

  public static ItemNewQuoteSymptomsLayoutDatabinding bind(@NonNull View view) {
    // view must be the root of an inflated item_new_quote_symptoms layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewQuoteSymptomsLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so the view must come from this layout.
    return (ItemNewQuoteSymptomsLayoutDatabinding)bind(component, view, R.layout.item_new_quote_symptoms);
  }
}
