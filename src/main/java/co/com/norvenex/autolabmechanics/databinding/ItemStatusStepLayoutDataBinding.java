/*
 * Abstract binding for item_status_step that exposes two buttons and a LinearLayout from that
 * layout, plus a bindable ObservableString that a subclass shows as the step text. The inflate
 * overloads build the layout through inflateInternal with R.layout.item_status_step, and the bind
 * overloads wrap a view already inflated from it. The shorter overloads supply DataBindingUtil's
 * default component. The value is set only through the abstract setStepStatus, which the subclass
 * implements to register the observable and request a rebind.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemStatusStepLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStepNumberCheck;

  @NonNull
  public final Button buttonStepView;

  /**
   * ItemStatusStepLayoutDataBindingImpl passes the layout's root view into this field.
   */
  @NonNull
  public final LinearLayout linerStepView;

  /**
   * Null until setStepStatus runs; getStepStatus returns it directly.
   */
  @Bindable
  protected ObservableString mStepStatus;

  protected ItemStatusStepLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonStepNumberCheck, Button buttonStepView,
      LinearLayout linerStepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStepNumberCheck = buttonStepNumberCheck;
    this.buttonStepView = buttonStepView;
    this.linerStepView = linerStepView;
  }

  /**
   * ItemStatusStepLayoutDataBindingImpl registers the value on slot 0, sets dirty bit 0x1 and
   * requests a rebind.
   */
  public abstract void setStepStatus(@Nullable ObservableString stepStatus);

  @Nullable
  public ObservableString getStepStatus() {
    return mStepStatus;
  }

  @NonNull
  public static ItemStatusStepLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusStepLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusStepLayoutDataBinding>inflateInternal(inflater, R.layout.item_status_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusStepLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusStepLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the returned root itself.
    return ViewDataBinding.<ItemStatusStepLayoutDataBinding>inflateInternal(inflater, R.layout.item_status_step, null, false, component);
  }

  public static ItemStatusStepLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusStepLayoutDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_status_step.
    return (ItemStatusStepLayoutDataBinding)bind(component, view, R.layout.item_status_step);
  }
}
