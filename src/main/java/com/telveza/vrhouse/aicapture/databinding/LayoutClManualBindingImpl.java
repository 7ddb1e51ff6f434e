/*
 * Binds the views of layout_cl_manual to the fields of LayoutClManualBinding without variables or
 * expressions, so a single dirty flag is the only state. The public constructor maps the view tree
 * into 12 slots with mapBindings. The private constructor passes those slots up, records the
 * binding on the root and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings clears the flag, and hasPendingBindings reports whether it is nonzero, all under
 * the instance lock.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

public class LayoutClManualBindingImpl extends LayoutClManualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids mapped to slots 1 to 11; the constructor reads the same indices, and slot 0 holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_show, 1);
        sViewsWithIds.put(R.id.tv_manual, 2);
        sViewsWithIds.put(R.id.tv_auto, 3);
        sViewsWithIds.put(R.id.iv_color_temperature, 4);
        sViewsWithIds.put(R.id.tv_color_temperature, 5);
        sViewsWithIds.put(R.id.tv_color_temperature_value, 6);
        sViewsWithIds.put(R.id.iv_sensitometry, 7);
        sViewsWithIds.put(R.id.tv_sensitometry, 8);
        sViewsWithIds.put(R.id.tv_sensitometry_value, 9);
        sViewsWithIds.put(R.id.v_temp, 10);
        sViewsWithIds.put(R.id.v_sensi, 11);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutClManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutClManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means no observable fields; each cast must match the view type the layout places
        // at that id, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.telveza.widget.seekbar.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.clSetting.setTag(null);
        // Records this binding on the root, so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Accepts any id and keeps nothing, as no variables exist for this layout.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag, since no view property is bound.
            mDirtyFlags = 0;
        }
    }
}
