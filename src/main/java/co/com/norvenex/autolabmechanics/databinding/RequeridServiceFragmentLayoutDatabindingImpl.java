/*
 * Concrete two-way binding for fragment_required_service. The service name LiveData is written
 * into the autocomplete field, and text typed into that field is written back through an inverse
 * listener. The adapter variable is pushed to the job type RecyclerView through
 * RecyclerViewKt.setAdapter. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits and updates only the views whose bits are set, and bit 2
 * is reserved for one-time setup after invalidateAll.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.BR;
import co.com.norvenex.autolabmechanics.R;

public class RequeridServiceFragmentLayoutDatabindingImpl extends RequeridServiceFragmentLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 hold views without expressions, which are found by ID. Slots 0 to 2 (root
        // container, autocomplete field and RecyclerView) hold bound views, which are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_required_text_view, 3);
        sViewsWithIds.put(R.id.select_master_part_hurt_text, 4);
        sViewsWithIds.put(R.id.master_part_text_view, 5);
        sViewsWithIds.put(R.id.select_master_part_hurt_msg, 6);
        sViewsWithIds.put(R.id.state_text_view, 7);
        sViewsWithIds.put(R.id.container_status, 8);
        sViewsWithIds.put(R.id.container_media, 9);
        sViewsWithIds.put(R.id.next_button_tab, 10);
        sViewsWithIds.put(R.id.back_button_tab, 11);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autocompleteTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of serviceName.value
            //         is serviceName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autocompleteTextView);
            // serviceName != null
            boolean serviceNameJavaLangObjectNull = false;
            // serviceName
            co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString serviceName = mServiceName;

            serviceNameJavaLangObjectNull = (serviceName) != (null);
            if (serviceNameJavaLangObjectNull) {
                // Writing the value triggers onChangeServiceName and a rebind that sets the same
                // text back into the field. TextViewBindingAdapter.setText leaves the view alone
                // when the text is unchanged, so this round trip does not repeat.
                serviceName.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RequeridServiceFragmentLayoutDatabindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RequeridServiceFragmentLayoutDatabindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, because only serviceName is registered for change callbacks.
        // The adapter is stored without being observed.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.autocompleteTextView.setTag(null);
        this.fragmentContainerSelectPart.setTag(null);
        this.recyclerViewJobType.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4. Because 0x4 passes the 0x5, 0x4 and 0x6 masks, the first bind
        // writes the text, attaches the watcher and sets the adapter.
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
        // Any ID other than 1 or 87 changes nothing and returns false.
        if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.ServiceRequiredRecyclerAdapter) variable);
        }
        else if (87 == variableId) {
            setServiceName((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.ServiceRequiredRecyclerAdapter Adapter) {
        // Marks only bit 1, so the RecyclerView is updated on the next bind. Later changes inside
        // the adapter are not watched here.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setServiceName(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString ServiceName) {
        // Uses LiveData registration, so new values reach onChangeServiceName only while the
        // binding has a lifecycle owner.
        updateLiveDataRegistration(0, ServiceName);
        this.mServiceName = ServiceName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceName((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceName(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString ServiceName, int fieldId) {
        // Only whole-value changes (BR._all) mark bit 0. Returning true requests a rebind.
        if (fieldId == BR._all) {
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
        co.com.norvenex.autolabmechanics.adapter.ServiceRequiredRecyclerAdapter adapter = mAdapter;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString serviceName = mServiceName;
        java.lang.String serviceNameValue = null;

        // For example, a new service name sets 0x1, and 0x1 & 0x5 is 1, so the text is read and
        // written. setAdapter alone gives 0x2, so this block is skipped and only the 0x6 check
        // below passes.
        if ((dirtyFlags & 0x5L) != 0) {
                if (serviceName != null) {
                    // A null LiveData or an unset value leaves serviceNameValue null, and that
                    // null is passed to setText.
                    serviceNameValue = serviceName.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autocompleteTextView, serviceNameValue);
        }
        // Bit 2 comes only from invalidateAll or the all-ones starting value. The inverse listener
        // is therefore attached on a full bind, not on every text or adapter update.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autocompleteTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autocompleteTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerViewJobType, adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): serviceName
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
