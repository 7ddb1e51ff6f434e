/*
 * Concrete binding for widget_share. A static table maps each child view ID to an array slot,
 * mapBindings fills a 13-slot array from the inflated tree using that table, and the private
 * constructor casts each slot into the matching superclass field. setVariable recognizes only
 * BR.view and forwards it to setView, which just stores the BottomDialog. executeBindings updates
 * no views and only clears the dirty bits.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.BR;
import com.telveza.widget.R;
import com.telveza.widget.bottom.BottomDialog;

public class WidgetShareBindingImpl extends WidgetShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.flow, 2);
        sViewsWithIds.put(R.id.iv_wx, 3);
        sViewsWithIds.put(R.id.tv_wx, 4);
        sViewsWithIds.put(R.id.iv_link_copy, 5);
        sViewsWithIds.put(R.id.tv_link_copy, 6);
        sViewsWithIds.put(R.id.iv_qrcode, 7);
        sViewsWithIds.put(R.id.tv_qrcode, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
    }

    public WidgetShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers the root at slot 0 plus the twelve entries in sViewsWithIds, so
        // it must change whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WidgetShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot the static table gave that ID. For example, flow reads slot 2,
        // ivLinkCopy slot 5 and tvTitle slot 1, in the superclass parameter order.
        super(bindingComponent, root, 0
            , (Flow) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the root's lookup tag before setRootTag associates this binding with the root
        // view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this value is ever set here, and hasPendingBindings only checks that it is
                // nonzero.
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
        // Any ID other than BR.view leaves the dialog unchanged and returns false, which tells the
        // caller this layout has no such variable.
        if (BR.view == variableId) {
            setView((BottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable BottomDialog view) {
        // Sets no dirty bit and requests no rebind, since executeBindings never reads the dialog.
        this.mView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: no view property depends on mView.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
