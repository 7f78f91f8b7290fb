/*
 * Keeps the root TextView of item_job_type showing the current string of one ObservableString.
 * Slot 0 watches that observable, bit 0x1 marks a changed value and bit 0x2 a full refresh.
 * setValue and onChangeValue set a bit and request a rebind, and executeBindings clears the flags
 * under the lock and writes the string with TextViewBindingAdapter.setText.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public class ItemJobTypeLayoutDatabindingImpl extends ItemJobTypeLayoutDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view other than the root needs to be found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;

    /**
     * Starts with all bits set, then the constructor's invalidateAll lowers it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemJobTypeLayoutDatabindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has a single slot, the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemJobTypeLayoutDatabindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is used by no setter but is part of the 0x3 mask, so the next pass rewrites the
            // text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 112 is accepted; any other id returns false, and a value that is not an
        // ObservableString throws ClassCastException.
        if (112 == variableId) {
            setValue((ObservableString) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable ObservableString Value) {
        // Moves the slot 0 listener onto the new observable, or removes it for null, so changes to
        // its value reach onFieldChange.
        updateRegistration(0, Value);
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(ObservableString Value, int fieldId) {
        // Only a change reported with field id 0 marks the value dirty; other ids return false and
        // cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableString mValue = null;
        String mValueGet = null;

        mValue = this.mValue;

        // Example: after setValue, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the string is
        // read and written. With a null observable the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mValue != null) {
                    // read value.get()
                    mValueGet = mValue.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, mValueGet);
        }
    }

}
