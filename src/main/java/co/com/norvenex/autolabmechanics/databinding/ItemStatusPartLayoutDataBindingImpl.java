/*
 * Binding for item_status_part that keeps buttonValuesView's text equal to one ObservableString.
 * Changes arrive two ways: setValueStatus replaces the observable and sets dirty bit 0x1, and
 * onFieldChange sets the same bit when the registered observable reports field 0. invalidateAll
 * sets bit 0x2 to force a full pass. executeBindings takes and clears mDirtyFlags under the object
 * lock and rewrites the text when either bit is set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public class ItemStatusPartLayoutDataBindingImpl extends ItemStatusPartLayoutDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: this layout has no included layouts and no views looked up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final CardView mboundView0;

    public ItemStatusPartLayoutDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: index 0 is the root CardView and index 1 is the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStatusPartLayoutDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setValueStatus registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.buttonValuesView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the button is written even if setValueStatus is never called, in
        // which case its text is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: executeBindings tests mask 0x3, so 0x2 alone already
                // covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the binding id of the ValueStatus variable
        if (113 == variableId) {
            // A value that is not an ObservableString fails the cast with ClassCastException.
            setValueStatus((ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueStatus(@Nullable ObservableString ValueStatus) {
        // Slot 0 matches case 0 in onFieldChange, which routes this observable's change events to
        // onChangeValueStatus.
        updateRegistration(0, ValueStatus);
        this.mValueStatus = ValueStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false.
                return onChangeValueStatus((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueStatus(ObservableString ValueStatus, int fieldId) {
        // Only field id 0 marks the text dirty; any other id is ignored and reported as unhandled
        // by returning false.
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
            // Copy-and-clear under the lock, so a change arriving while the views are written sets
            // a fresh bit and is handled on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString valueStatus = mValueStatus;
        java.lang.String valueStatusGet = null;

        // Example: after setValueStatus, 0x1 & 0x3 = 0x1 and the value is read; after
        // invalidateAll, 0x2 & 0x3 = 0x2, read as well.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no observable set, valueStatusGet stays null and the button text is set
                // from null.
                if (valueStatus != null) {
                    // read ValueStatus.get()
                    valueStatusGet = valueStatus.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonValuesView, valueStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
