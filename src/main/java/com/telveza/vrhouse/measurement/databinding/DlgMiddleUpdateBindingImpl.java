/*
 * Pushes an UpdateDialog's observable state into the update dialog's views. setView stores the
 * dialog and sets flag 0x40. executeBindings then rereads the dialog's six observables, registers
 * each one in a numbered slot with updateRegistration, and writes the button text, version text,
 * version content, btnInactive visibility, click commands and btnActive colour. When a registered
 * observable changes, onFieldChange routes its slot to a handler that sets that field's flag,
 * which leads to another pass. Each block runs only when its mask overlaps the dirty flags, and
 * all flag access is synchronized on the binding.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class DlgMiddleUpdateBindingImpl extends DlgMiddleUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are views that only need an id. Slots 0 to 4 hold the root, tvVersionNo,
        // the unnamed version-content text view, btnActive and btnInactive, which the constructor
        // reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.iv_rocket, 6);
        sViewsWithIds.put(R.id.tv_new_version, 7);
        sViewsWithIds.put(R.id.sv_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 2 that shows the version content; it has no public field, so the binding
     * keeps it here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public DlgMiddleUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DlgMiddleUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match updateRegistration slots 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVersionNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every block mask in executeBindings (0xc1, 0xc0, 0xc2, 0xc4,
                // 0xc8 and 0xf0), so an invalidated binding rereads and rewrites everything.
                mDirtyFlags = 0x80L;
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
        // 11 is the same property id that setView sends through notifyPropertyChanged. Any other
        // id is refused by returning false, and a value of another type makes the cast throw
        // ClassCastException.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.dialog.update.UpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.dialog.update.UpdateDialog View) {
        this.mView = View;
        synchronized(this) {
            // 0x40 is also part of every block mask, so any new dialog, including null, rebuilds
            // all bindings. With null, each read is skipped and the views get null text, colour 0,
            // null commands and VISIBLE.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 11 before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isMustUpdate, 1 btnActiveText, 2
        // versionContent, 3 version, 4 activeColor, 5 uiStatus. Returning true signals that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsMustUpdate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewBtnActiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewVersionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewActiveColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewUiStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsMustUpdate(androidx.databinding.ObservableField<java.lang.Boolean> ViewIsMustUpdate, int fieldId) {
        // fieldId 0 means the observable's whole value changed, which is how ObservableField and
        // ObservableInt report a set. Any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBtnActiveText(androidx.databinding.ObservableField<java.lang.String> ViewBtnActiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVersionContent(androidx.databinding.ObservableField<java.lang.String> ViewVersionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVersion(androidx.databinding.ObservableField<java.lang.String> ViewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewActiveColor(androidx.databinding.ObservableInt ViewActiveColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 appears only in mask 0xf0, so a colour change reruns the status block,
                    // which decides whether this colour is shown at all.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUiStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 reruns the same 0xf0 block, which checks again whether the status
                    // equals 2.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set fresh flags for a later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewActiveColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsMustUpdate = null;
        java.lang.String viewBtnActiveTextGet = null;
        com.telveza.vrhouse.measurement.feature.dialog.update.UpdateDialog view = mView;
        boolean viewIsMustUpdateGet = false;
        java.lang.String viewVersionContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewVersion = null;
        java.lang.Integer viewUiStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBtnActiveText = null;
        int viewIsMustUpdateVGONEViewIsMustUpdateVISIBLE = 0;
        boolean viewUiStatusTypeInteger2 = false;
        int stvReadyForSubmitViewActiveColorInt = 0;
        androidx.databinding.ObservableInt viewActiveColor = null;
        com.ralmedex.stone.action.Command viewActiveAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewVersionContent = null;
        java.lang.String viewVersionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewUiStatus = null;
        com.ralmedex.stone.action.Command viewInactiveAction = null;

        // 0xff covers flags 0 to 7; flags 0x100 and above are only set in the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (view != null) {
                        // read view.isMustUpdate
                        viewIsMustUpdate = view.isMustUpdate();
                    }
                    // Points slot 0 at the current observable, or releases the slot when that
                    // observable is null, so later changes to the field reach onFieldChange case
                    // 0.
                    updateRegistration(0, viewIsMustUpdate);


                    if (viewIsMustUpdate != null) {
                        // read view.isMustUpdate.get()
                        viewIsMustUpdateGet = ViewDataBinding.safeUnbox(viewIsMustUpdate.get());
                    }

                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewIsMustUpdateGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewIsMustUpdate ? View.GONE : View.VISIBLE
                    viewIsMustUpdateVGONEViewIsMustUpdateVISIBLE = ((viewIsMustUpdateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The two commands come from plain getters, not observables, so they are reread only
            // when the dialog itself changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (view != null) {
                    // read view.getInactiveAction()
                    viewInactiveAction = view.getInactiveAction();


                    // read view.getActiveAction()
                    viewActiveAction = view.getActiveAction();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (view != null) {
                        // read view.getBtnActiveText
                        viewBtnActiveText = view.getBtnActiveText();
                    }
                    // Slot 1 follows the current btnActiveText observable; a null field leaves the
                    // button text null.
                    updateRegistration(1, viewBtnActiveText);


                    if (viewBtnActiveText != null) {
                        // read view.getBtnActiveText.get()
                        viewBtnActiveTextGet = viewBtnActiveText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (view != null) {
                        // read view.getVersionContent
                        viewVersionContent = view.getVersionContent();
                    }
                    // Slot 2 tracks versionContent, whose text goes into the unnamed slot-2 text
                    // view.
                    updateRegistration(2, viewVersionContent);


                    if (viewVersionContent != null) {
                        // read view.getVersionContent.get()
                        viewVersionContentGet = viewVersionContent.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (view != null) {
                        // read view.getVersion
                        viewVersion = view.getVersion();
                    }
                    // Slot 3 tracks version, which is shown in tvVersionNo.
                    updateRegistration(3, viewVersion);


                    if (viewVersion != null) {
                        // read view.getVersion.get()
                        viewVersionGet = viewVersion.get();
                    }
            }
            // Mask 0xf0 joins the status flag 0x20 with the colour flag 0x10, because the button
            // colour depends on both.
            if ((dirtyFlags & 0xf0L) != 0) {


                    if (view != null) {
                        // read view.getUiStatus
                        viewUiStatus = view.getUiStatus();
                    }
                    updateRegistration(5, viewUiStatus);


                    if (viewUiStatus != null) {
                        // read view.getUiStatus.get()
                        viewUiStatusGet = viewUiStatus.get();
                    }


                    // read view.getUiStatus.get() == 2
                    viewUiStatusTypeInteger2 = ViewDataBinding.safeUnbox(viewUiStatusGet) == 2;
                // Any status other than 2 records 0x100, which makes the next block read the
                // active colour. For example, a null status unboxes to 0, sets 0x100, and the
                // colour then comes from activeColor.
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewUiStatusTypeInteger2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Runs only when the status is not 2, so activeColor is read and registered in slot 4 only
        // while it affects the button.
        if ((dirtyFlags & 0x100L) != 0) {

                if (view != null) {
                    // read view.getActiveColor
                    viewActiveColor = view.getActiveColor();
                }
                updateRegistration(4, viewActiveColor);


                if (viewActiveColor != null) {
                    // read view.getActiveColor.get()
                    viewActiveColorGet = viewActiveColor.get();
                }
        }
        // Status 2 gives btn_yellow, resolved through btnActive's context, and ignores
        // activeColor. Status 1 with activeColor 0xFF00FF00 gives 0xFF00FF00. A null dialog gives
        // 0.
        if ((dirtyFlags & 0xf0L) != 0) {

                // read (view.getUiStatus.get() == 2) ? @color/btn_yellow : view.getActiveColor.get()
                stvReadyForSubmitViewActiveColorInt = ((viewUiStatusTypeInteger2) ? (getColorFromResource(btnActive, R.color.btn_yellow)) : (viewActiveColorGet));
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // Hands the chosen colour int to BindingViewKt.stvSolidColor for btnActive.
            BindingViewKt.stvSolidColor(this.btnActive, stvReadyForSubmitViewActiveColorInt);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Rebinds both click commands through BindingViewKt.onClick; a null dialog passes null
            // commands.
            BindingViewKt.onClick(this.btnActive, viewActiveAction);
            BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActive, viewBtnActiveTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // When isMustUpdate is true, btnInactive is hidden with GONE; when it is false or
            // unset, the button is shown.
            this.btnInactive.setVisibility(viewIsMustUpdateVGONEViewIsMustUpdateVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewVersionContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionNo, viewVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.isMustUpdate
        flag 1 (0x2L): view.getBtnActiveText
        flag 2 (0x4L): view.getVersionContent
        flag 3 (0x8L): view.getVersion
        flag 4 (0x10L): view.getActiveColor
        flag 5 (0x20L): view.getUiStatus
        flag 6 (0x40L): view
        flag 7 (0x80L): null
        flag 8 (0x100L): view.getUiStatus.get() == 2 ? @color/btn_yellow : view.getActiveColor.get()
        flag 9 (0x200L): view.getUiStatus.get() == 2 ? @color/btn_yellow : view.getActiveColor.get()
        flag 10 (0x400L): ViewIsMustUpdate ? View.GONE : View.VISIBLE
        flag 11 (0x800L): ViewIsMustUpdate ? View.GONE : View.VISIBLE
    flag mapping end*/
}
