/*
 * Implements the chunk item binding by recording which inputs changed in a bit mask and applying
 * only those to the views. Each setter registers a listener on the new observable, sets its bit in
 * mDirtyFlags and requests a rebind. onFieldChange routes a listener callback to the matching
 * onChange method, which sets the same bit. executeBindings later copies and clears the mask under
 * the object lock, reads only the observables whose bit or the invalidate-all bit 0x80 is set, and
 * writes their values to the text views and visibility adapters.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.BR;
import co.com.norvenex.autolabmechanics.R;

public class ItemSchedulerJobChunkLayoutDataBindingImpl extends ItemSchedulerJobChunkLayoutDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. Views that have ids but no bound expression take indices 7 to
     * 10 of the bindings array, after the seven bound views at indices 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_guideline, 7);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 8);
        sViewsWithIds.put(R.id.indicator_image_view, 9);
        sViewsWithIds.put(R.id.bottom_barrier, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSchedulerJobChunkLayoutDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indices 0 to 10) with the root and its child views.
        // The private constructor then casts those entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSchedulerJobChunkLayoutDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count: one listener slot per observable, matching slots 0 to
        // 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the bound views once each has been found in bindings.
        this.delayTextView.setTag(null);
        this.dividerView.setTag(null);
        this.hourTextView.setTag(null);
        this.jobTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timeTextView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; this also overwrites the all-ones
                // starting value when called from the constructor. Every mask tested in
                // executeBindings includes 0x80, so the next pass refreshes all seven view
                // updates. Example: after setJob (0x8) and then invalidateAll, the mask is 0x80,
                // and 0x88 & 0x80 is still non-zero, so the job text is rebound anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including bits left by a setter or change
        // callback before executeBindings has run.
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
        if (37 == variableId) {
            setIsDelayed((androidx.databinding.ObservableBoolean) variable);
        }
        else if (22 == variableId) {
            setDividerVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (53 == variableId) {
            setLetter((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (49 == variableId) {
            setJob((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (17 == variableId) {
            setDelay((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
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

    public void setIsDelayed(@Nullable androidx.databinding.ObservableBoolean IsDelayed) {
        // Moves the listener in slot 0 from the previous observable to this one. Later changes to
        // the old object then no longer mark this binding dirty.
        updateRegistration(0, IsDelayed);
        this.mIsDelayed = IsDelayed;
        synchronized(this) {
            // Sets bit 0 so the next executeBindings reads isDelayed again. notifyPropertyChanged
            // informs this binding's own listeners, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setIsDelayed, with slot 1 and bit 0x2. Each of the seven setters
     * pairs slot n with bit 1 << n, and onFieldChange relies on the same pairing. Changing one
     * number without the other would route changes to the wrong view update.
     */
    public void setDividerVisible(@Nullable androidx.databinding.ObservableBoolean DividerVisible) {
        updateRegistration(1, DividerVisible);
        this.mDividerVisible = DividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setLetter(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Letter) {
        updateRegistration(2, Letter);
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setJob(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Job) {
        updateRegistration(3, Job);
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setDelay(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Delay) {
        updateRegistration(4, Delay);
        this.mDelay = Delay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setLength(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Length) {
        updateRegistration(5, Length);
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setTime(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Time) {
        updateRegistration(6, Time);
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the slot number registered by updateRegistration; the return value tells the
        // caller whether a rebind is needed. Slot numbers outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsDelayed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDividerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLetter((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 3 :
                return onChangeJob((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 4 :
                return onChangeDelay((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 5 :
                return onChangeLength((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 6 :
                return onChangeTime((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDelayed(androidx.databinding.ObservableBoolean IsDelayed, int fieldId) {
        // Only a notification for BR._all sets the bit. Any other field id is ignored and returns
        // false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividerVisible(androidx.databinding.ObservableBoolean DividerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetter(co.com.norvenex.autolabmechanics.kotlin.ObservableString Letter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJob(co.com.norvenex.autolabmechanics.kotlin.ObservableString Job, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelay(co.com.norvenex.autolabmechanics.kotlin.ObservableString Delay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLength(co.com.norvenex.autolabmechanics.kotlin.ObservableString Length, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(co.com.norvenex.autolabmechanics.kotlin.ObservableString Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A setter that runs while the views are being
        // updated sets its bit in the fresh mask, and the following pass picks it up instead of
        // losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so the whole pass works with the same observable
        // objects even if a setter replaces one meanwhile.
        androidx.databinding.ObservableBoolean isDelayed = mIsDelayed;
        androidx.databinding.ObservableBoolean dividerVisible = mDividerVisible;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString letter = mLetter;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString job = mJob;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString delay = mDelay;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString length = mLength;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString time = mTime;
        // Defaults used when an observable is null: text becomes null and both visibility flags
        // become false. These defaults are still written to the views whenever the corresponding
        // bit is set.
        java.lang.String delayGet = null;
        java.lang.String timeGet = null;
        boolean isDelayedGet = false;
        boolean dividerVisibleGet = false;
        java.lang.String jobGet = null;
        java.lang.String lengthGet = null;
        java.lang.String letterGet = null;

        // Each mask is the input's own bit plus 0x80. For example, setDelay leaves 0x10, so only
        // the two 0x90 checks pass: delay.get() is read and only delayTextView's text is set.
        if ((dirtyFlags & 0x81L) != 0) {
                if (isDelayed != null) {
                    // read isDelayed.get()
                    isDelayedGet = isDelayed.get();
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {
                if (dividerVisible != null) {
                    // read dividerVisible.get()
                    dividerVisibleGet = dividerVisible.get();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {
                if (letter != null) {
                    // read Letter.get()
                    letterGet = letter.get();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                if (job != null) {
                    // read Job.get()
                    jobGet = job.get();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                if (delay != null) {
                    // read Delay.get()
                    delayGet = delay.get();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                if (length != null) {
                    // read Length.get()
                    lengthGet = length.get();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                if (time != null) {
                    // read Time.get()
                    timeGet = time.get();
                }
        }
        // Values are written in a separate phase after all reads. delayTextView gets two
        // independent updates, its text from Delay and its visibility from isDelayed through
        // ViewKt.setVisibility, each gated by its own bit.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayTextView, delayGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.delayTextView, isDelayedGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.dividerView, dividerVisibleGet);
        }
        // Time is shown in hourTextView. Further down, Length goes to timeTextView and Letter goes
        // to the untyped TextView at index 2.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourTextView, timeGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTextView, jobGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, letterGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, lengthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDelayed
        flag 1 (0x2L): dividerVisible
        flag 2 (0x4L): Letter
        flag 3 (0x8L): Job
        flag 4 (0x10L): Delay
        flag 5 (0x20L): Length
        flag 6 (0x40L): Time
        flag 7 (0x80L): null
    flag mapping end*/
}
