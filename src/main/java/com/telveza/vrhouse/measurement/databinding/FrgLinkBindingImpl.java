/*
 * Implements the link screen's bindings. It puts the selected property's name into a title text
 * and the view model's link string into linkTv, and puts the fragment's back and copy actions onto
 * an image and a card. Setters and the link field's change callback set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, then updates only the views
 * whose masks match; bit 0x10 means full rebind and is part of every mask.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public class FrgLinkBindingImpl extends FrgLinkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5–9 are views found by id that carry no binding expression; slots 0–4 are located
        // by their binding tags.
        sViewsWithIds.put(R.id.line_bar, 5);
        sViewsWithIds.put(R.id.cv_first, 6);
        sViewsWithIds.put(R.id.cv_second, 7);
        sViewsWithIds.put(R.id.link_btn, 8);
        sViewsWithIds.put(R.id.link_qrcode, 9);
    }
    // views
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the selected property's name.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Card whose click runs the fragment's copy action.
     */
    private final androidx.cardview.widget.CardView mboundView4;

    public FrgLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, indexes 0–9, matching the largest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: viewModel.link at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.linkTv.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x10, which every mask in executeBindings includes, so the
        // first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Same variable ids as the house-info binding: 10 selectedProperty, 11 view, 12 viewModel;
        // unknown ids return false.
        if (10 == variableId) {
            setSelectedProperty((com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity) variable);
        }
        else if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.link.LinkFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.link.LinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2 appears only in mask 0x12, so a new entity refreshes just the title text.
     */
    public void setSelectedProperty(com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity SelectedProperty) {
        this.mSelectedProperty = SelectedProperty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * 0x4 drives mask 0x14, so the back and copy actions are reread together.
     */
    public void setView(com.telveza.vrhouse.measurement.feature.home.house.link.LinkFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * 0x8 is in mask 0x19, so a new view model rereads its link field and moves the registration
     * to it.
     */
    public void setViewModel(com.telveza.vrhouse.measurement.feature.home.house.link.LinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; a whole-value change on the link field (fieldId 0) marks 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLink(androidx.databinding.ObservableField<java.lang.String> ViewModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity selectedProperty = mSelectedProperty;
        com.ralmedex.stone.action.Command viewCopyAction = null;
        com.telveza.vrhouse.measurement.feature.home.house.link.LinkFragment view = mView;
        com.telveza.vrhouse.measurement.feature.home.house.link.LinkViewModel viewModel = mViewModel;
        java.lang.String selectedPropertyPropertyName = null;
        java.lang.String viewModelLinkGet = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLink = null;

        // 0x12 means full rebind or selectedProperty changed; a null entity leaves the name null,
        // so the title is cleared.
        if ((dirtyFlags & 0x12L) != 0) {



                if (selectedProperty != null) {
                    // read selectedProperty.propertyName
                    selectedPropertyPropertyName = selectedProperty.getPropertyName();
                }
        }
        // Both actions come from one fragment read; a null fragment passes null actions to both
        // views.
        if ((dirtyFlags & 0x14L) != 0) {



                if (view != null) {
                    // read view.copyAction
                    viewCopyAction = view.getCopyAction();
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                }
        }
        // 0x19 means full rebind, viewModel or link changed. With a null view model, slot 0 is
        // unregistered and linkTv gets null text.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.link
                        viewModelLink = viewModel.getLink();
                    }
                    updateRegistration(0, viewModelLink);
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelLink != null) {
                        // read viewModel.link.get()
                        viewModelLinkGet = viewModelLink.get();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The image gets the back action and the card gets the copy action; both are reset
            // together whenever the fragment changes.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewBackAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView4, viewCopyAction);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTv, viewModelLinkGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectedPropertyPropertyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.link
        flag 1 (0x2L): selectedProperty
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
