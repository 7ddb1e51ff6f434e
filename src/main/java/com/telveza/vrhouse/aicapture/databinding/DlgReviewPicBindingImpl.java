/*
 * Keeps a two-bit dirty mask: 0x1 when setView supplies a new dialog and 0x2 for a full
 * invalidation. Either bit makes executeBindings read the dialog's active action and install it as
 * the click handler on stvFinish. No observable fields are used, so the local field count is 0 and
 * onFieldChange always returns false. The mask is taken and cleared under the lock before any view
 * is touched.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;

public class DlgReviewPicBindingImpl extends DlgReviewPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle and arContainer are found by id into slots 2 and 3. The root and stvFinish come
        // from slots 0 and 1.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ar_container, 3);
    }

    public DlgReviewPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DlgReviewPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout observes an ObservableField.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root and stvFinish carry binding tags to clear. The two views found by id need
        // no such step.
        this.root.setTag(null);
        this.stvFinish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because the only mask tested in executeBindings, 0x3,
                // includes it.
                mDirtyFlags = 0x2L;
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
        if (BR.view == variableId) {
            setView((com.telveza.vrhouse.aicapture.widget.ReviewPictureDialog) variable);
        }
        else {
            variableSet = false;
        }
            // The result is true only for BR.view.
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.aicapture.widget.ReviewPictureDialog View) {
        this.mView = View;
        synchronized(this) {
            // Sets the dialog bit after storing the field, so the next executeBindings reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field ids exist, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together means a setView that arrives mid-bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedex.stone.action.Command activeActionGet = null;
        com.telveza.vrhouse.aicapture.widget.ReviewPictureDialog view = mView;

        // 0x3 matches either bit. For example, after setView(null) the mask is 0x1 and passes, so
        // activeActionGet stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (view != null) {
                    // read view.activeAction
                    activeActionGet = view.getActiveAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null action is passed through when the dialog is absent.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.stvFinish, activeActionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
