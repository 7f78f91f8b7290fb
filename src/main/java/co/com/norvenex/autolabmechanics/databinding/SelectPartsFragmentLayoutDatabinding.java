/*
 * Declares the typed view handles and two bindable variables, partName and adapter, for the
 * fragment_select_part layout, plus static entry points that build a binding from that layout. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to their deprecated twins. Those twins call inflateInternal or bind with
 * R.layout.fragment_select_part and cast the result to this type. The concrete subclass supplies
 * the setters that store a variable and schedule a rebind, while the getters here only read the
 * stored fields, so they return null until a setter has run.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public abstract class SelectPartsFragmentLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autocompleteTextView;

  @NonNull
  public final LinearLayout containerMedia;

  @NonNull
  public final ConstraintLayout fragmentContainerSelectPart;

  @NonNull
  public final TextView masterPartTextView;

  @NonNull
  public final RecyclerView recyclerViewSelectPart;

  @NonNull
  public final TextView selectMasterPartHurtMsg;

  @NonNull
  public final TextView selectService;

  @NonNull
  public final TextView statusPartMsg;

  /**
   * Kept as a LiveData-style holder so that the subclass can observe it, and text typed into
   * autocompleteTextView is written back into it.
   */
  @Bindable
  protected MutableLiveDataString mPartName;

  /**
   * Plain reference with no observation: only assigning a new adapter through the setter reaches
   * the RecyclerView.
   */
  @Bindable
  protected StatusPartRecyclerAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register,
   * and the view arguments arrive already cast from the subclass's mapped views array.
   */
  protected SelectPartsFragmentLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autocompleteTextView, LinearLayout containerMedia,
      ConstraintLayout fragmentContainerSelectPart, TextView masterPartTextView,
      RecyclerView recyclerViewSelectPart, TextView selectMasterPartHurtMsg,
      TextView selectService, TextView statusPartMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteTextView = autocompleteTextView;
    this.containerMedia = containerMedia;
    this.fragmentContainerSelectPart = fragmentContainerSelectPart;
    this.masterPartTextView = masterPartTextView;
    this.recyclerViewSelectPart = recyclerViewSelectPart;
    this.selectMasterPartHurtMsg = selectMasterPartHurtMsg;
    this.selectService = selectService;
    this.statusPartMsg = statusPartMsg;
  }

  /**
   * Abstract because observer registration, dirty-bit marking and rebind scheduling are done in
   * the subclass.
   */
  public abstract void setPartName(@Nullable MutableLiveDataString partName);

  @Nullable
  public MutableLiveDataString getPartName() {
    return mPartName;
  }

  public abstract void setAdapter(@Nullable StatusPartRecyclerAdapter adapter);

  @Nullable
  public StatusPartRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static SelectPartsFragmentLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPartsFragmentLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, and the caller must add it to
    // a hierarchy itself.
    return (SelectPartsFragmentLayoutDatabinding)inflateInternal(inflater, R.layout.fragment_select_part, null, false, _bindingComponent);
  }

  @NonNull
  public static SelectPartsFragmentLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPartsFragmentLayoutDatabinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Passing root lets the inflated view take its layout parameters from the parent, and
    // attachToRoot decides whether it is also added to that parent.
    return (SelectPartsFragmentLayoutDatabinding)inflateInternal(inflater, R.layout.fragment_select_part, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SelectPartsFragmentLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPartsFragmentLayoutDatabinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects which binding class is built, and the cast assumes view is the root of
    // a fragment_select_part layout.
    return (SelectPartsFragmentLayoutDatabinding)bind(_bindingComponent, view, R.layout.fragment_select_part);
  }
}
