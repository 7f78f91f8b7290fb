/*
 * Declares the bindable surface of the photo title item: one observable text value, plus static
 * factories that inflate item_scheduler_job_photo_title or attach to an already inflated view. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the work through the base class's inflateInternal and bind.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSchedulerJobPhotoTitleLayoutDataBinding extends ViewDataBinding {
    /**
     * Holds the observable last passed to setText, so getText returns null until a value is set.
     */
    @Bindable
    protected co.com.norvenex.autolabmechanics.kotlin.ObservableString mText;

    protected ItemSchedulerJobPhotoTitleLayoutDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The concrete binding implements this by registering the observable for change callbacks,
     * storing it and scheduling a rebind.
     */
    public abstract void setText(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString text);
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.ObservableString getText() {
        return mText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static ItemSchedulerJobPhotoTitleLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSchedulerJobPhotoTitleLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSchedulerJobPhotoTitleLayoutDataBinding>inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.item_scheduler_job_photo_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ItemSchedulerJobPhotoTitleLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSchedulerJobPhotoTitleLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSchedulerJobPhotoTitleLayoutDataBinding>inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.item_scheduler_job_photo_title, null, false, component);
    }
    /**
     * The view must be the root of the title layout, and the result is cast to this type.
     */
    public static ItemSchedulerJobPhotoTitleLayoutDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSchedulerJobPhotoTitleLayoutDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSchedulerJobPhotoTitleLayoutDataBinding)bind(component, view, co.com.norvenex.autolabmechanics.R.layout.item_scheduler_job_photo_title);
    }
}
