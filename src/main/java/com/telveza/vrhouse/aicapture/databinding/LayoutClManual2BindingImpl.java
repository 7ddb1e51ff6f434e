/*
 * Binds the views of layout_cl_manual_2 to the fields of LayoutClManual2Binding with no variables,
 * so binding reduces to keeping one dirty flag. The public constructor maps the view tree into 12
 * slots with mapBindings, and the private constructor passes them to the superclass. It then tags
 * the root and calls invalidateAll, which sets the flag and requests a rebind. executeBindings
 * clears the flag again, and hasPendingBindings reports whether it is still set.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

public class LayoutClManual2BindingImpl extends LayoutClManual2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers for each id: tv_manual takes slot 2 and tv_auto slot 3, and the constructor
        // reads them back at those indices.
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

    public LayoutClManual2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 covers the root in slot 0 and the 11 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutClManual2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (count 0); the arguments follow the superclass field order, so for
        // example bindings[3] goes to tvAuto and bindings[2] to tvManual.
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
        // Records this binding on the root view so it can be looked up from that view.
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
            // Returns true for any id without storing the value, since the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
