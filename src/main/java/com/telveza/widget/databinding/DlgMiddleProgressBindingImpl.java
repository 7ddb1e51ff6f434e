/*
 * Binds a MiddleDialog's middle text into the progress layout's only TextView, next to a
 * KFProgress view that is located but never bound. Bit 0x1 marks a middle-text change, 0x2 a new
 * dialog and 0x4 a full invalidation. executeBindings takes and clears these bits, rereads the
 * text, keeps its listener on the current observable field, and passes the text to showText.
 */
package com.telveza.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.widget.BR;
import com.telveza.widget.R;

public class DlgMiddleProgressBindingImpl extends DlgMiddleProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * kfp_loading has an id but no binding tag, so it is listed here for mapBindings to place at
     * index 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.kfp_loading, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DlgMiddleProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapBindings collects: the root at 0, the text view at 1 and the
        // progress view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DlgMiddleProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the middle text, is tracked as local id 0.
        super(bindingComponent, root, 1
            , (com.telveza.widget.KFProgress) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation rereads and rewrites the
                // text.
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
            // 0x2 also falls inside 0x7, so a new dialog moves the listener to its own middle-text
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewMiddleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMiddleText(androidx.databinding.ObservableField<java.lang.String> ViewMiddleText, int fieldId) {
        // Any value set on the field notifies with BR._all and sets bit 0x1.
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
            // The bits are taken and cleared under the lock, so a change made during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewMiddleTextGet = null;
        com.telveza.widget.middle.MiddleDialog view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewMiddleText = null;

        // Every bit this binding sets lies within 0x7, so any pending change rereads the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (view != null) {
                    // read view.middleText
                    viewMiddleText = view.getMiddleText();
                }
                // With a null dialog, the registration is given null and the text passed on below
                // stays null.
                updateRegistration(0, viewMiddleText);


                if (viewMiddleText != null) {
                    // read view.middleText.get()
                    viewMiddleTextGet = viewMiddleText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.telveza.widget.BindingViewKt.showText(this.mboundView1, viewMiddleTextGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
