/*
 * Declares the binding surface for the fragment_receive_parts layout: five final view references,
 * filled once through the constructor, plus two bindable variables, a comment string and a
 * recycler adapter, whose setters a subclass supplies. The static inflate and bind overloads all
 * end in ViewDataBinding, which builds the concrete binding for that layout id. The shorter
 * overloads only add DataBindingUtil's default component and forward to the longer ones.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.PartsPendingDeliveryRecyclerAdapter;

public abstract class PartsPendingDeliveryDatabindind extends ViewDataBinding {
  @NonNull
  public final Button confirmWithoutPartsButton;

  @NonNull
  public final Button partsConfirmButton;

  @NonNull
  public final CoordinatorLayout recyclerCoordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Backing field for getComment; protected so the subclass setter can write it directly without
   * going through this class.
   */
  @Bindable
  protected String mComment;

  /**
   * Adapter that the subclass applies to recyclerView when its bindings run; it stays null until
   * setAdapter is called.
   */
  @Bindable
  protected PartsPendingDeliveryRecyclerAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields from it; each view argument must be the matching view from the inflated layout.
   */
  protected PartsPendingDeliveryDatabindind(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmWithoutPartsButton, Button partsConfirmButton,
      CoordinatorLayout recyclerCoordinatorLayout, RecyclerView recyclerView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmWithoutPartsButton = confirmWithoutPartsButton;
    this.partsConfirmButton = partsConfirmButton;
    this.recyclerCoordinatorLayout = recyclerCoordinatorLayout;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public String getComment() {
    return mComment;
  }

  @Nullable
  public PartsPendingDeliveryRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable PartsPendingDeliveryRecyclerAdapter adapter);

  public abstract void setComment(@Nullable String comment);

  @NonNull
  public static PartsPendingDeliveryDatabindind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a DataBindingComponent set globally through DataBindingUtil
    // also applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_receive_parts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PartsPendingDeliveryDatabindind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the result; the layout id is what decides which binding class
    // is created.
    return ViewDataBinding.<PartsPendingDeliveryDatabindind>inflateInternal(inflater, R.layout.fragment_receive_parts, root, attachToRoot, component);
  }

  @NonNull
  public static PartsPendingDeliveryDatabindind inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, so the caller must
    // add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_receive_parts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PartsPendingDeliveryDatabindind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsPendingDeliveryDatabindind>inflateInternal(inflater, R.layout.fragment_receive_parts, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_receive_parts instead of inflating a new
   * one.
   */
  public static PartsPendingDeliveryDatabindind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PartsPendingDeliveryDatabindind bind(@NonNull View view, @Nullable Object component) {
    return (PartsPendingDeliveryDatabindind)bind(component, view, R.layout.fragment_receive_parts);
  }
}
