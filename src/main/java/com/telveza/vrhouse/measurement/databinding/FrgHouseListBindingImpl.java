/*
 * Implements the house list binding by mapping the layout's views. Whenever the fragment is set or
 * the binding is invalidated, it hands the fragment's refresh and load-more commands to the
 * refresh layout. No observable fields are tracked, and the view model is stored but never read
 * during binding.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

public class FrgHouseListBindingImpl extends FrgHouseListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler is located by its id and stored in slot 2, so, unlike the refresh layout
        // and the root, it needs no setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_recycler, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgHouseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root at 0, the refresh layout at 1 and the recycler at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FrgHouseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.homeSmartRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with bit 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 and 12 are the variable ids for view and viewModel; any other id returns false.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.list.HouseListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.list.HouseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.list.HouseListFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.list.HouseListViewModel ViewModel) {
        // executeBindings never reads the view model, so this setter sets no flag and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setView during the pass triggers a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.measurement.feature.home.house.list.HouseListFragment view = mView;
        com.ralmedex.stone.action.Command viewLoadMore = null;
        com.ralmedex.stone.action.Command viewRefresh = null;

        // 0x5 is bit 0 (view) plus bit 2 (invalidate). If the fragment is null, both commands stay
        // null and are passed on that way.
        if ((dirtyFlags & 0x5L) != 0) {



                if (view != null) {
                    // read view.loadMore
                    viewLoadMore = view.getLoadMore();
                    // read view.refresh
                    viewRefresh = view.getRefresh();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The refresh and load-more commands are applied in one call, so they are always
            // updated together.
            com.telveza.vrhouse.measurement.base.BindingViewKt.setRefreshLayout(this.homeSmartRefresh, viewRefresh, viewLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
