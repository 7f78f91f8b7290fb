/*
 * Declares the view references and the adapter variable for the activity_tab_select_cause layout,
 * which holds a small progress bar and a recycler view. Callers get an instance from the static
 * factories and then call setAdapter. The concrete subclass stores the adapter in mAdapter and
 * pushes it into the recycler view on its next binding pass.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter;

public abstract class ActivityTabSelectCauseDatabinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarSmall;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NewQuoteRequestRecyclerAdapter mAdapter;

  protected ActivityTabSelectCauseDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarSmall, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarSmall = progressBarSmall;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind. The recycler view is
   * updated later, not during this call.
   */
  public abstract void setAdapter(@Nullable NewQuoteRequestRecyclerAdapter adapter);

  /**
   * Returns whatever setAdapter last stored, which is null until an adapter has been set.
   */
  @Nullable
  public NewQuoteRequestRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityTabSelectCauseDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabSelectCauseDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabSelectCauseDatabinding>inflateInternal(inflater, R.layout.activity_tab_select_cause, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabSelectCauseDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabSelectCauseDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument path with a null root and attachToRoot false, so the caller
    // must attach the returned view.
    return ViewDataBinding.<ActivityTabSelectCauseDatabinding>inflateInternal(inflater, R.layout.activity_tab_select_cause, null, false, component);
  }

  public static ActivityTabSelectCauseDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabSelectCauseDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTabSelectCauseDatabinding)bind(component, view, R.layout.activity_tab_select_cause);
  }
}
