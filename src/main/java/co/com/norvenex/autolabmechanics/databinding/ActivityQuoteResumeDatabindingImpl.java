/*
 * Implements the quote-resume binding with a two-bit dirty mask. Bit 0x1 marks a new adapter and
 * bit 0x2 marks invalidate-all. setAdapter sets its bit and schedules a pass. executeBindings
 * clears the mask and installs the adapter on the list when either bit was set. The button and the
 * guideline are only located and exposed, never written by the binding.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ActivityQuoteResumeDatabindingImpl extends ActivityQuoteResumeDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and the continue button have ids but no expressions, so they get fixed
        // slots 2 and 3; slots 0 and 1 hold the root and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_height_guideline, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuoteResumeDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four array slots: 0 is the root constraint layout, 1 the recycler, and 2 and 3 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuoteResumeDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since the adapter is not observed; onFieldChange therefore returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate-all bit, so the first pass
        // applies the current adapter.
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
            // A set bit means the adapter still has to be pushed to the list.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 matches the id that setAdapter passes to notifyPropertyChanged. Other ids return
        // false, and a value of the wrong type throws at the cast.
        if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.QuoteResumeRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.QuoteResumeRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass instead of binding immediately, so repeated calls before the next frame
        // apply only the last adapter.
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
            // The mask is cleared under the lock, so a setter call that arrives mid-pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.adapter.QuoteResumeRecyclerAdapter adapter = mAdapter;

        // 0x3 is the adapter bit 0x1 plus the invalidate-all bit 0x2. After setAdapter the mask is
        // 0x1, 0x1 & 0x3 is 1, and the new adapter is installed.
        if ((dirtyFlags & 0x3L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
