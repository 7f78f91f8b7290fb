/*
 * Concrete binding for the diagram selection fragment. It finds its views through mapBindings and
 * observes the loading and no-data LiveData flags in local field slots 0 and 1. A dirty bitmask
 * records which inputs changed: setters and LiveData change callbacks set bits and request a
 * rebind. executeBindings takes a snapshot of the mask and clears it. It then works out the
 * visibility of the progress bar, the empty-data text and the list frame, and reapplies the
 * adapter only when the adapter bit or a full refresh is pending.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.SystemVehicleRecyclerAdapter;

public class DiagramSelectFragmentLayoutDatabindingImpl extends DiagramSelectFragmentLayoutDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 9 are mapped by id; slots 1 to 4 are found without an id entry, and
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.diagram_select_fragment_container, 5);
        sViewsWithIds.put(R.id.type_diagram_text_view, 6);
        sViewsWithIds.put(R.id.type_diagram_spinner, 7);
        sViewsWithIds.put(R.id.system_vehicle_text_view, 8);
        sViewsWithIds.put(R.id.system_vehicle_spinner, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DiagramSelectFragmentLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root ScrollView at index 0 plus indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiagramSelectFragmentLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the observer slots 0 and 1 that the isLoading and hasNoData
        // setters register into.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to find these views during mapBindings.
        this.diagramSelectRecyclerView.setTag(null);
        this.hasNoDataTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerViewFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask tested in executeBindings (0xb, 0xa,
                // 0xc, 0x9) includes it, so all views are rewritten.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so the caller knows the variable does not belong to this
        // layout.
        if (45 == variableId) {
            setIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (32 == variableId) {
            setHasNoData((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.SystemVehicleRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading) {
        // Registering in slot 0 replaces any earlier observation, so later value changes arrive at
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setHasNoData(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> HasNoData) {
        // Slot 1 is used, so value changes reach onChangeHasNoData.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.lang.Boolean>) HasNoData);
        this.mHasNoData = HasNoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.SystemVehicleRecyclerAdapter Adapter) {
        // The adapter is not registered as observable; only bit 0x4 and a rebind are set.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot; any other slot returns false and forces no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHasNoData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasNoData(androidx.lifecycle.LiveData<java.lang.Boolean> HasNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These VISIBLE defaults are never applied: each setVisibility runs only under a mask
        // whose block below has already computed the value.
        int progressBarViewGONEVIEWVISIBLE = View.VISIBLE;
        int recyclerViewFrameLayoutViewGONEViewVISIBLE = View.VISIBLE;
        boolean isLoadingObserveAsLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isLoading = mIsLoading;
        boolean hasNoDataObserveAsLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasNoData = mHasNoData;
        SystemVehicleRecyclerAdapter adapter = mAdapter;
        int hasNoDataTextViewViewGONEViewVISIBLE = View.VISIBLE;

        // 0xb covers isLoading, hasNoData and full refresh, because the list frame's visibility
        // depends on both flags.
        if ((dirtyFlags & 0xbL) != 0) {
            // read isLoading.getValue()
            isLoadingObserveAsLiveDataGetValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            // the progress bar is shown only while loading
            progressBarViewGONEVIEWVISIBLE = ((isLoadingObserveAsLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: with mask 0x1 and isLoading true, the read is skipped, hasNoData stays false,
        // and the frame is still GONE; with mask 0x1, isLoading false and hasNoData true, it is
        // read and the frame becomes GONE.
        if ((dirtyFlags & 0xaL) != 0 || ((dirtyFlags & 0xbL) != 0 && !isLoadingObserveAsLiveDataGetValue)) {
            // read hasNoData.getValue()
            hasNoDataObserveAsLiveDataGetValue = ViewDataBinding.safeUnbox(hasNoData != null ? hasNoData.getValue() : null);
            // In the loading-only case this value is computed but not applied, because the text
            // view is updated only under 0xa.
            hasNoDataTextViewViewGONEViewVISIBLE = ((hasNoDataObserveAsLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: isLoading false and hasNoData false give VISIBLE; either flag true gives GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            // the list is hidden while loading or when there is no data
            recyclerViewFrameLayoutViewGONEViewVISIBLE = ((isLoadingObserveAsLiveDataGetValue || hasNoDataObserveAsLiveDataGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xc: an adapter change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.diagramSelectRecyclerView, adapter);
        }
        // A loading-only change leaves the empty-data text as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.hasNoDataTextView.setVisibility(hasNoDataTextViewViewGONEViewVISIBLE);
        }
        // 0x9: the loading flag or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(progressBarViewGONEVIEWVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.recyclerViewFrameLayout.setVisibility(recyclerViewFrameLayoutViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): hasNoData
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
