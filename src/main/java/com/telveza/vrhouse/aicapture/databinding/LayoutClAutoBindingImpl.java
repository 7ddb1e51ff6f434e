/*
 * Binds the views of the layout_cl_auto settings layout to typed fields that use no variables or
 * expressions, so the only state kept here is one dirty flag. The public constructor walks the
 * view tree with mapBindings into a 12-slot array, and the private constructor hands those slots
 * to the superclass. It then calls invalidateAll, which sets the flag and requests a rebind;
 * executeBindings later just clears the flag. invalidateAll, hasPendingBindings and
 * executeBindings touch the flag under the instance lock.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

public class LayoutClAutoBindingImpl extends LayoutClAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 11; slot 0 is not
        // in the map and holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_show, 1);
        sViewsWithIds.put(R.id.tv_auto, 2);
        sViewsWithIds.put(R.id.tv_manual, 3);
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

    public LayoutClAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root in slot 0 plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutClAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange never has work to do;
        // each cast throws ClassCastException if the layout puts a different view type at that id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.telveza.widget.seekbar.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.clSetting.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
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
            // Accepts every variable id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, since nothing is bound by expression.
            mDirtyFlags = 0;
        }
    }
}
