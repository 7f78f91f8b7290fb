/*
 * Declares the typed view handles and three bindable variables for a sop_revision_parts_list_item
 * row, plus static factories that inflate that layout or attach to an already inflated view.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.sop_revision_parts_list_item and cast the result. The setters are abstract, and the
 * concrete subclass implements them by registering the observable values. The getters just return
 * the stored fields, which are null before any setter runs.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class SopRevisionPartsListItemDatabinding extends ViewDataBinding {
  /**
   * Each view handle is final and is assigned once from the constructor arguments, so none can be
   * swapped after binding.
   */
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final LinearLayout arrowsContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A ConstraintLayout Guideline draws nothing and only serves as an anchor for constraints.
   */
  @NonNull
  public final Guideline lineRightGuideline;

  @NonNull
  public final ImageView statusIndicator;

  @NonNull
  public final TextView switchViewNa;

  @NonNull
  public final TextView titleTextView;

  /**
   * ObservableString lets the subclass register for changes and refresh the matching text view
   * when the value changes.
   */
  @Bindable
  protected ObservableString mTitleView;

  @Bindable
  protected ObservableString mDescriptionsView;

  /**
   * Stored as an ObservableBoolean, and its getter returns whatever was last set.
   */
  @Bindable
  protected ObservableBoolean mItemSwitch;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, and the views arrive
   * already cast from its mapped array.
   */
  protected SopRevisionPartsListItemDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowLeft, ImageView arrowRight, LinearLayout arrowsContainer,
      ConstraintLayout constraintLayout, TextView descriptionTextView, Guideline lineRightGuideline,
      ImageView statusIndicator, TextView switchViewNa, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowsContainer = arrowsContainer;
    this.constraintLayout = constraintLayout;
    this.descriptionTextView = descriptionTextView;
    this.lineRightGuideline = lineRightGuideline;
    this.statusIndicator = statusIndicator;
    this.switchViewNa = switchViewNa;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract because registration and rebind scheduling are done in the subclass.
   */
  public abstract void setTitleView(@Nullable ObservableString titleView);

  @Nullable
  public ObservableString getTitleView() {
    return mTitleView;
  }

  public abstract void setDescriptionsView(@Nullable ObservableString descriptionsView);

  @Nullable
  public ObservableString getDescriptionsView() {
    return mDescriptionsView;
  }

  public abstract void setItemSwitch(@Nullable ObservableBoolean itemSwitch);

  @Nullable
  public ObservableBoolean getItemSwitch() {
    return mItemSwitch;
  }

  @NonNull
  public static SopRevisionPartsListItemDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SopRevisionPartsListItemDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached row, which the caller then places
    // into its parent.
    return (SopRevisionPartsListItemDatabinding)inflateInternal(inflater, R.layout.sop_revision_parts_list_item, null, false, _bindingComponent);
  }

  @NonNull
  public static SopRevisionPartsListItemDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SopRevisionPartsListItemDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Passing root supplies layout parameters from the parent, and attachToRoot decides whether
    // the row is also added to it.
    return (SopRevisionPartsListItemDatabinding)inflateInternal(inflater, R.layout.sop_revision_parts_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SopRevisionPartsListItemDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SopRevisionPartsListItemDatabinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view is the root of a sop_revision_parts_list_item layout.
    return (SopRevisionPartsListItemDatabinding)bind(_bindingComponent, view, R.layout.sop_revision_parts_list_item);
  }
}
