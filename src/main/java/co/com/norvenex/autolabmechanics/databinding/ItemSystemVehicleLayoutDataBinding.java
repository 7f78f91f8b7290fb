/*
 * Declares the view references and bindable data for the system vehicle item layout and leaves the
 * setters to a concrete subclass that turns them into view updates. Callers get an instance from
 * the static inflate overloads, which build the view from R.layout.item_system_vehicle, or from
 * bind, which attaches to a view already inflated from that layout. The overloads without a
 * component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;
import co.com.norvenex.autolabmechanics.view.SquareImageView;
import co.com.norvenex.autolabmechanics.web.model.DiagramVehicle;

public abstract class ItemSystemVehicleLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView imageViewSystem;

  @NonNull
  public final TextView textViewSystemName;

  /**
   * Observable path holder and the vehicle model whose name the item shows; the getters return
   * either one as stored, possibly null.
   */
  @Bindable
  protected ObservableString mPath;

  @Bindable
  protected DiagramVehicle mItem;

  /**
   * The subclass finds the views before this runs; _localFieldCount is the number of observable
   * slots it watches.
   */
  protected ItemSystemVehicleLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareImageView imageViewSystem, TextView textViewSystemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSystem = imageViewSystem;
    this.textViewSystemName = textViewSystemName;
  }

  public abstract void setPath(@Nullable ObservableString path);

  @Nullable
  public ObservableString getPath() {
    return mPath;
  }

  public abstract void setItem(@Nullable DiagramVehicle item);

  @Nullable
  public DiagramVehicle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSystemVehicleLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemVehicleLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the layout maps to this binding type. With attachToRoot false,
    // root only supplies layout params.
    return (ItemSystemVehicleLayoutDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_system_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemVehicleLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemVehicleLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root view is detached and has no parent layout params.
    return (ItemSystemVehicleLayoutDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_system_vehicle, null, false, component);
  }

  public static ItemSystemVehicleLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemVehicleLayoutDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_system_vehicle layout for the lookup and cast to
    // succeed.
    return (ItemSystemVehicleLayoutDataBinding)bind(component, view, R.layout.item_system_vehicle);
  }
}
