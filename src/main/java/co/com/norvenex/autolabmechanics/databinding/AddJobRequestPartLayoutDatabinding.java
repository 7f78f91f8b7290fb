/*
 * Declares the views and four bindable variables for the fragment_dialog_add_job_request_part
 * layout. The views are two buttons, an autocomplete text field, a title and a vertical guideline.
 * The variables are the part name and part count as MutableLiveDataString, a save-enabled flag as
 * MutableLiveDataBoolean, and a handler of type AddJobRequestPartFragmentHandler. Callers get an
 * instance from the static factories and then supply the variables through the abstract setters,
 * which a subclass implements. The getters only return what was last stored.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public abstract class AddJobRequestPartLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final AutoCompleteTextView autocompleteTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * These are live string holders, so a subclass can observe changes to their values, not only the
   * replacement of a holder.
   */
  @Bindable
  protected MutableLiveDataString mPartName;

  @Bindable
  protected MutableLiveDataString mPartCount;

  /**
   * Null until setHandler stores a handler.
   */
  @Bindable
  protected AddJobRequestPartFragmentHandler mHandler;

  /**
   * A live flag that a subclass can observe in order to update the layout when it changes. It is
   * null until set.
   */
  @Bindable
  protected MutableLiveDataBoolean mIsSaveButtonEnabled;

  protected AddJobRequestPartLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, AutoCompleteTextView autocompleteTextView,
      Button cancelButton, TextView titleTextView, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.autocompleteTextView = autocompleteTextView;
    this.cancelButton = cancelButton;
    this.titleTextView = titleTextView;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * The getters return the protected fields directly, so they reflect only what these setters
   * stored.
   */
  public abstract void setPartName(@Nullable MutableLiveDataString partName);

  @Nullable
  public MutableLiveDataString getPartName() {
    return mPartName;
  }

  public abstract void setPartCount(@Nullable MutableLiveDataString partCount);

  @Nullable
  public MutableLiveDataString getPartCount() {
    return mPartCount;
  }

  public abstract void setHandler(@Nullable AddJobRequestPartFragmentHandler handler);

  @Nullable
  public AddJobRequestPartFragmentHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsSaveButtonEnabled(@Nullable MutableLiveDataBoolean isSaveButtonEnabled);

  @Nullable
  public MutableLiveDataBoolean getIsSaveButtonEnabled() {
    return mIsSaveButtonEnabled;
  }

  @NonNull
  public static AddJobRequestPartLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddJobRequestPartLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to fragment_dialog_add_job_request_part, so the returned object's views
    // come from that layout file.
    return ViewDataBinding.<AddJobRequestPartLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_dialog_add_job_request_part, root, attachToRoot, component);
  }

  @NonNull
  public static AddJobRequestPartLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddJobRequestPartLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view is not attached to any parent.
    return ViewDataBinding.<AddJobRequestPartLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_dialog_add_job_request_part, null, false, component);
  }

  public static AddJobRequestPartLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddJobRequestPartLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding was created for the same layout id.
    return (AddJobRequestPartLayoutDatabinding)bind(component, view, R.layout.fragment_dialog_add_job_request_part);
  }
}
