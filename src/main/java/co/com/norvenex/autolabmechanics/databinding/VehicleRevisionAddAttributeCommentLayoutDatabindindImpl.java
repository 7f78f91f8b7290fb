/*
 * Binds a dialog layout to a comment LiveData and a click handler; the layout has a
 * constraint-layout root, a comment EditText, and add and cancel buttons. Setting either variable
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the affected values to the views. The EditText text follows
 * comment.value, and user edits flow back through an inverse listener that calls comment.setValue.
 * Button clicks go through two numbered callbacks into _internalCallbackOnClick, which reads the
 * handler at click time and skips the call when it is null.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class VehicleRevisionAddAttributeCommentLayoutDatabindindImpl extends VehicleRevisionAddAttributeCommentLayoutDatabindind implements co.com.norvenex.autolabmechanics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no bound expression, so it is found by id and stored in slot 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(R.id.title_text_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public VehicleRevisionAddAttributeCommentLayoutDatabindindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VehicleRevisionAddAttributeCommentLayoutDatabindindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only comment, watched at local field id 0.
        // Each cast must match its slot: add button 2, EditText 1, cancel button 3, title 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.addButton.setTag(null);
        this.attributeCommentEditText.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 1);
        mCallback6 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass so the listeners and text are applied even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 belongs to the parts with no variable, and both
                // masks checked in executeBindings (0x4 and 0x5) contain it. A full pass therefore
                // reattaches the listeners and rereads the comment.
                mDirtyFlags = 0x4L;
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
        // Id 30 is handler and id 10 is comment. Any other id leaves the binding unchanged and
        // returns false.
        if (30 == variableId) {
            setHandler((VehicleRevisionAddAttributeCommentDialogFragmentHandler) variable);
        }
        else if (10 == variableId) {
            setComment((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable VehicleRevisionAddAttributeCommentDialogFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view reads the handler during binding, because clicks fetch mHandler when they
            // happen. Setting bit 0x2 only makes hasPendingBindings true and schedules a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment) {
        // Registers comment as observed local field 0 and drops any earlier observation, so a
        // later value change reaches onFieldChange. Passing null just stops observing.
        updateLiveDataRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment, int fieldId) {
        // fieldId 0 stands for the observed value as a whole. It re-marks the comment bit so the
        // next pass rereads comment.value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentGetValue = null;
        VehicleRevisionAddAttributeCommentDialogFragmentHandler handler = mHandler;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString comment = mComment;

        // Example: after only setComment, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the text
        // is refreshed; since 0x1 & 0x4 is zero, the listeners are not reattached. A null comment
        // leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (comment != null) {
                    // read comment.value
                    commentGetValue = comment.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.addButton.setOnClickListener(mCallback5);
            // Attaches only the after-change inverse listener, so each user edit is written back
            // into comment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.attributeCommentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, attributeCommentEditTextandroidTextAttrChanged);
            this.cancelButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeCommentEditText, commentGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the add button and case 2 the cancel button. A click before a handler is
            // set does nothing.
            case 1: {
                // handler
                VehicleRevisionAddAttributeCommentDialogFragmentHandler handler = mHandler;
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
                VehicleRevisionAddAttributeCommentDialogFragmentHandler handler = mHandler;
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
    private androidx.databinding.InverseBindingListener attributeCommentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current EditText text and stores it in the comment LiveData. With no comment
        // bound, the edit is not recorded.
        @Override
        public void onChange() {
            // Inverse of comment.value
            //         is comment.setValue(newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(attributeCommentEditText);
            // comment != null
            boolean commentJavaLangObjectNull = false;
            // comment
            co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString comment = mComment;



            commentJavaLangObjectNull = (comment) != (null);
            if (commentJavaLangObjectNull) {




                comment.setValue(((java.lang.String) (newValue)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
