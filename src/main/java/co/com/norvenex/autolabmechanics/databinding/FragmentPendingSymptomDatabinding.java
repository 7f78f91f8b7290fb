/*
 * Declares the typed view fields and the two bindable variables for the pending-symptom layout: an
 * adapter for the list and a LiveData string for the symptom name. The setters are abstract, so a
 * subclass decides how a new value is stored and pushed to the views. The static inflate and bind
 * factories go through the data-binding library. They return an instance of this type for
 * R.layout.fragment_pending_symptom, either from a fresh inflation or from an existing view.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.PendingSymptomRecyclerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public abstract class FragmentPendingSymptomDatabinding extends ViewDataBinding {
  @NonNull
  public final ImageView addJobImageButton;

  @NonNull
  public final TextView jobRequestTitleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stepDescriptionTextView;

  @NonNull
  public final TextView stepTitleTextView;

  /**
   * Held here so getAdapter can return it; only a subclass's setAdapter writes it.
   */
  @Bindable
  protected PendingSymptomRecyclerAdapter mAdapter;

  /**
   * The binding observes this holder through the subclass, so its value changes can update the
   * views without calling the setter again.
   */
  @Bindable
  protected MutableLiveDataString mSymptomName;

  /**
   * The views arrive already cast from the bindings array. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected FragmentPendingSymptomDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addJobImageButton, TextView jobRequestTitleTextView,
      RecyclerView recyclerView, TextView stepDescriptionTextView, TextView stepTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addJobImageButton = addJobImageButton;
    this.jobRequestTitleTextView = jobRequestTitleTextView;
    this.recyclerView = recyclerView;
    this.stepDescriptionTextView = stepDescriptionTextView;
    this.stepTitleTextView = stepTitleTextView;
  }

  /**
   * A subclass must store the adapter and schedule a rebind; this class only reads the field back.
   */
  public abstract void setAdapter(@Nullable PendingSymptomRecyclerAdapter adapter);

  @Nullable
  public PendingSymptomRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSymptomName(@Nullable MutableLiveDataString symptomName);

  @Nullable
  public MutableLiveDataString getSymptomName() {
    return mSymptomName;
  }

  @NonNull
  public static FragmentPendingSymptomDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so the same layout inflates with any globally set
    // binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingSymptomDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to one layout; the library builds the matching subclass for
    // it.
    return ViewDataBinding.<FragmentPendingSymptomDatabinding>inflateInternal(inflater, R.layout.fragment_pending_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingSymptomDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingSymptomDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // layout params from a parent.
    return ViewDataBinding.<FragmentPendingSymptomDatabinding>inflateInternal(inflater, R.layout.fragment_pending_symptom, null, false, component);
  }

  public static FragmentPendingSymptomDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingSymptomDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // fragment_pending_symptom.
    return (FragmentPendingSymptomDatabinding)bind(component, view, R.layout.fragment_pending_symptom);
  }
}
