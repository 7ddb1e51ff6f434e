/*
 * Keeps the upload screen's views in step with two variables: an activity-typed view that supplies
 * click commands and the success flag, and an upload view model that supplies texts, status values
 * and network state. Setters and observable callbacks only OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and reads only the values whose bit is set. It then re-registers listeners on the
 * observables it read and pushes the results into the views. Flag 12 (0x1000) is set by
 * invalidateAll and is part of every mask, so it forces a full pass. Each onFieldChange case
 * number must match the slot number passed to updateRegistration for the same observable.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class ActUploadPropertyBindingImpl extends ActUploadPropertyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 12 to 15 in the array
        // that mapBindings fills. Slots 0 to 11 belong to the views the constructor clears tags
        // on. The 16 passed to mapBindings must therefore reach past the highest index, 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 12);
        sViewsWithIds.put(R.id.tv_alert, 13);
        sViewsWithIds.put(R.id.iv_upload_done, 14);
        sViewsWithIds.put(R.id.tv_upload_done, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActUploadPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16-entry array. The private
        // constructor casts each entry to a fixed view type, so a layout whose view types no
        // longer match fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActUploadPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable listener slots, ids 0 to 9, that updateRegistration
        // and onFieldChange share. The view arguments follow the slot table: for example btnActive
        // is slot 8, cvUploadSuccess slot 11 and the id-only views slots 12 to 15.
        super(bindingComponent, root, 10
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.telveza.widget.KFProgress) bindings[2]
            , (android.view.View) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Each view found through its binding tag has that tag reset to null once it is stored.
        // The id-only views in slots 12 to 15 were found by id and are not touched.
        this.btnActive.setTag(null);
        this.btnInactive.setTag(null);
        this.cvUploadSuccess.setTag(null);
        this.ivNetShow.setTag(null);
        this.kfpLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvRemindMiddle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full pass, because no view holds bound values until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits collapse into flag 12. Every mask in
                // executeBindings contains flag 12, so the next pass rereads every value and
                // rewrites every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that the field
            // holds until the constructor's invalidateAll narrows it to 0x1000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 11 or 12 to signal that this layout has no such
        // variable. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 11: view, 12: viewModel
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.uploading.UploadingActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.uploading.UploadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.uploading.UploadingActivity View) {
        // The field is written before the flag, so the pass that the flag triggers sees the new
        // object. Flag 10 (0x400) reruns the four command reads and the showSuccessView read,
        // which also moves listener slot 4 to the new object's observable. With null, the getters
        // are skipped: all four commands bind as null and the success panel gets false.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.uploading.UploadingViewModel ViewModel) {
        // Flag 11 (0x800) is in every view-model mask, so a new view model causes all nine of its
        // observables to be reread and slots 0 to 3 and 5 to 9 to be re-registered. With null,
        // each read falls back to null text, false or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. Slot 4 is the view's
        // showSuccessView and every other case belongs to viewModel. Each cast relies on that slot
        // holding the observable type registered for it. An unknown slot returns false and dirties
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasWifi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStartUploading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelActiveText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemindTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewShowSuccessView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRemindMiddleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelInactiveText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelRemindStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelMiddleText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelHasWifi(androidx.databinding.ObservableBoolean ViewModelHasWifi, int fieldId) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveText(androidx.databinding.ObservableField<String> ViewModelActiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemindTitleText(androidx.databinding.ObservableField<String> ViewModelRemindTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The one handler fed by the view rather than viewModel; its bit 0x10 is tested only by the
     * 0x1410 mask in executeBindings.
     */
    private boolean onChangeViewShowSuccessView(androidx.databinding.ObservableBoolean ViewShowSuccessView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemindMiddleText(androidx.databinding.ObservableField<String> ViewModelRemindMiddleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInactiveText(androidx.databinding.ObservableField<String> ViewModelInactiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any write that changes the int marks bit 0x100; the value itself is read later, inside
     * executeBindings, not here.
     */
    private boolean onChangeViewModelRemindStatus(androidx.databinding.ObservableInt ViewModelRemindStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiddleText(androidx.databinding.ObservableField<String> ViewModelMiddleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing under the lock means a change that arrives while this
        // pass runs sets fresh bits in the field. That change is then handled by a later pass
        // instead of being lost. From here on, only the local copy is tested, and bits 13 and up
        // are added only to it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so a concurrent setView or setViewModel cannot mix old and new
        // objects within one pass.
        com.telveza.vrhouse.measurement.feature.uploading.UploadingActivity view = mView;
        com.telveza.vrhouse.measurement.feature.uploading.UploadingViewModel viewModel = mViewModel;
        // These defaults stand in whenever view, viewModel or an observable is null: null commands
        // and texts, false booleans, and 0 for visibilities and network values.
        Command viewClickUploadSuccess = null;
        Command viewActiveAction = null;
        Command viewInactiveAction = null;
        Command viewBackAction = null;
        androidx.databinding.ObservableBoolean viewShowSuccessView = null;
        boolean viewShowSuccessViewGet = false;
        androidx.databinding.ObservableBoolean viewModelHasWifi = null;
        boolean viewModelHasWifiGet = false;
        androidx.databinding.ObservableBoolean viewModelStartUploading = null;
        boolean viewModelStartUploadingGet = false;
        boolean viewModelStartUploadingInv = false;
        int viewModelStartUploadingViewVISIBLEViewGONE = 0;
        int viewModelStartUploadingInvViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelActiveText = null;
        java.lang.String viewModelActiveTextGet = null;
        boolean viewModelActiveTextGetLength0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemindTitleText = null;
        java.lang.String viewModelRemindTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
        java.lang.String viewModelProgressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemindMiddleText = null;
        java.lang.String viewModelRemindMiddleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInactiveText = null;
        java.lang.String viewModelInactiveTextGet = null;
        boolean viewModelInactiveTextGetLength0 = false;
        int viewModelInactiveTextGetLength0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelRemindStatus = null;
        int viewModelRemindStatusGet = 0;
        boolean viewModelRemindStatusInt0 = false;
        boolean viewModelRemindStatusInt2 = false;
        int viewModelRemindStatusInt0ViewVISIBLEViewGONE = 0;
        int viewModelRemindStatusInt2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMiddleText = null;
        java.lang.String viewModelMiddleTextGet = null;
        int viewModelHAS_NET = 0;
        int viewModelNO_NET = 0;
        int viewModelHasWifiGetViewModelHAS_NETViewModelNO_NET = 0;

        // 0x1410 covers a full pass (0x1000), a new view (0x400) and a showSuccessView change
        // (0x10).
        if ((dirtyFlags & 0x1410L) != 0) {

            // The commands come from plain getters with no observable, so they are reread only on
            // a full pass or for a new view; a change to showSuccessView alone skips them.
            if ((dirtyFlags & 0x1400L) != 0) {

                    if (view != null) {
                        // read view.clickUploadSuccess
                        viewClickUploadSuccess = view.getClickUploadSuccess();
                        // read view.activeAction
                        viewActiveAction = view.getActiveAction();
                        // read view.inactiveAction
                        viewInactiveAction = view.getInactiveAction();
                        // read view.backAction
                        viewBackAction = view.getBackAction();
                    }
            }

                if (view != null) {
                    // read view.showSuccessView
                    viewShowSuccessView = view.getShowSuccessView();
                }
                // Points listener slot 4 at whatever observable the current view returns. This
                // runs whenever the outer mask matches, including when the object has not changed.
                updateRegistration(4, viewShowSuccessView);


                if (viewShowSuccessView != null) {
                    // read view.showSuccessView.get()
                    viewShowSuccessViewGet = viewShowSuccessView.get();
                }
        }
        // 0x1befL is every bit from 0 to 12 except 0x10 and 0x400, that is, full, viewModel and
        // the nine view-model observables. Each inner block narrows this to full | viewModel | its
        // own bit; for example, 0x1804 is the mask for activeText.
        if ((dirtyFlags & 0x1befL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWifi
                        viewModelHasWifi = viewModel.getHasWifi();
                    }
                    updateRegistration(0, viewModelHasWifi);


                    if (viewModelHasWifi != null) {
                        // read viewModel.hasWifi.get()
                        viewModelHasWifiGet = viewModelHasWifi.get();
                    }
                // Only one network value is fetched per pass: a true hasWifi adds 0x4000 to the
                // local flags so that the HAS_NET getter runs below, and false adds 0x2000 for
                // NO_NET. The value not chosen stays 0, and the ternary never uses it.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelHasWifiGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startUploading
                        viewModelStartUploading = viewModel.getStartUploading();
                    }
                    updateRegistration(1, viewModelStartUploading);


                    if (viewModelStartUploading != null) {
                        // read viewModel.startUploading.get()
                        viewModelStartUploadingGet = viewModelStartUploading.get();
                    }
                // startUploading drives two opposite visibilities: true gives kfpLoading VISIBLE
                // and ivNetShow GONE, and false gives the reverse. Exactly one of the two is shown
                // in either case.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelStartUploadingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read !viewModel.startUploading.get()
                    viewModelStartUploadingInv = !viewModelStartUploadingGet;
                    // read viewModel.startUploading.get() ? View.VISIBLE : View.GONE
                    viewModelStartUploadingViewVISIBLEViewGONE = ((viewModelStartUploadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelStartUploadingInv) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read !viewModel.startUploading.get() ? View.VISIBLE : View.GONE
                    viewModelStartUploadingInvViewVISIBLEViewGONE = ((viewModelStartUploadingInv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeText
                        viewModelActiveText = viewModel.getActiveText();
                    }
                    updateRegistration(2, viewModelActiveText);


                    // A null string counts as length 0, so both null and "" leave
                    // viewModelActiveTextGetLength0 false, which hides btnActive at the isVisible
                    // call.
                    if (viewModelActiveText != null) {
                        // read viewModel.activeText.get()
                        viewModelActiveTextGet = viewModelActiveText.get();
                    }


                    // read viewModel.activeText.get().length() > 0
                    viewModelActiveTextGetLength0 = ((viewModelActiveTextGet != null) ? (viewModelActiveTextGet.length()) : (0)) > (0);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remindTitleText
                        viewModelRemindTitleText = viewModel.getRemindTitleText();
                    }
                    // Slot 3 follows the current remindTitleText observable; its text goes to
                    // tvTitle, while tvTitle's visibility comes from remindStatus instead.
                    updateRegistration(3, viewModelRemindTitleText);


                    if (viewModelRemindTitleText != null) {
                        // read viewModel.remindTitleText.get()
                        viewModelRemindTitleTextGet = viewModelRemindTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateRegistration(5, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remindMiddleText
                        viewModelRemindMiddleText = viewModel.getRemindMiddleText();
                    }
                    updateRegistration(6, viewModelRemindMiddleText);


                    if (viewModelRemindMiddleText != null) {
                        // read viewModel.remindMiddleText.get()
                        viewModelRemindMiddleTextGet = viewModelRemindMiddleText.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inactiveText
                        viewModelInactiveText = viewModel.getInactiveText();
                    }
                    updateRegistration(7, viewModelInactiveText);


                    if (viewModelInactiveText != null) {
                        // read viewModel.inactiveText.get()
                        viewModelInactiveTextGet = viewModelInactiveText.get();
                    }


                    // read viewModel.inactiveText.get().length() > 0
                    viewModelInactiveTextGetLength0 = ((viewModelInactiveTextGet != null) ? (viewModelInactiveTextGet.length()) : (0)) > (0);
                // Same null-as-empty rule as activeText, but the result becomes an explicit
                // VISIBLE or GONE for btnInactive rather than a boolean.
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelInactiveTextGetLength0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.inactiveText.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelInactiveTextGetLength0ViewVISIBLEViewGONE = ((viewModelInactiveTextGetLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remindStatus
                        viewModelRemindStatus = viewModel.getRemindStatus();
                    }
                    updateRegistration(8, viewModelRemindStatus);


                    if (viewModelRemindStatus != null) {
                        // read viewModel.remindStatus.get()
                        viewModelRemindStatusGet = viewModelRemindStatus.get();
                    }


                    // read viewModel.remindStatus.get() > 0
                    viewModelRemindStatusInt0 = (viewModelRemindStatusGet) > (0);
                    // read viewModel.remindStatus.get() < 2
                    viewModelRemindStatusInt2 = (viewModelRemindStatusGet) < (2);
                // Two independent tests on remindStatus: > 0 shows mboundView4, and < 2 shows
                // tvTitle. So 0 hides the container and shows the title, 1 shows both, and 2 or
                // more shows the container and hides the title. A negative value behaves like 0.
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelRemindStatusInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelRemindStatusInt2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.remindStatus.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelRemindStatusInt0ViewVISIBLEViewGONE = ((viewModelRemindStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.remindStatus.get() < 2 ? View.VISIBLE : View.GONE
                    viewModelRemindStatusInt2ViewVISIBLEViewGONE = ((viewModelRemindStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.middleText
                        viewModelMiddleText = viewModel.getMiddleText();
                    }
                    updateRegistration(9, viewModelMiddleText);


                    if (viewModelMiddleText != null) {
                        // read viewModel.middleText.get()
                        viewModelMiddleTextGet = viewModelMiddleText.get();
                    }
            }
        }
        // Runs only when the hasWifi branch above added 0x4000 in this same pass, so the getter is
        // not called when hasWifi is false or unchanged.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.HAS_NET
                    viewModelHAS_NET = viewModel.getHAS_NET();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.NO_NET
                    viewModelNO_NET = viewModel.getNO_NET();
                }
        }

        // Example: if hasWifi is true, then HAS_NET was read and NO_NET stayed 0, so the result is
        // HAS_NET. This value goes unchanged to setImageSrc on ivNetShow.
        if ((dirtyFlags & 0x1801L) != 0) {

                // read viewModel.hasWifi.get() ? viewModel.HAS_NET : viewModel.NO_NET
                viewModelHasWifiGetViewModelHAS_NETViewModelNO_NET = ((viewModelHasWifiGet) ? (viewModelHAS_NET) : (viewModelNO_NET));
        }
        // An update to activeText sets both the text and, through isVisible, whether btnActive
        // appears; null text sets no label and hides the button.
        if ((dirtyFlags & 0x1804L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActive, viewModelActiveTextGet);
                BindingViewKt.isVisible(this.btnActive, viewModelActiveTextGetLength0);
        }
        // Click commands are rebound only on a full pass or for a new view. btnActive,
        // btnInactive, the success card and the back image mboundView9 each get the matching
        // command from view.
        if ((dirtyFlags & 0x1400L) != 0) {

                BindingViewKt.onClick(this.btnActive, viewActiveAction);
                BindingViewKt.onClick(this.btnInactive, viewInactiveAction);
                BindingViewKt.onClick(this.cvUploadSuccess, viewClickUploadSuccess);
                BindingViewKt.onClick(this.mboundView9, viewBackAction);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInactive, viewModelInactiveTextGet);
                // btnInactive is hidden whenever its text is null or empty, so clearing
                // inactiveText is enough to remove the button.
                this.btnInactive.setVisibility(viewModelInactiveTextGetLength0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                // ivNetShow shows only while no upload is running; the image it shows is chosen
                // separately, by hasWifi, at setImageSrc.
                this.ivNetShow.setVisibility(viewModelStartUploadingInvViewVISIBLEViewGONE);
                this.kfpLoading.setVisibility(viewModelStartUploadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                BindingViewKt.setImageSrc(this.ivNetShow, viewModelHasWifiGetViewModelHAS_NETViewModelNO_NET);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                // progressText reaches kfpLoading as a String through a setProgress adapter;
                // kfpLoading itself is visible only while startUploading is true.
                com.telveza.vrhouse.measurement.base.BindingViewKt.setProgress(this.kfpLoading, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

                // The success panel follows view.showSuccessView and is hidden whenever view or
                // that observable is null.
                BindingViewKt.isVisible(this.mboundView10, viewShowSuccessViewGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                this.mboundView4.setVisibility(viewModelRemindStatusInt0ViewVISIBLEViewGONE);
                this.tvTitle.setVisibility(viewModelRemindStatusInt2ViewVISIBLEViewGONE);
        }
        // Only the full-pass bit leads here, so the null Command goes to mboundView4's onClick
        // adapter once per invalidateAll and never on partial passes.
        if ((dirtyFlags & 0x1000L) != 0) {

                BindingViewKt.onClick(this.mboundView4, (Command) null);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddle, viewModelMiddleTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                // remindMiddleText goes to tvRemindMiddle through a showText adapter with a null
                // second argument.
                com.telveza.widget.BindingViewKt.showText(this.tvRemindMiddle, viewModelRemindMiddleTextGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                // Only the title text is set here; tvTitle's visibility is set at the remindStatus
                // block above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelRemindTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasWifi
        flag 1 (0x2L): viewModel.startUploading
        flag 2 (0x4L): viewModel.activeText
        flag 3 (0x8L): viewModel.remindTitleText
        flag 4 (0x10L): view.showSuccessView
        flag 5 (0x20L): viewModel.progressText
        flag 6 (0x40L): viewModel.remindMiddleText
        flag 7 (0x80L): viewModel.inactiveText
        flag 8 (0x100L): viewModel.remindStatus
        flag 9 (0x200L): viewModel.middleText
        flag 10 (0x400L): view
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.hasWifi.get() ? viewModel.HAS_NET : viewModel.NO_NET
        flag 14 (0x4000L): viewModel.hasWifi.get() ? viewModel.HAS_NET : viewModel.NO_NET
        flag 15 (0x8000L): !viewModel.startUploading.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): !viewModel.startUploading.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.startUploading.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.startUploading.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.remindStatus.get() < 2 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.remindStatus.get() < 2 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.inactiveText.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.inactiveText.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.remindStatus.get() > 0 ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.remindStatus.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
