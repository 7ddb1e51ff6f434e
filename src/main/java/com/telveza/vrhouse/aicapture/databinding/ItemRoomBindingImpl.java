/*
 * Keeps the name and count text views in step with an ItemRoomViewModel and a selected string.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then recomputes just
 * the values whose inputs changed. The view model's countText and alTaken observables are watched
 * through registration slots 0 and 1, so their changes also trigger rebinding. Bit 0x10 from
 * invalidateAll forces every value to be recomputed.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.BR;

public class ItemRoomBindingImpl extends ItemRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array indexed 0 for the root, 1
        // for the name text and 2 for the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots for the observables watched in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can write to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit left by the constructor, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller that sets variables
        // generically can tell they were ignored.
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 dirties every value derived from the view model: the count text, the name,
            // and both colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.String Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x8 falls only inside the 0x1c mask, so changing the selection recolors the name
            // and leaves both texts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for countText, 1
        // for alTaken.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelAlTaken((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCountText, int fieldId) {
        // Only a BR._all notification dirties the field; any other id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAlTaken(androidx.databinding.ObservableBoolean ItemViewModelAlTaken, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel itemViewModel = mItemViewModel;
        java.lang.String selected = mSelected;
        java.lang.String itemViewModelCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCountText = null;
        java.lang.String itemViewModelName = null;
        androidx.databinding.ObservableBoolean itemViewModelAlTaken = null;
        boolean itemViewModelIsSelectedSelected = false;
        boolean itemViewModelAlTakenGet = false;
        int itemViewModelAlTakenGetColor = 0;
        int itemViewModelIsSelectedSelectedColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



            // Mask 0x15 means countText changed, view model set, or full refresh; after only
            // setSelected the flags are 0x8, so this block is skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.countText
                        itemViewModelCountText = itemViewModel.getCountText();
                    }
                    // Re-registering on each recompute moves the listener to the current countText
                    // object, or drops it when the view model or the field is null.
                    updateRegistration(0, itemViewModelCountText);


                    if (itemViewModelCountText != null) {
                        // read itemViewModel.countText.get()
                        itemViewModelCountTextGet = itemViewModelCountText.get();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.name
                        itemViewModelName = itemViewModel.getName();
                    }
            }
            // Mask 0x16 adds the alTaken-changed bit to the view-model and refresh bits, because
            // the count color depends on that observable's value.
            if ((dirtyFlags & 0x16L) != 0) {



                    if (itemViewModel != null) {
                        // read itemViewModel.alTaken
                        itemViewModelAlTaken = itemViewModel.getAlTaken();
                    }
                    updateRegistration(1, itemViewModelAlTaken);


                    if (itemViewModelAlTaken != null) {
                        // read itemViewModel.alTaken.get()
                        itemViewModelAlTakenGet = itemViewModelAlTaken.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(itemViewModelAlTakenGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read itemViewModel.alTaken.get() ? @color/black111111 : @color/gray979797
                    itemViewModelAlTakenGetColor = ((itemViewModelAlTakenGet) ? (getColorFromResource(mboundView2, com.telveza.vrhouse.aicapture.R.color.black111111)) : (getColorFromResource(mboundView2, com.telveza.vrhouse.aicapture.R.color.gray979797)));
            }
        }
                // Mask 0x1c covers view model set, selected set and full refresh; a null view
                // model yields false, which gives the non-selected color.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read itemViewModel.isSelected(selected)
                        itemViewModelIsSelectedSelected = (itemViewModel != null) ? itemViewModel.isSelected(selected) : false;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(itemViewModelIsSelectedSelected) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read itemViewModel.isSelected(selected) ? @color/green2BC689 : @color/black111111
                        itemViewModelIsSelectedSelectedColor = ((itemViewModelIsSelectedSelected) ? (getColorFromResource(tvName, com.telveza.vrhouse.aicapture.R.color.green2BC689)) : (getColorFromResource(tvName, com.telveza.vrhouse.aicapture.R.color.black111111)));
            }

                // Each view is written only under the same mask used to compute its value, so
                // views whose inputs did not change keep what they already show.
                if ((dirtyFlags & 0x15L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelCountTextGet);
                }
                if ((dirtyFlags & 0x16L) != 0) {

                    this.mboundView2.setTextColor(itemViewModelAlTakenGetColor);
                }
                if ((dirtyFlags & 0x14L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelName);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    this.tvName.setTextColor(itemViewModelIsSelectedSelectedColor);
                }
        }
}
