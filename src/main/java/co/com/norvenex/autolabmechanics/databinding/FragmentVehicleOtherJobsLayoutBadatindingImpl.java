/*
 * Writes the adapter held in mAdapter into recyclerView whenever it changes. setAdapter stores the
 * reference, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2.
 * Later, executeBindings reads and clears those bits under the object's lock. If either bit was
 * set, it passes the current adapter to RecyclerViewKt.setAdapter. Because the constructor calls
 * invalidateAll, the first pass writes the adapter even while it is still null.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * Applies the bound adapter to the list. recyclerView takes slot 1 both by its id and by a
 * binding_1 tag, so the layout may carry either.
 */
public class FragmentVehicleOtherJobsLayoutBadatindingImpl extends FragmentVehicleOtherJobsLayoutBadatinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array. The size 2 passed to mapBindings counts
        // this slot plus the root in slot 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentVehicleOtherJobsLayoutBadatindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a two-element array with the views it finds, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleOtherJobsLayoutBadatindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the adapter is a plain reference.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the list. setRootTag then
        // stores this binding on root, so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it in, which also replaces the all-ones
                // starting value of mDirtyFlags. Bit 0x2 alone is enough because the 0x3 mask in
                // executeBindings treats it like a changed adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit is still set when executeBindings has not run since the last change. That
            // method clears all bits at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setAdapter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows nothing was stored. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.OtherJobsFragmentRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.OtherJobsFragmentRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // ORs the bit in, so a pending invalidate bit is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for a later pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.adapter.OtherJobsFragmentRecyclerAdapter adapter = mAdapter;

        // After only setAdapter the snapshot is 0x1, and after invalidateAll it is 0x2. Both
        // overlap the mask 0x3, so either one writes the adapter. A snapshot of 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerView, adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
