/*
 * Binds four observable strings (image name, path, video duration, file size) onto the views of a
 * photo list item. The setters and the observable change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * just the observables whose bit is set, and pushes their values into three TextViews and an image
 * view. Bit 0x10, set by invalidateAll, forces all four bindings at once.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class ItemSchedulerJobPhotoLayoutDataBindingImpl extends ItemSchedulerJobPhotoLayoutDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 5 to 8 of the bindings array to four views that carry no bound data. As the
        // constructor's casts show, slot 0 holds the root layout and slots 1 to 4 hold the four
        // views that receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_preview, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.text_view_options, 7);
        sViewsWithIds.put(R.id.sync_status_check, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ItemSchedulerJobPhotoLayoutDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array that mapBindings fills, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSchedulerJobPhotoLayoutDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per observable variable, matching the registration slots
        // 0 to 3 used by the setters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (co.com.norvenex.autolabmechanics.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags on the root and the bound views, then ties the root to this binding.
        // invalidateAll comes last so the first executeBindings fills every view.
        this.fileSizeLabel.setTag(null);
        this.imageView.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.photoTittle.setTag(null);
        this.videoDurationLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask in executeBindings (0x11,
                // 0x12, 0x14, 0x18) includes 0x10, so this bit alone makes all four bindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, counts as pending. No included
            // layouts need checking because sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 35, 71, 115 and 28 are the same ones the matching setters pass to
        // notifyPropertyChanged. An unknown id returns false. A known id with a value of the wrong
        // type fails at the cast.
        if (35 == variableId) {
            setImageName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (71 == variableId) {
            setPath((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (115 == variableId) {
            setVideoDuration((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (28 == variableId) {
            setFileSize((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageName(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString ImageName) {
        // Registering in slot 0 routes later changes of this observable to onFieldChange with
        // localFieldId 0. The flag is set under the lock because executeBindings reads and clears
        // it there.
        updateRegistration(0, ImageName);
        this.mImageName = ImageName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPath(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Path) {
        updateRegistration(1, Path);
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setVideoDuration(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString VideoDuration) {
        updateRegistration(2, VideoDuration);
        this.mVideoDuration = VideoDuration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setFileSize(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString FileSize) {
        updateRegistration(3, FileSize);
        this.mFileSize = FileSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot n sets dirty bit 1 << n, so
        // slot 2 sets 0x4. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImageName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangePath((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 2 :
                return onChangeVideoDuration((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 3 :
                return onChangeFileSize((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageName(co.com.norvenex.autolabmechanics.kotlin.ObservableString ImageName, int fieldId) {
        // Only fieldId 0, the id for the whole observable, marks the binding dirty. Any other
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePath(co.com.norvenex.autolabmechanics.kotlin.ObservableString Path, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDuration(co.com.norvenex.autolabmechanics.kotlin.ObservableString VideoDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileSize(co.com.norvenex.autolabmechanics.kotlin.ObservableString FileSize, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // the views are being updated sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString imageName = mImageName;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString path = mPath;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString videoDuration = mVideoDuration;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString fileSize = mFileSize;
        java.lang.String imageNameGet = null;
        java.lang.String fileSizeGet = null;
        java.lang.String pathGet = null;
        java.lang.String videoDurationGet = null;

        // Example: after setPath alone, dirtyFlags is 0x2. Since 0x2 & 0x12 is nonzero, only the
        // path is read and the image view updated, while 0x2 & 0x11 is zero and the title stays
        // untouched. A null observable leaves its string null, and that null is what the view
        // receives.
        if ((dirtyFlags & 0x11L) != 0) {



                if (imageName != null) {
                    // read imageName.get()
                    imageNameGet = imageName.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (path != null) {
                    // read path.get()
                    pathGet = path.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (videoDuration != null) {
                    // read videoDuration.get()
                    videoDurationGet = videoDuration.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (fileSize != null) {
                    // read fileSize.get()
                    fileSizeGet = fileSize.get();
                }
        }
        // The views are written only after every needed value has been read, each under the same
        // mask that governed its read.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSizeLabel, fileSizeGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The path string, or null when no path observable is set, goes to the app's own
            // setImageByPath adapter.
            co.com.norvenex.autolabmechanics.databinding.adapters.ImageViewKt.setImageByPath(this.imageView, pathGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoTittle, imageNameGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDurationLabel, videoDurationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageName
        flag 1 (0x2L): path
        flag 2 (0x4L): videoDuration
        flag 3 (0x8L): fileSize
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
