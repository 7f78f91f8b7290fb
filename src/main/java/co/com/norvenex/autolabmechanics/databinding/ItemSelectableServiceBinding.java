/*
 * Holds typed references to the three views of the item_selectable_service layout and offers
 * factory methods that either inflate that layout or attach to a view that already exists. Every
 * overload ends in one of the two deprecated ones, which take an explicit binding component. The
 * shorter overloads pass DataBindingUtil's default component, so callers normally supply only the
 * inflater or the view.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemSelectableServiceBinding extends ViewDataBinding {
    public final AppCompatImageView blockedImageView;

    public final Spinner partSpinner;

    public final AppCompatImageView removeImageView;

    /**
     * Receives view references that a concrete subclass has already looked up; the fields are
     * final, so each binding instance stays tied to one view hierarchy.
     */
    protected ItemSelectableServiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView blockedImageView, Spinner partSpinner,
            AppCompatImageView removeImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedImageView = blockedImageView;
        this.partSpinner = partSpinner;
        this.removeImageView = removeImageView;
    }

    @NonNull
    public static ItemSelectableServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectableServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent root still supplies layout parameters, but the new
        // view is not added to it.
        return ViewDataBinding.<ItemSelectableServiceBinding>inflateInternal(inflater, R.layout.item_selectable_service, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectableServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectableServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent means the inflated root gets no parent layout parameters and is
        // attached nowhere.
        return ViewDataBinding.<ItemSelectableServiceBinding>inflateInternal(inflater, R.layout.item_selectable_service, null, false, component);
    }

    public static ItemSelectableServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectableServiceBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemSelectableServiceBinding)bind(component, view, R.layout.item_selectable_service);
    }
}
