/*
 * Binds the item_job_requested layout without any bindable variables. It only gives typed access
 * to its two text views. The static inflate overloads inflate R.layout.item_job_requested, with or
 * without a parent. bind wraps an already inflated view of that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemJobRequestedBinding extends ViewDataBinding {
    /**
     * Typed as a TextView, as the layout declares it; the reference is set once in the
     * constructor.
     */
    @NonNull
    public final TextView detailsIconImageView;

    @NonNull
    public final TextView jobRequestTitleTextView;

    /**
     * The subclass supplies both views found in the layout; _localFieldCount is passed straight to
     * the base class.
     */
    protected ItemJobRequestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView detailsIconImageView, TextView jobRequestTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsIconImageView = detailsIconImageView;
        this.jobRequestTitleTextView = jobRequestTitleTextView;
    }

    @NonNull
    public static ItemJobRequestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJobRequestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJobRequestedBinding>inflateInternal(inflater, R.layout.item_job_requested, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJobRequestedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root view comes back detached.
     */
    @NonNull
    @Deprecated
    public static ItemJobRequestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemJobRequestedBinding>inflateInternal(inflater, R.layout.item_job_requested, null, false, component);
    }

    /**
     * The view must be the root of an item_job_requested layout, or no binding of this type is
     * found for it.
     */
    public static ItemJobRequestedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJobRequestedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemJobRequestedBinding)bind(component, view, R.layout.item_job_requested);
    }
}
