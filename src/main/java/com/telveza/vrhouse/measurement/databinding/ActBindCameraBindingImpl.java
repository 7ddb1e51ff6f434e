/*
 * Connects the act_bind_camera views to BindCameraActivity and BindCameraViewModel through a
 * 64-bit dirty mask. Setting the activity or view model, or a change in one of the model's four
 * observable strings, ORs a bit into mDirtyFlags, and a rebind is requested. executeBindings then
 * takes and clears the mask under the instance lock and updates only the text views or back click
 * whose bits are set. Bits 0x1 to 0x8 belong to the observed fields with local ids 0 to 3, 0x10 to
 * the activity, 0x20 to the view model and 0x40 to invalidateAll.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

public class ActBindCameraBindingImpl extends ActBindCameraBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found only by id to its slot in the bindings array: slots 6 to 11 are
        // those views, while slots 0 to 5 hold the root, backView and the four text views the
        // bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_view, 6);
        sViewsWithIds.put(R.id.bind_camera_group1, 7);
        sViewsWithIds.put(R.id.bind_camera_group1_iv, 8);
        sViewsWithIds.put(R.id.bind_camera_vertical_line, 9);
        sViewsWithIds.put(R.id.bind_camera_group2, 10);
        sViewsWithIds.put(R.id.bind_camera_group2_iv, 11);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * Back button from slot 1; executeBindings attaches the activity's back action to it.
     */
    @NonNull
    private final android.widget.ImageView backView;

    /**
     * mapBindings walks the tree under root into a 12-element array; the size has to cover the
     * highest slot used, 11.
     */
    public ActBindCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActBindCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one per observable string registered in
        // executeBindings under ids 0 to 3, then the views in the order ActBindCameraBinding
        // declares.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tags on the views the bindings write to.
        this.bindCameraGroup1Tv1.setTag(null);
        this.bindCameraGroup1Tv2.setTag(null);
        this.bindCameraGroup2Tv1.setTag(null);
        this.bindCameraGroup2Tv2.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the texts and the click
        // handler are applied even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings, so all four texts and
                // the back action get recomputed; it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings clears the mask.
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
     * Dispatches on the variable id; any other id returns false so the caller knows this layout
     * lacks that variable, and a value of the wrong class fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: view, 12: viewModel
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.bind.BindCameraActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.bind.BindCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x10, so the next rebind refreshes the back click without rereading view-model
     * fields, then notifies listeners of property 11 and schedules a rebind.
     */
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.bind.BindCameraActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets 0x20; since every text mask (0x61, 0x62, 0x64, 0x68) contains 0x20, the next rebind
     * rereads all four strings from the new model and moves the listeners onto its fields.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.bind.BindCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when an observable registered under localFieldId changes; the id
     * picks which text bit to set, true leads to a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroup2Tv2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGroup1Tv1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGroup1Tv2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGroup2Tv1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroup2Tv2(androidx.databinding.ObservableField<java.lang.String> ViewModelGroup2Tv2, int fieldId) {
        // fieldId 0 is how ObservableField reports a set() of its whole value; any other id leaves
        // the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup1Tv1(androidx.databinding.ObservableField<java.lang.String> ViewModelGroup1Tv1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup1Tv2(androidx.databinding.ObservableField<java.lang.String> ViewModelGroup1Tv2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup2Tv1(androidx.databinding.ObservableField<java.lang.String> ViewModelGroup2Tv1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after group1Tv1 of the current model is set, onChangeViewModelGroup1Tv1 sets 0x2;
     * here dirtyFlags is 0x2, only the 0x62 tests pass, so only bindCameraGroup1Tv1 is reread and
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroup2Tv2Get = null;
        com.telveza.vrhouse.measurement.feature.bind.BindCameraActivity View = mView;
        java.lang.String viewModelGroup1Tv1Get = null;
        java.lang.String viewModelGroup1Tv2Get = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        java.lang.String viewModelGroup2Tv1Get = null;
        com.telveza.vrhouse.measurement.feature.bind.BindCameraViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroup1Tv1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroup1Tv2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroup2Tv1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroup2Tv2 = null;

        // 0x6f joins the four field bits with the view-model and invalidate bits, skipping all
        // model reads when only the activity changed (0x10).
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null ? viewModel.getGroup2Tv2() : null
                    viewModelGroup2Tv2 = viewModel != null ? viewModel.getGroup2Tv2() : null;
                    // Moves the listener for local field 0 onto the current ObservableField,
                    // dropping any on a previous model; with a null model null is passed and
                    // nothing is observed.
                    updateRegistration(0, viewModelGroup2Tv2);
                    // read viewModel.group2Tv2 != null ? viewModel.group2Tv2.get() : null
                    viewModelGroup2Tv2Get = viewModelGroup2Tv2 != null ? viewModelGroup2Tv2.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null ? viewModel.getGroup1Tv1() : null
                    viewModelGroup1Tv1 = viewModel != null ? viewModel.getGroup1Tv1() : null;
                    updateRegistration(1, viewModelGroup1Tv1);
                    // read viewModel.group1Tv1 != null ? viewModel.group1Tv1.get() : null
                    viewModelGroup1Tv1Get = viewModelGroup1Tv1 != null ? viewModelGroup1Tv1.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null ? viewModel.getGroup1Tv2() : null
                    viewModelGroup1Tv2 = viewModel != null ? viewModel.getGroup1Tv2() : null;
                    updateRegistration(2, viewModelGroup1Tv2);
                    // read viewModel.group1Tv2 != null ? viewModel.group1Tv2.get() : null
                    viewModelGroup1Tv2Get = viewModelGroup1Tv2 != null ? viewModelGroup1Tv2.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null ? viewModel.getGroup2Tv1() : null
                    viewModelGroup2Tv1 = viewModel != null ? viewModel.getGroup2Tv1() : null;
                    updateRegistration(3, viewModelGroup2Tv1);
                    // read viewModel.group2Tv1 != null ? viewModel.group2Tv1.get() : null
                    viewModelGroup2Tv1Get = viewModelGroup2Tv1 != null ? viewModelGroup2Tv1.get() : null;
            }
        }
        // Uses the same mask as the matching read, so a text is written only when its value was
        // recomputed; with a null model or field, null is passed as the text.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindCameraGroup1Tv1, viewModelGroup1Tv1Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindCameraGroup1Tv2, viewModelGroup1Tv2Get);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindCameraGroup2Tv1, viewModelGroup2Tv1Get);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindCameraGroup2Tv2, viewModelGroup2Tv2Get);
        }
        // 0x50 combines the activity and invalidate bits, so the click handler is rebound only
        // when the activity is replaced or everything is invalidated, never on a field change.
        if ((dirtyFlags & 0x50L) != 0) {

            if(View != null) {
                viewBackAction = View.getBackAction();
            }
            // With no activity set, viewBackAction stays null and that null is handed to onClick.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.backView, viewBackAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
