/*
 * Binding for item_status_step that keeps buttonStepView's text equal to one ObservableString.
 * setStepStatus swaps the registered observable and sets dirty bit 0x1, onFieldChange sets the
 * same bit when that observable reports field 0, and invalidateAll sets 0x2 to force a full pass.
 * executeBindings takes and clears the flags under the object lock and writes the text when either
 * bit is set. buttonStepNumberCheck is only located by id; nothing here writes a value to it.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public class ItemStatusStepLayoutDataBindingImpl extends ItemStatusStepLayoutDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // button_step_number_check is found by its id and stored in slot 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_step_number_check, 2);
    }

    public ItemStatusStepLayoutDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root LinearLayout, 1 is buttonStepView and 2 is buttonStepNumberCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStatusStepLayoutDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super parameters run (number check, step view, layout), so the slots are passed as
        // 2, 1, 0; swapping them would hand a view to the wrong field or fail the LinearLayout
        // cast.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the two mapped views get their tags cleared; buttonStepNumberCheck, found by id, is
        // left as it is.
        this.buttonStepView.setTag(null);
        this.linerStepView.setTag(null);
        setRootTag(root);
        // Initial pass, so buttonStepView is written even with no value set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which mask 0x3 in executeBindings already treats as a full rebind.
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
        // 92 is the binding id of the stepStatus variable
        if (92 == variableId) {
            // A non-ObservableString under this id fails the cast.
            setStepStatus((ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepStatus(@Nullable ObservableString stepStatus) {
        // Slot 0 matches case 0 in onFieldChange, so later changes of this observable reach
        // onChangeStepStatus.
        updateRegistration(0, stepStatus);
        this.mStepStatus = stepStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; other ids return false.
                return onChangeStepStatus((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepStatus(ObservableString stepStatus, int fieldId) {
        // Only field id 0 marks the text dirty; other ids return false.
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
            // Copy-and-clear under the lock, so a change made during the view writes leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString stepStatus = mStepStatus;
        java.lang.String stepStatusGet = null;

        // Example: flags 0x1 from setStepStatus gives 0x1 & 0x3 = 0x1, and 0x2 from invalidateAll
        // gives 0x2, so both paths read the value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no observable set, stepStatusGet stays null and the button text is set from
                // null.
                if (stepStatus != null) {
                    // read stepStatus.get()
                    stepStatusGet = stepStatus.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonStepView, stepStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
