/*
 * Holds the fourteen id'd views of the photo review screen: the list, the continue and add-files
 * buttons, the error wizard banner with its counter, message, part name and replace button, and
 * the sync status views. The constructor maps them into one array, casts each slot to its view
 * class and passes them to the parent in slot order. The dirty flags are the only state, and
 * executeBindings clears them without writing to any view.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * activity_photo_review has no bindable variables: every view is found by its id and the root by its
 * layout/activity_photo_review_0 tag, so executeBindings has nothing to write.
 */
public class PhotoReviewActivityLayoutDatabindingImpl extends PhotoReviewActivityLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 14 in the order of these puts. Each must match the index the
        // constructor casts, and the 15 passed to mapBindings must stay one above the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_files_button, 1);
        sViewsWithIds.put(R.id.comment_text_view, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
        sViewsWithIds.put(R.id.error_wizard_banner, 4);
        sViewsWithIds.put(R.id.error_wizard_counter, 5);
        sViewsWithIds.put(R.id.error_wizard_message, 6);
        sViewsWithIds.put(R.id.error_wizard_part_name, 7);
        sViewsWithIds.put(R.id.error_wizard_replace_button, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.tittle_text_view, 10);
        sViewsWithIds.put(R.id.warning_icon_view, 11);
        sViewsWithIds.put(R.id.wizard_sync_progress, 12);
        sViewsWithIds.put(R.id.wizard_sync_status, 13);
        sViewsWithIds.put(R.id.wizard_sync_text, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PhotoReviewActivityLayoutDatabindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 for the root plus the fourteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PhotoReviewActivityLayoutDatabindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // warning_icon_view in slot 11 is cast only to View, while the error and sync groups in
        // slots 4 and 13 are LinearLayouts. A cast that disagrees with the layout throws when the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // onFieldChange watches nothing, so this method and construction are the only
                // places that make the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with invalidateAll, so a caller on another thread sees a flag raised before
        // the rebind ran.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
