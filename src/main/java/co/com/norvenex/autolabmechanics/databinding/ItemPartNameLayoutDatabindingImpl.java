/*
 * Shows two ObservableString values, order part and value, in two TextViews inside a LinearLayout
 * row. Each setter registers its observable in its own slot, marks a dirty bit and requests a
 * rebind, and changes inside an observable reach onFieldChange and mark the same bit.
 * executeBindings takes and clears the bits under the lock and rewrites only the affected texts.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ItemPartNameLayoutDatabindingImpl extends ItemPartNameLayoutDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The check icon has an id but no binding tag, so it is mapped to index 3 by id.
        sViewsWithIds.put(R.id.iconCheck, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPartNameLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0, the two TextViews at 1 and 2, and the icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPartNameLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, used as local field id 0 for order part and 1 for value.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.texViewOrderPart.setTag(null);
        this.textViewMasterPart.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the extra bit shared by both masks in executeBindings, 0x5 and 0x6, so it
                // refreshes both texts.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false and sets nothing.
        if (63 == variableId) {
            setOrderPart((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (112 == variableId) {
            setValue((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderPart(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString OrderPart) {
        // Slot 0 pairs with case 0 in onFieldChange. Passing null drops the current observable,
        // and the text is then cleared on the next pass.
        updateRegistration(0, OrderPart);
        this.mOrderPart = OrderPart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Value) {
        // Slot 1 pairs with case 1 in onFieldChange.
        updateRegistration(1, Value);
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderPart((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangeValue((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderPart(co.com.norvenex.autolabmechanics.kotlin.ObservableString OrderPart, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the bit. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(co.com.norvenex.autolabmechanics.kotlin.ObservableString Value, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock means a change during this pass sets a new bit and triggers
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString orderPart = mOrderPart;
        co.com.norvenex.autolabmechanics.kotlin.ObservableString value = mValue;
        java.lang.String orderPartGet = null;
        java.lang.String valueGet = null;

        // Example: after setValue alone the flags are 0x2. 0x2 & 0x5 is zero and 0x2 & 0x6 is 0x2,
        // so only textViewMasterPart is read and updated.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderPart != null) {
                    // read orderPart.get()
                    orderPartGet = orderPart.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (value != null) {
                    // read value.get()
                    valueGet = value.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.texViewOrderPart, orderPartGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMasterPart, valueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPart
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
}
