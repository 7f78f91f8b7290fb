/*
 * Binding for item_symptom_list_item that exposes six views from that layout: title and details
 * TextViews, an audio row LinearLayout, a play ImageButton, an audio label TextView and a
 * ProgressBar. It declares no bindable variables, so callers set view content and visibility
 * themselves through these fields. Inflation goes through inflateInternal with
 * R.layout.item_symptom_list_item, attached to a parent or detached. bind wraps an existing view,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemSymptomListItemLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar audioLoading;

  @NonNull
  public final LinearLayout audioRow;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final TextView textAudioLabel;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textTitle;

  /**
   * Each view reference is stored in a final field, so it stays fixed for the life of the binding.
   */
  protected ItemSymptomListItemLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar audioLoading, LinearLayout audioRow,
      ImageButton buttonPlay, TextView textAudioLabel, TextView textDetails, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLoading = audioLoading;
    this.audioRow = audioRow;
    this.buttonPlay = buttonPlay;
    this.textAudioLabel = textAudioLabel;
    this.textDetails = textDetails;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemSymptomListItemLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSymptomListItemLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so a caller that hands the item to a parent container itself
    // passes false.
    return ViewDataBinding.<ItemSymptomListItemLayoutDataBinding>inflateInternal(inflater, R.layout.item_symptom_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSymptomListItemLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSymptomListItemLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ItemSymptomListItemLayoutDataBinding>inflateInternal(inflater, R.layout.item_symptom_list_item, null, false, component);
  }

  public static ItemSymptomListItemLayoutDataBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSymptomListItemLayoutDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_symptom_list_item.
    return (ItemSymptomListItemLayoutDataBinding)bind(component, view, R.layout.item_symptom_list_item);
  }
}
