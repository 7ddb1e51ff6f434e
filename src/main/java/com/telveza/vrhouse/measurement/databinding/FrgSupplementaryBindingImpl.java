/*
 * Binds the supplementary screen's layout, which is a root ConstraintLayout plus one
 * RelativeLayout held by the superclass, and it has no expressions that update views. The
 * constructor maps the inflated tree into a two-slot array, passes slot 1 to the superclass, keeps
 * slot 0 as the root, then marks everything dirty and requests a rebind. The three variable
 * setters only store their argument. Because they set no dirty bit and executeBindings only clears
 * the flags, changing a variable never touches a view.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

public class FrgSupplementaryBindingImpl extends FrgSupplementaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container id is listed here, at slot 1; the root fills slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview_container, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x8: every binding is invalidated
    private long mDirtyFlags = -1L;

    public FrgSupplementaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrgSupplementaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] rawLocals) {
        // The 0 tells the base class that no observable fields are tracked, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) rawLocals[1]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rawLocals[0];
        // Clears the tag that marked the root for mapping, so the view's tag is free again.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids 11 and 12 are the same ones the user-info binding uses for view and
        // viewModel. Any id not matched here returns false so the caller knows this layout does
        // not declare it.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryFragment) variable);
        }
        else if (8 == variableId) {
            setParentViewModel((com.telveza.vrhouse.measurement.feature.home.HomeViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryFragment View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so nothing on
        // screen reacts.
        mView = View;
    }
    public void setParentViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.HomeViewModel ParentViewModel) {
        mParentViewModel = ParentViewModel;
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryViewModel ViewModel) {
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so a pass only resets the flags, and hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
