/*
 * Exposes the title text view of the item_other_job_header_date layout and a bindable
 * ObservableString date that the concrete subclass shows in that view. Callers obtain an instance
 * through inflate or bind, set the date with setDate and read it back with getDate. The static
 * overloads differ only in whether a parent, attach flag or component is supplied, and all end in
 * the ViewDataBinding helpers with the same layout id.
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

public abstract class ItemOtherJobHeaderDateLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  /**
   * Written by the subclass's setDate; getDate returns it unchanged, null included.
   */
  @Bindable
  protected ObservableString mDate;

  /**
   * _localFieldCount comes from the subclass, which passes 1 for the single date observable.
   */
  protected ItemOtherJobHeaderDateLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  /**
   * getDate only reads mDate, so an implementation must store the value there and schedule a
   * rebind for titleTextView to follow it.
   */
  public abstract void setDate(@Nullable ObservableString Date);

  @Nullable
  public ObservableString getDate() {
    return mDate;
  }

  @NonNull
  public static ItemOtherJobHeaderDateLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherJobHeaderDateLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<ItemOtherJobHeaderDateLayoutDatabinding>inflateInternal(inflater, R.layout.item_other_job_header_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherJobHeaderDateLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherJobHeaderDateLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view itself.
    return ViewDataBinding.<ItemOtherJobHeaderDateLayoutDatabinding>inflateInternal(inflater, R.layout.item_other_job_header_date, null, false, component);
  }

  @NonNull
  public static ItemOtherJobHeaderDateLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherJobHeaderDateLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding; the view must come from item_other_job_header_date.
    return (ItemOtherJobHeaderDateLayoutDatabinding)bind(component, view, R.layout.item_other_job_header_date);
  }
}
