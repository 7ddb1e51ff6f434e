/*
 * Implements the property capture binding. It locates the layout's views once, registers the main,
 * view and setting include bindings as children, and forwards invalidation, pending-work checks,
 * the lifecycle owner and binding execution to them. A long of dirty bits records what needs
 * rebinding. onFieldChange sets one bit per include on a full change, invalidateAll sets a
 * separate bit, and executeBindings clears the bits and then runs the children. The vm and view
 * setters only store their values, and executeBindings does not read them.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.aicapture.BR;

public class ActivityPropertyCaptureBindingImpl extends ActivityPropertyCaptureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the array mapBindings fills: index 0 is the root ConstraintLayout,
        // 1 the DrawerLayout, 2 to 4 the includes, and 5 to 8 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three layouts are included inside the view at index 1, and their bindings land at
        // indices 2, 3 and 4 in the order of the name array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_capture_main", "layout_capture_view", "layout_capture_setting"},
            new int[] {2, 3, 4},
            new int[] {com.telveza.vrhouse.aicapture.R.layout.layout_capture_main,
                com.telveza.vrhouse.aicapture.R.layout.layout_capture_view,
                com.telveza.vrhouse.aicapture.R.layout.layout_capture_setting});
        // Views that have an id but no binding tag each get a fixed index; the constructor casts
        // by these same indices, so any change must be made in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telveza.vrhouse.aicapture.R.id.gyros_scene_view, 5);
        sViewsWithIds.put(com.telveza.vrhouse.aicapture.R.id.camera_preview_insta, 6);
        sViewsWithIds.put(com.telveza.vrhouse.aicapture.R.id.camera_preview_theta, 7);
        sViewsWithIds.put(com.telveza.vrhouse.aicapture.R.id.bg_param_setting, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPropertyCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the nine-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observed-field slot per included binding, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (com.telveza.vrhouse.capture.insta.InstaMjpegView) bindings[6]
            , (com.telveza.vrhouse.capture.theta.ThetaMjpegView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.telveza.vrhouse.aicapture.databinding.LayoutCaptureMainBinding) bindings[2]
            , (com.telveza.vrhouse.aicapture.databinding.LayoutCaptureViewBinding) bindings[3]
            , (com.telveza.vrhouse.aicapture.databinding.LayoutCaptureSettingBinding) bindings[4]
            , (com.google.ar.sceneform.ArSceneView) bindings[5]
            );
        // Clears the tag mapBindings used to find this view.
        this.captureDrawerLayout.setTag(null);
        // Registering each include as a contained binding ties its rebinding to this binding.
        setContainedBinding(this.captureDrawerMain);
        setContainedBinding(this.captureDrawerView);
        setContainedBinding(this.captureParaSetting);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches the includes and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies outside the three per-include bits (0x1, 0x2, 0x4), so its only effect
                // is to make hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x20L;
        }
        captureDrawerMain.invalidateAll();
        captureDrawerView.invalidateAll();
        captureParaSetting.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any include has work; the lock covers only the
        // read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (captureDrawerMain.hasPendingBindings()) {
            return true;
        }
        if (captureDrawerView.hasPendingBindings()) {
            return true;
        }
        if (captureParaSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id; a value of the wrong type for vm or view throws
        // ClassCastException at the cast.
        boolean variableSet = true;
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
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel Vm) {
        this.mVm = Vm;
    }
    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so that all of them observe LiveData under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        captureDrawerMain.setLifecycleOwner(lifecycleOwner);
        captureDrawerView.setLifecycleOwner(lifecycleOwner);
        captureParaSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here id 0 is the view include, 1 the setting include and 2 the main include, with bits
        // 0x1, 0x2 and 0x4. This pairing differs from the main, view, setting order used in
        // executeBindings, so the switch and the flag bits must be edited together. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCaptureDrawerView((com.telveza.vrhouse.aicapture.databinding.LayoutCaptureViewBinding) object, fieldId);
            case 1 :
                return onChangeCaptureParaSetting((com.telveza.vrhouse.aicapture.databinding.LayoutCaptureSettingBinding) object, fieldId);
            case 2 :
                return onChangeCaptureDrawerMain((com.telveza.vrhouse.aicapture.databinding.LayoutCaptureMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaptureDrawerView(com.telveza.vrhouse.aicapture.databinding.LayoutCaptureViewBinding CaptureDrawerView, int fieldId) {
        // Only a whole-binding change (BR._all) marks the include dirty; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptureParaSetting(com.telveza.vrhouse.aicapture.databinding.LayoutCaptureSettingBinding CaptureParaSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptureDrawerMain(com.telveza.vrhouse.aicapture.databinding.LayoutCaptureMainBinding CaptureDrawerMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during the pass
            // sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in main, view, setting order, whichever bits were
        // set.
        executeBindingsOn(captureDrawerMain);
        executeBindingsOn(captureDrawerView);
        executeBindingsOn(captureParaSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): captureDrawerView
        flag 1 (0x2L): captureParaSetting
        flag 2 (0x4L): captureDrawerMain
    flag mapping end*/
}
