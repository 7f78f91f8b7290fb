/*
 * Holds the views of the item_parts_of_service layout, with static helpers to inflate it or bind
 * an existing view: an add image, a LinearLayoutCompat container, two line views and a subtitle
 * TextView. It declares no bindable variables, so no values are observed or written here.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemPartsOfServiceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addImageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final android.view.View horizontalBottomLine;
    @NonNull
    public final android.widget.TextView subtitleJobTextView;
    @NonNull
    public final android.view.View topHorizontalBottomLine;

    protected ItemPartsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addImageView
        , androidx.appcompat.widget.LinearLayoutCompat container
        , android.view.View horizontalBottomLine
        , android.widget.TextView subtitleJobTextView
        , android.view.View topHorizontalBottomLine
    ) {
        // _localFieldCount tells the base class how many observable slots to keep. It comes from
        // the subclass that calls this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageView = addImageView;
        this.container = container;
        this.horizontalBottomLine = horizontalBottomLine;
        this.subtitleJobTextView = subtitleJobTextView;
        this.topHorizontalBottomLine = topHorizontalBottomLine;
    }
    @NonNull
    public static ItemPartsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set for the whole
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_parts_of_service and returns the binding tied to
        // it. attachToRoot decides whether the new view joins root.
        return (ItemPartsOfServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_parts_of_service, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPartsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached view with no parent, so the caller must add it to a hierarchy.
        return (ItemPartsOfServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_parts_of_service, null, false, component);
    }
    @NonNull
    public static ItemPartsOfServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one. The view must come
        // from this layout for the cast to work.
        return (ItemPartsOfServiceBinding)bind(component, view, R.layout.item_parts_of_service);
    }
}
