/*
 * Declares the public view fields and the comment variable for the pre-condition comment layout.
 * Its static inflate and bind entry points all end in ViewDataBinding's inflateInternal or bind
 * with R.layout.vehicle_revision_add_pre_condition_comment. The concrete setComment lives in a
 * subclass.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public abstract class VehicleRevisionAddPreConditionCommentLayoutDatabindind extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText conditionCommentEditText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Read by getComment and assigned by the subclass's setComment, which also observes it and
   * schedules a rebind.
   */
  @Bindable
  protected MutableLiveDataString mComment;

  protected VehicleRevisionAddPreConditionCommentLayoutDatabindind(Object _bindingComponent,
      View _root, int _localFieldCount, Button addButton, Button cancelButton,
      EditText conditionCommentEditText, TextView titleTextView) {
    // _localFieldCount sizes the table of observed objects that the base class keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.conditionCommentEditText = conditionCommentEditText;
    this.titleTextView = titleTextView;
  }

  public abstract void setComment(@Nullable MutableLiveDataString comment);

  @Nullable
  public MutableLiveDataString getComment() {
    return mComment;
  }

  @NonNull
  public static VehicleRevisionAddPreConditionCommentLayoutDatabindind inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads that take a component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleRevisionAddPreConditionCommentLayoutDatabindind inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleRevisionAddPreConditionCommentLayoutDatabindind>inflateInternal(inflater, R.layout.vehicle_revision_add_pre_condition_comment, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleRevisionAddPreConditionCommentLayoutDatabindind inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleRevisionAddPreConditionCommentLayoutDatabindind inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<VehicleRevisionAddPreConditionCommentLayoutDatabindind>inflateInternal(inflater, R.layout.vehicle_revision_add_pre_condition_comment, null, false, component);
  }

  public static VehicleRevisionAddPreConditionCommentLayoutDatabindind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleRevisionAddPreConditionCommentLayoutDatabindind bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (VehicleRevisionAddPreConditionCommentLayoutDatabindind)bind(component, view, R.layout.vehicle_revision_add_pre_condition_comment);
  }
}
