/*
 * Concrete binding for fragment_select_diagnosis that keeps the autocomplete text view and the
 * part-name LiveData string in two-way sync. setPartName registers the LiveData as observed slot 0
 * and raises bit 0x1 in mDirtyFlags. A later value change reaches onFieldChange and raises the
 * same bit. executeBindings takes and clears the flags under the lock, copies the current value
 * into the text view, and on the full pass (bit 0x4 from invalidateAll) installs the text watcher
 * whose listener writes edits back into the LiveData.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public class SelectDiagnosisFragmentLayoutDatabindingImpl extends SelectDiagnosisFragmentLayoutDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices in the bindings array. Index 0 (root ScrollView) and index 1
     * (autocomplete view) are absent because they are located by their binding tags, which the
     * constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.new_diagnosis_text_view, 3);
        sViewsWithIds.put(R.id.master_part_text_view, 4);
        sViewsWithIds.put(R.id.attribute_text_view, 5);
        sViewsWithIds.put(R.id.attribute_spinner, 6);
        sViewsWithIds.put(R.id.status_text_view, 7);
        sViewsWithIds.put(R.id.status_spinner, 8);
        sViewsWithIds.put(R.id.current_diagnosis_text_view, 9);
        sViewsWithIds.put(R.id.container, 10);
    }

    @NonNull
    private final ScrollView mboundView0;
    
    /**
     * Installed only in the pass where 0x4 is set. When mPartName is null, the edited text is
     * simply not stored anywhere.
     */
    private InverseBindingListener autocompleteTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into mPartName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(autocompleteTextView);
            MutableLiveDataString dev = mPartName;
            boolean devJavaLangObjectNull = false;

            devJavaLangObjectNull = (dev) != (null);
            if (devJavaLangObjectNull) {
                dev.setValue(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the part name changed and 0x4 means a full rebind. It starts with every bit
     * set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    private SelectDiagnosisFragmentLayoutDatabindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (Spinner) bindings[6]
                , (TextView) bindings[5]
                , (AutoCompleteTextView) bindings[1]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (Spinner) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.autocompleteTextView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the watcher is installed and the initial text written.
        invalidateAll();
    }

    /**
     * 11 is the bindings array size: indices 0 to 10, the highest being container at 10.
     */
    public SelectDiagnosisFragmentLayoutDatabindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, which is still covered because the
            // text check tests 0x5, which includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 goes to setHandler and 65 to setPartName. Any other id returns false so the caller
        // knows it was not taken, and a value of the wrong type throws ClassCastException.
        if (30 == variableId) {
            setHandler((AddJobRequestFragmentHandler) variable);
        }
        else if (65 == variableId) {
            setPartName((MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddJobRequestFragmentHandler Handler) {
        // Stored without a dirty bit or rebind; executeBindings never reads mHandler.
        this.mHandler = Handler;
    }
    @Override
    public void setPartName(@Nullable MutableLiveDataString PartName) {
        // Moves observation from the previous LiveData to this one in slot 0 before the field is
        // replaced.
        updateLiveDataRegistration(0, PartName);
        this.mPartName = PartName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other slot returns false, meaning nothing needs
                // rebinding.
                return onChangePartName((MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartName(MutableLiveDataString PartName, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; returning true lets a rebind
        // be scheduled.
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
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String partNameValue = null;
        MutableLiveDataString partName = mPartName;


        // 0x5 is 0x1 or 0x4. For example, flags of 0x1 after a value change pass, and a null
        // LiveData yields null text.
        if ((dirtyFlags & 0x5L) != 0) {
                    partNameValue = ((partName) != null) ? (partName.getValue()) : (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.autocompleteTextView, partNameValue);
        }
        // Only the full pass installs the watcher, so repeated setPartName calls do not add more
        // watchers.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.autocompleteTextView, null, null, null, autocompleteTextViewandroidTextAttrChanged);
        }
    }
}
