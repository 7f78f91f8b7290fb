/*
 * Keeps the header's single TextView showing the current string of a title ObservableString.
 * setTitle registers the observable in slot 0, sets bit 0x1 and requests a rebind, and changes
 * inside the observable come back through onFieldChange and set the same bit. executeBindings
 * consumes the bits under the lock and rewrites the text.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecyclerViewSectionHeaderDatabindingImpl extends ItemRecyclerViewSectionHeaderDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views. The TextView is itself the root, so the one binding slot
        // holds it at index 0.
        sViewsWithIds = null;
    }

    public ItemRecyclerViewSectionHeaderDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size: only the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerViewSectionHeaderDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The mask 0x3 in executeBindings accepts either
                // this bit or the title bit.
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
        // This is the same id that setTitle passes to notifyPropertyChanged. Any other id returns
        // false.
        if (104 == variableId) {
            setTitle((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Title) {
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the title variable was replaced. This is separate
        // from the rebind requested on the next line.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(co.com.norvenex.autolabmechanics.kotlin.ObservableString Title, int fieldId) {
        // Only fieldId 0, a change to the whole value, dirties the title.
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
            // Clearing inside the lock lets a change during this pass set a new bit for a later
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString title = mTitle;
        java.lang.String titleGet = null;

        // A null title leaves titleGet null, so the TextView shows no text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (title != null) {
                    // read title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
