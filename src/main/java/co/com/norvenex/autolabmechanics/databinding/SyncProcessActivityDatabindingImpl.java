/*
 * Keeps statusTextView showing the text of the bound process status. setProcessStatus registers a
 * listener on the new status as local field 0, sets bit 0x1 and requests a rebind. onFieldChange
 * sets the same bit when the status reports a change, and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the mask under the lock, then, if either bit was set, reads the status and
 * writes it to statusTextView.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class SyncProcessActivityDatabindingImpl extends SyncProcessActivityDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 are filled by view ID. Slot 1, the status view, is not listed, so
        // mapBindings finds it by its tag. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_vertical_guide, 2);
        sViewsWithIds.put(R.id.end_vertical_guide, 3);
        sViewsWithIds.put(R.id.start_horizontal_guide, 4);
        sViewsWithIds.put(R.id.verifying_title_text_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.left_guideline, 8);
        sViewsWithIds.put(R.id.right_guide_line, 9);
        sViewsWithIds.put(R.id.warning_text_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SyncProcessActivityDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SyncProcessActivityDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to place the status view in slot 1, as is done for
        // the root.
        this.statusTextView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value becomes 0x2. The first
        // executeBindings then pushes the current status, or null if none is set, to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (78 == variableId) {
            setProcessStatus((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcessStatus(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString ProcessStatus) {
        // Moves the slot-0 listener from the previous status to the new one, so later changes of
        // the new object reach onChangeProcessStatus.
        updateRegistration(0, ProcessStatus);
        this.mProcessStatus = ProcessStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 78 is the same id that setVariable accepts, so listeners on this binding hear of the new
        // value. super.requestRebind then schedules executeBindings.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProcessStatus((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProcessStatus(co.com.norvenex.autolabmechanics.kotlin.ObservableString ProcessStatus, int fieldId) {
        // Only fieldId 0 marks the status dirty. Other ids return false and cause no rebind.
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
        // Copying and clearing under the lock means a change reported while the view updates sets
        // a fresh bit, which the next pass handles instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String processStatusGet = null;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString processStatus = mProcessStatus;

        // 0x3 covers both the status bit and the full-refresh bit. After setProcessStatus the mask
        // is 0x1 and after invalidateAll it is 0x2, and 0x1 & 0x3 or 0x2 & 0x3 is nonzero either
        // way.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null status leaves processStatusGet null, and that null is what setText
                // receives.
                if (processStatus != null) {
                    // read processStatus.get()
                    processStatusGet = processStatus.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, processStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): processStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
