/*
 * Binds the item-sequence screen's observable texts, history flag, adapter and click handler to
 * its views, recomputing only what a bitmask of dirty flags marks as changed. Each setter stores
 * its variable, registers observables for change callbacks, sets a bit and requests a rebind;
 * observable change callbacks set the same bits through onFieldChange. executeBindings then takes
 * a snapshot of the mask and clears it under a lock, reads the current values and pushes them to
 * the views whose bits are set. Two click listeners, told apart by source id, route button clicks
 * to the handler held at the moment of the click.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.ItemSequenceRecyclerAdapter;
import co.com.norvenex.autolabmechanics.databinding.helper.ForceCastHelper;
import co.com.norvenex.autolabmechanics.generated.callback.OnClickListener;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public class ItemSequenceActivityLayoutBindingImpl extends ItemSequenceActivityLayoutBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, and the map assigns binding-array slots 7 to 15 to views
     * located by id; slots 0 to 6 are filled by mapBindings for the views the layout binds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_1, 7);
        sViewsWithIds.put(R.id.guideline_2, 8);
        sViewsWithIds.put(R.id.guideline_3, 9);
        sViewsWithIds.put(R.id.guideline_1_vertical, 10);
        sViewsWithIds.put(R.id.guideline_2_vertical, 11);
        sViewsWithIds.put(R.id.guideline_3_vertical, 12);
        sViewsWithIds.put(R.id.guideline_4_vertical, 13);
        sViewsWithIds.put(R.id.guideline_5_vertical, 14);
        sViewsWithIds.put(R.id.recycler_coordinator_layout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused on every full rebind, so the button keeps the
     * same listener object.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback14;

    public ItemSequenceActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 views, one slot for each index used in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSequenceActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable variables watched for changes, matching registration
        // slots 0 to 3 used by the setters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            );
        // Each bound view has its tag reset to null once it is held in a field; the root then
        // receives this binding through setRootTag so the binding can be looked up from the view.
        this.descriptionVehicleTextView.setTag(null);
        this.letterTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quoteButtonItemSequence.setTag(null);
        this.recyclerViewSequence.setTag(null);
        this.timeEstimateTextView.setTag(null);
        this.viewVehicleHistoryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // Schedules the first full bind; without it, no view would receive values until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x40 bit is set, and every check in executeBindings includes it, so a
                // full pass refreshes all views and also attaches the click listeners, which no
                // other bit does.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains from a setter or change callback that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter sends to notifyPropertyChanged; an unknown id leaves all
        // state unchanged and returns false, and a value of the wrong type fails its cast with a
        // ClassCastException.
        if (103 == variableId) {
            setTimeEstimate((ObservableString) variable);
        }
        else if (30 == variableId) {
            setHandler((ItemSequenceActivityLayoutHandlers) variable);
        }
        else if (53 == variableId) {
            setLetter((ObservableString) variable);
        }
        else if (19 == variableId) {
            setDescriptionVehicle((ObservableString) variable);
        }
        else if (33 == variableId) {
            setHasVehicleHistory((ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((ItemSequenceRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeEstimate(@Nullable ObservableString TimeEstimate) {
        // updateRegistration moves the change listener from the old observable to this one in slot
        // 0, so later set calls on the ObservableString mark bit 0x1 through onFieldChange.
        updateRegistration(0, TimeEstimate);
        this.mTimeEstimate = TimeEstimate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setHandler(@Nullable ItemSequenceActivityLayoutHandlers Handler) {
        // Nothing is registered here: the handler is read only at click time, so replacing it
        // needs no listener re-attachment.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setLetter(@Nullable ObservableString Letter) {
        updateRegistration(1, Letter);
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setDescriptionVehicle(@Nullable ObservableString DescriptionVehicle) {
        updateRegistration(2, DescriptionVehicle);
        this.mDescriptionVehicle = DescriptionVehicle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setHasVehicleHistory(@Nullable ObservableBoolean HasVehicleHistory) {
        updateRegistration(3, HasVehicleHistory);
        this.mHasVehicleHistory = HasVehicleHistory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setAdapter(@Nullable ItemSequenceRecyclerAdapter Adapter) {
        // Also not registered; a new adapter reaches the recycler view through bit 0x20 on the
        // next pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; ids outside 0 to 3 return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeEstimate((ObservableString) object, fieldId);
            case 1 :
                return onChangeLetter((ObservableString) object, fieldId);
            case 2 :
                return onChangeDescriptionVehicle((ObservableString) object, fieldId);
            case 3 :
                return onChangeHasVehicleHistory((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeEstimate(ObservableString TimeEstimate, int fieldId) {
        // Only a notification with field id 0 marks the text dirty; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetter(ObservableString Letter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionVehicle(ObservableString DescriptionVehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasVehicleHistory(ObservableBoolean HasVehicleHistory, int fieldId) {
        // Returning true tells the base class that the change requires a rebind.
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
        // The snapshot and clear happen under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so every view in this pass sees one consistent set, even
        // if a setter replaces a field meanwhile.
        ObservableString timeEstimate = mTimeEstimate;
        co.com.norvenex.autolabmechanics.databinding.ItemSequenceActivityLayoutHandlers handler = mHandler;
        ObservableString letter = mLetter;
        ObservableString descriptionVehicle = mDescriptionVehicle;
        androidx.databinding.ObservableBoolean hasVehicleHistory = mHasVehicleHistory;
        co.com.norvenex.autolabmechanics.adapter.ItemSequenceRecyclerAdapter adapter = mAdapter;
        boolean hasVehicleHistoryGet = false;

        java.lang.String timeEstimateGet = null;
        java.lang.String letterGet = null;
        java.lang.String descriptionVehicleGet = null;
        java.lang.String hasVehicleHistoryViewVe1280100106404xB4B4B4401 = null;
        int hasVehicleHistoryViewVe1280100106404x6528150 = 0;

        // Each mask pairs a variable's own bit with 0x40, so values are read either when that
        // variable changed or on a full pass.
        if ((dirtyFlags & 0x41L) != 0) {
                // A null observable leaves the value null, and that null is still passed to
                // setText below.
                if (timeEstimate != null) {
                    // read timeEstimate.get()
                    timeEstimateGet = timeEstimate.get();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if (letter != null) {
                    // read letter.get()
                    letterGet = letter.get();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
                if (descriptionVehicle != null) {
                    // read descriptionVehicle.get()
                    descriptionVehicleGet = descriptionVehicle.get();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // With a null flag, hasVehicleHistoryGet stays false, so the button falls back to
                // the no-history text and colour.
                if (hasVehicleHistory != null) {
                    // read hasVehicleHistory.get()
                    hasVehicleHistoryGet = hasVehicleHistory.get();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(hasVehicleHistoryGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read hasVehicleHistory ? @string/activity_item_sequence_vehicle_history : @string/activity_item_sequence_no_vehicle_history
                hasVehicleHistoryViewVe1280100106404xB4B4B4401 = ((hasVehicleHistoryGet) ? (viewVehicleHistoryButton.getResources().getString(R.string.activity_item_sequence_vehicle_history)) : (viewVehicleHistoryButton.getResources().getString(R.string.activity_item_sequence_no_vehicle_history)));
                // read hasVehicleHistory ? @color/button_vehicle_history_text : @color/primaryTextColor
                hasVehicleHistoryViewVe1280100106404x6528150 = ((hasVehicleHistoryGet) ? (getColorFromResource(viewVehicleHistoryButton, R.color.button_vehicle_history_text)) : (getColorFromResource(viewVehicleHistoryButton, R.color.primaryTextColor)));
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {
            // Trace: if only setLetter ran, dirtyFlags is 0x2, so among the view updates below
            // only letterTextView's setText runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionVehicleTextView, descriptionVehicleGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letterTextView, letterGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full pass reaches here, which after construction means once, unless
            // invalidateAll is called again.
            this.quoteButtonItemSequence.setOnClickListener(mCallback15);
            this.viewVehicleHistoryButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs when the adapter changed (0x20) or on a full pass, and forwards a null adapter
            // as well.
            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerViewSequence, adapter);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEstimateTextView, timeEstimateGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Example: with the flag true, the button shows
            // activity_item_sequence_vehicle_history, is enabled and uses the
            // button_vehicle_history_text colour; with false, it gets the no-history string, the
            // disabled state and primaryTextColor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewVehicleHistoryButton, hasVehicleHistoryViewVe1280100106404xB4B4B4401);
            this.viewVehicleHistoryButton.setEnabled(hasVehicleHistoryGet);
            this.viewVehicleHistoryButton.setTextColor(hasVehicleHistoryViewVe1280100106404x6528150);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id was fixed when each listener was built; ids other than 1 and 2 fall
        // through and do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                co.com.norvenex.autolabmechanics.databinding.ItemSequenceActivityLayoutHandlers handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The handler was copied to a local first, so a setHandler(null) from another
                // thread between the check and the call cannot cause a NullPointerException.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    ForceCastHelper.forceCastToButton(callbackArg_0);

                    // The clicked view is passed on as a Button, cast through ForceCastHelper.
                    handler.onQuoteButtonClicked(ForceCastHelper.forceCastToButton(callbackArg_0));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                co.com.norvenex.autolabmechanics.databinding.ItemSequenceActivityLayoutHandlers handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // Same pattern as the quote branch: with no handler set, the click is dropped
                // silently.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    ForceCastHelper.forceCastToButton(callbackArg_0);

                    // Delivers the vehicle-history click; the button is disabled when the flag is
                    // false, so a user tap reaches here only when history exists.
                    handler.onVehicleHistoryButtonClicked(ForceCastHelper.forceCastToButton(callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeEstimate
        flag 1 (0x2L): letter
        flag 2 (0x4L): descriptionVehicle
        flag 3 (0x8L): hasVehicleHistory
        flag 4 (0x10L): handler
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): !hasVehicleHistory
        flag 8 (0x100L): hasVehicleHistory
        flag 9 (0x200L): !hasVehicleHistory
        flag 10 (0x400L): hasVehicleHistory
    flag mapping end*/
}
