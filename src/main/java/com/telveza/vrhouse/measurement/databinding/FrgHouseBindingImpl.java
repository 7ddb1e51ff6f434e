/*
 * Connects the house screen's layout views to a parent view model, a fragment and a house view
 * model. The setters and observed fields only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose masks overlap
 * them. Observable fields and the LiveData are re-registered in numbered slots during each pass,
 * and onFieldChange turns a notification from slot n into bit n. Visibility, click commands, the
 * logo and user-input blocking are applied through binding adapter helpers.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

public class FrgHouseBindingImpl extends FrgHouseBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are located by their resource id rather than by a binding tag. The tab
        // layout lands in slot 9 of the bindings array, which is why it gets no setTag(null)
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_home, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public FrgHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the tagged views in slots 0 to 8 plus the tab layout at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FrgHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // These calls clear the tags that mapBindings used to find each view; setRootTag then
        // marks the root as belonging to this binding.
        this.coordinatorLayout.setTag(null);
        this.hardwareMall.setTag(null);
        this.homeFilter.setTag(null);
        this.homeGuide.setTag(null);
        this.homeMultiUpload.setTag(null);
        this.homeSearch.setTag(null);
        // These two image views have no public field, so they are kept privately: slot 1 shows the
        // logo, and slot 8 receives the fab action and the service button visibility.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.vpContainer.setTag(null);
        setRootTag(root);
        // This first invalidateAll replaces the all-ones initial flags with bit 9 and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Bit 9 appears in every mask tested in executeBindings (0x242, 0x3bd, 0x381, 0x304, 0x308,
     * 0x310, 0x320, 0x280), so a full invalidation re-reads and re-applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one set by an observable between passes, means a pass is still owed.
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
     * Ids 8, 11 and 12 are the binding variable ids for parentViewModel, view and viewModel. Any
     * other id returns false, so the caller knows this layout does not declare it. A value of the
     * wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setParentViewModel((com.telveza.vrhouse.measurement.feature.home.HomeViewModel) variable);
        }
        else if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.HouseFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.HouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference first, then marks its bit under the lock, notifies
     * listeners of that property id and schedules a rebind. Null is accepted, and the next pass
     * then binds false or null values.
     */
    public void setParentViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.HomeViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // Bit 6 appears only in mask 0x242, so a new parent view model refreshes only the
            // allowUserInput registration and the view pager.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.HouseFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 7 appears in masks 0x280 and 0x381, so a new fragment re-reads its six click
            // commands and its default logo, and the logo is rebound as well.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.HouseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 appears in every house view model mask (0x381, 0x304, 0x308, 0x310, 0x320), so
            // all five of its observables are re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. The matching handler sets bit n for slot n and returns true so that a
     * rebind follows; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeParentViewModelAllowUserInput((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowServiceBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowMall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowFilter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowMultiUpload((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        // fieldId 0 signals that the whole observed value changed. Notifications for any other
        // property id are ignored and return false, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentViewModelAllowUserInput(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ParentViewModelAllowUserInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowServiceBtn(androidx.databinding.ObservableBoolean ViewModelShowServiceBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMall(androidx.databinding.ObservableBoolean ViewModelShowMall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFilter(androidx.databinding.ObservableBoolean ViewModelShowFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMultiUpload(androidx.databinding.ObservableBoolean ViewModelShowMultiUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so when a variable or its observable is null the
        // views receive those defaults, for example false visibility and a null click command.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> parentViewModelAllowUserInput = null;
        com.telveza.vrhouse.measurement.feature.home.HomeViewModel parentViewModel = mParentViewModel;
        com.telveza.vrhouse.measurement.feature.home.house.HouseFragment view = mView;
        com.telveza.vrhouse.measurement.feature.home.house.HouseViewModel viewModel = mViewModel;
        java.lang.String viewModelLogoUrlGet = null;
        boolean parentViewModelAllowUserInputGet = false;
        com.ralmedex.stone.action.Command viewFabAction = null;
        boolean viewModelShowServiceBtnGet = false;
        com.ralmedex.stone.action.Command viewShoppingAction = null;
        boolean viewModelShowMallGet = false;
        com.ralmedex.stone.action.Command viewSearchAction = null;
        boolean viewModelShowFilterGet = false;
        com.ralmedex.stone.action.Command viewFilterAction = null;
        boolean viewModelShowMultiUploadGet = false;
        com.ralmedex.stone.action.Command viewMultiUploadAction = null;
        com.ralmedex.stone.action.Command viewCourseAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogoUrl1 = null;
        androidx.databinding.ObservableBoolean viewModelShowServiceBtn = null;
        androidx.databinding.ObservableBoolean viewModelShowMall = null;
        androidx.databinding.ObservableBoolean viewModelShowFilter = null;
        androidx.databinding.ObservableBoolean viewModelShowMultiUpload = null;
        android.graphics.drawable.Drawable viewDefaultLogo = null;

        // Mask 0x242 combines bit 9, bit 6 (the parent view model) and bit 1 (its allowUserInput
        // value).
        if ((dirtyFlags & 0x242L) != 0) {



                if (parentViewModel != null) {
                    // read parentViewModel.allowUserInput
                    parentViewModelAllowUserInput = parentViewModel.getAllowUserInput();
                }
                // Slot 1 is registered even when the LiveData is null, which drops any earlier
                // observer, so a replaced parent view model stops driving this binding.
                updateLiveDataRegistration(1, parentViewModelAllowUserInput);


                // safeUnbox turns a null Boolean value into false.
                if (parentViewModelAllowUserInput != null) {
                    // read parentViewModel.allowUserInput.getValue()
                    parentViewModelAllowUserInputGet = androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelAllowUserInput.getValue());
                }
        }
        // The outer mask 0x3bd is exactly the union of the five inner masks below, so the house
        // view model is consulted only when one of its bits, the view bit or the invalidate bit is
        // set.
        if ((dirtyFlags & 0x3bdL) != 0) {


            // Mask 0x381 includes bit 7, so a new fragment also re-reads the logo URL, because the
            // logo adapter below needs the URL and the fragment's default drawable together.
            if ((dirtyFlags & 0x381L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        viewModelLogoUrl1 = viewModel.getLogoUrl();
                    }
                    // Slot 0 feeds onChangeViewModelLogoUrl; re-registering on each pass moves the
                    // observer to the current ObservableField.
                    updateRegistration(0, viewModelLogoUrl1);


                    if (viewModelLogoUrl1 != null) {
                        // read viewModel.logoUrl.get()
                        viewModelLogoUrlGet = viewModelLogoUrl1.get();
                    }
            }
            // Example: when showServiceBtn changes, bit 2 is set and dirtyFlags is 0x4. Both 0x4 &
            // 0x3bd and 0x4 & 0x304 are non-zero, while the other inner masks give zero, so only
            // this read and the service button visibility below run.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showServiceBtn
                        viewModelShowServiceBtn = viewModel.getShowServiceBtn();
                    }
                    updateRegistration(2, viewModelShowServiceBtn);


                    if (viewModelShowServiceBtn != null) {
                        // read viewModel.showServiceBtn.get()
                        viewModelShowServiceBtnGet = viewModelShowServiceBtn.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMall
                        viewModelShowMall = viewModel.getShowMall();
                    }
                    updateRegistration(3, viewModelShowMall);


                    if (viewModelShowMall != null) {
                        // read viewModel.showMall.get()
                        viewModelShowMallGet = viewModelShowMall.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFilter
                        viewModelShowFilter = viewModel.getShowFilter();
                    }
                    updateRegistration(4, viewModelShowFilter);


                    if (viewModelShowFilter != null) {
                        // read viewModel.showFilter.get()
                        viewModelShowFilterGet = viewModelShowFilter.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMultiUpload
                        viewModelShowMultiUpload = viewModel.getShowMultiUpload();
                    }
                    updateRegistration(5, viewModelShowMultiUpload);


                    if (viewModelShowMultiUpload != null) {
                        // read viewModel.showMultiUpload.get()
                        viewModelShowMultiUploadGet = viewModelShowMultiUpload.get();
                    }
            }
        }
        // Mask 0x280 is bit 9 plus bit 7. The six commands depend only on the fragment, so
        // observable changes never re-read them.
        if ((dirtyFlags & 0x280L) != 0) {



                if (view != null) {
                    // read view.fabAction
                    viewFabAction = view.getFabAction();
                    // read view.shoppingAction
                    viewShoppingAction = view.getShoppingAction();
                    // read view.searchAction
                    viewSearchAction = view.getSearchAction();
                    // read view.filterAction
                    viewFilterAction = view.getFilterAction();
                    // read view.multiUploadAction
                    viewMultiUploadAction = view.getMultiUploadAction();
                    // read view.courseAction
                    viewCourseAction = view.getCourseAction();
                }
        }
        // The default logo is read under 0x381 rather than 0x280, so it is available whenever the
        // logo URL is rebound, even if the fragment did not change.
        if ((dirtyFlags & 0x381L) != 0) {



                if (view != null) {
                    // read view.defaultLogo
                    viewDefaultLogo = view.getDefaultLogo();
                }
        }
        // Each apply block uses the same mask as the read that produced its value, so a view is
        // touched only when its input may have changed.
        if ((dirtyFlags & 0x308L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.hardwareMall, viewModelShowMallGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.hardwareMall, viewShoppingAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.homeFilter, viewFilterAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.homeGuide, viewCourseAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.homeMultiUpload, viewMultiUploadAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.homeSearch, viewSearchAction);
            // The slot 8 image view gets the fab action here and the service button visibility
            // further down.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView8, viewFabAction);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.homeFilter, viewModelShowFilterGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.homeMultiUpload, viewModelShowMultiUploadGet);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            // The logo view gets both the URL and the fallback drawable; with no view model the
            // URL passed is null.
            com.telveza.vrhouse.measurement.base.BindingViewKt.setImageUriOrDrawable(this.mboundView1, viewModelLogoUrlGet, viewDefaultLogo);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.mboundView8, viewModelShowServiceBtnGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // The parent view model's allowUserInput is applied to the view pager; with no parent
            // view model or no value it is false.
            com.telveza.vrhouse.measurement.base.BindingViewKt.setAllowUserInput(this.vpContainer, parentViewModelAllowUserInputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logoUrl
        flag 1 (0x2L): parentViewModel.allowUserInput
        flag 2 (0x4L): viewModel.showServiceBtn
        flag 3 (0x8L): viewModel.showMall
        flag 4 (0x10L): viewModel.showFilter
        flag 5 (0x20L): viewModel.showMultiUpload
        flag 6 (0x40L): parentViewModel
        flag 7 (0x80L): view
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
