/*
 * Keeps a bit mask of dirty variables, rebuilds the affected views in executeBindings, and routes
 * clicks and text edits back to the bound objects. Setters and live data callbacks only set bits
 * and request a rebind. executeBindings later takes and clears the mask under the lock and applies
 * each view update whose bits are set. Both buttons forward through one callback method keyed by
 * source id. Edits in the text field are written back into the comment live data, which makes the
 * binding two-way.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class JobRequestCommentLayoutDatabindingImpl extends JobRequestCommentLayoutDatabinding implements co.com.norvenex.autolabmechanics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.subtitle_text_view, 5);
        sViewsWithIds.put(R.id.comment_text_input_layout, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JobRequestCommentLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JobRequestCommentLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves live data slots 0 to 2, which match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.addButton.setTag(null);
        this.cancelButton.setTag(null);
        this.commentEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 1);
        mCallback13 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 2);
        // This runs after every field is set, so the first executeBindings sees all the views and
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout flag. On its own it makes executeBindings take every
                // branch, because each mask tested there (0x11, 0x12, 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Each id maps to exactly one setter, and it is the same id that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (30 == variableId) {
            setHandler((co.com.norvenex.autolabmechanics.databinding.JobRequestCommentLayoutHandler) variable);
        }
        else if (46 == variableId) {
            setIsSaveButtonEnabled((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (10 == variableId) {
            setComment((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (14 == variableId) {
            setCurrentPosition((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable co.com.norvenex.autolabmechanics.databinding.JobRequestCommentLayoutHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsSaveButtonEnabled(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsSaveButtonEnabled) {
        // The live data is registered in slot 0 before it is stored, so later value changes reach
        // onFieldChange case 0. Registering replaces whatever that slot observed before.
        updateLiveDataRegistration(0, IsSaveButtonEnabled);
        this.mIsSaveButtonEnabled = IsSaveButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment) {
        updateLiveDataRegistration(1, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCurrentPosition(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataInt CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change affects the views, and the base
        // class then schedules a rebind. Slots without a case return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSaveButtonEnabled((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 1 :
                return onChangeComment((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 2 :
                return onChangeCurrentPosition((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSaveButtonEnabled(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsSaveButtonEnabled, int fieldId) {
        // A live data value change reports fieldId 0, so only that case sets the save-enabled bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPosition(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataInt CurrentPosition, int fieldId) {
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
        // The mask is copied and zeroed inside the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentGet = null;
        co.com.norvenex.autolabmechanics.databinding.JobRequestCommentLayoutHandler Handler = mHandler;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsSaveButtonEnabled = mIsSaveButtonEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSaveButtonEnabledGet = false;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment = mComment;

        // safeUnbox turns a null holder or a null value into false. Example: with no flag holder
        // set, the add button is disabled.
        if ((dirtyFlags & 0x11L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxIsSaveButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox((IsSaveButtonEnabled != null) ? IsSaveButtonEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    commentGet = ((Comment != null) ? Comment.getValue() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.addButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsSaveButtonEnabledGet);
        }
        // The click listeners and the text watcher are installed only on a full invalidation,
        // because they do not depend on any variable's value.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addButton.setOnClickListener(mCallback12);
            this.cancelButton.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: setComment with a holder containing "Brake noise" sets 0x2. On the next
            // pass 0x12 matches and the field receives that text; a null holder passes null
            // instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, commentGet);
        }
    }
    /**
     * This is the inverse half of the two-way binding. Each text change copies the field's string
     * into mComment's value, and nothing happens while mComment is null. Writing the value then
     * fires onChangeComment, which sets 0x2 for the next rebind.
     */
    private androidx.databinding.InverseBindingListener commentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEditText);
            // localize variables for thread safety
            co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment = mComment;
            boolean ViewmodelCommentJavaLangObjectNull = (Comment) != (null);
            if (ViewmodelCommentJavaLangObjectNull) {
                Comment.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    /**
     * This is the single entry point for both button listeners: source 1 calls onSaveClick and
     * source 2 calls onCancelClick. mHandler is read once, so the null check and the call see the
     * same object. With no handler set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.com.norvenex.autolabmechanics.databinding.JobRequestCommentLayoutHandler Handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Handler.onSaveClick();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Handler.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsSaveButtonEnabled
        flag 1 (0x2L): Comment
        flag 2 (0x4L): currentPosition
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
