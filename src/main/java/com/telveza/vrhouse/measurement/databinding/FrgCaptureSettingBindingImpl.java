/*
 * Binds the capture-setting layout to a CaptureSettingFragment, held as "view", and a
 * CaptureSettingViewModel. Setters and observable-field callbacks OR bits into mDirtyFlags under a
 * lock and then request a rebind. executeBindings later takes those bits and refreshes only the
 * views whose masks match. The fragment's four Commands become click handlers, and the view
 * model's five ObservableFields drive the title text, two icon states and two visibilities.
 * invalidateAll sets bit 0x80, which every mask includes, so the first pass runs every branch.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingItem;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class FrgCaptureSettingBindingImpl extends FrgCaptureSettingBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills; slots 6 to 9 hold the four
        // divider views the private constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 6);
        sViewsWithIds.put(R.id.line_2, 7);
        sViewsWithIds.put(R.id.line_3, 8);
        sViewsWithIds.put(R.id.line_5, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FrgCaptureSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the Object[] that mapBindings returns; the private constructor reads
        // every slot from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgCaptureSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one registration slot for each of the ObservableFields
        // numbered 0 to 4 in onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (CaptureSettingItem) bindings[4]
            , (CaptureSettingItem) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (CaptureSettingItem) bindings[3]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.backgroundBuild.setTag(null);
        this.bindCameraList.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.photoCheck.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds even when view and view model are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are replaced; 0x80 alone still matches
                // every mask in executeBindings (0xa0, 0xdf, 0xc1 to 0xd0), so a full refresh
                // follows.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 12 route to setView and setViewModel. Any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails at the
        // cast.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x20 is part of the 0xa0 mask, so only the four fragment commands are re-read and
            // reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in each of the masks 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0, so a new view model
            // re-reads and re-registers all five fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 switchState, 1 switchConnect, 2
        // title, 3 checkPicShow, 4 cameraBindShow. A true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchConnect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckPicShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCameraBindShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers sets only its own bit: 0x1, 0x2, 0x4, 0x8 or 0x10 in slot order.
     * fieldId 0 is the whole-value change an ObservableField reports on set(), and any other id is
     * ignored.
     */
    private boolean onChangeViewModelSwitchState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchConnect(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSwitchConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckPicShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckPicShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraBindShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCameraBindShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        Command backActionViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCheckPicShow = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSwitchState = null;
        java.lang.Integer viewModelCheckPicShowGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCameraBindShow = null;
        java.lang.Integer viewModelSwitchStateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSwitchConnect = null;
        Command photoCheckActionViewGet = null;
        Command wifiActionViewGet = null;
        com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingFragment View = mView;
        java.lang.Integer viewModelSwitchConnectGet = null;
        Command bindCameraActionViewGet = null;
        com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingViewModel ViewModel = mViewModel;
        java.lang.Integer viewModelCameraBindShowGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCameraBindShowGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckPicShowGet = 0;

        // 0xa0 is the view bit 0x20 plus the full-refresh bit 0x80. A null fragment leaves all
        // four commands null, and those nulls are still passed to onClick below.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (View != null) {
                    // read View.backAction
                    backActionViewGet = View.getBackAction();
                    // read View.photoCheckAction
                    photoCheckActionViewGet = View.getPhotoCheckAction();
                    // read View.wifiAction
                    wifiActionViewGet = View.getWifiAction();
                    // read View.bindCameraAction
                    bindCameraActionViewGet = View.getBindCameraAction();
                }
        }
        // 0xdf covers every bit except 0x20, so a fragment-only change skips every view-model
        // read.
        if ((dirtyFlags & 0xdfL) != 0) {


                // For example, switchState.set(...) reaches onChangeViewModelSwitchState and sets
                // 0x1. On the next pass 0x1 matches 0xc1 but none of the other masks, so only
                // switchState is re-read and only photoCheck's icon updates.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.switchState
                            viewModelSwitchState = ViewModel.getSwitchState();
                        }
                        // Ties slot 0 to the current field so its later changes arrive in
                        // onFieldChange with localFieldId 0. With a null view model, null is
                        // registered and the value read stays null.
                        updateRegistration(0, viewModelSwitchState);


                        if (viewModelSwitchState != null) {
                            // read ViewModel.switchState.get()
                            viewModelSwitchStateGet = viewModelSwitchState.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.switchConnect
                            viewModelSwitchConnect = ViewModel.getSwitchConnect();
                        }
                        updateRegistration(1, viewModelSwitchConnect);


                        if (viewModelSwitchConnect != null) {
                            // read ViewModel.switchConnect.get()
                            viewModelSwitchConnectGet = viewModelSwitchConnect.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.title
                            viewModelTitle = ViewModel.getTitle();
                        }
                        updateRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read ViewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // When the field or the view model is null, the unboxing call gives 0, and 0 is
                // View.VISIBLE, so photoCheck shows.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.checkPicShow
                            viewModelCheckPicShow = ViewModel.getCheckPicShow();
                        }
                        updateRegistration(3, viewModelCheckPicShow);


                        if (viewModelCheckPicShow != null) {
                            // read ViewModel.checkPicShow.get()
                            viewModelCheckPicShowGet = viewModelCheckPicShow.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkPicShow.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCheckPicShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckPicShowGet);
                }
                // Same unboxing rule as checkPicShow: a missing cameraBindShow yields 0, which
                // makes bindCameraList visible.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.cameraBindShow
                            viewModelCameraBindShow = ViewModel.getCameraBindShow();
                        }
                        updateRegistration(4, viewModelCameraBindShow);


                        if (viewModelCameraBindShow != null) {
                            // read ViewModel.cameraBindShow.get()
                            viewModelCameraBindShowGet = viewModelCameraBindShow.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cameraBindShow.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCameraBindShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCameraBindShowGet);
                }
        }
        // Pairs each view with its command: backgroundBuild gets wifiAction, bindCameraList gets
        // bindCameraAction, the ImageView at slot 1 gets backAction, and photoCheck gets
        // photoCheckAction.
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingViewKt.onClick(this.backgroundBuild, wifiActionViewGet);
            BindingViewKt.onClick(this.bindCameraList, bindCameraActionViewGet);
            BindingViewKt.onClick(this.mboundView1, backActionViewGet);
            BindingViewKt.onClick(this.photoCheck, photoCheckActionViewGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // switchConnect drives the icon state of backgroundBuild, while switchState below
            // drives the icon state of photoCheck; both may pass a null Integer.
            com.telveza.vrhouse.measurement.base.BindingViewKt.setItemIv(this.backgroundBuild, viewModelSwitchConnectGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The Integer from cameraBindShow goes straight to setVisibility, so the view model
            // must hold View.VISIBLE, INVISIBLE or GONE values.
            this.bindCameraList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCameraBindShowGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The title goes to the TextView at slot 2 and may be null when the view model or its
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.photoCheck.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckPicShowGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.telveza.vrhouse.measurement.base.BindingViewKt.setItemIv(this.photoCheck, viewModelSwitchStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchState
        flag 1 (0x2L): viewModel.switchConnect
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.checkPicShow
        flag 4 (0x10L): viewModel.cameraBindShow
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
