/*
 * Wires the steps view-pager layout: back and next buttons report clicks to a handler, and the
 * CustomViewPager takes its adapter from a MutableLiveDataPagerAdapter. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under a lock and reattaches
 * the click listeners on a full pass. When the adapter is dirty, or on a full pass, it passes
 * adapter.value to ViewPagerKt.setViewPagerAdapter. Clicks go through numbered callbacks into
 * _internalCallbackOnClick, which reads the current handler and passes the clicked view on.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.com.norvenex.autolabmechanics.R;

public class VehicleRevisionStepsViewPagerLayoutDatabindingImpl extends VehicleRevisionStepsViewPagerLayoutDatabinding implements co.com.norvenex.autolabmechanics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is found only by id, into slot 4; it takes no bound values.
        sViewsWithIds.put(R.id.recycler_height_guideline, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public VehicleRevisionStepsViewPagerLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VehicleRevisionStepsViewPagerLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and doubles as constraintLayout; the pager is slot 1, back is 2 and
        // next is 3. The 1 means one observed local field, the adapter.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (co.com.norvenex.autolabmechanics.view.CustomViewPager) bindings[1]
            );
        this.backButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.nextButton.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and both masks in executeBindings contain it. A full pass
                // therefore attaches the listeners and reapplies the adapter.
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
        // Id 30 is handler and 1 is adapter; any other id returns false and changes nothing.
        if (30 == variableId) {
            setHandler((VehicleRevisionStepsViewPagerLayoutHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable VehicleRevisionStepsViewPagerLayoutHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Nothing in executeBindings reads bit 0x2, because clicks fetch the handler at click
            // time. The bit only marks a pending pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter Adapter) {
        // Observes the LiveData as local field 0, so a new adapter value reaches onFieldChange and
        // sets bit 0x1.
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
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter Adapter, int fieldId) {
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
        // Take and clear the flags under the lock, so updates arriving mid-pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleRevisionStepsViewPagerLayoutHandler handler = mHandler;
        androidx.viewpager.widget.PagerAdapter adapterValue = null;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter adapter = mAdapter;

        // Example: a new adapter value sets 0x1. Since 0x1 & 0x5 is nonzero, the value is reread;
        // since 0x1 & 0x4 is zero, the listeners stay as they are. A null adapter leaves
        // adapterValue null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (adapter != null) {
                    // read adapter.value
                    adapterValue = adapter.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives null when no adapter LiveData is bound or when that LiveData holds null.
            co.com.norvenex.autolabmechanics.databinding.adapters.ViewPagerKt.setViewPagerAdapter(this.viewPager, adapterValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler
                VehicleRevisionStepsViewPagerLayoutHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The clicked view goes through ForceCastHelper.forceCastToButton before
                    // reaching the handler. With no handler set, the click is ignored.
                    handler.onBackButtonClicked((android.widget.Button) co.com.norvenex.autolabmechanics.databinding.helper.ForceCastHelper.forceCastToButton(callbackArg_0));
                }
                break;
            }
            case 2: {
                // handler
                VehicleRevisionStepsViewPagerLayoutHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onNextButtonClicked((android.widget.Button) co.com.norvenex.autolabmechanics.databinding.helper.ForceCastHelper.forceCastToButton(callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
