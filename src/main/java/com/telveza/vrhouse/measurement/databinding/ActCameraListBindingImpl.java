/*
 * Pushes view-model and activity values into the act_camera_list views: the count text, the bind
 * button's visibility and two click commands. mapBindings finds the views once and places them in
 * a ten-slot array. After that, the bitmask mDirtyFlags records what changed. Each setter, each
 * ObservableField listener and invalidateAll sets one bit and requests a rebind. executeBindings
 * takes and clears the mask under the object lock, then re-reads and re-applies only the
 * expressions whose bits are set.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public class ActCameraListBindingImpl extends ActCameraListBinding {

    /**
     * There are no included layouts; sViewsWithIds maps the six views that have an id but no
     * binding expression to slots 4 to 9 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.line_bar, 5);
        sViewsWithIds.put(R.id.bind_limit_label, 6);
        sViewsWithIds.put(R.id.line_2, 7);
        sViewsWithIds.put(R.id.has_bind_label, 8);
        sViewsWithIds.put(R.id.bind_camera_list_recy, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActCameraListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must cover every slot index used below; slots 0 to 3 are the root and
        // the views with expressions, found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActCameraListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for viewModel.count and slot 1 for
        // viewModel.bindCameraBtnShow, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the binding tags from the views; setRootTag then ties this binding to the root so
        // bind can find it again.
        this.bindCameraLimitcount.setTag(null);
        this.bindCameraListBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x10 alone is enough because every mask tested in
                // executeBindings (0x14, 0x1b, 0x19, 0x1a) contains it.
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

    // variable ids: 11 = view, 12 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller can tell the variable was not taken; a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.cameralist.CameraListActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.cameralist.CameraListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.cameralist.CameraListActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so setView alone reruns just the two click
            // bindings and leaves the count text and the button visibility untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.cameralist.CameraListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1b, 0x19 and 0x1a, so a new view model re-reads both
            // observable fields and moves both listeners, but the click commands are not rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBindCameraBtnShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0: the observable itself changed
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelBindCameraBtnShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBindCameraBtnShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelBindCameraBtnShowGet = null;
        com.ralmedex.stone.action.Command viewGotoBindCamera = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        com.telveza.vrhouse.measurement.feature.cameralist.CameraListActivity view = mView;
        java.lang.String viewModelCountGet = null;
        com.telveza.vrhouse.measurement.feature.cameralist.CameraListViewModel viewModel = mViewModel;
        int viewModelBindCameraBtnShowInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBindCameraBtnShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // With no activity set, both commands stay null and are still passed to the click
                // adapter below.
                if (view != null) {
                    // read view.gotoBindCamera
                    viewGotoBindCamera = view.getGotoBindCamera();
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    // Runs even when the field is null: registering null drops the listener on an
                    // earlier ObservableField, and a new field's later set calls reach
                    // onChangeViewModelCount.
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindCameraBtnShow
                        viewModelBindCameraBtnShow = viewModel.getBindCameraBtnShow();
                    }
                    updateRegistration(1, viewModelBindCameraBtnShow);


                    if (viewModelBindCameraBtnShow != null) {
                        // read viewModel.bindCameraBtnShow.get()
                        viewModelBindCameraBtnShowGet = viewModelBindCameraBtnShow.get();
                    }

                    // safeUnbox maps null to 0, which equals View.VISIBLE, so a missing view model
                    // or an unset field leaves the button shown.
                    viewModelBindCameraBtnShowInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBindCameraBtnShowGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindCameraLimitcount, viewModelCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The integer goes straight to setVisibility, so the field has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.bindCameraListBtn.setVisibility(viewModelBindCameraBtnShowInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.bindCameraListBtn, viewGotoBindCamera);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewBackAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.bindCameraBtnShow
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
