/*
 * Binds the permission screen's layout to a screen object and a view model. Five checks (GPS,
 * Wi-Fi, data, support and camera) each drive icons, visibilities, text colors and click commands
 * from an integer status, and a boolean controls the start button. Changes to the seven
 * observables held by the view model, or a new screen or view model, set bits in a dirty mask
 * under this object's lock. The data binding library then runs executeBindings, which takes and
 * clears the mask, reads only the affected values and writes them to the views. The constructor
 * ends with invalidateAll, so the first pass binds every view.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.permission.PermissionActivity;
import com.telveza.vrhouse.measurement.feature.permission.PermissionViewModel;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

/**
 * Dirty bits in mDirtyFlags are 0x1 support status, 0x2 Wi-Fi status, 0x4 next-allowed flag, 0x8
 * GPS status, 0x10 camera status, 0x20 subtext, 0x40 data status, 0x80 screen object, 0x100 view
 * model and 0x200 full invalidation. A mask such as 0x301 therefore means "support status, view
 * model or everything changed".
 */
public class ActPermissionBindingImpl extends ActPermissionBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, so mapBindings can still place them in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array; slots 0 to 24 hold bound views, and
        // these three take 25 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.iv_camera_start, 26);
        sViewsWithIds.put(R.id.tv_camera, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click target for the Wi-Fi row; it gets the Wi-Fi action or the toast action.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Data row icon that is shown while the data status is 0 or less and hidden once it is
     * positive.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Click target for the camera row; it always gets the screen's camera action, whatever the
     * camera status.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Support row icon that is shown while the support status is 0 or less and hidden once it is
     * positive.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Support row click target; its background is white when the support status is -1 and
     * transparent otherwise.
     */
    @NonNull
    private final android.view.View mboundView23;
    /**
     * GPS row icon that is shown while the GPS status is 0 or less and hidden once it is positive.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Click target for the GPS row; it gets the GPS action or the toast action.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Wi-Fi row icon that is shown while the Wi-Fi status is 0 or less and hidden once it is
     * positive.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Finds the 28 views under root through mapBindings and passes them as an array to the private
     * constructor.
     */
    public ActPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots used by updateRegistration (0 to 6). The casts
        // pick views by slot index, and their order must match the base constructor's parameters.
        super(bindingComponent, root, 7
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnStart.setTag(null);
        this.ivCameraEnd.setTag(null);
        this.ivDataEnd.setTag(null);
        this.ivDataStart.setTag(null);
        this.ivGpsEnd.setTag(null);
        this.ivGpsStart.setTag(null);
        this.ivSupportEnd.setTag(null);
        this.ivSupportStart.setTag(null);
        this.ivWifiEnd.setTag(null);
        this.ivWifiStart.setTag(null);
        // Slot 0 holds the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvData.setTag(null);
        this.tvDataSubtext.setTag(null);
        this.tvGps.setTag(null);
        this.tvSupport.setTag(null);
        this.tvWifi.setTag(null);
        this.viewDataMap.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only 0x200, but every mask tested in executeBindings contains 0x200, so the first
        // pass writes every view.
        invalidateAll();
    }

    /**
     * Replaces the pending bits instead of OR-ing into them; 0x200 already covers everything they
     * could have selected.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reads both words under the same lock the setters use, so a bit set on another thread is
     * seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is the screen and id 12 the view model. A wrong object type throws ClassCastException
     * from the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.permission.PermissionActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.permission.PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the screen before marking 0x80, so the next pass sees the new object. A null screen
     * leaves every action null in that pass.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.permission.PermissionActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that property 11 changed; requestRebind then schedules
        // the pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks 0x100. With a null view model every status reads as 0 and
     * every icon constant as 0.
     */
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.permission.PermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration slots in executeBindings, 0 support through 6 data.
     * Returns true only when a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelWifiStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNextAllowClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGpsStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCameraStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvSubtext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDataStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the support bit 0x1; any other field id is ignored and returns false.
     * The six handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelSupportStatus(androidx.databinding.ObservableInt viewModelSupportStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiStatus(androidx.databinding.ObservableInt viewModelWifiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextAllowClick(androidx.databinding.ObservableBoolean viewModelNextAllowClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsStatus(androidx.databinding.ObservableInt viewModelGpsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraStatus(androidx.databinding.ObservableInt viewModelCameraStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The subtext handler sets 0x20, which only gates the subtext read and the setText call.
     */
    private boolean onChangeViewModelTvSubtext(androidx.databinding.ObservableField<java.lang.String> viewModelTvSubtext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataStatus(androidx.databinding.ObservableInt viewModelDataStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the observables and derive booleans and colors, read the view
     * model constants and screen actions picked by extra bits, then write to the views under the
     * same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change arriving mid-pass then sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Local copies keep a setter running on another thread from swapping objects partway
        // through the pass.
        PermissionActivity view = mView;
        PermissionViewModel viewModel = mViewModel;
        // These defaults stay in place when a branch is skipped; the write blocks use the same
        // masks, so skipped values are never written.
        Command viewCameraAction = null;
        Command viewNextAction = null;

        boolean viewModelSupportStatusGreaterThan0 = false;
        boolean viewModelSupportStatusGreaterThan1 = false;
        int supportBackgroundColor = 0;
        int supportEndVisibility = 0;
        int supportIconVisibility = 0;
        int supportTextColor = 0;

        boolean viewModelWifiStatusGreaterThan0 = false;
        boolean viewModelWifiStatusGreaterThan1 = false;
        int wifiEndVisibility = 0;
        int wifiIconVisibility = 0;
        int wifiTextColor = 0;

        boolean viewModelNextAllowClickGet = false;
        int nextButtonColor = 0;

        boolean viewModelGpsStatusGreaterThan0 = false;
        boolean viewModelGpsStatusGreaterThan1 = false;
        int gpsEndVisibility = 0;
        int gpsIconVisibility = 0;
        int gpsTextColor = 0;

        boolean viewModelCameraStatusGreaterThan1 = false;

        java.lang.String viewModelTvSubtextGet = null;

        boolean viewModelDataStatusGreaterThan0 = false;
        boolean viewModelDataStatusGreaterThan1 = false;
        int dataEndVisibility = 0;
        int dataIconVisibility = 0;
        int dataTextColor = 0;

        // The next and camera actions depend only on the screen (0x80) or full invalidation. A
        // null screen leaves both null, and null is passed on to onClick.
        if ((dirtyFlags & 0x280L) != 0) {
            if (view != null) {
                // read view.cameraAction
                viewCameraAction = view.getCameraAction();
                // read view.nextAction
                viewNextAction = view.getNextAction();
            }
        }

        // the extra dirty bits set below select which constants and actions are read further down
        if ((dirtyFlags & 0x3ffL) != 0) {

                // 0x381 adds the screen bit to 0x301 because the support click action also depends
                // on the screen.
                if ((dirtyFlags & 0x381L) != 0) {
                        ObservableInt viewModelSupportStatus = null;
                        int viewModelSupportStatusGet = 0;
                        if (viewModel != null) {
                            // read viewModel.supportStatus
                            viewModelSupportStatus = viewModel.getSupportStatus();
                        }
                        // Attaches this binding to the support observable as slot 0, so its
                        // changes arrive in onFieldChange as local id 0.
                        updateRegistration(0, viewModelSupportStatus);

                        // A null view model or a null observable leaves the status at 0 and is
                        // handled as "not granted".
                        if (viewModelSupportStatus != null) {
                            // read viewModel.supportStatus.get()
                            viewModelSupportStatusGet = viewModelSupportStatus.get();
                        }
                    if ((dirtyFlags & 0x301L) != 0) {
                        viewModelSupportStatusGreaterThan1 = viewModelSupportStatusGet > 1;
                        boolean viewModelSupportStatusIsUnknown = viewModelSupportStatusGet == -1;
                        // 0x200000 later selects DONE for the support end icon, and 0x100000
                        // selects UNDONE.
                        dirtyFlags |= viewModelSupportStatusGreaterThan1 ? 0x200000L : 0x100000L;
                        // Only the exact value -1 gives a white background; 0, 1 and 2 all give
                        // transparent.
                        dirtyFlags |= viewModelSupportStatusIsUnknown ? 0x80000000000L : 0x40000000000L;
                        supportBackgroundColor = viewModelSupportStatusIsUnknown ? getColorFromResource(mboundView23, R.color.white) : getColorFromResource(mboundView23, R.color.transparent);
                    }
                    // Computed outside the 0x301 guard because the click choice, under 0x381,
                    // needs it even when only the screen changed.
                    viewModelSupportStatusGreaterThan0 = viewModelSupportStatusGet > 0;
                    if ((dirtyFlags & 0x301L) != 0) {
                        // Of these bits, 0x200000000000000 selects reading SUPPORT and
                        // 0x100000000000000 selects SUPPORT_GRAY further down.
                        dirtyFlags |= viewModelSupportStatusGreaterThan0
                                ? (0x8000L | 0x8000000000L | 0x2000000000000L | 0x200000000000000L)
                                : (0x4000L | 0x4000000000L | 0x1000000000000L | 0x100000000000000L);
                    }
                    // 0x8000000000000 selects the screen's support action and 0x4000000000000
                    // selects the toast action.
                    if ((dirtyFlags & 0x381L) != 0) {
                        dirtyFlags |= viewModelSupportStatusGreaterThan0 ? 0x8000000000000L : 0x4000000000000L;
                    }
                    if ((dirtyFlags & 0x301L) != 0) {
                        // For example, status 1 gives a visible end icon, a hidden side icon and
                        // the darker text color, while status 0 or -1 gives the reverse.
                        supportEndVisibility = viewModelSupportStatusGreaterThan0 ? 0 : View.INVISIBLE;
                        supportIconVisibility = viewModelSupportStatusGreaterThan0 ? View.INVISIBLE : 0;
                        supportTextColor = viewModelSupportStatusGreaterThan0 ? getColorFromResource(tvSupport, R.color.blackFFFF0F0F0F) : getColorFromResource(tvSupport, R.color.black1E0F0F0F);
                    }
                }
                // Follows the same pattern as support, without the -1 background. Its Wi-Fi bits
                // pick WIFI or WIFI_GRAY, the Wi-Fi action or toast, and DONE or UNDONE.
                if ((dirtyFlags & 0x382L) != 0) {
                        ObservableInt viewModelWifiStatus = null;
                        int viewModelWifiStatusGet = 0;
                        if (viewModel != null) {
                            // read viewModel.wifiStatus
                            viewModelWifiStatus = viewModel.getWifiStatus();
                        }
                        updateRegistration(1, viewModelWifiStatus);

                        if (viewModelWifiStatus != null) {
                            // read viewModel.wifiStatus.get()
                            viewModelWifiStatusGet = viewModelWifiStatus.get();
                        }
                    // Computed before the narrower guard so the click choice under 0x382 has it.
                    viewModelWifiStatusGreaterThan0 = viewModelWifiStatusGet > 0;
                    if ((dirtyFlags & 0x302L) != 0) {
                        dirtyFlags |= viewModelWifiStatusGreaterThan0
                                ? (0x20000L | 0x20000000L | 0x200000000L | 0x2000000000L)
                                : (0x10000L | 0x10000000L | 0x100000000L | 0x1000000000L);
                    }
                    if ((dirtyFlags & 0x382L) != 0) {
                        dirtyFlags |= viewModelWifiStatusGreaterThan0 ? 0x800000000000L : 0x400000000000L;
                    }
                    if ((dirtyFlags & 0x302L) != 0) {
                        wifiIconVisibility = viewModelWifiStatusGreaterThan0 ? View.INVISIBLE : 0;
                        wifiTextColor = viewModelWifiStatusGreaterThan0 ? getColorFromResource(tvWifi, R.color.blackFFFF0F0F0F) : getColorFromResource(tvWifi, R.color.black1E0F0F0F);
                        wifiEndVisibility = viewModelWifiStatusGreaterThan0 ? 0 : View.INVISIBLE;

                        // Computed only under 0x302, which is also the only mask under which the
                        // Wi-Fi end icon is written.
                        viewModelWifiStatusGreaterThan1 = viewModelWifiStatusGet > 1;
                        dirtyFlags |= viewModelWifiStatusGreaterThan1 ? 0x20000000000000L : 0x10000000000000L;
                    }
                }
                // Reads the next-allowed flag; the button color and enabled state below both come
                // from this one value.
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableBoolean viewModelNextAllowClick = null;
                        if (viewModel != null) {
                            // read viewModel.nextAllowClick
                            viewModelNextAllowClick = viewModel.getNextAllowClick();
                        }
                        // Registers slot 2 so changes to the flag come back through onFieldChange.
                        updateRegistration(2, viewModelNextAllowClick);

                        if (viewModelNextAllowClick != null) {
                            // read viewModel.nextAllowClick.get()
                            viewModelNextAllowClickGet = viewModelNextAllowClick.get();
                        }
                        if((dirtyFlags & 0x304L) != 0) {
                            if(viewModelNextAllowClickGet) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }

                    // read viewModel.nextAllowClick.get() ? R.color.btn_green : R.color.btn_gray
                    nextButtonColor = viewModelNextAllowClickGet ? getColorFromResource(btnStart, R.color.btn_green) : getColorFromResource(btnStart, R.color.btn_gray);
                }
                // Works like support: 0x2000 or 0x1000 picks GPS or GPS_GRAY, 0x80000 or 0x40000
                // picks the GPS or toast action, and 0x800000 or 0x400000 picks DONE or UNDONE.
                if ((dirtyFlags & 0x388L) != 0) {
                        ObservableInt viewModelGpsStatus = null;
                        int viewModelGpsStatusGet = 0;
                        if (viewModel != null) {
                            // read viewModel.gpsStatus
                            viewModelGpsStatus = viewModel.getGpsStatus();
                        }
                        updateRegistration(3, viewModelGpsStatus);

                        if (viewModelGpsStatus != null) {
                            // read viewModel.gpsStatus.get()
                            viewModelGpsStatusGet = viewModelGpsStatus.get();
                        }
                    if ((dirtyFlags & 0x308L) != 0) {
                        viewModelGpsStatusGreaterThan1 = viewModelGpsStatusGet > 1;
                        dirtyFlags |= viewModelGpsStatusGreaterThan1 ? 0x800000L : 0x400000L;
                    }
                    viewModelGpsStatusGreaterThan0 = viewModelGpsStatusGet > 0;
                    if ((dirtyFlags & 0x308L) != 0) {
                        dirtyFlags |= viewModelGpsStatusGreaterThan0
                                ? (0x2000L | 0x2000000L | 0x80000000L | 0x80000000000000L)
                                : (0x1000L | 0x1000000L | 0x40000000L | 0x40000000000000L);
                    }
                    if ((dirtyFlags & 0x388L) != 0) {
                        dirtyFlags |= viewModelGpsStatusGreaterThan0 ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x308L) != 0) {
                        gpsIconVisibility = viewModelGpsStatusGreaterThan0 ? View.INVISIBLE : 0;
                        gpsEndVisibility = viewModelGpsStatusGreaterThan0 ? 0 : View.INVISIBLE;
                        // Picks the color resource first, then resolves it once against the GPS
                        // text view.
                        gpsTextColor = getColorFromResource(tvGps, viewModelGpsStatusGreaterThan0 ? R.color.blackFFFF0F0F0F : R.color.black1E0F0F0F);
                    }
                }
                // The camera row has only an end icon. Status above 1 sets 0x200000000000 so DONE
                // is read, and otherwise 0x100000000000 so UNDONE is read.
                if ((dirtyFlags & 0x310L) != 0) {
                        ObservableInt viewModelCameraStatus = null;
                        int viewModelCameraStatusGet = 0;
                        if (viewModel != null) {
                            // read viewModel.cameraStatus
                            viewModelCameraStatus = viewModel.getCameraStatus();
                        }
                        updateRegistration(4, viewModelCameraStatus);

                        if (viewModelCameraStatus != null) {
                            // read viewModel.cameraStatus.get()
                            viewModelCameraStatusGet = viewModelCameraStatus.get();
                        }
                    viewModelCameraStatusGreaterThan1 = viewModelCameraStatusGet > 1;
                    dirtyFlags |= viewModelCameraStatusGreaterThan1 ? 0x200000000000L : 0x100000000000L;
                }
                // The subtext stays null when the view model or its field is null, and null is
                // then passed to setText.
                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableField<java.lang.String> viewModelTvSubtext = null;
                        if (viewModel != null) {
                            // read viewModel.tvSubtext
                            viewModelTvSubtext = viewModel.getTvSubtext();
                        }
                        updateRegistration(5, viewModelTvSubtext);

                        if (viewModelTvSubtext != null) {
                            // read viewModel.tvSubtext.get()
                            viewModelTvSubtextGet = viewModelTvSubtext.get();
                        }
                }
                // Works like support: 0x8000000 or 0x4000000 picks DATA or DATA_GRAY,
                // 0x2000000000000000 or 0x1000000000000000 picks the data or toast action, and
                // 0x800000000000000 or 0x400000000000000 picks DONE or UNDONE.
                if ((dirtyFlags & 0x3c0L) != 0) {
                        ObservableInt viewModelDataStatus = null;
                        int viewModelDataStatusGet = 0;
                        if (viewModel != null) {
                            // read viewModel.dataStatus
                            viewModelDataStatus = viewModel.getDataStatus();
                        }
                        updateRegistration(6, viewModelDataStatus);

                        if (viewModelDataStatus != null) {
                            // read viewModel.dataStatus.get()
                            viewModelDataStatusGet = viewModelDataStatus.get();
                        }
                    if ((dirtyFlags & 0x340L) != 0) {
                        viewModelDataStatusGreaterThan1 = viewModelDataStatusGet > 1;
                        dirtyFlags |= viewModelDataStatusGreaterThan1 ? 0x800000000000000L : 0x400000000000000L;
                    }
                    viewModelDataStatusGreaterThan0 = viewModelDataStatusGet > 0;
                    if ((dirtyFlags & 0x340L) != 0) {
                        dirtyFlags |= viewModelDataStatusGreaterThan0
                                ? (0x800L | 0x8000000L | 0x20000000000L | 0x8000000000000000L)
                                : (0x400L | 0x4000000L | 0x10000000000L | 0x4000000000000000L);
                    }
                    if ((dirtyFlags & 0x3c0L) != 0) {
                        dirtyFlags |= viewModelDataStatusGreaterThan0 ? 0x2000000000000000L : 0x1000000000000000L;
                    }
                    if ((dirtyFlags & 0x340L) != 0) {
                        dataIconVisibility = viewModelDataStatusGreaterThan0 ? View.INVISIBLE : 0;
                        dataEndVisibility = viewModelDataStatusGreaterThan0 ? 0 : View.INVISIBLE;
                        dataTextColor = viewModelDataStatusGreaterThan0 ? getColorFromResource(tvData, R.color.blackFFFF0F0F0F) : getColorFromResource(tvData, R.color.black1E0F0F0F);
                    }
                }
        }

        // Each icon constant is read only when its selecting bit was set above, and it stays 0
        // otherwise. For example, GPS status 0 sets 0x1000, so GPS_GRAY is read and GPS is left at
        // 0 unused.
        int viewModelData = 0;
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.DATA
                    viewModelData = viewModel.getDATA();
                }
        }
        int viewModelGps = 0;
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.GPS
                    viewModelGps = viewModel.getGPS();
                }
        }
        int viewModelSupportGray = 0;
        // SUPPORT_GRAY is read only for a support status of 0 or less.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.SUPPORT_GRAY
                    viewModelSupportGray = viewModel.getSUPPORT_GRAY();
                }
        }
        Command viewDataAction = null;
        Command viewWifiAction = null;
        Command viewGpsAction = null;
        Command viewSupportAction = null;
        Command viewToastAction = null;
        // Bundles the four "positive status" action bits and the four "toast" bits, so the screen
        // is asked only for actions that some row will bind.
        if ((dirtyFlags & 0x300cc000000c0000L) != 0) {

                if ((dirtyFlags & 0x2000000000000000L) != 0) {
                        if (view != null) {
                            // read view.dataAction
                            viewDataAction = view.getDataAction();
                        }
                }
                if ((dirtyFlags & 0x800000000000L) != 0) {
                        if (view != null) {
                            // read view.wifiAction
                            viewWifiAction = view.getWifiAction();
                        }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                        if (view != null) {
                            // read view.gpsAction
                            viewGpsAction = view.getGpsAction();
                        }
                }
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                        if (view != null) {
                            // read view.supportAction
                            viewSupportAction = view.getSupportAction();
                        }
                }
                // The toast action is read when any of the four clickable rows has status 0 or
                // less, since each such row falls back to it.
                if ((dirtyFlags & 0x1004400000040000L) != 0) {
                        if (view != null) {
                            // read view.toastAction
                            viewToastAction = view.getToastAction();
                        }
                }
        }
        int viewModelGpsGray = 0;
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.GPS_GRAY
                    viewModelGpsGray = viewModel.getGPS_GRAY();
                }
        }
        int viewModelUndone = 0;
        // UNDONE is read if any of the five end icons has status 1 or less, because each of those
        // bits appears in this mask.
        if ((dirtyFlags & 0x410100000500000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.UNDONE
                    viewModelUndone = viewModel.getUNDONE();
                }
        }
        int viewModelWifiGray = 0;
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.WIFI_GRAY
                    viewModelWifiGray = viewModel.getWIFI_GRAY();
                }
        }
        int viewModelWifi = 0;
        if ((dirtyFlags & 0x2000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.WIFI
                    viewModelWifi = viewModel.getWIFI();
                }
        }
        int viewModelDataGray = 0;
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.DATA_GRAY
                    viewModelDataGray = viewModel.getDATA_GRAY();
                }
        }
        int viewModelSupport = 0;
        if ((dirtyFlags & 0x200000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.SUPPORT
                    viewModelSupport = viewModel.getSUPPORT();
                }
        }
        int viewModelDone = 0;
        // DONE is read if any of the five end icons has status above 1.
        if ((dirtyFlags & 0x820200000a00000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.DONE
                    viewModelDone = viewModel.getDONE();
                }
        }

        // For example, GPS status 2 gives the GPS start icon and DONE end icon, status 1 gives GPS
        // and UNDONE, and status 0 gives GPS_GRAY and UNDONE.
        int gpsStartIcon = 0;
        int gpsEndIcon = 0;
        if ((dirtyFlags & 0x308L) != 0) {
            gpsStartIcon = viewModelGpsStatusGreaterThan0 ? viewModelGps : viewModelGpsGray;
            gpsEndIcon = viewModelGpsStatusGreaterThan1 ? viewModelDone : viewModelUndone;
        }
        // A positive status binds the screen's GPS action, and 0 or less binds the toast action;
        // with a null screen both are null.
        Command gpsClickAction = null;
        if ((dirtyFlags & 0x388L) != 0) {
            gpsClickAction = viewModelGpsStatusGreaterThan0 ? viewGpsAction : viewToastAction;
        }
        int supportStartIcon = 0;
        int supportEndIcon = 0;
        if ((dirtyFlags & 0x301L) != 0) {
            supportStartIcon = viewModelSupportStatusGreaterThan0 ? viewModelSupport : viewModelSupportGray;
            supportEndIcon = viewModelSupportStatusGreaterThan1 ? viewModelDone : viewModelUndone;
        }
        int dataStartIcon = 0;
        int dataEndIcon = 0;
        if ((dirtyFlags & 0x340L) != 0) {
            dataStartIcon = viewModelDataStatusGreaterThan0 ? viewModelData : viewModelDataGray;
            dataEndIcon = viewModelDataStatusGreaterThan1 ? viewModelDone : viewModelUndone;
        }
        int wifiEndIcon = 0;
        int wifiStartIcon = 0;
        if ((dirtyFlags & 0x302L) != 0) {
            wifiEndIcon = viewModelWifiStatusGreaterThan1 ? viewModelDone : viewModelUndone;
            wifiStartIcon = viewModelWifiStatusGreaterThan0 ? viewModelWifi : viewModelWifiGray;
        }
        int cameraEndIcon = 0;
        if ((dirtyFlags & 0x310L) != 0) {
            cameraEndIcon = viewModelCameraStatusGreaterThan1 ? viewModelDone : viewModelUndone;
        }
        Command wifiClickAction = null;
        if ((dirtyFlags & 0x382L) != 0) {
            wifiClickAction = viewModelWifiStatusGreaterThan0 ? viewWifiAction : viewToastAction;
        }
        Command supportClickAction = null;
        if ((dirtyFlags & 0x381L) != 0) {
            supportClickAction = viewModelSupportStatusGreaterThan0 ? viewSupportAction : viewToastAction;
        }
        Command dataClickAction = null;
        if ((dirtyFlags & 0x3c0L) != 0) {
            dataClickAction = viewModelDataStatusGreaterThan0 ? viewDataAction : viewToastAction;
        }

        // These clicks are rebound only when the screen changes or everything is invalidated;
        // their actions do not depend on any status.
        if ((dirtyFlags & 0x280L) != 0) {
            BindingViewKt.onClick(this.btnStart, viewNextAction);
            BindingViewKt.onClick(this.mboundView2, viewCameraAction);
        }
        // The start button is green and enabled when the flag is true, and gray and disabled when
        // it is false or the observable is null.
        if ((dirtyFlags & 0x304L) != 0) {
            BindingViewKt.stvSolidColor(this.btnStart, nextButtonColor);
            this.btnStart.setEnabled(viewModelNextAllowClickGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The camera end icon is always shown; only its image switches between DONE and
            // UNDONE.
            BindingViewKt.setImageSrc(this.ivCameraEnd, cameraEndIcon);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.ivDataEnd.setVisibility(dataEndVisibility);
            BindingViewKt.setImageSrc(this.ivDataEnd, dataEndIcon);
            BindingViewKt.setImageSrc(this.ivDataStart, dataStartIcon);
            this.mboundView14.setVisibility(dataIconVisibility);
            this.tvData.setTextColor(dataTextColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.ivGpsEnd.setVisibility(gpsEndVisibility);
            BindingViewKt.setImageSrc(this.ivGpsEnd, gpsEndIcon);
            BindingViewKt.setImageSrc(this.ivGpsStart, gpsStartIcon);
            this.mboundView4.setVisibility(gpsIconVisibility);
            this.tvGps.setTextColor(gpsTextColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.ivSupportEnd.setVisibility(supportEndVisibility);
            BindingViewKt.setImageSrc(this.ivSupportEnd, supportEndIcon);
            BindingViewKt.setImageSrc(this.ivSupportStart, supportStartIcon);
            this.mboundView20.setVisibility(supportIconVisibility);
            // The color is wrapped as a drawable because the background expects a Drawable; white
            // for status -1, transparent otherwise.
            ViewBindingAdapter.setBackground(this.mboundView23, Converters.convertColorToDrawable(supportBackgroundColor));
            this.tvSupport.setTextColor(supportTextColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.ivWifiEnd.setVisibility(wifiEndVisibility);
            BindingViewKt.setImageSrc(this.ivWifiEnd, wifiEndIcon);
            BindingViewKt.setImageSrc(this.ivWifiStart, wifiStartIcon);
            this.mboundView9.setVisibility(wifiIconVisibility);
            this.tvWifi.setTextColor(wifiTextColor);
        }
        // The click bindings use masks that include 0x80 because their actions come from the
        // screen as well as the status.
        if ((dirtyFlags & 0x382L) != 0) {
            BindingViewKt.onClick(this.mboundView12, wifiClickAction);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            BindingViewKt.onClick(this.mboundView23, supportClickAction);
        }
        if ((dirtyFlags & 0x388L) != 0) {
            BindingViewKt.onClick(this.mboundView7, gpsClickAction);
        }
        // Written only when the subtext observable, the view model or everything changed.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.tvDataSubtext, viewModelTvSubtextGet);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            BindingViewKt.onClick(this.viewDataMap, dataClickAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both dirty words start as all ones, but the constructor's invalidateAll replaces them with
     * 0x200 and 0 before the first pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
