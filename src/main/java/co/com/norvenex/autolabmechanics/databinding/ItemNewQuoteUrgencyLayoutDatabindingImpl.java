/*
 * Keeps lifetimeTextView showing the current value of an urgency ObservableString. setUrgencyText,
 * or a change callback from the registered observable, sets bit 0x1 of mDirtyFlags, invalidateAll
 * sets bit 0x2, and each path requests a rebind. executeBindings later takes and clears the flags
 * under the lock and, if either bit is set, reads the string and pushes it to the view. Every
 * access to mDirtyFlags is synchronized on this, so setters, callbacks and the binding pass see
 * one consistent value.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ItemNewQuoteUrgencyLayoutDatabindingImpl extends ItemNewQuoteUrgencyLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slot 0 (root) and slot
     * 1 (lifetimeTextView) are not in this map, and both have their tags cleared in the
     * constructor after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circle_guideline, 2);
        sViewsWithIds.put(R.id.vertical_top_line, 3);
        sViewsWithIds.put(R.id.done_circle_view, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.title_text_view, 6);
        sViewsWithIds.put(R.id.content_frame_layout, 7);
        sViewsWithIds.put(R.id.urgency_spinner, 8);
        sViewsWithIds.put(R.id.urgency_button, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1L, every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemNewQuoteUrgencyLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots, indices 0 through 9, matching the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewQuoteUrgencyLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which setUrgencyText registers.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared once the views have been located, so the binding markers do not stay on
        // them.
        this.lifetimeTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so a later lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone refreshes every binding, because
                // executeBindings tests the mask 0x3.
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
        // 107 is the binding id of the urgencyText variable
        if (107 == variableId) {
            setUrgencyText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrgencyText(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString UrgencyText) {
        // Moves the change listener from any previous observable to this one at local id 0, so
        // later changes reach onFieldChange; with null, no observable stays registered.
        updateRegistration(0, UrgencyText);
        this.mUrgencyText = UrgencyText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the urgencyText property changed.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeUrgencyText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUrgencyText(co.com.norvenex.autolabmechanics.kotlin.ObservableString UrgencyText, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; returning false for
        // any other id means no rebind is requested.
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
            // Snapshot and clear happen inside one lock, so a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.kotlin.ObservableString urgencyText = mUrgencyText;
        java.lang.String urgencyTextGet = null;

        // Example: after setUrgencyText the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is
        // read; after invalidateAll, 0x2 & 0x3 = 0x2 gives the same result; with flags 0, nothing
        // is read or set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable leaves urgencyTextGet null, so the view receives null text.
                if (urgencyText != null) {
                    // read urgencyText.get()
                    urgencyTextGet = urgencyText.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifetimeTextView, urgencyTextGet);
        }
    }

}
