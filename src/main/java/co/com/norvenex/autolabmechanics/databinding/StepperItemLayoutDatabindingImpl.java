/*
 * Connects the views of a stepper item row to six bindable values and tracks which of them changed
 * in a bit mask. The constructor maps the inflated hierarchy into a 14-slot array, passes thirteen
 * views to the parent class and keeps the root LinearLayout, then marks a full invalidation. The
 * setters and setVariable only store the values. onFieldChange and its six helpers each set one
 * bit in mDirtyFlags, and executeBindings clears the mask without writing to any view. After the
 * field initializer, each read or change of the mask happens under the instance lock.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class StepperItemLayoutDatabindingImpl extends StepperItemLayoutDatabinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so the listed slots run 1 to 13 and the array size passed in the constructor
        // is 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_view_constraint_layout, 1);
        sViewsWithIds.put(R.id.first_line_view_guideline, 2);
        sViewsWithIds.put(R.id.top_line_view, 3);
        sViewsWithIds.put(R.id.first_guideline, 4);
        sViewsWithIds.put(R.id.second_guideline, 5);
        sViewsWithIds.put(R.id.third_guideline, 6);
        sViewsWithIds.put(R.id.circle_text_view, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
        sViewsWithIds.put(R.id.content_text_view, 9);
        sViewsWithIds.put(R.id.icon_image_button, 10);
        sViewsWithIds.put(R.id.second_view_constraint_layout, 11);
        sViewsWithIds.put(R.id.second_line_view_guideline, 12);
        sViewsWithIds.put(R.id.bottom_line_view, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepperItemLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 14 entries, one per slot. The size must stay one more
        // than the largest slot in sViewsWithIds, or the read of bindings[13] below goes out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StepperItemLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of locally observed fields, matching the six cases in onFieldChange.
        // The views are passed in the parent constructor's order, not in slot order:
        // bottom_line_view sits at slot 13 yet is passed first.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root. setRootTag then stores this binding on root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the single 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already set are dropped and only the
                // full-refresh bit remains until the next change.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts variable to the matching type and calls its setter, so a value of
        // the wrong type throws ClassCastException here. An unknown id changes nothing and returns
        // false.
        if (44 == variableId) {
            setIsLast((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (101 == variableId) {
            setText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else if (34 == variableId) {
            setIcon((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataDrawable) variable);
        }
        else if (41 == variableId) {
            setIsFirst((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (8 == variableId) {
            setCircleColor((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataColor) variable);
        }
        else if (61 == variableId) {
            setNumber((co.com.norvenex.autolabmechanics.kotlin.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsLast) {
        // Only stores the reference. No listener is registered, no dirty bit is set and no rebind
        // is requested; the other five setters below behave the same way.
        this.mIsLast = IsLast;
    }
    @Override
    public void setText(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Text) {
        this.mText = Text;
    }
    @Override
    public void setIcon(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataDrawable Icon) {
        this.mIcon = Icon;
    }
    @Override
    public void setIsFirst(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsFirst) {
        this.mIsFirst = IsFirst;
    }
    @Override
    public void setCircleColor(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataColor CircleColor) {
        this.mCircleColor = CircleColor;
    }
    @Override
    public void setNumber(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString Number) {
        this.mNumber = Number;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slots 0 to 5 route to the
        // six helpers in flag order, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLast((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 1 :
                return onChangeText((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
            case 2 :
                return onChangeIcon((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataDrawable) object, fieldId);
            case 3 :
                return onChangeIsFirst((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 4 :
                return onChangeCircleColor((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataColor) object, fieldId);
            case 5 :
                return onChangeNumber((co.com.norvenex.autolabmechanics.kotlin.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLast(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsLast, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true. A change to any other property
        // returns false, so the caller does not count it as needing a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 stands for isLast, and the other helpers use 0x2 to 0x20 in the same
                    // way. Changes to isLast and then number before a rebind therefore leave 0x21.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(co.com.norvenex.autolabmechanics.kotlin.ObservableString Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataDrawable Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFirst(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleColor(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataColor CircleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumber(co.com.norvenex.autolabmechanics.kotlin.ObservableString Number, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit in one step and writes nothing to the views. After it runs,
            // hasPendingBindings returns false until a field change or invalidateAll sets a bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): text
        flag 2 (0x4L): icon
        flag 3 (0x8L): isFirst
        flag 4 (0x10L): circleColor
        flag 5 (0x20L): number
        flag 6 (0x40L): null
    flag mapping end*/
}
