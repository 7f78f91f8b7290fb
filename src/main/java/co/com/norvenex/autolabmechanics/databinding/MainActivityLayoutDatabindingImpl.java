/*
 * Binds the main screen layout to a set of observable values. Three LiveData strings fill text
 * views, a LiveData Boolean and a LiveData listener drive the SwipeRefreshLayout, and an adapter
 * is set on the RecyclerView. Each observed setter stores its value, registers the LiveData in a
 * numbered slot, sets a bit in mDirtyFlags and requests a rebind. LiveData updates arrive through
 * onFieldChange and set the same bits. executeBindings later takes and clears the flags, reads
 * only the values whose bits are set and writes only the matching views. mDirtyFlags is shared by
 * setters, change callbacks and the binding pass, so each read and write of it in these methods is
 * synchronized.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.com.norvenex.autolabmechanics.R;

public class MainActivityLayoutDatabindingImpl extends MainActivityLayoutDatabinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots 6 to 12 of the array built by mapBindings. Slots 0 to 5 hold the
        // remaining views, which the private constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.actual_utilization_text_view, 8);
        sViewsWithIds.put(R.id.actual_billable_utilization_text_view, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
        sViewsWithIds.put(R.id.day_delay_text_view, 11);
        sViewsWithIds.put(R.id.middle_guideline, 12);
    }
    /**
     * Slot 0, the root of the layout.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1; the refreshing state, spinner color and refresh listener are all applied to this
     * view.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * Slot 4; shows the billable utilization text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // One bit per observed variable; 0x200L forces a full rebind
    private long mDirtyFlags = -1;

    /**
     * On create
     *
     * @param bindingComponent DataBindingComponent
     * @param root Root view
     */
    public MainActivityLayoutDatabindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 13-slot array (indices 0 to 12), which the
        // private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     *
     * @param bindingComponent DataBindingComponent
     * @param root Root view
     */
    private MainActivityLayoutDatabindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange. The
        // argument order follows the superclass constructor, so each slot index must match the
        // view type it is cast to here.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Once the bound views are held in fields, their tags are reset to null, so the layout
        // tags used to locate them do not stay on the views.
        this.dayDelayValueTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.utilizationTextView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full rebind so every view gets its first values, including the refresh
        // color, which is set only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in. 0x200 alone matches every mask in
            // executeBindings, so all values are re-read and all views rewritten.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from the moment any setter or change callback sets a bit until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId is the binding variable id; an id not listed below changes nothing and the
        // method returns false. Each branch casts, so a value of the wrong type throws
        // ClassCastException, while null passes the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setBillableUtilization((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        } else if (95 == variableId) {
            setSwipeToRefreshListener((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataSwipeToRefreshListener) variable);
        } else if (83 == variableId) {
            setRefreshing((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        } else if (30 == variableId) {
            setHandler((OpenWhatsappConversationHandler) variable);
        } else if (17 == variableId) {
            setDelay((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        } else if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.SchedulerJobChunkRecyclerAdapter) variable);
        } else if (39 == variableId) {
            setIsError((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        } else if (102 == variableId) {
            setTime((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        } else if (110 == variableId) {
            setUtilization((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBillableUtilization(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString BillableUtilization) {
        // Slot 0 of the LiveData registrations. This replaces any earlier observer in that slot,
        // so changes of the new LiveData reach onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) BillableUtilization);
        this.mBillableUtilization = BillableUtilization;
        synchronized(this) {
            // Bit 0x1 selects the billable utilization read and the mboundView4 text write in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under variable id 4, the same id that setVariable dispatches
        // on.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // share one binding pass.
        super.requestRebind();
    }
    @Override
    public void setSwipeToRefreshListener(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataSwipeToRefreshListener SwipeToRefreshListener) {
        // Slot 1 and bit 0x2, which drive the refresh listener on mboundView1.
        updateLiveDataRegistration(1, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataSwipeToRefreshListener) SwipeToRefreshListener);
        this.mSwipeToRefreshListener = SwipeToRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean Refreshing) {
        // Slot 2 and bit 0x4, which drive the refreshing state on mboundView1.
        updateLiveDataRegistration(2, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) Refreshing);
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable OpenWhatsappConversationHandler Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setDelay(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Delay) {
        // Slot 3 and bit 0x8, which drive the dayDelayValueTextView text.
        updateLiveDataRegistration(3, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) Delay);
        this.mDelay = Delay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.SchedulerJobChunkRecyclerAdapter Adapter) {
        // The adapter is a plain value, not a LiveData, so it is not registered for observation;
        // its bit 0x100 sits apart from the slot bits.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsError) {
        this.mIsError = IsError;
    }
    @Override
    public void setTime(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Time) {
        this.mTime = Time;
    }
    @Override
    public void setUtilization(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Utilization) {
        // Slot 6 and bit 0x40, which drive the utilizationTextView text.
        updateLiveDataRegistration(6, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) Utilization);
        this.mUtilization = Utilization;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used by the setters; each case sends a slot to the
        // handler that sets its dirty bit. Returning true tells the base class a rebind is needed,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBillableUtilization((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 1 :
                return onChangeSwipeToRefreshListener((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataSwipeToRefreshListener) object, fieldId);
            case 2 :
                return onChangeRefreshing((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 3 :
                return onChangeDelay((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 4 :
                return onChangeIsError((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 5 :
                return onChangeTime((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 6 :
                return onChangeUtilization((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillableUtilization(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString BillableUtilization, int fieldId) {
        // fieldId 0 stands for a change of the whole observed object, which is how a LiveData
        // value change is reported. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeToRefreshListener(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataSwipeToRefreshListener SwipeToRefreshListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelay(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Delay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsError(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUtilization(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Utilization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them in one locked step. A change that arrives during
        // this pass then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one set of references even if a
        // setter runs meanwhile.
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString billableUtilization = mBillableUtilization;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataSwipeToRefreshListener swipeToRefreshListener = mSwipeToRefreshListener;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean refreshing = mRefreshing;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString delay = mDelay;
        // Each value stays null when its LiveData is null or its bit is not set.
        java.lang.String billableUtilizationValue = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener swipeToRefreshListenerValue = null;
        co.com.norvenex.autolabmechanics.adapter.SchedulerJobChunkRecyclerAdapter adapter = mAdapter;
        java.lang.Boolean refreshingValue = null;
        java.lang.String delayValue = null;
        java.lang.String utilizationValue = null;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString utilization = mUtilization;

        // Each mask pairs a variable's bit with 0x200, so the value is read on its own change or
        // on a full rebind. Example: after only setDelay, dirtyFlags is 0x8. Then 0x8 & 0x208 is
        // nonzero, so delay is read, while 0x8 & 0x201 is 0, so billable utilization is skipped.
        if ((dirtyFlags & 0x201L) != 0) {
                if (billableUtilization != null) {
                    // read billableUtilization.value
                    billableUtilizationValue = billableUtilization.getValue();
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {
                if (swipeToRefreshListener != null) {
                    // read swipeToRefreshListener.value
                    swipeToRefreshListenerValue = swipeToRefreshListener.getValue();
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {
                if (refreshing != null) {
                    // read refreshing.value
                    refreshingValue = refreshing.getValue();
                }
        }
        if ((dirtyFlags & 0x208L) != 0) {
                if (delay != null) {
                    // read delay.value
                    delayValue = delay.getValue();
                }
        }
        if ((dirtyFlags & 0x240L) != 0) {
                if (utilization != null) {
                    // read utilization.value
                    utilizationValue = utilization.getValue();
                }
        }
        // Each write uses the same mask as its read, so a view is never set from a value that
        // stayed null only because its read was skipped.
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayDelayValueTextView, delayValue);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // A null refreshingValue, from a null LiveData or one with no value, is passed on to
            // setRefreshing unchanged.
            co.com.norvenex.autolabmechanics.databinding.adapters.SwipeRefreshLayoutKt.setRefreshing(this.mboundView1, refreshingValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The spinner color is constant, so it is applied only on a full rebind (0x200).
            co.com.norvenex.autolabmechanics.databinding.adapters.SwipeRefreshLayoutKt.setColor(this.mboundView1, R.color.secondaryColor);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            co.com.norvenex.autolabmechanics.databinding.adapters.SwipeRefreshLayoutKt.setListener(this.mboundView1, swipeToRefreshListenerValue);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, billableUtilizationValue);
        }
        // 0x300 combines the adapter bit 0x100 with the full-rebind bit. The adapter field is used
        // directly, with no value to read.
        if ((dirtyFlags & 0x300L) != 0) {
            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.utilizationTextView, utilizationValue);
        }
    }
}
