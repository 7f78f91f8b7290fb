/*
 * Connects the views of the item_sequence layout to observable state. The constructor stores one
 * final reference to each view once. Each bindable field holds an ObservableBoolean or
 * ObservableString and has a getter here and an abstract setter that a concrete subclass
 * implements to store the value and update the views. Instances come from inflate, which builds
 * the view tree from R.layout.item_sequence, or from bind, which wraps a view already inflated
 * from that layout. Each getter returns null until its matching setter has been called.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

/**
 * Abstract because every setter is left to a subclass, so callers reach the concrete binding only
 * through the static inflate and bind factories.
 */
public abstract class ItemSequenceLayoutDataBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers can use these views directly, but the
   * references themselves cannot be replaced after construction.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView icCamaraItemSequence;

  @NonNull
  public final ImageView icClipboardItemSequence;

  @NonNull
  public final ImageView icPartsItemSequence;

  @NonNull
  public final ImageView icSymptomsItemSequence;

  @NonNull
  public final Button iniButtonJobSequence;

  @NonNull
  public final TextView initTimeJobTextView;

  @NonNull
  public final TextView nameJobTextView;

  @NonNull
  public final Button pauseButtonJobSequence;

  @NonNull
  public final TextView terminatedJobTextView;

  @NonNull
  public final TextView textViewSyncStatus;

  @Bindable
  protected ObservableBoolean mButtonJobVisible;

  @Bindable
  protected ObservableBoolean mCameraVisible;

  @Bindable
  protected ObservableBoolean mClipboardVisible;

  @Bindable
  protected ObservableBoolean mDividerVisible;

  @Bindable
  protected ObservableBoolean mFinishedTextVisible;

  @Bindable
  protected ObservableString mInitTime;

  @Bindable
  protected ObservableString mNameJob;

  @Bindable
  protected ObservableBoolean mPartsVisible;

  @Bindable
  protected ObservableString mPauseButtonText;

  @Bindable
  protected ObservableBoolean mPauseButtonVisible;

  @Bindable
  protected ObservableBoolean mStatusSyncVisible;

  @Bindable
  protected ObservableString mStringButton;

  @Bindable
  protected ObservableBoolean mSymptomsVisible;

  /**
   * The _localFieldCount argument tells ViewDataBinding how many observable fields this binding
   * tracks for change listeners, and each view argument fills the public field with the same name.
   */
  protected ItemSequenceLayoutDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View dividerView, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView icCamaraItemSequence, @NonNull ImageView icClipboardItemSequence,
      @NonNull ImageView icPartsItemSequence, @NonNull ImageView icSymptomsItemSequence,
      @NonNull Button iniButtonJobSequence, @NonNull TextView initTimeJobTextView,
      @NonNull TextView nameJobTextView, @NonNull Button pauseButtonJobSequence,
      @NonNull TextView terminatedJobTextView, @NonNull TextView textViewSyncStatus) {
    // Java requires the superclass constructor to run before any field assignment, so
    // ViewDataBinding records the root and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.icCamaraItemSequence = icCamaraItemSequence;
    this.icClipboardItemSequence = icClipboardItemSequence;
    this.icPartsItemSequence = icPartsItemSequence;
    this.icSymptomsItemSequence = icSymptomsItemSequence;
    this.iniButtonJobSequence = iniButtonJobSequence;
    this.initTimeJobTextView = initTimeJobTextView;
    this.nameJobTextView = nameJobTextView;
    this.pauseButtonJobSequence = pauseButtonJobSequence;
    this.terminatedJobTextView = terminatedJobTextView;
    this.textViewSyncStatus = textViewSyncStatus;
  }

  /**
   * The setter accepts null, so a visibility holder can be cleared; the getter then returns null
   * again.
   */
  public abstract void setButtonJobVisible(@Nullable ObservableBoolean buttonJobVisible);

  public ObservableBoolean getButtonJobVisible() {
    return mButtonJobVisible;
  }

  public abstract void setCameraVisible(@Nullable ObservableBoolean cameraVisible);

  public ObservableBoolean getCameraVisible() {
    return mCameraVisible;
  }

  public abstract void setClipboardVisible(@Nullable ObservableBoolean clipboardVisible);

  public ObservableBoolean getClipboardVisible() {
    return mClipboardVisible;
  }

  public abstract void setDividerVisible(@Nullable ObservableBoolean dividerVisible);

  public ObservableBoolean getDividerVisible() {
    return mDividerVisible;
  }

  public abstract void setFinishedTextVisible(@Nullable ObservableBoolean finishedTextVisible);

  public ObservableBoolean getFinishedTextVisible() {
    return mFinishedTextVisible;
  }

  /**
   * initTime and nameJob feed text, while the boolean holders drive visibility, so a setter call
   * replaces the whole holder and not only its value.
   */
  public abstract void setInitTime(@Nullable ObservableString initTime);

  public ObservableString getInitTime() {
    return mInitTime;
  }

  public abstract void setNameJob(@Nullable ObservableString nameJob);

  public ObservableString getNameJob() {
    return mNameJob;
  }

  public abstract void setPartsVisible(@Nullable ObservableBoolean partsVisible);

  public ObservableBoolean getPartsVisible() {
    return mPartsVisible;
  }

  /**
   * pauseButtonText and stringButton are separate holders, one for each of the two buttons, so the
   * label of one button can change without touching the other.
   */
  public abstract void setPauseButtonText(@Nullable ObservableString pauseButtonText);

  public ObservableString getPauseButtonText() {
    return mPauseButtonText;
  }

  public abstract void setPauseButtonVisible(@Nullable ObservableBoolean pauseButtonVisible);

  public ObservableBoolean getPauseButtonVisible() {
    return mPauseButtonVisible;
  }

  public abstract void setStatusSyncVisible(@Nullable ObservableBoolean statusSyncVisible);

  public ObservableBoolean getStatusSyncVisible() {
    return mStatusSyncVisible;
  }

  public abstract void setStringButton(@Nullable ObservableString stringButton);

  public ObservableString getStringButton() {
    return mStringButton;
  }

  public abstract void setSymptomsVisible(@Nullable ObservableBoolean symptomsVisible);

  public ObservableBoolean getSymptomsVisible() {
    return mSymptomsVisible;
  }

  /**
   * Passes the default component from DataBindingUtil to the four-argument overload, which does
   * the actual inflation.
   */
  @NonNull
  public static ItemSequenceLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSequenceLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is still used
    // only for layout parameters and the caller must add the view itself, which is the usual case
    // for list items.
    return ViewDataBinding.<ItemSequenceLayoutDataBinding>inflateInternal(inflater, R.layout.item_sequence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSequenceLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSequenceLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the result is detached and sized only when a parent later
    // lays it out.
    return ViewDataBinding.<ItemSequenceLayoutDataBinding>inflateInternal(inflater, R.layout.item_sequence, null, false, component);
  }

  /**
   * Use this when the view already exists, for example one that was inflated earlier. The default
   * component is supplied here, in the same way as for inflate.
   */
  public static ItemSequenceLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSequenceLayoutDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.item_sequence and returns a ViewDataBinding,
    // so the cast narrows it to this type for the caller.
    return (ItemSequenceLayoutDataBinding)bind(component, view, R.layout.item_sequence);
  }
}
