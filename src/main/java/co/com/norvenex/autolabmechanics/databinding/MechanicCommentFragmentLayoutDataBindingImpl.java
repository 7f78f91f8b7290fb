/*
 * Implements the comments dialog binding. It maps the layout's views into six slots, hands five of
 * them to the superclass and keeps the ScrollView root. Dirty state lives in mDirtyFlags, where
 * 0x2 marks a full rebind and 0x1 a title change reported through onFieldChange. executeBindings
 * only clears those flags and writes no view. setTitle stores the title without setting a flag, so
 * this binding pass does not fill the title text.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class MechanicCommentFragmentLayoutDataBindingImpl extends MechanicCommentFragmentLayoutDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5; slot 0 is the ScrollView root.
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.selected_container, 2);
        sViewsWithIds.put(R.id.vertical_bottom_line, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ok_button, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1;

    /**
     * On create
     *
     * @param bindingComponent DataBindingComponent
     * @param root Root view
     */
    public MechanicCommentFragmentLayoutDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     *
     * @param bindingComponent DataBindingComponent
     * @param root Root view
     */
    private MechanicCommentFragmentLayoutDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; replacing the flags rather than ORing them drops any
            // pending title bit.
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
        // 104 is the title variable id; any other id changes nothing and returns false.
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
        this.mTitle = Title;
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
        // Only fieldId 0, a change of the whole object, sets the title bit.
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
        synchronized(this) {
            // Clears all pending bits, so hasPendingBindings becomes false until the next change.
            mDirtyFlags = 0;
        }
    }
}
