/*
 * Keeps three TextViews in a ConstraintLayout row showing the current strings of three
 * ObservableString values: job name, length and time. Each setter registers its observable in a
 * local field slot, sets one bit in mDirtyFlags and asks for a rebind. Later changes inside an
 * observable come back through onFieldChange and set the same bit. executeBindings takes and
 * clears the bits under the lock, then reads and writes only the texts whose own bit, or the
 * invalidate-all bit, is set. Every flag update is made inside synchronized(this).
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ItemOtherJobJobLayoutDatabindingImpl extends ItemOtherJobJobLayoutDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are placed at these indexes of the bindings
        // array: the guideline at 4 and the divider view at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_guideline, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOtherJobJobLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at 0, the three TextViews at 1 to 3 and
        // the two id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOtherJobJobLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the local field ids 0 to 2 used by the
        // setters and by onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are only needed so mapBindings can find these views, so they are cleared
        // once the views are mapped.
        this.jobLengthTextView.setTag(null);
        this.jobTimeTextView.setTag(null);
        this.jobTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three texts, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It is part of every mask in executeBindings (0x9,
                // 0xa, 0xc), so this one bit forces all three texts to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows the variable was not taken, and a value of the wrong
        // type fails the cast with a ClassCastException.
        if (51 == variableId) {
            setJobName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (52 == variableId) {
            setLength((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (102 == variableId) {
            setTime((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobName(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString JobName) {
        // Slot 0 must match case 0 in onFieldChange. Registering replaces any earlier observable
        // in that slot, so changes from the old one no longer mark this binding dirty.
        updateRegistration(0, JobName);
        this.mJobName = JobName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setLength(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Length) {
        updateRegistration(1, Length);
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Time) {
        updateRegistration(2, Time);
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 lead to job name,
        // length and time. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeJobName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangeLength((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 2 :
                return onChangeTime((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobName(co.com.norvenex.autolabmechanics.kotlin.ObservableString JobName, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLength(co.com.norvenex.autolabmechanics.kotlin.ObservableString Length, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(co.com.norvenex.autolabmechanics.kotlin.ObservableString Time, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString jobName = mJobName;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString length = mLength;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString time = mTime;
        java.lang.String jobNameGet = null;
        java.lang.String lengthGet = null;
        java.lang.String timeGet = null;

        // Each value is read only if its own bit or the invalidate-all bit is set. A null
        // observable leaves the string null, so the TextView ends up showing no text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (jobName != null) {
                    // read jobName.get()
                    jobNameGet = jobName.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (length != null) {
                    // read length.get()
                    lengthGet = length.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (time != null) {
                    // read time.get()
                    timeGet = time.get();
                }
        }
        // Example: after setLength alone the flags are 0x2. 0x2 & 0xa is nonzero, while 0x2 & 0x9
        // and 0x2 & 0xc are zero, so only jobLengthTextView is written.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobLengthTextView, lengthGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTimeTextView, timeGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleTextView, jobNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobName
        flag 1 (0x2L): length
        flag 2 (0x4L): time
        flag 3 (0x8L): null
    flag mapping end*/
}
