/*
 * Binding base for the fragment_select_diagnosis layout. It holds final references to the layout's
 * ten named views and two bindable variables: a handler and a part-name LiveData string. Static
 * factories either inflate the layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_select_diagnosis, so
 * callers get back whatever concrete binding that layout resolves to. The getters only read the
 * protected fields, while the two abstract setters leave observing and rebinding to the subclass.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

/**
 * Abstract so that the subclass can pair each setter with its own change tracking. The view fields
 * are public, final and annotated non-null.
 */
public abstract class SelectDiagnosisFragmentLayoutDatabinding extends ViewDataBinding {
    @NonNull
    public final Spinner attributeSpinner;
    @NonNull
    public final TextView attributeTextView;
    @NonNull
    public final AutoCompleteTextView autocompleteTextView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView currentDiagnosisTextView;
    @NonNull
    public final TextView masterPartTextView;
    @NonNull
    public final TextView newDiagnosisTextView;
    @NonNull
    public final Spinner statusSpinner;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView titleTextView;
    /**
     * Backing field for getHandler; the subclass's setHandler assigns it.
     */
    @Bindable
    protected AddJobRequestFragmentHandler mHandler;
    /**
     * Backing field for getPartName. It may be null, and the subclass observes whichever LiveData
     * is stored here.
     */
    @Bindable
    protected MutableLiveDataString mPartName;

    /**
     * _localFieldCount is the number of observable slots the subclass registers (1 for the
     * diagnosis binding). The views arrive already resolved from the subclass's bindings array, in
     * this parameter order.
     */
    protected SelectDiagnosisFragmentLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       Spinner attributeSpinner, TextView attributeTextView, AutoCompleteTextView autocompleteTextView,
                                                       LinearLayout container, TextView currentDiagnosisTextView, TextView masterPartTextView,
                                                       TextView newDiagnosisTextView, Spinner statusSpinner, TextView statusTextView,
                                                       TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributeSpinner = attributeSpinner;
        this.attributeTextView = attributeTextView;
        this.autocompleteTextView = autocompleteTextView;
        this.container = container;
        this.currentDiagnosisTextView = currentDiagnosisTextView;
        this.masterPartTextView = masterPartTextView;
        this.newDiagnosisTextView = newDiagnosisTextView;
        this.statusSpinner = statusSpinner;
        this.statusTextView = statusTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * The implementation moves LiveData observation to the new instance rather than only storing
     * it; null stops observing.
     */
    public abstract void setPartName(@Nullable MutableLiveDataString PartName);

    @Nullable
    public MutableLiveDataString getPartName() {
        return mPartName;
    }

    /**
     * The implementation stores the handler; getHandler returns whatever was last set, or null.
     */
    public abstract void setHandler(@Nullable AddJobRequestFragmentHandler Handler);

    @Nullable
    public AddJobRequestFragmentHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the global default DataBindingComponent. root may be null, and attachToRoot follows the
     * usual LayoutInflater rules.
     */
    @NonNull
    public static SelectDiagnosisFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed here, so the result always comes from fragment_select_diagnosis
     * whatever component is passed.
     */
    @NonNull
    @Deprecated
    public static SelectDiagnosisFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot,
                                                                   @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_diagnosis, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is not attached anywhere until the caller adds it.
     */
    @NonNull
    public static SelectDiagnosisFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as parent and false for attachToRoot; only the component varies.
     */
    @NonNull
    @Deprecated
    public static SelectDiagnosisFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_diagnosis, null,
                false, component);
    }

    /**
     * The view should come from fragment_select_diagnosis, since the two-argument overload binds
     * against that layout id.
     */
    public static SelectDiagnosisFragmentLayoutDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectDiagnosisFragmentLayoutDatabinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        // The cast narrows the general binding returned for this layout id to this type.
        return (SelectDiagnosisFragmentLayoutDatabinding) bind(component, view, R.layout.fragment_select_diagnosis);
    }
}
