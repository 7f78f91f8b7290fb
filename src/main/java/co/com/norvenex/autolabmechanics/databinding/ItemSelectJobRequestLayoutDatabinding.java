/*
 * Declares the bindings for a selectable job request row: a checkbox and a title text view exposed
 * as final fields, and an observable job name that the concrete binding copies into the title.
 * Static inflate and bind factories create the row from item_select_job_requested or attach to an
 * existing one. When no component is given, they fill in DataBindingUtil's default component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectJobRequestLayoutDatabinding extends ViewDataBinding {
    /**
     * Exposed so callers can read or change the checked state; no binding expression writes to it.
     */
    @NonNull
    public final CheckBox checkboxView;
    @NonNull
    public final TextView jobRequestTitleTextView;
    /**
     * Set by the concrete setJobName and returned by getJobName; it is null until set.
     */
    @Bindable
    protected co.com.norvenex.autolabmechanics.kotlin.ObservableString mJobName;

    /**
     * Stores the views that the concrete class has already looked up. The local field count is the
     * number of observable slots.
     */
    protected ItemSelectJobRequestLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkboxView, TextView jobRequestTitleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxView = checkboxView;
        this.jobRequestTitleTextView = jobRequestTitleTextView;
    }
    public abstract void setJobName(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString jobName);
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.ObservableString getJobName() {
        return mJobName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static ItemSelectJobRequestLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectJobRequestLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectJobRequestLayoutDatabinding>inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.item_select_job_requested, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectJobRequestLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectJobRequestLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectJobRequestLayoutDatabinding>inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.item_select_job_requested, null, false, component);
    }
    /**
     * The view must be the root of the item_select_job_requested layout, and the result is cast to
     * this type.
     */
    public static ItemSelectJobRequestLayoutDatabinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectJobRequestLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectJobRequestLayoutDatabinding)bind(component, view, co.com.norvenex.autolabmechanics.R.layout.item_select_job_requested);
    }
}
