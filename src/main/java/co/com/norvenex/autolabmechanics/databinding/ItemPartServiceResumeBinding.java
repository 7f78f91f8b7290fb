/*
 * Holds the single TextView of the item_part_service_resume layout and gives static ways to
 * inflate that layout or bind an existing view to it. It declares no bindable variables, so there
 * is nothing to observe.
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

public abstract class ItemPartServiceResumeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView partNameTextView;

    protected ItemPartServiceResumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView partNameTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partNameTextView = partNameTextView;
    }
    @NonNull
    public static ItemPartServiceResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one was set for the whole
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartServiceResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_part_service_resume, attaching it to root only when attachToRoot
        // is true, and casts the returned binding to this type.
        return (ItemPartServiceResumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_part_service_resume, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPartServiceResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartServiceResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return (ItemPartServiceResumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_part_service_resume, null, false, component);
    }
    @NonNull
    public static ItemPartServiceResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartServiceResumeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the same layout instead of inflating a new one. The
        // view must come from this layout for the cast to hold.
        return (ItemPartServiceResumeBinding)bind(component, view, R.layout.item_part_service_resume);
    }
}
