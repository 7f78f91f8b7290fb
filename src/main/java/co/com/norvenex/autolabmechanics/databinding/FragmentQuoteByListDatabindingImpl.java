/*
 * Maps the quote-by-list view tree into typed fields and does nothing more. It has no variables
 * and no observed fields, so the dirty-flag cycle only ever marks the binding dirty and then
 * clears it. The constructor fills a 22-slot array from the id table and passes the slots to the
 * base constructor in its parameter order. It then tags the root and requests the first rebind.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class FragmentQuoteByListDatabindingImpl extends FragmentQuoteByListDatabinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to slots 1 through 21; slot 0 holds the root FrameLayout, which has no id
    // entry.
    sViewsWithIds.put(R.id.layoutListMode, 1);
    sViewsWithIds.put(R.id.tvSearchLabel, 2);
    sViewsWithIds.put(R.id.cbSearchByService, 3);
    sViewsWithIds.put(R.id.cbSearchByPart, 4);
    sViewsWithIds.put(R.id.etSearch, 5);
    sViewsWithIds.put(R.id.btnAdd, 6);
    sViewsWithIds.put(R.id.tvListLabel, 7);
    sViewsWithIds.put(R.id.tvEmptyState, 8);
    sViewsWithIds.put(R.id.rvQuoteEntries, 9);
    sViewsWithIds.put(R.id.btnStartQuote, 10);
    sViewsWithIds.put(R.id.layoutStepMode, 11);
    sViewsWithIds.put(R.id.tvStepCounter, 12);
    sViewsWithIds.put(R.id.tvStepLabel, 13);
    sViewsWithIds.put(R.id.tvStepTypeLabel, 14);
    sViewsWithIds.put(R.id.tvStepItemName, 15);
    sViewsWithIds.put(R.id.tvStepHurtMsg, 16);
    sViewsWithIds.put(R.id.tvStepStateSelected, 17);
    sViewsWithIds.put(R.id.containerStatus, 18);
    sViewsWithIds.put(R.id.containerMedia, 19);
    sViewsWithIds.put(R.id.btnStepNext, 20);
    sViewsWithIds.put(R.id.btnStepBack, 21);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starting at -1 (every bit set) makes hasPendingBindings true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentQuoteByListDatabindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots is the root plus the 21 ids above; a count below 22 would leave no slot for
    // btnStepBack at 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentQuoteByListDatabindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not slot order. For example btnAdd is slot 6 but comes
    // first, and btnStepBack, slot 21, comes before btnStepNext, slot 20.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[21]
        , (android.widget.Button) bindings[20]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.AutoCompleteTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ScrollView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the mapping tag on the root container keeps it from being treated as a binding tag
    // later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag here; invalidateAll and requestRebind just schedule a pass that
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on binding data, so a rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
