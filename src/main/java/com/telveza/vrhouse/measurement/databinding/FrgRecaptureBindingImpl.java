/*
 * Binds the recapture screen's layout to a ReCaptureFragment and a ReCaptureViewModel, turning
 * view-model observables into click handlers, card styling and visibility. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and re-reads just the sources whose masks match, re-registering listeners on the four
 * observables as it goes. The fragment supplies the back, remind and next Command actions, while
 * the view model's allowClickNext decides whether the next card is clickable and whether it gets
 * the next action at all. Every read and write of mDirtyFlags goes through synchronized(this).
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.action.Command;

public class FrgRecaptureBindingImpl extends FrgRecaptureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 to 7, after the tagged
        // views in slots 0 to 4; the array size of 8 passed by the public constructor must cover
        // every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vr_container, 5);
        sViewsWithIds.put(R.id.line_bar, 6);
        sViewsWithIds.put(R.id.recapture_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView backView;

    public FrgRecaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, which the private
        // constructor then casts slot by slot to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgRecaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can listen to, matching the
        // localFieldId values 0 to 3 used by updateRegistration and onFieldChange; the slot order
        // here must match the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.btnRemind.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.cvLogin.setTag(null);
        // The back ImageView has a binding expression but no public field in the base class, so
        // this class keeps it from slot 1.
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        this.recaptureRemindLl.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask tested in
                // executeBindings contains 0x40, so every section runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the field to 0 when
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 12 select the view and viewModel variables; the casts throw
        // ClassCastException for an object of another type, while null passes through and clears
        // the variable.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureViewModel) variable);
        }
        else {
            // Unknown ids leave all state unchanged and only report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureFragment View) {
        // The field is written before the flag, so the next executeBindings pass reads the new
        // fragment; bit 0x10 then refreshes the back, remind and next actions.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureViewModel ViewModel) {
        // 0x20 is part of every view-model mask (0x71, 0x64, 0x6a, 0x61), so a new view model
        // re-reads and re-registers all four observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // allowClickNext, 1 nextElevation, 2 showRemind, 3 nextBackgroundColor; the change counts
        // only when the handler returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllowClickNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNextElevation((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelShowRemind((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNextBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllowClickNext(androidx.databinding.ObservableBoolean ViewModelAllowClickNext, int fieldId) {
        // Only fieldId 0 marks the observable dirty; any other property id returns false, so no
        // rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextElevation(androidx.databinding.ObservableFloat ViewModelNextElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRemind(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextBackgroundColor(androidx.databinding.ObservableInt ViewModelNextBackgroundColor, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter or observable change that
            // arrives during this pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelAllowClickNextGet = false;
        boolean ViewModelShowRemindGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRemind = null;
        androidx.databinding.ObservableInt ViewModelNextBackgroundColor = null;
        com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureFragment View = mView;
        int ViewModelNextBackgroundColorGet = 0;
        float ViewModelNextElevationGet = 0f;
        androidx.databinding.ObservableFloat ViewModelNextElevation = null;
        Command ViewModelAllowClickNextViewNextAction = null;
        Command ViewNextAction = null;
        Command ViewModelViewBackAction = null;
        Command ViewModelViewRemindAction = null;
        com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelAllowClickNext = null;

        // Mask 0x71 (allowClickNext, view, viewModel, invalidate all) includes the view bit
        // because the card's click wiring depends on both the fragment and this boolean.
        if ((dirtyFlags & 0x71L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.allowClickNext
                    ViewModelAllowClickNext = ViewModel.getAllowClickNext();
                }
                // Slot 0 is re-registered on every pass through here, so onFieldChange follows the
                // observable of whichever view model is current.
                updateRegistration(0, ViewModelAllowClickNext);


                if (ViewModelAllowClickNext != null) {
                    // read ViewModel.allowClickNext.get()
                    ViewModelAllowClickNextGet = ViewModelAllowClickNext.get();
                }
            // The result is recorded as local-only bits: 0x100 when true lets the fragment's next
            // action be read below, 0x80 when false leaves it null; these bits never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x71L) != 0) {
                if(ViewModelAllowClickNextGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.showRemind
                    ViewModelShowRemind = ViewModel.getShowRemind();
                }
                updateRegistration(2, ViewModelShowRemind);


                // safeUnbox maps a null Boolean to false, so an unset showRemind hides the remind
                // row.
                if (ViewModelShowRemind != null) {
                    // read ViewModel.showRemind.get()
                    ViewModelShowRemindGet = ViewDataBinding.safeUnbox(ViewModelShowRemind.get());
                }
        }
        // Elevation and background color share mask 0x6a, so a change to either re-reads both,
        // because setCardView takes the pair together.
        if ((dirtyFlags & 0x6aL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.nextElevation
                    ViewModelNextElevation = ViewModel.getNextElevation();
                    // read ViewModel.nextBackgroundColor
                    ViewModelNextBackgroundColor = ViewModel.getNextBackgroundColor();
                }
                updateRegistration(1, ViewModelNextElevation);
                updateRegistration(3, ViewModelNextBackgroundColor);


                if (ViewModelNextElevation != null) {
                    // read ViewModel.nextElevation.get()
                    ViewModelNextElevationGet = ViewModelNextElevation.get();
                }
                if (ViewModelNextBackgroundColor != null) {
                    // read ViewModel.nextBackgroundColor.get()
                    ViewModelNextBackgroundColorGet = ViewModelNextBackgroundColor.get();
                }
        }
            // read View::getBackAction
            ViewModelViewBackAction = (((dirtyFlags & 0x50L) != 0) && View != null) ? View.getBackAction() : null;
            // read View::getRemindAction
            ViewModelViewRemindAction = (((dirtyFlags & 0x50L) != 0) && View != null) ? View.getRemindAction() : null;
            // read View::getNextAction
            ViewNextAction = (((dirtyFlags & 0x100L) != 0) && View != null) ? View.getNextAction() : null;
        // With allowClickNext false the card gets a null action; for example, a null view model
        // leaves the read at false, sets 0x80, and ViewNextAction stays null because 0x100 is
        // unset.
        if ((dirtyFlags & 0x71L) != 0) {
            // read ((ViewModel.allowClickNext.get()) ? (View::getNextAction()) : (null))
            ViewModelAllowClickNextViewNextAction = ((ViewModelAllowClickNextGet) ? (ViewNextAction) : (null));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Remind and back handlers depend only on the fragment, so they are rebound only for
            // the view or invalidate-all bits.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.btnRemind, ViewModelViewRemindAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.backView, ViewModelViewBackAction);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Clickability follows allowClickNext directly, so a false value disables taps on the
            // card alongside the null click action applied below.
            this.cvLogin.setClickable(ViewModelAllowClickNextGet);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.cvLogin, ViewModelAllowClickNextViewNextAction);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            com.telveza.widget.BindingViewKt.setCardView(this.cvLogin, ViewModelNextBackgroundColorGet, ViewModelNextElevationGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.recaptureRemindLl, ViewModelShowRemindGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allowClickNext
        flag 1 (0x2L): viewModel.nextElevation
        flag 2 (0x4L): viewModel.showRemind
        flag 3 (0x8L): viewModel.nextBackgroundColor
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.allowClickNext.get() is false
        flag 8 (0x100L): viewModel.allowClickNext.get() is true
    flag mapping end*/
}
