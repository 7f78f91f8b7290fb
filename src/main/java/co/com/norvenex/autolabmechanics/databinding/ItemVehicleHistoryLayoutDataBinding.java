/*
 * Declares the binding type for the item_vehicle_history layout: it holds fifteen final view
 * references and eight bindable ObservableString values. Callers create it through the static
 * inflate or bind methods, which go through ViewDataBinding with that layout id and cast the
 * result. Values go in through abstract setters that a concrete subclass implements, and the
 * getters read back the protected fields those setters fill.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

/**
 * Being abstract, it is never built directly; the concrete subclass supplies the constructor
 * arguments and the setter bodies.
 */
public abstract class ItemVehicleHistoryLayoutDataBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked NonNull, so the subclass must pass a real view for every
     * parameter.
     */
    @NonNull
    public final TextView completedJobsTextView;

    @NonNull
    public final TextView completedJobsTitle;

    @NonNull
    public final TextView deliveryDateText;

    @NonNull
    public final TextView deliveryLabel;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final ImageView mileageIcon;

    @NonNull
    public final TextView mileageText;

    @NonNull
    public final TextView pendingQuotesTextView;

    @NonNull
    public final TextView pendingQuotesTitle;

    @NonNull
    public final TextView receptionDateText;

    @NonNull
    public final TextView receptionLabel;

    @NonNull
    public final View statusIndicator;

    @NonNull
    public final TextView symptomsText;

    @NonNull
    public final TextView visitDateText;

    @NonNull
    public final TextView visitTypeText;

    /**
     * Protected so the subclass setters can write them; each stays null until its setter runs, and
     * the matching getter returns that null.
     */
    @Bindable
    protected ObservableString mCompletedJobsText;

    @Bindable
    protected ObservableString mDeliveryDate;

    @Bindable
    protected ObservableString mMileage;

    @Bindable
    protected ObservableString mPendingQuotesText;

    @Bindable
    protected ObservableString mReceptionDate;

    @Bindable
    protected ObservableString mSymptoms;

    @Bindable
    protected ObservableString mVisitDate;

    @Bindable
    protected ObservableString mVisitType;

    /**
     * _localFieldCount goes to the base class as its number of observable slots; the views are
     * stored in parameter order, so the subclass must pass its mapped views in exactly this order.
     */
    protected ItemVehicleHistoryLayoutDataBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView completedJobsTextView,
        TextView completedJobsTitle,
        TextView deliveryDateText,
        TextView deliveryLabel,
        View dividerLine,
        ImageView mileageIcon,
        TextView mileageText,
        TextView pendingQuotesTextView,
        TextView pendingQuotesTitle,
        TextView receptionDateText,
        TextView receptionLabel,
        View statusIndicator,
        TextView symptomsText,
        TextView visitDateText,
        TextView visitTypeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completedJobsTextView = completedJobsTextView;
        this.completedJobsTitle = completedJobsTitle;
        this.deliveryDateText = deliveryDateText;
        this.deliveryLabel = deliveryLabel;
        this.dividerLine = dividerLine;
        this.mileageIcon = mileageIcon;
        this.mileageText = mileageText;
        this.pendingQuotesTextView = pendingQuotesTextView;
        this.pendingQuotesTitle = pendingQuotesTitle;
        this.receptionDateText = receptionDateText;
        this.receptionLabel = receptionLabel;
        this.statusIndicator = statusIndicator;
        this.symptomsText = symptomsText;
        this.visitDateText = visitDateText;
        this.visitTypeText = visitTypeText;
    }

    /**
     * Only declared here; storing the value and updating the views is the concrete subclass's job,
     * and getCompletedJobsText just returns the stored field.
     */
    public abstract void setCompletedJobsText(@Nullable ObservableString completedJobsText);

    @Nullable
    public ObservableString getCompletedJobsText() {
        return mCompletedJobsText;
    }

    public abstract void setDeliveryDate(@Nullable ObservableString deliveryDate);

    @Nullable
    public ObservableString getDeliveryDate() {
        return mDeliveryDate;
    }

    public abstract void setMileage(@Nullable ObservableString mileage);

    @Nullable
    public ObservableString getMileage() {
        return mMileage;
    }

    public abstract void setPendingQuotesText(@Nullable ObservableString pendingQuotesText);

    @Nullable
    public ObservableString getPendingQuotesText() {
        return mPendingQuotesText;
    }

    public abstract void setReceptionDate(@Nullable ObservableString receptionDate);

    @Nullable
    public ObservableString getReceptionDate() {
        return mReceptionDate;
    }

    public abstract void setSymptoms(@Nullable ObservableString symptoms);

    @Nullable
    public ObservableString getSymptoms() {
        return mSymptoms;
    }

    public abstract void setVisitDate(@Nullable ObservableString visitDate);

    @Nullable
    public ObservableString getVisitDate() {
        return mVisitDate;
    }

    public abstract void setVisitType(@Nullable ObservableString visitType);

    @Nullable
    public ObservableString getVisitType() {
        return mVisitType;
    }

    /**
     * Uses the default binding component set in DataBindingUtil, which may be null.
     */
    @NonNull
    public static ItemVehicleHistoryLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVehicleHistoryLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.item_vehicle_history produces this binding type; any
        // other binding would throw ClassCastException here.
        return (ItemVehicleHistoryLayoutDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVehicleHistoryLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is neither attached nor sized by a parent's
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVehicleHistoryLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, matching the parent-less overload above.
        return (ItemVehicleHistoryLayoutDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_history, null, false, component);
    }

    /**
     * For a view already inflated from item_vehicle_history; binds it with the default component.
     */
    public static ItemVehicleHistoryLayoutDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVehicleHistoryLayoutDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under this layout id and casts it, with the same cast
        // rule as inflate.
        return (ItemVehicleHistoryLayoutDataBinding)bind(component, view, R.layout.item_vehicle_history);
    }
}
