/*
 * Binds the capture setting layout to its variables. It maps the inflated views into slots, keeps
 * a bitmask of pending changes, and on each rebind pass sets click commands on the exit image and
 * the root. Calling setView, directly or through setVariable, marks the view bit and requests a
 * rebind. executeBindings later copies and clears the mask under the object lock, then updates
 * only the views whose bits are set. The constructor ends with invalidateAll so that the first
 * pass runs the full-rebind block.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class LayoutCaptureSettingBindingImpl extends LayoutCaptureSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without a binding tag are found by id. The value is each view's slot in the array
        // that mapBindings fills; slot 0 is the root and slot 1 is the tagged exit image.
        sViewsWithIds.put(R.id.capture_header, 2);
        sViewsWithIds.put(R.id.capture_param_setting, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCaptureSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root, the exit image and the two views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCaptureSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.telveza.vrhouse.aicapture.widget.CameraParamSetting) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then attaches
        // this binding to the root.
        this.ivExit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value, rather than ORing it in, replaces the all-ones starting
                // mask with only the full-rebind bit.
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
        // Returns false for an unknown id, so the caller can tell that this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only. It changes no dirty bit and requests no rebind.
     */
    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel Vm) {
        this.mVm = Vm;
    }
    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 tells executeBindings the activity changed. ORing keeps any bits already
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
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
            // Reading and zeroing the mask in one locked step means a change that arrives during
            // this pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity view = mView;

        // 0x6 is the view bit plus the full-rebind bit. After setView the mask is 0x2, so only
        // this block runs; on the first pass it is 0x4, so both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
                com.ralmedex.stone.action.Command clickCloseDrawerStartView = null;

                // With no activity the command stays null, and that null is what onClick receives
                // for the exit image.
                if (view != null) {
                    clickCloseDrawerStartView = view.getClickCloseDrawerStart();
                }

                BindingViewKt.onClick(this.ivExit, clickCloseDrawerStartView);
        }
        // Runs only on a full rebind, because no variable change ever sets bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingViewKt.onClick(this.mboundView0, (com.ralmedex.stone.action.Command) null);
        }
    }
    // 0x2L: view, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
