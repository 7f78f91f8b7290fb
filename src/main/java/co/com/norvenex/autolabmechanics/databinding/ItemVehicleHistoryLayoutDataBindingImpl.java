/*
 * Binds one vehicle-history card layout to eight observable strings, each shown in its own
 * TextView. Every setter stores its observable, subscribes to it under a local id from 0 to 7, and
 * sets the matching bit in mDirtyFlags. A change reported later by that observable goes through
 * onFieldChange and sets the same bit again. executeBindings takes and clears the flags, then
 * reads and writes only the fields whose bit is set. Bit 0x100 is the "refresh everything" bit:
 * every mask in executeBindings includes it, so one invalidateAll makes all eight fields update on
 * the next pass.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class ItemVehicleHistoryLayoutDataBindingImpl extends ItemVehicleHistoryLayoutDataBinding  {

    /**
     * No other layouts are included in this card, so the included-layout table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps IDs of views that have no bound expression to slots 9–15 of the bindings array, so
        // mapBindings can place them; slots 0–8 hold the root card and the eight bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_indicator, 9);
        sViewsWithIds.put(R.id.mileage_icon, 10);
        sViewsWithIds.put(R.id.divider_line, 11);
        sViewsWithIds.put(R.id.reception_label, 12);
        sViewsWithIds.put(R.id.delivery_label, 13);
        sViewsWithIds.put(R.id.completed_jobs_title, 14);
        sViewsWithIds.put(R.id.pending_quotes_title, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Creates the binding for an already inflated root; mapBindings fills an array of 16 slots (0
     * through 15) that the private constructor then reads by index.
     */
    public ItemVehicleHistoryLayoutDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVehicleHistoryLayoutDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registrations, which matches the local ids 0–7 used by
        // the setters and onFieldChange; the casts take the views out of the slots in the order
        // the superclass constructor declares them, so changing the layout or this order shifts
        // every view.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the bound views after mapping, so the views carry no leftover
        // tag into the rest of the app.
        this.completedJobsTextView.setTag(null);
        this.deliveryDateText.setTag(null);
        // Slot 0 is the root CardView; it is kept only so that its tag can be cleared as well.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mileageText.setTag(null);
        this.pendingQuotesTextView.setTag(null);
        this.receptionDateText.setTag(null);
        this.symptomsText.setTag(null);
        this.visitDateText.setTag(null);
        this.visitTypeText.setTag(null);
        // Links the root view to this binding, then marks every field dirty, so the first
        // executeBindings fills all eight text views even if no setter was ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 instead of OR-ing it, because that single bit is in every mask in
                // executeBindings and so already covers any field bits it replaces.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the refresh-everything bit, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point that picks a setter by property id; a value of the wrong type for a
        // known id fails with a ClassCastException in the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setDeliveryDate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (82 == variableId) {
            setReceptionDate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (74 == variableId) {
            setPendingQuotesText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (11 == variableId) {
            setCompletedJobsText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (117 == variableId) {
            setVisitType((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (116 == variableId) {
            setVisitDate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (55 == variableId) {
            setMileage((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (99 == variableId) {
            setSymptoms((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            // Ids this layout does not declare are ignored, and the call returns false to say so.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryDate(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString DeliveryDate) {
        // Subscribes to the new observable under local id 0 and replaces whatever was registered
        // under that id before; passing null leaves nothing subscribed, so the field later binds
        // as null.
        updateRegistration(0, DeliveryDate);
        this.mDeliveryDate = DeliveryDate;
        // The flag is changed under the same lock that executeBindings uses, so a bit set while a
        // pass is running is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the one checked in setVariable, which lets observers of this
        // binding see the change.
        notifyPropertyChanged(18);
        // Schedules executeBindings instead of updating the view right away, so several setter
        // calls in a row end in one pass.
        super.requestRebind();
    }
    /**
     * Same steps as setDeliveryDate, using local id 1, flag 0x2 and property id 82.
     */
    public void setReceptionDate(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString ReceptionDate) {
        updateRegistration(1, ReceptionDate);
        this.mReceptionDate = ReceptionDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Same steps as setDeliveryDate, using local id 2, flag 0x4 and property id 74.
     */
    public void setPendingQuotesText(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString PendingQuotesText) {
        updateRegistration(2, PendingQuotesText);
        this.mPendingQuotesText = PendingQuotesText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Same steps as setDeliveryDate, using local id 3, flag 0x8 and property id 11.
     */
    public void setCompletedJobsText(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString CompletedJobsText) {
        updateRegistration(3, CompletedJobsText);
        this.mCompletedJobsText = CompletedJobsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Same steps as setDeliveryDate, using local id 4, flag 0x10 and property id 117.
     */
    public void setVisitType(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString VisitType) {
        updateRegistration(4, VisitType);
        this.mVisitType = VisitType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Same steps as setDeliveryDate, using local id 5, flag 0x20 and property id 116.
     */
    public void setVisitDate(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString VisitDate) {
        updateRegistration(5, VisitDate);
        this.mVisitDate = VisitDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Same steps as setDeliveryDate, using local id 6, flag 0x40 and property id 55.
     */
    public void setMileage(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Mileage) {
        updateRegistration(6, Mileage);
        this.mMileage = Mileage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Same steps as setDeliveryDate, using local id 7, flag 0x80 and property id 99.
     */
    public void setSymptoms(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Symptoms) {
        updateRegistration(7, Symptoms);
        this.mSymptoms = Symptoms;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the id the setter
        // passed to updateRegistration, so each case must stay in step with those ids and flag
        // bits.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryDate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangeReceptionDate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 2 :
                return onChangePendingQuotesText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 3 :
                return onChangeCompletedJobsText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 4 :
                return onChangeVisitType((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 5 :
                return onChangeVisitDate((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 6 :
                return onChangeMileage((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 7 :
                return onChangeSymptoms((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        // A local id outside 0–7 has no registration here, so nothing is marked and false is
        // returned.
        return false;
    }
    private boolean onChangeDeliveryDate(co.com.norvenex.autolabmechanics.kotlin.ObservableString DeliveryDate, int fieldId) {
        // Only a change reported with field id 0 marks the field dirty and returns true; any other
        // field id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceptionDate(co.com.norvenex.autolabmechanics.kotlin.ObservableString ReceptionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingQuotesText(co.com.norvenex.autolabmechanics.kotlin.ObservableString PendingQuotesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompletedJobsText(co.com.norvenex.autolabmechanics.kotlin.ObservableString CompletedJobsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitType(co.com.norvenex.autolabmechanics.kotlin.ObservableString VisitType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitDate(co.com.norvenex.autolabmechanics.kotlin.ObservableString VisitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMileage(co.com.norvenex.autolabmechanics.kotlin.ObservableString Mileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSymptoms(co.com.norvenex.autolabmechanics.kotlin.ObservableString Symptoms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then clears the flags under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The observables are read into locals once, so a setter running during the pass cannot
        // swap an object out between its null check and its get().
        co.com.norvenex.autolabmechanics.kotlin.ObservableString deliveryDate = mDeliveryDate;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString receptionDate = mReceptionDate;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString pendingQuotesText = mPendingQuotesText;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString completedJobsText = mCompletedJobsText;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString visitType = mVisitType;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString visitDate = mVisitDate;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString mileage = mMileage;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString symptoms = mSymptoms;

        // Every string starts as null, so a field whose observable is null is passed to setText as
        // null.
        java.lang.String deliveryDateGet = null;
        java.lang.String receptionDateGet = null;
        java.lang.String pendingQuotesTextGet = null;
        java.lang.String completedJobsTextGet = null;
        java.lang.String visitTypeGet = null;
        java.lang.String visitDateGet = null;
        java.lang.String mileageGet = null;
        java.lang.String symptomsGet = null;

        // Each mask is one field bit plus 0x100. For example, after setMileage alone the flags are
        // 0x40: 0x40 & 0x140 is nonzero, so mileage is read, while 0x40 & 0x101 is zero, so
        // deliveryDate is skipped.
        if ((dirtyFlags & 0x101L) != 0) {



                if (deliveryDate != null) {
                    // read deliveryDate.get()
                    deliveryDateGet = deliveryDate.get();
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {



                if (receptionDate != null) {
                    // read receptionDate.get()
                    receptionDateGet = receptionDate.get();
                }
        }
        if ((dirtyFlags & 0x104L) != 0) {



                if (pendingQuotesText != null) {
                    // read pendingQuotesText.get()
                    pendingQuotesTextGet = pendingQuotesText.get();
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {



                if (completedJobsText != null) {
                    // read completedJobsText.get()
                    completedJobsTextGet = completedJobsText.get();
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {



                if (visitType != null) {
                    // read visitType.get()
                    visitTypeGet = visitType.get();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {



                if (visitDate != null) {
                    // read visitDate.get()
                    visitDateGet = visitDate.get();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {



                if (mileage != null) {
                    // read mileage.get()
                    mileageGet = mileage.get();
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {



                if (symptoms != null) {
                    // read symptoms.get()
                    symptomsGet = symptoms.get();
                }
        }
        // Each view is written under the same mask its value was read under, so a view is never
        // set from a string that was not read in this pass.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedJobsTextView, completedJobsTextGet);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDateText, deliveryDateGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageText, mileageGet);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingQuotesTextView, pendingQuotesTextGet);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receptionDateText, receptionDateGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptomsText, symptomsGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitDateText, visitDateGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTypeText, visitTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryDate
        flag 1 (0x2L): receptionDate
        flag 2 (0x4L): pendingQuotesText
        flag 3 (0x8L): completedJobsText
        flag 4 (0x10L): visitType
        flag 5 (0x20L): visitDate
        flag 6 (0x40L): mileage
        flag 7 (0x80L): symptoms
        flag 8 (0x100L): null
    flag mapping end*/
}
