/*
 * Concrete binding for activity_vehicle_history that does two jobs: it shows either the
 * empty-state container or the history list depending on isEmpty, and it installs the adapter on
 * the list. setIsEmpty registers the live value as local field 0. Later changes to that value
 * arrive through onFieldChange and set the same dirty bit as calling the setter again.
 * executeBindings takes a locked copy of the dirty bits. It re-applies visibility only when
 * isEmpty or invalidate-all is dirty, and re-applies the adapter only when adapter or
 * invalidate-all is dirty.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;

public class ActivityVehicleHistoryDatabindingImpl extends ActivityVehicleHistoryDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by resource id and placed in slots 3 to 5. Slots 0 to 2 hold
        // the root, the recycler view and the empty-state container, the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.empty_state_icon, 4);
        sViewsWithIds.put(R.id.empty_state_text, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityVehicleHistoryDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleHistoryDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one slot for an observed value, which setIsEmpty uses
        // at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.emptyStateContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewHistory.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass sets both visibility and the adapter even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (38 == variableId) {
            setIsEmpty((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.VehicleHistoryRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsEmpty) {
        // Moves observation to the new live value before storing it; passing null stops observing
        // the old one. Value changes are delivered only while a lifecycle owner is set on the
        // binding.
        updateLiveDataRegistration(0, IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.VehicleHistoryRecyclerAdapter Adapter) {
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
                return onChangeIsEmpty((MutableLiveDataBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(MutableLiveDataBoolean IsEmpty, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is requested for it.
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
        MutableLiveDataBoolean isEmpty = mIsEmpty;
        java.lang.Boolean isEmptyValue = null;
        boolean isEmptyGetValue = false;
        int isEmptyViewVISIBLEViewGONE = 0;
        int isEmptyViewGONEViewVISIBLE = 0;
        co.com.norvenex.autolabmechanics.adapter.VehicleHistoryRecyclerAdapter adapter = mAdapter;

        // Trace with isEmpty unset or holding null: safeUnbox gives false, so the container gets
        // GONE and the list gets VISIBLE. With the value true, the container is VISIBLE and the
        // list is GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isEmpty != null) {
                    // read isEmpty.getValue()
                    isEmptyValue = isEmpty.getValue();
                }


                // read safeUnbox(isEmpty.getValue())
                isEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyValue);
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isEmpty.getValue()) ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(isEmpty.getValue()) ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((isEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both views are updated in the same step, so exactly one of them is visible after each
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyStateContainer.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.recyclerViewHistory.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        // Mask 0x6 covers an adapter change and invalidateAll but not isEmpty, so a change to the
        // flag alone does not reset the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerViewHistory, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
