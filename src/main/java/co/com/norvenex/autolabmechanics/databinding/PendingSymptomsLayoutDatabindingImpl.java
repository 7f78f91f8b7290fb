/*
 * Concrete binding for activity_pending_symptoms that keeps the view pager's adapter in step with
 * a live holder. setAdapter registers the holder in observable slot 0, marks bit 0x1 and requests
 * a rebind. When the holder's value changes, onFieldChange marks the same bit, and executeBindings
 * reads the holder's current PagerAdapter and passes it to ViewPagerKt.setViewPagerAdapter. As
 * with any LiveData in data binding, value changes are observed only once a LifecycleOwner is set
 * on the binding.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class PendingSymptomsLayoutDatabindingImpl extends PendingSymptomsLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from this map; slots 0 and 1, the root layout and the view pager, are
        // found through their binding tags.
        sViewsWithIds.put(R.id.recycler_height_guideline, 2);
        sViewsWithIds.put(R.id.next_button, 3);
    }

    public PendingSymptomsLayoutDatabindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count: root, view pager, guideline and next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PendingSymptomsLayoutDatabindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot used by updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (co.com.norvenex.autolabmechanics.view.CustomViewPager) bindings[1]
            );
        this.constraintLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Guarantees a first executeBindings that sets the pager adapter, null if no holder has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings reacts to it as
                // well as to the adapter bit 0x1.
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
        // Only id 1 is known here; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter Adapter) {
        // Registering before the field is stored swaps the observer from the old holder to the new
        // one, or drops it when Adapter is null.
        updateLiveDataRegistration(0, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the adapter holder registered in setAdapter; no other slot exists, so
                // every other id returns false.
                return onChangeAdapter((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter Adapter, int fieldId) {
        // LiveData observers report a value change as field id 0; returning true tells
        // ViewDataBinding to schedule a rebind.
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
        // Read once outside the lock, so the whole pass works on the same holder even if
        // setAdapter runs concurrently.
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter adapter = mAdapter;
        androidx.viewpager.widget.PagerAdapter adapterValue = null;
        // Example: a holder change sets 0x1, and 0x1 & 0x3 is nonzero; the first pass after
        // invalidateAll has 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null holder leaves adapterValue null, so the pager is given a null adapter
                // rather than keeping an old one.
                if (adapter != null) {
                    // read adapter.value
                    adapterValue = adapter.getValue();
                }

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewPagerKt.setViewPagerAdapter(this.viewPager, adapterValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
