/*
 * Keeps the widgets of the self screen layout in step with a SelfViewModel and a SelfFragment, and
 * uses one long bit mask to remember what changed. The setters and the per-field change callbacks
 * each OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes the mask and
 * clears it under the lock. It reads only the values whose bits are set, moves its listeners onto
 * the current observable fields, and writes text, subtexts, visibility and click commands to the
 * views. Bits 0 to 7 stand for the eight observed fields, bit 9 for the fragment, bit 10 for the
 * view model and bit 11 for a full refresh.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class FrgSelfBindingImpl extends FrgSelfBinding  {

    /**
     * There are no included layouts, so mapBindings only has to find the views of this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of the five divider views, which executeBindings never touches, to slots 11 to
     * 15 of the bindings array; slots 0 to 10 hold the views that the pass writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.line_2, 12);
        sViewsWithIds.put(R.id.line_3, 13);
        sViewsWithIds.put(R.id.line_5, 14);
        sViewsWithIds.put(R.id.line_6, 15);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FrgSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrgSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching slots 0 to 7 used by
        // updateRegistration and onFieldChange. The casts must list the views in the order the
        // base constructor takes them; a wrong index throws ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 8
            , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) bindings[10]
            , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) bindings[8]
            , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) bindings[7]
            , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) bindings[6]
            , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) bindings[9]
            , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so those lookup markers do
        // not stay on the views.
        this.cameraBind.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.itemAppInfo.setTag(null);
        this.itemCache.setTag(null);
        this.itemCameraSetting.setTag(null);
        this.itemCaptureSetting.setTag(null);
        this.itemService.setTag(null);
        this.itemUserInfo.setTag(null);
        this.tvSubtext.setTag(null);
        this.tvUsername.setTag(null);
        this.viewCover.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is written once even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11. Every mask tested in executeBindings (0xa00, 0xcff and each
                // 0xc.. mask) includes it, so the next pass re-reads and rewrites everything.
                mDirtyFlags = 0x800L;
        }
        // requestRebind only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits set by field callbacks since the last pass, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 8, 11 and 12 route to the three setters; any other id returns false, so a caller
        // that sets variables generically learns this layout does not use that variable. The cast
        // throws ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        if (8 == variableId) {
            setParentViewModel((com.telveza.vrhouse.measurement.feature.home.HomeViewModel) variable);
        }
        else if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.self.SelfFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.self.SelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and asks for no
     * rebind, and executeBindings never reads mParentViewModel.
     */
    public void setParentViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.HomeViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
    }
    /**
     * Marks bit 9 (0x200), which only the click-command part (mask 0xa00) reacts to, so swapping
     * the fragment re-reads its actions without touching the view-model values.
     */
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.self.SelfFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Marks bit 10 (0x400). Every 0xc.. mask contains this bit, so a new view model makes the pass
     * re-read all eight fields and move every listener onto the new model's observables.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.self.SelfViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number handed to updateRegistration in executeBindings. The cast in
     * each case must match the type registered in that slot, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelServiceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowServiceBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCameraBindShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCameraSettingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheText(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheText, int fieldId) {
        // Observable fields report a change of their value with field id 0, so only that id marks
        // bit 0 (0x1). Returning true lets the base class schedule a rebind; other ids return
        // false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the subtext field in slot 1, setting bit 1 (0x2); the remaining handlers
     * set bits 0x4 up to 0x80 for slots 2 to 7.
     */
    private boolean onChangeViewModelSubtext(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceText(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds an ObservableBoolean rather than an ObservableField, but it reports its changes
     * the same way.
     */
    private boolean onChangeViewModelShowServiceBtn(androidx.databinding.ObservableBoolean ViewModelShowServiceBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives only the visibility of cameraBind.
     */
    private boolean onChangeViewModelCameraBindShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCameraBindShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraSettingText(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraSettingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change arriving during this pass
        // sets a fresh bit and earns another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, or one of its fields, is
        // null: null text, false for the service item and 0 for the camera-bind visibility.
        java.lang.String viewModelCameraSettingTextGet = null;
        java.lang.String viewModelCacheTextGet = null;
        int viewModelCameraBindShowGet = 0;
        boolean viewModelShowServiceBtnGet = false;
        java.lang.String viewModelUsernameGet = null;
        java.lang.String viewModelSubtextGet = null;
        com.telveza.vrhouse.measurement.feature.home.self.SelfFragment view = mView;
        com.ralmedex.stone.action.Command captureSettingAction = null;
        com.ralmedex.stone.action.Command cameraSettingAction = null;
        com.ralmedex.stone.action.Command bindCameraAction = null;
        java.lang.String viewModelServiceTextGet = null;
        com.ralmedex.stone.action.Command serviceAction = null;
        com.ralmedex.stone.action.Command aboutAction = null;
        java.lang.String viewModelAppVersionGet = null;
        com.ralmedex.stone.action.Command cacheAction = null;
        com.ralmedex.stone.action.Command infoAction = null;
        com.telveza.vrhouse.measurement.feature.home.self.SelfViewModel viewModel = mViewModel;

        // Runs when the fragment changed or on a full refresh, because 0xa00 is bits 9 and 11.
        // With a null fragment every command stays null, and the click adapters below receive
        // null.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (view != null) {
                    // read view.getServiceAction()
                    serviceAction = view.getServiceAction();
                    // read view.getCacheAction()
                    cacheAction = view.getCacheAction();
                    // read view.getCameraSettingAction()
                    cameraSettingAction = view.getCameraSettingAction();
                    // read view.getInfoAction()
                    infoAction = view.getInfoAction();
                    // read view.getCaptureSettingAction()
                    captureSettingAction = view.getCaptureSettingAction();
                    // read view.getAboutAction()
                    aboutAction = view.getAboutAction();
                    // read view.getBindCameraAction()
                    bindCameraAction = view.getBindCameraAction();
                }
        }
        // 0xcff is bits 0 to 7 plus bits 10 and 11, so a pass caused only by setView (0x200) skips
        // all view-model reads.
        if ((dirtyFlags & 0xcffL) != 0) {

                // Each block tests its own field bit together with 0xc00. For example, a
                // cache-text change alone gives 0x1, which passes 0xc01 but fails 0xc02 through
                // 0xc80, so only the cache text is read again.
                if ((dirtyFlags & 0xc01L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelCacheText = null;
                        if (viewModel != null) {
                            // read viewModel.getCacheText()
                            viewModelCacheText = viewModel.getCacheText();
                        }
                        // Registering slot 0 before reading moves the listener onto the current
                        // field, or drops it when the field is null, so a field from a replaced
                        // view model no longer marks this binding dirty.
                        updateRegistration(0, viewModelCacheText);
                        if (viewModelCacheText != null) {
                            // read viewModel.getCacheText().get()
                            viewModelCacheTextGet = viewModelCacheText.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelSubtext = null;
                        if (viewModel != null) {
                            // read viewModel.getSubtext()
                            viewModelSubtext = viewModel.getSubtext();
                        }
                        updateRegistration(1, viewModelSubtext);
                        if (viewModelSubtext != null) {
                            // read viewModel.getSubtext().get()
                            viewModelSubtextGet = viewModelSubtext.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelServiceText = null;
                        if (viewModel != null) {
                            // read viewModel.getServiceText()
                            viewModelServiceText = viewModel.getServiceText();
                        }
                        updateRegistration(2, viewModelServiceText);
                        if (viewModelServiceText != null) {
                            // read viewModel.getServiceText().get()
                            viewModelServiceTextGet = viewModelServiceText.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowServiceBtn = null;
                        if (viewModel != null) {
                            // read viewModel.getShowServiceBtn()
                            viewModelShowServiceBtn = viewModel.getShowServiceBtn();
                        }
                        updateRegistration(3, viewModelShowServiceBtn);
                        if (viewModelShowServiceBtn != null) {
                            // read viewModel.getShowServiceBtn().get()
                            viewModelShowServiceBtnGet = viewModelShowServiceBtn.get();
                        }
                }
                // A null view model or field leaves the Integer null, and safeUnbox turns null
                // into 0.
                if ((dirtyFlags & 0xc10L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelCameraBindShow = null;
                        java.lang.Integer viewModelCameraBindShowGetObject = null;
                        if (viewModel != null) {
                            // read viewModel.getCameraBindShow()
                            viewModelCameraBindShow = viewModel.getCameraBindShow();
                        }
                        updateRegistration(4, viewModelCameraBindShow);
                        if (viewModelCameraBindShow != null) {
                            // read viewModel.getCameraBindShow().get()
                            viewModelCameraBindShowGetObject = viewModelCameraBindShow.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCameraBindShow().get())
                        viewModelCameraBindShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCameraBindShowGetObject);
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
                        if (viewModel != null) {
                            // read viewModel.getAppVersion()
                            viewModelAppVersion = viewModel.getAppVersion();
                        }
                        updateRegistration(5, viewModelAppVersion);
                        if (viewModelAppVersion != null) {
                            // read viewModel.getAppVersion().get()
                            viewModelAppVersionGet = viewModelAppVersion.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
                        if (viewModel != null) {
                            // read viewModel.getUsername()
                            viewModelUsername = viewModel.getUsername();
                        }
                        updateRegistration(6, viewModelUsername);
                        if (viewModelUsername != null) {
                            // read viewModel.getUsername().get()
                            viewModelUsernameGet = viewModelUsername.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelCameraSettingText = null;
                        if (viewModel != null) {
                            // read viewModel.getCameraSettingText()
                            viewModelCameraSettingText = viewModel.getCameraSettingText();
                        }
                        updateRegistration(7, viewModelCameraSettingText);
                        if (viewModelCameraSettingText != null) {
                            // read viewModel.getCameraSettingText().get()
                            viewModelCameraSettingTextGet = viewModelCameraSettingText.get();
                        }
                }
        }
        // The same info command goes to both itemUserInfo and viewCover, so tapping either one
        // runs it.
        if ((dirtyFlags & 0xa00L) != 0) {

                BindingViewKt.onClick(this.cameraBind, bindCameraAction);
                BindingViewKt.onClick(this.itemAppInfo, aboutAction);
                BindingViewKt.onClick(this.itemCache, cacheAction);
                BindingViewKt.onClick(this.itemCameraSetting, cameraSettingAction);
                BindingViewKt.onClick(this.itemCaptureSetting, captureSettingAction);
                BindingViewKt.onClick(this.itemService, serviceAction);
                BindingViewKt.onClick(this.itemUserInfo, infoAction);
                BindingViewKt.onClick(this.viewCover, infoAction);
        }
        // The unboxed Integer is passed straight to setVisibility, so it must be one of the View
        // visibility constants; a missing value gives 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc10L) != 0) {

                this.cameraBind.setVisibility(viewModelCameraBindShowGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                // The app version is shown as the subtext of itemAppInfo with a null Integer
                // argument; the cache, camera-setting and service rows below use the same call.
                com.telveza.vrhouse.measurement.base.BindingViewKt.setSubtext(this.itemAppInfo, viewModelAppVersionGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                com.telveza.vrhouse.measurement.base.BindingViewKt.setSubtext(this.itemCache, viewModelCacheTextGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                com.telveza.vrhouse.measurement.base.BindingViewKt.setSubtext(this.itemCameraSetting, viewModelCameraSettingTextGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                // With no view model or field, the flag handed to the visibility adapter stays
                // false.
                BindingViewKt.isVisible(this.itemService, viewModelShowServiceBtnGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                com.telveza.vrhouse.measurement.base.BindingViewKt.setSubtext(this.itemService, viewModelServiceTextGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                // Subtext and username go through the library TextView adapter, which receives
                // null when the view model or its field is missing.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtext, viewModelSubtextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUsernameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheText
        flag 1 (0x2L): viewModel.subtext
        flag 2 (0x4L): viewModel.serviceText
        flag 3 (0x8L): viewModel.showServiceBtn
        flag 4 (0x10L): viewModel.cameraBindShow
        flag 5 (0x20L): viewModel.appVersion
        flag 6 (0x40L): viewModel.username
        flag 7 (0x80L): viewModel.cameraSettingText
        flag 9 (0x200L): view
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
