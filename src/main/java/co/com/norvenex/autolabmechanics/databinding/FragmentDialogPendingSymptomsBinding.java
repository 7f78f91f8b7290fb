/*
 * Gives typed access to the four views of the fragment_dialog_pending_symptoms layout, a button, a
 * linear container and two text views. A binding is made in one of two ways: inflating the layout
 * through ViewDataBinding.inflateInternal, or wrapping an existing view through
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one,
 * so the layout id appears only in those.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * The class declares no bindable variables, so it only exposes views and has no state of its own
 * beyond them.
 */
public abstract class FragmentDialogPendingSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Each argument is stored in a final field, so the references cannot be swapped after
   * construction.
   */
  protected FragmentDialogPendingSymptomsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, LinearLayout container, TextView descriptionTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentDialogPendingSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag go unchanged to inflateInternal; attachToRoot true with a null root
    // leaves nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPendingSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogPendingSymptomsBinding>inflateInternal(inflater, R.layout.fragment_dialog_pending_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPendingSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers that will place the view themselves, as it inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPendingSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns the tree unattached.
    return ViewDataBinding.<FragmentDialogPendingSymptomsBinding>inflateInternal(inflater, R.layout.fragment_dialog_pending_symptoms, null, false, component);
  }

  public static FragmentDialogPendingSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPendingSymptomsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must belong to fragment_dialog_pending_symptoms for the cast to this type
    // to hold.
    return (FragmentDialogPendingSymptomsBinding)bind(component, view, R.layout.fragment_dialog_pending_symptoms);
  }
}
