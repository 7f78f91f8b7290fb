/*
 * Fills in the six text views of item_job_request_resume from six ObservableString variables and
 * keeps them up to date. Each variable has one observable slot (0 to 5) and one dirty bit (0x1 to
 * 0x20), and 0x40 marks a full refresh. A setter swaps the listener registration, sets its bit and
 * asks for a rebind. A change reported by the observable itself comes in through onFieldChange and
 * sets the same bit. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bit, or 0x40, is set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public class ItemJobRequestResumeLayoutDatabindingImpl extends ItemJobRequestResumeLayoutDatabinding {

    /**
     * No included layouts, so the lookup is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 13 hold views that have an id but
     * no binding expression, while slots 0 to 6 are found through the binding tags of the views
     * that do have expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.circle_guideline, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.horizontal_divider_title_view, 9);
        sViewsWithIds.put(R.id.content_frame_layout, 10);
        sViewsWithIds.put(R.id.parts_linear_layout, 11);
        sViewsWithIds.put(R.id.horizontal_divider_view, 12);
        sViewsWithIds.put(R.id.middle_guideline, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at all bits set until the constructor's invalidateAll lowers it to 0x40. Access
     * always goes through synchronized(this) because setters and change callbacks may run on
     * another thread.
     */
    private long mDirtyFlags = -1L;

    public ItemJobRequestResumeLayoutDatabindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13 of the layout's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemJobRequestResumeLayoutDatabindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The array slots map to views as follows: 8 is the card, 6 cause, 3 comment, 2 estimated
        // time, 1 title, 4 symptoms, 5 urgency and 0 the root ConstraintLayout.
        super(bindingComponent, root, 6
                , (CardView) bindings[8]
                , (TextView) bindings[6]
                , (Guideline) bindings[7]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[10]
                , (TextView) bindings[2]
                , (View) bindings[9]
                , (View) bindings[12]
                , (Guideline) bindings[13]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                );
        // Clears the binding tags that the view lookup relied on, so the tags of these views are
        // free for other use.
        this.causeTextView.setTag(null);
        this.commentTextView.setTag(null);
        this.estimatedLaborTimeTextInputLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symptomsTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.urgencyTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so the views show the current values (null until the
        // setters run).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter uses 0x40, and every test in executeBindings masks with it, so the next
            // pass rewrites all six text views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observable change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter. An unknown id returns false and leaves state unchanged. A
        // value of the wrong type fails with ClassCastException.
        if (26 == variableId) {
            setEstimatedTime((ObservableString) variable);
        }
        else if (7 == variableId) {
            setCause((ObservableString) variable);
        }
        else if (10 == variableId) {
            setComment((ObservableString) variable);
        }
        else if (51 == variableId) {
            setJobName((ObservableString) variable);
        }
        else if (106 == variableId) {
            setUrgency((ObservableString) variable);
        }
        else if (96 == variableId) {
            setSymptom((ObservableString) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEstimatedTime(@Nullable ObservableString EstimatedTime) {
        // Moves the slot 0 listener from the previous observable to this one, or drops it on null,
        // so later value changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, EstimatedTime);
        this.mEstimatedTime = EstimatedTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own estimatedTime property before the views are
        // refreshed.
        notifyPropertyChanged(26);
        // Only schedules executeBindings, so several setters called in a row are applied in a
        // single pass.
        super.requestRebind();
    }

    @Override
    public void setCause(@Nullable ObservableString Cause) {
        // Same pattern as setEstimatedTime with slot 1, bit 0x2 and property id 7; the other
        // setters follow it with their own slot, bit and id.
        updateRegistration(1, Cause);
        this.mCause = Cause;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setComment(@Nullable ObservableString Comment) {
        updateRegistration(2, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setJobName(@Nullable ObservableString JobName) {
        updateRegistration(3, JobName);
        this.mJobName = JobName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setUrgency(@Nullable ObservableString Urgency) {
        updateRegistration(4, Urgency);
        this.mUrgency = Urgency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setSymptom(@Nullable ObservableString Symptom) {
        updateRegistration(5, Symptom);
        this.mSymptom = Symptom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // schedule a rebind, while an unknown slot returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeEstimatedTime((ObservableString) object, fieldId);
            case 1 :
                return onChangeCause((ObservableString) object, fieldId);
            case 2 :
                return onChangeComment((ObservableString) object, fieldId);
            case 3 :
                return onChangeJobName((ObservableString) object, fieldId);
            case 4 :
                return onChangeUrgency((ObservableString) object, fieldId);
            case 5 :
                return onChangeSymptom((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEstimatedTime(ObservableString EstimatedTime, int fieldId) {
        // Only field id 0 marks the bit. A change reported under any other id returns false and
        // does not refresh the view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCause(ObservableString Cause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(ObservableString Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobName(ObservableString JobName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUrgency(ObservableString Urgency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSymptom(ObservableString Symptom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableString mEstimatedTime = null;
        ObservableString mCause = null;
        ObservableString mComment = null;
        ObservableString mJobName = null;
        String mCauseGet = null;
        String mCommentGet = null;
        String mEstimatedTimeGet = null;
        String mUrgencyGet = null;
        String mSymptomGet = null;
        ObservableString mUrgency = null;
        String mJobNameGet = null;
        ObservableString mSymptom = null;

        // Fields are read into locals once, so a setter running during the pass cannot switch the
        // object between the null check and the get call.
        mEstimatedTime = this.mEstimatedTime;
        mCause = this.mCause;
        mComment = this.mComment;
        mJobName = this.mJobName;
        mUrgency = this.mUrgency;
        mSymptom = this.mSymptom;

        // Example: after only setCause, dirtyFlags is 0x2. Then 0x2 & 0x42 is nonzero, so cause is
        // read and shown, while 0x2 & 0x41 is zero, so the estimated time view is left untouched.
        // After invalidateAll, 0x40 passes every test.
        if ((dirtyFlags & 0x41L) != 0) {



                // A null observable leaves the string null, and that null is passed on to setText.
                if (mEstimatedTime != null) {
                    // read estimatedTime.get()
                    mEstimatedTimeGet = mEstimatedTime.get();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {



                if (mCause != null) {
                    // read cause.get()
                    mCauseGet = mCause.get();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {



                if (mComment != null) {
                    // read comment.get()
                    mCommentGet = mComment.get();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {



                if (mJobName != null) {
                    // read jobName.get()
                    mJobNameGet = mJobName.get();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                if (mUrgency != null) {
                    // read urgency.get()
                    mUrgencyGet = mUrgency.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                if (mSymptom != null) {
                    // read symptom.get()
                    mSymptomGet = mSymptom.get();
                }
        }
        // Each view update uses the same mask as its read above, so a view is written only when
        // its string was actually read during this pass.
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.causeTextView, mCauseGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.commentTextView, mCommentGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.estimatedLaborTimeTextInputLayout, mEstimatedTimeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.symptomsTextView, mSymptomGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, mJobNameGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.urgencyTextView, mUrgencyGet);
        }
    }
}
