/*
 * Binds thirteen observable values onto the views of a list item whose root is a CardView: four
 * ObservableString texts and nine ObservableBoolean visibility flags. Each setter registers a
 * listener on its observable, marks that variable's bit in mDirtyFlags and requests a rebind.
 * Later changes inside a registered observable reach onFieldChange, which marks the same bit.
 * executeBindings takes and clears the bits under the object lock, reads only the dirty
 * observables and pushes their values to text or visibility adapters. Bit 0x2000, set by
 * invalidateAll, makes every view refresh at once.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class ItemSequenceLayoutDataBindingImpl extends ItemSequenceLayoutDataBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five guideline ids to slots 12–16 of the bindings array; slots 0–11 are filled by
     * mapBindings from the views' binding tags rather than from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_1, 12);
        sViewsWithIds.put(R.id.guideline_2, 13);
        sViewsWithIds.put(R.id.guideline_3, 14);
        sViewsWithIds.put(R.id.guideline_4, 15);
        sViewsWithIds.put(R.id.guideline_5, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the inflated tree into a 17-slot array (0 is the root card, 1–11 the bound
     * views, 12–16 the guidelines), which the private constructor then unpacks.
     */
    public ItemSequenceLayoutDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSequenceLayoutDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots the base class reserves; it must match the
        // registration indices 0–12 used by the setters. Each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapping relied on so the bound views carry no leftover binding
        // tags. The guidelines are not cleared because they were found by id, not by tag.
        this.dividerView.setTag(null);
        this.icCamaraItemSequence.setTag(null);
        this.icClipboardItemSequence.setTag(null);
        this.icPartsItemSequence.setTag(null);
        this.icSymptomsItemSequence.setTag(null);
        this.iniButtonJobSequence.setTag(null);
        this.initTimeJobTextView.setTag(null);
        // Slot 0 is the root CardView; it binds no value and is kept only so its tag can be
        // cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameJobTextView.setTag(null);
        this.pauseButtonJobSequence.setTag(null);
        this.terminatedJobTextView.setTag(null);
        this.textViewSyncStatus.setTag(null);
        // Stores this binding on the root view after the tags are cleared.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2000, so the first executeBindings writes
        // every view even if no setter is ever called. Unset observables give null text and false
        // visibility.
        invalidateAll();
    }

    /**
     * Sets only bit 13 (0x2000) and drops any per-variable bits. Nothing is lost, because every
     * check in executeBindings also accepts 0x2000.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, observable callbacks and executeBindings all
        // touch.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or observable change until the next executeBindings clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false only for ids this layout does not
     * declare. For example, id 36 with an ObservableString calls setInitTime. A value of the wrong
     * type throws ClassCastException at the cast, while null passes the cast and detaches that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setStringButton((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (68 == variableId) {
            setPartsVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (72 == variableId) {
            setPauseButtonText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (29 == variableId) {
            setFinishedTextVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (5 == variableId) {
            setButtonJobVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (100 == variableId) {
            setSymptomsVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (22 == variableId) {
            setDividerVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (9 == variableId) {
            setClipboardVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (36 == variableId) {
            setInitTime((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (73 == variableId) {
            setPauseButtonVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (58 == variableId) {
            setNameJob((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (6 == variableId) {
            setCameraVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (91 == variableId) {
            setStatusSyncVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps, with slot n tied to bit 1<<n. updateRegistration(0, …)
     * moves the change listener from the previous observable in slot 0 to the new one, so only the
     * current object can dirty bit 0x1. The setter then stores the field, marks the bit, announces
     * this binding's own property 94 and schedules executeBindings.
     */
    public void setStringButton(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString StringButton) {
        updateRegistration(0, StringButton);
        this.mStringButton = StringButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Slot 1, bit 0x2; the value ends up as the visibility of icPartsItemSequence.
     */
    public void setPartsVisible(@Nullable androidx.databinding.ObservableBoolean PartsVisible) {
        updateRegistration(1, PartsVisible);
        this.mPartsVisible = PartsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Slot 2, bit 0x4; the value ends up as the text of pauseButtonJobSequence.
     */
    public void setPauseButtonText(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString PauseButtonText) {
        updateRegistration(2, PauseButtonText);
        this.mPauseButtonText = PauseButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setFinishedTextVisible(@Nullable androidx.databinding.ObservableBoolean FinishedTextVisible) {
        updateRegistration(3, FinishedTextVisible);
        this.mFinishedTextVisible = FinishedTextVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setButtonJobVisible(@Nullable androidx.databinding.ObservableBoolean ButtonJobVisible) {
        updateRegistration(4, ButtonJobVisible);
        this.mButtonJobVisible = ButtonJobVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSymptomsVisible(@Nullable androidx.databinding.ObservableBoolean SymptomsVisible) {
        updateRegistration(5, SymptomsVisible);
        this.mSymptomsVisible = SymptomsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setDividerVisible(@Nullable androidx.databinding.ObservableBoolean DividerVisible) {
        updateRegistration(6, DividerVisible);
        this.mDividerVisible = DividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setClipboardVisible(@Nullable androidx.databinding.ObservableBoolean ClipboardVisible) {
        updateRegistration(7, ClipboardVisible);
        this.mClipboardVisible = ClipboardVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Slot 8, bit 0x100 (1<<8); the value ends up as the text of initTimeJobTextView.
     */
    public void setInitTime(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString InitTime) {
        updateRegistration(8, InitTime);
        this.mInitTime = InitTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPauseButtonVisible(@Nullable androidx.databinding.ObservableBoolean PauseButtonVisible) {
        updateRegistration(9, PauseButtonVisible);
        this.mPauseButtonVisible = PauseButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setNameJob(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString NameJob) {
        updateRegistration(10, NameJob);
        this.mNameJob = NameJob;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setCameraVisible(@Nullable androidx.databinding.ObservableBoolean CameraVisible) {
        updateRegistration(11, CameraVisible);
        this.mCameraVisible = CameraVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Slot 12, bit 0x1000, the highest per-variable bit. The next bit, 0x2000, is kept for
     * invalidateAll.
     */
    public void setStatusSyncVisible(@Nullable androidx.databinding.ObservableBoolean StatusSyncVisible) {
        updateRegistration(12, StatusSyncVisible);
        this.mStatusSyncVisible = StatusSyncVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, so each case marks that slot's bit. Returning true lets the base class
     * schedule a rebind; an unknown slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStringButton((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangePartsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePauseButtonText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 3 :
                return onChangeFinishedTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeButtonJobVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSymptomsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDividerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeClipboardVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeInitTime((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 9 :
                return onChangePauseButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeNameJob((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 11 :
                return onChangeCameraVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeStatusSyncVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true. Any other id returns false and leaves the
     * view as it is. Each handler below repeats this with its own bit.
     */
    private boolean onChangeStringButton(co.com.norvenex.autolabmechanics.kotlin.ObservableString StringButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartsVisible(androidx.databinding.ObservableBoolean PartsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePauseButtonText(co.com.norvenex.autolabmechanics.kotlin.ObservableString PauseButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishedTextVisible(androidx.databinding.ObservableBoolean FinishedTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJobVisible(androidx.databinding.ObservableBoolean ButtonJobVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSymptomsVisible(androidx.databinding.ObservableBoolean SymptomsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividerVisible(androidx.databinding.ObservableBoolean DividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClipboardVisible(androidx.databinding.ObservableBoolean ClipboardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInitTime(co.com.norvenex.autolabmechanics.kotlin.ObservableString InitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePauseButtonVisible(androidx.databinding.ObservableBoolean PauseButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameJob(co.com.norvenex.autolabmechanics.kotlin.ObservableString NameJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraVisible(androidx.databinding.ObservableBoolean CameraVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 12: fieldId 0 marks bit 0x1000.
     */
    private boolean onChangeStatusSyncVisible(androidx.databinding.ObservableBoolean StatusSyncVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled rebind and writes to views only where a bit is set.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being written then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses a single set of observables even
        // if a setter runs meanwhile.
        co.com.norvenex.autolabmechanics.kotlin.ObservableString stringButton = mStringButton;
        androidx.databinding.ObservableBoolean partsVisible = mPartsVisible;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString pauseButtonText = mPauseButtonText;
        androidx.databinding.ObservableBoolean finishedTextVisible = mFinishedTextVisible;
        androidx.databinding.ObservableBoolean buttonJobVisible = mButtonJobVisible;
        androidx.databinding.ObservableBoolean symptomsVisible = mSymptomsVisible;
        androidx.databinding.ObservableBoolean dividerVisible = mDividerVisible;
        androidx.databinding.ObservableBoolean clipboardVisible = mClipboardVisible;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString initTime = mInitTime;
        androidx.databinding.ObservableBoolean pauseButtonVisible = mPauseButtonVisible;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString nameJob = mNameJob;
        androidx.databinding.ObservableBoolean cameraVisible = mCameraVisible;
        androidx.databinding.ObservableBoolean statusSyncVisible = mStatusSyncVisible;
        // These defaults stay in place when an observable is null. A null variable therefore
        // clears its text or applies false visibility.
        java.lang.String stringButtonGet = null;
        boolean partsVisibleGet = false;
        java.lang.String pauseButtonTextGet = null;
        boolean finishedTextVisibleGet = false;
        boolean buttonJobVisibleGet = false;
        boolean symptomsVisibleGet = false;
        boolean dividerVisibleGet = false;
        boolean clipboardVisibleGet = false;
        java.lang.String initTimeGet = null;
        boolean pauseButtonVisibleGet = false;
        java.lang.String nameJobGet = null;
        boolean cameraVisibleGet = false;
        boolean statusSyncVisibleGet = false;

        // Each read is gated by its own bit or 0x2000. If only setInitTime was called, dirtyFlags
        // is 0x100: 0x100 & 0x2100 is nonzero, so initTime is read, while 0x100 & 0x2001 is zero,
        // so stringButton is skipped.
        if ((dirtyFlags & 0x2001L) != 0) {


                if (stringButton != null) {
                    // read stringButton.get()
                    stringButtonGet = stringButton.get();
                }
        }
        if ((dirtyFlags & 0x2002L) != 0) {


                if (partsVisible != null) {
                    // read partsVisible.get()
                    partsVisibleGet = partsVisible.get();
                }
        }
        if ((dirtyFlags & 0x2004L) != 0) {


                if (pauseButtonText != null) {
                    // read pauseButtonText.get()
                    pauseButtonTextGet = pauseButtonText.get();
                }
        }
        if ((dirtyFlags & 0x2008L) != 0) {


                if (finishedTextVisible != null) {
                    // read finishedTextVisible.get()
                    finishedTextVisibleGet = finishedTextVisible.get();
                }
        }
        if ((dirtyFlags & 0x2010L) != 0) {


                if (buttonJobVisible != null) {
                    // read buttonJobVisible.get()
                    buttonJobVisibleGet = buttonJobVisible.get();
                }
        }
        if ((dirtyFlags & 0x2020L) != 0) {


                if (symptomsVisible != null) {
                    // read symptomsVisible.get()
                    symptomsVisibleGet = symptomsVisible.get();
                }
        }
        if ((dirtyFlags & 0x2040L) != 0) {


                if (dividerVisible != null) {
                    // read dividerVisible.get()
                    dividerVisibleGet = dividerVisible.get();
                }
        }
        if ((dirtyFlags & 0x2080L) != 0) {


                if (clipboardVisible != null) {
                    // read clipboardVisible.get()
                    clipboardVisibleGet = clipboardVisible.get();
                }
        }
        if ((dirtyFlags & 0x2100L) != 0) {


                if (initTime != null) {
                    // read initTime.get()
                    initTimeGet = initTime.get();
                }
        }
        if ((dirtyFlags & 0x2200L) != 0) {


                if (pauseButtonVisible != null) {
                    // read pauseButtonVisible.get()
                    pauseButtonVisibleGet = pauseButtonVisible.get();
                }
        }
        if ((dirtyFlags & 0x2400L) != 0) {


                if (nameJob != null) {
                    // read nameJob.get()
                    nameJobGet = nameJob.get();
                }
        }
        if ((dirtyFlags & 0x2800L) != 0) {


                if (cameraVisible != null) {
                    // read cameraVisible.get()
                    cameraVisibleGet = cameraVisible.get();
                }
        }
        if ((dirtyFlags & 0x3000L) != 0) {


                if (statusSyncVisible != null) {
                    // read statusSyncVisible.get()
                    statusSyncVisibleGet = statusSyncVisible.get();
                }
        }
        // The write phase reuses the exact masks of the read phase. A view is written only when
        // its value was actually read; otherwise the default false or null would overwrite a
        // correct view.
        if ((dirtyFlags & 0x2040L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.dividerView, dividerVisibleGet);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.icCamaraItemSequence, cameraVisibleGet);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.icClipboardItemSequence, clipboardVisibleGet);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.icPartsItemSequence, partsVisibleGet);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.icSymptomsItemSequence, symptomsVisibleGet);
        }
        // iniButtonJobSequence is bound twice, text from stringButton (0x1) and visibility from
        // buttonJobVisible (0x10), and each part updates on its own.
        if ((dirtyFlags & 0x2001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iniButtonJobSequence, stringButtonGet);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.iniButtonJobSequence, buttonJobVisibleGet);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initTimeJobTextView, initTimeGet);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameJobTextView, nameJobGet);
        }
        // pauseButtonJobSequence likewise takes its text from bit 0x4 and its visibility from bit
        // 0x200.
        if ((dirtyFlags & 0x2004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pauseButtonJobSequence, pauseButtonTextGet);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.pauseButtonJobSequence, pauseButtonVisibleGet);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.terminatedJobTextView, finishedTextVisibleGet);
        }
        // 0x3000 is 0x1000 | 0x2000: the sync status view refreshes on its own change or on a full
        // invalidate.
        if ((dirtyFlags & 0x3000L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.textViewSyncStatus, statusSyncVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringButton
        flag 1 (0x2L): partsVisible
        flag 2 (0x4L): pauseButtonText
        flag 3 (0x8L): finishedTextVisible
        flag 4 (0x10L): buttonJobVisible
        flag 5 (0x20L): symptomsVisible
        flag 6 (0x40L): dividerVisible
        flag 7 (0x80L): clipboardVisible
        flag 8 (0x100L): initTime
        flag 9 (0x200L): pauseButtonVisible
        flag 10 (0x400L): nameJob
        flag 11 (0x800L): cameraVisible
        flag 12 (0x1000L): statusSyncVisible
        flag 13 (0x2000L): null
    flag mapping end*/
}
