/*
 * Holds typed references to the nine views of the item_new_quote_comments layout and offers static
 * inflate and bind entry points. No bindable variables are declared, so the class only locates
 * views for its callers. The overloads without a component argument supply the default binding
 * component. The inflate variants end in inflateInternal with this layout id, and the bind
 * variants look up the binding of an already inflated view by the same id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public abstract class ItemNewQuoteCommentsLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final Button addCommentButton;

  @NonNull
  public final CardView cardView;

  /**
   * A guideline only positions other views; it has no content of its own.
   */
  @NonNull
  public final Guideline circleGuideline;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final FrameLayout contentFrameLayout;

  /**
   * Typed as a plain View, like verticalTopLine, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View doneCircleView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View verticalTopLine;

  /**
   * Views arrive already resolved from the inflated layout; _localFieldCount is passed straight to
   * the base class.
   */
  protected ItemNewQuoteCommentsLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCommentButton, CardView cardView, Guideline circleGuideline,
      TextView commentTextView, FrameLayout contentFrameLayout, View doneCircleView,
      Button finishButton, TextView titleTextView, View verticalTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentButton = addCommentButton;
    this.cardView = cardView;
    this.circleGuideline = circleGuideline;
    this.commentTextView = commentTextView;
    this.contentFrameLayout = contentFrameLayout;
    this.doneCircleView = doneCircleView;
    this.finishButton = finishButton;
    this.titleTextView = titleTextView;
    this.verticalTopLine = verticalTopLine;
  }

  @NonNull
  public static ItemNewQuoteCommentsLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_new_quote_comments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewQuoteCommentsLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, so the view fields of this class must match that
    // layout.
    return ViewDataBinding.<ItemNewQuoteCommentsLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuoteCommentsLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the layout's root element are not applied at
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_new_quote_comments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewQuoteCommentsLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewQuoteCommentsLayoutDatabinding>inflateInternal(inflater, R.layout.item_new_quote_comments, null, false, component);
  }

  public static ItemNewQuoteCommentsLayoutDatabinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNewQuoteCommentsLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts the result to this type.
    return (ItemNewQuoteCommentsLayoutDatabinding)bind(component, view, R.layout.item_new_quote_comments);
  }
}
