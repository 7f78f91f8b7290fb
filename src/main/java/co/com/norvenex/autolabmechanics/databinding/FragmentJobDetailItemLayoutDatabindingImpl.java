/*
 * Implements the job detail binding: it resolves the 22 views of the layout into an array, keeps
 * four LiveData string variables, and copies their values into the four content text views.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later snapshots and clears those bits and updates just the text views whose bit,
 * or the invalidate-all bit, is set. All reads and writes of mDirtyFlags happen inside
 * synchronized(this), because setters and change callbacks may run separately from the pass that
 * executes bindings. Variable ids 10, 96, 66 and 102 link setVariable and notifyPropertyChanged to
 * the comment, symptom, parts and time setters.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class FragmentJobDetailItemLayoutDatabindingImpl extends FragmentJobDetailItemLayoutDatabinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; only views with an id that are not bound
     * to data appear here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are missing from this map: slot 0 is the root ScrollView and slots 1 to 4
        // are the content text views, which mapBindings locates through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.job_info_card_view, 5);
        sViewsWithIds.put(R.id.parts_constraint_layout, 6);
        sViewsWithIds.put(R.id.parts_guideline, 7);
        sViewsWithIds.put(R.id.parts_title_text_view, 8);
        sViewsWithIds.put(R.id.time_constraint_layout, 9);
        sViewsWithIds.put(R.id.time_guideline, 10);
        sViewsWithIds.put(R.id.time_title_text_view, 11);
        sViewsWithIds.put(R.id.symptom_constraint_layout, 12);
        sViewsWithIds.put(R.id.symptom_guideline, 13);
        sViewsWithIds.put(R.id.symptom_title_text_view, 14);
        sViewsWithIds.put(R.id.comment_constraint_layout, 15);
        sViewsWithIds.put(R.id.comment_guideline, 16);
        sViewsWithIds.put(R.id.comment_title_text_view, 17);
        sViewsWithIds.put(R.id.stepper_card_view, 18);
        sViewsWithIds.put(R.id.stepper_constraint_layout, 19);
        sViewsWithIds.put(R.id.stepper_title_text_view, 20);
        sViewsWithIds.put(R.id.stepper_container_linear_layout, 21);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // bits 0x1..0x8: comment, symptom, parts, time; 0x10: everything invalidated
    private long mDirtyFlags = -1L;

    public FragmentJobDetailItemLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentJobDetailItemLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the registrations 0 to 3 used by the four
        // setters; the array indexes must line up with sViewsWithIds and the tag-located slots 0
        // to 4.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The tags used to find the bound views are cleared once they are resolved, so they do not
        // remain on the views.
        this.commentContentTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.partsContentTextView.setTag(null);
        this.symptomContentTextView.setTag(null);
        this.timeContentTextView.setTag(null);
        // Marks the root so a later bind call on this view can return this same instance.
        setRootTag(root);
        // Forces a first full pass: all four content text views are written once even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x10 already matches every mask in
                // executeBindings, so no other bit is needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a single variable bit such as 0x4, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored; the cast can throw if a non-matching object is passed for a known id.
        boolean variableSet = true;
        if (10 == variableId) {
            setComment((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (96 == variableId) {
            setSymptom((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (66 == variableId) {
            setParts((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (102 == variableId) {
            setTime((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment) {
        // Moves observation slot 0 to the new LiveData before storing it, so changes to the old
        // one no longer reach onFieldChange and changes to the new one arrive with localFieldId 0.
        updateLiveDataRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 10 are told before the rebind is scheduled; the dirty bit is
        // already set so that pass sees the change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSymptom(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Symptom) {
        // Slot 1 is the symptom slot that onFieldChange routes to onChangeSymptom.
        updateLiveDataRegistration(1, Symptom);
        this.mSymptom = Symptom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setParts(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Parts) {
        // Slot 2 is the parts slot that onFieldChange routes to onChangeParts.
        updateLiveDataRegistration(2, Parts);
        this.mParts = Parts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setTime(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Time) {
        // Slot 3 is the time slot that onFieldChange routes to onChangeTime.
        updateLiveDataRegistration(3, Time);
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch key is the slot passed to updateLiveDataRegistration, so the slot numbers in
        // the setters and here must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 1 :
                return onChangeSymptom((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 2 :
                return onChangeParts((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 3 :
                return onChangeTime((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeComment(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment, int fieldId) {
        // fieldId 0 is the whole-object change signalled by the observed LiveData; a true result
        // lets the base class schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSymptom(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Symptom, int fieldId) {
        // Sets the symptom bit only, so the next pass rewrites just symptomContentTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParts(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Parts, int fieldId) {
        // Sets the parts bit only, so the next pass rewrites just partsContentTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Time, int fieldId) {
        // Sets the time bit only, so the next pass rewrites just timeContentTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one consistent set of holders
        // even if a setter runs meanwhile.
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString comment = mComment;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString symptom = mSymptom;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString parts = mParts;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString time = mTime;
        java.lang.String commentValue = null;
        java.lang.String symptomValue = null;
        java.lang.String partsValue = null;
        java.lang.String timeValue = null;

        // Each mask pairs one variable bit with the 0x10 invalidate-all bit, so 0x11 is comment,
        // 0x12 symptom, 0x14 parts and 0x18 time. Example: after setParts alone the flags are 0x4,
        // which only 0x14 matches, so only parts is read and written.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null holder leaves commentValue null, so the text view is then set to null.
                if (comment != null) {
                    // read comment.value
                    commentValue = comment.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (symptom != null) {
                    // read symptom.value
                    symptomValue = symptom.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (parts != null) {
                    // read parts.value
                    partsValue = parts.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (time != null) {
                    // read time.value
                    timeValue = time.getValue();
                }
        }
        // Writes use the same masks as the reads, so a text view is only touched when its value
        // was just read.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContentTextView, commentValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partsContentTextView, partsValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptomContentTextView, symptomValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeContentTextView, timeValue);
        }
    }
}
