/*
 * Keeps the capture check layout in step with the capture activity. It does this through click
 * commands and three observable fields read from the activity: isNormalPic, accentColor and
 * remindText. Each observable has a local slot, and a change in one sets its own dirty bit through
 * onFieldChange. Setting a new activity sets bit 0x10, and a full rebind sets bit 0x20.
 * executeBindings copies and clears the mask, rereads only what the set bits cover, and
 * re-registers listeners on the observables it fetched. It then updates visibility, click
 * handlers, the remind text and the confirm button's color.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class LayoutCaptureViewBindingImpl extends LayoutCaptureViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 12 are views found by id. Slot 0 is the root, and slots 1 to 6 are views the
        // layout tags for binding.
        sViewsWithIds.put(R.id.capture_header, 7);
        sViewsWithIds.put(R.id.capture_check_vr, 8);
        sViewsWithIds.put(R.id.check_pic_constraintLayout, 9);
        sViewsWithIds.put(R.id.check_dialog_remind_iv, 10);
        sViewsWithIds.put(R.id.check_pic_tip, 11);
        sViewsWithIds.put(R.id.check_dialog_baseline, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public LayoutCaptureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has thirteen slots: the root, six tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCaptureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three observable slots that onFieldChange dispatches: 0 for
        // isNormalPic, 1 for accentColor and 2 for remindText.
        super(bindingComponent, root, 3
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.google.vr.sdk.widgets.pano.VrPanoramaView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[6]
            );
        // Clears the tags that mapBindings used, once each tagged view has been assigned to its
        // field.
        this.captureCheckHuifu.setTag(null);
        this.captureCheckYouhua.setTag(null);
        this.checkPicLow.setTag(null);
        this.dialogCheckNo.setTag(null);
        this.dialogCheckYes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This plain view gets no field in the parent class. The only thing ever bound to it is a
        // null click listener on a full rebind.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone marks a full rebind. Every mask that executeBindings tests
                // includes it, so the first pass updates every view.
                mDirtyFlags = 0x20L;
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

    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel Vm) {
        this.mVm = Vm;
    }
    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is included in the 0x30, 0x31, 0x32 and 0x34 masks. A new activity
            // therefore refetches all commands and all three observables, and re-registers the
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the cast for each case must
        // match what that slot was registered with.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsNormalPic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewAccentColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewRemindText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsNormalPic(androidx.databinding.ObservableBoolean ViewIsNormalPic, int fieldId) {
        // Only a change reported for all properties sets bit 0x1. Any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAccentColor(androidx.databinding.ObservableInt ViewAccentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRemindText(androidx.databinding.ObservableField<java.lang.String> ViewRemindText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity view = mView;
        androidx.databinding.ObservableBoolean viewIsNormalPic = null;
        androidx.databinding.ObservableInt viewAccentColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewRemindText = null;
        int viewAccentColorGet = 0;
        java.lang.String viewRemindTextGet = null;
        boolean viewIsNormalPicGet = false;
        boolean notViewIsNormalPicGet = false;
        com.ralmedex.stone.action.Command viewClickConfirmUse = null;
        com.ralmedex.stone.action.Command viewClickReCamera = null;
        com.ralmedex.stone.action.Command viewClickHuifu = null;
        com.ralmedex.stone.action.Command viewClickYouhua = null;

        // 0x37 is the union of every bit this method tests. If none of them is set, no value is
        // fetched and no view-updating block below runs.
        if ((dirtyFlags & 0x37L) != 0) {

            // Click commands depend only on the activity (0x10) and a full rebind (0x20), never on
            // the observables.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (view != null) {
                        viewClickConfirmUse = view.getClickConfirmUse();
                        viewClickReCamera = view.getClickReCamera();
                        viewClickHuifu = view.getClickHuifu();
                        viewClickYouhua = view.getClickYouhua();
                    }
            }
            // Example: if isNormalPic alone changed, the mask is 0x1 and 0x1 & 0x31 is nonzero, so
            // only this fetch and the visibility block below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (view != null) {
                        viewIsNormalPic = view.isNormalPic();
                    }
                    // Moves slot 0's change listener onto the observable just fetched. A null
                    // observable leaves the slot with nothing to watch.
                    updateRegistration(0, viewIsNormalPic);

                    if (viewIsNormalPic != null) {
                        viewIsNormalPicGet = viewIsNormalPic.get();
                    }

                    // With no activity or no observable, the value stays false, so
                    // captureCheckHuifu is shown and captureCheckYouhua is hidden.
                    notViewIsNormalPicGet = !viewIsNormalPicGet;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (view != null) {
                        viewAccentColor = view.getAccentColor();
                    }
                    updateRegistration(1, viewAccentColor);

                    if (viewAccentColor != null) {
                        // With no activity or no observable, the color stays 0.
                        viewAccentColorGet = viewAccentColor.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (view != null) {
                        viewRemindText = view.getRemindText();
                    }
                    updateRegistration(2, viewRemindText);

                    if (viewRemindText != null) {
                        viewRemindTextGet = viewRemindText.get();
                    }
            }
        }
        // Exactly one of the two buttons is visible at a time, because one gets the value and the
        // other gets its negation.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingViewKt.isVisible(this.captureCheckHuifu, notViewIsNormalPicGet);
            BindingViewKt.isVisible(this.captureCheckYouhua, viewIsNormalPicGet);
        }
        // Each of the four buttons gets its own command from the activity. All four get null when
        // the activity is null.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingViewKt.onClick(this.captureCheckHuifu, viewClickHuifu);
            BindingViewKt.onClick(this.captureCheckYouhua, viewClickYouhua);
            BindingViewKt.onClick(this.dialogCheckNo, viewClickReCamera);
            BindingViewKt.onClick(this.dialogCheckYes, viewClickConfirmUse);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The second argument is a null Integer, so showText receives only the text, which is
            // null when there is no observable.
            com.telveza.widget.BindingViewKt.showText(this.checkPicLow, viewRemindTextGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Reapplies the confirm button's solid color whenever accentColor or the activity
            // changes.
            BindingViewKt.stvSolidColor(this.dialogCheckYes, viewAccentColorGet);
        }
        // No variable setter or observable sets bit 0x20, so this reset happens only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener((android.view.View.OnClickListener) null);
        }
    }
    // 0x1L: view.isNormalPic, 0x2L: view.accentColor, 0x4L: view.remindText, 0x10L: view, 0x20L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
