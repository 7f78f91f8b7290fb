/*
 * Gives typed access to the item_check_description layout's two child views: an ImageView and a
 * TextView. Instances come from the inflate overloads, which build the view tree from that layout,
 * or from bind, which wraps a view already inflated from it. Both paths go through
 * ViewDataBinding, which creates the concrete subclass. That subclass passes the views to the
 * protected constructor, where the final fields are set once. There are no bindable variables, so
 * callers write the icon and text into the views directly.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * Row of item_check_description: a check icon beside a description. No bindable variables; the
 * callers set the text and the icon.
 */
public abstract class ItemCheckDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIconImageView;

  @NonNull
  public final TextView itemDescriptionTextView;

  protected ItemCheckDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIconImageView, TextView itemDescriptionTextView) {
    // The subclass passes 0 as the field count, because this row watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIconImageView = checkIconImageView;
    this.itemDescriptionTextView = itemDescriptionTextView;
  }

  @NonNull
  public static ItemCheckDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_check_description under root and returns the binding
    // made for that layout.
    return ViewDataBinding.<ItemCheckDescriptionBinding>inflateInternal(inflater, R.layout.item_check_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the row detached. With no root, the top element's layout_ attributes are dropped by
    // the inflater.
    return ViewDataBinding.<ItemCheckDescriptionBinding>inflateInternal(inflater, R.layout.item_check_description, null, false, component);
  }

  public static ItemCheckDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of an item_check_description tree, because the result is
    // cast to this type.
    return (ItemCheckDescriptionBinding)bind(component, view, R.layout.item_check_description);
  }
}
