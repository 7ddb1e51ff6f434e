/*
 * Maps the views of dlg_bottom and copies a BottomDialog's title, active text, active action and
 * active start drawable onto them, tracking pending work in the bit mask mDirtyFlags. setView and
 * the three onChange handlers set bits under a lock and request a rebind. executeBindings later
 * takes and clears the mask, reads only the inputs whose bits are set, re-registers listeners on
 * the observables it reads, and then updates only the affected views. Observable slot 0 is the
 * title, slot 1 activeStartDrawable and slot 2 active.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.BR;
import com.telveza.widget.R;

public class DlgBottomBindingImpl extends DlgBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no expressions to their slot in the bindings array: line_top to
     * 4, container to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public DlgBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, which the private constructor casts by index: 0 root, 1
        // tvTitle, 2 tvTopActive, 3 lineBar, 4 lineTop, 5 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DlgBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three slots handled by onFieldChange.
        super(bindingComponent, root, 3
            , (com.telveza.widget.MaxLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on these views were only needed to find them while mapping, so they are
        // cleared.
        this.lineBar.setTag(null);
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopActive.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is part of every mask tested in executeBindings (0x19,
                // 0x18, 0x1c, 0x1a), so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setView, an observable change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view belongs to this layout; any other id returns false and leaves the binding
        // unchanged.
        if (BR.view == variableId) {
            setView((com.telveza.widget.bottom.BottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.widget.bottom.BottomDialog View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 is flag 3, included in every mask, so a new dialog rereads all four inputs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true is returned only when a dirty
        // bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewActiveStartDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewActive((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        // Only whole-field changes (BR._all, sent when the observable's value is set) mark the
        // title dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveStartDrawable(androidx.databinding.ObservableInt ViewActiveStartDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActive(androidx.databinding.ObservableField<java.lang.String> ViewActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a change arriving during the update
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        androidx.databinding.ObservableInt viewActiveStartDrawableObservable = null;
        int viewActiveStartDrawable = 0;
        java.lang.String viewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewActive = null;
        int viewTitleGetLengthBoolean0TvTitleVISIBLEViewTitleGetLengthBoolean0TvTitleVISIBLEGONE = 0;
        int viewTitleGetLengthBoolean0TvTopActiveVISIBLEViewActiveGetLengthBoolean0TvTopActiveVISIBLEViewActiveGetLengthBoolean0TvTopActiveGONE = 0;
        java.lang.String viewActiveGet = null;
        com.ralmedex.stone.action.Command viewActiveActiveAction = null;
        int viewTitleGetLength = 0;
        int viewActiveGetLength = 0;
        com.telveza.widget.bottom.BottomDialog view = mView;
        boolean viewTitleGetLengthGreater0 = false;
        boolean viewActiveGetLengthGreater0 = false;

        // 0x1f covers flags 0 to 4, the only bits set outside this method.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title, view and full invalidation; if only active changed, the mask is 0x4
            // and 0x4 & 0x19 is 0, so the title is not reread.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (view != null) {
                        // read view.title
                        viewTitle = view.getTitle();
                    }
                // Moves the slot 0 listener onto the current title observable; a null value leaves
                // the slot unregistered.
                updateRegistration(0, viewTitle);


                // A null dialog, observable or string all give length 0, so the title is hidden
                // rather than throwing.
                if (viewTitle != null) {
                    // read view.title.get()
                    viewTitleGet = viewTitle.get();
                }


                    // read view.title.get().length()
                    viewTitleGetLength = ((viewTitleGet) != null) ? (viewTitleGet).length() : 0;
                // read (view.title.get().length()) > 0
                viewTitleGetLengthGreater0 = (viewTitleGetLength) > (0);
                // Records the chosen branch in bit 8 for a non-empty title and bit 7 otherwise, as
                // in the flag mapping.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewTitleGetLengthGreater0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (view.title.get().length()) > 0 ? View.VISIBLE : View.GONE
                    viewTitleGetLengthBoolean0TvTitleVISIBLEViewTitleGetLengthBoolean0TvTitleVISIBLEGONE = ((viewTitleGetLengthGreater0) ? (View.VISIBLE) : (View.GONE));
            }
            // activeAction is read directly rather than observed, so it is reread only when the
            // dialog is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (view != null) {
                        // read view.activeAction
                        viewActiveActiveAction = view.getActiveAction();
                    }
            }
            // 0x1c is active, view and full invalidation; slot 2 is re-registered on the current
            // active observable.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (view != null) {
                        // read view.active
                        viewActive = view.getActive();
                    }
                updateRegistration(2, viewActive);


                if (viewActive != null) {
                    // read view.active.get()
                    viewActiveGet = viewActive.get();
                }


                    // read view.active.get().length()
                    viewActiveGetLength = ((viewActiveGet) != null) ? (viewActiveGet).length() : 0;
                // read (view.active.get().length()) > 0
                viewActiveGetLengthGreater0 = (viewActiveGetLength) > (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewActiveGetLengthGreater0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (view.active.get().length()) > 0 ? View.VISIBLE : View.GONE
                    viewTitleGetLengthBoolean0TvTopActiveVISIBLEViewActiveGetLengthBoolean0TvTopActiveVISIBLEViewActiveGetLengthBoolean0TvTopActiveGONE = ((viewActiveGetLengthGreater0) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is activeStartDrawable, view and full invalidation; the value stays 0 when the
            // dialog or observable is null.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (view != null) {
                        // read view.activeStartDrawable
                        viewActiveStartDrawableObservable = view.getActiveStartDrawable();
                    }
                updateRegistration(1, viewActiveStartDrawableObservable);


                if (viewActiveStartDrawableObservable != null) {
                    // read view.activeStartDrawable.get()
                    viewActiveStartDrawable = viewActiveStartDrawableObservable.get();
                }
            }
        }
        // The title's length drives both lineBar and tvTitle, so an empty title such as "" gives
        // GONE for both.
        if ((dirtyFlags & 0x19L) != 0) {

            this.lineBar.setVisibility(viewTitleGetLengthBoolean0TvTitleVISIBLEViewTitleGetLengthBoolean0TvTitleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
            this.tvTitle.setVisibility(viewTitleGetLengthBoolean0TvTitleVISIBLEViewTitleGetLengthBoolean0TvTitleVISIBLEGONE);
        }
        // tvTopActive is shown only when the active text is non-empty; a null text hides it.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopActive, viewActiveGet);
            this.tvTopActive.setVisibility(viewTitleGetLengthBoolean0TvTopActiveVISIBLEViewActiveGetLengthBoolean0TvTopActiveVISIBLEViewActiveGetLengthBoolean0TvTopActiveGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The action may be null when the dialog is null.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvTopActive, viewActiveActiveAction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text argument is always null here; only the start drawable value varies, 0 when
            // none is available.
            com.telveza.widget.BindingViewKt.showText(this.tvTopActive, ((java.lang.String) null), viewActiveStartDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): view.activeStartDrawable
        flag 2 (0x4L): view.active
        flag 3 (0x8L): view
        flag 4 (0x10L): null
        flag 5 (0x20L): (view.active.get().length()) > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (view.active.get().length()) > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (view.title.get().length()) > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (view.title.get().length()) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
