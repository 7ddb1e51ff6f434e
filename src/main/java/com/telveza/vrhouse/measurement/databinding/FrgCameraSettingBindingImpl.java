/*
 * Connects the camera setting layout to its fragment and view model through a bit set of dirty
 * flags. Setters and observable field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits in one locked step, rereads only the
 * values whose bits are set, and re-registers the ten observable fields in slots 0 to 9. It then
 * writes text, visibility and click commands into the views. Bits 0x1 to 0x200 follow the ten
 * fields in slot order, 0x400 marks the fragment, 0x800 the view model and 0x1000 a full refresh.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

public class FrgCameraSettingBindingImpl extends FrgCameraSettingBinding {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 15 to 20 in the
     * bindings array. Slots 0 to 14 are found through the views' binding tags, which the
     * constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 15);
        sViewsWithIds.put(R.id.cv_camera, 16);
        sViewsWithIds.put(R.id.tv_camera_pld, 17);
        sViewsWithIds.put(R.id.tv_fireware_pld, 18);
        sViewsWithIds.put(R.id.tv_fireware_version, 19);
        sViewsWithIds.put(R.id.tv_upgrade_version, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shown together with ivConnectPc while showPicture is true. mboundView1 above receives the
     * fragment's back command.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the view model's title text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root and fills a 21-slot array, one slot for each view index 0 to 20,
     * which the private constructor then casts into fields.
     */
    public FrgCameraSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order. For example slot 9 becomes cbFormat,
     * slot 14 cbUpdate, and slot 0, the root ConstraintLayout, becomes coordinatorLayout. The 10
     * passed up is the number of observable slots that updateRegistration uses.
     */
    private FrgCameraSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.telveza.widget.btn.CardButton) bindings[9]
            , (com.telveza.widget.btn.CardButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the bound views removes the binding markers that mapBindings read.
        this.cbFormat.setTag(null);
        this.cbUpdate.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.ivConnectPc.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stvProgress.setTag(null);
        this.stvProgressGreen.setTag(null);
        this.tvBrand.setTag(null);
        this.tvStorageFree.setTag(null);
        this.tvStorageTotal.setTag(null);
        this.tvUpgradeNo.setTag(null);
        this.tvVersionNo.setTag(null);
        this.tvWifi.setTag(null);
        // Links root back to this binding so the binding can be found from the root view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1000. Every mask in
        // executeBindings includes 0x1000, so the first pass writes every bound view.
        invalidateAll();
    }

    /**
     * Assigning instead of ORing is harmless because 0x1000 alone already selects every branch of
     * executeBindings. The lock keeps this write from racing with field callbacks on other
     * threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, that is, between a setter or field change and the next
     * executeBindings, which clears the flags.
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
     * Sends variable id 11 to setView and 12 to setViewModel, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false, so the caller knows this layout has no
     * such variable. An object of the wrong type for 11 or 12 fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x400, which only the 0x1400 mask contains, so just the
     * three click commands are recomputed. It then notifies observers of id 11 and schedules a
     * rebind.
     */
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every view model mask (0x1801 through 0x1a00) but not in 0x1400. A new view
     * model therefore rereads all ten fields and moves their listeners to the new objects, while
     * the click commands stay as they are.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so 0 is
     * wifi, 3 showPicture, 8 showProgress and so on. Returning true tells the base class that a
     * rebind is needed, and an id outside 0 to 9 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCameraFirewareV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStorageFree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPicture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStorageTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUpdateFirewareV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1, and any other id returns false without touching the flags. The
     * nine handlers below follow the same pattern, each with the bit for its slot, doubling from
     * 0x2 up to 0x200.
     */
    private boolean onChangeViewModelWifi(androidx.databinding.ObservableField<java.lang.String> ViewModelWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraFirewareV(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraFirewareV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStorageFree(androidx.databinding.ObservableField<java.lang.String> ViewModelStorageFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes one visibility value that is applied to both ivConnectPc and
     * mboundView11.
     */
    private boolean onChangeViewModelShowPicture(androidx.databinding.ObservableBoolean ViewModelShowPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStorageTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelStorageTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrand(androidx.databinding.ObservableField<java.lang.String> ViewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUpdate(androidx.databinding.ObservableBoolean ViewModelShowUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes the one visibility value shared by five views.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the text of tvUpgradeNo only.
     */
    private boolean onChangeViewModelUpdateFirewareV(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateFirewareV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside one lock means that a change arriving while the views
     * are being written sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A value read from a null view model or null field stays as null text, or as a false
        // boolean that becomes GONE. Each write block below uses the same mask as the read block
        // that computed its value, so a value whose read was skipped is never written.
        java.lang.String viewModelWifiGet = null;
        boolean viewModelShowPictureJavaLangObjectNull = false;
        int viewModelShowUpdateViewGONEViewVISIBLE = 0;
        java.lang.String viewModelUpdateFirewareVGet = null;
        boolean viewModelShowProgressJavaLangObjectNull = false;
        boolean viewModelShowUpdateJavaLangObjectNull = false;
        java.lang.String viewModelBrandGet = null;
        int viewModelShowPictureViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCameraFirewareVGet = null;
        boolean viewUpdateJavaLangObjectNull = false;
        java.lang.String viewModelStorageTotalGet = null;
        com.ralmedex.stone.action.Command viewFormatAction = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelStorageFreeGet = null;
        boolean viewFormatJavaLangObjectNull = false;
        com.ralmedex.stone.action.Command viewBackAction = null;
        int viewModelShowProgressViewGONEViewVISIBLE17012Java = 0;
        com.ralmedex.stone.action.Command viewUpdateAction = null;
        com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingFragment view = mView;
        com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWifi = null;
        androidx.databinding.ObservableBoolean viewModelShowPicture = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCameraFirewareV = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStorageFree = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStorageTotal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrand = null;
        androidx.databinding.ObservableBoolean viewModelShowUpdate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateFirewareV = null;

        // Mask 0x1400 is hit by setView or invalidateAll. When the fragment is null all three
        // commands stay null, and those nulls are still passed to the click adapters.
        if ((dirtyFlags & 0x1400L) != 0) {

                // read view == null
                viewUpdateJavaLangObjectNull = (view) == (null);

                // read view == null
                viewFormatJavaLangObjectNull = (view) == (null);

                // read view.formatAction
                viewFormatAction = ((viewFormatJavaLangObjectNull) ? (null) : (view.getFormatAction()));

                // read view.updateAction
                viewUpdateAction = ((viewUpdateJavaLangObjectNull) ? (null) : (view.getUpdateAction()));

                // read view.backAction
                viewBackAction = ((viewUpdateJavaLangObjectNull) ? (null) : (view.getBackAction()));
        }
        // 0x1bff covers every field bit plus 0x800 and 0x1000 but not 0x400, so setting only the
        // fragment skips every view model read.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // For example, a wifi change alone sets 0x1, which matches only this mask, so only
            // tvWifi is written below. updateRegistration runs even when viewModel is null, so
            // slot 0 always tracks the wifi field of the current view model, or none.
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wifi
                            viewModelWifi = viewModel.getWifi();
                        }
                        updateRegistration(0, viewModelWifi);


                        if (viewModelWifi != null) {
                            // read viewModel.wifi.get()
                            viewModelWifiGet = viewModelWifi.get();
                        }
            }
            // The camera_fireware_v text ends up in tvVersionNo.
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.camera_fireware_v
                            viewModelCameraFirewareV = viewModel.getCamera_fireware_v();
                        }
                        updateRegistration(1, viewModelCameraFirewareV);


                        if (viewModelCameraFirewareV != null) {
                            // read viewModel.camera_fireware_v.get()
                            viewModelCameraFirewareVGet = viewModelCameraFirewareV.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storageFree
                            viewModelStorageFree = viewModel.getStorageFree();
                        }
                        updateRegistration(2, viewModelStorageFree);


                        if (viewModelStorageFree != null) {
                            // read viewModel.storageFree.get()
                            viewModelStorageFreeGet = viewModelStorageFree.get();
                        }
            }
            // True gives VISIBLE, while false, a null field or a null view model gives GONE for
            // ivConnectPc and mboundView11.
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showPicture
                            viewModelShowPicture = viewModel.getShowPicture();
                        }
                        updateRegistration(3, viewModelShowPicture);


                        // Despite its name, this local holds showPicture's boolean value, not a
                        // null check.
                        if (viewModelShowPicture != null) {
                            // read viewModel.showPicture.get()
                            viewModelShowPictureJavaLangObjectNull = viewModelShowPicture.get();
                        }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelShowPictureJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read viewModel.showPicture.get() ? View.VISIBLE : View.GONE
                        viewModelShowPictureViewVISIBLEViewGONE = ((viewModelShowPictureJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(4, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storageTotal
                            viewModelStorageTotal = viewModel.getStorageTotal();
                        }
                        updateRegistration(5, viewModelStorageTotal);


                        if (viewModelStorageTotal != null) {
                            // read viewModel.storageTotal.get()
                            viewModelStorageTotalGet = viewModelStorageTotal.get();
                        }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.brand
                            viewModelBrand = viewModel.getBrand();
                        }
                        updateRegistration(6, viewModelBrand);


                        if (viewModelBrand != null) {
                            // read viewModel.brand.get()
                            viewModelBrandGet = viewModelBrand.get();
                        }
            }
            // Drives only cbUpdate's visibility. As with the other flags, a missing field counts
            // as false and hides the button.
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showUpdate
                            viewModelShowUpdate = viewModel.getShowUpdate();
                        }
                        updateRegistration(7, viewModelShowUpdate);


                        if (viewModelShowUpdate != null) {
                            // read viewModel.showUpdate.get()
                            viewModelShowUpdateJavaLangObjectNull = viewModelShowUpdate.get();
                        }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelShowUpdateJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read viewModel.showUpdate.get() ? View.VISIBLE : View.GONE
                        viewModelShowUpdateViewGONEViewVISIBLE = ((viewModelShowUpdateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This single showProgress value is written to five views below, so the format button,
            // both progress views and both storage labels appear and disappear together.
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress = viewModel.getShowProgress();
                        }
                        updateRegistration(8, viewModelShowProgress);


                        if (viewModelShowProgress != null) {
                            // read viewModel.showProgress.get()
                            viewModelShowProgressJavaLangObjectNull = viewModelShowProgress.get();
                        }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelShowProgressJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                        viewModelShowProgressViewGONEViewVISIBLE17012Java = ((viewModelShowProgressJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The update_fireware_v text goes to tvUpgradeNo, not to tvUpgradeVersion, which has
            // no binding.
            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.update_fireware_v
                            viewModelUpdateFirewareV = viewModel.getUpdate_fireware_v();
                        }
                        updateRegistration(9, viewModelUpdateFirewareV);


                        if (viewModelUpdateFirewareV != null) {
                            // read viewModel.update_fireware_v.get()
                            viewModelUpdateFirewareVGet = viewModelUpdateFirewareV.get();
                        }
            }
        }
        // All five visibility writes use one computed value, so these views cannot get out of
        // step.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.cbFormat.setVisibility(viewModelShowProgressViewGONEViewVISIBLE17012Java);
            this.stvProgress.setVisibility(viewModelShowProgressViewGONEViewVISIBLE17012Java);
            this.stvProgressGreen.setVisibility(viewModelShowProgressViewGONEViewVISIBLE17012Java);
            this.tvStorageFree.setVisibility(viewModelShowProgressViewGONEViewVISIBLE17012Java);
            this.tvStorageTotal.setVisibility(viewModelShowProgressViewGONEViewVISIBLE17012Java);
        }
        // The two card buttons get the format and update commands through setClick. mboundView1
        // gets the back command through a different onClick adapter.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.telveza.widget.BindingViewKt.setClick(this.cbFormat, false, viewFormatAction);
            com.telveza.widget.BindingViewKt.setClick(this.cbUpdate, false, viewUpdateAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewBackAction);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.cbUpdate.setVisibility(viewModelShowUpdateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.ivConnectPc.setVisibility(viewModelShowPictureViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelShowPictureViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Each text write runs only when its own field bit, the view model bit or the full
            // refresh bit is set. A change to one field leaves the other TextViews untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, viewModelBrandGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageFree, viewModelStorageFreeGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageTotal, viewModelStorageTotalGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeNo, viewModelUpdateFirewareVGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionNo, viewModelCameraFirewareVGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifi, viewModelWifiGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
