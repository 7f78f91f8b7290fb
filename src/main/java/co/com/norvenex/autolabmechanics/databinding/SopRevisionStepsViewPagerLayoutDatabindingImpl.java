/*
 * Connects a screen with a view pager and back and next buttons to a handler object and to an
 * observed holder of the pager adapter. The constructor takes the views that mapBindings collects
 * into an indexed array, clears their tags, creates two click callbacks and schedules a full
 * rebind. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then reads and clears those bits under a lock and applies only the parts they cover. Clicks come
 * back through _internalCallbackOnClick, which picks the handler method by source id and reads the
 * handler at click time.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

/**
 * Implements the Listener interface so that both OnClickListener objects built in the constructor
 * forward their clicks to _internalCallbackOnClick here.
 */
public class SopRevisionStepsViewPagerLayoutDatabindingImpl extends SopRevisionStepsViewPagerLayoutDatabinding implements co.com.norvenex.autolabmechanics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 11 of the bindings array; slots 0 to 3 (root, view pager,
        // back and next buttons) are filled without an id entry and are then cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.constraint_layout, 6);
        sViewsWithIds.put(R.id.line_menu_horizontal_guideline, 7);
        sViewsWithIds.put(R.id.button_height_guideline, 8);
        sViewsWithIds.put(R.id.line_left_guideline, 9);
        sViewsWithIds.put(R.id.line_right_guideline, 10);
        sViewsWithIds.put(R.id.line_menu_guideline, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SopRevisionStepsViewPagerLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11, so it must exceed
        // the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SopRevisionStepsViewPagerLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the adapter holder is observed, under
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (co.com.norvenex.autolabmechanics.view.CustomViewPager) bindings[1]
            );
        // Tags are cleared once the views are mapped, so the views keep no tag that was used to
        // find them.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 1);
        mCallback4 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches both click listeners and
        // applies the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; this is harmless because 0x4
                // also passes the 0x5 test, so the adapter is still applied.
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
        // 30 and 1 must match the ids passed to notifyPropertyChanged in setHandler and
        // setAdapter; an unknown id returns false and changes nothing.
        if (30 == variableId) {
            setHandler((SopRevisionStepsViewPagerLayoutHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests, so a new handler changes no view;
     * clicks pick it up because they read mHandler when they happen.
     */
    public void setHandler(@Nullable SopRevisionStepsViewPagerLayoutHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter Adapter) {
        // Registers the holder at local field id 0 so that changes to its value reach
        // onFieldChange; this must use the same id that onFieldChange switches on.
        updateLiveDataRegistration(0, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the adapter registered in setAdapter, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter Adapter, int fieldId) {
        // fieldId 0 means the observed value itself changed; setting bit 0x1 and returning true
        // makes the next pass re-read adapter.getValue().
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
        // Copying and clearing under the lock means bits that setters set during this pass stay
        // for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SopRevisionStepsViewPagerLayoutHandler handler = mHandler;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter adapter = mAdapter;
        androidx.viewpager.widget.PagerAdapter adapterValue = null;

        // 0x5 combines the adapter bit 0x1 with the full-rebind bit 0x4; for example, after
        // setAdapter alone the flags are 0x1, so the value is read but the listeners are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (adapter != null) {
                        // read adapter.value
                        adapterValue = adapter.getValue();
                    }
        }
        // The listeners are attached only on a full rebind, because they call through to whatever
        // handler is current at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null holder leaves adapterValue null, and that null is passed to
            // setViewPagerAdapter.
            co.com.norvenex.autolabmechanics.databinding.adapters.ViewPagerKt.setViewPagerAdapter(this.viewPager, adapterValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SopRevisionStepsViewPagerLayoutHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read once so that the null check and the call use the same reference;
        // with a null handler, clicks do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        switch(sourceId) {
            case 2: {
                if (handlerJavaLangObjectNull) {


                    co.com.norvenex.autolabmechanics.databinding.helper.ForceCastHelper.forceCastToButton(callbackArg_0);
                    handler.onNextButtonClicked(co.com.norvenex.autolabmechanics.databinding.helper.ForceCastHelper.forceCastToButton(callbackArg_0));
                }
                break;
            }
            case 1: {
                if (handlerJavaLangObjectNull) {


                    co.com.norvenex.autolabmechanics.databinding.helper.ForceCastHelper.forceCastToButton(callbackArg_0);
                    handler.onBackButtonClicked(co.com.norvenex.autolabmechanics.databinding.helper.ForceCastHelper.forceCastToButton(callbackArg_0));
                }
                break;
            }
        }
    }
    // callbacks
    private final co.com.norvenex.autolabmechanics.generated.callback.OnClickListener mCallback3;
    /**
     * The next-button listener, carrying source id 2; mCallback3 carries id 1 for the back button.
     */
    private final co.com.norvenex.autolabmechanics.generated.callback.OnClickListener mCallback4;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): handler
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
