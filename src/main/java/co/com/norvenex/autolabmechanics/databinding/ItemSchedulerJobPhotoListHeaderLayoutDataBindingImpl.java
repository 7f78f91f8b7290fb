/*
 * Keeps a job header card in step with seven observable values. Five observable strings fill the
 * car, parts, length, appointment and reception text views, and two observable booleans decide
 * which of the start, finish and continue-revision buttons show. Each setter registers its
 * observable under a local slot, sets one dirty bit and asks for a rebind. Later changes inside a
 * registered observable come back through onFieldChange, which sets the same bit. executeBindings
 * then takes and clears the bits under the object lock, reads each observable whose bit or the
 * invalidate-all bit 0x80 is set, and writes only those values to their views. Every dirty-flag
 * access is synchronized on this instance, so a bit set while a pass runs is not lost.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ItemSchedulerJobPhotoListHeaderLayoutDataBindingImpl extends ItemSchedulerJobPhotoListHeaderLayoutDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // Views with no binding expression are found by their resource id and stored at the given
        // index of the bindings array, here indexes 9 to 25. Indexes 0 to 8 hold the root card and
        // the eight views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_icon_image_view, 9);
        sViewsWithIds.put(R.id.bottom_barrier, 10);
        sViewsWithIds.put(R.id.parts_info_icon_image_view, 11);
        sViewsWithIds.put(R.id.parts_info_icon_description_text_view, 12);
        sViewsWithIds.put(R.id.part_text_bottom_barrier, 13);
        sViewsWithIds.put(R.id.descriptions_barrier, 14);
        sViewsWithIds.put(R.id.length_icon_image_view, 15);
        sViewsWithIds.put(R.id.length_icon_description_text_view, 16);
        sViewsWithIds.put(R.id.length_text_bottom_barrier, 17);
        sViewsWithIds.put(R.id.appointment_text_view, 18);
        sViewsWithIds.put(R.id.symptom_container, 19);
        sViewsWithIds.put(R.id.info_icon_image_view, 20);
        sViewsWithIds.put(R.id.info_icon_description_text_view, 21);
        sViewsWithIds.put(R.id.info_text_bottom_barrier, 22);
        sViewsWithIds.put(R.id.reception_info_icon_image_view, 23);
        sViewsWithIds.put(R.id.reception_info_icon_description_text_view, 24);
        sViewsWithIds.put(R.id.reception_info_barrier, 25);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the root's view tree into a 26-slot array, one more than the highest index
     * used (25), before delegating to the private constructor.
     */
    public ItemSchedulerJobPhotoListHeaderLayoutDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each mapped slot, cast to its widget type, to the base class in the order its
     * constructor expects. The count 7 is the number of observable slots, which matches the local
     * field ids 0 to 6 used by the setters. A view of another type at a slot fails its cast with
     * ClassCastException.
     */
    private ItemSchedulerJobPhotoListHeaderLayoutDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the tags on the views that executeBindings writes to. setRootTag then tags the
        // root with this binding, so the binding can be found from the root view.
        this.carDetailsTextView.setTag(null);
        this.continueRevisionButton.setTag(null);
        this.finishJobButton.setTag(null);
        this.infoTextView.setTag(null);
        this.lengthTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.partsInfoTextView.setTag(null);
        this.receptionInfoTextView.setTag(null);
        this.startJobButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which overwrites the all-ones initial value of
        // mDirtyFlags. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80. Every mask in executeBindings includes this bit, so the next pass
     * refreshes all eight views whatever their own bits hold.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts, including bits set by observable changes that have not yet been
     * bound.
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
     * Routes a numeric variable id to its setter; for example, 89 goes to setStarted. An unlisted
     * id returns false and changes nothing. A value of the wrong type for a listed id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setReceptionComment((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (3 == variableId) {
            setAppointmentComment((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (89 == variableId) {
            setStarted((androidx.databinding.ObservableBoolean) variable);
        }
        else if (84 == variableId) {
            setRevisionStarted((androidx.databinding.ObservableBoolean) variable);
        }
        else if (114 == variableId) {
            setVehicleDescription((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (66 == variableId) {
            setParts((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (52 == variableId) {
            setLength((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceptionComment(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString ReceptionComment) {
        updateRegistration(0, ReceptionComment);
        this.mReceptionComment = ReceptionComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setAppointmentComment(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString AppointmentComment) {
        updateRegistration(1, AppointmentComment);
        this.mAppointmentComment = AppointmentComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStarted(@Nullable androidx.databinding.ObservableBoolean Started) {
        updateRegistration(2, Started);
        this.mStarted = Started;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setRevisionStarted(@Nullable androidx.databinding.ObservableBoolean RevisionStarted) {
        updateRegistration(3, RevisionStarted);
        this.mRevisionStarted = RevisionStarted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setVehicleDescription(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString VehicleDescription) {
        updateRegistration(4, VehicleDescription);
        this.mVehicleDescription = VehicleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setParts(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Parts) {
        updateRegistration(5, Parts);
        this.mParts = Parts;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setLength(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Length) {
        updateRegistration(6, Length);
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that the matching setter passed to updateRegistration, so slot 0 is
     * the reception comment and slot 6 is the length. Returning true lets the base class schedule
     * a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReceptionComment((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangeAppointmentComment((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 2 :
                return onChangeStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRevisionStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVehicleDescription((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 5 :
                return onChangeParts((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 6 :
                return onChangeLength((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit. A change reported under any other property id returns false and
     * causes no rebind; the same rule holds for each onChange method below.
     */
    private boolean onChangeReceptionComment(co.com.norvenex.autolabmechanics.kotlin.ObservableString ReceptionComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppointmentComment(co.com.norvenex.autolabmechanics.kotlin.ObservableString AppointmentComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarted(androidx.databinding.ObservableBoolean Started, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRevisionStarted(androidx.databinding.ObservableBoolean RevisionStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleDescription(co.com.norvenex.autolabmechanics.kotlin.ObservableString VehicleDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParts(co.com.norvenex.autolabmechanics.kotlin.ObservableString Parts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLength(co.com.norvenex.autolabmechanics.kotlin.ObservableString Length, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a change that arrives during this
     * pass sets a fresh bit for the next pass instead of being wiped. The fields are read once
     * into locals, so one pass works on one set of observable references.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString receptionComment = mReceptionComment;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString appointmentComment = mAppointmentComment;
        androidx.databinding.ObservableBoolean started = mStarted;
        androidx.databinding.ObservableBoolean revisionStarted = mRevisionStarted;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString vehicleDescription = mVehicleDescription;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString parts = mParts;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString length = mLength;

        java.lang.String receptionCommentGet = null;
        java.lang.String appointmentCommentGet = null;
        boolean startedGet = false;
        boolean revisionStartedGet = false;
        int revisionStartedViewVISIBLEViewGONE = 0;
        int startedViewGONEViewVISIBLE = 0;
        int startedViewVISIBLEViewGONE = 0;
        java.lang.String vehicleDescriptionGet = null;
        java.lang.String partsGet = null;
        java.lang.String lengthGet = null;

        // Mask 0x81 is the reception bit plus the invalidate-all bit. A null observable leaves the
        // text null, which empties the view.
        if ((dirtyFlags & 0x81L) != 0) {



                if (receptionComment != null) {
                    // read receptionComment.get()
                    receptionCommentGet = receptionComment.get();
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {



                if (appointmentComment != null) {
                    // read appointmentComment.get()
                    appointmentCommentGet = appointmentComment.get();
                }
        }
        // A null started observable counts as false. Example: when started.get() is true, the
        // finish button gets VISIBLE and the start button gets GONE; when it is false they swap,
        // so exactly one of the two shows.
        if ((dirtyFlags & 0x84L) != 0) {



                if (started != null) {
                    // read started.get()
                    startedGet = started.get();
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(startedGet) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }


                // read started.get() ? View.GONE : View.VISIBLE
                startedViewGONEViewVISIBLE = ((startedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read started.get() ? View.VISIBLE : View.GONE
                startedViewVISIBLEViewGONE = ((startedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When revisionStarted is true the continue-revision button shows. When it is false or
        // null the button gets GONE, which also frees its space in the layout.
        if ((dirtyFlags & 0x88L) != 0) {



                if (revisionStarted != null) {
                    // read revisionStarted.get()
                    revisionStartedGet = revisionStarted.get();
                }
            if((dirtyFlags & 0x88L) != 0) {
                if(revisionStartedGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read revisionStarted.get() ? View.VISIBLE : View.GONE
                revisionStartedViewVISIBLEViewGONE = ((revisionStartedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Masks 0x90, 0xa0 and 0xc0 pair the vehicle, parts and length bits with the
        // invalidate-all bit, in the same way as the reception mask.
        if ((dirtyFlags & 0x90L) != 0) {



                if (vehicleDescription != null) {
                    // read vehicleDescription.get()
                    vehicleDescriptionGet = vehicleDescription.get();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if (parts != null) {
                    // read parts.get()
                    partsGet = parts.get();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                if (length != null) {
                    // read length.get()
                    lengthGet = length.get();
                }
        }
        // Views are written only after all values are read, each under the same mask that guarded
        // its read. A view whose bit is clear therefore keeps its current content.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carDetailsTextView, vehicleDescriptionGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.continueRevisionButton.setVisibility(revisionStartedViewVISIBLEViewGONE);
        }
        // Both buttons hang on the one started mask, so they always change together.
        if ((dirtyFlags & 0x84L) != 0) {

            this.finishJobButton.setVisibility(startedViewVISIBLEViewGONE);
            this.startJobButton.setVisibility(startedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextView, appointmentCommentGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthTextView, lengthGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partsInfoTextView, partsGet);
        }
        // After invalidateAll only 0x80 is set, and this mask still matches, so the reception text
        // is rewritten on a full refresh.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receptionInfoTextView, receptionCommentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receptionComment
        flag 1 (0x2L): appointmentComment
        flag 2 (0x4L): started
        flag 3 (0x8L): revisionStarted
        flag 4 (0x10L): vehicleDescription
        flag 5 (0x20L): parts
        flag 6 (0x40L): length
        flag 7 (0x80L): null
    flag mapping end*/
}
