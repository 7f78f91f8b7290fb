/*
 * Connects a contact-support layout to a ContactNumberSupportRecyclerAdapter: views are found once
 * through mapBindings, and a dirty bitmask records which inputs changed. Setters and invalidateAll
 * set bits and request a rebind. executeBindings reads and clears the mask under the object lock,
 * then hands the adapter to RecyclerViewKt.setAdapter.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.ContactNumberSupportRecyclerAdapter;

public class ContactNumberSupportDatabindindImpl extends ContactNumberSupportDatabindind {

    /**
     * A null sIncludes means no included layouts; sViewsWithIds maps view ids to slots in the
     * bindings array, while slots 0 and 1 (root and list) are found without an id entry.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_frame_layout, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.recycler_coordinator_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactNumberSupportDatabindindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots is the highest mapped index, 4, plus one; the private constructor unpacks this
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactNumberSupportDatabindindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable inputs are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views during mapBindings.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ensures the first frame is bound even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it; 0x4 lies inside the 0x6 test in
                // executeBindings, so the adapter is reapplied.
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
        // Unknown ids fall through and return false, telling the caller the variable is not part
        // of this layout.
        if (10 == variableId) {
            setComment((String) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.ContactNumberSupportRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable String Comment) {
        // Only stored: no dirty bit or rebind is set, and executeBindings does not read it.
        this.mComment = Comment;
    }

    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.ContactNumberSupportRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear inside the lock, so a setter running meanwhile sets bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactNumberSupportRecyclerAdapter adapter = mAdapter;
        // Example: after setAdapter only, 0x2 & 0x6 = 0x2 applies it; after invalidateAll, 0x4 &
        // 0x6 = 0x4 applies it; a mask of only 0x1 skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
