/*
 * Connects the fragment_select_part views to partName and adapter and keeps them in step through a
 * bit set of dirty flags. Setters and change callbacks set a bit and request a rebind.
 * executeBindings later takes and clears all bits in one synchronized step and pushes only the
 * affected values into the views. Text flows both ways: partName's value is written into
 * autocompleteTextView, and the inverse listener installed on that view writes typed text back
 * into partName. The adapter flows one way into recyclerViewSelectPart.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public class SelectPartsFragmentLayoutDatabindingImpl extends SelectPartsFragmentLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 to 8 are views reached only by id, while indices 0 to 2 are the tagged views
        // that take part in bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_select_part, 3);
        sViewsWithIds.put(R.id.master_part_text_view, 4);
        sViewsWithIds.put(R.id.select_master_part_hurt_msg, 5);
        sViewsWithIds.put(R.id.status_part_msg, 6);
        sViewsWithIds.put(R.id.container_media, 7);
        sViewsWithIds.put(R.id.select_service, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    // pushes text typed into the autocomplete field back into partName
    private InverseBindingListener autocompleteTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(autocompleteTextView);
            // Reading mPartName into a local keeps the null check and the write on the same
            // reference even if setPartName runs in between.
            MutableLiveDataString partName = mPartName;
            // With no partName set, typed text is dropped rather than stored anywhere.
            if (partName != null) {
                partName.setValue(textString);
            }
        }
    };

    public SelectPartsFragmentLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the views array: slot 0 is the ScrollView root, 1 the autocomplete field, 2 the
        // RecyclerView, and 3 to 8 the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectPartsFragmentLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, and slot 0 holds partName's LiveData registration.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The bound views were located by their tags, so those tags are cleared once the views are
        // mapped.
        this.autocompleteTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewSelectPart.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, including the one-time installation of the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which loses nothing, because the 0x4 bit appears
                // in every mask checked in executeBindings and so triggers every binding by
                // itself.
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
        // Ids 65 and 1 select partName and adapter, and any other id leaves the binding unchanged
        // and returns false.
        if (65 == variableId) {
            setPartName((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartName(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PartName) {
        // Slot 0 registration routes later value changes to onFieldChange with localFieldId 0,
        // replacing whatever was registered in that slot before.
        updateLiveDataRegistration(0, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) PartName);
        this.mPartName = PartName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter Adapter) {
        // Not registered for observation, so changes inside the adapter never cause a rebind; only
        // a new adapter does.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and an unknown slot returns false, so no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePartName((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartName(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PartName, int fieldId) {
        // Only field id 0 marks partName dirty, and returning true asks the base class to schedule
        // a rebind.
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
        // Copying and clearing under the lock means a setter running during the bind sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString partName = mPartName;
        java.lang.String partNameGetValue = null;
        co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter adapter = mAdapter;

        // Example: after setPartName, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the value is
        // read. After setAdapter alone it is 0x2, which skips both this block and the text update.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null partName leaves partNameGetValue null, and setText then receives null.
                if (partName != null) {
                    // read partName.value
                    partNameGetValue = partName.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autocompleteTextView, partNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidation, because the listener object stays the same
            // for the life of this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autocompleteTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autocompleteTextViewandroidTextAttrChanged);
        }
        // 0x6 covers adapter and invalidateAll, so a null adapter is passed on as well.
        if ((dirtyFlags & 0x6L) != 0) {

            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerViewSelectPart, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partName
        flag 1 (0x2L): adapter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
