/*
 * Binds one observable string to the text of a single TextView inside a LinearLayout row. setValue
 * stores the string, watches it for changes and sets a dirty bit. Changes to the string itself
 * come back through onFieldChange and set the same bit. executeBindings later copies and clears
 * the bits under the lock and writes the current string into the view. The constructor runs
 * invalidateAll so that the first pass writes the text even before any value is set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMasterPartLayoutDatabindingImpl extends ItemMasterPartLayoutDatabinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMasterPartLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array has two slots: index 0 is the root LinearLayout and index 1 is the text
        // view. No id map is needed because both views carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMasterPartLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the observed string.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.textViewMasterPart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 alone is enough because executeBindings tests
                // both bits with the mask 0x3.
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
        // Only this variable id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (112 == variableId) {
            setValue((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Value) {
        // Watches the new string in slot 0, the single slot given to the base constructor, so
        // later changes to it reach onFieldChange.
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
                return onChangeValue((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(co.com.norvenex.autolabmechanics.kotlin.ObservableString Value, int fieldId) {
        // Field id 0 means the whole observable changed; other ids are ignored and report no
        // change.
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
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString value = mValue;
        java.lang.String valueGet = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null string leaves valueGet null, so the view gets null text. For example,
                // setValue on a string holding "A1" sets bit 0x1; 0x1 & 0x3 is nonzero, so the
                // view shows "A1".
                if (value != null) {
                    valueGet = value.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMasterPart, valueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
