/*
 * Binds a capture-screen layout to two variables: a PropertyCaptureViewModel (vm) and a
 * PropertyCaptureActivity (view). Their observable fields and click commands are pushed into the
 * text, images, visibility, colour and clickability of the inflated views. Setters and observable
 * callbacks only OR bits into the shared mDirtyFlags word under the instance lock, then request a
 * rebind. executeBindings later snapshots and clears that word, re-reads only the values whose
 * bits are set, and writes them to the views. Each of the thirteen observables has a local field
 * id (0 to 12) that must agree across updateRegistration, onFieldChange and its dirty bit, as
 * listed in the flag mapping. Bits 13 and 14 mark a new vm or view, and bit 15 a full
 * invalidation.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

/**
 * Views that have a binding expression but no field in the parent binding are kept here as
 * mboundViewN, where N is their slot in the bindings array.
 */
public class LayoutCaptureMainBindingImpl extends LayoutCaptureMainBinding  {

    /**
     * Null because no included layout has to be mapped into a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to slots 19 to 24, after the
     * expression slots 0 to 18, so mapBindings can place those views in the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capture_header, 19);
        sViewsWithIds.put(R.id.capture_main_kfmap, 20);
        sViewsWithIds.put(R.id.capture_bottom, 21);
        sViewsWithIds.put(R.id.floor, 22);
        sViewsWithIds.put(R.id.floor_down, 23);
        sViewsWithIds.put(R.id.capture_shooting_progress, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree from root into a 25-slot array; 25 must stay one more than
     * the highest slot used here or in sViewsWithIds.
     */
    public LayoutCaptureMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutCaptureMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable local field ids (0 to 12) for which the base class keeps
        // listener slots. Each cast takes a fixed slot, so moving a view to another slot or
        // changing its type must update both this list and sViewsWithIds.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (com.telveza.vrhouse.aicapture.gyrosview.KFMapView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.telveza.vrhouse.aicapture.weight.KFProgress) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the expression views (slots 0 to 18),
        // leaving getTag free for other use; the id-only views in slots 19 to 24 are not touched.
        this.cameraLowLight.setTag(null);
        this.captureChooseFloor.setTag(null);
        this.captureCurrentRoom.setTag(null);
        this.captureMainMessage.setTag(null);
        this.capturePropertyShooting.setTag(null);
        this.captureTakeBtn.setTag(null);
        this.captureTimeRl.setTag(null);
        this.captureTimeTv.setTag(null);
        this.currentFloor.setTag(null);
        this.ivDelay.setTag(null);
        this.lowLightImg.setTag(null);
        // The remaining expression slots (0, 2, 9, 10, 13, 14, 16) have no parent field, so they
        // are kept in the mboundView fields declared above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.coorchice.library.SuperTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDelay.setTag(null);
        // Attaches this binding to root, so it can be looked up from the root view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 15 alone, so the first pass
        // binds every view even before vm or view is set; with both null, text is set to null and
        // each boolean falls back to its default below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing: bit 15 is part of every mask tested in
        // executeBindings, so every section runs anyway.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the bit-15-only state left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity) variable);
        }
        else {
            // Ids this layout does not declare are ignored and reported as false, so generic
            // callers can tell the variable did not apply.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel Vm) {
        // The field is stored before the bit is set, so any pass triggered by that bit sees the
        // new model; null is accepted and clears all vm-driven values.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 13 is part of every vm-driven mask (0xa001, 0xa002, 0xa040, 0xa100). A new vm
            // therefore makes each of those sections fetch its observable again and move its
            // listener, since a new vm may hold different instances.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding itself that its vm variable changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity View) {
        // Works like setVm with bit 14, which every view-driven mask includes, so the seven
        // commands and all nine view observables are fetched again.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so these case
        // numbers, those calls and the flag mapping must change together. Each cast relies on that
        // id always being registered with the matching observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowLowLightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCameraIsZ1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewAccentColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewAllowTakePhoto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewCurrentRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewCountDownTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsShooting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewCameraStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmCameraLowLightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewCurrentCaptureDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewCurrentFloorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewCompleteCanClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewCurrentCaptureMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }
    /**
     * Only BR._all, the id the observable classes send from set(), marks bit 0; returning true
     * asks the base class for a rebind, and other field ids are ignored. Bit 0 drives the
     * visibility of cameraLowLight. The twelve handlers below follow the same pattern with their
     * own bits.
     */
    private boolean onChangeVmShowLowLightMode(androidx.databinding.ObservableBoolean VmShowLowLightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives only the value passed to isVisible for mboundView13.
     */
    private boolean onChangeVmCameraIsZ1(androidx.databinding.ObservableBoolean VmCameraIsZ1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives only the solid colour given to mboundView14.
     */
    private boolean onChangeViewAccentColor(androidx.databinding.ObservableInt ViewAccentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives the drawable of the take button and, inverted, the value passed to isVisible
     * for captureTimeRl.
     */
    private boolean onChangeViewAllowTakePhoto(androidx.databinding.ObservableBoolean ViewAllowTakePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives the text of captureCurrentRoom.
     */
    private boolean onChangeViewCurrentRoomName(androidx.databinding.ObservableField<java.lang.String> ViewCurrentRoomName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives the text of captureTimeTv and the visibility flag shared by captureTimeTv and
     * mboundView16.
     */
    private boolean onChangeViewCountDownTV(androidx.databinding.ObservableField<java.lang.String> ViewCountDownTV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives the value passed to isVisible for capturePropertyShooting.
     */
    private boolean onChangeVmIsShooting(androidx.databinding.ObservableBoolean VmIsShooting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives, inverted, the value passed to isVisible for mboundView10.
     */
    private boolean onChangeViewCameraStarted(androidx.databinding.ObservableBoolean ViewCameraStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives both the lowLightImg drawable and the text colour of mboundView9.
     */
    private boolean onChangeVmCameraLowLightMode(androidx.databinding.ObservableBoolean VmCameraLowLightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives the text of tvDelay.
     */
    private boolean onChangeViewCurrentCaptureDelay(androidx.databinding.ObservableField<java.lang.String> ViewCurrentCaptureDelay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives the text of currentFloor.
     */
    private boolean onChangeViewCurrentFloorName(androidx.databinding.ObservableField<java.lang.String> ViewCurrentFloorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives whether mboundView14 is clickable.
     */
    private boolean onChangeViewCompleteCanClick(androidx.databinding.ObservableBoolean ViewCompleteCanClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives the text of captureMainMessage.
     */
    private boolean onChangeViewCurrentCaptureMessage(androidx.databinding.ObservableField<java.lang.String> ViewCurrentCaptureMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives while views are
        // being written sets fresh bits and schedules another pass, rather than being wiped by the
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running mid-pass cannot mix two models in one
        // pass; the bits it sets cause a further pass.
        PropertyCaptureViewModel vm = mVm;
        PropertyCaptureActivity view = mView;
        ObservableBoolean vmShowLowLightMode = null;
        boolean vmShowLowLightModeGet = false;
        int vmShowLowLightModeViewVISIBLEViewGONE = 0;
        ObservableBoolean vmCameraIsZ1 = null;
        boolean vmCameraIsZ1Get = false;
        ObservableBoolean vmIsShooting = null;
        boolean vmIsShootingGet = false;
        ObservableBoolean vmCameraLowLightMode = null;
        boolean vmCameraLowLightModeGet = false;
        int vmCameraLowLightModeColorGreen3DD99BColorTvWhite = 0;
        Drawable vmCameraLowLightModeDrawableLightDrawableDim = null;
        Command viewChooseFloor = null;
        Command viewClickParamSetting = null;
        Command viewChooseRoom = null;
        Command viewClickTakeBtn = null;
        Command viewClickLowLight = null;
        Command viewClickComplete = null;
        Command viewClickTakeDelay = null;
        ObservableInt viewAccentColor = null;
        int viewAccentColorGet = 0;
        ObservableBoolean viewAllowTakePhoto = null;
        boolean viewAllowTakePhotoGet = false;
        boolean viewAllowTakePhotoNot = false;
        Drawable viewAllowTakePhotoDrawableCameraTakeDrawableCameraTakeGray = null;
        ObservableField<String> viewCurrentRoomName = null;
        String viewCurrentRoomNameGet = null;
        ObservableField<String> viewCountDownTV = null;
        String viewCountDownTVGet = null;
        boolean viewCountDownTVGetIsEmpty = false;
        boolean viewCountDownTVGetIsEmptyNot = false;
        ObservableBoolean viewCameraStarted = null;
        boolean viewCameraStartedNot = false;
        ObservableField<String> viewCurrentCaptureDelay = null;
        String viewCurrentCaptureDelayGet = null;
        ObservableField<String> viewCurrentFloorName = null;
        String viewCurrentFloorNameGet = null;
        ObservableBoolean viewCompleteCanClick = null;
        boolean viewCompleteCanClickGet = false;
        ObservableField<String> viewCurrentCaptureMessage = null;
        String viewCurrentCaptureMessageGet = null;

        // 0xa143 is bits 0, 1, 6 and 8 together with vm (13) and full invalidation (15); when none
        // is set, every vm read is skipped.
        if ((dirtyFlags & 0xa143L) != 0) {

            if ((dirtyFlags & 0xa001L) != 0) {

                    // A null vm leaves the observable null and the value false, so cameraLowLight
                    // is set to GONE.
                    if (vm != null) {
                        // read vm.showLowLightMode
                        vmShowLowLightMode = vm.getShowLowLightMode();
                    }
                    // Runs even with a null observable, so the listener on an earlier instance is
                    // dropped and the new one, if any, is watched under id 0.
                    updateRegistration(0, vmShowLowLightMode);

                    if (vmShowLowLightMode != null) {
                        // read vm.showLowLightMode.get()
                        vmShowLowLightModeGet = vmShowLowLightMode.get();
                    }
                // Records on the local copy which branch of the ternary below this pass takes.
                if((dirtyFlags & 0xa001L) != 0) {
                    if(vmShowLowLightModeGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read vm.showLowLightMode.get() ? View.VISIBLE : View.GONE
                    vmShowLowLightModeViewVISIBLEViewGONE = ((vmShowLowLightModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 1; a null vm or observable yields false for mboundView13.
            if ((dirtyFlags & 0xa002L) != 0) {

                    if (vm != null) {
                        // read vm.cameraIsZ1
                        vmCameraIsZ1 = vm.getCameraIsZ1();
                    }
                    updateRegistration(1, vmCameraIsZ1);

                    if (vmCameraIsZ1 != null) {
                        // read vm.cameraIsZ1.get()
                        vmCameraIsZ1Get = vmCameraIsZ1.get();
                    }
            }
            // Id 6; a null vm or observable yields false for capturePropertyShooting.
            if ((dirtyFlags & 0xa040L) != 0) {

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
            // Id 8; colour and drawable come from one value, so they always change together. With
            // true, mboundView9 gets green3DD99B and lowLightImg gets light; with false or a null
            // vm, tv_white and dim. Colours resolve through mboundView9's context and drawables
            // through lowLightImg's.
            if ((dirtyFlags & 0xa100L) != 0) {

                    if (vm != null) {
                        // read vm.cameraLowLightMode
                        vmCameraLowLightMode = vm.getCameraLowLightMode();
                    }
                    updateRegistration(8, vmCameraLowLightMode);

                    if (vmCameraLowLightMode != null) {
                        // read vm.cameraLowLightMode.get()
                        vmCameraLowLightModeGet = vmCameraLowLightMode.get();
                    }
                if((dirtyFlags & 0xa100L) != 0) {
                    if(vmCameraLowLightModeGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read vm.cameraLowLightMode.get() ? green3DD99B : tv_white
                    vmCameraLowLightModeColorGreen3DD99BColorTvWhite = ((vmCameraLowLightModeGet) ? (getColorFromResource(mboundView9, R.color.green3DD99B)) : (getColorFromResource(mboundView9, R.color.tv_white)));
                    // read vm.cameraLowLightMode.get() ? R.drawable.light : R.drawable.dim
                    vmCameraLowLightModeDrawableLightDrawableDim = ((vmCameraLowLightModeGet) ? (AppCompatResources.getDrawable(lowLightImg.getContext(), R.drawable.light)) : (AppCompatResources.getDrawable(lowLightImg.getContext(), R.drawable.dim)));
            }
        }
        // 0xdebc is bits 2, 3, 4, 5, 7, 9, 10, 11 and 12 together with view (14) and full
        // invalidation (15).
        if ((dirtyFlags & 0xdebcL) != 0) {

            // 0xc000 holds only bits 14 and 15, because the Command getters are plain values with
            // no listener. A command the activity replaces later reaches the views only after
            // setView or invalidateAll.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (view != null) {
                        // read view.chooseFloor
                        viewChooseFloor = view.getChooseFloor();
                        // read view.clickParamSetting
                        viewClickParamSetting = view.getClickParamSetting();
                        // read view.chooseRoom
                        viewChooseRoom = view.getChooseRoom();
                        // read view.clickTakeBtn
                        viewClickTakeBtn = view.getClickTakeBtn();
                        // read view.clickLowLight
                        viewClickLowLight = view.getClickLowLight();
                        // read view.clickComplete
                        viewClickComplete = view.getClickComplete();
                        // read view.clickTakeDelay
                        viewClickTakeDelay = view.getClickTakeDelay();
                    }
            }
            // Id 2; a null view or observable passes 0 as the colour.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (view != null) {
                        // read view.accentColor
                        viewAccentColor = view.getAccentColor();
                    }
                    updateRegistration(2, viewAccentColor);

                    if (viewAccentColor != null) {
                        // read view.accentColor.get()
                        viewAccentColorGet = viewAccentColor.get();
                    }
            }
            // Id 3; the drawable is resolved through captureTakeBtn's context. For example, false
            // (or a null view) gives camera_take_gray and makes viewAllowTakePhotoNot true for
            // captureTimeRl.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (view != null) {
                        // read view.allowTakePhoto
                        viewAllowTakePhoto = view.getAllowTakePhoto();
                    }
                    updateRegistration(3, viewAllowTakePhoto);

                    if (viewAllowTakePhoto != null) {
                        // read view.allowTakePhoto.get()
                        viewAllowTakePhotoGet = viewAllowTakePhoto.get();
                    }
                if((dirtyFlags & 0xc008L) != 0) {
                    if(viewAllowTakePhotoGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read view.allowTakePhoto.get() ? R.drawable.camera_take : R.drawable.camera_take_gray
                    viewAllowTakePhotoDrawableCameraTakeDrawableCameraTakeGray = ((viewAllowTakePhotoGet) ? (AppCompatResources.getDrawable(captureTakeBtn.getContext(), R.drawable.camera_take)) : (AppCompatResources.getDrawable(captureTakeBtn.getContext(), R.drawable.camera_take_gray)));
                    // read !view.allowTakePhoto.get()
                    viewAllowTakePhotoNot = !viewAllowTakePhotoGet;
            }
            // Id 4; a null view or observable sets the room text to null.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (view != null) {
                        // read view.currentRoomName
                        viewCurrentRoomName = view.getCurrentRoomName();
                    }
                    updateRegistration(4, viewCurrentRoomName);

                    if (viewCurrentRoomName != null) {
                        // read view.currentRoomName.get()
                        viewCurrentRoomNameGet = viewCurrentRoomName.get();
                    }
            }
            // Id 5. A null string counts as not empty, so both views get true. An empty string
            // gives false and hides them. Any other text, such as "3", gives true.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (view != null) {
                        // read view.countDownTV
                        viewCountDownTV = view.getCountDownTV();
                    }
                    updateRegistration(5, viewCountDownTV);

                    if (viewCountDownTV != null) {
                        // read view.countDownTV.get()
                        viewCountDownTVGet = viewCountDownTV.get();
                    }

                    // read view.countDownTV.get().isEmpty()
                    viewCountDownTVGetIsEmpty = ((viewCountDownTVGet) != null ? (viewCountDownTVGet).isEmpty() : false);
                    // read !view.countDownTV.get().isEmpty()
                    viewCountDownTVGetIsEmptyNot = !viewCountDownTVGetIsEmpty;
            }
            // Id 7; the value is read inline, and a null observable counts as false, so
            // mboundView10 receives true.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (view != null) {
                        // read view.cameraStarted
                        viewCameraStarted = view.getCameraStarted();
                    }
                    updateRegistration(7, viewCameraStarted);

                    // read !view.cameraStarted.get()
                    viewCameraStartedNot = !((viewCameraStarted != null) ? viewCameraStarted.get() : false);
            }
            // Id 9; a null view or observable sets the delay text to null.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (view != null) {
                        // read view.currentCaptureDelay
                        viewCurrentCaptureDelay = view.getCurrentCaptureDelay();
                    }
                    updateRegistration(9, viewCurrentCaptureDelay);

                    if (viewCurrentCaptureDelay != null) {
                        // read view.currentCaptureDelay.get()
                        viewCurrentCaptureDelayGet = viewCurrentCaptureDelay.get();
                    }
            }
            // Id 10; a null view or observable sets the floor text to null.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (view != null) {
                        // read view.currentFloorName
                        viewCurrentFloorName = view.getCurrentFloorName();
                    }
                    updateRegistration(10, viewCurrentFloorName);

                    if (viewCurrentFloorName != null) {
                        // read view.currentFloorName.get()
                        viewCurrentFloorNameGet = viewCurrentFloorName.get();
                    }
            }
            // Id 11; a null view or observable makes mboundView14 not clickable.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (view != null) {
                        // read view.completeCanClick
                        viewCompleteCanClick = view.getCompleteCanClick();
                    }
                    updateRegistration(11, viewCompleteCanClick);

                    if (viewCompleteCanClick != null) {
                        // read view.completeCanClick.get()
                        viewCompleteCanClickGet = viewCompleteCanClick.get();
                    }
            }
            // Id 12; 0xd000 is bit 12 together with bits 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (view != null) {
                        // read view.currentCaptureMessage
                        viewCurrentCaptureMessage = view.getCurrentCaptureMessage();
                    }
                    updateRegistration(12, viewCurrentCaptureMessage);

                    if (viewCurrentCaptureMessage != null) {
                        // read view.currentCaptureMessage.get()
                        viewCurrentCaptureMessageGet = viewCurrentCaptureMessage.get();
                    }
            }
        }

        // Each write block tests the same mask as its read section, so it only writes values
        // computed in this pass; the defaults reach a view only when the owner or observable is
        // null.
        if ((dirtyFlags & 0xa001L) != 0) {

            this.cameraLowLight.setVisibility(vmShowLowLightModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // With a null view, every command is null and is passed to onClick as null.
            BindingViewKt.onClick(this.cameraLowLight, viewClickLowLight);
            BindingViewKt.onClick(this.captureChooseFloor, viewChooseFloor);
            BindingViewKt.onClick(this.captureTakeBtn, viewClickTakeBtn);
            // The same take-delay command is bound to both ivDelay and tvDelay, so tapping either
            // one runs it.
            BindingViewKt.onClick(this.ivDelay, viewClickTakeDelay);
            BindingViewKt.onClick(this.mboundView13, viewClickParamSetting);
            BindingViewKt.onClick(this.mboundView14, viewClickComplete);
            BindingViewKt.onClick(this.mboundView2, viewChooseRoom);
            BindingViewKt.onClick(this.tvDelay, viewClickTakeDelay);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.captureCurrentRoom, viewCurrentRoomNameGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.captureMainMessage, viewCurrentCaptureMessageGet);
        }
        if ((dirtyFlags & 0xa040L) != 0) {

            BindingViewKt.isVisible(this.capturePropertyShooting, vmIsShootingGet);
        }
        // Drawable and captureTimeRl visibility come from one allowTakePhoto value: true shows the
        // camera_take drawable and passes false for captureTimeRl.
        if ((dirtyFlags & 0xc008L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.captureTakeBtn, viewAllowTakePhotoDrawableCameraTakeDrawableCameraTakeGray);
            BindingViewKt.isVisible(this.captureTimeRl, viewAllowTakePhotoNot);
        }
        // Only bit 15 reaches this block, so captureTimeRl's listener is cleared on the first pass
        // and after any later invalidateAll, never on a field change.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.captureTimeRl.setOnClickListener((View.OnClickListener) null);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // One flag drives both captureTimeTv and mboundView16, so they are shown or hidden
            // together.
            BindingViewKt.isVisible(this.captureTimeTv, viewCountDownTVGetIsEmptyNot);
            TextViewBindingAdapter.setText(this.captureTimeTv, viewCountDownTVGet);
            BindingViewKt.isVisible(this.mboundView16, viewCountDownTVGetIsEmptyNot);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.currentFloor, viewCurrentFloorNameGet);
        }
        // The drawable and the text colour are written together from the one value read under id
        // 8.
        if ((dirtyFlags & 0xa100L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.lowLightImg, vmCameraLowLightModeDrawableLightDrawableDim);
            this.mboundView9.setTextColor(vmCameraLowLightModeColorGreen3DD99BColorTvWhite);
        }
        // Passes the inverse of cameraStarted, so mboundView10 gets true until the camera reports
        // started.
        if ((dirtyFlags & 0xc080L) != 0) {

            BindingViewKt.isVisible(this.mboundView10, viewCameraStartedNot);
        }
        // The flag for mboundView13 comes from vm, while its click command comes from view, so the
        // two update independently.
        if ((dirtyFlags & 0xa002L) != 0) {

            BindingViewKt.isVisible(this.mboundView13, vmCameraIsZ1Get);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Clickability (bit 11), solid colour (bit 2) and the click command (bits 14/15) of
            // mboundView14 are separate bits and change independently.
            this.mboundView14.setClickable(viewCompleteCanClickGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            BindingViewKt.stvSolidColor(this.mboundView14, viewAccentColorGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The delay text is written only to tvDelay, although ivDelay shares its command.
            TextViewBindingAdapter.setText(this.tvDelay, viewCurrentCaptureDelayGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.showLowLightMode
        flag 1 (0x2L): vm.cameraIsZ1
        flag 2 (0x4L): view.accentColor
        flag 3 (0x8L): view.allowTakePhoto
        flag 4 (0x10L): view.currentRoomName
        flag 5 (0x20L): view.countDownTV
        flag 6 (0x40L): vm.isShooting
        flag 7 (0x80L): view.cameraStarted
        flag 8 (0x100L): vm.cameraLowLightMode
        flag 9 (0x200L): view.currentCaptureDelay
        flag 10 (0x400L): view.currentFloorName
        flag 11 (0x800L): view.completeCanClick
        flag 12 (0x1000L): view.currentCaptureMessage
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): view
        flag 15 (0x8000L): null
        flag 16 (0x10000L): view.allowTakePhoto.get() ? R.drawable.camera_take : R.drawable.camera_take_gray
        flag 17 (0x20000L): view.allowTakePhoto.get() ? R.drawable.camera_take : R.drawable.camera_take_gray
        flag 18 (0x40000L): vm.cameraLowLightMode.get() ? green3DD99B : tv_white
        flag 19 (0x80000L): vm.cameraLowLightMode.get() ? green3DD99B : tv_white
        flag 20 (0x100000L): vm.cameraLowLightMode.get() ? R.drawable.light : R.drawable.dim
        flag 21 (0x200000L): vm.cameraLowLightMode.get() ? R.drawable.light : R.drawable.dim
        flag 22 (0x400000L): vm.showLowLightMode.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): vm.showLowLightMode.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
