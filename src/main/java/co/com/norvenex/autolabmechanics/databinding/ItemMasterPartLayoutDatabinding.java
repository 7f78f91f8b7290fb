/*
 * Binds the item_master_part layout to one ObservableString variable, value, and exposes its text
 * view as textViewMasterPart. The getter returns the stored variable, while the setter is abstract
 * and left to a subclass that pushes the string into the view. Instances come from the inflate
 * overloads for R.layout.item_master_part, with or without a parent, or from bind on an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMasterPartLayoutDatabinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewMasterPart;

    @Bindable
    protected ObservableString mValue;

    /**
     * _localFieldCount is the number of observable slots the base class tracks.
     */
    protected ItemMasterPartLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewMasterPart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewMasterPart = textViewMasterPart;
    }

    public ObservableString getValue() {
        return mValue;
    }

    @NonNull
    public static ItemMasterPartLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMasterPartLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMasterPartLayoutDatabinding>inflateInternal(inflater, R.layout.item_master_part, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMasterPartLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated root is not attached and has no parent
     * layout params.
     */
    @NonNull
    @Deprecated
    public static ItemMasterPartLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMasterPartLayoutDatabinding>inflateInternal(inflater, R.layout.item_master_part, null, false, component);
    }

    /**
     * The view must be the root of an item_master_part layout, or no binding of this type is
     * found.
     */
    public static ItemMasterPartLayoutDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMasterPartLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMasterPartLayoutDatabinding)bind(component, view, R.layout.item_master_part);
    }

    /**
     * Implementations are expected to store the value and schedule a rebind of textViewMasterPart.
     */
    public abstract void setValue(@Nullable ObservableString Value);
}
