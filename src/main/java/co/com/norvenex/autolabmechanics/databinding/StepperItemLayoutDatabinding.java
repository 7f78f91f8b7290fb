/*
 * Declares the views of a stepper item layout (top and bottom line views, a circle label, a title,
 * content text, an icon button, two constraint layouts and several guidelines) along with six
 * bindable variables. The variables are first and last flags, a number, a circle colour, a text
 * and an icon. Their setters are abstract, each getter returns the stored field, and the static
 * inflate and bind methods use R.layout.stepper_item with DataBindingUtil's default component
 * unless one is given.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataColor;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataDrawable;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

/**
 * The subclass provides the setters and supplies the cast views to the constructor.
 */
public abstract class StepperItemLayoutDatabinding extends ViewDataBinding {
    @NonNull
    public final View bottomLineView;
    @NonNull
    public final TextView circleTextView;
    @NonNull
    public final TextView contentTextView;
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline firstLineViewGuideline;
    @NonNull
    public final ConstraintLayout firstViewConstraintLayout;
    @NonNull
    public final ImageButton iconImageButton;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final Guideline secondLineViewGuideline;
    @NonNull
    public final ConstraintLayout secondViewConstraintLayout;
    @NonNull
    public final Guideline thirdGuideline;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final View topLineView;
    /**
     * Each bindable field is set only through the abstract setter, so each getter returns null
     * until its matching setter has run.
     */
    @Bindable
    protected MutableLiveDataBoolean mIsFirst;
    @Bindable
    protected MutableLiveDataBoolean mIsLast;
    @Bindable
    protected ObservableString mNumber;
    @Bindable
    protected MutableLiveDataColor mCircleColor;
    @Bindable
    protected ObservableString mText;
    @Bindable
    protected MutableLiveDataDrawable mIcon;

    /**
     * Thirteen views are stored exactly as given; _localFieldCount goes to ViewDataBinding and
     * sets how many observed variables it tracks.
     */
    protected StepperItemLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLineView, TextView circleTextView, TextView contentTextView, Guideline firstGuideline
        , Guideline firstLineViewGuideline, ConstraintLayout firstViewConstraintLayout, ImageButton iconImageButton
        , Guideline secondGuideline, Guideline secondLineViewGuideline, ConstraintLayout secondViewConstraintLayout
        , Guideline thirdGuideline, TextView titleTextView, View topLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLineView = bottomLineView;
        this.circleTextView = circleTextView;
        this.contentTextView = contentTextView;
        this.firstGuideline = firstGuideline;
        this.firstLineViewGuideline = firstLineViewGuideline;
        this.firstViewConstraintLayout = firstViewConstraintLayout;
        this.iconImageButton = iconImageButton;
        this.secondGuideline = secondGuideline;
        this.secondLineViewGuideline = secondLineViewGuideline;
        this.secondViewConstraintLayout = secondViewConstraintLayout;
        this.thirdGuideline = thirdGuideline;
        this.titleTextView = titleTextView;
        this.topLineView = topLineView;
    }

    /**
     * isFirst and isLast are separate holders, so a single item can be marked as both first and
     * last.
     */
    public abstract void setIsFirst(@Nullable MutableLiveDataBoolean IsFirst);

    public MutableLiveDataBoolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setIsLast(@Nullable MutableLiveDataBoolean IsLast);

    public MutableLiveDataBoolean getIsLast() {
        return mIsLast;
    }

    /**
     * number and text share the ObservableString type but are distinct variables with separate
     * setters.
     */
    public abstract void setNumber(@Nullable ObservableString Number);

    public ObservableString getNumber() {
        return mNumber;
    }

    public abstract void setCircleColor(@Nullable MutableLiveDataColor CircleColor);

    public MutableLiveDataColor getCircleColor() {
        return mCircleColor;
    }

    public abstract void setText(@Nullable ObservableString Text);

    public ObservableString getText() {
        return mText;
    }

    public abstract void setIcon(@Nullable MutableLiveDataDrawable Icon);

    public MutableLiveDataDrawable getIcon() {
        return mIcon;
    }
    @NonNull
    public static StepperItemLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout params, as LayoutInflater
        // does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepperItemLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepperItemLayoutDatabinding>inflateInternal(inflater, R.layout.stepper_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepperItemLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepperItemLayoutDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return ViewDataBinding.<StepperItemLayoutDatabinding>inflateInternal(inflater, R.layout.stepper_item, null, false, component);
    }
    public static StepperItemLayoutDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepperItemLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated stepper item view and casts the result to this abstract type.
        return (StepperItemLayoutDatabinding)bind(component, view, R.layout.stepper_item);
    }
}
