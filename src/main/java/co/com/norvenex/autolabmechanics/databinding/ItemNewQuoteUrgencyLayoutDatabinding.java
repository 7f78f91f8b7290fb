/*
 * Holds typed references to the views of the item_new_quote_urgency layout and one bindable
 * ObservableString for the urgency text, and offers static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * and the result is a concrete subclass whose setter stores mUrgencyText and schedules a rebind.
 * The view fields are final and set once in the constructor, so a binding stays tied to the views
 * it was built from.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemNewQuoteUrgencyLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline circleGuideline;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final View doneCircleView;

  @NonNull
  public final TextView lifetimeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button urgencyButton;

  @NonNull
  public final Spinner urgencySpinner;

  @NonNull
  public final View verticalTopLine;

  /**
   * Written by setUrgencyText in the concrete subclass and read back unchanged by getUrgencyText,
   * null included.
   */
  @Bindable
  protected ObservableString mUrgencyText;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * views arrive already resolved from the inflated hierarchy and are stored as given.
   */
  protected ItemNewQuoteUrgencyLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, Guideline circleGuideline,
      FrameLayout contentFrameLayout, View doneCircleView, TextView lifetimeTextView,
      TextView titleTextView, Button urgencyButton, Spinner urgencySpinner, View verticalTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.circleGuideline = circleGuideline;
    this.contentFrameLayout = contentFrameLayout;
    this.doneCircleView = doneCircleView;
    this.lifetimeTextView = lifetimeTextView;
    this.titleTextView = titleTextView;
    this.urgencyButton = urgencyButton;
    this.urgencySpinner = urgencySpinner;
    this.verticalTopLine = verticalTopLine;
  }

  /**
   * getUrgencyText only reads mUrgencyText, so an implementation must store the value there for
   * the getter to see it.
   */
  public abstract void setUrgencyText(@Nullable ObservableString UrgencyText);

  @Nullable
  public ObservableString getUrgencyText() {
    return mUrgencyText;
  }

  @NonNull
  public static ItemNewQuoteUrgencyLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteUrgencyLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<ItemNewQuoteUrgencyLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_urgency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuoteUrgencyLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteUrgencyLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemNewQuoteUrgencyLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_urgency, null, false, component);
  }

  @NonNull
  public static ItemNewQuoteUrgencyLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteUrgencyLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_new_quote_urgency layout; the cast narrows the
    // ViewDataBinding that bind returns.
    return (ItemNewQuoteUrgencyLayoutDatabinding)bind(component, view, R.layout.item_new_quote_urgency);
  }
}
