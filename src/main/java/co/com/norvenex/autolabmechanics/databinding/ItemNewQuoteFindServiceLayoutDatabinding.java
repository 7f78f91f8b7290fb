/*
 * Declares the view references and two bindable values for the find-service step layout: an
 * ObservableString job name and an ObservableBoolean add-new-service flag. A subclass receives the
 * views in the constructor and implements both setters. Those setters keep mJobName and
 * mAddNewService, which the getters return as stored. The static inflate and bind methods pass
 * R.layout.item_new_quote_find_service to ViewDataBinding, using the default or a given component,
 * and cast the result to this type. Callers therefore work only with this abstract API.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemNewQuoteFindServiceLayoutDatabinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor from views the subclass takes
   * out of the layout.
   */
  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final Button addServiceButton;

  /**
   * The text entry view; in the subclass it carries the two-way job name binding.
   */
  @NonNull
  public final AutoCompleteTextView autocompleteTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline circleGuideline;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final View doneCircleView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View verticalTopLine;

  /**
   * Null until setJobName runs; getJobName returns this field directly.
   */
  @Bindable
  protected ObservableString mJobName;

  /**
   * Null until setAddNewService runs; getAddNewService returns it as stored.
   */
  @Bindable
  protected ObservableBoolean mAddNewService;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves; this layout's
   * subclass passes 2.
   */
  protected ItemNewQuoteFindServiceLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addImageView, Button addServiceButton,
      AutoCompleteTextView autocompleteTextView, CardView cardView, Guideline circleGuideline,
      LinearLayoutCompat container, FrameLayout contentFrameLayout, Button continueButton,
      View doneCircleView, TextView titleTextView, View verticalTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
    this.addServiceButton = addServiceButton;
    this.autocompleteTextView = autocompleteTextView;
    this.cardView = cardView;
    this.circleGuideline = circleGuideline;
    this.container = container;
    this.contentFrameLayout = contentFrameLayout;
    this.continueButton = continueButton;
    this.doneCircleView = doneCircleView;
    this.titleTextView = titleTextView;
    this.verticalTopLine = verticalTopLine;
  }

  /**
   * Implementations store the value in mJobName so getJobName sees it; null is accepted.
   */
  public abstract void setJobName(@Nullable ObservableString JobName);

  @Nullable
  public ObservableString getJobName() {
    return mJobName;
  }

  /**
   * Implementations store the value in mAddNewService so getAddNewService sees it; null is
   * accepted.
   */
  public abstract void setAddNewService(@Nullable ObservableBoolean AddNewService);

  @Nullable
  public ObservableBoolean getAddNewService() {
    return mAddNewService;
  }

  @NonNull
  public static ItemNewQuoteFindServiceLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteFindServiceLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view.
    return (ItemNewQuoteFindServiceLayoutDatabinding)ViewDataBinding.<ItemNewQuoteFindServiceLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_find_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuoteFindServiceLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteFindServiceLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is put in a
    // container.
    return (ItemNewQuoteFindServiceLayoutDatabinding)ViewDataBinding.<ItemNewQuoteFindServiceLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_find_service, null, false, component);
  }

  public static ItemNewQuoteFindServiceLayoutDatabinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewQuoteFindServiceLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from item_new_quote_find_service.
    return (ItemNewQuoteFindServiceLayoutDatabinding)bind(component, view, R.layout.item_new_quote_find_service);
  }
}
