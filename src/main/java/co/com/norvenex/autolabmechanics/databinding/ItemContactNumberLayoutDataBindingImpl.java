/*
 * Keeps the two text views in step with the name and phone strings. Each setter stores its string,
 * sets its own bit in mDirtyFlags (0x1 for the name, 0x2 for the phone), notifies listeners and
 * requests a rebind. invalidateAll sets bit 0x4, which stands for both strings. On the next pass,
 * executeBindings reads and clears the flags under the lock, then writes only the text views whose
 * masks overlap the snapshot. This lets one setter update one view without rewriting the other.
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

import co.com.norvenex.autolabmechanics.R;

/**
 * The name goes into nameTextView and the phone number into phoneTextView. Each takes its slot
 * both by its id and by a binding_N tag, so the layout may carry either.
 */
public class ItemContactNumberLayoutDataBindingImpl extends ItemContactNumberLayoutDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text_view, 1);
        // The values are slot numbers. The size 3 passed to mapBindings covers both text views
        // plus the root in slot 0.
        sViewsWithIds.put(R.id.phone_text_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemContactNumberLayoutDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slots that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContactNumberLayoutDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked the root and both text views for mapBindings. setRootTag
        // then records this binding on the root.
        this.nameTextView.setTag(null);
        this.phoneTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4, replacing the all-ones starting value. The masks 0x5 and 0x6
                // both include 0x4, so one bit redraws both views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 57 matches the id that setNameContact passes to notifyPropertyChanged. Any value that
        // is not a String fails the cast.
        if (57 == variableId) {
            setNameContact((String) variable);
        }
        else if (75 == variableId) {
            setPhoneContact((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameContact(@Nullable String NameContact) {
        this.mNameContact = NameContact;
        synchronized(this) {
            // ORs the bit in, so a pending phone or invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setPhoneContact(@Nullable String PhoneContact) {
        this.mPhoneContact = PhoneContact;
        synchronized(this) {
            // Uses its own bit, 0x2, so the name view is left untouched when only the phone
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the same lock the setters use. A setter running
            // during the pass therefore sets bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        String nameContact = mNameContact;
        String phoneContact = mPhoneContact;

        // The mask 0x5 combines the name bit 0x1 with the invalidate bit 0x4. If only
        // setPhoneContact was called, the snapshot is 0x2, 0x2 & 0x5 is 0, and the name is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.nameTextView, nameContact);
        }
        // The mask 0x6 combines the phone bit 0x2 with 0x4. With that same snapshot of 0x2, 0x2 &
        // 0x6 is 0x2, so only the phone is written. After invalidateAll, 0x4 passes both checks.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.phoneTextView, phoneContact);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameContact
        flag 1 (0x2L): phoneContact
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
