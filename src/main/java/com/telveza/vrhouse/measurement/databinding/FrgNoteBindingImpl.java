package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class FrgNoteBindingImpl extends FrgNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–10 are found by id. Slot 0 (root) and slot 1 (mboundView1) are found by binding
        // tag.
        sViewsWithIds.put(R.id.line_bar, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.cv_confirm, 4);
        sViewsWithIds.put(R.id.tv_common_remark, 5);
        sViewsWithIds.put(R.id.flow, 6);
        sViewsWithIds.put(R.id.item_1, 7);
        sViewsWithIds.put(R.id.item_2, 8);
        sViewsWithIds.put(R.id.item_3, 9);
        sViewsWithIds.put(R.id.line_flow, 10);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FrgNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telveza.widget.btn.CardButton) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 mask in executeBindings, so a full invalidate re-attaches
                // the back command.
                mDirtyFlags = 0x4L;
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
            setView((com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 marks the fragment as changed. It is the other half of the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureViewModel ViewModel) {
        // Only stores the reference. No flag is set, no rebind follows, and executeBindings never
        // reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a change that arrives during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureFragment view = mView;
        com.ralmedex.stone.action.Command viewBackAction = null;

        // 0x5 is the fragment or a full invalidate. backAction is the only value this layout
        // binds.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no fragment, a null command goes to onClick for mboundView1.
                if (view != null) {
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            BindingViewKt.onClick(this.mboundView1, viewBackAction);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true until the first bind. invalidateAll
     * replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
