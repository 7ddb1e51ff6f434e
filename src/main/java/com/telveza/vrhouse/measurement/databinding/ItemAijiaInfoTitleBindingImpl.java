/*
 * Fills the date header row of the partner info list. setItem stores the entity and sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings copies item.date into the row's single TextView
 * when either bit is set. Nothing is observed, so only a new setItem call or a full invalidation
 * refreshes the text; a change to the date inside the same item object goes unnoticed.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAijiaInfoTitleBindingImpl extends ItemAijiaInfoTitleBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAijiaInfoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root at index 0 and the date TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAijiaInfoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so no observable can trigger a rebind by itself.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit. The mask 0x3 in executeBindings contains it, so the first pass
                // still sets the text.
                mDirtyFlags = 0x2L;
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
        // 5 is the id setItem reports. Any other id gives false.
        if (5 == variableId) {
            setItem((com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the same item again still marks it dirty, so calling setItem again is how an
            // edited date gets shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setItem from being lost
            // between the copy and the reset.
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity item = mItem;
        java.lang.String itemDate = null;

        // 0x3 means the item changed or everything was invalidated. With a null item, itemDate
        // stays null and setText gets null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 test as the read above, so the text is written only when the
            // date was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all
    flag mapping end*/
}
