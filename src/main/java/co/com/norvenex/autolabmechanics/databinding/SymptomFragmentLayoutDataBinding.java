/*
 * Declares the typed view handles and the title value of the symptoms dialog layout, and offers
 * static inflate and bind entry points that return a binding for fragment_dialog_symptoms. A
 * subclass supplies the title setter, and getTitle returns whatever that setter stored. Each
 * overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts cast the result of inflateInternal or
 * bind to this type.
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

import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class SymptomFragmentLayoutDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.Button okButton;
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected ObservableString mTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it goes straight
     * to ViewDataBinding along with the root view. The three views are stored as given.
     */
    protected SymptomFragmentLayoutDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.Button okButton
        , TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.okButton = okButton;
        this.titleTextView = titleTextView;
    }
    public abstract void setTitle(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Title);
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.ObservableString getTitle() {
        // Returns null until a subclass setter has stored a title.
        return mTitle;
    }
    @NonNull
    public static SymptomFragmentLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SymptomFragmentLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SymptomFragmentLayoutDataBinding)inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.fragment_dialog_symptoms, root, attachToRoot, component);
    }
    @NonNull
    public static SymptomFragmentLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SymptomFragmentLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the view comes back detached and the
        // caller must add it to a hierarchy.
        return (SymptomFragmentLayoutDataBinding)inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.fragment_dialog_symptoms, null, false, component);
    }
    @NonNull
    public static SymptomFragmentLayoutDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SymptomFragmentLayoutDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (SymptomFragmentLayoutDataBinding)bind(component, view, co.com.norvenex.autolabmechanics.R.layout.fragment_dialog_symptoms);
    }
}
