/*
 * Declares typed view references and one bindable value, an ObservableString diagnosis, for the
 * diagnosis step layout. The static inflate and bind methods pass
 * R.layout.item_new_quote_diagnosis to ViewDataBinding, using the default or a given component,
 * and cast the result to this type. A subclass supplies the views through the constructor and
 * implements setDiagnosis. setDiagnosis keeps the value in mDiagnosis, which getDiagnosis returns
 * unchanged. Callers get an instance only through these factories and then call setDiagnosis to
 * feed the shown text.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public abstract class ItemNewQuoteDiagnosisLayoutDatabinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, from views the subclass takes out
   * of the inflated layout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView causeTextView;

  @NonNull
  public final Guideline circleGuideline;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final Button continueButton;

  /**
   * The view that shows the diagnosis text bound by the subclass.
   */
  @NonNull
  public final TextView diagnosisTextView;

  @NonNull
  public final View doneCircleView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View verticalTopLine;

  /**
   * Null until setDiagnosis runs; getDiagnosis returns it as stored.
   */
  @Bindable
  protected ObservableString mDiagnosis;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves; the diagnosis
   * subclass passes 1.
   */
  protected ItemNewQuoteDiagnosisLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView causeTextView, Guideline circleGuideline,
      LinearLayout container, FrameLayout contentFrameLayout, Button continueButton,
      TextView diagnosisTextView, View doneCircleView, TextView titleTextView,
      View verticalTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.causeTextView = causeTextView;
    this.circleGuideline = circleGuideline;
    this.container = container;
    this.contentFrameLayout = contentFrameLayout;
    this.continueButton = continueButton;
    this.diagnosisTextView = diagnosisTextView;
    this.doneCircleView = doneCircleView;
    this.titleTextView = titleTextView;
    this.verticalTopLine = verticalTopLine;
  }

  /**
   * Implementations must store the value in mDiagnosis so that getDiagnosis sees it. Null is
   * accepted and leads to a null text being bound.
   */
  public abstract void setDiagnosis(@Nullable ObservableString Diagnosis);

  @Nullable
  public ObservableString getDiagnosis() {
    return mDiagnosis;
  }

  @NonNull
  public static ItemNewQuoteDiagnosisLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any adapters configured there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteDiagnosisLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return (ItemNewQuoteDiagnosisLayoutDatabinding)ViewDataBinding.<ItemNewQuoteDiagnosisLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuoteDiagnosisLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteDiagnosisLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view is
    // placed in a container.
    return (ItemNewQuoteDiagnosisLayoutDatabinding)ViewDataBinding.<ItemNewQuoteDiagnosisLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_diagnosis, null, false, component);
  }

  public static ItemNewQuoteDiagnosisLayoutDatabinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewQuoteDiagnosisLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper build the matching binding; the cast holds only for a
    // view from item_new_quote_diagnosis.
    return (ItemNewQuoteDiagnosisLayoutDatabinding)bind(component, view, R.layout.item_new_quote_diagnosis);
  }
}
