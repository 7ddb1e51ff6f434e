/*
 * Binds a MiddleDialog's observable title, middle text, active-button text and colour, plus its
 * action, onto a one-button dialog layout made of a title, a middle text, a divider line and a
 * button. Each source of change sets one bit in mDirtyFlags: 0x1 to 0x8 for the four observables,
 * 0x10 for a new dialog and 0x20 for a full invalidation. executeBindings takes and clears those
 * bits, rereads only the values whose bits are set, and re-registers listeners on the observables
 * it read. It then writes only the affected views. Until setView supplies a dialog, every text
 * reads as null, so the title, middle text, button and divider are hidden.
 */
package com.telveza.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.widget.BR;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class DlgMiddleOneButtonBindingImpl extends DlgMiddleOneButtonBinding  {

    /**
     * With no included layouts and no views listed by id alone, mapBindings finds all five views
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and collects the five bound views into an array, with the root
     * ConstraintLayout at index 0, which the private constructor then unpacks.
     */
    public DlgMiddleOneButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgMiddleOneButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags have served their purpose once mapBindings has found the views, so they are
        // cleared.
        this.btnActive.setTag(null);
        this.lineHorizontal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views are filled even before setView is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every mask tested in executeBindings
                // includes 0x20, so all views are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setView, invalidateAll or an observable callback, is work
            // that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.view is handled; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.telveza.widget.middle.MiddleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.widget.middle.MiddleDialog View) {
        this.mView = View;
        synchronized(this) {
            // Every read mask includes 0x10, so a new dialog, or null, makes all five properties
            // be reread and their listeners move to the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 activeText, 1 title,
        // 2 middleText, 3 activeColor. Returning true tells the base class a rebind is needed, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewActiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewMiddleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewActiveColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewActiveText(androidx.databinding.ObservableField<java.lang.String> ViewActiveText, int fieldId) {
        // ObservableField.set notifies with BR._all, so a value change sets 0x1, which drives the
        // button text, button visibility and divider visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        // Same pattern as above; bit 0x2 limits the next pass to the title view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMiddleText(androidx.databinding.ObservableField<java.lang.String> ViewMiddleText, int fieldId) {
        // Bit 0x4 limits the next pass to the middle text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveColor(androidx.databinding.ObservableInt ViewActiveColor, int fieldId) {
        // Bit 0x8 limits the next pass to the button's text colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewActiveTextGet = null;
        int viewActiveTextVisibility = 0;
        java.lang.String viewTitleGet = null;
        int viewTitleVisibility = 0;
        java.lang.String viewMiddleTextGet = null;
        int viewMiddleTextVisibility = 0;
        Command viewActiveAction = null;
        int viewActiveColorGet = 0;
        com.telveza.widget.middle.MiddleDialog view = mView;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewActiveText = null;
                if (view != null) {
                    // read view.activeText
                    viewActiveText = view.getActiveText();
                }
                // Listens on the field just read under local id 0, so later changes to it reach
                // onChangeViewActiveText.
                updateRegistration(0, viewActiveText);

                if (viewActiveText != null) {
                    // read view.activeText.get()
                    viewActiveTextGet = viewActiveText.get();
                }
                // Null and empty both count as no text. For example, null gives length 0 and hides
                // the button and divider, while "OK" gives 2 and shows them.
                boolean hasActiveText = (viewActiveTextGet != null ? viewActiveTextGet.length() : 0) > 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= hasActiveText ? 0x80L : 0x40L;
                }
                viewActiveTextVisibility = hasActiveText ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
                if (view != null) {
                    // read view.title
                    viewTitle = view.getTitle();
                }
                updateRegistration(1, viewTitle);

                if (viewTitle != null) {
                    // read view.title.get()
                    viewTitleGet = viewTitle.get();
                }
                boolean hasTitle = (viewTitleGet != null ? viewTitleGet.length() : 0) > 0;
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= hasTitle ? 0x800L : 0x400L;
                }
                // An empty or null title sets GONE, so tvTitle takes no space in the layout.
                viewTitleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewMiddleText = null;
                if (view != null) {
                    // read view.middleText
                    viewMiddleText = view.getMiddleText();
                }
                updateRegistration(2, viewMiddleText);

                if (viewMiddleText != null) {
                    // read view.middleText.get()
                    viewMiddleTextGet = viewMiddleText.get();
                }
                boolean hasMiddleText = (viewMiddleTextGet != null ? viewMiddleTextGet.length() : 0) > 0;
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= hasMiddleText ? 0x200L : 0x100L;
                }
                viewMiddleTextVisibility = hasMiddleText ? View.VISIBLE : View.GONE;
            }

            // The action is a plain property, not an observable, so it is reread only when the
            // dialog is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x30L) != 0 && view != null) {
                // read view.activeAction
                viewActiveAction = view.getActiveAction();
            }

            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableInt viewActiveColor = null;
                if (view != null) {
                    // read view.activeColor
                    viewActiveColor = view.getActiveColor();
                }
                // Listens under local id 3. If the dialog or its colour field is null, the colour
                // passed on below stays 0.
                updateRegistration(3, viewActiveColor);

                if (viewActiveColor != null) {
                    // read view.activeColor.get()
                    viewActiveColorGet = viewActiveColor.get();
                }
            }
        }
        // Writes come after all reads, and each block reuses its read's mask, so a change to one
        // field touches only its own views.
        if ((dirtyFlags & 0x38L) != 0) {
            this.btnActive.setTextColor(viewActiveColorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnActive.setVisibility(viewActiveTextVisibility);
            TextViewBindingAdapter.setText(this.btnActive, viewActiveTextGet);
            // The divider shares the button's visibility, so it disappears along with the button
            // when there is no active text.
            this.lineHorizontal.setVisibility(viewActiveTextVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Rebound only on 0x10 or 0x20. With no dialog set, the action passed here is null.
            BindingViewKt.onClick(this.btnActive, viewActiveAction);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvMiddle.setVisibility(viewMiddleTextVisibility);
            com.telveza.widget.BindingViewKt.showText(this.tvMiddle, viewMiddleTextGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
            this.tvTitle.setVisibility(viewTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
