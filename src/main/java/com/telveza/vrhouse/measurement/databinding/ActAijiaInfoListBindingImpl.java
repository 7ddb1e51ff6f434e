/*
 * Wires the info list screen's back image to the activity. setView sets a dirty bit and requests a
 * rebind. executeBindings reads and clears the bits, and when the activity flag or the catch-all
 * flag is set, it hands the activity's back Command to the image's click handler. The view model
 * is stored but drives no view, and no LiveData is observed.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public class ActAijiaInfoListBindingImpl extends ActAijiaInfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by layout id; slots 0 and 1, the root and the back image, are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 2);
        sViewsWithIds.put(R.id.aijia_order_list_recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActAijiaInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActAijiaInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the onFieldChange below that handles no slot.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag, and mask 0x5 in executeBindings includes it. The
                // first pass therefore binds the back click even if setView was never called.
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
        // Dispatches on variable id and returns false for ids other than 11 and 12. A value of the
        // wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        // 11 is the "view" variable, 12 the "viewModel" variable
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListActivity View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0 (0x1) falls inside mask 0x5, so a new activity rebinds the back click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListViewModel ViewModel) {
        // Stores the field only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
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
            // Copies and clears the flags under the lock, so a setView during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedex.stone.action.Command viewBackAction = null;
        com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListActivity view = mView;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero; if no activity
        // is set yet, the back image is bound to a null Command.
        if ((dirtyFlags & 0x5L) != 0) {
                if (view != null) {
                    viewBackAction = view.getBackAction();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewBackAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
