/*
 * Implements the jiamai layout binding: it locates the views once, then copies state from the
 * bound JiaMaiCaptureActivity into them whenever dirty bits show that something changed. Setting
 * the view variable or a full invalidation sets bits and calls requestRebind. The runtime later
 * runs executeBindings, which reads the activity's commands, isNormalPic and remindText, registers
 * observers on the two observables, and pushes visibility, click handlers and text into the
 * buttons and the label. Changes to those observables arrive through onFieldChange and set their
 * own bits, so only the dependent views are refreshed. mDirtyFlags is the shared state and is read
 * and written under the instance lock.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class LayoutJiamaiViewBindingImpl extends LayoutJiamaiViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 7 to 11 of the bindings
        // array; the bound views in slots 0 to 6 are found through the runtime's binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capture_header, 7);
        sViewsWithIds.put(R.id.capture_check_vr, 8);
        sViewsWithIds.put(R.id.check_pic_constraintLayout, 9);
        sViewsWithIds.put(R.id.check_dialog_remind_iv, 10);
        sViewsWithIds.put(R.id.check_dialog_baseline, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public LayoutJiamaiViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutJiamaiViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds isNormalPic and slot 1 holds
        // remindText, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        // Clears the binding tags that were used to locate the bound views, now that they are held
        // in fields.
        this.captureCheckHuifu.setTag(null);
        this.captureCheckYouhua.setTag(null);
        this.checkPicLow.setTag(null);
        this.dialogCheckNo.setTag(null);
        this.dialogCheckYes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and falls inside every mask that executeBindings
                // tests, so everything is recomputed; it also replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id this layout does not declare, so callers can detect a
        // wrong id.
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

    @Override
    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel Vm) {
        // Stores the view model for getVm only: no dirty bit is set and no rebind is requested,
        // and executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 marks the view variable as changed; it falls inside masks 0x18, 0x19 and 0x1a,
            // so the next pass rereads the commands, isNormalPic and remindText from the new
            // activity.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsNormalPic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewRemindText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsNormalPic(androidx.databinding.ObservableBoolean ViewIsNormalPic, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; returning true asks the runtime
        // to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 refreshes only the two visibility bindings; since 0x1 & 0x18 is 0, the
                    // click handlers are not reset.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRemindText(androidx.databinding.ObservableField<java.lang.String> ViewRemindText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 refreshes only the remind label, through mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get applied when view is null: the commands stay null and
        // isNormalPicGet stays false, so huifu is shown and youhua is hidden.
        boolean viewViewVisibilityShowHuifu = false;
        boolean viewIsNormalPicGet = false;
        boolean viewViewVisibilityShowYouhua = false;
        ObservableBoolean viewIsNormalPic = null;
        Command viewClickConfirmUse = null;
        ObservableField<String> viewRemindText = null;
        Command viewClickReCamera = null;
        Command viewClickHuifu = null;
        Command viewClickYouhua = null;
        String viewRemindTextGet = null;
        JiaMaiCaptureActivity view = mView;

        // 0x1b combines bits 0x1, 0x2, 0x8 and 0x10; when none of them is set, nothing is read
        // from the activity.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (view != null) {
                    // read view.clickConfirmUse
                    viewClickConfirmUse = view.getClickConfirmUse();
                    // read view.clickReCamera
                    viewClickReCamera = view.getClickReCamera();
                    // read view.clickHuifu
                    viewClickHuifu = view.getClickHuifu();
                    // read view.clickYouhua
                    viewClickYouhua = view.getClickYouhua();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (view != null) {
                    // read view.isNormalPic
                    viewIsNormalPic = view.isNormalPic();
                }
                // Points slot 0 at the current observable, or unregisters it when null, so changes
                // to a replaced ObservableBoolean stop reaching onFieldChange.
                updateRegistration(0, viewIsNormalPic);

                // read view.isNormalPic.get()
                if (viewIsNormalPic != null) {
                    viewIsNormalPicGet = viewIsNormalPic.get();
                }
                // huifu shows for an abnormal picture, youhua for a normal one
                viewViewVisibilityShowHuifu = !viewIsNormalPicGet;
                // Example: isNormalPic true gives showHuifu false and showYouhua true.
                viewViewVisibilityShowYouhua = viewIsNormalPicGet;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (view != null) {
                    // read view.remindText
                    viewRemindText = view.getRemindText();
                }
                // Same re-registration for slot 1 and the remindText field.
                updateRegistration(1, viewRemindText);

                // read view.remindText.get()
                if (viewRemindText != null) {
                    viewRemindTextGet = viewRemindText.get();
                }
            }
        }
        // After an isNormalPic change alone, only visibility is updated; the click handlers are
        // rebound only when 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingViewKt.isVisible(this.captureCheckHuifu, viewViewVisibilityShowHuifu);
            BindingViewKt.isVisible(this.captureCheckYouhua, viewViewVisibilityShowYouhua);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingViewKt.onClick(this.captureCheckHuifu, viewClickHuifu);
            BindingViewKt.onClick(this.captureCheckYouhua, viewClickYouhua);
            BindingViewKt.onClick(this.dialogCheckNo, viewClickReCamera);
            BindingViewKt.onClick(this.dialogCheckYes, viewClickConfirmUse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null remind text, from a missing activity or an unset field, is passed on
            // unchanged together with a null Integer.
            com.telveza.widget.BindingViewKt.showText(this.checkPicLow, viewRemindTextGet, (Integer) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation and sets the click listener of the view in slot 1
            // to null.
            this.mboundView1.setOnClickListener((android.view.View.OnClickListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
