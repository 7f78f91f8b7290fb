package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * Typed view holder for R.layout.item_mechanic_comments. It exposes cardView and titleTextView and
 * has no bindable variables.
 */
public abstract class ItemMechanicCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleTextView;

  protected ItemMechanicCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemMechanicCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. To supply a different component, use the overload
    // that takes one or use DataBindingUtil directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_mechanic_comments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMechanicCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMechanicCommentsBinding>inflateInternal(inflater, R.layout.item_mechanic_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMechanicCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_mechanic_comments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMechanicCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root parameters take effect only once the view is added
    // to a container.
    return ViewDataBinding.<ItemMechanicCommentsBinding>inflateInternal(inflater, R.layout.item_mechanic_comments, null, false, component);
  }

  /**
   * The view must be the root of an already-inflated item_mechanic_comments layout.
   */
  public static ItemMechanicCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMechanicCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to a subclass of this type.
    return (ItemMechanicCommentsBinding)bind(component, view, R.layout.item_mechanic_comments);
  }
}
