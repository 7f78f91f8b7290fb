/*
 * Declares the view references and bindable state for the activity_job_details layout, together
 * with the static ways to obtain a binding for it. The constructor receives each view already
 * located in the inflated tree and keeps it in a public final field. The state fields for title,
 * vehicle description, loading flag, next-button text and handler are only read here; the subclass
 * writes them through the abstract setters. inflate and bind pass the layout id to
 * ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import co.com.norvenex.autolabmechanics.R;

/**
 * Abstract because the setters, and so which views rebind when a value changes, are decided by the
 * subclass.
 */
public abstract class JobDetailsActivityLayoutDatabinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonsContainerConstraintLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 contentViewPager;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final com.google.android.material.tabs.TabItem jobTabItem;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuAndContentConstraintLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button quoteButton;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView vehicleDescriptionTextView;
    @NonNull
    public final com.google.android.material.tabs.TabItem vehicleHistoryTabItem;
    @NonNull
    public final com.google.android.material.tabs.TabItem vehiclePlanTabItem;
    @Bindable
    protected co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString mTitle;
    @Bindable
    protected co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString mVehicleDescription;
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsLoading;
    @Bindable
    protected co.com.norvenex.autolabmechanics.kotlin.ObservableString mNextText;
    @Bindable
    protected JobDetailsActivityLayoutHandlers mHandler;

    /**
     * _localFieldCount sizes the observable slots the subclass registers, and the views arrive in
     * the order the subclass pulls them from its bindings array.
     */
    protected JobDetailsActivityLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout buttonsContainerConstraintLayout
        , androidx.viewpager2.widget.ViewPager2 contentViewPager
        , android.widget.Button continueButton
        , com.google.android.material.tabs.TabItem jobTabItem
        , android.view.View lineView
        , androidx.constraintlayout.widget.ConstraintLayout menuAndContentConstraintLayout
        , android.widget.ProgressBar progressBar
        , android.widget.Button quoteButton
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView vehicleDescriptionTextView
        , com.google.android.material.tabs.TabItem vehicleHistoryTabItem
        , com.google.android.material.tabs.TabItem vehiclePlanTabItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainerConstraintLayout = buttonsContainerConstraintLayout;
        this.contentViewPager = contentViewPager;
        this.continueButton = continueButton;
        this.jobTabItem = jobTabItem;
        this.lineView = lineView;
        this.menuAndContentConstraintLayout = menuAndContentConstraintLayout;
        this.progressBar = progressBar;
        this.quoteButton = quoteButton;
        this.tabLayout = tabLayout;
        this.vehicleDescriptionTextView = vehicleDescriptionTextView;
        this.vehicleHistoryTabItem = vehicleHistoryTabItem;
        this.vehiclePlanTabItem = vehiclePlanTabItem;
    }
    /**
     * Each getter returns whatever the last setter stored, or null before any setter has run.
     */
    public abstract void setTitle(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Title);
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString getTitle() {
        return mTitle;
    }

    public abstract void setVehicleDescription(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString VehicleDescription);
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString getVehicleDescription() {
        return mVehicleDescription;
    }

    public abstract void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setNextText(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString NextText);
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.ObservableString getNextText() {
        return mNextText;
    }

    public abstract void setHandler(@Nullable JobDetailsActivityLayoutHandlers Handler);
    @Nullable
    public JobDetailsActivityLayoutHandlers getHandler() {
        return mHandler;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static JobDetailsActivityLayoutDatabinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JobDetailsActivityLayoutDatabinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding to create for the inflated tree.
        return androidx.databinding.ViewDataBinding.<JobDetailsActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_job_details, root, attachToRoot, component);
    }
    @NonNull
    public static JobDetailsActivityLayoutDatabinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JobDetailsActivityLayoutDatabinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned tree is detached and gets no
        // layout parameters from a parent.
        return androidx.databinding.ViewDataBinding.<JobDetailsActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_job_details, null, false, component);
    }
    @NonNull
    public static JobDetailsActivityLayoutDatabinding bind(@NonNull android.view.View view) {
        // For a view tree that has already been inflated from activity_job_details.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JobDetailsActivityLayoutDatabinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_job_details.
        return (JobDetailsActivityLayoutDatabinding)bind(component, view, R.layout.activity_job_details);
    }
}
