/*
 * Binds one bottom-menu row, an icon and a name label inside a ConstraintLayout, from an
 * ItemMenuViewModel. Setters record each changed input as a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then writes only the
 * views whose inputs changed. Bit 0x1 marks the view model and 0x4 a full refresh from
 * invalidateAll, so the mask 0x5 covers both.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.BR;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class ItemBottomMenuBindingImpl extends ItemBottomMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root layout, 1 the icon and 2 the name
        // label. The private constructor below casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are located; the root gets its binding tag back through
        // setRootTag.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass. That pass pushes the view model's values, or defaults if none
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. 0x4 alone already
                // falls inside the 0x5 mask, so every bound view is rewritten.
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
        // Returns false for ids this layout does not declare, so generic callers can tell the
        // variable was not applied.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.telveza.vrhouse.aicapture.widget.ItemMenuViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemMenuViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.String Selected) {
        this.mSelected = Selected;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelBoolean = false;
        // itemViewModel
        com.telveza.vrhouse.aicapture.widget.ItemMenuViewModel itemViewModel = mItemViewModel;
        // itemViewModel.getDrawableInt()
        int itemViewModelDrawableInt = 0;
        // itemViewModel.getShowIcon()
        boolean itemViewModelShowIcon = false;
        // itemViewModel.getName()
        java.lang.String itemViewModelName = null;

        // Example: after only setItemViewModel the flags are 0x1, and 0x1 & 0x5 is nonzero. With a
        // null model the defaults stay, so the icon is hidden, the image resource is 0 and the
        // name is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            itemViewModelBoolean = (itemViewModel) != (null);
            if (itemViewModelBoolean) {


                itemViewModelDrawableInt = itemViewModel.getDrawableInt();
                itemViewModelShowIcon = itemViewModel.getShowIcon();
                itemViewModelName = itemViewModel.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingViewKt.isVisible(this.ivIcon, itemViewModelShowIcon);
            BindingViewKt.setImageSrc(this.ivIcon, itemViewModelDrawableInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
