/*
 * Defines the binding surface of the vehicle header layout: nine view references set once in the
 * constructor and ten bindable observable holders. The holders carry one vehicle's plate, model,
 * service, reception, status, progress and mechanic name, plus flags for showing the mechanic,
 * expansion and execution. Each setter is abstract, so a concrete subclass decides how a new
 * holder becomes a view update, while each getter returns whatever holder was last stored, or
 * null. Instances come from inflate, which builds the header from R.layout.item_vehicle_header, or
 * from bind on a view already inflated from it.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemVehicleHeaderBinding extends ViewDataBinding {
  /**
   * These references are final and assigned only in the constructor, so they stay valid for the
   * binding's whole lifetime.
   */
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView executionTextView;

  @NonNull
  public final TextView mechanicNameTextView;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final TextView plateTextView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView receptionTextView;

  @NonNull
  public final TextView serviceTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * Seven text holders of the app's ObservableString type, each nullable per its getter.
   */
  @Bindable
  protected ObservableString mPlate;

  @Bindable
  protected ObservableString mModel;

  @Bindable
  protected ObservableString mService;

  @Bindable
  protected ObservableString mReception;

  @Bindable
  protected ObservableString mStatus;

  @Bindable
  protected ObservableString mProgress;

  @Bindable
  protected ObservableString mMechanicName;

  /**
   * Three boolean holders use the library's ObservableBoolean; the concrete subclass decides which
   * views they affect.
   */
  @Bindable
  protected ObservableBoolean mShowMechanicName;

  @Bindable
  protected ObservableBoolean mExpanded;

  @Bindable
  protected ObservableBoolean mIsExecuting;

  /**
   * The view arguments arrive in alphabetical order by field name and each must go to the matching
   * field. Swapping two TextView arguments would still compile but bind text to the wrong view.
   */
  protected ItemVehicleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, TextView executionTextView, TextView mechanicNameTextView,
      TextView modelTextView, TextView plateTextView, TextView progressTextView,
      TextView receptionTextView, TextView serviceTextView, TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.executionTextView = executionTextView;
    this.mechanicNameTextView = mechanicNameTextView;
    this.modelTextView = modelTextView;
    this.plateTextView = plateTextView;
    this.progressTextView = progressTextView;
    this.receptionTextView = receptionTextView;
    this.serviceTextView = serviceTextView;
    this.statusTextView = statusTextView;
  }

  /**
   * Abstract, like every setter here; the getter below returns the field the subclass stores into.
   */
  public abstract void setPlate(@Nullable ObservableString plate);

  @Nullable
  public ObservableString getPlate() {
    return mPlate;
  }

  public abstract void setModel(@Nullable ObservableString model);

  @Nullable
  public ObservableString getModel() {
    return mModel;
  }

  public abstract void setService(@Nullable ObservableString service);

  @Nullable
  public ObservableString getService() {
    return mService;
  }

  public abstract void setReception(@Nullable ObservableString reception);

  @Nullable
  public ObservableString getReception() {
    return mReception;
  }

  public abstract void setStatus(@Nullable ObservableString status);

  @Nullable
  public ObservableString getStatus() {
    return mStatus;
  }

  public abstract void setProgress(@Nullable ObservableString progress);

  @Nullable
  public ObservableString getProgress() {
    return mProgress;
  }

  public abstract void setMechanicName(@Nullable ObservableString mechanicName);

  @Nullable
  public ObservableString getMechanicName() {
    return mMechanicName;
  }

  /**
   * The boolean holders keep the same contract: an abstract setter, and a getter returning the
   * stored field or null.
   */
  public abstract void setShowMechanicName(@Nullable ObservableBoolean showMechanicName);

  @Nullable
  public ObservableBoolean getShowMechanicName() {
    return mShowMechanicName;
  }

  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  @Nullable
  public ObservableBoolean getExpanded() {
    return mExpanded;
  }

  public abstract void setIsExecuting(@Nullable ObservableBoolean isExecuting);

  @Nullable
  public ObservableBoolean getIsExecuting() {
    return mIsExecuting;
  }

  @NonNull
  public static ItemVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.item_vehicle_header resolving to a subclass of this type.
    return (ItemVehicleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the header comes back detached, with no parent layout params.
    return (ItemVehicleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_header, null, false, component);
  }

  public static ItemVehicleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_vehicle_header layout; bind without a component
    // delegates here with the default component.
    return (ItemVehicleHeaderBinding)bind(component, view, R.layout.item_vehicle_header);
  }
}
