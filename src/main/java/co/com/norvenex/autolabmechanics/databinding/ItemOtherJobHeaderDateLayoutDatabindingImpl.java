/*
 * Keeps titleTextView showing the current value of a date ObservableString. setDate and the
 * observable's own change callback set bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and
 * each requests a rebind. executeBindings swaps the flags to zero under the lock and, when either
 * bit is set, reads date.get() and hands the result to the text view.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOtherJobHeaderDateLayoutDatabindingImpl extends ItemOtherJobHeaderDateLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id: the layout yields only the root, slot 0, and titleTextView, slot
     * 1, and both have their tags cleared after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOtherJobHeaderDateLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is titleTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOtherJobHeaderDateLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding can register, used for the date at local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full refresh, since executeBindings checks the mask 0x3.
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
        // 16 is the binding id of the date variable
        if (16 == variableId) {
            setDate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Date) {
        // Points the change listener at the new date; with null, nothing stays registered and the
        // text becomes null on the next pass.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same property id that setVariable accepts for date.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeDate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(co.com.norvenex.autolabmechanics.kotlin.ObservableString Date, int fieldId) {
        // Field id 0 is the whole-object change; any other id is ignored and triggers no rebind.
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
            // Reading and clearing together under the lock means a setDate during the pass sets
            // bits again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString date = mDate;
        java.lang.String dateGet = null;

        // Example: flags of 0x1 after setDate give 0x1 & 0x3 = 0x1, so the date is read; flags of
        // 0 skip both blocks and leave the text untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (date != null) {
                    // read date.get()
                    dateGet = date.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dateGet);
        }
    }

}
