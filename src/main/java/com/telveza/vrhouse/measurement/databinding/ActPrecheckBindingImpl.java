/*
 * Keeps the precheck screen's views in step with a PreCheckActivity and a PreCheckViewModel.
 * Changes arrive through the two setters or through four observables on the view model:
 * alConnectWifi, progressText, uri and uiStatus. Each change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reads only the sources
 * whose bits are set, and updates the matching views: visibilities from uiStatus and
 * alConnectWifi, click commands from the activity, progress text and a video URI. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.action.Command;

public class ActPrecheckBindingImpl extends ActPrecheckBinding  {

    /**
     * There are no included layouts, so mapBindings fills slots only from the view tags and the id
     * map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression, placed in slots 19 to 23 of the 24-slot
        // bindings array; a slot changed here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_bar, 19);
        sViewsWithIds.put(R.id.tv_bar_title, 20);
        sViewsWithIds.put(R.id.view_middle, 21);
        sViewsWithIds.put(R.id.stv_camera_blocked, 22);
        sViewsWithIds.put(R.id.pre_check_install_tv, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 17 and 18 have no public field; their visibility follows alConnectWifi, and slot 18
     * also runs the activity's go-to-setting command.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView18;
    /**
     * Slot 2 shows only for uiStatus 1 or 2 and runs the activity's skip action.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActPrecheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view under the root in one pass into a 24-entry array, then hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActPrecheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3 handled in onFieldChange; each array index picks
        // the layout view for one public field, for example slot 12 becomes bgLoading and slot 1
        // becomes ivExit.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.telveza.widget.KFProgress) bindings[13]
            , (com.telveza.widget.KFProgress) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[22]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.VideoView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so they are free for other
        // uses.
        this.bgLoading.setTag(null);
        this.btnNext.setTag(null);
        this.btnRe.setTag(null);
        this.btnSkip.setTag(null);
        this.clConnectWifi.setTag(null);
        this.ivConnectWifi.setTag(null);
        this.ivExit.setTag(null);
        this.ivShow.setTag(null);
        this.kfpLoading.setTag(null);
        this.kfpWaitting.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.coorchice.library.SuperTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAlert.setTag(null);
        this.tvContent.setTag(null);
        this.tvContentLeft.setTag(null);
        this.vvContainer.setTag(null);
        this.vvShow.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit, so the first
        // executeBindings pass reads every source.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 alConnectWifi, 0x2 progressText, 0x4 uri, 0x8 uiStatus, 0x10 view,
     * 0x20 viewModel, 0x40 everything. Higher bits are never stored here; executeBindings sets
     * them only on its local copy to record which way each condition went.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 appears in every mask that executeBindings
                // tests, so narrower bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass of executeBindings clears the flags, and true again
     * after any setter call or observable change.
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
     * 11 and 12 are the ids that setView and setViewModel pass to notifyPropertyChanged. Any other
     * id returns false and changes nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.precheck.PreCheckActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the click commands depend on the activity, so bit 0x10 triggers just the 0x50 work in
     * executeBindings.
     */
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.precheck.PreCheckActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so a new view model makes the next pass
     * re-read all four observables and register on the new instances.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave to updateRegistration. A true return
     * tells the base class a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlConnectWifi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the observed value; any other id returns false and
     * leaves the flags alone. The three handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelAlConnectWifi(androidx.databinding.ObservableBoolean ViewModelAlConnectWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUri(androidx.databinding.ObservableField<java.lang.String> ViewModelUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(androidx.databinding.ObservableInt ViewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Order: snapshot the flags, read the activity's commands if 0x50 matches, read each
     * observable whose mask matches, derive visibility values, then apply only the view updates
     * whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.measurement.feature.precheck.PreCheckActivity view = mView;
        com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel viewModel = mViewModel;
        Command viewSkipAction = null;
        Command viewNextAction = null;
        Command viewReAction = null;
        Command viewGotoSettingAction = null;
        Command viewExitAction = null;
        Command viewSkipPhotoCheck = null;
        int viewModelAlConnectWifiViewVISIBLEViewGONE = 0;
        int viewModelAlConnectWifiViewGONEViewVISIBLE = 0;
        java.lang.String viewModelProgressTextGet = null;
        java.lang.String viewModelUriGet = null;
        int viewModelUiStatusGet = 0;
        boolean viewModelUiStatusOne = false;
        boolean viewModelUiStatusFive = false;
        int viewModelUiStatusLessThanSixViewVISIBLEViewGONE = 0;
        int viewModelUiStatusLess5ViewVISIBLEViewGONE = 0;
        int viewModelUiStatusGet6ViewVISIBLEViewGONE = 0;
        int viewModelUiStatusGet7ViewVISIBLEViewGONE = 0;
        int viewModelUiStatusZeroOrFiveViewVISIBLEViewGONE = 0;
        int viewModelUiStatusOneOrTwoViewVISIBLEViewGONE = 0;

        // With a null activity, the six commands stay null and are still handed to the click
        // adapters below.
        if ((dirtyFlags & 0x50L) != 0) {
            if (view != null) {
                viewSkipAction = view.getSkipAction();
                viewNextAction = view.getNextAction();
                viewReAction = view.getReAction();
                viewGotoSettingAction = view.getGotoSettingAction();
                viewExitAction = view.getExitAction();
                viewSkipPhotoCheck = view.getSkipPhotoCheck();
            }
        }
        // 0x6f is the union of the four observable masks, so this test skips every view-model read
        // when only the activity changed.
        if ((dirtyFlags & 0x6fL) != 0) {


            // With a null view model the observable is null and the value stays false. That gives
            // the not-connected state: ivConnectWifi and slots 17 and 18 visible, kfpWaitting
            // gone.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.getAlConnectWifi()
                    androidx.databinding.ObservableBoolean viewModelAlConnectWifi = null;
                    // read viewModel.alConnectWifi.get()
                    boolean viewModelAlConnectWifiGet = false;
                if (viewModel != null) {
                    viewModelAlConnectWifi = viewModel.getAlConnectWifi();
                }
                // Registering on every pass keeps slot 0 tied to the observable of whichever view
                // model is current now.
                updateRegistration(0, viewModelAlConnectWifi);

                if (viewModelAlConnectWifi != null) {
                    viewModelAlConnectWifiGet = viewModelAlConnectWifi.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelAlConnectWifiGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModel.alConnectWifi.get() ? View.VISIBLE : View.GONE
                viewModelAlConnectWifiViewVISIBLEViewGONE = ((viewModelAlConnectWifiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.alConnectWifi.get() ? View.GONE : View.VISIBLE
                viewModelAlConnectWifiViewGONEViewVISIBLE = ((viewModelAlConnectWifiGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // One progressText value feeds both progress views, so a change in slot 1 redraws
            // kfpLoading and kfpWaitting together.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.getProgressText()
                    androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
                if (viewModel != null) {
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateRegistration(1, viewModelProgressText);
                if (viewModelProgressText != null) {
                    // read viewModel.progressText.get()
                    viewModelProgressTextGet = viewModelProgressText.get();
                }
            }
            // The uri string reaches vvShow through setUpdateVideoURI; a null view model or null
            // field passes null there.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.getUri()
                    androidx.databinding.ObservableField<java.lang.String> viewModelUri = null;
                if (viewModel != null) {
                    viewModelUri = viewModel.getUri();
                }
                updateRegistration(2, viewModelUri);
                if (viewModelUri != null) {
                    // read viewModel.uri.get()
                    viewModelUriGet = viewModelUri.get();
                }
            }
            // A null view model or observable leaves uiStatus at 0. By the rules below, that shows
            // bgLoading plus the views for values under 5 and under 6.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.getUiStatus()
                    androidx.databinding.ObservableInt viewModelUiStatus = null;
                if (viewModel != null) {
                    viewModelUiStatus = viewModel.getUiStatus();
                }
                updateRegistration(3, viewModelUiStatus);
                if (viewModelUiStatus != null) {
                    // read viewModel.uiStatus.get()
                    viewModelUiStatusGet = viewModelUiStatus.get();
                }


                    // read viewModel.uiStatus.get() < 6
                    boolean viewModelUiStatusLessThanSix = viewModelUiStatusGet < 6;
                    // read viewModel.uiStatus.get() == 7
                    boolean viewModelUiStatusGet7 = (viewModelUiStatusGet) == (7);
                    // read viewModel.uiStatus.get() < 5
                    boolean viewModelUiStatusLess5 = viewModelUiStatusGet < 5;
                    // read viewModel.uiStatus.get() == 5
                    viewModelUiStatusFive = (viewModelUiStatusGet) == (5);
                    // read viewModel.uiStatus.get() == 6
                    boolean viewModelUiStatusGet6 = (viewModelUiStatusGet) == (6);
                    // read viewModel.uiStatus.get() == 1
                    viewModelUiStatusOne = (viewModelUiStatusGet) == (1);

                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelUiStatusLessThanSix) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelUiStatusGet7) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelUiStatusLess5) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Bit 0x2000000 marks "not 5" and gates the test for 0 below, so 0 is checked only
                // when the test for 5 failed.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelUiStatusFive) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelUiStatusGet6) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x20000 marks "not 1" and gates the test for 2 below in the same way.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelUiStatusOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.uiStatus.get() < 6 ? View.VISIBLE : View.GONE
                viewModelUiStatusLessThanSixViewVISIBLEViewGONE = ((viewModelUiStatusLessThanSix) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.uiStatus.get() == 7 ? View.VISIBLE : View.GONE
                viewModelUiStatusGet7ViewVISIBLEViewGONE = ((viewModelUiStatusGet7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.uiStatus.get() == 6 ? View.VISIBLE : View.GONE
                viewModelUiStatusGet6ViewVISIBLEViewGONE = ((viewModelUiStatusGet6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.uiStatus.get() < 5 ? View.VISIBLE : View.GONE
                viewModelUiStatusLess5ViewVISIBLEViewGONE = ((viewModelUiStatusLess5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // read viewModel.uiStatus.get() == 0, only when it is not 5
        boolean viewModelUiStatusZero = (dirtyFlags & 0x2000000L) != 0 && (viewModelUiStatusGet) == (0);
        // read viewModel.uiStatus.get() == 2, only when it is not 1
        boolean viewModelUiStatusTwo = (dirtyFlags & 0x20000L) != 0 && (viewModelUiStatusGet) == (2);
        // Example: uiStatus 2 leaves viewModelUiStatusOne false and sets 0x20000, so the 2 test is
        // true and slot 2 becomes visible. uiStatus 5 sets 0x4000000 instead of 0x2000000, so the
        // 0 test is skipped while bgLoading still shows.
        if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.uiStatus.get() == 1 || viewModel.uiStatus.get() == 2
                boolean viewModelUiStatusOneOrTwo = viewModelUiStatusOne || viewModelUiStatusTwo;
                // read viewModel.uiStatus.get() == 5 || viewModel.uiStatus.get() == 0
                boolean viewModelUiStatusZeroOrFive = viewModelUiStatusFive || viewModelUiStatusZero;
                if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelUiStatusOneOrTwo) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelUiStatusZeroOrFive) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                viewModelUiStatusOneOrTwoViewVISIBLEViewGONE = ((viewModelUiStatusOneOrTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelUiStatusZeroOrFiveViewVISIBLEViewGONE = ((viewModelUiStatusZeroOrFive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility by uiStatus: 0 or 5 shows bgLoading; below 5, including negatives, shows
        // btnNext and tvContent; below 6 shows tvAlert and vvContainer; 6 shows btnRe, btnSkip,
        // ivShow and tvContentLeft; 7 shows clConnectWifi; 1 or 2 shows slot 2. Values above 7
        // hide all of these.
        if ((dirtyFlags & 0x68L) != 0) {
            this.bgLoading.setVisibility(viewModelUiStatusZeroOrFiveViewVISIBLEViewGONE);
            this.btnNext.setVisibility(viewModelUiStatusLess5ViewVISIBLEViewGONE);
            this.btnRe.setVisibility(viewModelUiStatusGet6ViewVISIBLEViewGONE);
            this.btnSkip.setVisibility(viewModelUiStatusGet6ViewVISIBLEViewGONE);
            this.clConnectWifi.setVisibility(viewModelUiStatusGet7ViewVISIBLEViewGONE);
            this.ivShow.setVisibility(viewModelUiStatusGet6ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelUiStatusOneOrTwoViewVISIBLEViewGONE);
            this.tvAlert.setVisibility(viewModelUiStatusLessThanSixViewVISIBLEViewGONE);
            this.tvContent.setVisibility(viewModelUiStatusLess5ViewVISIBLEViewGONE);
            this.tvContentLeft.setVisibility(viewModelUiStatusGet6ViewVISIBLEViewGONE);
            this.vvContainer.setVisibility(viewModelUiStatusLessThanSixViewVISIBLEViewGONE);
        }
        // btnSkip runs the activity's skip-photo-check command, while its skip action goes to slot
        // 2.
        if ((dirtyFlags & 0x50L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnNext, viewNextAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnRe, viewReAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnSkip, viewSkipPhotoCheck);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivExit, viewExitAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView18, viewGotoSettingAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView2, viewSkipAction);
        }
        // When alConnectWifi is true, kfpWaitting is the only one of these four that shows; when
        // false, the other three show and it is hidden.
        if ((dirtyFlags & 0x61L) != 0) {
            this.ivConnectWifi.setVisibility(viewModelAlConnectWifiViewGONEViewVISIBLE);
            this.kfpWaitting.setVisibility(viewModelAlConnectWifiViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelAlConnectWifiViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelAlConnectWifiViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.telveza.vrhouse.measurement.base.BindingViewKt.setProgress(this.kfpLoading, viewModelProgressTextGet);
            com.telveza.vrhouse.measurement.base.BindingViewKt.setProgress(this.kfpWaitting, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.telveza.vrhouse.measurement.base.BindingViewKt.setUpdateVideoURI(this.vvShow, viewModelUriGet);
        }
    }
}
