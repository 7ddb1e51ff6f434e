/*
 * Turns the home screen's activity and view model into view state. Each input that changes sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * recomputes only the affected icons, click handlers and bubble visibility. Three LiveData
 * Booleans from HomeViewModel are observed through local slots 0 to 2. The activity supplies the
 * Command objects for clicks.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public class ActAijiaHomeBindingImpl extends ActAijiaHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns fixed slots 7 to 10 to views that carry no binding expressions, found by layout
        // id; slots 0 to 6 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_container, 7);
        sViewsWithIds.put(R.id.guideline_horizontal, 8);
        sViewsWithIds.put(R.id.guideline_vertical, 9);
        sViewsWithIds.put(R.id.group_home_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAijiaHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 11 slots, one more than the
        // highest index used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActAijiaHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData slots handled in onFieldChange.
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
        // Clears the binding tags on the located views once they have been captured.
        this.ivHome.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivSelf.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHome.setTag(null);
        this.rlSelf.setTag(null);
        this.tvBubble.setTag(null);
        setRootTag(root);
        // Schedules a first pass in which every bound view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all flag 5. It is part of every top-level mask in
                // executeBindings (0x28, 0x3f, 0x31, 0x3a, 0x32, 0x34), so the next pass runs
                // every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on variable id and returns false for ids other than 11 and 12, so the caller
        // learns that this layout lacks the variable. A value of the wrong class throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 11 is the "view" variable, 12 the "viewModel" variable
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which falls in masks 0x28 and 0x3a. The next pass therefore refetches the
     * house and self click Commands and the photo click Command, all of which come from the
     * activity.
     */
    public void setView(@Nullable com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets flag 4 (0x10), which falls in masks 0x31, 0x32, 0x34 and 0x3a. Every LiveData is then
     * fetched again from the new view model and re-registered. Mask 0x28 excludes this flag, so
     * the house and self click handlers stay as they are.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    private boolean onChangeViewModelIsHouseSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHouseSelected, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Flag 0 (0x1) falls only in masks 0x3f
        // and 0x31, so only the home and self icons are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowSelfTake(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllowSelfTake, int fieldId) {
        // Flag 1 (0x2) falls in masks 0x32 and 0x3a, so the photo icon and the photo click handler
        // are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBubble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBubble, int fieldId) {
        // Flag 2 (0x4) falls in mask 0x34, so only the bubble's visibility is recomputed.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived local below starts at null, false or 0 and keeps that value when its branch
        // is skipped or its source is null.
        com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity view = mView;
        com.telveza.vrhouse.measurement.feature.home.HomeViewModel viewModel = mViewModel;
        com.ralmedex.stone.action.Command viewHouseAction = null;
        com.ralmedex.stone.action.Command viewSelfAction = null;
        com.ralmedex.stone.action.Command viewToTakePicture = null;
        com.ralmedex.stone.action.Command viewDontTake = null;
        com.ralmedex.stone.action.Command ivPhotoClickAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHouseSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllowSelfTake = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowBubble = null;
        boolean houseSelected = false;
        boolean allowSelfTake = false;
        boolean showBubble = false;
        int tvBubbleVisibility = 0;
        int homeSelected = 0;
        int homeUnselected = 0;
        int selfSelected = 0;
        int selfUnselected = 0;
        int photoGreen = 0;
        int photoGray = 0;
        int ivHomeDrawableSrc = 0;
        int ivSelfDrawableSrc = 0;
        int ivPhotoDrawableSrc = 0;

        // Runs when the view (0x8) or catch-all (0x20) flag is set. With a null activity both
        // Commands stay null and are still applied further down.
        if ((dirtyFlags & 0x28L) != 0) {
                if (view != null) {
                    viewHouseAction = view.getHouseAction();
                    viewSelfAction = view.getSelfAction();
                }
        }
        // Any of the six input flags enters this block. 0x31, 0x34 and 0x3a each pair one LiveData
        // flag with the viewModel (0x10) and catch-all (0x20) flags; 0x3a also includes the view
        // flag (0x8), because the photo click Command comes from the activity.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelIsHouseSelected = viewModel.isHouseSelected();
                    }
                    // Registers the current LiveData in observer slot 0, so its later changes
                    // reach onChangeViewModelIsHouseSelected.
                    updateLiveDataRegistration(0, viewModelIsHouseSelected);
                    // safeUnbox turns a null LiveData or a null value into false.
                    houseSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHouseSelected != null ? viewModelIsHouseSelected.getValue() : null);
                    // Sets bits only for the resource ids this outcome needs: 0x2000
                    // (HOME_SELECTED) and 0x8000 (SELF_UNSELECTED) when true, 0x1000 and 0x4000
                    // otherwise. Only the two matching getters run later.
                    if (houseSelected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModel != null) {
                        viewModelAllowSelfTake = viewModel.getAllowSelfTake();
                    }
                    updateLiveDataRegistration(1, viewModelAllowSelfTake);
                    allowSelfTake = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowSelfTake != null ? viewModelAllowSelfTake.getValue() : null);
                    // The icon bits are set only when the icon can change (0x32). A view-only
                    // change (0x8) still enters this block but skips them, because the icon does
                    // not depend on the activity.
                    if ((dirtyFlags & 0x32L) != 0) {
                        if (allowSelfTake) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Command bits 0x800 (toTakePicture) and 0x400 (dontTake) are set on any 0x3a
                    // change, because the click handler depends on both the value and the
                    // activity.
                    if (allowSelfTake) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelIsShowBubble = viewModel.isShowBubble();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowBubble);
                    showBubble = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBubble != null ? viewModelIsShowBubble.getValue() : null);
                    if (showBubble) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // true gives VISIBLE; false, a null value or a missing view model gives GONE,
                    // which also removes the bubble from layout.
                    tvBubbleVisibility = showBubble ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Each resource getter runs only if its bit was set above and the view model exists;
        // otherwise the id stays 0.
        if ((dirtyFlags & 0x4000L) != 0 && viewModel != null) {
            selfSelected = viewModel.getSELF_SELECTED();
        }
        if ((dirtyFlags & 0x2000L) != 0 && viewModel != null) {
            homeSelected = viewModel.getHOME_SELECTED();
        }
        if ((dirtyFlags & 0x100L) != 0 && viewModel != null) {
            photoGray = viewModel.getPHOTO_GRAY();
        }
        if ((dirtyFlags & 0x8000L) != 0 && viewModel != null) {
            selfUnselected = viewModel.getSELF_UNSELECTED();
        }
        if ((dirtyFlags & 0x200L) != 0 && viewModel != null) {
            photoGreen = viewModel.getPHOTO_GREEN();
        }
        // Only the Command chosen by allowSelfTake is fetched. For example, true sets 0x800, so
        // toTakePicture is read and viewDontTake stays null.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (view != null) {
                    viewToTakePicture = ((dirtyFlags & 0x800L) != 0) ? view.getToTakePicture() : null;
                    viewDontTake = ((dirtyFlags & 0x400L) != 0) ? view.getDontTake() : null;
                }
        }
        if ((dirtyFlags & 0x1000L) != 0 && viewModel != null) {
            homeUnselected = viewModel.getHOME_UNSELECTED();
        }
        // Example: allowSelfTake true set 0x200, so photoGreen was read and is chosen here; false
        // set 0x100 and photoGray is chosen.
        if ((dirtyFlags & 0x32L) != 0) {
            ivPhotoDrawableSrc = allowSelfTake ? photoGreen : photoGray;
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            ivPhotoClickAction = allowSelfTake ? viewToTakePicture : viewDontTake;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The two icons move in opposite directions: house selected gives the selected home
            // icon with the unselected self icon, and false gives the reverse.
            ivHomeDrawableSrc = houseSelected ? homeSelected : homeUnselected;
            ivSelfDrawableSrc = houseSelected ? selfUnselected : selfSelected;
        }
        // View writes come after every value is computed. Each uses the same mask as its
        // computation, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x31L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.ivHome, ivHomeDrawableSrc);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.ivSelf, ivSelfDrawableSrc);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.ivPhoto, ivPhotoDrawableSrc);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // A null Command reaches onClick as is when the activity is absent.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivPhoto, ivPhotoClickAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.rlHome, viewHouseAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.rlSelf, viewSelfAction);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvBubble.setVisibility(tvBubbleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHouseSelected()
        flag 1 (0x2L): viewModel.allowSelfTake
        flag 2 (0x4L): viewModel.isShowBubble()
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isShowBubble() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowBubble() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.allowSelfTake ? viewModel.PHOTO_GREEN : viewModel.PHOTO_GRAY
        flag 9 (0x200L): viewModel.allowSelfTake ? viewModel.PHOTO_GREEN : viewModel.PHOTO_GRAY
        flag 10 (0x400L): viewModel.allowSelfTake ? view.toTakePicture : view.dontTake
        flag 11 (0x800L): viewModel.allowSelfTake ? view.toTakePicture : view.dontTake
        flag 12 (0x1000L): viewModel.isHouseSelected() ? viewModel.HOME_SELECTED : viewModel.HOME_UNSELECTED
        flag 13 (0x2000L): viewModel.isHouseSelected() ? viewModel.HOME_SELECTED : viewModel.HOME_UNSELECTED
        flag 14 (0x4000L): viewModel.isHouseSelected() ? viewModel.SELF_UNSELECTED : viewModel.SELF_SELECTED
        flag 15 (0x8000L): viewModel.isHouseSelected() ? viewModel.SELF_UNSELECTED : viewModel.SELF_SELECTED
    flag mapping end*/
}
