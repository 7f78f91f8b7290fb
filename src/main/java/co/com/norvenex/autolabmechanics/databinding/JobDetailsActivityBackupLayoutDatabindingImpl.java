/*
 * Binds a coordinator-layout screen's views to job state held in observable holders for done,
 * started and title, plus a click-handler object and a photo list adapter. Each setter records a
 * bit in mDirtyFlags and requests a rebind, and value changes in the registered holders reach
 * onFieldChange, which sets the same bits. executeBindings later takes and clears those bits under
 * the lock and touches only the views whose masks they hit: the two floating buttons' visibility,
 * the collapsing toolbar title, the recycler adapter, and, on a full invalidate, the click
 * listeners. Clicks come back through _internalCallbackOnClick, which routes by source id to
 * whatever handler object is current at that moment.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

/**
 * Implements the click Listener so the two callback objects built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class JobDetailsActivityBackupLayoutDatabindingImpl extends JobDetailsActivityBackupLayoutDatabinding implements co.com.norvenex.autolabmechanics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 hold views with no binding expressions, so mapBindings finds them by
        // resource id; slots 0 to 4 are the bound views, located through the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.fab_anchor_view, 7);
    }
    /**
     * Bits: 0x1 done, 0x2 started, 0x4 refreshing, 0x8 title, 0x10 handlers, 0x20 adapter, 0x40
     * full invalidate; 0x80 to 0x400 are set only on the local copy inside executeBindings. The
     * starting value of -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    public JobDetailsActivityBackupLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each index 0 to 7 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JobDetailsActivityBackupLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cameraFloatingActionButton.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quoteRequestFloatingActionButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 2);
        mCallback7 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x40, which every
                // view mask in executeBindings contains.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (23 == variableId) {
            setDone((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (89 == variableId) {
            setStarted((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (83 == variableId) {
            setRefreshing((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (104 == variableId) {
            setTitle((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (31 == variableId) {
            setHandlers((JobDetailsActivityLayoutHandlers) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.SchedulerJobPhotoRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDone(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean Done) {
        // Registering slot 0 ties this holder to the binding, so later value changes reach
        // onChangeDone and set 0x1 again.
        updateLiveDataRegistration(0, Done);
        this.mDone = Done;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setStarted(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean Started) {
        updateLiveDataRegistration(1, Started);
        this.mStarted = Started;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setRefreshing(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean Refreshing) {
        this.mRefreshing = Refreshing;
    }
    public void setTitle(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Title) {
        updateLiveDataRegistration(3, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * No registration is made because the handler is read at click time; its bit 0x10 is in none
     * of the masks in executeBindings, so this rebind redraws no view.
     */
    public void setHandlers(@Nullable JobDetailsActivityLayoutHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only triggers the adapter step, whose mask is 0x60.
     */
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.SchedulerJobPhotoRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true
        // signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDone((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 1 :
                return onChangeStarted((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 2 :
                return onChangeRefreshing((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 3 :
                return onChangeTitle((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDone(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean Done, int fieldId) {
        // Only fieldId 0 marks done dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarted(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean Started, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Title, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean done = mDone;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean started = mStarted;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString title = mTitle;
        JobDetailsActivityLayoutHandlers handlers = mHandlers;
        co.com.norvenex.autolabmechanics.adapter.SchedulerJobPhotoRecyclerAdapter adapter = mAdapter;
        java.lang.Boolean donegetValue = null;
        java.lang.Boolean startedgetValue = null;
        boolean donegetValueSafeUnbox = false;
        boolean startedgetValueNot = false;
        boolean hideButtons = false;
        int buttonsVisibility = 0;
        java.lang.String titlegetValue = null;

        // 0x43 means done changed, started changed, or a full invalidate, since the button
        // visibility depends on both values.
        if ((dirtyFlags & 0x43L) != 0) {


                if (done != null) {
                    // read done.getValue()
                    donegetValue = done.getValue();
                }
            // read ViewDataBinding.safeUnbox(done.getValue())
            donegetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(donegetValue);
            if((dirtyFlags & 0x43L) != 0) {
                // Records which branch of the hide test applies: 0x400 when done is true, 0x200
                // when done is false and started must also be read.
                if(donegetValueSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                if (title != null) {
                    // read title.getValue()
                    titlegetValue = title.getValue();
                }
        }
        // started is read only when done is false, because a finished job hides the buttons
        // regardless; for example, done true sets 0x400, skips this block and yields hideButtons
        // true.
        if ((dirtyFlags & 0x200L) != 0) {

                if (started != null) {
                    // read started.getValue()
                    startedgetValue = started.getValue();
                }
            // read !ViewDataBinding.safeUnbox(started.getValue())
            startedgetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(startedgetValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // the buttons are hidden once the job is done or while it has not been started
            hideButtons = donegetValueSafeUnbox ? true : startedgetValueNot;
            if((dirtyFlags & 0x43L) != 0) {
                if(hideButtons) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            buttonsVisibility = hideButtons ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Both floating buttons always share the single visibility computed above.
        if ((dirtyFlags & 0x43L) != 0) {

            this.cameraFloatingActionButton.setVisibility(buttonsVisibility);
            this.quoteRequestFloatingActionButton.setVisibility(buttonsVisibility);
        }
        // Listeners are attached only on a full invalidate, since the two callback objects are
        // final and never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cameraFloatingActionButton.setOnClickListener(mCallback8);
            this.quoteRequestFloatingActionButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.collapsingToolbarLayout.setTitle(titlegetValue);
        }
        // 0x60 means the adapter was replaced or everything was invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerView, adapter);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        JobDetailsActivityLayoutHandlers handlers = mHandlers;



        // handlers is read once when the click happens, so the latest handler set is used with no
        // rebind, and a null handler turns the click into a no-op. Source 1 is the quote-request
        // button and source 2 the camera button.
        switch(sourceId) {
            case 1: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                // handlers != null
                if (handlersJavaLangObjectNull) {
                    handlers.onQuoteRequestButtonClicked();
                }
                break;
            }
            case 2: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                // handlers != null
                if (handlersJavaLangObjectNull) {
                    handlers.onCameraButtonClicked();
                }
                break;
            }
        }
    }
}
