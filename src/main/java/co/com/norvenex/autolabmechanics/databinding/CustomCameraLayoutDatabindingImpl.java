/*
 * Concrete binding for the camera layout: it maps ten view ids to slots 1 through 10, unpacks
 * those slots into the parent's fields, and tags the root. With no variables and no observed
 * fields, the dirty mask only records whether a first bind is pending, and executeBindings just
 * clears it.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class CustomCameraLayoutDatabindingImpl extends CustomCameraLayoutDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot, and the private constructor reads the same slot numbers, so
        // the map and the constructor must change together.
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.boundingBoxOverlay, 2);
        sViewsWithIds.put(R.id.photo_tittle, 3);
        sViewsWithIds.put(R.id.imageQualityIndicator, 4);
        sViewsWithIds.put(R.id.flashButton, 5);
        sViewsWithIds.put(R.id.image_capture_button, 6);
        sViewsWithIds.put(R.id.video_capture_button, 7);
        sViewsWithIds.put(R.id.video_stop_capture_button, 8);
        sViewsWithIds.put(R.id.video_timer, 9);
        sViewsWithIds.put(R.id.video_limit_label, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomCameraLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root ConstraintLayout at index 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomCameraLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, which is alphabetical by
        // field name rather than slot order; for example, slot 2 (the overlay) comes first and
        // slot 1 (the preview) last.
        super(bindingComponent, root, 0
            , (co.com.norvenex.autolabmechanics.camera.BoundingBoxOverlayView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (co.com.norvenex.autolabmechanics.camera.ImageQualityIndicatorView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit is 0x1; setting it makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so no observable change reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so a rebind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
