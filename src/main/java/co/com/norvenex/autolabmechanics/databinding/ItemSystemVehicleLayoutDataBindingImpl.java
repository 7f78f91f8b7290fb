/*
 * Fills the system vehicle item from its bound data. setItem stores the vehicle, sets a dirty bit
 * and requests a rebind, and executeBindings later reads the bits and writes the vehicle name into
 * the text view. The dirty word uses bit 0x1 for changes reported by the observable path, 0x2 for
 * a new item and 0x4 for a full invalidation, and every read and write of it happens under the
 * object's lock.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;
import co.com.norvenex.autolabmechanics.view.SquareImageView;
import co.com.norvenex.autolabmechanics.web.model.DiagramVehicle;

public class ItemSystemVehicleLayoutDataBindingImpl extends ItemSystemVehicleLayoutDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is registered here, at slot 2; slot 1 holds the name view and slot 0
        // the root.
        sViewsWithIds.put(R.id.imageViewSystem, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSystemVehicleLayoutDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSystemVehicleLayoutDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, index 0, which onFieldChange routes to the path.
        super(bindingComponent, root, 1
            , (SquareImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSystemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it falls inside the 0x6 mask, so the name
                // is rewritten on the next pass.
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
        // Id 71 goes to setPath and 47 to setItem, the same id setItem passes to
        // notifyPropertyChanged; any other id returns false.
        if (71 == variableId) {
            setPath((ObservableString) variable);
        }
        else if (47 == variableId) {
            setItem((DiagramVehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPath(@Nullable ObservableString Path) {
        this.mPath = Path;
    }
    public void setItem(@Nullable DiagramVehicle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with no other bits pending the word becomes 0x2, and 0x2 & 0x6 is non-zero,
            // so the next pass rewrites the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePath((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePath(ObservableString Path, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class a rebind is needed. Bit 0x1 is outside the 0x6
            // mask, so on its own it leaves the text unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then zero under the lock, so a setter firing mid-pass sets fresh bits for
            // another pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        DiagramVehicle item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves itemName null, so the text view is set to no text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textViewSystemName, itemName);
        }
    }

}
