/*
 * Abstract binding for the item_status_part layout, holding the layout's button and a bindable
 * ObservableString that a subclass writes onto that button as text. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal with R.layout.item_status_part, and the bind
 * overloads wrap a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil's default component. The value is set only through the abstract setValueStatus,
 * so the subclass can register the observable and request a rebind.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemStatusPartLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonValuesView;

  /**
   * Written only by the subclass setter and null until it runs; getValueStatus returns it as is.
   */
  @Bindable
  protected ObservableString mValueStatus;

  protected ItemStatusPartLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonValuesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonValuesView = buttonValuesView;
  }

  /**
   * ItemStatusPartLayoutDataBindingImpl stores the value, registers it on observable slot 0 and
   * requests a rebind, so assigning the field directly would leave the button text stale.
   */
  public abstract void setValueStatus(@Nullable ObservableString valueStatus);

  @Nullable
  public ObservableString getValueStatus() {
    return mValueStatus;
  }

  @NonNull
  public static ItemStatusPartLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both forms end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusPartLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusPartLayoutDataBinding>inflateInternal(inflater, R.layout.item_status_part, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusPartLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusPartLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated root is not attached to any parent and
    // the caller must add it.
    return ViewDataBinding.<ItemStatusPartLayoutDataBinding>inflateInternal(inflater, R.layout.item_status_part, null, false, component);
  }

  public static ItemStatusPartLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusPartLayoutDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_status_part.
    return (ItemStatusPartLayoutDataBinding)bind(component, view, R.layout.item_status_part);
  }
}
