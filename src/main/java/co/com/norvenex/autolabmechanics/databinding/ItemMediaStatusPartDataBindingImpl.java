/*
 * Concrete binding for the media status row: it resolves the nine views, keeps the recycler
 * adapter variable and pushes it into the recycler list when a rebind runs. setAdapter, or
 * setVariable with its id, sets a dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits under the lock and hands the adapter to the RecyclerView binding helper. The
 * adapter object itself is not observed, so only setting it again triggers that step.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class ItemMediaStatusPartDataBindingImpl extends ItemMediaStatusPartDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 8 of the binding array. Slots 0 and 1, the root frame layout
        // and the recycler, are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.video_mandatory_text, 3);
        sViewsWithIds.put(R.id.photo_mandatory_text, 4);
        sViewsWithIds.put(R.id.media_frame_layout, 5);
        sViewsWithIds.put(R.id.media_container_layout, 6);
        sViewsWithIds.put(R.id.take_photo, 7);
        sViewsWithIds.put(R.id.take_video, 8);
    }

    public ItemMediaStatusPartDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMediaStatusPartDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two tagged views need their tags cleared; the id-mapped views carry none.
        this.mediaOptionsLayout.setTag(null);
        this.mediaTakenRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests the mask 0x3.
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
        // Only id 1 is handled, and it matches the id that setAdapter sends to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.MediaTakenRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.MediaTakenRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.adapter.MediaTakenRecyclerAdapter adapter = mAdapter;

        // Runs both for a new adapter (0x1) and for a full invalidation (0x2); a null adapter is
        // passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.mediaTakenRecycler, adapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
