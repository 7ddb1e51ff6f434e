/*
 * Keeps a dialog layout's title, middle text and two SuperTextView buttons in step with the
 * MiddleDialog given to setView. setView, invalidateAll and the observable-change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * rereads just the properties whose bits are set, moves listeners onto the observables it read,
 * and pushes the values into the views. Local field ids 0–4 each name one observable slot, and
 * each slot's bit (0x1–0x10) is combined with the dialog bit 0x20 and the full-refresh bit 0x40 to
 * form the mask that property is checked against.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.BR;

public class DlgMiddleTextBindingImpl extends DlgMiddleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects only the views that
        // carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgMiddleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: index 0 is the root ConstraintLayout, 1 the
        // title, 2 the middle text, 3 the inactive button and 4 the active button, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgMiddleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base class is the number of observable slots (local field ids 0–4 in
        // onFieldChange), not the number of views.
        super(bindingComponent, root, 5
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been captured from the bindings
        // array.
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Schedules the first full bind; by now the all-ones initializer of mDirtyFlags has run,
        // and invalidateAll replaces it with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full refresh because every read mask in executeBindings
                // (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains it; other pending bits can be
                // overwritten since everything is reread anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x40 after invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is handled here; for any other id nothing changes and false is
        // returned, so the caller can tell the variable did not belong to this binding.
        if (BR.view == variableId) {
            setView((com.telveza.widget.middle.MiddleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.widget.middle.MiddleDialog View) {
        // Bit 0x20 is part of every per-property mask, so a new dialog, or null, makes the next
        // pass reread all properties and re-register every observable.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // activeText, 1 title, 2 inactiveText, 3 middleText, 4 activeColor. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewActiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewInactiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewMiddleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewActiveColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewActiveText(androidx.databinding.ObservableField<java.lang.String> ViewActiveText, int fieldId) {
        // Only a whole-value notification (fieldId equal to BR._all) marks the slot dirty;
        // returning true tells the base class to request a rebind, and any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewInactiveText(androidx.databinding.ObservableField<java.lang.String> ViewInactiveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMiddleText(androidx.databinding.ObservableField<java.lang.String> ViewMiddleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveColor(androidx.databinding.ObservableInt ViewActiveColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change notified while this pass
            // runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewActiveTextGet = null;
        // The dialog is read once; if it is null, every value below keeps its default: null text,
        // colour 0 and no actions.
        com.telveza.widget.middle.MiddleDialog view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        androidx.databinding.ObservableInt viewActiveColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewInactiveText = null;
        boolean viewMiddleTextGetLength2ViewMiddleTextGetLength0 = false;
        boolean viewTitleGetLength2ViewTitleGetLength0 = false;
        java.lang.String viewInactiveTextGet = null;
        int viewMiddleTextVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewMiddleText = null;
        int viewTitleGetLength = 0;
        int viewMiddleTextGetLength = 0;
        androidx.databinding.ObservableField<java.lang.String> viewActiveText = null;
        int viewTitleVisibility = 0;
        com.ralmedex.stone.action.Command viewInactiveAction = null;
        com.ralmedex.stone.action.Command viewActiveAction = null;
        int viewActiveColorGet = 0;
        java.lang.String viewMiddleTextGet = null;
        java.lang.String viewTitleGetJavaLangStringNull = null;
        java.lang.String viewActiveTextGet2 = null;

        // 0x7f covers bits 0–6, which are the bits set by setView, invalidateAll and the five
        // observables; when none of them is set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The actions come from plain getters, not observables, so they are reread only when
            // the dialog changes (0x20) or on a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (view != null) {
                        // read view.inactiveAction
                        viewInactiveAction = view.getInactiveAction();
                        // read view.activeAction
                        viewActiveAction = view.getActiveAction();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (view != null) {
                        // read view.activeText
                        viewActiveText = view.getActiveText();
                    }
                    // Registration must happen before get(): it moves slot 0's listener to
                    // whatever activeText now returns (or drops it for null), so later set() calls
                    // reach onChangeViewActiveText.
                    updateRegistration(0, viewActiveText);


                    if (viewActiveText != null) {
                        // read view.activeText.get()
                        viewActiveTextGet2 = viewActiveText.get();
                    }
                    if (viewActiveTextGet2 != null) {
                        // read view.activeText.get().toString()
                        viewActiveTextGet = viewActiveTextGet2.toString();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (view != null) {
                        // read view.title
                        viewTitle = view.getTitle();
                    }
                    updateRegistration(1, viewTitle);


                    if (viewTitle != null) {
                        // read view.title.get()
                        viewTitleGetJavaLangStringNull = viewTitle.get();
                    }
                    if (viewTitleGetJavaLangStringNull != null) {
                        // read view.title.get().toString()
                        viewTitleGetJavaLangStringNull = viewTitleGetJavaLangStringNull.toString();
                    }


                    // read view.title.get().length(), 0 when missing
                    viewTitleGetLength = (viewTitleGetJavaLangStringNull != null ? viewTitleGetJavaLangStringNull.length() : 0);
                    // read view.title.get().length() > 0
                    viewTitleGetLength2ViewTitleGetLength0 = (viewTitleGetLength > 0);
                // The chosen branch is recorded only in the local copy, as 0x400 for a non-empty
                // title or 0x200 for an empty one. For a title "Hi", length 2 > 0 gives VISIBLE; a
                // null dialog, a null observable or "" all give length 0 and GONE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewTitleGetLength2ViewTitleGetLength0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (view.title.get().length() > 0) ? View.VISIBLE : View.GONE
                    viewTitleVisibility = ((viewTitleGetLength2ViewTitleGetLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (view != null) {
                        // read view.inactiveText
                        viewInactiveText = view.getInactiveText();
                    }
                    updateRegistration(2, viewInactiveText);


                    if (viewInactiveText != null) {
                        // read view.inactiveText.get()
                        viewInactiveTextGet = viewInactiveText.get();
                    }
                    if (viewInactiveTextGet != null) {
                        // read view.inactiveText.get().toString()
                        viewInactiveTextGet = viewInactiveTextGet.toString();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (view != null) {
                        // read view.middleText
                        viewMiddleText = view.getMiddleText();
                    }
                    updateRegistration(3, viewMiddleText);


                    if (viewMiddleText != null) {
                        // read view.middleText.get()
                        viewMiddleTextGet = viewMiddleText.get();
                    }
                    if (viewMiddleTextGet != null) {
                        // read view.middleText.get().toString()
                        viewMiddleTextGet = viewMiddleTextGet.toString();
                    }


                    // read view.middleText.get().length(), 0 when missing
                    viewMiddleTextGetLength = (viewMiddleTextGet != null ? viewMiddleTextGet.length() : 0);
                    // read view.middleText.get().length() > 0
                    viewMiddleTextGetLength2ViewMiddleTextGetLength0 = (viewMiddleTextGetLength > 0);
                // The middle text follows the same rule as the title: any text of length 1 or more
                // shows tvMiddle, and empty or missing text sets it to GONE.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewMiddleTextGetLength2ViewMiddleTextGetLength0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (view.middleText.get().length() > 0) ? View.VISIBLE : View.GONE
                    viewMiddleTextVisibility = ((viewMiddleTextGetLength2ViewMiddleTextGetLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (view != null) {
                        // read view.activeColor
                        viewActiveColor = view.getActiveColor();
                    }
                    // activeColor is the ObservableInt in slot 4; when it or the dialog is null,
                    // the colour handed on stays 0.
                    updateRegistration(4, viewActiveColor);


                    if (viewActiveColor != null) {
                        // read view.activeColor.get()
                        viewActiveColorGet = viewActiveColor.get();
                    }
            }
        }
        // In the apply phase each view write is guarded by the same mask that read its value, so
        // views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActive, viewActiveTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The active button gets its colour through the stvSolidColor adapter, not as a text
            // colour.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.stvSolidColor(this.btnActive, viewActiveColorGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both click commands come from the 0x60 read, so they are rebound together; null
            // commands are passed on when there is no dialog.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnActive, viewActiveAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInactive, viewInactiveTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility is set first, and then the text goes to showText with a null third
            // argument.
            this.tvMiddle.setVisibility(viewMiddleTextVisibility);
            com.telveza.widget.BindingViewKt.showText(this.tvMiddle, viewMiddleTextGet, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGetJavaLangStringNull);
            this.tvTitle.setVisibility(viewTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.activeText
        flag 1 (0x2L): view.title
        flag 2 (0x4L): view.inactiveText
        flag 3 (0x8L): view.middleText
        flag 4 (0x10L): view.activeColor
        flag 5 (0x20L): view
        flag 6 (0x40L): null
        flag 7 (0x80L): view.middleText empty -> View.GONE
        flag 8 (0x100L): view.middleText not empty -> View.VISIBLE
        flag 9 (0x200L): view.title empty -> View.GONE
        flag 10 (0x400L): view.title not empty -> View.VISIBLE
    flag mapping end*/
}
