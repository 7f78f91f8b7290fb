/*
 * Gives typed access to the three child views of the item_add_labor_time layout: two
 * TextInputEditText fields and one TextView. The inflate overloads build the view tree from that
 * layout, and bind wraps a view already inflated from it. Each one routes through ViewDataBinding,
 * which creates the concrete subclass and passes the views to the protected constructor. The view
 * fields are final and assigned only there, so callers read and write the views directly, with no
 * binding variable in between.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import co.com.norvenex.autolabmechanics.R;

/**
 * Row of item_add_labor_time: the job name with hour and minute fields for a labor time the
 * mechanic types in. No bindable variables; the adapter fills the views.
 */
public abstract class ItemAddLaborTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText hoursEditText;

  @NonNull
  public final TextInputEditText minutesEditText;

  @NonNull
  public final TextView subtitleJobTextView;

  protected ItemAddLaborTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText hoursEditText, TextInputEditText minutesEditText,
      TextView subtitleJobTextView) {
    // _localFieldCount is the number of observable fields the subclass tracks, and
    // ItemAddLaborTimeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursEditText = hoursEditText;
    this.minutesEditText = minutesEditText;
    this.subtitleJobTextView = subtitleJobTextView;
  }

  @NonNull
  public static ItemAddLaborTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddLaborTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root at once. When it is false,
    // root, if given, only supplies layout params.
    return ViewDataBinding.<ItemAddLaborTimeBinding>inflateInternal(inflater, R.layout.item_add_labor_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddLaborTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddLaborTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is returned detached. Because there is no parent, its top element's layout_
    // attributes are not applied by the inflater.
    return ViewDataBinding.<ItemAddLaborTimeBinding>inflateInternal(inflater, R.layout.item_add_labor_time, null, false, component);
  }

  public static ItemAddLaborTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddLaborTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_add_labor_time tree.
    return (ItemAddLaborTimeBinding)bind(component, view, R.layout.item_add_labor_time);
  }
}
