/*
 * Declares the binding for fragment_diagram_select: the container, the diagram and system spinners
 * with their labels, the diagram RecyclerView inside a frame, a progress bar and an empty-data
 * label. It also holds three bindable inputs: LiveData<Boolean> flags for loading and for having
 * no data, and a SystemVehicleRecyclerAdapter for the list. The setters are abstract so the
 * subclass can register LiveData observers and schedule a rebind, while the getters here return
 * the stored fields. Static inflate and bind overloads go through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.SystemVehicleRecyclerAdapter;

public abstract class DiagramSelectFragmentLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout diagramSelectFragmentContainer;

  @NonNull
  public final RecyclerView diagramSelectRecyclerView;

  @NonNull
  public final TextView hasNoDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout recyclerViewFrameLayout;

  @NonNull
  public final Spinner systemVehicleSpinner;

  @NonNull
  public final TextView systemVehicleTextView;

  @NonNull
  public final Spinner typeDiagramSpinner;

  @NonNull
  public final TextView typeDiagramTextView;

  @Bindable
  protected LiveData<Boolean> mHasNoData;

  @Bindable
  protected LiveData<Boolean> mIsLoading;

  @Bindable
  protected SystemVehicleRecyclerAdapter mAdapter;

  /**
   * _localFieldCount sizes the observer slots; the subclass passes 2, one per LiveData flag.
   */
  protected DiagramSelectFragmentLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout diagramSelectFragmentContainer,
      RecyclerView diagramSelectRecyclerView, TextView hasNoDataTextView, ProgressBar progressBar,
      FrameLayout recyclerViewFrameLayout, Spinner systemVehicleSpinner,
      TextView systemVehicleTextView, Spinner typeDiagramSpinner, TextView typeDiagramTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagramSelectFragmentContainer = diagramSelectFragmentContainer;
    this.diagramSelectRecyclerView = diagramSelectRecyclerView;
    this.hasNoDataTextView = hasNoDataTextView;
    this.progressBar = progressBar;
    this.recyclerViewFrameLayout = recyclerViewFrameLayout;
    this.systemVehicleSpinner = systemVehicleSpinner;
    this.systemVehicleTextView = systemVehicleTextView;
    this.typeDiagramSpinner = typeDiagramSpinner;
    this.typeDiagramTextView = typeDiagramTextView;
  }

  /**
   * The implementation registers the LiveData so later value changes trigger a rebind; null or a
   * null value reads as false through safeUnbox.
   */
  public abstract void setHasNoData(@Nullable LiveData<Boolean> hasNoData);

  @Nullable
  public LiveData<Boolean> getHasNoData() {
    // Returns null until a setter has run.
    return mHasNoData;
  }

  /**
   * Same contract as setHasNoData; the unwrapped value decides whether the progress bar is shown
   * and whether the list frame is hidden.
   */
  public abstract void setIsLoading(@Nullable LiveData<Boolean> isLoading);

  @Nullable
  public LiveData<Boolean> getIsLoading() {
    return mIsLoading;
  }

  /**
   * The adapter is not observed; a replacement takes effect at the next rebind.
   */
  public abstract void setAdapter(@Nullable SystemVehicleRecyclerAdapter adapter);

  @Nullable
  public SystemVehicleRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; a null root leaves it
   * detached.
   */
  @NonNull
  public static DiagramSelectFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagramSelectFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this type to fragment_diagram_select; the bind overloads use the same layout id.
    return ViewDataBinding.<DiagramSelectFragmentLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_diagram_select, root, attachToRoot, component);
  }

  @NonNull
  public static DiagramSelectFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagramSelectFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagramSelectFragmentLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_diagram_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DiagramSelectFragmentLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagramSelectFragmentLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fixes the return type to this layout's binding.
    return (DiagramSelectFragmentLayoutDatabinding)bind(component, view, R.layout.fragment_diagram_select);
  }
}
