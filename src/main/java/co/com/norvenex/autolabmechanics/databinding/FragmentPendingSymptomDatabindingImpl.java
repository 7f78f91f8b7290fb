/*
 * Pushes two bindable values into the pending-symptom views. The adapter goes to the RecyclerView,
 * and the current value of a LiveData symptom name becomes the step title text. The setters, and
 * LiveData change callbacks through onFieldChange, each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of the flags, clears them under the lock, and
 * updates only the views whose inputs changed. A full invalidation uses bit 0x4, which both update
 * masks include.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.PendingSymptomRecyclerAdapter;
import co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public class FragmentPendingSymptomDatabindingImpl extends FragmentPendingSymptomDatabinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2, the step title and the RecyclerView, are not in this id table. mapBindings
    // fills them from the layout's binding tags, which the constructor later clears.
    sViewsWithIds.put(R.id.step_description_text_view, 3);
    sViewsWithIds.put(R.id.add_job_image_button, 4);
    sViewsWithIds.put(R.id.job_request_title_text_view, 5);
  }

  /**
   * Slot 0 holds the root ConstraintLayout; it has no public field and is kept only to clear its
   * tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1L: symptomName, 0x2L: adapter, 0x4L: rebind all
  private long mDirtyFlags = -1L;

  public FragmentPendingSymptomDatabindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, the two tagged views and the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPendingSymptomDatabindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves field id 0 for the symptom-name LiveData registered in
    // setSymptomName.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags used during mapping keeps them from being read as binding tags again; the
    // root gets the binding's own tag through setRootTag.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.stepTitleTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the rebind-all bit; both update masks in executeBindings (0x5 and 0x6) contain
        // it, so both views refresh.
        mDirtyFlags = 0x4L;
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
    // Id 1 goes to the adapter and id 98 to the symptom name, the same ids the setters pass to
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (1 == variableId) {
      setAdapter((co.com.norvenex.autolabmechanics.adapter.PendingSymptomRecyclerAdapter) variable);
    }
    else if (98 == variableId) {
      setSymptomName((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable PendingSymptomRecyclerAdapter Adapter) {
    // The field is written before the flag is set, so a rebind triggered by the flag reads the new
    // adapter.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setSymptomName(@Nullable MutableLiveDataString SymptomName) {
    // Moves the observation on local field 0 to the new holder, so changes to the old LiveData no
    // longer mark this binding dirty. A null holder leaves nothing observed.
    updateLiveDataRegistration(0, SymptomName);
    this.mSymptomName = SymptomName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the symptom-name LiveData, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSymptomName((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSymptomName(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString SymptomName, int fieldId) {
    // A fieldId of 0 means the whole value changed, so the title bit is set; returning true lets
    // the base class schedule a rebind.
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
    // The flags are copied and cleared under the lock. A setter that runs after the snapshot sets
    // its bit again and gets its own rebind, so no update is lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    co.com.norvenex.autolabmechanics.adapter.PendingSymptomRecyclerAdapter adapter = mAdapter;
    co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString symptomName = mSymptomName;
    java.lang.String symptomNameGetValue = null;

    // Example: after setAdapter alone the flags are 0x2. Then 0x2 & 0x5 is 0, so the title is
    // skipped, and 0x2 & 0x6 is 2, so the adapter is set. A null holder leaves the value null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (symptomName != null) {
          // read symptomName.value
          symptomNameGetValue = symptomName.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Routes through the project's RecyclerView binding adapter instead of calling
      // RecyclerView.setAdapter directly.
      RecyclerViewKt.setAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null value reaches setText when the holder or its value is null, so the title is cleared
      // rather than keeping stale text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepTitleTextView, symptomNameGetValue);
    }
  }
}
