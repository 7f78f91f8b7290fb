/*
 * Holds typed references to four views of the item_obligatory_service layout, three image views
 * and a text view, and declares no bindable variables, so it only spares callers repeated view
 * lookups. The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * bind with the same layout id. The overloads without a component pass the default binding
 * component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemObligatoryServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatImageView blockedImageView;

  @NonNull
  public final AppCompatImageView removeImageView;

  @NonNull
  public final TextView serviceTextView;

  /**
   * Stores each view exactly as passed; the fields are final, so the references cannot be swapped
   * after construction.
   */
  protected ItemObligatoryServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addImageView, AppCompatImageView blockedImageView,
      AppCompatImageView removeImageView, TextView serviceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
    this.blockedImageView = blockedImageView;
    this.removeImageView = removeImageView;
    this.serviceTextView = serviceTextView;
  }

  @NonNull
  public static ItemObligatoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the deprecated component overload does the
    // actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObligatoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<ItemObligatoryServiceBinding>inflateInternal(inflater, R.layout.item_obligatory_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObligatoryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObligatoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout parameters until the caller adds it
    // to one.
    return ViewDataBinding.<ItemObligatoryServiceBinding>inflateInternal(inflater, R.layout.item_obligatory_service, null, false, component);
  }

  @NonNull
  public static ItemObligatoryServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObligatoryServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_obligatory_service layout; the cast narrows
    // the base type that bind returns.
    return (ItemObligatoryServiceBinding)bind(component, view, R.layout.item_obligatory_service);
  }
}
