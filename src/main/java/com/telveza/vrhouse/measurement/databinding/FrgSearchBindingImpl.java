/*
 * Implements the search screen binding. It wires the SearchFragment's back action and editor
 * listener onto the cancel text and search field, shows the view model's remind text, and swaps
 * between that text and the result list according to showList. Setters and the two observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-reads just the sources whose masks match, and re-registers listeners on remind
 * and showList. Flag access is synchronized on the binding.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.action.Command;

public class FrgSearchBindingImpl extends FrgSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the search background view and the icon are looked up by id, into slots 5 and 6
        // after the tagged views in 0 to 4; the array size of 7 must cover every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_search, 5);
        sViewsWithIds.put(R.id.icon_search, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public FrgSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrgSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable fields, matching slots 0 (remind) and 1 (showList) used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        this.etSearch.setTag(null);
        // The TextView in slot 3 shows the remind text and has no public field in the base class,
        // so this class keeps it.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvSearch.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x14, 0x19, 0x1a), so it alone
                // makes the next pass touch every view.
                mDirtyFlags = 0x10L;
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
        // 11 and 12 are the same ids the setters pass to notifyPropertyChanged; other ids return
        // false without changing anything.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.search.SearchFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.search.SearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 matches only mask 0x14, so a new fragment rebinds the editor listener and cancel
            // action but not the remind text or list visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model re-reads remind and showList and
            // moves both listeners to its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemind((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemind(androidx.databinding.ObservableField<java.lang.String> ViewModelRemind, int fieldId) {
        // Only fieldId 0 counts as a change here; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowList(androidx.databinding.ObservableBoolean ViewModelShowList, int fieldId) {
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
            // Zeroing under the lock means changes that arrive mid-pass set new bits and cause
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelShowListGet = false;
        com.telveza.vrhouse.measurement.feature.home.house.search.SearchFragment View = mView;
        boolean viewModelShowList = false;
        java.lang.String viewModelRemindGet = null;
        com.telveza.vrhouse.measurement.feature.home.house.search.SearchViewModel ViewModel = mViewModel;
        android.widget.TextView.OnEditorActionListener viewEditListener = null;
        androidx.databinding.ObservableBoolean ViewModelShowList = null;
        Command viewBackAction = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRemind = null;

        if ((dirtyFlags & 0x14L) != 0) {
            // With a null fragment both handlers stay null and are passed on as null below.
            if (View != null) {
                // read view::getBackAction
                viewBackAction = View.getBackAction();
                // read view::getEditListener
                viewEditListener = View.getEditListener();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.remind
                    ViewModelRemind = ViewModel.getRemind();
                }
                // Slot 0 is re-registered on every pass through here, so the listener follows
                // whichever view model is current.
                updateRegistration(0, ViewModelRemind);


                if (ViewModelRemind != null) {
                    // read viewModel.remind.get()
                    viewModelRemindGet = ViewModelRemind.get();
                }
        }
        // The negated value drives the remind text, so it and the list are always shown opposite
        // each other: showList true shows rvSearch and hides mboundView3, while a null view model
        // or observable leaves the read at false, showing the remind text and hiding the list.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.showList
                    ViewModelShowList = ViewModel.getShowList();
                }
                updateRegistration(1, ViewModelShowList);


                if (ViewModelShowList != null) {
                    // read viewModel.showList.get()
                    ViewModelShowListGet = ViewModelShowList.get();
                }


                // read !viewModel.showList.get()
                viewModelShowList = !ViewModelShowListGet;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.telveza.vrhouse.measurement.base.BindingViewKt.setActionListener(this.etSearch, viewEditListener);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvCancel, viewBackAction);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on a remind change, a new view model or invalidate all; with no view model the
            // text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRemindGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView3, viewModelShowList);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.rvSearch, ViewModelShowListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remind
        flag 1 (0x2L): viewModel.showList
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
