/*
 * Binds the AiJia pre-check layout to an activity, the view variable, which supplies three click
 * commands. It also binds a PreCheckViewModel whose uri feeds the video view and whose integer
 * uiStatus sets visibility. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-reads the sources
 * whose bits are set, re-registers the observables it reads and applies the results. Bits 0 and 1
 * are uri and uiStatus, bit 2 the activity, bit 3 the view model and bit 4 the full refresh the
 * constructor requests.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPreCheckActivity;
import com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class ActPrecheckAijiaBindingImpl extends ActPrecheckAijiaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 11 hold views that have ids but no binding expressions; slots 0 to 7 are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_bar, 8);
        sViewsWithIds.put(R.id.tv_bar_title, 9);
        sViewsWithIds.put(R.id.view_middle, 10);
        sViewsWithIds.put(R.id.iv_show, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActPrecheckAijiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree under root into 12 slots once; the private constructor casts each slot to
        // its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActPrecheckAijiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots for uri (0) and uiStatus (1); a cast that does not match its
        // slot's view throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.VideoView) bindings[4]
            );
        this.btnNext.setTag(null);
        this.ivExit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAlert.setTag(null);
        this.tvContent.setTag(null);
        this.vvContainer.setTag(null);
        this.vvShow.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the first pass, which binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) lies in every mask executeBindings tests, so this alone forces a
                // complete pass.
                mDirtyFlags = 0x10L;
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
        // Ids 11 and 12 pick the view and viewModel variables; other ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPreCheckActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPreCheckActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 2 (0x4) is only in mask 0x14, so a new activity re-reads and re-attaches the
            // three click commands and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) lies in 0x19 and 0x1a, so a new view model re-reads both uri and
            // uiStatus.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is uri and slot 1 uiStatus, matching the updateRegistration calls; returning true
        // schedules a rebind, unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUri(androidx.databinding.ObservableField<java.lang.String> ViewModelUri, int fieldId) {
        // Only fieldId 0, reported when the observable's value is set, marks the flag; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(androidx.databinding.ObservableInt ViewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears under the setters' lock so a change during this pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUriGet = null;
        // A missing view model or uiStatus leaves this at 0, which is below both 5 and 6, so all
        // three status-driven views show.
        int viewModelUiStatusGet = 0;
        boolean viewModelUiStatusLessThan6 = false;
        boolean viewModelUiStatusLessThan5 = false;
        int viewModelUiStatusLessThan6Visibility = 0;
        int viewModelUiStatusLessThan5Visibility = 0;
        AiJiaPreCheckActivity view = mView;
        PreCheckViewModel viewModel = mViewModel;
        Command viewNextAction = null;
        Command viewExitAction = null;
        ObservableField<String> viewModelUri = null;
        Command viewSkipAction = null;
        ObservableInt viewModelUiStatus = null;

        if ((dirtyFlags & 0x14L) != 0) {
                if (view != null) {
                    // read view.nextAction
                    viewNextAction = view.getNextAction();
                    // read view.exitAction
                    viewExitAction = view.getExitAction();
                    // read view.skipAction
                    viewSkipAction = view.getSkipAction();
                }
        }
        // 0x1b covers uri, uiStatus, view model and full refresh; the inner tests narrow to 0x19
        // for uri and 0x1a for uiStatus.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uri
                    viewModelUri = viewModel.getUri();
                }
                // Moves the slot-0 listener to the uri observable just read, or drops it when
                // null.
                updateRegistration(0, viewModelUri);
                if (viewModelUri != null) {
                    // read viewModel.uri.get()
                    viewModelUriGet = viewModelUri.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiStatus
                    viewModelUiStatus = viewModel.getUiStatus();
                }
                updateRegistration(1, viewModelUiStatus);
                if (viewModelUiStatus != null) {
                    // read viewModel.uiStatus.get()
                    viewModelUiStatusGet = viewModelUiStatus.get();
                }
                // Example: uiStatus 5 gives true for < 6 and false for < 5, so tvAlert and
                // vvContainer are VISIBLE while tvContent is GONE; at 6 or more all three are
                // GONE.
                viewModelUiStatusLessThan6 = viewModelUiStatusGet < 6;
                viewModelUiStatusLessThan5 = viewModelUiStatusGet < 5;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelUiStatusLessThan6) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelUiStatusLessThan5) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                viewModelUiStatusLessThan6Visibility = viewModelUiStatusLessThan6 ? View.VISIBLE : View.GONE;
                viewModelUiStatusLessThan5Visibility = viewModelUiStatusLessThan5 ? View.VISIBLE : View.GONE;
            }
        }
        // Each apply test repeats the mask of its read, so only views whose inputs were re-read
        // are written.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingViewKt.onClick(this.btnNext, viewNextAction);
            BindingViewKt.onClick(this.ivExit, viewExitAction);
            BindingViewKt.onClick(this.mboundView2, viewSkipAction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // tvAlert and vvContainer share the < 6 result, and tvContent alone uses < 5.
            this.tvAlert.setVisibility(viewModelUiStatusLessThan6Visibility);
            this.tvContent.setVisibility(viewModelUiStatusLessThan5Visibility);
            this.vvContainer.setVisibility(viewModelUiStatusLessThan6Visibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the uri string, or null when the view model or uri is missing, to
            // setUpdateVideoURI from the app's base package.
            com.telveza.vrhouse.measurement.base.BindingViewKt.setUpdateVideoURI(this.vvShow, viewModelUriGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uri
        flag 1 (0x2L): viewModel.uiStatus
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.uiStatus.get() < 6) ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): (viewModel.uiStatus.get() < 6) ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): (viewModel.uiStatus.get() < 5) ? View.VISIBLE : View.GONE == false
        flag 8 (0x100L): (viewModel.uiStatus.get() < 5) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
