/*
 * Connects the step view pager layout to two LiveData values: the step title text and the pager
 * adapter. Each setter registers its LiveData in an observer slot, sets a dirty bit and requests a
 * rebind. Value changes from those LiveData set the same bits through onFieldChange.
 * executeBindings reads the current values for the set bits and writes the title into
 * stepTitleTextView and the adapter into viewPager through ViewPagerKt.setViewPagerAdapter.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class AddQuoteRequestStepViewPagerLayoutDatabindingImpl extends AddQuoteRequestStepViewPagerLayoutDatabinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 are views with ids but no bound expressions. Slots 0 to 2 are the root,
        // the title and the pager, which are found through their binding tags.
        sViewsWithIds.put(R.id.recycler_height_guideline, 3);
        sViewsWithIds.put(R.id.stepper_frame_layout, 4);
        sViewsWithIds.put(R.id.stepper_constraint_layout, 5);
        sViewsWithIds.put(R.id.step_1_text_view, 6);
        sViewsWithIds.put(R.id.line_1, 7);
        sViewsWithIds.put(R.id.step_2_text_view, 8);
        sViewsWithIds.put(R.id.buttons_constraint_layout, 9);
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.next_button, 11);
    }

    public AddQuoteRequestStepViewPagerLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddQuoteRequestStepViewPagerLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for stepTitle and 1 for adapter. Views are cast in the order the
        // base constructor declares them, so slot 0 becomes constraintLayout and slot 1 becomes
        // stepTitleTextView.
        super(bindingComponent, root, 2
            , (Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (Button) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (co.com.norvenex.autolabmechanics.view.CustomViewPager) bindings[2]
            );
        // Only the three views found by tag have their tags cleared.
        this.constraintLayout.setTag(null);
        this.stepTitleTextView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Both masks in executeBindings include it, so
                // the first pass writes both the title and the adapter.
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
        // Ids 93 and 1 route to the two setters; any other id returns false.
        if (93 == variableId) {
            setStepTitle((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStepTitle(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString StepTitle) {
        // Slot 0 must match case 0 in onFieldChange, or title changes would reach the wrong
        // handler.
        updateLiveDataRegistration(0, StepTitle);
        this.mStepTitle = StepTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter Adapter) {
        updateLiveDataRegistration(1, Adapter);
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
                return onChangeStepTitle((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 1 :
                return onChangeAdapter((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepTitle(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString StepTitle, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 0x1; other ids return false and schedule
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter Adapter, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass request a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String stepTitleGet = null;
        androidx.viewpager.widget.PagerAdapter adapterGet = null;

        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString stepTitle = mStepTitle;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter adapter = mAdapter;

        // Mask 0x5 means stepTitle or full refresh, and 0x6 means adapter or full refresh.
        // Example: the adapter's value changes, so dirtyFlags is 0x2. Since 0x2 & 0x5 is zero, the
        // title is left alone. Since 0x2 & 0x6 is non-zero, the pager receives the new adapter.
        if ((dirtyFlags & 0x5L) != 0) {
                // read stepTitle.value
                stepTitleGet = (stepTitle != null) ? stepTitle.getValue() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read adapter.value
                adapterGet = (adapter != null) ? adapter.getValue() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepTitleTextView, stepTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // adapterGet is null when either the LiveData or its value is null, and it is passed
            // on unchanged.
            co.com.norvenex.autolabmechanics.databinding.adapters.ViewPagerKt.setViewPagerAdapter(this.viewPager, adapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
