/*
 * Declares the binding surface for the activity_pending_symptoms layout: four final view
 * references set once in the constructor, and one bindable variable, a MutableLiveDataPagerAdapter
 * whose setter a subclass supplies. The static inflate and bind overloads all reach
 * ViewDataBinding with that layout id, the short ones first adding DataBindingUtil's default
 * component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter;
import co.com.norvenex.autolabmechanics.view.CustomViewPager;

public abstract class PendingSymptomsLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Guideline recyclerHeightGuideline;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Backing field for getAdapter; holds the live holder itself, not the pager adapter it wraps.
   */
  @Bindable
  protected MutableLiveDataPagerAdapter mAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 1 for the adapter.
   */
  protected PendingSymptomsLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Button nextButton, Guideline recyclerHeightGuideline,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.nextButton = nextButton;
    this.recyclerHeightGuideline = recyclerHeightGuideline;
    this.viewPager = viewPager;
  }

  @Nullable
  public MutableLiveDataPagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MutableLiveDataPagerAdapter adapter);

  @NonNull
  public static PendingSymptomsLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a DataBindingComponent set globally through DataBindingUtil
    // also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pending_symptoms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PendingSymptomsLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the result; the layout id picks the binding that is created.
    return ViewDataBinding.<PendingSymptomsLayoutDatabinding>inflateInternal(inflater, R.layout.activity_pending_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static PendingSymptomsLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pending_symptoms, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PendingSymptomsLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendingSymptomsLayoutDatabinding>inflateInternal(inflater, R.layout.activity_pending_symptoms, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_pending_symptoms instead of inflating a
   * new one.
   */
  public static PendingSymptomsLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PendingSymptomsLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
    return (PendingSymptomsLayoutDatabinding)bind(component, view, R.layout.activity_pending_symptoms);
  }
}
