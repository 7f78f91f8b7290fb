/*
 * Shows ten observable values on a card's views: seven strings become view text, the mechanic name
 * is both text and a visibility toggle, one boolean rotates the arrow image and one shows or hides
 * the execution text. Each setter stores its observable, registers a change listener for it under
 * a fixed slot, sets that slot's bit in mDirtyFlags and asks for a rebind. onFieldChange sets the
 * same bit when an observed value later changes. executeBindings takes and clears the mask, reads
 * only the values whose bit or the 0x400 refresh bit is set, and writes those values to the views.
 * mDirtyFlags is the one piece of shared state, and every access to it holds the lock on this.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVehicleHeaderBindingImpl extends ItemVehicleHeaderBinding {

    /**
     * With both tables null, mapBindings gets no included layouts and no extra id-to-index table,
     * so only the ten view slots below are filled.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks root and returns an array of 10 views; index 0 is the root card and
     * indices 1 to 9 are the text and image views passed up to the base constructor.
     */
    public ItemVehicleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVehicleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 10 is the number of observable slots (0 to 9 in updateRegistration), not the view
        // count; the casts put array slots into base fields in the base constructor's parameter
        // order, e.g. slot 5 is the arrow image and slot 8 the execution text.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once the view is held in its field, and setRootTag then
        // attaches this binding to the root view.
        this.arrowImageView.setTag(null);
        this.executionTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mechanicNameTextView.setTag(null);
        this.modelTextView.setTag(null);
        this.plateTextView.setTag(null);
        this.progressTextView.setTag(null);
        this.receptionTextView.setTag(null);
        this.serviceTextView.setTag(null);
        this.statusTextView.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings writes every view even if no setter has run;
        // with all observables null the text views get null text, both toggled views are GONE and
        // the arrow's rotation is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400 is included in every mask that executeBindings tests (0x401, 0x402 … 0x600), so it
        // forces every branch; plain assignment instead of OR is enough because this bit already
        // covers all of them.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones starting value of mDirtyFlags before
     * invalidateAll replaces it.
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
     * Routes a numeric variable id to its setter; an id not listed returns false so the caller can
     * tell the layout has no such variable, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setPlate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (56 == variableId) {
            setModel((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (90 == variableId) {
            setStatus((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (88 == variableId) {
            setShowMechanicName((androidx.databinding.ObservableBoolean) variable);
        }
        else if (80 == variableId) {
            setReception((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (79 == variableId) {
            setProgress((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (54 == variableId) {
            setMechanicName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (86 == variableId) {
            setService((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (27 == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (40 == variableId) {
            setIsExecuting((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the previous observable to this one under
     * slot 0, so later changes reach onFieldChange with localFieldId 0; a null argument just drops
     * the listener. The bit 0x1 then marks plate for the next pass.
     */
    public void setPlate(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Plate) {
        updateRegistration(0, Plate);
        this.mPlate = Plate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself under the same id that setVariable uses for
        // this setter, then schedules executeBindings.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Same pattern as setPlate, with slot 1 and bit 0x2; the other setters continue up to slot 9
     * and bit 0x200.
     */
    public void setModel(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setStatus(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Status) {
        updateRegistration(2, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setShowMechanicName(@Nullable androidx.databinding.ObservableBoolean ShowMechanicName) {
        updateRegistration(3, ShowMechanicName);
        this.mShowMechanicName = ShowMechanicName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setReception(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Reception) {
        updateRegistration(4, Reception);
        this.mReception = Reception;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setProgress(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Progress) {
        updateRegistration(5, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setMechanicName(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString MechanicName) {
        updateRegistration(6, MechanicName);
        this.mMechanicName = MechanicName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setService(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Service) {
        updateRegistration(7, Service);
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Slot 8 and bit 0x100; executeBindings turns this value into the arrow's rotation, not text.
     */
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean Expanded) {
        updateRegistration(8, Expanded);
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Slot 9 and bit 0x200; executeBindings turns this value into the execution text's visibility.
     */
    public void setIsExecuting(@Nullable androidx.databinding.ObservableBoolean IsExecuting) {
        updateRegistration(9, IsExecuting);
        this.mIsExecuting = IsExecuting;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in the setters; returning true tells
     * the base class to request a rebind, while an unknown slot returns false and nothing is
     * redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangeModel((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 2 :
                return onChangeStatus((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 3 :
                return onChangeShowMechanicName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReception((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 5 :
                return onChangeProgress((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 6 :
                return onChangeMechanicName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 7 :
                return onChangeService((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 8 :
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeIsExecuting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks plate dirty; any other id returns false and causes no rebind. The
     * handlers below differ only in the bit they set.
     */
    private boolean onChangePlate(co.com.norvenex.autolabmechanics.kotlin.ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(co.com.norvenex.autolabmechanics.kotlin.ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(co.com.norvenex.autolabmechanics.kotlin.ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowMechanicName(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReception(co.com.norvenex.autolabmechanics.kotlin.ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(co.com.norvenex.autolabmechanics.kotlin.ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMechanicName(co.com.norvenex.autolabmechanics.kotlin.ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeService(co.com.norvenex.autolabmechanics.kotlin.ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsExecuting(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives while views are being
     * written sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running mid-pass cannot switch
        // observables between the check and the write.
        co.com.norvenex.autolabmechanics.kotlin.ObservableString plate = mPlate;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString model = mModel;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString status = mStatus;
        androidx.databinding.ObservableBoolean showMechanicName = mShowMechanicName;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString reception = mReception;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString progress = mProgress;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString mechanicName = mMechanicName;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString service = mService;
        androidx.databinding.ObservableBoolean expanded = mExpanded;
        androidx.databinding.ObservableBoolean isExecuting = mIsExecuting;
        float expandedExpandRotationMboundView0 = 0f;
        java.lang.String platePlateGet = null;
        java.lang.String mechanicNameMechanicNameGet = null;
        int showMechanicnameInvisible = 0;
        java.lang.String serviceServiceGet = null;
        java.lang.String modelModelGet = null;
        java.lang.String statusStatusGet = null;
        java.lang.String receptionReceptionGet = null;
        java.lang.String progressProgressGet = null;
        int isExecutingViewVISIBLEViewGONE = 0;
        boolean showMechanicNameGet = false;
        boolean expandedGet = false;
        boolean isExecutingGet = false;

        // Each test pairs one value's bit with the 0x400 refresh bit. Example: after only
        // setPlate, dirtyFlags is 0x1, 0x1 & 0x401 is nonzero so plate is read, while 0x1 & 0x402
        // is 0 so model is skipped.
        if ((dirtyFlags & 0x401L) != 0) {



                // A null observable leaves the string null, and the later setText then clears the
                // plate view.
                if (plate != null) {
                    // read Plate.get()
                    platePlateGet = plate.get();
                }
        }
        if ((dirtyFlags & 0x402L) != 0) {



                if (model != null) {
                    // read Model.get()
                    modelModelGet = model.get();
                }
        }
        if ((dirtyFlags & 0x404L) != 0) {



                if (status != null) {
                    // read Status.get()
                    statusStatusGet = status.get();
                }
        }
        // A null showMechanicName observable leaves showMechanicNameGet false, which maps to GONE
        // below.
        if ((dirtyFlags & 0x408L) != 0) {



                if (showMechanicName != null) {
                    // read ShowMechanicName.get()
                    showMechanicNameGet = showMechanicName.get();
                }


                if ((dirtyFlags & 0x408L) != 0) {
                    // True gives VISIBLE and false gives GONE, so a hidden name takes no layout
                    // space.
                    if(showMechanicNameGet) {
                            dirtyFlags |= 0x10000L;
                            showMechanicnameInvisible = View.VISIBLE;
                    } else {
                            dirtyFlags |= 0x8000L;
                            showMechanicnameInvisible = View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x410L) != 0) {



                if (reception != null) {
                    // read Reception.get()
                    receptionReceptionGet = reception.get();
                }
        }
        if ((dirtyFlags & 0x420L) != 0) {



                if (progress != null) {
                    // read Progress.get()
                    progressProgressGet = progress.get();
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {



                if (mechanicName != null) {
                    // read MechanicName.get()
                    mechanicNameMechanicNameGet = mechanicName.get();
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {



                if (service != null) {
                    // read Service.get()
                    serviceServiceGet = service.get();
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {



                // A null expanded observable counts as false.
                if (expanded != null) {
                    // read Expanded.get()
                    expandedGet = expanded.get();
                }


                if ((dirtyFlags & 0x500L) != 0) {
                    // Expanded points the arrow at 180 degrees and collapsed at 0, so toggling the
                    // value flips the arrow.
                    if(expandedGet) {
                            dirtyFlags |= 0x1000L;
                        expandedExpandRotationMboundView0 = 180f;
                    } else {
                            dirtyFlags |= 0x800L;
                    expandedExpandRotationMboundView0 = 0f;
                    }
                }
        }
        if ((dirtyFlags & 0x600L) != 0) {



                if (isExecuting != null) {
                    // read IsExecuting.get()
                    isExecutingGet = isExecuting.get();
                }


                if ((dirtyFlags & 0x600L) != 0) {
                    // Executing shows the execution text; false or a null observable removes it
                    // with GONE.
                    if(isExecutingGet) {
                            dirtyFlags |= 0x4000L;
                        isExecutingViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                            dirtyFlags |= 0x2000L;
                            isExecutingViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
        }
        // Rotation is written only when the build SDK level reported by getBuildSdkInt is at least
        // 11, so below that the arrow keeps its rotation.
        if ((dirtyFlags & 0x500L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.arrowImageView.setRotation(expandedExpandRotationMboundView0);
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.executionTextView.setVisibility(isExecutingViewVISIBLEViewGONE);
        }
        // Name text and name visibility have separate bits, so a change to showMechanicName alone
        // updates visibility without resetting the text.
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mechanicNameTextView, mechanicNameMechanicNameGet);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.mechanicNameTextView.setVisibility(showMechanicnameInvisible);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelTextView, modelModelGet);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateTextView, platePlateGet);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, progressProgressGet);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receptionTextView, receptionReceptionGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTextView, serviceServiceGet);
        }
        // Status is written last; the order of these writes follows the view fields, not the bit
        // order.
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, statusStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plate
        flag 1 (0x2L): model
        flag 2 (0x4L): status
        flag 3 (0x8L): showMechanicName
        flag 4 (0x10L): reception
        flag 5 (0x20L): progress
        flag 6 (0x40L): mechanicName
        flag 7 (0x80L): service
        flag 8 (0x100L): expanded
        flag 9 (0x200L): isExecuting
        flag 10 (0x400L): null
        flag 11 (0x800L): expanded.get() ? 0.0f : 0f
        flag 12 (0x1000L): expanded.get() ? 180f : 0f
        flag 13 (0x2000L): isExecuting.get() ? View.GONE : View.GONE
        flag 14 (0x4000L): isExecuting.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): showMechanicName.get() ? View.GONE : View.GONE
        flag 16 (0x10000L): showMechanicName.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
