/*
 * Holds typed references to the views of the activity_tab_quote_request layout and creates
 * instances of itself by inflating that layout or by binding a view that is already inflated. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding. The class is abstract, so the object returned is a subclass that the data
 * binding library finds for this layout id.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityTabQuoteRequestDatabinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTabs;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Spinner spinnerQuoteType;

  @NonNull
  public final TextView typeDiagramTextView;

  /**
   * Subclasses pass in the views they found in the inflated tree. The five fields are final and
   * set only here, so they stay the same for the life of the binding.
   */
  protected ActivityTabQuoteRequestDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout constraintLayoutTabs,
      FrameLayout fragmentContainer, Spinner spinnerQuoteType, TextView typeDiagramTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayoutTabs = constraintLayoutTabs;
    this.fragmentContainer = fragmentContainer;
    this.spinnerQuoteType = spinnerQuoteType;
    this.typeDiagramTextView = typeDiagramTextView;
  }

  @NonNull
  public static ActivityTabQuoteRequestDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabQuoteRequestDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityTabQuoteRequestDatabinding>inflateInternal(inflater, R.layout.activity_tab_quote_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabQuoteRequestDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabQuoteRequestDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityTabQuoteRequestDatabinding>inflateInternal(inflater, R.layout.activity_tab_quote_request, null, false, component);
  }

  public static ActivityTabQuoteRequestDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabQuoteRequestDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_tab_quote_request layout. The
    // base lookup returns the binding for that layout id, and the cast narrows it to this type.
    return (ActivityTabQuoteRequestDatabinding)bind(component, view, R.layout.activity_tab_quote_request);
  }
}
