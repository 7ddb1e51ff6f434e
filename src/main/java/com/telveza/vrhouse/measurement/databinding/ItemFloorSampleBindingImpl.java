/*
 * Binds the floor row to an ItemFloorViewModel. Its countText and floorName observable strings set
 * the text of tvCount and tvName, and its bean's selected flag picks the color of both.
 * setItemViewModel marks the whole model dirty, while changes inside either ObservableField come
 * through onFieldChange and mark only the matching text. executeBindings takes and clears the
 * flags under the lock, reads only the dirty parts, and re-registers listeners on whichever field
 * instances the model now holds. The adapter variable is stored without setting any dirty bit.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

public class ItemFloorSampleBindingImpl extends ItemFloorSampleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFloorSampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root, 1 is tvName and 2 is tvCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFloorSampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes tvCount before tvName, hence bindings[2] first; the 2 local
        // fields are slot 0 for countText and slot 1 for floorName, matching updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is "all", and every mask in executeBindings (0x14, 0x15, 0x16) contains it,
                // so this rebinds both texts and both colors.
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
        // 6 and 1 are the ids for itemViewModel and adapter; 6 matches the id setItemViewModel
        // passes to notifyPropertyChanged.
        if (6 == variableId) {
            setItemViewModel((com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.telveza.vrhouse.measurement.feature.adapter.FloorListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Unlike setItemViewModel, this sets no dirty bit, sends no property change and requests no
     * rebind.
     */
    public void setAdapter(@Nullable com.telveza.vrhouse.measurement.feature.adapter.FloorListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration; slot 0 only ever registers
                // itemViewModel.countText, which is what makes the cast hold.
                return onChangeItemViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelFloorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCountText, int fieldId) {
        // Only a change reported with fieldId 0, the field's own value, marks tvCount's text
        // dirty; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelFloorName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFloorName, int fieldId) {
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
            // Copying and clearing under the lock keeps any change that arrives during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel itemViewModel = mItemViewModel;
        com.telveza.vrhouse.aicapture.datamodel.ChangeFloorBean itemViewModelBean = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCountText = null;
        int tvCountColorGreenBlack = 0;
        int itemViewModelBeanSelectedTvNameColorGreenBlack = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFloorName = null;
        boolean itemViewModelBeanSelected = false;
        java.lang.String itemViewModelCountTextGet = null;
        java.lang.String itemViewModelFloorNameGet = null;

        // 0x17 is countText, floorName, itemViewModel and all together; the adapter bit 0x8 is in
        // none of the masks.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x14 is itemViewModel plus all; bean is not observed, so selection is read again
            // only when the model is replaced or everything is invalidated. A null model or bean
            // leaves selected false, which gives both views R.color.black111111.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.bean
                        itemViewModelBean = itemViewModel.getBean();
                    }


                    if (itemViewModelBean != null) {
                        // read itemViewModel.bean.selected
                        itemViewModelBeanSelected = itemViewModelBean.getSelected();
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemViewModelBeanSelected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read itemViewModelBean.selected ? @color/green2BC689 : @color/black111111
                    tvCountColorGreenBlack = itemViewModelBeanSelected ? getColorFromResource(tvCount, R.color.green2BC689) : getColorFromResource(tvCount, R.color.black111111);
                    // read itemViewModelBean.selected ? @color/green2BC689 : @color/black111111
                    itemViewModelBeanSelectedTvNameColorGreenBlack = itemViewModelBeanSelected ? getColorFromResource(tvName, R.color.green2BC689) : getColorFromResource(tvName, R.color.black111111);
            }
            // 0x15 is countText, itemViewModel and all. For example, countText.set(...) sets only
            // 0x1, so this block and the tvCount text update run while the colors and tvName stay
            // as they are.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.countText
                        itemViewModelCountText = itemViewModel.getCountText();
                    }
                    // This runs even when the field is null, so a listener left on a previous
                    // model's field is dropped and a new field gets one; later set() calls return
                    // through slot 0.
                    updateRegistration(0, itemViewModelCountText);


                    if (itemViewModelCountText != null) {
                        // read itemViewModel.countText.get()
                        itemViewModelCountTextGet = itemViewModelCountText.get();
                    }
            }
            // 0x16 is floorName, itemViewModel and all; this block is handled like countText, but
            // through slot 1.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.floorName
                        itemViewModelFloorName = itemViewModel.getFloorName();
                    }
                    updateRegistration(1, itemViewModelFloorName);


                    if (itemViewModelFloorName != null) {
                        // read itemViewModel.floorName.get()
                        itemViewModelFloorNameGet = itemViewModelFloorName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemViewModelCountTextGet);
        }
        // Both colors come from the same selected value, so tvCount and tvName always show the
        // same color.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvCount.setTextColor(tvCountColorGreenBlack);
            this.tvName.setTextColor(itemViewModelBeanSelectedTvNameColorGreenBlack);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelFloorNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.countText
        flag 1 (0x2L): itemViewModel.floorName
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): all
        flag 5 (0x20L): tvCount color, itemViewModel.bean.selected false
        flag 6 (0x40L): tvCount color, itemViewModel.bean.selected true
        flag 7 (0x80L): tvName color, itemViewModel.bean.selected false
        flag 8 (0x100L): tvName color, itemViewModel.bean.selected true
    flag mapping end*/
}
