/*
 * Binds the title and description text of a parts list row to two ObservableString values and
 * keeps a third value, itemSwitch. Setters register their value in a numbered slot, set its dirty
 * bit and request a rebind. When an observed value changes, onFieldChange routes by slot to a
 * handler that sets the same bit. executeBindings takes and clears the bits under the lock. It
 * then updates only the text view whose own bit, or the invalidateAll bit, is set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class SopRevisionPartsListItemDatabindingImpl extends SopRevisionPartsListItemDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 to 8 are views reached only by id, while indices 0 to 2 are the bound, tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_right_guideline, 3);
        sViewsWithIds.put(R.id.switch_view_na, 4);
        sViewsWithIds.put(R.id.status_indicator, 5);
        sViewsWithIds.put(R.id.arrows_container, 6);
        sViewsWithIds.put(R.id.arrow_right, 7);
        sViewsWithIds.put(R.id.arrow_left, 8);
    }

    public SopRevisionPartsListItemDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the views array: slot 0 is the root, 1 the title, 2 the description, and 3 to 8
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SopRevisionPartsListItemDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are used: 0 for descriptionsView, 1 for itemSwitch and 2 for
        // titleView, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root and both text views were found by their tags, and those tags are cleared once
        // mapped.
        this.constraintLayout.setTag(null);
        this.descriptionTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit, so the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any other pending bits without loss, because 0x8 is part of
                // both masks checked in executeBindings.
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
        // Ids 20, 48 and 105 select the three variables, and any other id leaves state unchanged
        // and returns false.
        if (20 == variableId) {
            setDescriptionsView((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (48 == variableId) {
            setItemSwitch((androidx.databinding.ObservableBoolean) variable);
        }
        else if (105 == variableId) {
            setTitleView((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionsView(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString DescriptionsView) {
        // Slot 0 registration routes later changes of this value to onChangeDescriptionsView
        // through onFieldChange.
        updateRegistration(0, (co.com.norvenex.autolabmechanics.kotlin.ObservableString) DescriptionsView);
        this.mDescriptionsView = DescriptionsView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    // itemSwitch is not bound to any view, so it is only stored
    @Override
    public void setItemSwitch(@Nullable androidx.databinding.ObservableBoolean ItemSwitch) {
        this.mItemSwitch = ItemSwitch;
    }
    @Override
    public void setTitleView(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString TitleView) {
        // Slot 2 must match case 2 in onFieldChange so that title changes reach onChangeTitleView.
        updateRegistration(2, (co.com.norvenex.autolabmechanics.kotlin.ObservableString) TitleView);
        this.mTitleView = TitleView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and an unknown slot returns false, so no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionsView((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangeItemSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleView((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionsView(co.com.norvenex.autolabmechanics.kotlin.ObservableString DescriptionsView, int fieldId) {
        // Only field id 0 counts as a change to the value, and returning true asks the base class
        // to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSwitch(androidx.databinding.ObservableBoolean ItemSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(co.com.norvenex.autolabmechanics.kotlin.ObservableString TitleView, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps any bit a concurrent setter
        // sets for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString descriptionsView = mDescriptionsView;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString titleView = mTitleView;
        java.lang.String descriptionsViewGet = null;
        java.lang.String titleViewGet = null;

        // Example: a title change gives 0x4. Since 0x4 & 0x9 is 0, the description is neither read
        // nor rewritten, while 0x4 & 0xc is 0x4, so only the title updates.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null descriptionsView leaves descriptionsViewGet null, and setText then
                // receives null.
                if (descriptionsView != null) {
                    // read descriptionsView.get()
                    descriptionsViewGet = descriptionsView.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Same as above for the title: with no titleView set, null goes to setText.
                if (titleView != null) {
                    // read titleView.get()
                    titleViewGet = titleView.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, descriptionsViewGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionsView
        flag 1 (0x2L): itemSwitch
        flag 2 (0x4L): titleView
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
