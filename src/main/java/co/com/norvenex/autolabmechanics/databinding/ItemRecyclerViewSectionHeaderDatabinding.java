/*
 * Declares the title TextView and the bindable title ObservableString of the
 * item_recycler_view_header layout, plus static inflate and bind helpers. setTitle is abstract;
 * the subclass observes the value and writes it into the TextView.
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

public abstract class ItemRecyclerViewSectionHeaderDatabinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTextView;
    /**
     * Set only through setTitle in the subclass. getTitle returns it as is, which may be null.
     */
    @Bindable
    protected co.com.norvenex.autolabmechanics.kotlin.ObservableString mTitle;

    protected ItemRecyclerViewSectionHeaderDatabinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
    }
    /**
     * Implementations must register the observable so that later changes inside it refresh
     * titleTextView.
     */
    public abstract void setTitle(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Title);
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.ObservableString getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemRecyclerViewSectionHeaderDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one was set for the whole
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerViewSectionHeaderDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_recycler_view_header and casts the binding to this type.
        // attachToRoot decides whether the view is added to root.
        return (ItemRecyclerViewSectionHeaderDatabinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler_view_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclerViewSectionHeaderDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerViewSectionHeaderDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: the view has no parent and is not attached to one.
        return (ItemRecyclerViewSectionHeaderDatabinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler_view_header, null, false, component);
    }
    @NonNull
    public static ItemRecyclerViewSectionHeaderDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerViewSectionHeaderDatabinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one. The view must come
        // from this layout for the cast to hold.
        return (ItemRecyclerViewSectionHeaderDatabinding)bind(component, view, R.layout.item_recycler_view_header);
    }
}
