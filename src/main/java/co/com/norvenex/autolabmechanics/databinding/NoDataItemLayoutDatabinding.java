/*
 * Declares the binding for the no-data item layout, which has no variables and exposes no views as
 * fields. All its inflate and bind overloads resolve against R.layout.no_data_item. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class NoDataItemLayoutDatabinding extends ViewDataBinding {
  protected NoDataItemLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // The subclass passes 0 observable slots here, since the layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static NoDataItemLayoutDatabinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataItemLayoutDatabinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<NoDataItemLayoutDatabinding>inflateInternal(inflater, R.layout.no_data_item, root, attachToRoot, component);
  }

  public static NoDataItemLayoutDatabinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataItemLayoutDatabinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach; the caller adds the returned root view itself.
    return ViewDataBinding.<NoDataItemLayoutDatabinding>inflateInternal(inflater, R.layout.no_data_item, null, false, component);
  }

  public static NoDataItemLayoutDatabinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataItemLayoutDatabinding bind(View view, Object component) {
    // Builds the binding for a view that is expected to come from the no-data layout, then casts
    // it to this type.
    return (NoDataItemLayoutDatabinding)bind(component, view, R.layout.no_data_item);
  }
}
