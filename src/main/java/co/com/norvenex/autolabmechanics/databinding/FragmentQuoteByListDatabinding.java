/*
 * Exposes, as typed fields, every view of the quote-by-list layout that has an id. These include
 * the search controls, the quote entry list with its empty-state text, the step-mode labels and
 * containers, and the navigation buttons. It declares no bindable variables, so callers read and
 * write these views directly. The static inflate and bind factories go through the data-binding
 * library, which creates the concrete subclass for R.layout.fragment_quote_by_list. The views then
 * reach the constructor already cast.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;

public abstract class FragmentQuoteByListDatabinding extends ViewDataBinding {
  /**
   * The four buttons come from both areas: btnAdd and btnStartQuote from the ConstraintLayout, and
   * the two step buttons from the ScrollView, according to the slot order in the subclass.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnStartQuote;

  @NonNull
  public final Button btnStepBack;

  @NonNull
  public final Button btnStepNext;

  /**
   * Two separate CheckBoxes, one for each search kind; nothing here makes them exclusive.
   */
  @NonNull
  public final CheckBox cbSearchByPart;

  @NonNull
  public final CheckBox cbSearchByService;

  @NonNull
  public final LinearLayout containerMedia;

  @NonNull
  public final LinearLayout containerStatus;

  @NonNull
  public final AutoCompleteTextView etSearch;

  /**
   * Two top-level areas, a ConstraintLayout and a ScrollView; which one is visible is left to the
   * caller.
   */
  @NonNull
  public final ConstraintLayout layoutListMode;

  @NonNull
  public final ScrollView layoutStepMode;

  /**
   * No adapter is bound here; the caller must set one itself.
   */
  @NonNull
  public final RecyclerView rvQuoteEntries;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvListLabel;

  @NonNull
  public final TextView tvSearchLabel;

  @NonNull
  public final TextView tvStepCounter;

  @NonNull
  public final TextView tvStepHurtMsg;

  @NonNull
  public final TextView tvStepItemName;

  @NonNull
  public final TextView tvStepLabel;

  @NonNull
  public final TextView tvStepStateSelected;

  @NonNull
  public final TextView tvStepTypeLabel;

  /**
   * Parameters are in alphabetical order, not slot order, so the subclass must pass each cast slot
   * in this exact sequence or views end up in the wrong fields.
   */
  protected FragmentQuoteByListDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, Button btnStartQuote, Button btnStepBack,
      Button btnStepNext, CheckBox cbSearchByPart, CheckBox cbSearchByService,
      LinearLayout containerMedia, LinearLayout containerStatus, AutoCompleteTextView etSearch,
      ConstraintLayout layoutListMode, ScrollView layoutStepMode, RecyclerView rvQuoteEntries,
      TextView tvEmptyState, TextView tvListLabel, TextView tvSearchLabel, TextView tvStepCounter,
      TextView tvStepHurtMsg, TextView tvStepItemName, TextView tvStepLabel,
      TextView tvStepStateSelected, TextView tvStepTypeLabel) {
    // The base class tracks _localFieldCount observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnStartQuote = btnStartQuote;
    this.btnStepBack = btnStepBack;
    this.btnStepNext = btnStepNext;
    this.cbSearchByPart = cbSearchByPart;
    this.cbSearchByService = cbSearchByService;
    this.containerMedia = containerMedia;
    this.containerStatus = containerStatus;
    this.etSearch = etSearch;
    this.layoutListMode = layoutListMode;
    this.layoutStepMode = layoutStepMode;
    this.rvQuoteEntries = rvQuoteEntries;
    this.tvEmptyState = tvEmptyState;
    this.tvListLabel = tvListLabel;
    this.tvSearchLabel = tvSearchLabel;
    this.tvStepCounter = tvStepCounter;
    this.tvStepHurtMsg = tvStepHurtMsg;
    this.tvStepItemName = tvStepItemName;
    this.tvStepLabel = tvStepLabel;
    this.tvStepStateSelected = tvStepStateSelected;
    this.tvStepTypeLabel = tvStepTypeLabel;
  }

  @NonNull
  public static FragmentQuoteByListDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so any globally set binding adapters apply during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteByListDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated subclass the library builds.
    return ViewDataBinding.<FragmentQuoteByListDatabinding>inflateInternal(inflater, R.layout.fragment_quote_by_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteByListDatabinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteByListDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and the parent is null, so the returned root has no layout params from
    // a container.
    return ViewDataBinding.<FragmentQuoteByListDatabinding>inflateInternal(inflater, R.layout.fragment_quote_by_list, null, false, component);
  }

  public static FragmentQuoteByListDatabinding bind(@NonNull View view) {
    // Binds a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteByListDatabinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from fragment_quote_by_list.
    return (FragmentQuoteByListDatabinding)bind(component, view, R.layout.fragment_quote_by_list);
  }
}
