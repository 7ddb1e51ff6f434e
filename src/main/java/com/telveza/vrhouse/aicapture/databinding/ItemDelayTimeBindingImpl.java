/*
 * Implements the delay-time row binding. It writes the view model's name into tvName, and colours
 * both tvName and a second label green or black depending on whether the view model reports the
 * current selected string as selected. The two setters set bits 0x1 and 0x2 in mDirtyFlags, and
 * invalidateAll sets 0x4. executeBindings swaps the flags to zero under the lock before choosing
 * which views to update. The name depends on the view model alone (mask 0x5), while the colour
 * depends on both inputs (mask 0x7).
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;

public class ItemDelayTimeBindingImpl extends ItemDelayTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guideline has an id but no binding expression, so it is located by id and placed at
        // index 3 of the bindings array, after the tagged views 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_middle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDelayTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 tvName, 2 the second label, 3 the guideline from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDelayTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both the 0x5 and 0x7 masks, so a full refresh rewrites
                // the text and both colours.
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.telveza.vrhouse.aicapture.widget.ItemDelayTimeViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemDelayTimeViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.String Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Only the colour mask 0x7 includes this bit, so changing the selection recolours the
            // labels without resetting the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelBoolean = false;
        // itemViewModel
        com.telveza.vrhouse.aicapture.widget.ItemDelayTimeViewModel itemViewModel = mItemViewModel;
        // itemViewModel.getName()
        java.lang.String itemViewModelName = null;
        // itemViewModel.isSelected(selected)
        boolean itemViewModelIsSelectedSelected = false;
        // selected
        java.lang.String selected = mSelected;
        int mboundView2ViewColor = 0;
        int tvNameViewColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            itemViewModelBoolean = (itemViewModel) != (null);
            if (itemViewModelBoolean) {


                itemViewModelName = itemViewModel.getName();
            }
        }
        // Example: with a non-null model, setSelected sets 0x2. 0x2 & 0x5 is 0, so the name step
        // is skipped, but 0x2 & 0x7 is 2, so isSelected is asked again. Both labels get
        // green2BC689 if it returns true and black111111 otherwise.
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the result stays false, so both labels fall back to black.
            if (itemViewModel != null) {
                itemViewModelIsSelectedSelected = itemViewModel.isSelected(selected);
            }
            if(itemViewModelIsSelectedSelected) {
                    // These higher bits go only into the local copy and record which colour branch
                    // was taken; they never reach mDirtyFlags.
                    dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x20L;
            }


            // getColorFromResource resolves each colour id through that view's context, and the
            // same condition picks the id for both labels.
            mboundView2ViewColor = getColorFromResource(mboundView2, itemViewModelIsSelectedSelected ? R.color.green2BC689 : R.color.black111111);
            tvNameViewColor = getColorFromResource(tvName, itemViewModelIsSelectedSelected ? R.color.green2BC689 : R.color.black111111);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(mboundView2ViewColor);
            this.tvName.setTextColor(tvNameViewColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
