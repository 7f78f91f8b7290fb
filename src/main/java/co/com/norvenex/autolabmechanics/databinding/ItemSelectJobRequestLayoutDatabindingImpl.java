/*
 * Binds an observable job name to the title text of a selectable job request row. setJobName
 * registers the observable in slot 0 and sets bit 0x1, changes inside the observable return
 * through onFieldChange with the same bit, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and, when either bit is set, reads the name and writes it to the
 * title view. The checkbox is only looked up, never written.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ItemSelectJobRequestLayoutDatabindingImpl extends ItemSelectJobRequestLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The checkbox has no binding expression, so it is found by its id and placed at slot 2.
        // Slot 1 is the title view and slot 0 is the root.
        sViewsWithIds.put(R.id.checkbox_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectJobRequestLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: root, title and checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectJobRequestLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the job name. A view of the wrong type at slot 1 or 2 fails its
        // cast.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the title's tag, then tags the root with this binding so the binding can be
        // recovered from the row view.
        this.jobRequestTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the invalidate-all bit. Mask 0x3 includes it, so the title is rewritten even when the
     * name bit is clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 51 is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setJobName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering first drops the listener on any earlier observable. Passing null unregisters the
     * slot and leads to null title text.
     */
    @Override
    public void setJobName(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString JobName) {
        updateRegistration(0, JobName);
        this.mJobName = JobName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the name dirty. Other ids return false and cause no rebind.
     */
    private boolean onChangeJobName(co.com.norvenex.autolabmechanics.kotlin.ObservableString JobName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared in one locked step, so a change during the pass survives for
     * the next one. Example: after setJobName the bits are 0x1; 0x1 & 0x3 is nonzero, so the name
     * is read and set on the title.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString jobName = mJobName;

        java.lang.String jobNameGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (jobName != null) {
                    // read jobName.get()
                    jobNameGet = jobName.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobRequestTitleTextView, jobNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobName
    flag mapping end*/
}
