/*
 * Binds the item_job_request_resume layout: it exposes the layout's views as final fields and
 * holds six ObservableString variables (job name, estimated time, symptom, comment, cause and
 * urgency). Each variable has a getter here, while its setter is abstract and a subclass supplies
 * the code that pushes values into the views. Instances come from the static inflate overloads,
 * which inflate R.layout.item_job_request_resume, or from bind, which wraps a view that is already
 * inflated. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the one that takes it.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemJobRequestResumeLayoutDatabinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView causeTextView;

    @NonNull
    public final Guideline circleGuideline;

    @NonNull
    public final TextView commentTextView;

    @NonNull
    public final FrameLayout contentFrameLayout;

    /**
     * Typed as a TextView; the estimated time string is written here.
     */
    @NonNull
    public final TextView estimatedLaborTimeTextInputLayout;

    @NonNull
    public final View horizontalDividerTitleView;

    @NonNull
    public final View horizontalDividerView;

    @NonNull
    public final Guideline middleGuideline;

    /**
     * None of the six bound variables writes to this container, so any content it shows must be
     * added by whoever holds the binding.
     */
    @NonNull
    public final LinearLayout partsLinearLayout;

    @NonNull
    public final TextView symptomsTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView urgencyTextView;

    @Bindable
    protected ObservableString mCause;

    @Bindable
    protected ObservableString mComment;

    @Bindable
    protected ObservableString mEstimatedTime;

    @Bindable
    protected ObservableString mJobName;

    @Bindable
    protected ObservableString mSymptom;

    @Bindable
    protected ObservableString mUrgency;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for change
     * listeners; the subclass passes 6, one per ObservableString variable.
     */
    protected ItemJobRequestResumeLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, TextView causeTextView, Guideline circleGuideline, TextView commentTextView,
            FrameLayout contentFrameLayout, TextView estimatedLaborTimeTextInputLayout,
            View horizontalDividerTitleView, View horizontalDividerView, Guideline middleGuideline,
            LinearLayout partsLinearLayout, TextView symptomsTextView, TextView titleTextView,
            TextView urgencyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.causeTextView = causeTextView;
        this.circleGuideline = circleGuideline;
        this.commentTextView = commentTextView;
        this.contentFrameLayout = contentFrameLayout;
        this.estimatedLaborTimeTextInputLayout = estimatedLaborTimeTextInputLayout;
        this.horizontalDividerTitleView = horizontalDividerTitleView;
        this.horizontalDividerView = horizontalDividerView;
        this.middleGuideline = middleGuideline;
        this.partsLinearLayout = partsLinearLayout;
        this.symptomsTextView = symptomsTextView;
        this.titleTextView = titleTextView;
        this.urgencyTextView = urgencyTextView;
    }

    public ObservableString getJobName() {
        return mJobName;
    }

    public ObservableString getEstimatedTime() {
        return mEstimatedTime;
    }

    public ObservableString getSymptom() {
        return mSymptom;
    }

    public ObservableString getComment() {
        return mComment;
    }

    public ObservableString getCause() {
        return mCause;
    }

    public ObservableString getUrgency() {
        return mUrgency;
    }

    /**
     * root supplies layout params and, when attachToRoot is true, becomes the parent of the
     * inflated view.
     */
    @NonNull
    public static ItemJobRequestResumeLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJobRequestResumeLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJobRequestResumeLayoutDatabinding>inflateInternal(inflater, R.layout.item_job_request_resume, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is not attached anywhere and has no
     * parent layout params.
     */
    @NonNull
    public static ItemJobRequestResumeLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJobRequestResumeLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemJobRequestResumeLayoutDatabinding>inflateInternal(inflater, R.layout.item_job_request_resume, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_job_request_resume layout, because bind looks
     * the binding up by that layout id.
     */
    public static ItemJobRequestResumeLayoutDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJobRequestResumeLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
        return (ItemJobRequestResumeLayoutDatabinding)bind(component, view, R.layout.item_job_request_resume);
    }

    /**
     * Each setter stores the observable and schedules a rebind; passing null leaves the matching
     * text view with null text on the next pass.
     */
    public abstract void setJobName(@Nullable ObservableString JobName);

    public abstract void setEstimatedTime(@Nullable ObservableString EstimatedTime);

    public abstract void setSymptom(@Nullable ObservableString Symptom);

    public abstract void setComment(@Nullable ObservableString Comment);

    public abstract void setCause(@Nullable ObservableString Cause);

    public abstract void setUrgency(@Nullable ObservableString Urgency);
}
