/*
 * Binds the find-service step in both directions: the job name ObservableString fills the
 * AutoCompleteTextView, and text typed there is written back into the same observable. setJobName
 * registers the observable in slot 0 and sets dirty bit 0x1. Change events set 0x1 for slot 0 or
 * 0x2 for slot 1, and invalidateAll sets 0x4. executeBindings pushes the text when 0x1 or 0x4 is
 * set, and installs the text watcher that drives the inverse listener only on 0x4. The listener
 * keeps no state of its own and reads mJobName on each change.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ItemNewQuoteFindServiceLayoutDatabindingImpl extends ItemNewQuoteFindServiceLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry here, yet bindings[1] is read as the autocomplete view. With the
        // root at 0 and ids up to 11, that makes the 12 slots requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circle_guideline, 2);
        sViewsWithIds.put(R.id.vertical_top_line, 3);
        sViewsWithIds.put(R.id.done_circle_view, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.title_text_view, 6);
        sViewsWithIds.put(R.id.add_image_view, 7);
        sViewsWithIds.put(R.id.content_frame_layout, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.add_service_button, 10);
        sViewsWithIds.put(R.id.continue_button, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewQuoteFindServiceLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNewQuoteFindServiceLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots 0 and 1, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.autocompleteTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so autocompleteTextViewandroidTextAttrChanged already
        // exists when a pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, kept apart from 0x1 and 0x2, which belong to the two
                // observable slots.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51 is also the id setJobName passes to notifyPropertyChanged; 51 and 2 select the two
        // setters. Any other id returns false.
        if (51 == variableId) {
            setJobName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (2 == variableId) {
            setAddNewService((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJobName(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString JobName) {
        // Moves the slot 0 listener to the new observable, or drops it for null, so edits to a
        // replaced observable no longer reach this binding.
        updateRegistration(0, JobName);
        this.mJobName = JobName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        // Only schedules a pass, so it merges with other changes made before the next frame.
        super.requestRebind();
    }
    public void setAddNewService(@Nullable androidx.databinding.ObservableBoolean AddNewService) {
        this.mAddNewService = AddNewService;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobName((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 1 :
                return onChangeAddNewService((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobName(co.com.norvenex.autolabmechanics.kotlin.ObservableString JobName, int fieldId) {
        // Only field id 0 counts as a change. Other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddNewService(androidx.databinding.ObservableBoolean AddNewService, int fieldId) {
        // Same rule as onChangeJobName, but for slot 1, marking bit 0x2.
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
            // Taking and zeroing the flags under the lock means a change during the pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString jobName = mJobName;

        java.lang.String jobNameGet = null;
        // 0x5 combines 0x1, the job name, with 0x4, a full rebind. Example: right after
        // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the text is read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (jobName != null) {
                    // read jobName.get()
                    jobNameGet = jobName.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter leaves the view alone when the new text equals what it already shows. So
            // a value that came from the user's own typing is not pushed back into the view again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autocompleteTextView, jobNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind (0x4), not on every job name change. The watcher it
            // attaches calls autocompleteTextViewandroidTextAttrChanged after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autocompleteTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autocompleteTextViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads the current text of autocompleteTextView and stores it in mJobName, the reverse of the
     * text binding above.
     */
    private androidx.databinding.InverseBindingListener autocompleteTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of jobName.get()
            //         is jobName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autocompleteTextView);
            // jobName != null
            boolean jobNameJavaLangObjectNull = false;
            // jobName
            co.com.norvenex.autolabmechanics.kotlin.ObservableString jobName = mJobName;
            // jobName != null
            jobNameJavaLangObjectNull = (jobName) != (null);
            // With no observable set, the typed text is dropped instead of stored.
            if (jobNameJavaLangObjectNull) {



                // If set notifies, onChangeJobName marks 0x1, and the next pass writes back the
                // same text, which setText ignores as unchanged.
                jobName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
