/*
 * Declares the binding for the add_quote_request_step_viewpager layout. It holds final references
 * to the layout's views, the two bindable values (a pager adapter and a step title, each a
 * LiveData wrapper) and static factories that inflate or bind the layout. Subclasses supply the
 * setters, and the getters return the protected fields directly. The factory overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * call inflateInternal or bind with this layout's id.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;
import co.com.norvenex.autolabmechanics.view.CustomViewPager;

/**
 * Views arrive already found, so each public field refers to the same view for the binding's whole
 * life.
 */
public abstract class AddQuoteRequestStepViewPagerLayoutDatabinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final ConstraintLayout buttonsConstraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final View line1;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Guideline recyclerHeightGuideline;
    @NonNull
    public final TextView step1TextView;
    @NonNull
    public final TextView step2TextView;
    @NonNull
    public final TextView stepTitleTextView;
    @NonNull
    public final ConstraintLayout stepperConstraintLayout;
    @NonNull
    public final FrameLayout stepperFrameLayout;
    @NonNull
    public final CustomViewPager viewPager;
    /**
     * The getters below only read these fields; writing them is left to the subclass setters.
     */
    @Bindable
    protected MutableLiveDataPagerAdapter mAdapter;
    @Bindable
    protected MutableLiveDataString mStepTitle;

    /**
     * _localFieldCount is the number of observer slots the subclass needs for its LiveData
     * variables. The views are received in the order the subclass casts them from its bindings
     * array.
     */
    protected AddQuoteRequestStepViewPagerLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, ConstraintLayout buttonsConstraintLayout, ConstraintLayout constraintLayout, View line1, Button nextButton, Guideline recyclerHeightGuideline, TextView step1TextView, TextView step2TextView, TextView stepTitleTextView, ConstraintLayout stepperConstraintLayout, FrameLayout stepperFrameLayout, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonsConstraintLayout = buttonsConstraintLayout;
        this.constraintLayout = constraintLayout;
        this.line1 = line1;
        this.nextButton = nextButton;
        this.recyclerHeightGuideline = recyclerHeightGuideline;
        this.step1TextView = step1TextView;
        this.step2TextView = step2TextView;
        this.stepTitleTextView = stepTitleTextView;
        this.stepperConstraintLayout = stepperConstraintLayout;
        this.stepperFrameLayout = stepperFrameLayout;
        this.viewPager = viewPager;
    }

    /**
     * In AddQuoteRequestStepViewPagerLayoutDatabindingImpl this registers the LiveData for
     * observation, stores it and requests a rebind.
     */
    public abstract void setAdapter(@Nullable MutableLiveDataPagerAdapter Adapter);

    @Nullable
    public MutableLiveDataPagerAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setStepTitle(@Nullable MutableLiveDataString StepTitle);

    @Nullable
    public MutableLiveDataString getStepTitle() {
        return mStepTitle;
    }

    /**
     * With a null root there is no parent to attach to, and LayoutInflater ignores attachToRoot.
     */
    @NonNull
    public static AddQuoteRequestStepViewPagerLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddQuoteRequestStepViewPagerLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddQuoteRequestStepViewPagerLayoutDatabinding>inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.add_quote_request_step_viewpager, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root element's layout parameters are not applied until the
     * view is added somewhere.
     */
    @NonNull
    public static AddQuoteRequestStepViewPagerLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddQuoteRequestStepViewPagerLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddQuoteRequestStepViewPagerLayoutDatabinding>inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.add_quote_request_step_viewpager, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists. The layout id passed below selects which binding class is
     * built for it.
     */
    public static AddQuoteRequestStepViewPagerLayoutDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddQuoteRequestStepViewPagerLayoutDatabinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddQuoteRequestStepViewPagerLayoutDatabinding)bind(bindingComponent, view, co.com.norvenex.autolabmechanics.R.layout.add_quote_request_step_viewpager);
    }
}
