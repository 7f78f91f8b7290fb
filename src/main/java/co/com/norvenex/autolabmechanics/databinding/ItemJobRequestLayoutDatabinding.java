/*
 * Declares the binding for the item_job_request layout: nine view references plus nine bindable
 * variables for a job row. The variables cover its title, parts count, creation date, validation
 * comment, edit mode and click handler. A subclass implements the abstract setters; it registers
 * observers on the observable values and rebinds the views, while the getters here only return
 * what was last set. Instances come from inflate, which builds the layout, or from bind, which
 * wraps an existing root view.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

/**
 * Views are public final fields for direct access. The data lives in protected fields that only
 * subclass setters write.
 */
public abstract class ItemJobRequestLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final Button addEvidenceButton;

  @NonNull
  public final Button addPartButton;

  @NonNull
  public final Flow buttonFlow;

  @NonNull
  public final TextView createdAtWork;

  @NonNull
  public final LinearLayout innerLinearLayout;

  @NonNull
  public final TextView partsCountTextView;

  @NonNull
  public final Button removeJobButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView validationCommentTextView;

  /**
   * Text shown in the title view. It stays null until setValue is called.
   */
  @Bindable
  protected ObservableString mValue;

  @Bindable
  protected ObservableString mPartsCount;

  /**
   * Id passed to the handler when one of the row's buttons is clicked. It is read at click time,
   * not when the row is bound.
   */
  @Bindable
  protected ObservableLong mCurrentSchedulerJobId;

  /**
   * Receives the button clicks. It is a plain object rather than an observable, so nothing watches
   * it for changes.
   */
  @Bindable
  protected ItemJobRequestHandler mHandler;

  @Bindable
  protected ObservableString mComment;

  /**
   * Decides whether the add-part and remove-job buttons are shown.
   */
  @Bindable
  protected ObservableBoolean mEditable;

  @Bindable
  protected ObservableString mCreatedAt;

  /**
   * Controls the visibility of the creation-date text separately from mCreatedAt, so a date can be
   * set while the view stays hidden.
   */
  @Bindable
  protected ObservableBoolean mIsHasCreatedAt;

  @Bindable
  protected ObservableString mValidationComment;

  protected ItemJobRequestLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addEvidenceButton, Button addPartButton, Flow buttonFlow,
      TextView createdAtWork, LinearLayout innerLinearLayout, TextView partsCountTextView,
      Button removeJobButton, TextView titleTextView, TextView validationCommentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEvidenceButton = addEvidenceButton;
    this.addPartButton = addPartButton;
    this.buttonFlow = buttonFlow;
    this.createdAtWork = createdAtWork;
    this.innerLinearLayout = innerLinearLayout;
    this.partsCountTextView = partsCountTextView;
    this.removeJobButton = removeJobButton;
    this.titleTextView = titleTextView;
    this.validationCommentTextView = validationCommentTextView;
  }

  /**
   * Implementations store the value, observe it and schedule a rebind. A null argument is accepted
   * and empties the title on the next pass.
   */
  public abstract void setValue(@Nullable ObservableString value);

  @Nullable
  public ObservableString getValue() {
    // Returns the same observable last passed to setValue, or null. Changes made through it
    // therefore reach the bound view.
    return mValue;
  }

  public abstract void setPartsCount(@Nullable ObservableString partsCount);

  @Nullable
  public ObservableString getPartsCount() {
    return mPartsCount;
  }

  public abstract void setCurrentSchedulerJobId(@Nullable ObservableLong currentSchedulerJobId);

  @Nullable
  public ObservableLong getCurrentSchedulerJobId() {
    return mCurrentSchedulerJobId;
  }

  /**
   * A new handler takes effect on the next click without waiting for a rebind, because the
   * subclass reads the field when the click arrives.
   */
  public abstract void setHandler(@Nullable ItemJobRequestHandler handler);

  @Nullable
  public ItemJobRequestHandler getHandler() {
    return mHandler;
  }

  public abstract void setComment(@Nullable ObservableString comment);

  @Nullable
  public ObservableString getComment() {
    return mComment;
  }

  public abstract void setEditable(@Nullable ObservableBoolean editable);

  @Nullable
  public ObservableBoolean getEditable() {
    return mEditable;
  }

  public abstract void setCreatedAt(@Nullable ObservableString createdAt);

  @Nullable
  public ObservableString getCreatedAt() {
    return mCreatedAt;
  }

  /**
   * Passing null hides the creation-date view, since the subclass reads a missing boolean as
   * false.
   */
  public abstract void setIsHasCreatedAt(@Nullable ObservableBoolean isHasCreatedAt);

  @Nullable
  public ObservableBoolean getIsHasCreatedAt() {
    return mIsHasCreatedAt;
  }

  public abstract void setValidationComment(@Nullable ObservableString validationComment);

  @Nullable
  public ObservableString getValidationComment() {
    return mValidationComment;
  }

  @NonNull
  public static ItemJobRequestLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. root gives layout parameters, and attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobRequestLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobRequestLayoutDatabinding>inflateInternal(inflater, R.layout.item_job_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobRequestLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobRequestLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a row with no parent, so it carries no parent layout parameters.
    return ViewDataBinding.<ItemJobRequestLayoutDatabinding>inflateInternal(inflater, R.layout.item_job_request, null, false, component);
  }

  public static ItemJobRequestLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobRequestLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an item_job_request layout. The cast relies on the superclass
    // returning the binding created for that layout.
    return (ItemJobRequestLayoutDatabinding)bind(component, view, R.layout.item_job_request);
  }
}
