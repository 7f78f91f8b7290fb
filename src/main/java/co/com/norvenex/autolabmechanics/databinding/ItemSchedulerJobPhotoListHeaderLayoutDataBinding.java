/*
 * Declares the binding for the job photo list header. It holds final references to the header's
 * text views, icons, buttons, constraint barriers and symptom container, plus seven bindable
 * observables: five strings and two booleans. The setters are abstract, so an implementing
 * subclass decides how a new observable is stored and bound. The getters simply return the
 * protected fields, which stay null until set. The static inflate and bind methods all resolve to
 * layout item_scheduler_job_photo_list_header, and the variants without a component argument pass
 * DataBindingUtil's default component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemSchedulerJobPhotoListHeaderLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentTextView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView carDetailsTextView;

  @NonNull
  public final ImageView carIconImageView;

  @NonNull
  public final Button continueRevisionButton;

  @NonNull
  public final Barrier descriptionsBarrier;

  @NonNull
  public final Button finishJobButton;

  @NonNull
  public final TextView infoIconDescriptionTextView;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final Barrier infoTextBottomBarrier;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView lengthIconDescriptionTextView;

  @NonNull
  public final ImageView lengthIconImageView;

  @NonNull
  public final Barrier lengthTextBottomBarrier;

  @NonNull
  public final TextView lengthTextView;

  @NonNull
  public final Barrier partTextBottomBarrier;

  @NonNull
  public final TextView partsInfoIconDescriptionTextView;

  @NonNull
  public final ImageView partsInfoIconImageView;

  @NonNull
  public final TextView partsInfoTextView;

  @NonNull
  public final Barrier receptionInfoBarrier;

  @NonNull
  public final TextView receptionInfoIconDescriptionTextView;

  @NonNull
  public final ImageView receptionInfoIconImageView;

  @NonNull
  public final TextView receptionInfoTextView;

  @NonNull
  public final Button startJobButton;

  @NonNull
  public final LinearLayout symptomContainer;

  /**
   * The bindable fields are protected so the implementing subclass's setters can assign them. The
   * getters below read them back directly.
   */
  @Bindable
  protected ObservableString mVehicleDescription;

  @Bindable
  protected ObservableString mAppointmentComment;

  @Bindable
  protected ObservableString mReceptionComment;

  @Bindable
  protected ObservableString mParts;

  /**
   * The two state flags are ObservableBoolean rather than strings, so their setters and getters
   * use that type.
   */
  @Bindable
  protected ObservableBoolean mStarted;

  @Bindable
  protected ObservableBoolean mRevisionStarted;

  @Bindable
  protected ObservableString mLength;

  /**
   * The implementing class passes the views in exactly this parameter order. _localFieldCount is
   * the number of observables it tracks. Because each view field is final and set once here, the
   * references stay fixed for the binding's lifetime.
   */
  protected ItemSchedulerJobPhotoListHeaderLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentTextView, Barrier bottomBarrier,
      TextView carDetailsTextView, ImageView carIconImageView, Button continueRevisionButton,
      Barrier descriptionsBarrier, Button finishJobButton, TextView infoIconDescriptionTextView,
      ImageView infoIconImageView, Barrier infoTextBottomBarrier, TextView infoTextView,
      TextView lengthIconDescriptionTextView, ImageView lengthIconImageView,
      Barrier lengthTextBottomBarrier, TextView lengthTextView, Barrier partTextBottomBarrier,
      TextView partsInfoIconDescriptionTextView, ImageView partsInfoIconImageView,
      TextView partsInfoTextView, Barrier receptionInfoBarrier,
      TextView receptionInfoIconDescriptionTextView, ImageView receptionInfoIconImageView,
      TextView receptionInfoTextView, Button startJobButton, LinearLayout symptomContainer) {
    // The superclass is constructed first, and then every view reference is stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTextView = appointmentTextView;
    this.bottomBarrier = bottomBarrier;
    this.carDetailsTextView = carDetailsTextView;
    this.carIconImageView = carIconImageView;
    this.continueRevisionButton = continueRevisionButton;
    this.descriptionsBarrier = descriptionsBarrier;
    this.finishJobButton = finishJobButton;
    this.infoIconDescriptionTextView = infoIconDescriptionTextView;
    this.infoIconImageView = infoIconImageView;
    this.infoTextBottomBarrier = infoTextBottomBarrier;
    this.infoTextView = infoTextView;
    this.lengthIconDescriptionTextView = lengthIconDescriptionTextView;
    this.lengthIconImageView = lengthIconImageView;
    this.lengthTextBottomBarrier = lengthTextBottomBarrier;
    this.lengthTextView = lengthTextView;
    this.partTextBottomBarrier = partTextBottomBarrier;
    this.partsInfoIconDescriptionTextView = partsInfoIconDescriptionTextView;
    this.partsInfoIconImageView = partsInfoIconImageView;
    this.partsInfoTextView = partsInfoTextView;
    this.receptionInfoBarrier = receptionInfoBarrier;
    this.receptionInfoIconDescriptionTextView = receptionInfoIconDescriptionTextView;
    this.receptionInfoIconImageView = receptionInfoIconImageView;
    this.receptionInfoTextView = receptionInfoTextView;
    this.startJobButton = startJobButton;
    this.symptomContainer = symptomContainer;
  }

  /**
   * The subclass implements this setter. getVehicleDescription returns whatever that
   * implementation stored in mVehicleDescription, or null before any call.
   */
  public abstract void setVehicleDescription(@Nullable ObservableString VehicleDescription);

  @Nullable
  public ObservableString getVehicleDescription() {
    return mVehicleDescription;
  }

  public abstract void setAppointmentComment(@Nullable ObservableString AppointmentComment);

  @Nullable
  public ObservableString getAppointmentComment() {
    return mAppointmentComment;
  }

  public abstract void setReceptionComment(@Nullable ObservableString ReceptionComment);

  @Nullable
  public ObservableString getReceptionComment() {
    return mReceptionComment;
  }

  public abstract void setParts(@Nullable ObservableString Parts);

  @Nullable
  public ObservableString getParts() {
    return mParts;
  }

  /**
   * Like the string setters, this setter is left to the subclass, and getStarted returns the field
   * as last stored.
   */
  public abstract void setStarted(@Nullable ObservableBoolean Started);

  @Nullable
  public ObservableBoolean getStarted() {
    return mStarted;
  }

  public abstract void setRevisionStarted(@Nullable ObservableBoolean RevisionStarted);

  @Nullable
  public ObservableBoolean getRevisionStarted() {
    return mRevisionStarted;
  }

  public abstract void setLength(@Nullable ObservableString Length);

  @Nullable
  public ObservableString getLength() {
    return mLength;
  }

  @NonNull
  public static ItemSchedulerJobPhotoListHeaderLayoutDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. attachToRoot decides whether
    // the inflated header is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSchedulerJobPhotoListHeaderLayoutDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding for its root. The type
    // argument fixes the result type, so no cast is needed here.
    return ViewDataBinding.<ItemSchedulerJobPhotoListHeaderLayoutDataBinding>inflateInternal(inflater, R.layout.item_scheduler_job_photo_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchedulerJobPhotoListHeaderLayoutDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSchedulerJobPhotoListHeaderLayoutDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the header is inflated detached. LayoutInflater
    // then ignores any parent layout params, and the caller must attach the view itself.
    return ViewDataBinding.<ItemSchedulerJobPhotoListHeaderLayoutDataBinding>inflateInternal(inflater, R.layout.item_scheduler_job_photo_list_header, null, false, component);
  }

  @NonNull
  public static ItemSchedulerJobPhotoListHeaderLayoutDataBinding bind(@NonNull View view) {
    // For a view that is already inflated, this binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSchedulerJobPhotoListHeaderLayoutDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this header layout, since the binding is looked up
    // by that layout id.
    return (ItemSchedulerJobPhotoListHeaderLayoutDataBinding)bind(component, view, R.layout.item_scheduler_job_photo_list_header);
  }
}
