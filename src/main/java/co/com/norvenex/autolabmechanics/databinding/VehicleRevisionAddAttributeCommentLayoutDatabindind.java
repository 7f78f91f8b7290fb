/*
 * Declares the view handles of the add-attribute-comment dialog, two bindable values (a handler
 * and a comment), and static inflate and bind methods tied to the
 * vehicle_revision_add_attibute_comment layout. The protected constructor stores the four views a
 * subclass has located. setHandler and setComment are left to the subclass, and the getters return
 * what those setters stored. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and the others cast the result of inflateInternal or bind
 * to this type.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public abstract class VehicleRevisionAddAttributeCommentLayoutDatabindind extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final android.widget.EditText attributeCommentEditText;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final TextView titleTextView;
    /**
     * This class never sets this field or mComment; both stay null until the subclass setters run.
     */
    @Bindable
    protected VehicleRevisionAddAttributeCommentDialogFragmentHandler mHandler;
    @Bindable
    protected MutableLiveDataString mComment;

    /**
     * addButton and cancelButton share a type, so a subclass passing them in swapped order would
     * still compile and wire the wrong button to each field.
     */
    protected VehicleRevisionAddAttributeCommentLayoutDatabindind(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addButton
        , android.widget.EditText attributeCommentEditText
        , android.widget.Button cancelButton
        , TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.attributeCommentEditText = attributeCommentEditText;
        this.cancelButton = cancelButton;
        this.titleTextView = titleTextView;
    }
    public abstract void setHandler(@Nullable VehicleRevisionAddAttributeCommentDialogFragmentHandler Handler);
    @Nullable
    public VehicleRevisionAddAttributeCommentDialogFragmentHandler getHandler() {
        return mHandler;
    }
    public abstract void setComment(@Nullable MutableLiveDataString Comment);
    @Nullable
    public MutableLiveDataString getComment() {
        return mComment;
    }
    @NonNull
    public static VehicleRevisionAddAttributeCommentLayoutDatabindind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehicleRevisionAddAttributeCommentLayoutDatabindind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot to inflateInternal. With attachToRoot true, the view is
        // added to root.
        return (VehicleRevisionAddAttributeCommentLayoutDatabindind)inflateInternal(inflater, R.layout.vehicle_revision_add_attibute_comment, root, attachToRoot, component);
    }
    @NonNull
    public static VehicleRevisionAddAttributeCommentLayoutDatabindind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehicleRevisionAddAttributeCommentLayoutDatabindind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the returned root view is not in any hierarchy.
        return (VehicleRevisionAddAttributeCommentLayoutDatabindind)inflateInternal(inflater, R.layout.vehicle_revision_add_attibute_comment, null, false, component);
    }
    @NonNull
    public static VehicleRevisionAddAttributeCommentLayoutDatabindind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehicleRevisionAddAttributeCommentLayoutDatabindind bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties this cast to the vehicle_revision_add_attibute_comment layout.
        return (VehicleRevisionAddAttributeCommentLayoutDatabindind)bind(component, view, R.layout.vehicle_revision_add_attibute_comment);
    }
}
