/*
 * Pushes HomeViewModel and HomeActivity values into the act_home layout. The home and self icons
 * swap images according to whether the house tab is selected, and the bubble text shows or hides
 * according to isShowBubble. The photo icon gets a green or gray image and one of two click
 * commands according to allowSelfTake. Three LiveData fields are observed in slots 0 to 2; their
 * listeners, the two setters and invalidateAll set bits 0x1 to 0x20 and request a rebind.
 * executeBindings takes those bits, then adds branch bits 0x40 to 0x8000 to its local copy so it
 * fetches only what each chosen branch uses.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public class ActHomeBindingImpl extends ActHomeBinding  {

    /**
     * There are no included layouts; the four id-only views (navigation host, both guidelines and
     * the bottom group) sit in slots 7 to 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_container, 7);
        sViewsWithIds.put(R.id.guideline_horizontal, 8);
        sViewsWithIds.put(R.id.guideline_vertical, 9);
        sViewsWithIds.put(R.id.group_home_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10; slots 0 to 6 hold the root and the views with expressions and are
        // found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for isHouseSelected, 1 for allowSelfTake and 2 for
        // isShowBubble, as used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.ivHome.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivSelf.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHome.setTag(null);
        this.rlSelf.setTag(null);
        this.tvBubble.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones start value; invalidateAll replaces
        // it with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask below (0x3f, 0x31, 0x3a, 0x32, 0x34, 0x28), so
                // this one bit reruns every expression.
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

    // variable ids: 11 = view, 12 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.HomeActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.HomeActivity View) {
        this.mView = View;
        synchronized(this) {
            // Among the masks that guard view updates, bit 0x8 falls only in 0x3a and 0x28. A new
            // activity therefore re-picks the photo click command and rebinds the home and self
            // clicks, but resets no image or visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in 0x31, 0x3a, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData fields and moves their observers; the home and self clicks (0x28) are left
            // as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's slot matches the index given to updateLiveDataRegistration; a true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHouseSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAllowSelfTake((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowBubble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0: the observable itself changed
    private boolean onChangeViewModelIsHouseSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHouseSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAllowSelfTake(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllowSelfTake, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsShowBubble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBubble, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock so a change during the pass is kept for the
            // next one. The branch bits added below live only in this local copy and are never
            // stored back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedex.stone.action.Command viewHouseAction = null;
        com.ralmedex.stone.action.Command viewSelfAction = null;
        com.ralmedex.stone.action.Command viewToTakePicture = null;
        com.ralmedex.stone.action.Command viewDontTake = null;
        com.ralmedex.stone.action.Command viewModelAllowSelfTakeViewToTakePictureViewDontTake = null;
        com.telveza.vrhouse.measurement.feature.home.HomeActivity view = mView;
        com.telveza.vrhouse.measurement.feature.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHouseSelected = null;
        java.lang.Boolean viewModelIsHouseSelectedGet = null;
        boolean viewModelIsHouseSelectedBoolViewModelIsHouseSelect = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllowSelfTake = null;
        java.lang.Boolean viewModelAllowSelfTakeGet = null;
        boolean viewModelAllowSelfTakeBoolViewModelALLOWSELFTAK = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowBubble = null;
        java.lang.Boolean viewModelIsShowBubbleGet = null;
        boolean viewModelIsShowBubbleBoolViewModelIsShowBubbleG = false;
        int viewModelIsShowBubbleViewVISIBLEViewGONE = 0;
        int viewModelHOMESELECTED = 0;
        int viewModelHOMEUNSELECTED = 0;
        int viewModelSELFSELECTED = 0;
        int viewModelSELFUNSELECTED = 0;
        int viewModelPHOTOGRAY = 0;
        int viewModelPHOTOGREEN = 0;
        int viewModelIsHouseSelectedViewModelHOMESELECTEDViewModelHOMEUNSELECTED = 0;
        int viewModelIsHouseSelectedViewModelSELFUNSELECTEDViewModelSELFSELECTED = 0;
        int viewModelAllowSelfTakeViewModelPHOTOGREENViewModelPHOTOGRAY = 0;

        // 0x3f covers all six input bits, so this outer test passes on any input change.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHouseSelected
                            viewModelIsHouseSelected = viewModel.isHouseSelected();
                        }
                        // Registering even a null LiveData drops the observer on a previous one;
                        // LiveData changes reach this binding only while a LifecycleOwner is set
                        // on it.
                        updateLiveDataRegistration(0, viewModelIsHouseSelected);


                        if (viewModelIsHouseSelected != null) {
                            // read viewModel.isHouseSelected.getValue()
                            viewModelIsHouseSelectedGet = viewModelIsHouseSelected.getValue();
                        }

                        // safeUnbox turns a null Boolean into false, so with no view model or no
                        // value the house tab counts as unselected.
                        viewModelIsHouseSelectedBoolViewModelIsHouseSelect = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHouseSelectedGet);
                    // True adds 0x2000 and 0x8000, so only HOME_SELECTED and SELF_UNSELECTED are
                    // read later; false adds 0x1000 and 0x4000 for HOME_UNSELECTED and
                    // SELF_SELECTED. For example, a false value leaves ivHome showing
                    // HOME_UNSELECTED and ivSelf showing SELF_SELECTED.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsHouseSelectedBoolViewModelIsHouseSelect) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            // 0x3a includes the view bit 0x8 because the photo click command depends on the
            // activity as well as on allowSelfTake.
            if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allowSelfTake
                            viewModelAllowSelfTake = viewModel.getAllowSelfTake();
                        }
                        updateLiveDataRegistration(1, viewModelAllowSelfTake);


                        if (viewModelAllowSelfTake != null) {
                            // read viewModel.allowSelfTake.getValue()
                            viewModelAllowSelfTakeGet = viewModelAllowSelfTake.getValue();
                        }

                        viewModelAllowSelfTakeBoolViewModelALLOWSELFTAK = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowSelfTakeGet);
                    // 0x32 lacks the view bit, so a color constant is chosen only when
                    // allowSelfTake, the view model or invalidateAll changed: true adds 0x200 for
                    // PHOTO_GREEN, false adds 0x100 for PHOTO_GRAY.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelAllowSelfTakeBoolViewModelALLOWSELFTAK) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Chooses which command to fetch: true adds 0x800 for toTakePicture, false
                    // adds 0x400 for dontTake. After setView alone (0x8), only this choice runs
                    // and the photo image is left unchanged.
                    if((dirtyFlags & 0x3aL) != 0) {
                        if(viewModelAllowSelfTakeBoolViewModelALLOWSELFTAK) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowBubble
                            viewModelIsShowBubble = viewModel.isShowBubble();
                        }
                        updateLiveDataRegistration(2, viewModelIsShowBubble);


                        if (viewModelIsShowBubble != null) {
                            // read viewModel.isShowBubble.getValue()
                            viewModelIsShowBubbleGet = viewModelIsShowBubble.getValue();
                        }

                        // A null value unboxes to false, and the expression below then yields
                        // View.GONE, hiding the bubble.
                        viewModelIsShowBubbleBoolViewModelIsShowBubbleG = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBubbleGet);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsShowBubbleBoolViewModelIsShowBubbleG) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isShowBubble.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowBubbleViewVISIBLEViewGONE = ((viewModelIsShowBubbleBoolViewModelIsShowBubbleG) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each constant below is fetched only when its branch bit is set and a view model exists;
        // otherwise it stays 0.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.SELF_SELECTED
                    viewModelSELFSELECTED = viewModel.getSELF_SELECTED();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.HOME_SELECTED
                    viewModelHOMESELECTED = viewModel.getHOME_SELECTED();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.PHOTO_GRAY
                    viewModelPHOTOGRAY = viewModel.getPHOTO_GRAY();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.SELF_UNSELECTED
                    viewModelSELFUNSELECTED = viewModel.getSELF_UNSELECTED();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.PHOTO_GREEN
                    viewModelPHOTOGREEN = viewModel.getPHOTO_GREEN();
                }
        }
        // Each command likewise stays null when no activity is set.
        if ((dirtyFlags & 0x800L) != 0) {

                if (view != null) {
                    // read view.toTakePicture
                    viewToTakePicture = view.getToTakePicture();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (view != null) {
                    // read view.dontTake
                    viewDontTake = view.getDontTake();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.HOME_UNSELECTED
                    viewModelHOMEUNSELECTED = viewModel.getHOME_UNSELECTED();
                }
        }

        // Only one of the two colors was fetched, and the ternary picks that same one, so the
        // unfetched 0 is never used.
        if ((dirtyFlags & 0x32L) != 0) {
            // read (viewModel.allowSelfTake.getValue()) ? (viewModel.PHOTO_GREEN) : (viewModel.PHOTO_GRAY)
            viewModelAllowSelfTakeViewModelPHOTOGREENViewModelPHOTOGRAY = ((viewModelAllowSelfTakeBoolViewModelALLOWSELFTAK) ? (viewModelPHOTOGREEN) : (viewModelPHOTOGRAY));
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // read (viewModel.allowSelfTake.getValue()) ? (view.toTakePicture) : (view.dontTake)
            viewModelAllowSelfTakeViewToTakePictureViewDontTake = ((viewModelAllowSelfTakeBoolViewModelALLOWSELFTAK) ? (viewToTakePicture) : (viewDontTake));
        }
        // The same pairing applies to the tabs: the home icon takes its selected image exactly
        // when the self icon takes its unselected one.
        if ((dirtyFlags & 0x31L) != 0) {
            // read (viewModel.isHouseSelected.getValue()) ? (viewModel.HOME_SELECTED) : (viewModel.HOME_UNSELECTED)
            viewModelIsHouseSelectedViewModelHOMESELECTEDViewModelHOMEUNSELECTED = ((viewModelIsHouseSelectedBoolViewModelIsHouseSelect) ? (viewModelHOMESELECTED) : (viewModelHOMEUNSELECTED));
            // read (viewModel.isHouseSelected.getValue()) ? (viewModel.SELF_UNSELECTED) : (viewModel.SELF_SELECTED)
            viewModelIsHouseSelectedViewModelSELFUNSELECTEDViewModelSELFSELECTED = ((viewModelIsHouseSelectedBoolViewModelIsHouseSelect) ? (viewModelSELFUNSELECTED) : (viewModelSELFSELECTED));
        }

        // Runs when the activity changes or on invalidateAll; the home and self commands depend on
        // no view-model value.
        if ((dirtyFlags & 0x28L) != 0) {


                if (view != null) {
                    // read view.houseAction
                    viewHouseAction = view.getHouseAction();
                    // read view.selfAction
                    viewSelfAction = view.getSelfAction();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.ivHome, viewModelIsHouseSelectedViewModelHOMESELECTEDViewModelHOMEUNSELECTED);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.ivSelf, viewModelIsHouseSelectedViewModelSELFUNSELECTEDViewModelSELFSELECTED);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The photo icon's click goes to toTakePicture or dontTake according to allowSelfTake;
            // with no activity set, the chosen command is null.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivPhoto, viewModelAllowSelfTakeViewToTakePictureViewDontTake);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // isShowBubble true gives View.VISIBLE; false or null gives View.GONE.
            this.tvBubble.setVisibility(viewModelIsShowBubbleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.ivPhoto, viewModelAllowSelfTakeViewModelPHOTOGREENViewModelPHOTOGRAY);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.rlHome, viewHouseAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.rlSelf, viewSelfAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHouseSelected
        flag 1 (0x2L): viewModel.allowSelfTake
        flag 2 (0x4L): viewModel.isShowBubble
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.isShowBubble.getValue() is false
        flag 7 (0x80L): viewModel.isShowBubble.getValue() is true
        flag 8 (0x100L): viewModel.PHOTO_GRAY
        flag 9 (0x200L): viewModel.PHOTO_GREEN
        flag 10 (0x400L): view.dontTake
        flag 11 (0x800L): view.toTakePicture
        flag 12 (0x1000L): viewModel.HOME_UNSELECTED
        flag 13 (0x2000L): viewModel.HOME_SELECTED
        flag 14 (0x4000L): viewModel.SELF_SELECTED
        flag 15 (0x8000L): viewModel.SELF_UNSELECTED
    flag mapping end*/
}
