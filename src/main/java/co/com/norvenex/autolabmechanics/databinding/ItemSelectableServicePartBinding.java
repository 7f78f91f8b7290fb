/*
 * Exposes the five views of the item_selectable_service_part layout as final fields: two spinners,
 * two text views and an image. Static factories either inflate the layout or bind to a view that
 * already exists. The convenience overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding's shared
 * inflate and bind logic.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemSelectableServicePartBinding extends ViewDataBinding {
    public final AppCompatImageView blockedImageView;

    public final TextView countTextView;

    public final Spinner partCountSpinner;

    public final Spinner partSpinner;

    public final TextView unitsTitleTextView;

    /**
     * Only a concrete subclass can call this, after it has resolved each view; the base
     * constructor receives the local field count so it can track that many observed values.
     */
    protected ItemSelectableServicePartBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView blockedImageView, TextView countTextView,
            Spinner partCountSpinner, Spinner partSpinner, TextView unitsTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedImageView = blockedImageView;
        this.countTextView = countTextView;
        this.partCountSpinner = partCountSpinner;
        this.partSpinner = partSpinner;
        this.unitsTitleTextView = unitsTitleTextView;
    }

    @NonNull
    public static ItemSelectableServicePartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectableServicePartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new hierarchy is added to root; root may be null, in
        // which case nothing is attached.
        return ViewDataBinding.<ItemSelectableServicePartBinding>inflateInternal(inflater, R.layout.item_selectable_service_part, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectableServicePartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectableServicePartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSelectableServicePartBinding>inflateInternal(inflater, R.layout.item_selectable_service_part, null, false, component);
    }

    public static ItemSelectableServicePartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectableServicePartBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view hierarchy inflated elsewhere, looking it up by this layout's id instead
        // of inflating a new one.
        return (ItemSelectableServicePartBinding)bind(component, view, R.layout.item_selectable_service_part);
    }
}
