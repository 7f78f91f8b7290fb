/*
 * Declares the bound views (a close button, a recycler view and a title) and two bindable
 * variables, the part name and the recycler adapter, for a layout; the setters are abstract and
 * implemented by a subclass. The static inflate and bind methods hand the layout id
 * R.layout.modal_bottom_sheet to ViewDataBinding, using DataBindingUtil's default component unless
 * a component is passed in.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter;

/**
 * The public final view fields are filled once in the constructor and never reassigned.
 */
public abstract class StatusPartFragmentLayoutDatabinding extends ViewDataBinding {
    @NonNull
    public final Button btnCerrar;
    @NonNull
    public final RecyclerView recyclerViewJobType;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass setter; getPartName returns the holder itself, not its current
     * string, and returns null until it is set.
     */
    @Bindable
    protected LiveData<String> mPartName;
    @Bindable
    protected StatusPartRecyclerAdapter mAdapter;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observed fields the binding
     * tracks.
     */
    protected StatusPartFragmentLayoutDatabinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, Button btnCerrar, RecyclerView recyclerViewJobType, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCerrar = btnCerrar;
        this.recyclerViewJobType = recyclerViewJobType;
        this.title = title;
    }

    public abstract void setPartName(@Nullable LiveData<String> partName);


    public LiveData<String> getPartName() {
        return mPartName;
    }

    public abstract void setAdapter(@Nullable StatusPartRecyclerAdapter adapter);


    public StatusPartRecyclerAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static StatusPartFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StatusPartFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StatusPartFragmentLayoutDatabinding>inflateInternal(inflater, R.layout.modal_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static StatusPartFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StatusPartFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<StatusPartFragmentLayoutDatabinding>inflateInternal(inflater, R.layout.modal_bottom_sheet, null, false, component);
    }
    public static StatusPartFragmentLayoutDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StatusPartFragmentLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (StatusPartFragmentLayoutDatabinding)bind(component, view, R.layout.modal_bottom_sheet);
    }
}
