/*
 * Fills in the abstract layout binding: the title text follows an observed string holder, and the
 * recycler view gets whatever adapter was last set. setPartName registers the holder for
 * observation, while setAdapter only stores its value. Each setter sets a dirty bit and requests a
 * rebind, and executeBindings applies the title and the adapter independently depending on which
 * bits are set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class StatusPartFragmentLayoutDatabindingImpl extends StatusPartFragmentLayoutDatabinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close button is found by id, in slot 3; slots 1 and 2 (title and recycler view)
        // are filled without an id entry, and only they have their tags cleared.
        sViewsWithIds.put(R.id.btnCerrar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StatusPartFragmentLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatusPartFragmentLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the part name holder under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewJobType.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit, which satisfies both the 0x5
                // and the 0x6 tests.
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
        // 65 and 1 match the ids passed to notifyPropertyChanged by setPartName and setAdapter.
        if (65 == variableId) {
            setPartName((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartName(@Nullable androidx.lifecycle.LiveData<java.lang.String> PartName) {
        // Observing under id 0 lets later value changes reach onChangePartName without another
        // call to setPartName.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.String>) PartName);
        this.mPartName = PartName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter Adapter) {
        // The adapter is not observed, so only a new call to setAdapter sets bit 0x2 and rebinds
        // the recycler view.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the holder's value changed; this marks the title dirty and returns true
     * so that a rebind follows.
     */
    private boolean onChangePartName(androidx.lifecycle.LiveData<java.lang.String> PartName, int fieldId) {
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
        androidx.lifecycle.LiveData<java.lang.String> partName = mPartName;
        co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter adapter = mAdapter;
        java.lang.String partNameValue = null;

        // 0x5 is the part name bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (partName != null) {
                        // read partName.value
                        partNameValue = partName.getValue();
                    }
        }
        // 0x6 is the adapter bit 0x2 plus 0x4; for example, flags of 0x1 after a change to the
        // part name skip this branch, so the recycler view is not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerViewJobType, adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // partNameValue stays null when no holder is set, so the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, partNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partName
        flag 1 (0x2L): adapter
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
