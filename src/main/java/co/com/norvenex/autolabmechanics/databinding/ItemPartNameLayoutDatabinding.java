/*
 * Declares the view references and the two bindable ObservableString variables of the
 * item_part_name layout, and offers static ways to inflate that layout or bind to it. The setters
 * are abstract; the implementing class does the observing and the text updates.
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

public abstract class ItemPartNameLayoutDatabinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconCheck;
    @NonNull
    public final android.widget.TextView texViewOrderPart;
    @NonNull
    public final android.widget.TextView textViewMasterPart;
    /**
     * Written only by the subclass setters. The getters below return it as is, which may be null.
     */
    @Bindable
    protected co.com.norvenex.autolabmechanics.kotlin.ObservableString mOrderPart;
    @Bindable
    protected co.com.norvenex.autolabmechanics.kotlin.ObservableString mValue;

    protected ItemPartNameLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconCheck
        , android.widget.TextView texViewOrderPart
        , android.widget.TextView textViewMasterPart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCheck = iconCheck;
        this.texViewOrderPart = texViewOrderPart;
        this.textViewMasterPart = textViewMasterPart;
    }
    /**
     * The implementation registers the observable, so later changes inside it refresh
     * texViewOrderPart.
     */
    public abstract void setOrderPart(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString OrderPart);
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.ObservableString getValue() {
        return mValue;
    }
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.ObservableString getOrderPart() {
        return mOrderPart;
    }
    public abstract void setValue(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Value);

    @NonNull
    public static ItemPartNameLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one was set for the whole
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartNameLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_part_name, attaches it to root only when
        // attachToRoot is true, and returns the binding for it, cast to this type.
        return (ItemPartNameLayoutDatabinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_part_name, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPartNameLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartNameLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemPartNameLayoutDatabinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_part_name, null, false, component);
    }
    @NonNull
    public static ItemPartNameLayoutDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartNameLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one. The view
        // must come from this layout for the cast to hold.
        return (ItemPartNameLayoutDatabinding)bind(component, view, R.layout.item_part_name);
    }
}
