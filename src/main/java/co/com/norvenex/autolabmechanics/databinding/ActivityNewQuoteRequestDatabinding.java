/*
 * Holds the new-quote-request screen's list view and a single bindable adapter slot. Its static
 * inflate and bind methods all use the same layout resource and return a subclass. That subclass
 * implements setAdapter so that the adapter is pushed into the list, while getAdapter only returns
 * the stored field.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter;

public abstract class ActivityNewQuoteRequestDatabinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setter and read back by getAdapter; it stays null until setAdapter is
   * called.
   */
  @Bindable
  protected NewQuoteRequestRecyclerAdapter mAdapter;

  /**
   * Keeps the list view that the subclass found in the layout. _localFieldCount is the number of
   * observable slots the base class will manage.
   */
  protected ActivityNewQuoteRequestDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable NewQuoteRequestRecyclerAdapter adapter);

  @Nullable
  public NewQuoteRequestRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated root is added to
   * root as a child.
   */
  @NonNull
  public static ActivityNewQuoteRequestDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewQuoteRequestDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQuoteRequestDatabinding>inflateInternal(inflater, R.layout.activity_new_quote_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityNewQuoteRequestDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewQuoteRequestDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQuoteRequestDatabinding>inflateInternal(inflater, R.layout.activity_new_quote_request, null, false, component);
  }

  /**
   * The view must come from activity_new_quote_request, because both bind overloads resolve it
   * against that layout id.
   */
  public static ActivityNewQuoteRequestDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewQuoteRequestDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewQuoteRequestDatabinding)bind(component, view, R.layout.activity_new_quote_request);
  }
}
