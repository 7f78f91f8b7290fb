/*
 * Declares the binding contract for the fragment_required_service layout. It holds twelve view
 * references, a bindable MutableLiveDataString for the service name, a bindable
 * ServiceRequiredRecyclerAdapter, and static inflate and bind factories. The subclass implements
 * the setters, and the getters return the last stored value or null. Overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads, which hand the layout resource
 * to ViewDataBinding.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import co.com.norvenex.autolabmechanics.adapter.ServiceRequiredRecyclerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public abstract class RequeridServiceFragmentLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autocompleteTextView;

  @NonNull
  public final Button backButtonTab;

  @NonNull
  public final LinearLayout containerMedia;

  @NonNull
  public final LinearLayout containerStatus;

  @NonNull
  public final ConstraintLayout fragmentContainerSelectPart;

  @NonNull
  public final TextView masterPartTextView;

  @NonNull
  public final Button nextButtonTab;

  @NonNull
  public final RecyclerView recyclerViewJobType;

  @NonNull
  public final TextView selectMasterPartHurtMsg;

  @NonNull
  public final TextView selectMasterPartHurtText;

  @NonNull
  public final TextView serviceRequiredTextView;

  @NonNull
  public final TextView stateTextView;

  /**
   * This field and mAdapter are stored by the concrete setters and read back by the getters and
   * the binding pass. Both start as null.
   */
  @Bindable
  protected MutableLiveDataString mServiceName;

  @Bindable
  protected ServiceRequiredRecyclerAdapter mAdapter;

  /**
   * Each view argument must already be cast from the inflated layout. The constructor only stores
   * them, and the base class keeps the root and the observed slot count.
   */
  protected RequeridServiceFragmentLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autocompleteTextView, Button backButtonTab,
      LinearLayout containerMedia, LinearLayout containerStatus,
      ConstraintLayout fragmentContainerSelectPart, TextView masterPartTextView,
      Button nextButtonTab, RecyclerView recyclerViewJobType, TextView selectMasterPartHurtMsg,
      TextView selectMasterPartHurtText, TextView serviceRequiredTextView, TextView stateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteTextView = autocompleteTextView;
    this.backButtonTab = backButtonTab;
    this.containerMedia = containerMedia;
    this.containerStatus = containerStatus;
    this.fragmentContainerSelectPart = fragmentContainerSelectPart;
    this.masterPartTextView = masterPartTextView;
    this.nextButtonTab = nextButtonTab;
    this.recyclerViewJobType = recyclerViewJobType;
    this.selectMasterPartHurtMsg = selectMasterPartHurtMsg;
    this.selectMasterPartHurtText = selectMasterPartHurtText;
    this.serviceRequiredTextView = serviceRequiredTextView;
    this.stateTextView = stateTextView;
  }

  /**
   * Left abstract so the concrete class can register the value for observation as well as store
   * it.
   */
  public abstract void setServiceName(@Nullable MutableLiveDataString serviceName);

  @Nullable
  public MutableLiveDataString getServiceName() {
    return mServiceName;
  }

  /**
   * Left abstract for the same reason. The getter below returns null until an adapter has been
   * set.
   */
  public abstract void setAdapter(@Nullable ServiceRequiredRecyclerAdapter adapter);

  @Nullable
  public ServiceRequiredRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The inflated root is added to root only when attachToRoot is true. Otherwise root only lends
   * layout parameters.
   */
  @NonNull
  public static RequeridServiceFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequeridServiceFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload, so the layout resource is always
    // fragment_required_service.
    return ViewDataBinding.<RequeridServiceFragmentLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_required_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static RequeridServiceFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequeridServiceFragmentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequeridServiceFragmentLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_required_service, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one, resolving it against
   * R.layout.fragment_required_service.
   */
  @NonNull
  public static RequeridServiceFragmentLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequeridServiceFragmentLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RequeridServiceFragmentLayoutDatabinding)bind(component, view, R.layout.fragment_required_service);
  }
}
