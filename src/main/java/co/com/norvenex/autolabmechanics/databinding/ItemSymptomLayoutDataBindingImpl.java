/*
 * Binding for item_symptom that keeps two TextViews equal to two ObservableStrings:
 * symptomDescription feeds symptomTitleTextView and jobDescription feeds jobTitleTextView. Each
 * value owns a dirty bit (0x1 for symptom, 0x2 for job) and a registration slot (0 and 1), and bit
 * 0x4 marks a full invalidation. Setters and onFieldChange only set bits and request work.
 * executeBindings takes and clears the flags under the object lock and, with masks 0x5 and 0x6,
 * rewrites only the views whose own bit or the full bit is set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public class ItemSymptomLayoutDataBindingImpl extends ItemSymptomLayoutDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // details_icon_image_view is found by id and stored in slot 3.
        sViewsWithIds.put(R.id.details_icon_image_view, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSymptomLayoutDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root CardView, 1 is symptomTitleTextView, 2 is jobTitleTextView and 3
        // is detailsIconImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSymptomLayoutDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each ObservableString variable.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.jobTitleTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.symptomTitleTextView.setTag(null);
        setRootTag(root);
        // Initial pass writes both TextViews, each from null if its value was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both value bits and is part of both masks, so a full invalidation
                // rewrites both views.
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
        // An unknown id returns false and changes nothing.
        boolean variableSet = true;
        // 97 and 50 are the binding ids of symptomDescription and jobDescription
        if (97 == variableId) {
            setSymptomDescription((ObservableString) variable);
        }
        else if (50 == variableId) {
            setJobDescription((ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymptomDescription(@Nullable ObservableString symptomDescription) {
        // Slot 0 matches case 0 in onFieldChange; setJobDescription uses slot 1 and case 1, and
        // mixing them would mark the wrong view dirty.
        updateRegistration(0, symptomDescription);
        this.mSymptomDescription = symptomDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setJobDescription(@Nullable ObservableString jobDescription) {
        updateRegistration(1, jobDescription);
        this.mJobDescription = jobDescription;
        synchronized(this) {
            // Sets only the job bit, so the symptom view is not rewritten on this pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration; an unregistered slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSymptomDescription((ObservableString) object, fieldId);
            case 1 :
                return onChangeJobDescription((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSymptomDescription(ObservableString symptomDescription, int fieldId) {
        // Only field id 0 marks the symptom text dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobDescription(ObservableString jobDescription, int fieldId) {
        // Only field id 0 marks the job text dirty; other ids return false.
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
            // Copy-and-clear under the lock, so a change made during the view writes leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString symptomDescription = mSymptomDescription;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString jobDescription = mJobDescription;
        java.lang.String symptomDescriptionGet = null;
        java.lang.String jobDescriptionGet = null;

        // Example: after only setJobDescription, flags are 0x2; 0x2 & 0x5 = 0, so the symptom is
        // skipped, while 0x2 & 0x6 = 0x2, so the job text is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null observable leaves its text null, and the matching TextView is then set
                // from null.
                if (symptomDescription != null) {
                    // read symptomDescription.get()
                    symptomDescriptionGet = symptomDescription.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (jobDescription != null) {
                    // read jobDescription.get()
                    jobDescriptionGet = jobDescription.get();
                }
        }
        // Uses the same mask as the read above, so each view is written only when its value was
        // read on this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleTextView, jobDescriptionGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptomTitleTextView, symptomDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
