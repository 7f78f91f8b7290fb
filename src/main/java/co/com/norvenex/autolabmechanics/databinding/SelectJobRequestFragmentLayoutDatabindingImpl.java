/*
 * Concrete binding for fragment_select_job_request that syncs two text fields with LiveData
 * strings and enables or disables one of them from a LiveData boolean. Each setter observes its
 * LiveData in its own slot and sets one dirty bit: 0x1 for estimated labor time, 0x2 for job name,
 * 0x4 for the enabled flag. 0x8 marks a full rebind from invalidateAll. onFieldChange maps
 * LiveData updates back to the same bits. executeBindings reads and clears the flags under the
 * lock, then refreshes only the views whose bits are set. The full pass installs text watchers
 * whose listeners push edits back into the two strings.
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
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SelectJobRequestFragmentLayoutDatabindingImpl extends SelectJobRequestFragmentLayoutDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices 0, 1 and 2 (root ScrollView, autocomplete view, labor-time edit text) are absent
     * because they are located by binding tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.job_type_text_view, 4);
        sViewsWithIds.put(R.id.job_types_spinner, 5);
        sViewsWithIds.put(R.id.inner_container, 6);
        sViewsWithIds.put(R.id.estimated_labor_Time_text_input_layout, 7);
        sViewsWithIds.put(R.id.urgency_level_text_view, 8);
        sViewsWithIds.put(R.id.spinner, 9);
    }

    @NonNull
    private final ScrollView mboundView0;
    /**
     * The labor-time edit text. It has no public field and is reached only through this private
     * reference.
     */
    @NonNull
    private final TextInputEditText mboundView2;

    /**
     * Installed in the full pass. While mJobName is null, edits are not stored.
     */
    private InverseBindingListener autocompleteTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into mJobName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(autocompleteTextView);
            MutableLiveDataString dev = mJobName;
            boolean devJavaLangObjectNull = false;

            devJavaLangObjectNull = (dev) != (null);
            if (devJavaLangObjectNull) {
                dev.setValue(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs on each text change of mboundView2; while mEstimatedLaborTime is null, the edit is not
     * stored.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into mEstimatedLaborTime
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            MutableLiveDataString dev = mEstimatedLaborTime;
            boolean devJavaLangObjectNull = false;

            devJavaLangObjectNull = (dev) != (null);
            if (devJavaLangObjectNull) {
                dev.setValue(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    private SelectJobRequestFragmentLayoutDatabindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 observed slots: 0 for estimated labor time, 1 for job name, 2 for the enabled flag.
        super(bindingComponent, root, 3
                , (AutoCompleteTextView) bindings[1]
                , (TextInputLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (Spinner) bindings[5]
                , (Spinner) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.autocompleteTextView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 10 is the bindings array size: indices 0 to 9, the highest being spinner at 9.
     */
    public SelectJobRequestFragmentLayoutDatabindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x8 still refreshes every view, because each check in
            // executeBindings includes 0x8 (0x9, 0xa, 0xc).
            mDirtyFlags = 0x8L;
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
        // Id 25 sets estimated labor time, 51 job name and 43 the enabled flag. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (25 == variableId) {
            setEstimatedLaborTime((MutableLiveDataString) variable);
        }
        else if (51 == variableId) {
            setJobName((MutableLiveDataString) variable);
        }
        else if (43 == variableId) {
            setIsLaborTimeEnabled((MutableLiveDataBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimatedLaborTime(@Nullable MutableLiveDataString EstimatedLaborTime) {
        // The slot number passed here must match the case in onFieldChange, or updates would raise
        // the wrong dirty bit.
        updateLiveDataRegistration(0, EstimatedLaborTime);
        this.mEstimatedLaborTime = EstimatedLaborTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setJobName(@Nullable MutableLiveDataString JobName) {
        // Slot 1 and bit 0x2 pair with the job-name checks (0xa) in executeBindings.
        updateLiveDataRegistration(1, JobName);
        this.mJobName = JobName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsLaborTimeEnabled(@Nullable MutableLiveDataBoolean IsLaborTimeEnabled) {
        // Slot 2 and bit 0x4 pair with the enabled checks (0xc) in executeBindings.
        updateLiveDataRegistration(2, IsLaborTimeEnabled);
        this.mIsLaborTimeEnabled = IsLaborTimeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateLiveDataRegistration in one setter; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEstimatedLaborTime((MutableLiveDataString) object, fieldId);
            case 1 :
                return onChangeJobName((MutableLiveDataString) object, fieldId);
            case 2 :
                return onChangeIsLaborTimeEnabled((MutableLiveDataBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEstimatedLaborTime(MutableLiveDataString EstimatedLaborTime, int fieldId) {
        // fieldId 0 signals a LiveData value change. The same pattern holds for the other two
        // handlers, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobName(MutableLiveDataString JobName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLaborTimeEnabled(MutableLiveDataBoolean IsLaborTimeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String estimatedLaborTimeValue = null;
        MutableLiveDataString estimatedLaborTime = mEstimatedLaborTime;
        String jobNameValue = null;
        boolean laborTimeEnabled = false;
        MutableLiveDataString jobName = mJobName;
        MutableLiveDataBoolean isLaborTimeEnabled = mIsLaborTimeEnabled;
        Boolean isLaborTimeEnabledValue = null;


        // 0x9 means the labor time changed or a full pass. For example, a job-name update leaves
        // only 0x2, so this text is not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
                    estimatedLaborTimeValue = ((estimatedLaborTime) != null) ? (estimatedLaborTime.getValue()) : (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    jobNameValue = ((jobName) != null) ? (jobName.getValue()) : (null);
        }
        // safeUnbox turns a null Boolean into false, so a missing LiveData or unset value leaves
        // the edit text disabled.
        if ((dirtyFlags & 0xcL) != 0) {
                    isLaborTimeEnabledValue = ((isLaborTimeEnabled) != null) ? (isLaborTimeEnabled.getValue()) : (null);
                    laborTimeEnabled = ViewDataBinding.safeUnbox(isLaborTimeEnabledValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.autocompleteTextView, jobNameValue);
        }
        // Watchers are added only on the full pass, so later setter calls do not stack duplicates.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.autocompleteTextView, null, null, null, autocompleteTextViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Disabling keeps the current text; the text itself changes only under 0x9 below.
            this.mboundView2.setEnabled(laborTimeEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, estimatedLaborTimeValue);
        }
    }
}
