/*
 * Sets the save button's visibility from a MutableLiveDataBoolean and keeps a
 * MutableLiveDataString title reference that no view reads. setSelectedOption registers the
 * LiveData in observable slot 0, raises bit 0 and requests a rebind; LiveData changes come back
 * through onFieldChange and raise the same bit. executeBindings takes and clears the mask under
 * the object lock and passes the current Boolean, which may be null, to ViewKt.setVisibility for
 * the save button. setTitle only stores the reference, so it neither marks anything dirty nor
 * requests a rebind.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ProblemRootCauseActivityLayoutDatabindingImpl extends ProblemRootCauseActivityLayoutDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id into slots 2 to 7; slot 0 holds the root LinearLayout and slot
        // 1 the save button, neither of which has an entry here.
        sViewsWithIds.put(R.id.options_title_text_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.line_view, 4);
        sViewsWithIds.put(R.id.item_no_relation, 5);
        sViewsWithIds.put(R.id.check_icon_image_view, 6);
        sViewsWithIds.put(R.id.item_description_text_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProblemRootCauseActivityLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches slots 0 to 7 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProblemRootCauseActivityLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the selected option, 1 for the title. The parent declares no
        // field for the root, so it is kept in mboundView0 instead.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags of the two views that have no id entry, the root and the save button.
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Bit 2 makes the first pass call setVisibility even when no option is set, passing a null
        // Boolean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, since the 0x5 mask in executeBindings includes it.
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
        // Only ids 85 and 104 are taken; any other id returns false and changes nothing.
        if (85 == variableId) {
            setSelectedOption((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (104 == variableId) {
            setTitle((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedOption(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean SelectedOption) {
        // Observes the value as LiveData, so its updates reach onFieldChange only while a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, SelectedOption);
        this.mSelectedOption = SelectedOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 85, the one setVariable matches for this property.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setTitle(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Title) {
        // Only stores the reference: no registration in slot 1, no dirty bit and no rebind, so
        // this call leaves every view as it is.
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by setSelectedOption; any slot other than 0 or 1
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedOption((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedOption(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean SelectedOption, int fieldId) {
        // Field id 0 raises bit 0; any other id leaves the mask unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Title, int fieldId) {
        // Raises bit 1, which no mask in executeBindings tests, so it only makes
        // hasPendingBindings report work until the next pass clears it.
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
        // Snapshot and clear in one locked step, so a change arriving mid-pass keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean selectedOption = mSelectedOption;
        java.lang.Boolean selectedOptionGetValue = null;

        // Bit 0 or bit 2: mask 0x4 after invalidateAll gives 0x4 & 0x5 = 0x4, so the value is
        // read, while mask 0x2 from a title change gives 0 and nothing happens.
        if ((dirtyFlags & 0x5L) != 0) {


            // With no LiveData set, selectedOptionGetValue stays null.
            if (selectedOption != null) {
                // read selectedOption.getValue()
                selectedOptionGetValue = selectedOption.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The Boolean is passed on as is, and it may be null, either because no LiveData is
            // set or because the LiveData holds no value yet.
            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.saveButton, selectedOptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedOption
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
