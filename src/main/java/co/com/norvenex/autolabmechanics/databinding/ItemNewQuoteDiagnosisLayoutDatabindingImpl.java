/*
 * Keeps the diagnosis TextView in step with an ObservableString. setDiagnosis registers the
 * observable in slot 0, stores it and sets dirty bit 0x1, and change events from that observable
 * set the same bit through onFieldChange. Either path schedules a rebind, after which
 * executeBindings reads the string and writes it into the view. Bit 0x2 marks a full invalidation,
 * so the first pass after construction writes the text even before a diagnosis is set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public class ItemNewQuoteDiagnosisLayoutDatabindingImpl extends ItemNewQuoteDiagnosisLayoutDatabinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 1 has no entry here, yet bindings[1] is read as the diagnosis TextView. With the root
    // at 0 and ids up to 10, that makes the 11 slots requested.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.circle_guideline, 2);
    sViewsWithIds.put(R.id.vertical_top_line, 3);
    sViewsWithIds.put(R.id.done_circle_view, 4);
    sViewsWithIds.put(R.id.card_view, 5);
    sViewsWithIds.put(R.id.title_text_view, 6);
    sViewsWithIds.put(R.id.content_frame_layout, 7);
    sViewsWithIds.put(R.id.cause_text_view, 8);
    sViewsWithIds.put(R.id.container, 9);
    sViewsWithIds.put(R.id.continue_button, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;
  public ItemNewQuoteDiagnosisLayoutDatabindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemNewQuoteDiagnosisLayoutDatabindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 reserves one observable slot, index 0, which holds the diagnosis.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        );
    this.diagnosisTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means rebind everything. executeBindings tests it together with the diagnosis bit 0x1
      // through mask 0x3.
      mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 matches the property id that setDiagnosis passes to notifyPropertyChanged. Any other id
    // returns false, and a value of the wrong type throws ClassCastException.
    if (21 == variableId) {
      setDiagnosis((ObservableString) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiagnosis(@Nullable ObservableString Diagnosis) {
    // Moves the slot 0 listener from any earlier observable to this one, or drops it for null, so
    // set calls on a replaced observable no longer dirty this binding.
    updateRegistration(0, Diagnosis);
    this.mDiagnosis = Diagnosis;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    // Only schedules executeBindings, so several changes before the next frame collapse into one
    // pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDiagnosis((ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDiagnosis(ObservableString Diagnosis, int fieldId) {
    // Only field id 0 dirties the text. Other ids return false, and no rebind is requested for
    // them.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
      // bits and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableString Diagnosis = mDiagnosis;
    java.lang.String diagnosisGet = null;
    // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the text is read. A
    // diagnosis change gives 0x1, which is also non-zero.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null observable leaves diagnosisGet null, so the view gets a null text and no exception
      // is thrown.
      if (Diagnosis != null) {
        // read Diagnosis.get()
        diagnosisGet = Diagnosis.get();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTextView, diagnosisGet);
    }
  }
}
