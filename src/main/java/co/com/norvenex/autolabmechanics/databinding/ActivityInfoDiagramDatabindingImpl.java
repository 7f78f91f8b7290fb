/*
 * Implements the diagram screen binding by recording changed inputs as bits in mDirtyFlags and
 * applying only those on the next binding pass. Setters and LiveData observers set bits under the
 * instance lock. executeBindings copies and clears the mask, then writes the title text and the
 * list adapter when their bit or the invalidate-all bit is set. Of the four inputs, only the name
 * LiveData is registered for observation, and setHasNoData and setIsLoading store their values
 * without setting a bit.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ActivityInfoDiagramDatabindingImpl extends ActivityInfoDiagramDatabinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no binding expressions get fixed slots 3 to 5 in the bindings
        // array. Slots 0 to 2 hold the root and the two views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_view, 3);
        sViewsWithIds.put(R.id.button_container, 4);
        sViewsWithIds.put(R.id.btnFinish, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityInfoDiagramDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array: 0 is the root scroll
        // view, 1 the title, 2 the recycler, and 3 to 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDiagramDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked these views for lookup during mapBindings.
        this.diagramSelectRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSystemName.setTag(null);
        // Records this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Overwrites the all-ones initial mask with the invalidate-all bit, so the first pass
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in both masks tested by executeBindings (0x11 and 0x18), so setting
                // only this bit refreshes both the text and the adapter.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the hasNoData or isLoading bits set by
            // onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids are the ones the setters pass to notifyPropertyChanged, for example 59 for the
        // name and 1 for the adapter. An unknown id returns false and stores nothing, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setNameSystem((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (32 == variableId) {
            setHasNoData((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.PartsDiagramRecyclerAdapter) variable);
        }
        else if (45 == variableId) {
            setIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameSystem(@Nullable androidx.lifecycle.LiveData<java.lang.String> NameSystem) {
        // Observer slot 0. The previous LiveData is replaced by the new one, so later value
        // changes arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.String>) NameSystem);
        this.mNameSystem = NameSystem;
        synchronized(this) {
            // Bit 0x1 selects the name branch in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // Schedules a pass instead of binding immediately, so several setter calls made in a row
        // are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setHasNoData(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> HasNoData) {
        this.mHasNoData = HasNoData;
    }
    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.PartsDiagramRecyclerAdapter Adapter) {
        // Not LiveData, so there is nothing to observe; the bit 0x8 alone makes the next pass
        // reapply the adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNameSystem((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHasNoData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameSystem(androidx.lifecycle.LiveData<java.lang.String> NameSystem, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData observer reports. Any other id
        // leaves the mask untouched and returns false.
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
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> nameSystem = mNameSystem;
        co.com.norvenex.autolabmechanics.adapter.PartsDiagramRecyclerAdapter adapter = mAdapter;
        java.lang.String nameSystemGetValue = null;

        // 0x11 is the name bit 0x1 plus the invalidate-all bit 0x10. Example: after only
        // setAdapter the mask is 0x8; 0x8 & 0x11 is 0, so the text is left alone, while 0x8 & 0x18
        // is 0x8, so the adapter is reapplied.
        if ((dirtyFlags & 0x11L) != 0) {



                // If the LiveData is null, the text value stays null and is still passed to
                // setText below.
                if (nameSystem != null) {
                    // read nameSystem.getValue()
                    nameSystemGetValue = nameSystem.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the adapter, which may be null, to a project helper that installs it on the
            // list.
            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.diagramSelectRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Uses the value read in the first branch. Both branches test the same 0x11 mask, so
            // the value is always read before this line runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSystemName, nameSystemGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameSystem
        flag 1 (0x2L): hasNoData
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
