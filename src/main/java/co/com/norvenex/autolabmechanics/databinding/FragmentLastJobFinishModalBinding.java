/*
 * Holds typed references to the eight views of the fragment_last_job_finish_modal layout: a
 * container, two buttons and five text views. Instances are made by inflating that layout through
 * ViewDataBinding.inflateInternal or by wrapping an existing view through ViewDataBinding.bind,
 * both keyed by the same layout id. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. There are no
 * bindable variables, so the object carries no state beyond these view references.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * Abstract so a concrete subclass can resolve the views; the public surface is the final fields
 * and the static factories.
 */
public abstract class FragmentLastJobFinishModalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final Button btnCarNotReady;

  @NonNull
  public final Button btnCarReady;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessageBtn1;

  @NonNull
  public final TextView tvMessageBtn2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eight views are stored in final fields and cannot change afterwards; the component, root
   * and field count go straight to ViewDataBinding.
   */
  protected FragmentLastJobFinishModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetContainer, Button btnCarNotReady,
      Button btnCarReady, TextView tvMessage1, TextView tvMessage2, TextView tvMessageBtn1,
      TextView tvMessageBtn2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnCarNotReady = btnCarNotReady;
    this.btnCarReady = btnCarReady;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessageBtn1 = tvMessageBtn1;
    this.tvMessageBtn2 = tvMessageBtn2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLastJobFinishModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot chooses whether the inflated container
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLastJobFinishModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for
    // fragment_last_job_finish_modal.
    return ViewDataBinding.<FragmentLastJobFinishModalBinding>inflateInternal(inflater, R.layout.fragment_last_job_finish_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLastJobFinishModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLastJobFinishModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must place binding.getRoot() in a container.
    return ViewDataBinding.<FragmentLastJobFinishModalBinding>inflateInternal(inflater, R.layout.fragment_last_job_finish_modal, null, false, component);
  }

  public static FragmentLastJobFinishModalBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLastJobFinishModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only if view was inflated from fragment_last_job_finish_modal.
    return (FragmentLastJobFinishModalBinding)bind(component, view, R.layout.fragment_last_job_finish_modal);
  }
}
