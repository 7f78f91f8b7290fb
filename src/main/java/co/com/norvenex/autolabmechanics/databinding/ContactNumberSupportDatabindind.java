/*
 * Declares the binding for the contact_numbers_support layout. It holds the coordinator layout,
 * recycler view, title frame and title text as final fields, alongside two bindable values: a
 * comment string and a ContactNumberSupportRecyclerAdapter. Subclasses implement the setters, and
 * the getters return the protected fields directly. Each static factory without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.adapter.ContactNumberSupportRecyclerAdapter;

public abstract class ContactNumberSupportDatabindind extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout recyclerCoordinatorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout titleFrameLayout;
    @NonNull
    public final TextView titleTextView;
    /**
     * mComment is a plain String rather than a LiveData wrapper, so changing it takes a new
     * setComment call instead of an observed update.
     */
    @Bindable
    protected String mComment;
    @Bindable
    protected ContactNumberSupportRecyclerAdapter mAdapter;

    /**
     * _localFieldCount comes from the subclass and sets how many observer slots the base class
     * keeps.
     */
    protected ContactNumberSupportDatabindind(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout recyclerCoordinatorLayout, RecyclerView recyclerView, FrameLayout titleFrameLayout, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCoordinatorLayout = recyclerCoordinatorLayout;
        this.recyclerView = recyclerView;
        this.titleFrameLayout = titleFrameLayout;
        this.titleTextView = titleTextView;
    }

    public abstract void setComment(@Nullable String Comment);

    @Nullable
    public String getComment() {
        return mComment;
    }

    public abstract void setAdapter(@Nullable ContactNumberSupportRecyclerAdapter Adapter);

    @Nullable
    public ContactNumberSupportRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ContactNumberSupportDatabindind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactNumberSupportDatabindind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns the binding built for its root
        // view.
        return ViewDataBinding.<ContactNumberSupportDatabindind>inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.contact_numbers_support, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactNumberSupportDatabindind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactNumberSupportDatabindind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to
        // anything.
        return ViewDataBinding.<ContactNumberSupportDatabindind>inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.contact_numbers_support, null, false, bindingComponent);
    }
    public static ContactNumberSupportDatabindind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactNumberSupportDatabindind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets bind build the binding class for this layout; the cast narrows the
        // result to this type.
        return (ContactNumberSupportDatabindind)bind(bindingComponent, view, co.com.norvenex.autolabmechanics.R.layout.contact_numbers_support);
    }
}
