/*
 * Holds the symptoms screen's accept button, symptom list and title view as final fields. It has
 * no bindable variables. Its static inflate and bind methods all resolve to the same
 * activity_symptoms layout and return a subclass that supplies the views.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;

public abstract class ActivitySymptomsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAcceptSymptoms;

  @NonNull
  public final RecyclerView recyclerSymptoms;

  @NonNull
  public final TextView titleSymptoms;

  /**
   * Only stores the three views it is given; no variables are declared, so the fields are the
   * whole public surface apart from the base class.
   */
  protected ActivitySymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAcceptSymptoms, RecyclerView recyclerSymptoms, TextView titleSymptoms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAcceptSymptoms = buttonAcceptSymptoms;
    this.recyclerSymptoms = recyclerSymptoms;
    this.titleSymptoms = titleSymptoms;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated root is added
   * under root.
   */
  @NonNull
  public static ActivitySymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySymptomsBinding>inflateInternal(inflater, R.layout.activity_symptoms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static ActivitySymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but uses the supplied binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivitySymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySymptomsBinding>inflateInternal(inflater, R.layout.activity_symptoms, null, false, component);
  }

  /**
   * The view must have been inflated from activity_symptoms, the layout id that both bind
   * overloads pass on.
   */
  public static ActivitySymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySymptomsBinding)bind(component, view, R.layout.activity_symptoms);
  }
}
