/*
 * Gives typed access to the four views of the item_default_labor_time layout: a blocked-state
 * image, a container, a minutes text field and a job subtitle. Callers get an instance in one of
 * two ways: by inflating the layout through an inflate overload, or by wrapping an already
 * inflated view with bind. Both paths go through ViewDataBinding, which finds the views and hands
 * them to the constructor.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract because a subclass supplies the view lookup. The four public fields are final, so they
 * hold the same views for the life of the binding.
 */
public abstract class ItemDefaultLaborTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blockedImageView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextInputEditText minutesEditText;

  @NonNull
  public final TextView subtitleJobTextView;

  /**
   * The superclass keeps the component, root view and observable-field count. This class only
   * keeps the view references, exactly as handed in.
   */
  protected ItemDefaultLaborTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blockedImageView, LinearLayoutCompat container,
      TextInputEditText minutesEditText, TextView subtitleJobTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedImageView = blockedImageView;
    this.container = container;
    this.minutesEditText = minutesEditText;
    this.subtitleJobTextView = subtitleJobTextView;
  }

  @NonNull
  public static ItemDefaultLaborTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that have no custom component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultLaborTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view. When attachToRoot is true, the view
    // is also added to root.
    return ViewDataBinding.<ItemDefaultLaborTimeBinding>inflateInternal(inflater, R.layout.item_default_labor_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefaultLaborTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultLaborTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemDefaultLaborTimeBinding>inflateInternal(inflater, R.layout.item_default_labor_time, null, false, component);
  }

  public static ItemDefaultLaborTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultLaborTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_default_labor_time layout. The cast relies on the
    // superclass returning the binding created for that layout id.
    return (ItemDefaultLaborTimeBinding)bind(component, view, R.layout.item_default_labor_time);
  }
}
