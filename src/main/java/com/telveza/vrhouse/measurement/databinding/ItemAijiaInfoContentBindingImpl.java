/*
 * Binds one order row of the partner info list. The item's time, order id, photographer, customer
 * id, property type, address, plan and area fill the row's text views, and the adapter's
 * observable selectedIndex decides whether the confirm button and the green dot are shown.
 * setItem, setAdapter and changes to the observed selectedIndex each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the views whose inputs changed. Clicks on the capture-info view and the confirm view reach
 * _internalCallbackOnClick as ids 1 and 2, which forward to the adapter.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAijiaInfoContentBindingImpl extends ItemAijiaInfoContentBinding implements com.telveza.vrhouse.measurement.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemAijiaInfoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 18 views: index 0 is the root ConstraintLayout and indexes 1 to 17 are
        // the named views handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAijiaInfoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; its only slot, 0, holds adapter.selectedIndex,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.itemBottomView.setTag(null);
        this.itemCaptureInfo.setTag(null);
        this.itemCaptureTimeRange.setTag(null);
        this.itemConfirmCapture.setTag(null);
        this.itemGreenPiont.setTag(null);
        this.itemInfoAddress.setTag(null);
        this.itemInfoAddressContent.setTag(null);
        this.itemInfoArea.setTag(null);
        this.itemInfoCustomContent.setTag(null);
        this.itemInfoCustomId.setTag(null);
        this.itemInfoId.setTag(null);
        this.itemInfoIdContent.setTag(null);
        this.itemInfoPhotographer.setTag(null);
        this.itemInfoPhotographerContent.setTag(null);
        this.itemInfoPlan.setTag(null);
        this.itemInfoPlanContent.setTag(null);
        this.itemInfoTypeContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on. Each
        // callback reads mAdapter and mItem at click time, so it never needs replacing.
        mCallback2 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 2);
        // Sets the "all" bit, so the first pass installs the listeners and fills the texts and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. The single bit 0x8 is enough because the masks 0xf
                // and 0xa both contain it.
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
        // 5 and 1 are the ids that setItem and setAdapter report through notifyPropertyChanged.
        // For any other id the method returns false, meaning this layout has no such variable.
        if (5 == variableId) {
            setItem((com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes both the text mask 0xa and the visibility mask 0xf, because a new
            // item also brings a new index to compare against the selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 only passes mask 0xf: the new adapter's selectedIndex is read and observed
            // again, and the texts stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings.
                // Other slots do not exist, so they return false.
                return onChangeAdapterSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterSelectedIndex(androidx.databinding.ObservableInt AdapterSelectedIndex, int fieldId) {
        // A set() on the ObservableInt notifies with field id 0. Returning true after marking 0x1
        // makes the binding rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity item = mItem;
        com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListAdapter adapter = mAdapter;
        androidx.databinding.ObservableInt adapterSelectedIndex = null;
        int adapterSelectedIndexGet = 0;
        int itemIndex = 0;
        boolean selected = false;
        int itemConfirmCaptureVisibility = 0;
        java.lang.String itemTime = null;
        java.lang.String itemOrderId = null;
        java.lang.String itemPhotographer = null;
        java.lang.String itemCustomerId = null;
        java.lang.String itemPropertyType = null;
        java.lang.String itemAddress = null;
        java.lang.String itemPlan = null;
        java.lang.String itemArea = null;

        // 0xf: any change, since selection depends on the item, the adapter and its selectedIndex
        // together.
        if ((dirtyFlags & 0xfL) != 0) {

                if (item != null) {
                    // read item.index
                    itemIndex = item.getIndex();
                }
                if (adapter != null) {
                    // read adapter.selectedIndex
                    adapterSelectedIndex = adapter.getSelectedIndex();
                }
                // Registered on every pass, so after a new adapter is set, the selectedIndex being
                // observed is that adapter's own.
                updateRegistration(0, adapterSelectedIndex);

                // Without an adapter both values stay 0, so the adapter != null test below keeps
                // an item with index 0 from counting as selected. Example: selectedIndex 3 with
                // item index 3 gives VISIBLE, and item index 4 gives GONE.
                if (adapterSelectedIndex != null) {
                    // read adapter.selectedIndex.get()
                    adapterSelectedIndexGet = adapterSelectedIndex.get();
                }

                // read adapter.selectedIndex.get() == item.index
                selected = (adapter != null) && (adapterSelectedIndexGet == itemIndex);
                // read adapter.selectedIndex.get() == item.index ? View.VISIBLE : View.GONE
                itemConfirmCaptureVisibility = selected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xa is the item bit or the all bit, so a change of selection or adapter alone leaves the
        // eight texts untouched. A null item passes nulls to setText.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.orderId
                    itemOrderId = item.getOrderId();
                    // read item.photographer
                    itemPhotographer = item.getPhotographer();
                    // read item.customerId
                    itemCustomerId = item.getCustomerId();
                    // read item.propertyType
                    itemPropertyType = item.getPropertyType();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.plan
                    itemPlan = item.getPlan();
                    // read item.area
                    itemArea = item.getArea();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.itemCaptureInfo.setOnClickListener(mCallback1);
            // Installed only on the full pass, because the two callbacks stay the same for the
            // life of the binding.
            this.itemConfirmCapture.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCaptureTimeRange, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInfoAddressContent, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInfoArea, itemArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInfoCustomContent, itemCustomerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInfoIdContent, itemOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInfoPhotographerContent, itemPhotographer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInfoPlanContent, itemPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInfoTypeContent, itemPropertyType);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            this.itemConfirmCapture.setVisibility(itemConfirmCaptureVisibility);
            // The green dot shares the confirm button's visibility, so both mark the selected row.
            this.itemGreenPiont.setVisibility(itemConfirmCaptureVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 reports the row's index to clickOrderItem. Id 2 hands the whole item to
        // clickConfirmCapture.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListAdapter adapter = mAdapter;
                // item
                com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity item = mItem;

                // If the adapter or the item is missing, the click is dropped.
                if ((adapter != null) && (item != null)) {

                    adapter.clickOrderItem(item.getIndex());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adapter
                com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListAdapter adapter = mAdapter;
                // item
                com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity item = mItem;

                if ((adapter != null) && (item != null)) {

                    adapter.clickConfirmCapture(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter.selectedIndex
        flag 1 (0x2L): item
        flag 2 (0x4L): adapter
        flag 3 (0x8L): all
    flag mapping end*/
}
