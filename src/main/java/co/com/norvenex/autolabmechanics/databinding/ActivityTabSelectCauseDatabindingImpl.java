/*
 * Concrete binding for activity_tab_select_cause that connects the adapter variable to the
 * recycler view. The constructor maps the inflated views into an array, clears their tags and
 * marks everything dirty. setAdapter and setVariable then set a dirty bit and request a rebind.
 * executeBindings later reads those bits under the same lock and applies the adapter only when its
 * bit or the invalidate-all bit is set.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

public class ActivityTabSelectCauseDatabindingImpl extends ActivityTabSelectCauseDatabinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only progressBarSmall is found by id, and it goes into slot 2. Slots 0 and 1 hold the
        // root and the recycler view, the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.progressBarSmall, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTabSelectCauseDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, the recycler view at 1 and the progress bar at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTabSelectCauseDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false, and the binding is left unchanged.
        if (1 == variableId) {
            setAdapter((co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // This only schedules a rebind. The recycler view receives the adapter when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter adapter = mAdapter;
        // Mask 0x3 covers both an adapter change and invalidateAll. After setAdapter the flags are
        // 0x1, and after invalidateAll they are 0x2. Either gives a non-zero AND, and the adapter,
        // which may be null, is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            co.com.norvenex.autolabmechanics.databinding.adapters.RecyclerViewKt.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
