/*
 * Keeps a bit mask of what needs rebinding: 0x1 when the dialog's title field changes, 0x2 when
 * setView supplies a new dialog, and 0x4 for a full invalidation. setView, invalidateAll and title
 * change reports through onFieldChange set bits and request a rebind. executeBindings then takes
 * and clears the mask under the lock and updates only the views whose inputs changed: the title
 * text on tvTitle and the inactive-action click handler on multiFloorXx. The title field is
 * registered as local field 0, so changing the dialog moves the listener to the new dialog's
 * title.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;

public class DlgMultiFloorBindingImpl extends DlgMultiFloorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only multi_floor is located by id, in slot 3. The constructor reads the root from slot
        // 0, tvTitle from slot 1 and multiFloorXx from slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_floor, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DlgMultiFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 4 views, indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DlgMultiFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the dialog's title ObservableField.
        super(bindingComponent, root, 1
            , (com.telveza.vrhouse.aicapture.multifloor.MultiFloorView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views. setRootTag then marks the
        // root as belonging to this binding.
        this.rootLayout.setTag(null);
        this.multiFloorXx.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 alone already matches both
                // masks (0x6 and 0x7) tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the field's initial all-ones value before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.view is recognised; any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog View) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit
        // always reads the new dialog.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding that the view property changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title ObservableField registered by updateRegistration in
                // executeBindings.
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        // An ObservableField reports its changes with BR._all. Returning true makes the base
        // schedule a rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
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
            // The mask is copied and cleared together under the lock, so a change that arrives
            // while binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewTitleGet = null;
        com.ralmedex.stone.action.Command inactiveActionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        com.telveza.vrhouse.aicapture.multifloor.MultiFloorDialog view = mView;

        // 0x7 matches any bit, so the title is re-read and re-registered on every rebind.
        if ((dirtyFlags & 0x7L) != 0) {


            // The action is read only when the dialog changed or on a full invalidation. For
            // example, after title.set the mask is 0x1, and 0x1 & 0x6 is 0, so the click handler
            // is left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                if (view != null) {
                    // read view.inactiveAction
                    inactiveActionGet = view.getInactiveAction();
                }
            }

                // read view != null ? view.title : null
                viewTitle = (((view) != null) ? (view).getTitle() : null);
                // Moves the listener to the current dialog's title field. A null value drops the
                // previous registration.
                updateRegistration(0, viewTitle);


                // read view.title.get()
                if (viewTitle != null) {
                    // A null dialog or a null title field leaves the text null.
                    viewTitleGet = viewTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 test as the read above, so the handler is only replaced after a
            // fresh read. It receives a null action when the dialog is null.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.multiFloorXx, inactiveActionGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, matching the title read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
