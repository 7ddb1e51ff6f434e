/*
 * Binds the frg_edit layout to an EditFragment, and the only effect is attaching the fragment's
 * backAction as the click handler of the ImageView in slot 1. Dirty bit 0x1 marks a new fragment
 * and 0x8 a full refresh; together they form the 0x9 mask checked in executeBindings.
 * setParentViewModel and setViewModel only store their values, without a dirty bit or rebind, and
 * no observable fields are registered. So changing those two variables changes no view.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class FrgEditBindingImpl extends FrgEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider and the container sit in slots 2 and 3 of the bindings array, which the
        // superclass constructor receives.
        sViewsWithIds.put(R.id.line_bar, 2);
        sViewsWithIds.put(R.id.webview_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FrgEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length; the private constructor reads slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is passed to updateRegistration and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within the 0x9 mask, so the first pass reads backAction even if no
                // fragment is set yet.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 8 and 12 select view, parentViewModel and viewModel; any other id returns false.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.edit.EditFragment) variable);
        }
        else if (8 == variableId) {
            setParentViewModel((com.telveza.vrhouse.measurement.feature.home.HomeViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.edit.EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.edit.EditFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 plus the full-refresh bit 0x8 make up the 0x9 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setParentViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.HomeViewModel ParentViewModel) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads
        // mParentViewModel; the same holds for setViewModel.
        this.mParentViewModel = ParentViewModel;
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.edit.EditViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command backActionViewGet = null;
        com.telveza.vrhouse.measurement.feature.home.house.edit.EditFragment View = mView;

        // For example, setView sets 0x1, and 0x1 & 0x9 is nonzero, so backAction is re-read. A
        // null fragment leaves the command null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (View != null) {
                    // read View.backAction
                    backActionViewGet = View.getBackAction();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs under the same 0x9 mask as the read above, so the command read in this pass is
            // always the one attached.
            BindingViewKt.onClick(this.mboundView1, backActionViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): parentViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
