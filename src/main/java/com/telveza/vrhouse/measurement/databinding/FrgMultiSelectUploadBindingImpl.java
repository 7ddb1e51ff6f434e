package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

/**
 * Keeps the upload button, count text and select-all image in step with the fragment's selectCount
 * and selectAllSwitch observables. Click commands are re-read only when the fragment itself
 * changes.
 */
public class FrgMultiSelectUploadBindingImpl extends FrgMultiSelectUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6–9 are found by id. Slots 0–5 are
        // absent here and are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 6);
        sViewsWithIds.put(R.id.multi_select_upload_title, 7);
        sViewsWithIds.put(R.id.rv_select_upload, 8);
        sViewsWithIds.put(R.id.multi_upload_confirm, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;

    public FrgMultiSelectUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering slots 0–9. It must exceed the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgMultiSelectUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 is selectCount and 1 is selectAllSwitch, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Binding tags are cleared once each view is captured, leaving setTag free for other use.
        this.filterTitleCount.setTag(null);
        this.filterTitleImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings (0x17,
                // 0x16, 0x15, 0x14), so one full invalidate re-runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, while mDirtyFlags still holds its all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 12 are the ids for view and viewModel. Any other id returns false and leaves both
        // unchanged.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 is in masks 0x15, 0x16 and 0x14, so a new fragment recomputes the count, the
            // switch image and all click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectViewModel ViewModel) {
        // Only stores the reference. No flag is set, no rebind is requested, and executeBindings
        // never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSelectCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewSelectAllSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSelectCount(androidx.databinding.ObservableField<java.lang.Integer> ViewSelectCount, int fieldId) {
        // fieldId 0 means the whole observable value changed. Any other property id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSelectAllSwitch(androidx.databinding.ObservableBoolean ViewSelectAllSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving mid-bind sets fresh
            // flags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewSelectCountGet = null;
        com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment view = mView;
        androidx.databinding.ObservableBoolean viewSelectAllSwitch = null;
        java.lang.String viewSelectCountViewSelectCountToString = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewSelectCount = null;
        android.graphics.drawable.Drawable viewSelectAllSwitchViewSelectAllSwitchViewMultiNoselectViewMultiUploadSelectedmultiUploadNoselectMultiUploadSelected = null;
        boolean viewSelectCountViewSelectCountGtInt0 = false;
        int btnGreenBtnGray = 0;
        boolean viewSelectAllSwitchGet = false;

        // 0x17 is selectCount, selectAllSwitch, view or full invalidate. A change to any of them
        // re-reads the observables.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        // With no fragment, selectCount stays null. The count text is then null,
                        // and safeUnbox gives 0, so the button ends up gray and disabled.
                        if (view != null) {
                            // read view.selectCount
                            viewSelectCount = view.getSelectCount();
                        }
                        // Re-registering slot 0 moves the listener to the current ObservableField
                        // and drops the previous one. Passing null just unregisters.
                        updateRegistration(0, viewSelectCount);

                        // read (view.selectCount.get())
                        viewSelectCountGet = (viewSelectCount != null) ? viewSelectCount.get() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(view.selectCount.get())
                        viewSelectCountViewSelectCountGtInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewSelectCountGet) > 0;
                    // 0x100 and 0x80 record which color branch was taken. Nothing later in this
                    // method reads them.
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewSelectCountViewSelectCountGtInt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (view.selectCount.get()).toString()
                        viewSelectCountViewSelectCountToString = (viewSelectCountGet != null) ? viewSelectCountGet.toString() : null;


                        // read viewSelectCountViewSelectCountGtInt0 ? @color/btn_green : @color/btn_gray
                        btnGreenBtnGray = viewSelectCountViewSelectCountGtInt0 ? getColorFromResource(mboundView5, R.color.btn_green) : getColorFromResource(mboundView5, R.color.btn_gray);
                }

                if ((dirtyFlags & 0x16L) != 0) {

                        if (view != null) {
                            // read view.selectAllSwitch
                            viewSelectAllSwitch = view.getSelectAllSwitch();
                        }
                        // Same slot swap for selectAllSwitch, in slot 1.
                        updateRegistration(1, viewSelectAllSwitch);

                        // read (view.selectAllSwitch.get())
                        viewSelectAllSwitchGet = (viewSelectAllSwitch != null) ? viewSelectAllSwitch.get() : false;
                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewSelectAllSwitchGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read (view.selectAllSwitch.get()) ? @drawable/multi_upload_selected : @drawable/multi_upload_noselect
                        viewSelectAllSwitchViewSelectAllSwitchViewMultiNoselectViewMultiUploadSelectedmultiUploadNoselectMultiUploadSelected = viewSelectAllSwitchGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(filterTitleImage.getContext(), R.drawable.multi_upload_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(filterTitleImage.getContext(), R.drawable.multi_upload_noselect);
                }
        }
        com.ralmedex.stone.action.Command viewBackAction = null;
        com.ralmedex.stone.action.Command viewSelectAllProperty = null;
        com.ralmedex.stone.action.Command viewStartUploadAction = null;
        // The three commands depend only on the fragment reference. Count or switch changes never
        // re-read or re-attach them.
        if ((dirtyFlags & 0x14L) != 0) {



                if (view != null) {
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                    // read view.selectAllProperty
                    viewSelectAllProperty = view.getSelectAllProperty();
                    // read view.startUploadAction
                    viewStartUploadAction = view.getStartUploadAction();
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTitleCount, viewSelectCountViewSelectCountToString);
            BindingViewKt.stvSolidColor(this.mboundView5, btnGreenBtnGray);
            // The button is enabled only for counts above 0. A count of 0 or null gives gray and
            // disabled; 3 gives green and enabled.
            this.mboundView5.setEnabled(viewSelectCountViewSelectCountGtInt0);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterTitleImage, viewSelectAllSwitchViewSelectAllSwitchViewMultiNoselectViewMultiUploadSelectedmultiUploadNoselectMultiUploadSelected);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // filterTitleImage and mboundView3 get the same selectAllProperty command, so tapping
            // either fires it.
            BindingViewKt.onClick(this.filterTitleImage, viewSelectAllProperty);
            BindingViewKt.onClick(this.mboundView1, viewBackAction);
            BindingViewKt.onClick(this.mboundView3, viewSelectAllProperty);
            BindingViewKt.onClick(this.mboundView5, viewStartUploadAction);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true until the first bind. invalidateAll
     * replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.selectCount
        flag 1 (0x2L): view.selectAllSwitch
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): view.selectAllSwitch.get() ? @drawable/multi_upload_selected : @drawable/multi_upload_noselect
        flag 6 (0x40L): view.selectAllSwitch.get() ? @drawable/multi_upload_selected : @drawable/multi_upload_noselect
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(view.selectCount.get()) > 0 ? @color/btn_green : @color/btn_gray
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(view.selectCount.get()) > 0 ? @color/btn_green : @color/btn_gray
    flag mapping end*/
}
