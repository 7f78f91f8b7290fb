/*
 * Binds the quote request screen to five variables: a click handler and four LiveData wrappers for
 * a loading flag, a one-time loading flag, a part name and a recycler adapter. Each setter stores
 * its value, sets its bit in mDirtyFlags and requests a rebind; the LiveData setters also register
 * an observer in slots 0 to 3, and onFieldChange sets the same bits when a wrapper's value
 * changes. executeBindings takes and clears the dirty bits under the lock, then updates only the
 * views whose bits are set: the title text, the list adapter, and the visibility of the button,
 * progress bar and list. A click on the button goes through mCallback18 to
 * _internalCallbackOnClick, which calls the handler that is current at click time.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.JobRequestRecyclerAdapter;
import co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt;
import co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt;
import co.com.norvenex.autolabmechanics.generated.callback.OnClickListener;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataJobRequestRecyclerAdapter;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implementing the listener interface lets the shared OnClickListener object route clicks back
 * into _internalCallbackOnClick with its source id.
 */
public class QuoteRequestActivityLayoutDatabindingImpl extends QuoteRequestActivityLayoutDatabinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views have ids but no expressions; their indices 6 and 7 let the constructor pass
     * them to super as plain View references.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mechanic_spinner_layout, 6);
        sViewsWithIds.put(R.id.overlay, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FloatingActionButton mboundView4;
    @NonNull
    private final ProgressBar mboundView5;
    /**
     * Created once in the constructor and attached to the button only on a full refresh (bit
     * 0x20).
     */
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public QuoteRequestActivityLayoutDatabindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0 to 7, as read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuoteRequestActivityLayoutDatabindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the slot indices 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (FloatingActionButton) bindings[4]
            , (View) bindings[6]
            , (LinearLayout) bindings[1]
            , (View) bindings[7]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags from inflation stops the views being treated as still unbound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Schedules a first full pass, so every view is set before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x20, 0x22, 0x24, 0x29),
                // so it forces all views to refresh, e.g. 0x20 & 0x29 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a LiveData change, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched below leave the binding unchanged and return false, telling the caller
        // this layout has no such variable.
        if (30 == variableId) {
            setHandler((QuoteRequestActivityHandler) variable);
        }
        else if (62 == variableId) {
            setOneTimeIsLoading((MutableLiveDataBoolean) variable);
        }
        else if (65 == variableId) {
            setPartName((MutableLiveDataString) variable);
        }
        else if (1 == variableId) {
            setAdapter((MutableLiveDataJobRequestRecyclerAdapter) variable);
        }
        else if (45 == variableId) {
            setIsLoading((MutableLiveDataBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable QuoteRequestActivityHandler Handler) {
        // The handler is not observed, and its bit 0x10 is in no mask in executeBindings, so
        // changing it redraws nothing; the click path reads the new value directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOneTimeIsLoading(@Nullable MutableLiveDataBoolean OneTimeIsLoading) {
        // Moves the slot 0 observer from the old wrapper to the new one, so later value changes
        // arrive in onFieldChange as localFieldId 0.
        updateLiveDataRegistration(0, OneTimeIsLoading);
        this.mOneTimeIsLoading = OneTimeIsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPartName(@Nullable MutableLiveDataString PartName) {
        updateLiveDataRegistration(1, PartName);
        this.mPartName = PartName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MutableLiveDataJobRequestRecyclerAdapter Adapter) {
        updateLiveDataRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable MutableLiveDataBoolean IsLoading) {
        updateLiveDataRegistration(3, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeOneTimeIsLoading((MutableLiveDataBoolean) object, fieldId);
            case 1 :
                return onChangePartName((MutableLiveDataString) object, fieldId);
            case 2 :
                return onChangeAdapter((MutableLiveDataJobRequestRecyclerAdapter) object, fieldId);
            case 3 :
                return onChangeIsLoading((MutableLiveDataBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole value changed
    private boolean onChangeOneTimeIsLoading(MutableLiveDataBoolean OneTimeIsLoading, int fieldId) {
        // Returning true tells ViewDataBinding that the binding is dirty and must be rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartName(MutableLiveDataString PartName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(MutableLiveDataJobRequestRecyclerAdapter Adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(MutableLiveDataBoolean IsLoading, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works on a single set of values even if a setter
        // runs meanwhile.
        QuoteRequestActivityHandler handler = mHandler;
        MutableLiveDataBoolean oneTimeIsLoading = mOneTimeIsLoading;
        MutableLiveDataString partName = mPartName;
        MutableLiveDataJobRequestRecyclerAdapter adapter = mAdapter;
        MutableLiveDataBoolean isLoading = mIsLoading;
        String partNameValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOneTimeIsLoadingBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingBooleanFalse = false;
        JobRequestRecyclerAdapter adapterValue = null;
        boolean isLoadingOrOneTimeIsLoading = false;
        boolean isLoadingOrOneTimeIsLoadingInverted = false;

        // 0x22 means the part name changed or a full refresh is due.
        if ((dirtyFlags & 0x22L) != 0) {



                if (partName != null) {
                    // read partName.value
                    partNameValue = partName.getValue();
                }
        }
        // 0x24 means the adapter wrapper or its value changed, or a full refresh is due.
        if ((dirtyFlags & 0x24L) != 0) {



                if (adapter != null) {
                    // read adapter.value
                    adapterValue = adapter.getValue();
                }
        }
        // 0x29 combines the isLoading bit 0x8, the oneTimeIsLoading bit 0x1 and the full refresh
        // bit 0x20; a null wrapper or null value unboxes to false.
        if ((dirtyFlags & 0x29L) != 0) {



                // read isLoading.getValue()
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingBooleanFalse = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);

                if((dirtyFlags & 0x29L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsLoadingBooleanFalse) {
                            // Bits 0x80 and 0x40 exist only in this local copy and pick which
                            // branch of the OR below needs the second flag.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // oneTimeIsLoading is only read when isLoading is false
        if ((dirtyFlags & 0x40L) != 0) {
                // A null wrapper leaves the one-time flag false.
                if (oneTimeIsLoading != null) {
                    // read oneTimeIsLoading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxOneTimeIsLoadingBooleanFalse = ViewDataBinding.safeUnbox(oneTimeIsLoading.getValue());
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // read (isLoading.getValue() ? true : oneTimeIsLoading.getValue())
            isLoadingOrOneTimeIsLoading = androidxDatabindingViewDataBindingSafeUnboxIsLoadingBooleanFalse ? true : androidxDatabindingViewDataBindingSafeUnboxOneTimeIsLoadingBooleanFalse;
            isLoadingOrOneTimeIsLoadingInverted = !(isLoadingOrOneTimeIsLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is set only on a full refresh, because it never changes after
            // construction.
            this.mboundView4.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // While loading, the progress bar is shown and the button and list get the opposite
            // flag.
            ViewKt.setVisibility(this.mboundView4, isLoadingOrOneTimeIsLoadingInverted);
            ViewKt.setVisibility(this.mboundView5, isLoadingOrOneTimeIsLoading);
            ViewKt.setVisibility(this.recyclerView, isLoadingOrOneTimeIsLoadingInverted);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // adapterValue is null when the wrapper or its value is null, and it is still passed
            // on.
            RecyclerViewKt.setAdapter(this.recyclerView, adapterValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null wrapper passes null text to the title.
            TextViewBindingAdapter.setText(this.titleTextView, partNameValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler
        QuoteRequestActivityHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set, the click is ignored; sourceId is not checked because only callback
        // 1 exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onAddJobRequestClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): oneTimeIsLoading
        flag 1 (0x2L): partName
        flag 2 (0x4L): adapter
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
        flag 6 (0x40L): isLoading.getValue() is false
        flag 7 (0x80L): isLoading.getValue() is true
    flag mapping end*/
}
