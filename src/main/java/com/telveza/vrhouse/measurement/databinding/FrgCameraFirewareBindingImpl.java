/*
 * Connects the firmware screen layout to a FirmwareFragment and a FirmwareUpdateModel. Setting
 * either variable, or a change in one of the model's three observables (title, showButton,
 * progressText), ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and recomputes only the views whose inputs are marked. The
 * observables are registered again on each pass as local fields 0 to 2, so replacing the model
 * moves the listeners to the new observables.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

public class FrgCameraFirewareBindingImpl extends FrgCameraFirewareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions and take slots 5 to 8; slots 0 to 4 hold
        // the root and the four views with expressions, hence the 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 5);
        sViewsWithIds.put(R.id.iv_middle, 6);
        sViewsWithIds.put(R.id.tv_middle, 7);
        sViewsWithIds.put(R.id.tv_btn, 8);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FrgCameraFirewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgCameraFirewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: title, showButton and progressText,
        // registered by index in executeBindings.
        super(bindingComponent, root, 3
            , (com.telveza.widget.btn.CardButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.telveza.widget.KFProgress) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view; setRootTag then stores
        // this binding on the root.
        this.cb.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.kfpLoading.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask that executeBindings tests, so it forces every
                // read and every view update, for example 0x20 & 0x28 is nonzero for the back
                // action.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 12 are the BR ids of view and viewModel; any other id changes nothing and returns
        // false.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareUpdateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 appears only in masks 0x3a and 0x28, so a new fragment re-reads just the
            // click and back actions.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareUpdateModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Masks 0x31, 0x3a and 0x34 include 0x10, so a new model re-reads title, showButton
            // and progressText and re-registers their listeners; the back action (0x28) is left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 title, 1 showButton, 2
        // progressText. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(androidx.databinding.ObservableBoolean ViewModelShowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareFragment view = mView;
        com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareUpdateModel viewModel = mViewModel;
        java.lang.String viewModelProgressText = null;
        com.ralmedex.stone.action.Command viewGetClickAction = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelShowButton = false;
        int viewModelShowButtonViewVISIBLEViewGONE = 0;
        com.ralmedex.stone.action.Command viewGetBackAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableBoolean viewModelShowButton1 = null;

        // Each inner mask is one observable's bit plus the model bit 0x10 and the full-refresh bit
        // 0x20, for example 0x31 = 0x1 + 0x10 + 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    // Points local field 0 at the current title observable so that later changes
                    // reach onChangeViewModelTitle; with no model, nothing is watched and the
                    // title stays null.
                    updateRegistration(0, viewModelTitle1);

                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitle1.get();
                    }
                }
                // Example: if only showButton changed, dirtyFlags is 0x2. Masks 0x31 and 0x34 miss
                // it while 0x3a and 0x32 match, so only the button's visibility, its click binding
                // and the click action are refreshed.
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showButton
                        viewModelShowButton1 = viewModel.getShowButton();
                    }
                    updateRegistration(1, viewModelShowButton1);

                    if (viewModelShowButton1 != null) {
                        // read viewModel.showButton.get()
                        viewModelShowButton = viewModelShowButton1.get();
                    }
                    // The 0x80 or 0x40 bit is set only in the local copy of the flags and is never
                    // written back to mDirtyFlags.
                    if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModelShowButton) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.showButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowButtonViewVISIBLEViewGONE = ((viewModelShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText1 = viewModel.getProgressText();
                    }
                    updateRegistration(2, viewModelProgressText1);

                    if (viewModelProgressText1 != null) {
                        // read viewModel.progressText.get()
                        viewModelProgressText = viewModelProgressText1.get();
                    }
                }
        }
        // Uses the same mask as the setClick call below, which takes both showButton and the
        // action, so a change to either refreshes both arguments.
        if ((dirtyFlags & 0x3aL) != 0) {
                if (view != null) {
                    // read view.clickAction
                    viewGetClickAction = view.getClickAction();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (view != null) {
                    // read view.backAction
                    viewGetBackAction = view.getBackAction();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.cb.setVisibility(viewModelShowButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            com.telveza.widget.BindingViewKt.setClick(this.cb, viewModelShowButton, viewGetClickAction);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.telveza.vrhouse.measurement.base.BindingViewKt.setProgress(this.kfpLoading, viewModelProgressText);
        }
        // Runs only when the fragment or a full refresh is marked; with a null fragment, the
        // action passed is null.
        if ((dirtyFlags & 0x28L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewGetBackAction);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.showButton
        flag 2 (0x4L): viewModel.progressText
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showButton.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showButton.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
