/*
 * Declares the binding contract for the activity_item_sequence screen: final references to its
 * text views, buttons, guidelines, coordinator and recycler view, plus six bindable variables.
 * Those variables hold observable text, an observable flag, a click handler and a recycler
 * adapter. The setters are abstract, so a concrete subclass decides how each assignment marks the
 * screen for rebinding. The getters here simply return whatever that subclass last stored in the
 * protected fields. Static inflate and bind overloads create or attach an instance for the
 * activity_item_sequence layout, defaulting the binding component to DataBindingUtil's.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.ItemSequenceRecyclerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemSequenceActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionVehicleTextView;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline1Vertical;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline2Vertical;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline3Vertical;

    @NonNull
    public final Guideline guideline4Vertical;

    @NonNull
    public final Guideline guideline5Vertical;

    @NonNull
    public final TextView letterTextView;

    @NonNull
    public final Button quoteButtonItemSequence;

    @NonNull
    public final CoordinatorLayout recyclerCoordinatorLayout;

    @NonNull
    public final RecyclerView recyclerViewSequence;

    @NonNull
    public final TextView timeEstimateTextView;

    @NonNull
    public final Button viewVehicleHistoryButton;

    @Bindable
    protected ObservableString mTimeEstimate;

    /**
     * Not an observable type, so the binding learns of a new handler only when setHandler is
     * called.
     */
    @Bindable
    protected ItemSequenceActivityLayoutHandlers mHandler;

    @Bindable
    protected ObservableString mLetter;

    @Bindable
    protected ObservableString mDescriptionVehicle;

    /**
     * Observable flag read by the layout; a null value here reads as false wherever the concrete
     * binding evaluates it.
     */
    @Bindable
    protected ObservableBoolean mHasVehicleHistory;

    /**
     * Adapter passed directly to the recycler view when the binding runs; like the handler, it is
     * stored as a plain reference.
     */
    @Bindable
    protected ItemSequenceRecyclerAdapter mAdapter;

    /**
     * View arguments arrive in the order of the declared fields, and each is assigned exactly
     * once, so a subclass must resolve every one before calling this.
     */
    protected ItemSequenceActivityLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView descriptionVehicleTextView, Guideline guideline1,
            Guideline guideline1Vertical, Guideline guideline2, Guideline guideline2Vertical,
            Guideline guideline3, Guideline guideline3Vertical, Guideline guideline4Vertical,
            Guideline guideline5Vertical, TextView letterTextView, Button quoteButtonItemSequence,
            CoordinatorLayout recyclerCoordinatorLayout, RecyclerView recyclerViewSequence,
            TextView timeEstimateTextView, Button viewVehicleHistoryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionVehicleTextView = descriptionVehicleTextView;
        this.guideline1 = guideline1;
        this.guideline1Vertical = guideline1Vertical;
        this.guideline2 = guideline2;
        this.guideline2Vertical = guideline2Vertical;
        this.guideline3 = guideline3;
        this.guideline3Vertical = guideline3Vertical;
        this.guideline4Vertical = guideline4Vertical;
        this.guideline5Vertical = guideline5Vertical;
        this.letterTextView = letterTextView;
        this.quoteButtonItemSequence = quoteButtonItemSequence;
        this.recyclerCoordinatorLayout = recyclerCoordinatorLayout;
        this.recyclerViewSequence = recyclerViewSequence;
        this.timeEstimateTextView = timeEstimateTextView;
        this.viewVehicleHistoryButton = viewVehicleHistoryButton;
    }

    /**
     * Implementations must both store the value in mTimeEstimate and schedule a rebind; the getter
     * below only reads the field.
     */
    public abstract void setTimeEstimate(@Nullable ObservableString timeEstimate);

    @Nullable
    public ObservableString getTimeEstimate() {
        return mTimeEstimate;
    }

    public abstract void setHandler(@Nullable ItemSequenceActivityLayoutHandlers handler);

    @Nullable
    public ItemSequenceActivityLayoutHandlers getHandler() {
        return mHandler;
    }

    public abstract void setLetter(@Nullable ObservableString letter);

    @Nullable
    public ObservableString getLetter() {
        return mLetter;
    }

    public abstract void setDescriptionVehicle(@Nullable ObservableString descriptionVehicle);

    @Nullable
    public ObservableString getDescriptionVehicle() {
        return mDescriptionVehicle;
    }

    public abstract void setHasVehicleHistory(@Nullable ObservableBoolean hasVehicleHistory);

    @Nullable
    public ObservableBoolean getHasVehicleHistory() {
        return mHasVehicleHistory;
    }

    /**
     * May be null; the concrete binding still forwards null to the recycler view's adapter setter.
     */
    public abstract void setAdapter(@Nullable ItemSequenceRecyclerAdapter adapter);

    @Nullable
    public ItemSequenceRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemSequenceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSequenceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_item_sequence under root; the layout's root view becomes this
        // binding's root.
        return ViewDataBinding.<ItemSequenceActivityLayoutBinding>inflateInternal(inflater, R.layout.activity_item_sequence, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSequenceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSequenceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a hierarchy itself,
        // for instance with setContentView.
        return ViewDataBinding.<ItemSequenceActivityLayoutBinding>inflateInternal(inflater, R.layout.activity_item_sequence, null, false, component);
    }

    public static ItemSequenceActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSequenceActivityLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view tree inflated from activity_item_sequence, so views are found in
        // place instead of being inflated again.
        return (ItemSequenceActivityLayoutBinding)bind(component, view, R.layout.activity_item_sequence);
    }
}
