/*
 * Holds the quote-resume screen's continue button, height guideline and list, along with one
 * bindable adapter slot. Its static inflate and bind methods all resolve to the same layout and
 * return a subclass. That subclass implements setAdapter to push the adapter into the list;
 * getAdapter only returns the field that setAdapter stored.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.QuoteResumeRecyclerAdapter;

public abstract class ActivityQuoteResumeDatabinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final Guideline recyclerHeightGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass setter and returned unchanged by getAdapter; it is null until setAdapter
   * runs.
   */
  @Bindable
  protected QuoteResumeRecyclerAdapter mAdapter;

  /**
   * Keeps the three views that the subclass located in the layout; _localFieldCount is passed on
   * to the base class unchanged.
   */
  protected ActivityQuoteResumeDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueButton, Guideline recyclerHeightGuideline,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.recyclerHeightGuideline = recyclerHeightGuideline;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable QuoteResumeRecyclerAdapter adapter);

  @Nullable
  public QuoteResumeRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root becomes a child
   * of root.
   */
  @NonNull
  public static ActivityQuoteResumeDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteResumeDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuoteResumeDatabinding>inflateInternal(inflater, R.layout.activity_quote_resume, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller has to add the returned root to the screen.
   */
  @NonNull
  public static ActivityQuoteResumeDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteResumeDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuoteResumeDatabinding>inflateInternal(inflater, R.layout.activity_quote_resume, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_quote_resume, because both bind overloads look it
   * up by that layout id.
   */
  public static ActivityQuoteResumeDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteResumeDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuoteResumeDatabinding)bind(component, view, R.layout.activity_quote_resume);
  }
}
