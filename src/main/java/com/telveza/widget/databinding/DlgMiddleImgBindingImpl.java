/*
 * Binds a MiddleDialog's observable properties onto a dialog layout with two buttons, a title bar,
 * an icon, an image view and two captions. Calling setView, or a whole-value change from any of
 * the nine observables the dialog exposes, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under a lock on this binding. It re-reads only
 * the properties whose bits are set, re-registers listeners on the current observables, and writes
 * the results into the matching views. Bit 9 (the dialog variable) and bit 10 (full invalidate)
 * are part of every mask, so replacing the dialog or invalidating refreshes every view.
 */
package com.telveza.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.widget.BR;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class DlgMiddleImgBindingImpl extends DlgMiddleImgBinding {

    /**
     * Both are null because the layout has no included layouts and no views kept only by id, so
     * mapBindings finds only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's hierarchy and fills an array of 9 views, indexed by their
     * binding tags, which the private constructor then hands out.
     */
    public DlgMiddleImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DlgMiddleImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, and indexes 1 to 8 are cast to the parent's view fields in the
        // order of its constructor's parameters. This 9 is the count of observable slots (0 to 8)
        // that onFieldChange handles.
        super(bindingComponent, root, 9
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to locate each view, so the tags no longer carry binding
        // markers.
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.clBar.setTag(null);
        this.ivExclamation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvContent.setTag(null);
        this.tvImgBottom.setTag(null);
        this.tvImgTop.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links this binding to root so it can later be found from the view, and
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, leaving only bit 10 set, and that bit is in every mask of
        // executeBindings. Example: 0x400 & 0x601 = 0x400, which is nonzero, so the active-text
        // block runs, and every other block runs the same way.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is waiting for executeBindings, reading under the same
     * lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.view is accepted, and any other id returns false to signal the variable is not part
     * of this layout. A value of another type makes the cast throw ClassCastException.
     */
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

    /**
     * The dialog is stored before bit 9 is raised, so the next binding pass reads the new
     * instance. The parameter name shadows android.view.View inside this method.
     */
    @Override
    public void setView(@Nullable com.telveza.widget.middle.MiddleDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the view variable changed, then queues the rebind.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and slot
        // n maps to bit 1<<n (slot 0 is 0x1, slot 8 is 0x100). An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewActiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewInactiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewUnderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewShowSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewActiveColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewImgHeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewShowIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewAboveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewActiveText(androidx.databinding.ObservableField<java.lang.String> ViewActiveText, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the field dirty. Any other
        // property id returns false and triggers no rebind, and every handler below follows the
        // same rule.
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
    private boolean onChangeViewUnderText(androidx.databinding.ObservableField<java.lang.String> ViewUnderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowSrc(androidx.databinding.ObservableInt ViewShowSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveColor(androidx.databinding.ObservableInt ViewActiveColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewImgHeight(androidx.databinding.ObservableFloat ViewImgHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowIcon(androidx.databinding.ObservableBoolean ViewShowIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAboveText(androidx.databinding.ObservableField<java.lang.String> ViewAboveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change raised while the views
        // are being written then sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the dialog or an observable is null: text null, numbers 0,
        // booleans false. With those values, every visibility computed below is GONE.
        java.lang.String viewActiveTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewActiveText = null;
        java.lang.String viewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewTitle = null;
        boolean viewTitleNotEmpty = false;
        int viewVisibilityViewTitleGetLengthInt0GONEInt8VISIBLE = 0;
        java.lang.String viewUnderTextGet = null;
        boolean viewUnderTextNotEmpty = false;
        int viewVisibilityViewUnderTextGetLengthInt0GONEInt8VISIBLE = 0;
        com.ralmedex.stone.action.Command viewActiveAction = null;
        java.lang.String viewInactiveTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewInactiveText = null;
        androidx.databinding.ObservableInt viewActiveColor = null;
        androidx.databinding.ObservableBoolean viewShowIcon = null;
        java.lang.String viewAboveTextGet = null;
        boolean viewAboveTextNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewUnderText = null;
        // The dialog is read once into a local, so the whole pass uses a single instance even if
        // setView runs meanwhile.
        com.telveza.widget.middle.MiddleDialog view = mView;
        int viewShowSrcGet = 0;
        boolean viewShowSrcPositive = false;
        int viewShowSrcVisibilityInt0GONEInt1VISIBLEInt8GONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewAboveText = null;
        int viewVisibilityViewAboveTextGetLengthInt0GONEInt8VISIBLE = 0;
        int viewActiveColorGet = 0;
        androidx.databinding.ObservableInt viewShowSrc = null;
        boolean viewShowIconGet = false;
        float viewImgHeightGet = 0f;
        androidx.databinding.ObservableFloat viewImgHeight = null;
        com.ralmedex.stone.action.Command viewInactiveAction = null;

        // 0x7ff covers bits 0 to 10, the bits that require reading from the dialog; higher bits
        // are only set inside this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // The two Command actions are plain getters, not observables, so they are re-read only
            // on bit 9 or bit 10. Changing them on the same dialog does not refresh the click
            // handlers by itself.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (view != null) {
                        // read view.getInactiveAction()
                        viewInactiveAction = view.getInactiveAction();
                        // read view.getActiveAction()
                        viewActiveAction = view.getActiveAction();
                    }
            }
            // Each mask is one property bit plus 0x600. Example: if only the active text changed,
            // mDirtyFlags was 0x1, so 0x1 & 0x601 is nonzero and this block runs, while 0x1 &
            // 0x602 is zero and the title block is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (view != null) {
                        // read view.getActiveText()
                        viewActiveText = view.getActiveText();
                    }
                    // Points slot 0 at the current observable so later changes to it reach
                    // onFieldChange. When null is passed, nothing is watched in that slot.
                    updateRegistration(0, viewActiveText);


                    if (viewActiveText != null) {
                        // read view.getActiveText().get()
                        viewActiveTextGet = viewActiveText.get();
                    }
            }
            // A null title counts as length 0, so both null and "" give false and View.GONE, while
            // "Hi" gives VISIBLE.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (view != null) {
                        // read view.getTitle()
                        viewTitle = view.getTitle();
                    }
                    updateRegistration(1, viewTitle);


                    if (viewTitle != null) {
                        // read view.getTitle().get()
                        viewTitleGet = viewTitle.get();
                    }


                    // read view.getTitle().get().length() > 0
                    viewTitleNotEmpty = (((viewTitleGet) != null) ? viewTitleGet.length() : 0) > (0);
                // Marks the outcome of the length test in the local flags: bit 18 for a non-empty
                // title, bit 17 for an empty one.
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewTitleNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read view.getTitle().get().length() > 0 ? View.VISIBLE : View.GONE
                    viewVisibilityViewTitleGetLengthInt0GONEInt8VISIBLE = ((viewTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (view != null) {
                        // read view.getInactiveText()
                        viewInactiveText = view.getInactiveText();
                    }
                    updateRegistration(2, viewInactiveText);


                    if (viewInactiveText != null) {
                        // read view.getInactiveText().get()
                        viewInactiveTextGet = viewInactiveText.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (view != null) {
                        // read view.getUnderText()
                        viewUnderText = view.getUnderText();
                    }
                    updateRegistration(3, viewUnderText);


                    if (viewUnderText != null) {
                        // read view.getUnderText().get()
                        viewUnderTextGet = viewUnderText.get();
                    }


                    // read view.getUnderText().get().length() > 0
                    viewUnderTextNotEmpty = (((viewUnderTextGet) != null) ? viewUnderTextGet.length() : 0) > (0);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewUnderTextNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read view.getUnderText().get().length() > 0 ? View.VISIBLE : View.GONE
                    viewVisibilityViewUnderTextGetLengthInt0GONEInt8VISIBLE = ((viewUnderTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only a strictly positive value shows the image: 3 gives VISIBLE, while 0 or -1 gives
            // GONE.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (view != null) {
                        // read view.getShowSrc()
                        viewShowSrc = view.getShowSrc();
                    }
                    updateRegistration(4, viewShowSrc);


                    if (viewShowSrc != null) {
                        // read view.getShowSrc().get()
                        viewShowSrcGet = viewShowSrc.get();
                    }


                    // read view.getShowSrc().get() > 0
                    viewShowSrcPositive = (viewShowSrcGet) > (0);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewShowSrcPositive) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read view.getShowSrc().get() > 0 ? View.VISIBLE : View.GONE
                    viewShowSrcVisibilityInt0GONEInt1VISIBLEInt8GONE = ((viewShowSrcPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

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
            if ((dirtyFlags & 0x640L) != 0) {

                    if (view != null) {
                        // read view.getImgHeight()
                        viewImgHeight = view.getImgHeight();
                    }
                    updateRegistration(6, viewImgHeight);


                    if (viewImgHeight != null) {
                        // read view.getImgHeight().get()
                        viewImgHeightGet = viewImgHeight.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (view != null) {
                        // read view.getShowIcon()
                        viewShowIcon = view.getShowIcon();
                    }
                    updateRegistration(7, viewShowIcon);


                    if (viewShowIcon != null) {
                        // read view.getShowIcon().get()
                        viewShowIconGet = viewShowIcon.get();
                    }
            }
            // The above text follows the same empty-means-GONE rule as the title and the under
            // text.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (view != null) {
                        // read view.getAboveText()
                        viewAboveText = view.getAboveText();
                    }
                    updateRegistration(8, viewAboveText);


                    if (viewAboveText != null) {
                        // read view.getAboveText().get()
                        viewAboveTextGet = viewAboveText.get();
                    }


                    // read view.getAboveText().get().length() > 0
                    viewAboveTextNotEmpty = (((viewAboveTextGet) != null) ? viewAboveTextGet.length() : 0) > (0);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewAboveTextNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read view.getAboveText().get().length() > 0 ? View.VISIBLE : View.GONE
                    viewVisibilityViewAboveTextGetLengthInt0GONEInt8VISIBLE = ((viewAboveTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its mask matched, using the values computed above, so a
        // view whose property did not change keeps what it already shows.
        if ((dirtyFlags & 0x620L) != 0) {

            BindingViewKt.stvSolidColor(this.btnActive, viewActiveColorGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActive, viewActiveTextGet);
        }
        // Both buttons get their handlers together, and a null command is passed through when the
        // dialog is null.
        if ((dirtyFlags & 0x600L) != 0) {

            BindingViewKt.onClick(this.btnActive, viewActiveAction);
            BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInactive, viewInactiveTextGet);
        }
        // The title's emptiness hides the whole bar, clBar, so an empty title removes the bar and
        // not only the tvTitle text.
        if ((dirtyFlags & 0x602L) != 0) {

            this.clBar.setVisibility(viewVisibilityViewTitleGetLengthInt0GONEInt8VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            BindingViewKt.isVisible(this.ivExclamation, viewShowIconGet);
        }
        // showImg receives the raw value even when it is 0 or negative, and setVisibility runs
        // after it so the computed visibility is applied last.
        if ((dirtyFlags & 0x610L) != 0) {

            com.telveza.widget.BindingViewKt.showImg(this.stvContent, viewShowSrcGet);
            this.stvContent.setVisibility(viewShowSrcVisibilityInt0GONEInt1VISIBLEInt8GONE);
        }
        // Passes the image height, which is 0f when the dialog or its observable is null.
        if ((dirtyFlags & 0x640L) != 0) {

            com.telveza.widget.BindingViewKt.setChangeHeight(this.stvContent, viewImgHeightGet);
        }
        // The caption below the image hides when the under text is empty, and showText is given a
        // null Integer as its second argument.
        if ((dirtyFlags & 0x608L) != 0) {

            this.tvImgBottom.setVisibility(viewVisibilityViewUnderTextGetLengthInt0GONEInt8VISIBLE);
            com.telveza.widget.BindingViewKt.showText(this.tvImgBottom, viewUnderTextGet, (java.lang.Integer) null);
        }
        // The caption above the image uses the same hide-when-empty rule and the same showText
        // call as the bottom caption.
        if ((dirtyFlags & 0x700L) != 0) {

            this.tvImgTop.setVisibility(viewVisibilityViewAboveTextGetLengthInt0GONEInt8VISIBLE);
            com.telveza.widget.BindingViewKt.showText(this.tvImgTop, viewAboveTextGet, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.activeText
        flag 1 (0x2L): view.title
        flag 2 (0x4L): view.inactiveText
        flag 3 (0x8L): view.underText
        flag 4 (0x10L): view.showSrc
        flag 5 (0x20L): view.activeColor
        flag 6 (0x40L): view.imgHeight
        flag 7 (0x80L): view.showIcon
        flag 8 (0x100L): view.aboveText
        flag 9 (0x200L): view
        flag 10 (0x400L): null
        flag 11 (0x800L): view.showSrc.get() > 0 is false
        flag 12 (0x1000L): view.showSrc.get() > 0 is true
        flag 13 (0x2000L): view.aboveText.get().length() > 0 is false
        flag 14 (0x4000L): view.aboveText.get().length() > 0 is true
        flag 15 (0x8000L): view.underText.get().length() > 0 is false
        flag 16 (0x10000L): view.underText.get().length() > 0 is true
        flag 17 (0x20000L): view.title.get().length() > 0 is false
        flag 18 (0x40000L): view.title.get().length() > 0 is true
    flag mapping end*/
}
