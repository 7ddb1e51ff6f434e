/*
 * Implements the floor row binding, keeping the labels in step with observable fields on the view
 * model and forwarding clicks on the more icon to the adapter. Changes arrive two ways.
 * setItemViewModel and setAdapter set bits 0x4 and 0x8, while onFieldChange sets 0x1 or 0x2 when
 * the registered countText or floorName field fires. executeBindings takes and clears mDirtyFlags
 * under the lock, re-reads only the inputs those bits cover, re-registers on the current fields,
 * then writes the affected views.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;

public class ItemFloorBindingImpl extends ItemFloorBinding implements com.telveza.vrhouse.aicapture.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its listener and source id 1.
     * executeBindings attaches it to ivMore only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 the root, 1 tvName, 2 tvCount and 3 ivMore, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 for the view model's countText and id 1 for its
        // floorName. These are the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telveza.vrhouse.aicapture.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x14, 0x15, 0x16 and 0x17), so a
                // full refresh rereads all inputs and sets the click listener.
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.telveza.vrhouse.aicapture.widget.FloorListAdapter) variable);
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
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.telveza.vrhouse.aicapture.widget.FloorListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No mask in executeBindings reacts to 0x8 alone, so a new adapter changes no view.
            // The click handler reads mAdapter only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration; other ids fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelFloorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCountText, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is set, marks the count
        // dirty. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelFloorName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFloorName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelBoolean = false;
        // itemViewModel
        com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel itemViewModel = mItemViewModel;
        // bean
        com.telveza.vrhouse.aicapture.datamodel.ChangeFloorBean bean = null;
        // bean == null
        boolean beanBoolean = false;
        // adapter
        com.telveza.vrhouse.aicapture.widget.FloorListAdapter adapter = mAdapter;
        // bean.selected
        boolean beanSelected = false;
        int tvCountViewColor = 0;
        int tvNameViewColor = 0;
        // itemViewModel.countText
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCountText = null;
        // itemViewModel.countText.get()
        java.lang.String itemViewModelCountTextGet = null;
        // itemViewModel.floorName
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFloorName = null;
        // itemViewModel.floorName.get()
        java.lang.String itemViewModelFloorNameGet = null;

        // 0x17 skips this block only when the adapter bit 0x8 is the sole change.
        if ((dirtyFlags & 0x17L) != 0) {
            // Colours follow bean.selected, which is not observed. They refresh only with a new
            // view model or a full refresh, not when countText or floorName fire.
            if ((dirtyFlags & 0x14L) != 0) {

                itemViewModelBoolean = (itemViewModel) != (null);
                if (itemViewModelBoolean) {
                    bean = itemViewModel.getBean();
                }


                // A null view model leaves bean null, so beanSelected stays false and both labels
                // turn black111111; true turns them green2BC689.
                beanBoolean = (bean) == (null);
                if (!beanBoolean) {

                    beanSelected = bean.getSelected();
                }
                if(beanSelected) {
                        // These extra bits go only into the local copy, recording the colour
                        // branch taken; mDirtyFlags never receives them.
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }


                tvCountViewColor = getColorFromResource(tvCount, beanSelected ? R.color.green2BC689 : R.color.black111111);
                tvNameViewColor = getColorFromResource(tvName, beanSelected ? R.color.green2BC689 : R.color.black111111);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (itemViewModel != null) {
                        itemViewModelCountText = itemViewModel.getCountText();
                    }
                    // Registering with id 0 moves observation to the current field, or drops it
                    // when the field is null. After that, only the bound view model's countText
                    // can trigger onFieldChange.
                    updateRegistration(0, itemViewModelCountText);
                    if (itemViewModelCountText != null) {
                        // read itemViewModel.countText.get()
                        itemViewModelCountTextGet = itemViewModelCountText.get();
                    }
            }
            // Example: floorName.set on the bound model reaches onChangeItemViewModelFloorName and
            // the flags become 0x2. 0x2 & 0x16 is nonzero, so the name is reread and written,
            // while the count text and colours are left alone.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (itemViewModel != null) {
                        itemViewModelFloorName = itemViewModel.getFloorName();
                    }
                    updateRegistration(1, itemViewModelFloorName);
                    if (itemViewModelFloorName != null) {
                        // read itemViewModel.floorName.get()
                        itemViewModelFloorNameGet = itemViewModelFloorName.get();
                    }
            }
        }
        // Only a full refresh reaches here; the listener object never changes, so attaching it
        // once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivMore.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemViewModelCountTextGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvCount.setTextColor(tvCountViewColor);
            this.tvName.setTextColor(tvNameViewColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelFloorNameGet);
        }
    }
    /**
     * sourceId is not examined; this binding builds a single callback, id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.telveza.vrhouse.aicapture.widget.FloorListAdapter adapter = mAdapter;
        // itemViewModel
        com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel itemViewModel = mItemViewModel;
        // adapter != null
        boolean adapterBoolean = false;



        // When no adapter has been set the click does nothing. Otherwise callResult gets the view
        // model as it stands at click time, which can be null.
        adapterBoolean = (adapter) != (null);
        if (adapterBoolean) {



            adapter.callResult(itemViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
