/*
 * Binds the parts step layout and keeps partName and the autocomplete field in step in both
 * directions. setPartName, or a change reported by the observable, sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads and clears these bits under the lock, then copies
 * partName into the field and, on a full invalidation, installs the text listener. That listener
 * pulls each later edit out of the field and writes it into the current partName.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * The concrete binding returned by the parent's inflate and bind calls for this layout.
 */
public class ItemNewQuoteServicePartsLayoutDatabindingImpl extends ItemNewQuoteServicePartsLayoutDatabinding  {

    /**
     * This layout has no include tags, so no nested binding is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // autocompleteTextView takes slot 1 both by its id and by a binding_1 tag, so the layout
        // may carry either. With root slot 0 there are 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autocomplete_text_view, 1);
        sViewsWithIds.put(R.id.add_part_button, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
        sViewsWithIds.put(R.id.done_circle_view, 5);
        sViewsWithIds.put(R.id.subtitle_job_text_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewQuoteServicePartsLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six id entries at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewQuoteServicePartsLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is partName, matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tag the field carried in the layout, now that mapBindings has used it
        // to find the view.
        this.autocompleteTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 means partName changed and 0x2 means invalidate all. The text is rebound on
                // 0x3; the watcher is installed only when 0x2 is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 65 is the same id setPartName fires. Any other id is refused, and false tells the caller
        // nothing was set.
        if (65 == variableId) {
            setPartName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration on slot 0 drops the listener on the previous value and attaches one to
     * the new value. Later changes then reach onFieldChange with localFieldId 0. A null value only
     * drops the old listener.
     */
    public void setPartName(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString PartName) {
        updateRegistration(0, PartName);
        this.mPartName = PartName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the partName variable itself was replaced,
        // separately from the view update.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartName(co.com.norvenex.autolabmechanics.kotlin.ObservableString PartName, int fieldId) {
        // Only fieldId 0 marks partName dirty. Any other property id returns false and causes no
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null check and the get call below use the same object.
        co.com.norvenex.autolabmechanics.kotlin.ObservableString partName = mPartName;

        java.lang.String partNameGet = null;
        // Example: after setPartName alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is refreshed. After invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (partName != null) {
                    // read partName.get()
                    partNameGet = partName.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so putting back the user's own edit does not write it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autocompleteTextView, partNameGet);
        }
        // The listener is set only on a full invalidation: the first pass and any later
        // invalidateAll. A plain partName change with flags 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autocompleteTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autocompleteTextViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pushes the text the user typed back into partName. If no partName is set, the edit is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener autocompleteTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in autocompleteTextView once executeBindings has installed
        // this listener.
        @Override
        public void onChange() {
            // Inverse of partName.get()
            //         is partName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autocompleteTextView);
            // partName
            co.com.norvenex.autolabmechanics.kotlin.ObservableString partName = mPartName;
            // mPartName is read at call time, so edits go to whichever observable is current.
            if ((partName) != (null)) {



                partName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
