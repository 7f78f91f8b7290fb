/*
 * Concrete binding for fragment_receive_parts: the constructor locates the layout's views, then
 * schedules a first full bind. setAdapter records the value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * the adapter into recyclerView through RecyclerViewKt.setAdapter. setVariable lets generic
 * callers set either variable by its numeric id.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class PartsPendingDeliveryDatabindindImpl extends PartsPendingDeliveryDatabindind  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills; slots 0 and
        // 1 are absent because those views are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.recycler_coordinator_layout, 3);
        sViewsWithIds.put(R.id.parts_confirm_button, 4);
        sViewsWithIds.put(R.id.confirm_without_parts_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartsPendingDeliveryDatabindindImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the recycler view and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartsPendingDeliveryDatabindindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed here, hence 0; each bindings index must match the slot
        // given in sViewsWithIds or in the view's tag.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done the binding tags are no longer needed, so the root and recycler
        // view have them cleared.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Guarantees the first executeBindings applies the adapter, even a null one, even if
        // setAdapter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests it together with the adapter
                // bit through the mask 0x6.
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
        if (10 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.PartsPendingDeliveryRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
    }
    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.PartsPendingDeliveryRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change that lands during a bind is kept for the next one.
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
        // Copy and reset happen atomically so bits set by another thread afterwards survive for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.adapter.PartsPendingDeliveryRecyclerAdapter adapter = mAdapter;
        // Example: after setAdapter alone dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
        // adapter is reapplied; after invalidateAll, 0x4 matches the same mask.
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
