/*
 * Holds typed references to the eleven views of the item_new_quote_add_labor_time layout and
 * offers static inflate and bind entry points. It declares no bindable variables, so the binding
 * only locates views for its callers. The overloads without a component argument supply the
 * default binding component. The inflate variants end in inflateInternal with this layout id, and
 * the bind variants look up the binding of an already inflated view by the same id.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemNewQuoteAddLaborTimeLayoutDatabinding extends ViewDataBinding {
  /**
   * Filled from slot 10 of the binding array, which the subclass maps to
   * R.id.added_jobs_container.
   */
  @NonNull
  public final LinearLayoutCompat addedJobsContainer;

  @NonNull
  public final CardView cardView;

  /**
   * A guideline only positions other views in the constraint layout; it has no content of its own.
   */
  @NonNull
  public final Guideline circleGuideline;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final FrameLayout contentFrameLayout;

  /**
   * Typed as a plain View, like verticalTopLine, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View doneCircleView;

  @NonNull
  public final ConstraintLayout otherAddedJobsContainer;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleJobsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View verticalTopLine;

  /**
   * Views arrive already resolved from the inflated layout; _localFieldCount is passed straight to
   * the base class.
   */
  protected ItemNewQuoteAddLaborTimeLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat addedJobsContainer, CardView cardView,
      Guideline circleGuideline, LinearLayoutCompat container, FrameLayout contentFrameLayout,
      View doneCircleView, ConstraintLayout otherAddedJobsContainer, Button saveButton,
      TextView titleJobsTextView, TextView titleTextView, View verticalTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedJobsContainer = addedJobsContainer;
    this.cardView = cardView;
    this.circleGuideline = circleGuideline;
    this.container = container;
    this.contentFrameLayout = contentFrameLayout;
    this.doneCircleView = doneCircleView;
    this.otherAddedJobsContainer = otherAddedJobsContainer;
    this.saveButton = saveButton;
    this.titleJobsTextView = titleJobsTextView;
    this.titleTextView = titleTextView;
    this.verticalTopLine = verticalTopLine;
  }

  @NonNull
  public static ItemNewQuoteAddLaborTimeLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_new_quote_add_labor_time, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewQuoteAddLaborTimeLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, so the view fields of this class must match that
    // layout.
    return ViewDataBinding.<ItemNewQuoteAddLaborTimeLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_add_labor_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuoteAddLaborTimeLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the layout's root element are not applied at
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_new_quote_add_labor_time, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewQuoteAddLaborTimeLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewQuoteAddLaborTimeLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_add_labor_time, null, false, component);
  }

  public static ItemNewQuoteAddLaborTimeLayoutDatabinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNewQuoteAddLaborTimeLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts the result to this type.
    return (ItemNewQuoteAddLaborTimeLayoutDatabinding)bind(component, view, R.layout.item_new_quote_add_labor_time);
  }
}
