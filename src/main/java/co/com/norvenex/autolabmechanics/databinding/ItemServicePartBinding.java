/*
 * Holds typed references to the six views of the item_service_part layout and creates bindings for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_service_part. bind attaches to a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemServicePartBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox addedCheckboxView;

  @NonNull
  public final AppCompatImageView blockedImageView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final Spinner partCountSpinner;

  @NonNull
  public final TextView partNameTextView;

  @NonNull
  public final TextView unitsTitleTextView;

  /**
   * The view fields are final and set once here. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ItemServicePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox addedCheckboxView, AppCompatImageView blockedImageView, TextView countTextView,
      Spinner partCountSpinner, TextView partNameTextView, TextView unitsTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedCheckboxView = addedCheckboxView;
    this.blockedImageView = blockedImageView;
    this.countTextView = countTextView;
    this.partCountSpinner = partCountSpinner;
    this.partNameTextView = partNameTextView;
    this.unitsTitleTextView = unitsTitleTextView;
  }

  /**
   * As with LayoutInflater, root supplies layout params, and the inflated view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemServicePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link
   * ItemServicePartBinding#inflate(LayoutInflater, ViewGroup, boolean)} for auto
   */
  @Deprecated
  @NonNull
  public static ItemServicePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServicePartBinding>inflateInternal(inflater, R.layout.item_service_part, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view starts detached and without
   * parent layout params.
   */
  @NonNull
  public static ItemServicePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link
   * ItemServicePartBinding#inflate(LayoutInflater)} for auto
   */
  @Deprecated
  @NonNull
  public static ItemServicePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServicePartBinding>inflateInternal(inflater, R.layout.item_service_part, null, false, component);
  }

  /**
   * For a view already inflated from item_service_part. The cast in the component overload assumes
   * that layout, so a view from another layout does not yield this type.
   */
  public static ItemServicePartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link
   * ItemServicePartBinding#bind(View)} for auto
   */
  @Deprecated
  public static ItemServicePartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServicePartBinding)bind(component, view, R.layout.item_service_part);
  }
}
