/*
 * Binding for item_symptom_list_header that gives typed access to two TextViews in that layout. It
 * declares no bindable variables, so it holds no observable state and callers fill the views
 * themselves. The inflate overloads build the layout through inflateInternal with
 * R.layout.item_symptom_list_header, either under a given parent or detached. The bind overloads
 * wrap a view already inflated from that layout, and the overloads without a component pass
 * DataBindingUtil's default component.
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

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemSymptomListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobTittleTextView;

  @NonNull
  public final TextView symptomTittleTextView;

  protected ItemSymptomListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView jobTittleTextView, TextView symptomTittleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTittleTextView = jobTittleTextView;
    this.symptomTittleTextView = symptomTittleTextView;
  }

  @NonNull
  public static ItemSymptomListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSymptomListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root.
    return ViewDataBinding.<ItemSymptomListHeaderBinding>inflateInternal(inflater, R.layout.item_symptom_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSymptomListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate on the component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSymptomListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller adds the returned root.
    return ViewDataBinding.<ItemSymptomListHeaderBinding>inflateInternal(inflater, R.layout.item_symptom_list_header, null, false, component);
  }

  public static ItemSymptomListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSymptomListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_symptom_list_header.
    return (ItemSymptomListHeaderBinding)bind(component, view, R.layout.item_symptom_list_header);
  }
}
