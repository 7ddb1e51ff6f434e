/*
 * Keeps the middle-input dialog layout in step with a MiddleDialog's observable fields, and copies
 * what the user types back into the dialog. The layout holds a title, an editable field and two
 * styled buttons. setView stores the dialog and marks a dirty bit, and each observable field
 * change marks its own bit through onFieldChange. executeBindings then takes and clears the bits
 * under the lock, reads only the values behind set bits and pushes them into the views. The
 * EditText's text watcher calls etMiddleandroidTextAttrChanged, which writes the typed text into
 * the dialog's middleText field, so that field is bound both ways.
 */
package com.telveza.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.telveza.widget.BR;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class DlgMiddleInputBindingImpl extends DlgMiddleInputBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup table, so mapBindings fills every slot of the bindings array from views that
     * carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMiddleandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text as a String and stores it in view.getMiddleText(); if
        // the dialog or its field is null the edit is dropped. Setting the field reaches
        // onChangeViewMiddleText through the slot-4 registration, which marks 0x10 and schedules a
        // rebind that writes the same text back into the EditText.
        @Override
        public void onChange() {
            // Inverse of view.getMiddleText()
            //         is view.getMiddleText().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMiddle);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            com.telveza.widget.middle.MiddleDialog view = mView;
            // view.getMiddleText()
            androidx.databinding.ObservableField<java.lang.String> viewMiddleText = null;
            // view.getMiddleText() != null
            boolean viewMiddleTextJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewMiddleText = view.getMiddleText();

                viewMiddleTextJavaLangObjectNull = (viewMiddleText) != (null);
                if (viewMiddleTextJavaLangObjectNull) {




                    viewMiddleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and collects 5 views; the private constructor's casts place the
     * root ConstraintLayout at 0, the title at 1, the EditText at 2, the inactive button at 3 and
     * the active button at 4.
     */
    public DlgMiddleInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgMiddleInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super is the number of observable local fields, matching the
        // registration slots 0 to 5 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etMiddle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvActive.setTag(null);
        this.stvInactive.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root to this binding so the binding can be looked up from the root view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings finds all
        // views present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 7 (0x80) forces a full rebind because every mask tested in
                // executeBindings contains 0x80; for example 0xc1 = 0x80 | 0x40 | 0x01. It also
                // replaces the all-ones value from the field initializer, and it is the only bit
                // that installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits marked by field changes that have not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable exists in this layout; any other id returns false and leaves the
        // binding unchanged.
        if (BR.view == variableId) {
            setView((com.telveza.widget.middle.MiddleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 6 (0x40) is part of every mask, so replacing the dialog re-reads all of its fields and
     * moves the listeners to the new dialog's observables. notifyPropertyChanged tells listeners
     * of this binding's bindable view property.
     */
    public void setView(@Nullable com.telveza.widget.middle.MiddleDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 middleHint, 1 activeText, 2
        // title, 3 inactiveText, 4 middleText, 5 activeColor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMiddleHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewActiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewInactiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewMiddleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewActiveColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for the whole-object change id BR._all and returns true so
     * the base class schedules a rebind; any other field id returns false.
     */
    private boolean onChangeViewMiddleHint(androidx.databinding.ObservableField<java.lang.String> ViewMiddleHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveText(androidx.databinding.ObservableField<java.lang.String> ViewActiveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewInactiveText(androidx.databinding.ObservableField<java.lang.String> ViewInactiveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMiddleText(androidx.databinding.ObservableField<java.lang.String> ViewMiddleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableInt color field, whose bit is 0x20.
     */
    private boolean onChangeViewActiveColor(androidx.databinding.ObservableInt ViewActiveColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while binding runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view.getMiddleHint()
        androidx.databinding.ObservableField<java.lang.String> viewMiddleHint = null;
        // view
        com.telveza.widget.middle.MiddleDialog view = mView;
        // view.getActiveAction()
        com.ralmedex.stone.action.Command viewActiveAction = null;
        // view.getActiveText()
        androidx.databinding.ObservableField<java.lang.String> viewActiveText = null;
        // view.getTitle()
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        // view.getInactiveAction()
        com.ralmedex.stone.action.Command viewInactiveAction = null;
        // view.getInactiveText()
        androidx.databinding.ObservableField<java.lang.String> viewInactiveText = null;
        // view.getMiddleText()
        androidx.databinding.ObservableField<java.lang.String> viewMiddleText = null;
        // view.getMiddleHint().get()
        java.lang.String viewMiddleHintGet = null;
        // view.getTitle().get().length()
        int viewTitleGetLength = 0;
        // view.getTitle().get()
        java.lang.String viewTitleGet = null;
        // view.getActiveText().get()
        java.lang.String viewActiveTextGet = null;
        // view.getInactiveText().get()
        java.lang.String viewInactiveTextGet = null;
        // view.getActiveColor().get()
        int viewActiveColorGet = 0;
        // view.getMiddleText().get()
        java.lang.String viewMiddleTextGet = null;
        // view.getTitle().get().length() > 0
        boolean viewTitleGetLengthJavaLangObjectNull = false;
        // view.getActiveColor()
        androidx.databinding.ObservableInt viewActiveColor = null;
        // view.getTitle().get().length() > 0 ? View.VISIBLE : View.GONE
        int viewTitleGetLengthJavaLangObjectViewGONEViewVISIBLE = 0;




        // The two commands are read but not registered as observables, so they refresh only when
        // flag 6 or 7 is set, that is on setView or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (view != null) {
                    // read view.getActiveAction()
                    viewActiveAction = view.getActiveAction();
                    // read view.getInactiveAction()
                    viewInactiveAction = view.getInactiveAction();
                }
        }

        // 0xc1 selects a full rebind (0x80), a new dialog (0x40) or a middleHint change (0x01);
        // the other blocks follow the same pattern with their own field bit.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (view != null) {
                    // read view.getMiddleHint()
                    viewMiddleHint = view.getMiddleHint();
                }
                // Attaches the listener for slot 0 to the current hint field; with a null dialog
                // this passes null, which drops any earlier listener.
                updateRegistration(0, viewMiddleHint);


                if (viewMiddleHint != null) {
                    // read view.getMiddleHint().get()
                    viewMiddleHintGet = viewMiddleHint.get();
                }
        }

        if ((dirtyFlags & 0xc2L) != 0) {


                if (view != null) {
                    // read view.getActiveText()
                    viewActiveText = view.getActiveText();
                }
                updateRegistration(1, viewActiveText);


                if (viewActiveText != null) {
                    // read view.getActiveText().get()
                    viewActiveTextGet = viewActiveText.get();
                }
        }

        if ((dirtyFlags & 0xc4L) != 0) {


                if (view != null) {
                    // read view.getTitle()
                    viewTitle = view.getTitle();
                }
                updateRegistration(2, viewTitle);


                if (viewTitle != null) {
                    // read view.getTitle().get()
                    viewTitleGet = viewTitle.get();
                }


                // read view.getTitle().get().length()
                viewTitleGetLength = (viewTitleGet != null) ? viewTitleGet.length() : 0;
                // A null or empty title gives length 0 and GONE; "Notice" gives length 6 and
                // VISIBLE.
                viewTitleGetLengthJavaLangObjectNull = (viewTitleGetLength) > (0);

                // Records the chosen branch in the local copy only (0x200 VISIBLE, 0x100 GONE per
                // the flag mapping); mDirtyFlags is not touched.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewTitleGetLengthJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read view.getTitle().get().length() > 0 ? View.VISIBLE : View.GONE
                viewTitleGetLengthJavaLangObjectViewGONEViewVISIBLE = (viewTitleGetLengthJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0xc8L) != 0) {


                if (view != null) {
                    // read view.getInactiveText()
                    viewInactiveText = view.getInactiveText();
                }
                updateRegistration(3, viewInactiveText);


                if (viewInactiveText != null) {
                    // read view.getInactiveText().get()
                    viewInactiveTextGet = viewInactiveText.get();
                }
        }

        if ((dirtyFlags & 0xd0L) != 0) {


                if (view != null) {
                    // read view.getMiddleText()
                    viewMiddleText = view.getMiddleText();
                }
                updateRegistration(4, viewMiddleText);


                if (viewMiddleText != null) {
                    // read view.getMiddleText().get()
                    viewMiddleTextGet = viewMiddleText.get();
                }
        }

        // 0xe0 adds the activeColor bit 0x20; a null dialog or field leaves the color at 0.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (view != null) {
                    // read view.getActiveColor()
                    viewActiveColor = view.getActiveColor();
                }
                updateRegistration(5, viewActiveColor);


                if (viewActiveColor != null) {
                    // read view.getActiveColor().get()
                    viewActiveColorGet = viewActiveColor.get();
                }
        }

        if ((dirtyFlags & 0xd0L) != 0) {
                // On the first pass the watcher is installed only after this call, so the initial
                // text does not echo back into middleText through the listener.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMiddle, viewMiddleTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.etMiddle.setHint(viewMiddleHintGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Installed only on a full invalidation (0x80); setView does not reinstall it, and
                // the listener reads mView when it fires, so it follows a replaced dialog.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMiddle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMiddleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // Passes the active color to the stvSolidColor adapter; the value is 0 when the
                // dialog or its color field is null.
                BindingViewKt.stvSolidColor(this.stvActive, viewActiveColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvActive, viewActiveTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // Both buttons get their click commands, which are null when the dialog is null.
                BindingViewKt.onClick(this.stvActive, viewActiveAction);
                BindingViewKt.onClick(this.stvInactive, viewInactiveAction);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvInactive, viewInactiveTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Text and visibility come from the same title snapshot, so a hidden title never
                // keeps stale visible text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
            this.tvTitle.setVisibility(viewTitleGetLengthJavaLangObjectViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.middleHint
        flag 1 (0x2L): view.activeText
        flag 2 (0x4L): view.title
        flag 3 (0x8L): view.inactiveText
        flag 4 (0x10L): view.middleText
        flag 5 (0x20L): view.activeColor
        flag 6 (0x40L): view
        flag 7 (0x80L): null
        flag 8 (0x100L): android.view.View.GONE
        flag 9 (0x200L): android.view.View.VISIBLE
    flag mapping end*/
}
