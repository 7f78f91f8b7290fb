/*
 * Keeps the title and description text views in step with two ObservableString values through a
 * bit mask of pending changes. Setting a variable, or a change reported through onFieldChange,
 * raises that variable's bit and requests a rebind; executeBindings later takes and clears the
 * mask under the object lock and rewrites only the text views whose bits are set. Bit 0 is the
 * title, bit 1 the description, and bit 2, set by invalidateAll, forces both. Each method that
 * touches the mask does so inside synchronized(this), since setters, change callbacks and the
 * rebind all share it.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class PreconditionsSettingDatabindingImpl extends PreconditionsSettingDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and radio group are found by id and land in slots 3 and 4; slots 0 to 2
        // hold views that have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_right_guideline, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
    }

    public PreconditionsSettingDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view this class references; it
        // must stay in step with the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PreconditionsSettingDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching indexes 0 and 1 used by the setters; the
        // array indexes must match mapBindings, e.g. bindings[1] is the title and bindings[2] the
        // description.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the three views with no id entry; the guideline and radio group keep
        // theirs.
        this.constraintLayout.setTag(null);
        this.descriptionTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 set, so the first pass writes both text views even if no variable is
        // ever set, in which case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 alone covers both views: the masks 0x5
                // and 0x6 in executeBindings each include it.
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
        // Any id other than 105 or 20 returns false and changes no state.
        if (105 == variableId) {
            setTitleView((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (20 == variableId) {
            setDescriptionsView((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleView(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString TitleView) {
        // Moves observable slot 0 onto the new ObservableString, so its later changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, TitleView);
        this.mTitleView = TitleView;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to read and clear
            // the mask, so a set made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Reports under id 105, the same id that setVariable accepts for the title.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setDescriptionsView(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString DescriptionsView) {
        updateRegistration(1, DescriptionsView);
        this.mDescriptionsView = DescriptionsView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the title and 1 for the
        // description; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangeDescriptionsView((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(co.com.norvenex.autolabmechanics.kotlin.ObservableString TitleView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty; any other id returns false and leaves the
            // mask unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDescriptionsView(co.com.norvenex.autolabmechanics.kotlin.ObservableString DescriptionsView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so bits raised while the views are being
        // written stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString titleView = mTitleView;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString descriptionsView = mDescriptionsView;
        java.lang.String titleViewGet = null;
        java.lang.String descriptionsViewGet = null;

        // The title is read when bit 0 or bit 2 is set; e.g. after setTitleView alone the mask is
        // 0x1, so 0x1 & 0x5 is non-zero, 0x1 & 0x6 is zero, and only the title view changes.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null ObservableString leaves titleViewGet null, and that null is still passed to
            // setText below.
            if (titleView != null) {
                // read titleView.get()
                titleViewGet = titleView.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            if (descriptionsView != null) {
                // read descriptionsView.get()
                descriptionsViewGet = descriptionsView.get();
            }
        }
        // Writes use only the values read above; with the mask 0x4 from invalidateAll, both this
        // check and the title check pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, descriptionsViewGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): descriptionsView
        flag 2 (0x4L): null
    flag mapping end*/
}
