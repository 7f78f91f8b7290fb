/*
 * Concrete two-way binding for activity_photo_comment. The photo path holder drives photoImageView
 * through ImageViewKt.setImageByPathWithoutCenterCrop. The comment holder drives an EditText, and
 * a text-change listener writes typed text back into that holder. Each setter registers its holder
 * in an observable slot, 0 for the path and 1 for the comment, and sets one bit in mDirtyFlags; a
 * later value change sets the same bit through onFieldChange. executeBindings then clears the bits
 * and updates only the views whose bits are set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class PhotoCommentActivityLayoutDatabindingImpl extends PhotoCommentActivityLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the player view comes from this map; slots 0 to 2, the root, image view and
        // EditText, are found through their binding tags.
        sViewsWithIds.put(R.id.video_player_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of comment.value
            //         is comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // comment != null
            boolean commentJavaLangObjectNull = false;
            // comment.setValue(callbackArg_0)
            boolean commentJavaLangObjectNotNull = false;
            // comment
            co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString comment = mComment;



            // Despite its name this flag is true when comment is non-null; the write below happens
            // only then, so edits made before setComment are not stored anywhere.
            commentJavaLangObjectNull = (comment) != (null);
            if (commentJavaLangObjectNull) {




                commentJavaLangObjectNotNull = true;
            }
            if (commentJavaLangObjectNotNull) {


                // Writing the holder fires its observer, which sets bit 0x2 and leads to setText
                // on the same EditText; TextViewBindingAdapter.setText leaves the view alone when
                // the text has not changed, so the round trip ends there.
                comment.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public PhotoCommentActivityLayoutDatabindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, image view, EditText and player view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoCommentActivityLayoutDatabindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observable slots for photoPath (0) and comment (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.photoImageView.setTag(null);
        setRootTag(root);
        // The first pass after this has bit 0x4 set, which loads both values and installs the text
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 76 sets the photo path and id 10 the comment; any other id returns false, and a wrong
        // value type throws ClassCastException.
        if (76 == variableId) {
            setPhotoPath((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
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
    public void setPhotoPath(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PhotoPath) {
        // Registering before storing moves the observer from the old holder to the new one, or
        // drops it when PhotoPath is null.
        updateLiveDataRegistration(0, PhotoPath);
        this.mPhotoPath = PhotoPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Comment) {
        // Same pattern in slot 1, so comment changes are tracked apart from photo path changes.
        updateLiveDataRegistration(1, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the first argument of updateLiveDataRegistration in the two
                // setters.
                return onChangePhotoPath((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 1 :
                return onChangeComment((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoPath(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PhotoPath, int fieldId) {
        // LiveData value changes arrive as field id 0; returning true asks ViewDataBinding to
        // rebind.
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

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step so a bit set during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoPathValue = null;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString photoPath = mPhotoPath;
        java.lang.String commentValue = null;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString comment = mComment;

        // 0x7 covers all three bits; each holder is read only when its own bit or the full-refresh
        // bit 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a comment change alone gives 0x2; 0x2 & 0x5 is zero so the path is not
            // read, while 0x2 & 0x6 is nonzero so the comment is.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (photoPath != null) {
                        // read photoPath.value
                        photoPathValue = photoPath.getValue();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (comment != null) {
                        // read comment.value
                        commentValue = comment.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full refresh (0x4), so routine value changes do not attach the
            // listener again; the three plain text callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Runs for a path change (0x1) or a full refresh; a null holder passes a null path to the
        // image adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            co.com.norvenex.autolabmechanics.databinding.adapters.ImageViewKt.setImageByPathWithoutCenterCrop(this.photoImageView, photoPathValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoPath
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
    flag mapping end*/
}
