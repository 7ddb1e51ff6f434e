/*
 * Keeps the multi-upload screen's views in step with an activity, bound as the view variable, and
 * with a view model. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and re-reads just the
 * sources whose bits are set. It then re-registers the observables it read and pushes the values
 * into click handlers, visibility, progress and text. Bits 0 to 3 stand for the four observed
 * fields, bit 4 for the activity, bit 5 for the view model and bit 6 for a full refresh, which the
 * constructor requests so the first pass binds every view.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.uploading.MultiUploadActivity;
import com.telveza.vrhouse.measurement.feature.uploading.MultiUploadViewModel;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class ActMultiUploadBindingImpl extends ActMultiUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slots, 7 to 11,
        // in the bindings array; slots 0 to 6 go to the views mapBindings finds by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 7);
        sViewsWithIds.put(R.id.iv_upload_done, 8);
        sViewsWithIds.put(R.id.tv_upload_done, 9);
        sViewsWithIds.put(R.id.multi_upload_state, 10);
        sViewsWithIds.put(R.id.rv_multi_upload_result, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ActMultiUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array of 12 views, one
        // per slot, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActMultiUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the table of observable registrations, matching local field ids 0 to 3 used
        // by updateRegistration and onFieldChange; each cast must match the view type at that slot
        // or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.telveza.widget.KFProgress) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Binding tags were only needed to find the views, so they are cleared; setRootTag then
        // records this binding on the root view.
        this.cvUploadSuccess.setTag(null);
        this.kfpLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMiddle.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first executeBindings sees all views
        // ready and binds each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 6 (0x40) is part of every mask tested in
                // executeBindings, so this single bit makes the next pass re-read and re-apply
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change is waiting for executeBindings, including right after
        // construction.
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
        // Ids 11 and 12 select the view and viewModel variables; any other id leaves both
        // untouched and returns false, and a value of the wrong type throws ClassCastException in
        // the cast.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.uploading.MultiUploadActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.uploading.MultiUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.uploading.MultiUploadActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 4 (0x10) falls in masks 0x51 and 0x50, so a new activity re-reads its two click
            // commands and its showSuccessView observable, and nothing tied to the view model.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners on this binding that variable 11 changed; requestRebind
        // then schedules executeBindings instead of binding at once, so several setter calls merge
        // into one pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.uploading.MultiUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) falls in masks 0x62, 0x64 and 0x68, so a new view model re-reads
            // startUploading, progressText and middleText but leaves the activity's commands
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings: 0
        // showSuccessView, 1 startUploading, 2 progressText, 3 middleText. Returning true tells
        // the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShowSuccessView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStartUploading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMiddleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShowSuccessView(androidx.databinding.ObservableBoolean ViewShowSuccessView, int fieldId) {
        // fieldId 0 is what these observables report when their value is set; any other id changes
        // nothing and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartUploading(androidx.databinding.ObservableBoolean ViewModelStartUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 is picked up by masks 0x6e and 0x62, refreshing the loading widgets'
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 is picked up by masks 0x6e and 0x64, refreshing the progress value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiddleText(androidx.databinding.ObservableField<java.lang.String> ViewModelMiddleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 is picked up by masks 0x6e and 0x68, refreshing tvMiddle's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets applied when the activity, view model or observable is
        // null, so views are hidden and text is empty rather than the pass failing.
        boolean viewShowSuccessViewGet = false;
        boolean viewModelStartUploadingGet = false;
        String viewModelProgressTextGet = null;
        String viewModelMiddleTextGet = null;
        MultiUploadActivity view = mView;
        MultiUploadViewModel viewModel = mViewModel;
        Command viewBackAction = null;
        Command viewClickUploadSuccess = null;
        ObservableBoolean viewShowSuccessView = null;
        ObservableField<String> viewModelProgressText = null;
        ObservableField<String> viewModelMiddleText = null;
        ObservableBoolean viewModelStartUploading = null;

        // 0x51 = showSuccessView (0x1) | view (0x10) | full refresh (0x40). Example: only
        // showSuccessView changed, so dirtyFlags is 0x1; this block runs but the 0x50 test fails,
        // leaving the commands unread, and below only mboundView4's visibility is reapplied.
        if ((dirtyFlags & 0x51L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (view != null) {
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                    // read view.clickUploadSuccess
                    viewClickUploadSuccess = view.getClickUploadSuccess();
                }
            }
            if (view != null) {
                // read view.showSuccessView
                viewShowSuccessView = view.getShowSuccessView();
            }
            // Moves the slot-0 listener onto the observable just read, or drops it when null, so
            // changes to an observable the activity no longer returns stop marking bit 0.
            updateRegistration(0, viewShowSuccessView);
            if (viewShowSuccessView != null) {
                viewShowSuccessViewGet = viewShowSuccessView.get();
            }
        }
        // 0x6e covers bits 1, 2, 3, 5 and 6; each inner test narrows to one field plus the view
        // model and full-refresh bits, e.g. 0x64 = progressText | viewModel | full refresh.
        if ((dirtyFlags & 0x6eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startUploading
                    viewModelStartUploading = viewModel.getStartUploading();
                }
                updateRegistration(1, viewModelStartUploading);
                if (viewModelStartUploading != null) {
                    viewModelStartUploadingGet = viewModelStartUploading.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateRegistration(2, viewModelProgressText);
                if (viewModelProgressText != null) {
                    viewModelProgressTextGet = viewModelProgressText.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.middleText
                    viewModelMiddleText = viewModel.getMiddleText();
                }
                updateRegistration(3, viewModelMiddleText);
                if (viewModelMiddleText != null) {
                    viewModelMiddleTextGet = viewModelMiddleText.get();
                }
            }
        }

        // Each apply test uses the same mask as the read that produced its value, so a view is
        // only written when its inputs were just re-read and unread defaults never overwrite it.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingViewKt.onClick(this.cvUploadSuccess, viewClickUploadSuccess);
            BindingViewKt.onClick(this.mboundView3, viewBackAction);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // One flag drives both the progress widget and mboundView6, so they appear and
            // disappear together.
            BindingViewKt.isVisible(this.kfpLoading, viewModelStartUploadingGet);
            BindingViewKt.isVisible(this.mboundView6, viewModelStartUploadingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The progress string goes to setProgress from the app's base package; when
            // progressText or the view model is null it receives null.
            com.telveza.vrhouse.measurement.base.BindingViewKt.setProgress(this.kfpLoading, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Shares mask 0x51 with the read of showSuccessView, so a new activity or a set on
            // that observable both refresh this container's visibility.
            BindingViewKt.isVisible(this.mboundView4, viewShowSuccessViewGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // middleText drives tvMiddle; a null view model or field passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddle, viewModelMiddleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.showSuccessView
        flag 1 (0x2L): viewModel.startUploading
        flag 2 (0x4L): viewModel.progressText
        flag 3 (0x8L): viewModel.middleText
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
