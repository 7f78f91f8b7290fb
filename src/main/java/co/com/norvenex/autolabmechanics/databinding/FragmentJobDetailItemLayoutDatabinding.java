/*
 * Declares the typed view references and four LiveData-backed text variables for the
 * fragment_job_detail_item layout, a job card split into parts, time, symptom and comment rows
 * plus a stepper card. The views are set once in the constructor, while the four variables are
 * held in @Bindable fields whose setters are left abstract for the concrete subclass, which must
 * register the LiveData and schedule a rebind. Getters only return the stored field. Static
 * inflate and bind overloads build an instance from the layout id, with the component-less ones
 * forwarding DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

/**
 * Each of the four info rows follows the same shape: a ConstraintLayout holding a title text view,
 * a guideline and a content text view.
 */
public abstract class FragmentJobDetailItemLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentConstraintLayout;

  @NonNull
  public final TextView commentContentTextView;

  @NonNull
  public final Guideline commentGuideline;

  @NonNull
  public final TextView commentTitleTextView;

  @NonNull
  public final CardView jobInfoCardView;

  @NonNull
  public final ConstraintLayout partsConstraintLayout;

  @NonNull
  public final TextView partsContentTextView;

  @NonNull
  public final Guideline partsGuideline;

  @NonNull
  public final TextView partsTitleTextView;

  @NonNull
  public final CardView stepperCardView;

  @NonNull
  public final ConstraintLayout stepperConstraintLayout;

  @NonNull
  public final LinearLayoutCompat stepperContainerLinearLayout;

  @NonNull
  public final TextView stepperTitleTextView;

  @NonNull
  public final ConstraintLayout symptomConstraintLayout;

  @NonNull
  public final TextView symptomContentTextView;

  @NonNull
  public final Guideline symptomGuideline;

  @NonNull
  public final TextView symptomTitleTextView;

  @NonNull
  public final ConstraintLayout timeConstraintLayout;

  @NonNull
  public final TextView timeContentTextView;

  @NonNull
  public final Guideline timeGuideline;

  @NonNull
  public final TextView timeTitleTextView;

  /**
   * Set only through setParts in the subclass, which also ties this value to the binding's
   * LiveData observation; writing the field directly would skip that registration and no rebind
   * would follow.
   */
  @Bindable
  protected MutableLiveDataString mParts;

  @Bindable
  protected MutableLiveDataString mTime;

  @Bindable
  protected MutableLiveDataString mSymptom;

  @Bindable
  protected MutableLiveDataString mComment;

  /**
   * The twenty-one view references arrive already resolved from the subclass and are fixed in
   * final fields; _localFieldCount tells the base class how many observable slots the subclass
   * will use.
   */
  protected FragmentJobDetailItemLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentConstraintLayout,
      TextView commentContentTextView, Guideline commentGuideline, TextView commentTitleTextView,
      CardView jobInfoCardView, ConstraintLayout partsConstraintLayout,
      TextView partsContentTextView, Guideline partsGuideline, TextView partsTitleTextView,
      CardView stepperCardView, ConstraintLayout stepperConstraintLayout,
      LinearLayoutCompat stepperContainerLinearLayout, TextView stepperTitleTextView,
      ConstraintLayout symptomConstraintLayout, TextView symptomContentTextView,
      Guideline symptomGuideline, TextView symptomTitleTextView,
      ConstraintLayout timeConstraintLayout, TextView timeContentTextView, Guideline timeGuideline,
      TextView timeTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentConstraintLayout = commentConstraintLayout;
    this.commentContentTextView = commentContentTextView;
    this.commentGuideline = commentGuideline;
    this.commentTitleTextView = commentTitleTextView;
    this.jobInfoCardView = jobInfoCardView;
    this.partsConstraintLayout = partsConstraintLayout;
    this.partsContentTextView = partsContentTextView;
    this.partsGuideline = partsGuideline;
    this.partsTitleTextView = partsTitleTextView;
    this.stepperCardView = stepperCardView;
    this.stepperConstraintLayout = stepperConstraintLayout;
    this.stepperContainerLinearLayout = stepperContainerLinearLayout;
    this.stepperTitleTextView = stepperTitleTextView;
    this.symptomConstraintLayout = symptomConstraintLayout;
    this.symptomContentTextView = symptomContentTextView;
    this.symptomGuideline = symptomGuideline;
    this.symptomTitleTextView = symptomTitleTextView;
    this.timeConstraintLayout = timeConstraintLayout;
    this.timeContentTextView = timeContentTextView;
    this.timeGuideline = timeGuideline;
    this.timeTitleTextView = timeTitleTextView;
  }

  /**
   * Abstract so the subclass can register the LiveData, mark its dirty bit and request a rebind;
   * null is allowed and clears the bound text.
   */
  public abstract void setParts(@Nullable MutableLiveDataString Parts);

  @Nullable
  public MutableLiveDataString getParts() {
    // Returns the last value given to setParts, or null if none was set; no LiveData value is read
    // here.
    return mParts;
  }

  /**
   * Same contract as setParts, applied to the time row.
   */
  public abstract void setTime(@Nullable MutableLiveDataString Time);

  @Nullable
  public MutableLiveDataString getTime() {
    return mTime;
  }

  /**
   * Same contract as setParts, applied to the symptom row.
   */
  public abstract void setSymptom(@Nullable MutableLiveDataString Symptom);

  @Nullable
  public MutableLiveDataString getSymptom() {
    return mSymptom;
  }

  /**
   * Same contract as setParts, applied to the comment row.
   */
  public abstract void setComment(@Nullable MutableLiveDataString Comment);

  @Nullable
  public MutableLiveDataString getComment() {
    // Returns the stored LiveData holder itself, not its current string.
    return mComment;
  }

  @NonNull
  public static FragmentJobDetailItemLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated card is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobDetailItemLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with fragment_job_detail_item, so the returned
    // object is the concrete subclass for that layout.
    return ViewDataBinding.<FragmentJobDetailItemLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_job_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobDetailItemLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobDetailItemLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated view detached for the caller to place.
    return ViewDataBinding.<FragmentJobDetailItemLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_job_detail_item, null, false, component);
  }

  public static FragmentJobDetailItemLayoutDatabinding bind(@NonNull View view) {
    // Use when the view tree already exists and only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobDetailItemLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_job_detail_item, otherwise the cast to this type does not
    // hold.
    return (FragmentJobDetailItemLayoutDatabinding)bind(component, view, R.layout.fragment_job_detail_item);
  }
}
