/*
 * Exposes the six views of the parts step and the partName observable, and creates the binding by
 * inflating item_new_quote_service_parts or by binding an existing root. Callers hand partName in
 * through setPartName, which the concrete binding implements. getPartName returns whatever was
 * last set, possibly null. All inflate and bind overloads go through ViewDataBinding with this
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

/**
 * Parts step of item_new_quote_service_parts. partName is bound two ways to
 * autocompleteTextView: it fills the field, and text the user types is written back into it.
 */
public abstract class ItemNewQuoteServicePartsLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final Button addPartButton;

  @NonNull
  public final AutoCompleteTextView autocompleteTextView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final View doneCircleView;

  @NonNull
  public final TextView subtitleJobTextView;

  /**
   * Written only by setPartName. executeBindings and the text listener read it on each use, so
   * replacing it redirects both directions of the binding.
   */
  @Bindable
  protected ObservableString mPartName;

  /**
   * The concrete binding passes 1 as _localFieldCount because it watches exactly one observable,
   * partName.
   */
  protected ItemNewQuoteServicePartsLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addPartButton, AutoCompleteTextView autocompleteTextView,
      LinearLayoutCompat container, Button continueButton, View doneCircleView,
      TextView subtitleJobTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPartButton = addPartButton;
    this.autocompleteTextView = autocompleteTextView;
    this.container = container;
    this.continueButton = continueButton;
    this.doneCircleView = doneCircleView;
    this.subtitleJobTextView = subtitleJobTextView;
  }

  /**
   * Implementations must register the new value for change callbacks, record it in mPartName, mark
   * it dirty and request a rebind. A null value is allowed and leaves the field empty on the next
   * pass.
   */
  public abstract void setPartName(@Nullable ObservableString partName);

  @Nullable
  public ObservableString getPartName() {
    return mPartName;
  }

  @NonNull
  public static ItemNewQuoteServicePartsLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteServicePartsLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the view to root is left to the caller.
    return ViewDataBinding.<ItemNewQuoteServicePartsLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_service_parts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuoteServicePartsLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteServicePartsLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemNewQuoteServicePartsLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_service_parts, null, false, component);
  }

  public static ItemNewQuoteServicePartsLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewQuoteServicePartsLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_new_quote_service_parts layout.
    return (ItemNewQuoteServicePartsLayoutDatabinding)bind(component, view, R.layout.item_new_quote_service_parts);
  }
}
