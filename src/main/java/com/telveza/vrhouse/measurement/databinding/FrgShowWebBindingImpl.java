/*
 * Binds the web-page screen: a ShowWebFragment supplies the back command for the image, and a
 * ShowWebViewModel supplies the observable title for the text view. setView, setViewModel and the
 * title's change callback each set one bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock. It reads the back action when bit 1 or bit 3 is set
 * and the title when bit 0, 2 or 3 is set, then writes only those views.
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

public class FrgShowWebBindingImpl extends FrgShowWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // line_bar and webview_container are found by ID into slots 3 and 4; slots 0 to 2 hold the
        // root, the image and the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 3);
        sViewsWithIds.put(R.id.webview_container, 4);
    }
    /**
     * The root layout, held here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FrgShowWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgShowWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the title field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showWebImage.setTag(null);
        this.showWebTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, which both masks 0xa and 0xd contain, so the next pass writes both
                // views.
                mDirtyFlags = 0x8L;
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
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 1 (0x2) is seen only by mask 0xa, so a new fragment re-reads just the back
            // action.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is seen only by mask 0xd, so a new view model re-reads and re-registers
            // the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Field id 0 is how the title field reports a value change; it marks bit 0, and returning
        // true lets the base class schedule a rebind.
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
        // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebFragment view = mView;
        com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebViewModel viewModel = mViewModel;
        com.ralmedex.stone.action.Command backAction = null;

        if ((dirtyFlags & 0xaL) != 0) {

                if (view != null) {
                    // read view.getBackAction()
                    backAction = view.getBackAction();
                }
        }
        // 0xd is bits 0, 2 and 3. For example, a title change sets 0x1: 0x1 & 0xd is non-zero
        // while 0x1 & 0xa is zero, so only the title is read and written.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the slot-0 listener onto the current title field, or removes it when there
                // is none.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null fragment, the click adapter receives a null command.
                BindingViewKt.onClick(this.showWebImage, backAction);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showWebTitle, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
