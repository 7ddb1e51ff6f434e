/*
 * Binds the more-button dialog layout to a MiddleDialog. The title and middle-text fields each set
 * both the text and the visibility of a TextView, hiding it when its string is null or empty.
 * setView and field changes mark bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, then updates only the views whose inputs changed. The divider and RecyclerView
 * are only located by id to fill the base class fields.
 */
package com.telveza.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.BR;
import com.telveza.widget.BindingViewKt;
import com.telveza.widget.R;

public class DlgMiddleMoreButtonBindingImpl extends DlgMiddleMoreButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_horizontal, 3);
        sViewsWithIds.put(R.id.rv_btn_more, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 5 slots: 0 the root ConstraintLayout, 1 the title, 2 the middle text, 3
     * the divider, 4 the RecyclerView.
     */
    public DlgMiddleMoreButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgMiddleMoreButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: title at slot 0 and middleText at slot 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views need their tags cleared; the divider and list were found by id.
        this.tvMiddle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks used in executeBindings (0xd and 0xe), so this
                // alone rebinds everything; it also replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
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
            // 0x4 is in both masks, so a new dialog re-reads both fields and moves both
            // registrations to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateRegistration; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewMiddleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewTitle, int fieldId) {
        // Only BR._all marks the bit and asks for a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMiddleText(androidx.databinding.ObservableField<java.lang.String> ViewMiddleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        com.telveza.widget.middle.MiddleDialog view = mView;
        // view.getTitle()
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        // view.getMiddleText().get().length()
        int viewMiddleTextGetLength = 0;
        // view.getTitle().get().length()
        int viewTitleGetLength = 0;
        // view.getTitle().get()
        java.lang.String viewTitleGet = null;
        // view.getTitle().get().length() > 0
        boolean viewTitleGetLengthJavaLangObjectNull = false;
        // view.getMiddleText().get().length() > 0
        boolean viewMiddleTextGetLengthJavaLangObjectNull = false;
        // view.getMiddleText()
        androidx.databinding.ObservableField<java.lang.String> viewMiddleText = null;
        // view.getTitle().get().length() > 0 ? View.VISIBLE : View.GONE
        int viewTitleGetLengthJavaLangObjectViewGONEViewVISIBLE = 0;
        // view.getMiddleText().get().length() > 0 ? View.VISIBLE : View.GONE
        int viewMiddleTextGetLengthJavaLangObjectViewGONEViewVISIBLE = 0;
        // view.getMiddleText().get()
        java.lang.String viewMiddleTextGet = null;




        // 0xd = 0x8 | 0x4 | 0x1: a full rebind, a new dialog or a title change.
        if ((dirtyFlags & 0xdL) != 0) {



                if (view != null) {
                    // read view.getTitle()
                    viewTitle = view.getTitle();
                }
                // Registers on the current title field; a null dialog passes null and drops the
                // earlier listener.
                updateRegistration(0, viewTitle);


                if (viewTitle != null) {
                    // read view.getTitle().get()
                    viewTitleGet = viewTitle.get();
                }


                // read view.getTitle().get().length()
                viewTitleGetLength = (viewTitleGet != null) ? viewTitleGet.length() : 0;
                // A null or empty title gives length 0 and GONE; "Options" gives 7 and VISIBLE.
                viewTitleGetLengthJavaLangObjectNull = (viewTitleGetLength) > (0);

            // These bits change only the local copy (0x80 and 0x40 for the title choice);
            // mDirtyFlags is unaffected.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewTitleGetLengthJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }



                    // read view.getTitle().get().length() > 0 ? View.VISIBLE : View.GONE
                    viewTitleGetLengthJavaLangObjectViewGONEViewVISIBLE = (viewTitleGetLengthJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // 0xe = 0x8 | 0x4 | 0x2: a full rebind, a new dialog or a middleText change.
        if ((dirtyFlags & 0xeL) != 0) {



                if (view != null) {
                    // read view.getMiddleText()
                    viewMiddleText = view.getMiddleText();
                }
                updateRegistration(1, viewMiddleText);


                if (viewMiddleText != null) {
                    // read view.getMiddleText().get()
                    viewMiddleTextGet = viewMiddleText.get();
                }


                // read view.getMiddleText().get().length()
                viewMiddleTextGetLength = (viewMiddleTextGet != null) ? viewMiddleTextGet.length() : 0;
                // Same rule as the title: "" or null hides the middle text, "Pick one" (length 8)
                // shows it.
                viewMiddleTextGetLengthJavaLangObjectNull = (viewMiddleTextGetLength) > (0);

            if ((dirtyFlags & 0xeL) != 0) {
                if(viewMiddleTextGetLengthJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }



                    // read view.getMiddleText().get().length() > 0 ? View.VISIBLE : View.GONE
                    viewMiddleTextGetLengthJavaLangObjectViewGONEViewVISIBLE = (viewMiddleTextGetLengthJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is set from the same snapshot before showText receives the text and a
            // null Integer second argument.
            this.tvMiddle.setVisibility(viewMiddleTextGetLengthJavaLangObjectViewGONEViewVISIBLE);
            BindingViewKt.showText(this.tvMiddle, viewMiddleTextGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title's text and visibility are updated together, so they always reflect one
            // read of the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
            this.tvTitle.setVisibility(viewTitleGetLengthJavaLangObjectViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.title
        flag 1 (0x2L): view.middleText
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): view.getMiddleText().get().length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): view.getMiddleText().get().length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): view.getTitle().get().length() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): view.getTitle().get().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
