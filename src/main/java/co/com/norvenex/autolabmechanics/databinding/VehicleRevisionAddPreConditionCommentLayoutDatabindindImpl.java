/*
 * Implements the pre-condition comment binding, keeping a comment EditText in two-way sync with a
 * MutableLiveDataString. The constraint-layout root also holds a title and add and cancel buttons,
 * none of which are bound. setComment observes the LiveData and marks bit 0x1. executeBindings
 * clears the flags under a lock and writes comment.value into the EditText. On a full pass it also
 * attaches a listener that copies user edits back through comment.setValue.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class VehicleRevisionAddPreConditionCommentLayoutDatabindindImpl extends VehicleRevisionAddPreConditionCommentLayoutDatabindind {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and both buttons have no bound expressions, so they are found by id into slots
        // 2, 3 and 4. No click listeners are attached to these buttons here.
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.add_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VehicleRevisionAddPreConditionCommentLayoutDatabindindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root is 0, the EditText is 1, and the three views found by id fill the
        // rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VehicleRevisionAddPreConditionCommentLayoutDatabindindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor (add, cancel, EditText, title), not slot
        // order, so each cast names its own slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.conditionCommentEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass so the text watcher is attached even if setComment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable and is set only here, so the text watcher is
                // attached only on a full invalidation.
                mDirtyFlags = 0x2L;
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
        // Id 10 is comment. Any other id is rejected with false, since this binding has no other
        // variable.
        if (10 == variableId) {
            setComment((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment) {
        // Observes the LiveData as local field 0 so value changes come back through onFieldChange.
        // A new call replaces the earlier observation.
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
        // Any other fieldId is ignored and reported as no change.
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
        // Read and reset under the lock, so changes made during the pass set new bits and cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentGetValue = null;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString comment = mComment;

        // Example: the first pass has 0x2, and 0x2 & 0x3 is nonzero. The value is read even though
        // comment may still be null, which gives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.value
                    commentGetValue = comment.getValue();
                }
        }
        // Pushes the text before the watcher is attached on the first pass, so setting the initial
        // text does not run the inverse listener.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionCommentEditText, commentGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.conditionCommentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, conditionCommentEditTextandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener conditionCommentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the typed text into comment; without a bound comment, the edit is dropped.
        // setValue notifies the observer registered in setComment, which marks bit 0x1 for another
        // pass.
        @Override
        public void onChange() {
            // Inverse of comment.value
            //         is comment.setValue(newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(conditionCommentEditText);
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
        flag 1 (0x2L): null
    flag mapping end*/
}
