/*
 * Implements the job-details binding: it tracks in mDirtyFlags which state holders changed and, on
 * each rebind, pushes only the affected values into the views. The loading flag and next-button
 * text are Observable holders registered with updateRegistration, and the vehicle description is a
 * LiveData holder registered with updateLiveDataRegistration; changes to any of them reach
 * onFieldChange, which sets the matching bit. executeBindings swaps the flags out under the lock,
 * toggles the progress bar against the two containers, sets the continue-button and description
 * text, and attaches click listeners on a full invalidate. Clicks return through
 * _internalCallbackOnClick to whichever handler is current.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class JobDetailsActivityLayoutDatabindingImpl extends JobDetailsActivityLayoutDatabinding implements co.com.norvenex.autolabmechanics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 hold views with no binding expressions and are found by resource id; slots
        // 0 to 6 are found through the layout's binding tags.
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.job_tab_item, 8);
        sViewsWithIds.put(R.id.vehicle_plan_tab_item, 9);
        sViewsWithIds.put(R.id.vehicle_history_tab_item, 10);
        sViewsWithIds.put(R.id.line_view, 11);
        sViewsWithIds.put(R.id.content_view_pager, 12);
    }
    /**
     * Bits: 0x1 isLoading, 0x2 nextText, 0x4 title, 0x8 vehicleDescription, 0x10 handler, 0x20
     * full invalidate. The starting value of -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;

    public JobDetailsActivityLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JobDetailsActivityLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            );
        this.buttonsContainerConstraintLayout.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAndContentConstraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.quoteButton.setTag(null);
        this.vehicleDescriptionTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 2);
        mCallback18 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x20, which each view mask in executeBindings
                // contains.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Returns false for an id this layout does not declare.
        if (45 == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (30 == variableId) {
            setHandler((JobDetailsActivityLayoutHandlers) variable);
        }
        else if (60 == variableId) {
            setNextText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (104 == variableId) {
            setTitle((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (114 == variableId) {
            setVehicleDescription((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        // Slot 0 ties this Observable to the binding, so a later change reaches onChangeIsLoading.
        updateRegistration(0, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * No registration is made because the handler is read at click time; bit 0x10 is in no mask of
     * executeBindings, so no view is redrawn.
     */
    public void setHandler(@Nullable JobDetailsActivityLayoutHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setNextText(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString NextText) {
        // Slot 1 routes changes of the text holder to onChangeNextText.
        updateRegistration(1, NextText);
        this.mNextText = NextText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setTitle(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Title) {
        this.mTitle = Title;
    }
    public void setVehicleDescription(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString VehicleDescription) {
        // Slot 3 routes LiveData value changes to onChangeVehicleDescription.
        updateLiveDataRegistration(3, VehicleDescription);
        this.mVehicleDescription = VehicleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number a setter registered; returning true signals that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNextText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 2 :
                return onChangeTitle((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 3 :
                return onChangeVehicleDescription((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextText(co.com.norvenex.autolabmechanics.kotlin.ObservableString NextText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleDescription(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString VehicleDescription, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        JobDetailsActivityLayoutHandlers handler = mHandler;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString nextText = mNextText;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString vehicleDescription = mVehicleDescription;
        boolean isLoadingget = false;
        java.lang.String nextTextget = null;
        boolean isLoadinggetNot = false;
        java.lang.String vehicleDescriptiongetValue = null;

        // 0x21 means the loading flag changed or everything was invalidated.
        if ((dirtyFlags & 0x21L) != 0) {



                if (isLoading != null) {
                    // read isLoading.get()
                    isLoadingget = isLoading.get();
                }


                // read !isLoading.get()
                isLoadinggetNot = !isLoadingget;
        }
        if ((dirtyFlags & 0x22L) != 0) {



                if (nextText != null) {
                    // read nextText.get()
                    nextTextget = nextText.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                if (vehicleDescription != null) {
                    // read vehicleDescription.getValue()
                    vehicleDescriptiongetValue = vehicleDescription.getValue();
                }
        }
        // Example: isLoading true passes false to both containers and true to the progress bar; a
        // null holder reverses this. The flag's effect on each view is whatever
        // ViewKt.setVisibility does with it.
        if ((dirtyFlags & 0x21L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.buttonsContainerConstraintLayout, isLoadinggetNot);
            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.menuAndContentConstraintLayout, isLoadinggetNot);
            co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt.setVisibility(this.progressBar, isLoadingget);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null nextText holder passes null text to the continue button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, nextTextget);
        }
        // Listeners are attached only on a full invalidate, since the callback objects are final.
        if ((dirtyFlags & 0x20L) != 0) {

            this.continueButton.setOnClickListener(mCallback19);
            this.quoteButton.setOnClickListener(mCallback18);
        }
        // 0x28 means the description changed or everything was invalidated; a null holder passes
        // null text.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleDescriptionTextView, vehicleDescriptiongetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        JobDetailsActivityLayoutHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // handler is read once at click time, so a null handler makes the click a no-op. Source 1
        // is the quote button and source 2 the continue button.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onQuoteRequestButtonClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onNextButtonClicked();
                }
                break;
            }
        }
    }
}
