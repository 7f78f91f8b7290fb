/*
 * Concrete binding for item_part_receive that copies the text of two ObservableString variables
 * into the part name and count TextViews. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes only the views whose bits are set. Bit 0 tracks the part name, bit 1 tracks
 * the count, and bit 2 forces a full refresh after invalidateAll.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.BR;
import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public class ReceivePartsLayoutDataBindingImpl extends ReceivePartsLayoutDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions are found by ID here, in slots 3 and 4. Slots 0 to
        // 2 (root, part name and count) are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.selected_part_checkbox, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReceivePartsLayoutDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 root, 1 part name text, 2 count text, 3
        // guideline, 4 checkbox. This order matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReceivePartsLayoutDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            );
        this.countTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.partNameTextView.setTag(null);
        setRootTag(root);
        // Forces the first bind. The all-ones initial flags are replaced with 0x4, which hits both
        // view masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown ID returns false, so callers can tell that the variable does not belong to
        // this layout.
        if (65 == variableId) {
            setPartName((ObservableString) variable);
        }
        else if (12 == variableId) {
            setCount((ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartName(@Nullable ObservableString PartName) {
        // Registers the new observable in slot 0 and drops the listener on the previous one before
        // the value is stored. Later changes to it then arrive through onFieldChange.
        updateRegistration(0, PartName);
        this.mPartName = PartName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable ObservableString Count) {
        updateRegistration(1, Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartName((ObservableString) object, fieldId);
            case 1 :
                return onChangeCount((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartName(ObservableString PartName, int fieldId) {
        // Only a whole-object change (BR._all) marks the part name dirty. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableString Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // queues a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPartNameGet = null;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString partName = mPartName;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCountGet = null;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString count = mCount;

        // Mask 0x5 covers the part name bit and the full-refresh bit. For example, after only
        // setCount, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the part name view keeps its text,
        // while 0x2 & 0x6 is 0x2, so the count is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null observable leaves the string null, and the view is then given null text.
                if (partName != null) {
                    androidxDatabindingViewDataBindingSafeUnboxPartNameGet = partName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (count != null) {
                    androidxDatabindingViewDataBindingSafeUnboxCountGet = count.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, androidxDatabindingViewDataBindingSafeUnboxCountGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNameTextView, androidxDatabindingViewDataBindingSafeUnboxPartNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partName
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
