/*
 * Binding base for the fragment_select_job_request layout. It exposes eight named views as final
 * public fields, along with three bindable LiveData variables: estimated labor time and job name
 * strings, and a labor-time-enabled boolean. Static factories inflate the layout or attach to an
 * existing view, each ending in inflateInternal or bind with R.layout.fragment_select_job_request.
 * Getters read the protected fields directly, while the abstract setters leave observation and
 * rebinding to the subclass.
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
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SelectJobRequestFragmentLayoutDatabinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autocompleteTextView;
    @NonNull
    public final TextInputLayout estimatedLaborTimeTextInputLayout;
    @NonNull
    public final LinearLayout innerContainer;
    @NonNull
    public final TextView jobTypeTextView;
    @NonNull
    public final Spinner jobTypesSpinner;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView urgencyLevelTextView;
    /**
     * Backing field for getEstimatedLaborTime; the subclass binds it both ways to a privately held
     * edit text.
     */
    @Bindable
    protected MutableLiveDataString mEstimatedLaborTime;
    /**
     * Only controls whether that edit text is enabled. The subclass treats a null LiveData or null
     * value as false.
     */
    @Bindable
    protected MutableLiveDataBoolean mIsLaborTimeEnabled;
    /**
     * Bound both ways to autocompleteTextView by the subclass.
     */
    @Bindable
    protected MutableLiveDataString mJobName;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes (3, one per
     * variable). The views arrive from the subclass's bindings array in this parameter order.
     */
    protected SelectJobRequestFragmentLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        AutoCompleteTextView autocompleteTextView, TextInputLayout estimatedLaborTimeTextInputLayout,
                                                        LinearLayout innerContainer, TextView jobTypeTextView, Spinner jobTypesSpinner, Spinner spinner,
                                                        TextView titleTextView, TextView urgencyLevelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autocompleteTextView = autocompleteTextView;
        this.estimatedLaborTimeTextInputLayout = estimatedLaborTimeTextInputLayout;
        this.innerContainer = innerContainer;
        this.jobTypeTextView = jobTypeTextView;
        this.jobTypesSpinner = jobTypesSpinner;
        this.spinner = spinner;
        this.titleTextView = titleTextView;
        this.urgencyLevelTextView = urgencyLevelTextView;
    }

    /**
     * The implementation observes the string in slot 0 and schedules a rebind; null stops
     * observing.
     */
    public abstract void setEstimatedLaborTime(@Nullable MutableLiveDataString EstimatedLaborTime);

    @Nullable
    public MutableLiveDataString getEstimatedLaborTime() {
        return mEstimatedLaborTime;
    }

    /**
     * The implementation observes the boolean in slot 2; null stops observing and disables the
     * edit text on the next pass.
     */
    public abstract void setIsLaborTimeEnabled(@Nullable MutableLiveDataBoolean IsLaborTimeEnabled);

    @Nullable
    public MutableLiveDataBoolean getIsLaborTimeEnabled() {
        return mIsLaborTimeEnabled;
    }

    /**
     * The implementation observes the string in slot 1 and schedules a rebind.
     */
    public abstract void setJobName(@Nullable MutableLiveDataString JobName);

    @Nullable
    public MutableLiveDataString getJobName() {
        return mJobName;
    }

    /**
     * Uses the global default DataBindingComponent. root may be null, and attachToRoot follows the
     * usual LayoutInflater rules.
     */
    @NonNull
    public static SelectJobRequestFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed, so the result always comes from fragment_select_job_request whatever
     * component is passed.
     */
    @NonNull
    @Deprecated
    public static SelectJobRequestFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_job_request, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view stays detached until the caller adds it.
     */
    @NonNull
    public static SelectJobRequestFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as parent and false for attachToRoot; only the component varies.
     */
    @NonNull
    @Deprecated
    public static SelectJobRequestFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_job_request, null,
                false, component);
    }

    /**
     * The view should come from fragment_select_job_request, since the overload binds against that
     * layout id.
     */
    public static SelectJobRequestFragmentLayoutDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectJobRequestFragmentLayoutDatabinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The cast narrows the general binding returned for this layout id to this type.
        return (SelectJobRequestFragmentLayoutDatabinding) bind(component, view, R.layout.fragment_select_job_request);
    }
}
