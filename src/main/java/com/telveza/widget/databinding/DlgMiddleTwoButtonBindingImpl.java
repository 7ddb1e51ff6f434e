/*
 * Binds the two-button dialog layout to a MiddleDialog: the title, the middle text, two button
 * labels, two click commands, and the text colours of the active and inactive buttons. Observable
 * properties occupy slots 0–4 and each sets its own dirty bit when it changes, setView sets 0x20
 * and invalidateAll sets 0x40. Each of these requests a rebind, and executeBindings then swaps out
 * the pending bits, rereads only the affected properties and writes them to the views. The two
 * divider views are found by id but receive no values.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.BR;
import com.telveza.widget.R;

public class DlgMiddleTwoButtonBindingImpl extends DlgMiddleTwoButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The dividers have no binding expressions, so they are listed by id to reserve array
        // slots 5 and 6 in mapBindings; that is why seven slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_horizontal, 5);
        sViewsWithIds.put(R.id.line_vertical, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgMiddleTwoButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots: 0 root, 1 title, 2 middle text, 3 inactive button, 4 active button, 5 and 6
        // the dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DlgMiddleTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 counts watched observables; it stays the same as in the one-button layout even
        // though the array grew to seven views.
        super(bindingComponent, root, 5
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset only on views that carry bindings; the two dividers keep theirs.
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 appears in all six read masks, so everything is
                // reloaded no matter which bits were set before.
                mDirtyFlags = 0x40L;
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
        // A value that is not a MiddleDialog fails the cast with ClassCastException; null is
        // accepted and clears the dialog.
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
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 also covers inactiveColor and the two actions, which are plain getter
            // values with no observable slot of their own.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; a slot outside 0–4
        // returns false and schedules nothing.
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
        // Marks the slot dirty only for whole-value notifications; for example,
        // activeText.set(...) arrives here and sets 0x1, which the 0x61 mask then picks up.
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
                    // Bit 0x10 is checked only by mask 0x70, so a colour change rereads and
                    // reapplies only the active button's text colour.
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
            // Taking and clearing the bits under the lock means a notification that arrives
            // mid-pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewActiveTextGet = null;
        // Read once per pass; when the dialog is null, texts stay null, colours stay 0 and the
        // actions stay null.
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
        androidx.databinding.ObservableField<java.lang.String> viewActiveText = null;
        int viewMiddleTextGetLength = 0;
        int viewTitleVisibility = 0;
        com.ralmedex.stone.action.Command viewInactiveAction = null;
        com.ralmedex.stone.action.Command viewActiveAction = null;
        int viewInactiveColor = 0;
        int viewActiveColorGet = 0;
        java.lang.String viewMiddleTextGet = null;
        java.lang.String viewTitleGetJavaLangStringNull = null;
        java.lang.String viewActiveTextGet2 = null;

        // Bits 0–6 are the only bits set from outside; if none of them is set, the whole read
        // phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // inactiveColor is read together with the actions, so a later change to it
                    // inside the dialog shows only after setView or invalidateAll.
                    if (view != null) {
                        // read view.inactiveAction
                        viewInactiveAction = view.getInactiveAction();
                        // read view.inactiveColor
                        viewInactiveColor = view.getInactiveColor();
                        // read view.activeAction
                        viewActiveAction = view.getActiveAction();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (view != null) {
                        // read view.activeText
                        viewActiveText = view.getActiveText();
                    }
                    // Moves slot 0's listener onto the observable just read, or removes it when
                    // that is null, before get() is called.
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
                // Keeps the branch only in the local copy, as 0x400 or 0x200. For example,
                // "Delete?" has length 7 and gives VISIBLE, while "" or a missing title gives
                // length 0 and GONE.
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
                // A non-empty middle text sets the local bit 0x100 and an empty one sets 0x80; the
                // visibility below follows the same length test.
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
                    // Slot 4 watches the ObservableInt, so set() on it later sets bit 0x10 and
                    // only this colour is reapplied.
                    updateRegistration(4, viewActiveColor);


                    if (viewActiveColor != null) {
                        // read view.activeColor.get()
                        viewActiveColorGet = viewActiveColor.get();
                    }
            }
        }
        // The active button's label colour is set with setTextColor; with no dialog or no
        // observable the value is still 0.
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnActive.setTextColor(viewActiveColorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActive, viewActiveTextGet);
        }
        // The two commands and inactiveColor share the 0x60 guard because all three come from the
        // same plain-getter read.
        if ((dirtyFlags & 0x60L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnActive, viewActiveAction);
            this.btnInactive.setTextColor(viewInactiveColor);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInactive, viewInactiveTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvMiddle.setVisibility(viewMiddleTextVisibility);
            // Visibility is applied before showText receives the middle text and a null third
            // argument.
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
