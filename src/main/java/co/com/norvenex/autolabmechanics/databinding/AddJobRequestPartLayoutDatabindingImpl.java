/*
 * Binds a form with an autocomplete text field, a text input, and add and cancel buttons to a
 * click handler and three LiveData values. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits and
 * writes only the changed values into the views. Both text fields are bound two ways: inverse
 * listeners copy typed text back into partName and partCount, and the add button's enabled state
 * follows isSaveButtonEnabled. Clicks go through two OnClickListener callbacks to
 * _internalCallbackOnClick, which forwards them to whatever handler is set when the click happens.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * Implements the callback Listener so both button listeners can route clicks back here by source
 * id.
 */
public class AddJobRequestPartLayoutDatabindingImpl extends AddJobRequestPartLayoutDatabinding implements co.com.norvenex.autolabmechanics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at binding slots 5 and 6 have ids but no bound expressions; mapBindings uses this
        // table to place them in the bindings array so the base constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.vertical_guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and fills an array of 7 views. Slots 0 to 4 are the
     * tagged views and slots 5 and 6 come from sViewsWithIds.
     */
    public AddJobRequestPartLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddJobRequestPartLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot for each LiveData variable: 0 for isSaveButtonEnabled,
        // 1 for partName and 2 for partCount. These match the slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the tags used to locate these views during mapBindings.
        this.addButton.setTag(null);
        this.autocompleteTextView.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 1);
        mCallback3 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first binding pass attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, the full-refresh bit. Every mask tested in executeBindings
                // includes it, so the next pass writes every view and attaches the listeners.
                // Assigning rather than OR-ing drops other bits, which the full pass covers
                // anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (30 == variableId) {
            setHandler((AddJobRequestPartFragmentHandler) variable);
        }
        else if (46 == variableId) {
            setIsSaveButtonEnabled((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (65 == variableId) {
            setPartName((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (64 == variableId) {
            setPartCount((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is never tested in executeBindings, because the click callbacks read mHandler at
     * click time. A new handler therefore takes effect on the next click, even before the rebind
     * runs.
     */
    public void setHandler(@Nullable AddJobRequestPartFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setIsSaveButtonEnabled(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsSaveButtonEnabled) {
        // Registers this LiveData in observer slot 0 in place of the previous one, so later value
        // changes arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, IsSaveButtonEnabled);
        this.mIsSaveButtonEnabled = IsSaveButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setPartName(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PartName) {
        // Slot 1 must match case 1 in onFieldChange.
        updateLiveDataRegistration(1, PartName);
        this.mPartName = PartName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setPartCount(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PartCount) {
        // Slot 2 must match case 2 in onFieldChange.
        updateLiveDataRegistration(2, PartCount);
        this.mPartCount = PartCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot passed to updateLiveDataRegistration. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSaveButtonEnabled((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 1 :
                return onChangePartName((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 2 :
                return onChangePartCount((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSaveButtonEnabled(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsSaveButtonEnabled, int fieldId) {
        // Only fieldId 0, a change to the LiveData's whole value, marks bit 0x1. Any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartName(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PartName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartCount(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PartCount, int fieldId) {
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
            // Snapshots and clears the flags under the lock. A change that arrives during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSaveButtonEnabledGet = false;
        java.lang.String partNameGet = null;
        java.lang.String partCountGet = null;
        // Fields are copied to locals once, so every view in this pass sees the same objects even
        // if a setter runs meanwhile.
        AddJobRequestPartFragmentHandler handler = mHandler;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean isSaveButtonEnabled = mIsSaveButtonEnabled;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString partName = mPartName;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString partCount = mPartCount;

        // Each mask pairs one variable's bit with 0x10. Example: only partName changed, so
        // dirtyFlags is 0x2. Then 0x2 & 0x12 is non-zero, while 0x11, 0x14 and 0x10 all give zero,
        // so only the autocomplete text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
                // read isSaveButtonEnabled.value
                isSaveButtonEnabledGet = ViewDataBinding.safeUnbox((isSaveButtonEnabled != null) ? isSaveButtonEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read partName.value
                partNameGet = (partName != null) ? partName.getValue() : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read partCount.value
                partCountGet = (partCount != null) ? partCount.getValue() : null;
        }
        // Listeners are attached only on a full refresh, which the constructor requests through
        // invalidateAll. Later variable changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addButton.setOnClickListener(mCallback2);
            // The text watcher fires the inverse listener on each edit, which copies the typed
            // text back into partName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autocompleteTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autocompleteTextViewTextAttrChanged);
            this.cancelButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, partCountEditTextTextAttrChanged);
        }
        // safeUnbox turns a null LiveData or a null value into false, so the add button stays
        // disabled until isSaveButtonEnabled holds true.
        if ((dirtyFlags & 0x11L) != 0) {
            this.addButton.setEnabled(isSaveButtonEnabledGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter skips the write when the text already matches. Text that has just come
            // back through the inverse listener therefore does not re-set the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autocompleteTextView, partNameGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, partCountGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the add
        // button and 2 for cancel. With no handler set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // handler
                AddJobRequestPartFragmentHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onAddClick();
                }
                break;
            }
            case 2: {
                // handler
                AddJobRequestPartFragmentHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCancelClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autocompleteTextViewTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the autocomplete field and writes the current text into
        // partName. If no partName is set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of partName.value
            java.lang.String partNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autocompleteTextView);
            // partName != null
            boolean partNameJavaLangObjectNull = false;
            // partName
            co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString partName = mPartName;



            partNameJavaLangObjectNull = (partName) != (null);
            if (partNameJavaLangObjectNull) {




                partName.setValue(((java.lang.String) (partNameValue)));
            }
        }
    };
    /**
     * Same as the listener above, for the TextInputEditText and partCount.
     */
    private androidx.databinding.InverseBindingListener partCountEditTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of partCount.value
            java.lang.String partCountValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // partCount != null
            boolean partCountJavaLangObjectNull = false;
            // partCount
            co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString partCount = mPartCount;



            partCountJavaLangObjectNull = (partCount) != (null);
            if (partCountJavaLangObjectNull) {




                partCount.setValue(((java.lang.String) (partCountValue)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
