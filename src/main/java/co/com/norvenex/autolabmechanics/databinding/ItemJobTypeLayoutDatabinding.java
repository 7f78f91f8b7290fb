/*
 * Binds the item_job_type layout to one ObservableString variable, value, which has a getter here
 * and an abstract setter the subclass implements. It exposes no view fields, because the only
 * bound view is the layout's root. Instances come from the inflate overloads for
 * R.layout.item_job_type or from bind on an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemJobTypeLayoutDatabinding extends ViewDataBinding {
    @Bindable
    protected ObservableString mValue;

    /**
     * Takes no view arguments because the root view is the only bound view and the subclass keeps
     * it itself.
     */
    protected ItemJobTypeLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns the last value set, possibly null.
     */
    public ObservableString getValue() {
        return mValue;
    }

    @NonNull
    public static ItemJobTypeLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params; the view is added to it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ItemJobTypeLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJobTypeLayoutDatabinding>inflateInternal(inflater, R.layout.item_job_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJobTypeLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJobTypeLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemJobTypeLayoutDatabinding>inflateInternal(inflater, R.layout.item_job_type, null, false, component);
    }

    /**
     * The view must be the root of an item_job_type layout, because the lookup uses that layout
     * id.
     */
    public static ItemJobTypeLayoutDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJobTypeLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemJobTypeLayoutDatabinding)bind(component, view, R.layout.item_job_type);
    }

    /**
     * Implementations store the value and schedule a rebind that writes its string into the root
     * text view.
     */
    public abstract void setValue(@Nullable ObservableString Value);
}
