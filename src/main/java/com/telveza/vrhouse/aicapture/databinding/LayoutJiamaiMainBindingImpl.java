/*
 * Binds a capture screen layout to two variables, a JiaMaiCaptureViewModel named vm and a
 * JiaMaiCaptureActivity named view, turning their observable fields into text, visibility,
 * drawables, colours and click commands. Setters and observable change callbacks only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes a snapshot of those
 * bits, re-reads only the properties whose bits are set, re-registers listeners on the observables
 * it reads, and writes to the affected views. Bits 0 to 11 stand for single observables, bit 12
 * for vm, bit 13 for view and bit 14 for a full refresh. Each branch mask therefore combines its
 * own bit with its owner's bit and bit 14.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;

/**
 * Keeps the views that have binding expressions but no field in the parent binding, and runs the
 * two-step update: mark bits dirty, then rebind from them.
 */
public class LayoutJiamaiMainBindingImpl extends LayoutJiamaiMainBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have an id but no binding expression to their slots in the
     * bindings array (18 to 21), so mapBindings places them where the private constructor's casts
     * expect them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor: slot 19 is read as a
        // ConstraintLayout and slot 21 as a KFProgress, so changing either view's type in the
        // layout means changing the cast too.
        sViewsWithIds.put(R.id.capture_header, 18);
        sViewsWithIds.put(R.id.capture_bottom, 19);
        sViewsWithIds.put(R.id.capture_main_nopreview, 20);
        sViewsWithIds.put(R.id.capture_shooting_progress, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views carry binding expressions but the parent class exposes no name for them, so they
     * are held here for executeBindings to write to directly.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks root and fills a 22-slot array: slots 0 to 17 hold views with expressions,
     * and slots 18 to 21 hold the id-only views listed in sViewsWithIds.
     */
    public LayoutJiamaiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutJiamaiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base class is the number of observable listener slots, matching
        // local field ids 0 to 11 used by updateRegistration and onFieldChange. The array entries
        // are passed in the order of the parent constructor's parameters, so each index must line
        // up with the type it is cast to.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.telveza.vrhouse.aicapture.weight.KFProgress) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view, which
        // leaves the tag free for other code.
        this.cameraLowLight.setTag(null);
        this.captureChooseDelay.setTag(null);
        this.captureCurrentRoom.setTag(null);
        this.captureMainBattery.setTag(null);
        this.captureMainMessage.setTag(null);
        this.capturePropertyShooting.setTag(null);
        this.captureTakeBtn.setTag(null);
        this.captureTimeRl.setTag(null);
        this.captureTimeTv.setTag(null);
        this.currentDelayTime.setTag(null);
        this.lowLightImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.coorchice.library.SuperTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Requests a full refresh so the first executeBindings fills every view, including the
        // one-time null click listener on captureTimeRl.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 14 instead of ORing it in. Every update mask in
     * executeBindings includes 0x4000, so this single bit makes every branch run and the vm and
     * view bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a setter or an observable change has not yet been
     * applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. Any other id returns false, so the
     * caller can tell the variable is not part of this layout. A value of the wrong type fails
     * with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 12 so the next executeBindings re-reads every vm property
     * (masks 0x5002, 0x5040, 0x5080 and 0x5200) and leaves view-derived branches alone. For
     * example, 0x1000 & 0x6001 is 0, so the battery text is not rewritten.
     */
    @Override
    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setVm, using bit 13. That bit is in every view mask (0x6001 to
     * 0x6800) and in the click-command mask 0x6000, so replacing the activity also rebinds all
     * click handlers.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the observable registered under localFieldId. The ids must match
     * the updateRegistration calls in executeBindings; for example, slot 6 is vm.isShooting.
     * Returns true when the change marks something dirty, which lets the base class schedule a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCurrentBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowLowLightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewAllowTakePhoto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewCurrentRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewCurrentCaptureDelayUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewCountDownTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsShooting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsAiJia((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewCameraStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmCameraLowLightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewCurrentCaptureDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewCurrentCaptureMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the one dirty bit for its observable, but only when fieldId is BR._all,
     * which is how ObservableField and ObservableBoolean report a new value. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewCurrentBattery(androidx.databinding.ObservableField<java.lang.String> ViewCurrentBattery, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 1 feeds only the 0x5002 branch, which sets cameraLowLight's visibility.
     */
    private boolean onChangeVmShowLowLightMode(androidx.databinding.ObservableBoolean VmShowLowLightMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 drives both the take-button drawable and captureTimeRl's visibility through mask
     * 0x6004.
     */
    private boolean onChangeViewAllowTakePhoto(androidx.databinding.ObservableBoolean ViewAllowTakePhoto, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 3 refreshes only the captureCurrentRoom text.
     */
    private boolean onChangeViewCurrentRoomName(androidx.databinding.ObservableField<java.lang.String> ViewCurrentRoomName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 shares mask 0x6410 with bit 10 because the delay text joins both strings, so a change
     * in either re-reads both.
     */
    private boolean onChangeViewCurrentCaptureDelayUnit(androidx.databinding.ObservableField<java.lang.String> ViewCurrentCaptureDelayUnit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 5 refreshes the captureTimeTv text and the visibility of both captureTimeTv and
     * mboundView16.
     */
    private boolean onChangeViewCountDownTV(androidx.databinding.ObservableField<java.lang.String> ViewCountDownTV, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 6 toggles only capturePropertyShooting's visibility.
     */
    private boolean onChangeVmIsShooting(androidx.databinding.ObservableBoolean VmIsShooting, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 7 swaps visibility between mboundView14 and the pair mboundView13 and mboundView5.
     */
    private boolean onChangeVmIsAiJia(androidx.databinding.ObservableBoolean VmIsAiJia, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 8 toggles only mboundView12's visibility.
     */
    private boolean onChangeViewCameraStarted(androidx.databinding.ObservableBoolean ViewCameraStarted, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 9 updates lowLightImg's drawable and mboundView3's text colour together.
     */
    private boolean onChangeVmCameraLowLightMode(androidx.databinding.ObservableBoolean VmCameraLowLightMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 10 shares mask 0x6410 with bit 4, so the delay text is rebuilt from both strings.
     */
    private boolean onChangeViewCurrentCaptureDelay(androidx.databinding.ObservableField<java.lang.String> ViewCurrentCaptureDelay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 11 refreshes only the captureMainMessage text.
     */
    private boolean onChangeViewCurrentCaptureMessage(androidx.databinding.ObservableField<java.lang.String> ViewCurrentCaptureMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: it first computes every needed value from a snapshot of the dirty bits,
     * then writes to views under the same masks. Example: if only view.currentBattery changed, the
     * snapshot is 0x1. Since 0x1 & 0x52c2 is 0, no vm property is read. Since 0x1 & 0x6d3d and 0x1
     * & 0x6001 are non-zero, only the battery is re-read and captureMainBattery's text set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one vm and one view for the whole pass, even if a setter runs on
        // another thread in the meantime.
        com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel vm = mVm;
        com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity view = mView;
        // A branch still runs when vm, view or an observable is null, and then works with these
        // defaults of false, null and zero.
        androidx.databinding.ObservableBoolean vmShowLowLightMode = null;
        boolean vmShowLowLightModeGet = false;
        int vmShowLowLightModeGetVisibility = 0;
        androidx.databinding.ObservableBoolean vmIsShooting = null;
        boolean vmIsShootingGet = false;
        androidx.databinding.ObservableBoolean vmIsAiJia = null;
        boolean vmIsAiJiaGet = false;
        boolean vmIsAiJiaGetNot = false;
        androidx.databinding.ObservableBoolean vmCameraLowLightMode = null;
        boolean vmCameraLowLightModeGet = false;
        int vmCameraLowLightModeGetMboundView3Color = 0;
        android.graphics.drawable.Drawable vmCameraLowLightModeGetLowLightImgDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewCurrentBattery = null;
        java.lang.String viewCurrentBatteryGet = null;
        com.ralmedex.stone.action.Command viewClickBackForAiJia = null;
        com.ralmedex.stone.action.Command viewChooseRoom = null;
        com.ralmedex.stone.action.Command viewClickTakeBtn = null;
        com.ralmedex.stone.action.Command viewClickLowLight = null;
        com.ralmedex.stone.action.Command viewClickCompleteThisFloor = null;
        com.ralmedex.stone.action.Command viewClickTakeDelay = null;
        androidx.databinding.ObservableBoolean viewAllowTakePhoto = null;
        boolean viewAllowTakePhotoGet = false;
        boolean viewAllowTakePhotoGetNot = false;
        android.graphics.drawable.Drawable viewAllowTakePhotoGetCaptureTakeBtnDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewCurrentRoomName = null;
        java.lang.String viewCurrentRoomNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCurrentCaptureDelayUnit = null;
        java.lang.String viewCurrentCaptureDelayUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCurrentCaptureDelay = null;
        java.lang.String viewCurrentCaptureDelayGet = null;
        java.lang.String viewCurrentCaptureDelayGetViewCurrentCaptureDelayUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCountDownTV = null;
        java.lang.String countDownTVGet = null;
        boolean countDownTVGetIsEmpty = false;
        boolean countDownTVGetNotEmpty = false;
        androidx.databinding.ObservableBoolean viewCameraStarted = null;
        boolean viewCameraStartedGet = false;
        boolean viewCameraStartedGetNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewCurrentCaptureMessage = null;
        java.lang.String viewCurrentCaptureMessageGet = null;

        // 0x52c2 is the union of every vm-derived mask (bits 1, 6, 7, 9, 12 and 14), so this block
        // is skipped when only view properties changed.
        if ((dirtyFlags & 0x52c2L) != 0) {


            // Runs when bit 1 is set, when vm was replaced, or on a full refresh. A null vm or
            // observable reads as false, which gives GONE.
            if (((dirtyFlags & 0x5002L) != 0)) {

                if (vm != null) {
                    // read vm.showLowLightMode
                    vmShowLowLightMode = vm.getShowLowLightMode();
                }
                // Calling updateRegistration on every run moves the slot-1 listener to the
                // observable just read, so the current vm's field is the one being watched.
                updateRegistration(1, vmShowLowLightMode);

                if (vmShowLowLightMode != null) {
                    // read vm.showLowLightMode.get()
                    vmShowLowLightModeGet = vmShowLowLightMode.get();
                }
                if((dirtyFlags & 0x5002L) != 0) {
                    if(vmShowLowLightModeGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.showLowLightMode.get() ? View.VISIBLE : View.GONE
                    vmShowLowLightModeGetVisibility = ((vmShowLowLightModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShooting is read only to set capturePropertyShooting's visibility further down.
            if (((dirtyFlags & 0x5040L) != 0)) {

                if (vm != null) {
                    // read vm.isShooting
                    vmIsShooting = vm.isShooting();
                }
                updateRegistration(6, vmIsShooting);

                if (vmIsShooting != null) {
                    // read vm.isShooting.get()
                    vmIsShootingGet = vmIsShooting.get();
                }
            }
            // Both the value and its negation are kept because some views are shown when it is
            // true and others when it is false.
            if (((dirtyFlags & 0x5080L) != 0)) {

                if (vm != null) {
                    // read vm.isAiJia
                    vmIsAiJia = vm.isAiJia();
                }
                updateRegistration(7, vmIsAiJia);

                if (vmIsAiJia != null) {
                    // read vm.isAiJia.get()
                    vmIsAiJiaGet = vmIsAiJia.get();
                }


                    // read !vm.isAiJia.get()
                    vmIsAiJiaGetNot = !vmIsAiJiaGet;
            }
            // When low light mode is on, mboundView3 turns green3DD99B and lowLightImg shows
            // light; otherwise they get tv_white and dim. The colour and the drawable are resolved
            // through the target views' own contexts.
            if (((dirtyFlags & 0x5200L) != 0)) {

                if (vm != null) {
                    // read vm.cameraLowLightMode
                    vmCameraLowLightMode = vm.getCameraLowLightMode();
                }
                updateRegistration(9, vmCameraLowLightMode);

                if (vmCameraLowLightMode != null) {
                    // read vm.cameraLowLightMode.get()
                    vmCameraLowLightModeGet = vmCameraLowLightMode.get();
                }
                if((dirtyFlags & 0x5200L) != 0) {
                    if(vmCameraLowLightModeGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.cameraLowLightMode.get() ? @color/green3DD99B : @color/tv_white
                    vmCameraLowLightModeGetMboundView3Color = ((vmCameraLowLightModeGet) ? (getColorFromResource(mboundView3, R.color.green3DD99B)) : (getColorFromResource(mboundView3, R.color.tv_white)));
                    // read vm.cameraLowLightMode.get() ? @drawable/light : @drawable/dim
                    vmCameraLowLightModeGetLowLightImgDrawable = ((vmCameraLowLightModeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(lowLightImg.getContext(), R.drawable.light)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(lowLightImg.getContext(), R.drawable.dim)));
            }
        }
        // 0x6d3d joins every view-derived mask: bits 0, 2 to 5, 8, 10, 11, 13 and 14.
        if ((dirtyFlags & 0x6d3dL) != 0) {


            if (((dirtyFlags & 0x6001L) != 0)) {

                if (view != null) {
                    // read view.currentBattery
                    viewCurrentBattery = view.getCurrentBattery();
                }
                updateRegistration(0, viewCurrentBattery);

                if (viewCurrentBattery != null) {
                    // read view.currentBattery.get()
                    viewCurrentBatteryGet = viewCurrentBattery.get();
                }
            }
            // The click commands come from plain getters, not observables, so they have no
            // listener slot. They are re-read only when view is replaced or on a full refresh.
            if (((dirtyFlags & 0x6000L) != 0)) {

                if (view != null) {
                    // read view.clickBackForAiJia
                    viewClickBackForAiJia = view.getClickBackForAiJia();
                    // read view.chooseRoom
                    viewChooseRoom = view.getChooseRoom();
                    // read view.clickTakeBtn
                    viewClickTakeBtn = view.getClickTakeBtn();
                    // read view.clickLowLight
                    viewClickLowLight = view.getClickLowLight();
                    // read view.clickCompleteThisFloor
                    viewClickCompleteThisFloor = view.getClickCompleteThisFloor();
                    // read view.clickTakeDelay
                    viewClickTakeDelay = view.getClickTakeDelay();
                }
            }
            // When allowTakePhoto is true, the button gets camera_take and captureTimeRl is
            // hidden; when false, it gets camera_take_gray and captureTimeRl is shown.
            if (((dirtyFlags & 0x6004L) != 0)) {

                if (view != null) {
                    // read view.allowTakePhoto
                    viewAllowTakePhoto = view.getAllowTakePhoto();
                }
                updateRegistration(2, viewAllowTakePhoto);

                if (viewAllowTakePhoto != null) {
                    // read view.allowTakePhoto.get()
                    viewAllowTakePhotoGet = viewAllowTakePhoto.get();
                }
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewAllowTakePhotoGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read view.allowTakePhoto.get() ? @drawable/camera_take : @drawable/camera_take_gray
                    viewAllowTakePhotoGetCaptureTakeBtnDrawable = (viewAllowTakePhotoGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(captureTakeBtn.getContext(), R.drawable.camera_take)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(captureTakeBtn.getContext(), R.drawable.camera_take_gray));
                    // read !view.allowTakePhoto.get()
                    viewAllowTakePhotoGetNot = !viewAllowTakePhotoGet;
            }
            if (((dirtyFlags & 0x6008L) != 0)) {

                if (view != null) {
                    // read view.currentRoomName
                    viewCurrentRoomName = view.getCurrentRoomName();
                }
                updateRegistration(3, viewCurrentRoomName);

                if (viewCurrentRoomName != null) {
                    // read view.currentRoomName.get()
                    viewCurrentRoomNameGet = viewCurrentRoomName.get();
                }
            }
            // The two observables are registered in their own slots, 4 and 10, but share this
            // branch, so the text is rebuilt from both whenever either changes. For example, delay
            // "5" and unit "s" give "5s".
            if (((dirtyFlags & 0x6410L) != 0)) {

                if (view != null) {
                    // read view.currentCaptureDelayUnit
                    viewCurrentCaptureDelayUnit = view.getCurrentCaptureDelayUnit();
                    // read view.currentCaptureDelay
                    viewCurrentCaptureDelay = view.getCurrentCaptureDelay();
                }
                updateRegistration(4, viewCurrentCaptureDelayUnit);
                updateRegistration(10, viewCurrentCaptureDelay);

                if (viewCurrentCaptureDelayUnit != null) {
                    // read view.currentCaptureDelayUnit.get()
                    viewCurrentCaptureDelayUnitGet = viewCurrentCaptureDelayUnit.get();
                }
                if (viewCurrentCaptureDelay != null) {
                    // read view.currentCaptureDelay.get()
                    viewCurrentCaptureDelayGet = viewCurrentCaptureDelay.get();
                }


                    // read view.currentCaptureDelay.get() + view.currentCaptureDelayUnit.get()
                    viewCurrentCaptureDelayGetViewCurrentCaptureDelayUnitGet = viewCurrentCaptureDelayGet + viewCurrentCaptureDelayUnitGet;
            }
            // The isEmpty call is guarded against a null string, and the negated result decides
            // whether the countdown text and mboundView16 are shown.
            if (((dirtyFlags & 0x6020L) != 0)) {

                if (view != null) {
                    // read view.countDownTV
                    viewCountDownTV = view.getCountDownTV();
                }
                updateRegistration(5, viewCountDownTV);

                if (viewCountDownTV != null) {
                    // read view.countDownTV.get()
                    countDownTVGet = viewCountDownTV.get();
                }


                if (countDownTVGet != null) {
                    // read view.countDownTV.get().isEmpty()
                    countDownTVGetIsEmpty = countDownTVGet.isEmpty();
                }


                    // read !view.countDownTV.get().isEmpty()
                    countDownTVGetNotEmpty = !countDownTVGetIsEmpty;
            }
            // mboundView12 is shown while the camera has not started, using the negated value.
            if (((dirtyFlags & 0x6100L) != 0)) {

                if (view != null) {
                    // read view.cameraStarted
                    viewCameraStarted = view.getCameraStarted();
                }
                updateRegistration(8, viewCameraStarted);

                if (viewCameraStarted != null) {
                    // read view.cameraStarted.get()
                    viewCameraStartedGet = viewCameraStarted.get();
                }


                    // read !view.cameraStarted.get()
                    viewCameraStartedGetNot = !viewCameraStartedGet;
            }
            // Bit 11, a new view or a full refresh re-reads the message text.
            if (((dirtyFlags & 0x6800L) != 0)) {

                if (view != null) {
                    // read view.currentCaptureMessage
                    viewCurrentCaptureMessage = view.getCurrentCaptureMessage();
                }
                updateRegistration(11, viewCurrentCaptureMessage);

                if (viewCurrentCaptureMessage != null) {
                    // read view.currentCaptureMessage.get()
                    viewCurrentCaptureMessageGet = viewCurrentCaptureMessage.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5002L) != 0) {

                // In the second phase, each write block repeats its branch mask, so a view is
                // touched only when a value it depends on was recomputed above.
                this.cameraLowLight.setVisibility(vmShowLowLightModeGetVisibility);
        }
        // Six views get their command through the onClick adapter. When view is null, each command
        // passed here is null.
        if ((dirtyFlags & 0x6000L) != 0) {

                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.cameraLowLight, viewClickLowLight);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.captureChooseDelay, viewClickTakeDelay);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.captureTakeBtn, viewClickTakeBtn);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView13, viewClickCompleteThisFloor);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView14, viewClickBackForAiJia);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView5, viewChooseRoom);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureCurrentRoom, viewCurrentRoomNameGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureMainBattery, viewCurrentBatteryGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureMainMessage, viewCurrentCaptureMessageGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.capturePropertyShooting, vmIsShootingGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.captureTakeBtn, viewAllowTakePhotoGetCaptureTakeBtnDrawable);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.captureTimeRl, viewAllowTakePhotoGetNot);
        }
        // The captureTimeRl click listener is cleared only on a full refresh, where bit 14 is set
        // by invalidateAll; no other change reaches this block.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.captureTimeRl.setOnClickListener((android.view.View.OnClickListener)null);
        }
        // One flag shows or hides both captureTimeTv and mboundView16, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x6020L) != 0) {

                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.captureTimeTv, countDownTVGetNotEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureTimeTv, countDownTVGet);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView16, countDownTVGetNotEmpty);
        }
        if ((dirtyFlags & 0x6410L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentDelayTime, viewCurrentCaptureDelayGetViewCurrentCaptureDelayUnitGet);
        }
        // The drawable and the colour were both chosen from the same cameraLowLightMode value, so
        // they change together.
        if ((dirtyFlags & 0x5200L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lowLightImg, vmCameraLowLightModeGetLowLightImgDrawable);
                this.mboundView3.setTextColor(vmCameraLowLightModeGetMboundView3Color);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView12, viewCameraStartedGetNot);
        }
        // mboundView14 is shown in the opposite state to mboundView13 and mboundView5.
        if ((dirtyFlags & 0x5080L) != 0) {

                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView13, vmIsAiJiaGetNot);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView14, vmIsAiJiaGet);
                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView5, vmIsAiJiaGetNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.currentBattery
        flag 1 (0x2L): vm.showLowLightMode
        flag 2 (0x4L): view.allowTakePhoto
        flag 3 (0x8L): view.currentRoomName
        flag 4 (0x10L): view.currentCaptureDelayUnit
        flag 5 (0x20L): view.countDownTV
        flag 6 (0x40L): vm.isShooting
        flag 7 (0x80L): vm.isAiJia
        flag 8 (0x100L): view.cameraStarted
        flag 9 (0x200L): vm.cameraLowLightMode
        flag 10 (0x400L): view.currentCaptureDelay
        flag 11 (0x800L): view.currentCaptureMessage
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): view
        flag 14 (0x4000L): null
    flag mapping end*/
}
