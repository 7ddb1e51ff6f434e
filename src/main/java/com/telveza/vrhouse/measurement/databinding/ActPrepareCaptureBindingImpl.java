/*
 * Binds the prepare-capture screen's views to a PrepareCaptureActivity and a
 * PrepareCaptureViewModel. Twelve observable fields on the view model drive text, colors,
 * visibility and enabled state. The activity supplies the back, start and direction click
 * commands, and four edit fields write what the user types back into view-model fields. setView,
 * setViewModel, invalidateAll and onFieldChange each only OR a bit into mDirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits, reads only the values
 * whose bits are set, registers listeners on the observables it reads, and pushes the results into
 * the views.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureActivity;
import com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel;
import com.telveza.widget.BindingViewKt;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.action.ParamCommand;

import java.util.Map;

/**
 * Dirty bits 0x1 to 0x800 stand for the twelve view-model observables in slot order 0 to 11,
 * 0x1000 for the activity variable, 0x2000 for the view-model variable and 0x4000 for a full
 * refresh. Higher bits only ever appear in the local copy inside executeBindings.
 */
public class ActPrepareCaptureBindingImpl extends ActPrepareCaptureBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding expression are found through this table and
        // stored in slots 14 to 23 of the bindings array, while slots 0 to 13 hold the views that
        // take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads back, e.g. slot
        // 14 is cast to View and passed as the bar line.
        sViewsWithIds.put(R.id.line_bar, 14);
        sViewsWithIds.put(R.id.tv_house_name, 15);
        sViewsWithIds.put(R.id.line_house_name, 16);
        sViewsWithIds.put(R.id.line_house_id, 17);
        sViewsWithIds.put(R.id.tv_house_door_facing, 18);
        sViewsWithIds.put(R.id.iv_right_door_facing, 19);
        sViewsWithIds.put(R.id.line_house_door_facing, 20);
        sViewsWithIds.put(R.id.cl_property_comments, 21);
        sViewsWithIds.put(R.id.tv_property_comments, 22);
        sViewsWithIds.put(R.id.line_property_comments, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Start button: its solid color and enabled state follow allowClickStart, and a click runs the
     * activity's startAction.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView13;
    /**
     * Clicking this view runs the activity's openDirectionAction; no other state is bound to it.
     */
    @NonNull
    private final android.view.View mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCheckUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on etCheckUser, on every text
        // change. It copies the current text into viewModel.userCheckInput. When either the view
        // model or that field is null, the edit is dropped and the view keeps the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.userCheckInput.get()
            //         is viewModel.userCheckInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckUser);
            // viewModel.userCheckInput
            androidx.databinding.ObservableField<java.lang.String> viewModelUserCheckInput = null;
            // viewModel
            com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userCheckInput != null
            boolean viewModelUserCheckInputJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null check and the later use see the
            // same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserCheckInput = viewModel.getUserCheckInput();

                viewModelUserCheckInputJavaLangObjectNull = (viewModelUserCheckInput) != (null);
                if (viewModelUserCheckInputJavaLangObjectNull) {




                    // Setting the field reaches onFieldChange through slot 2, which marks bit 0x4,
                    // so the next pass sends this value back to etCheckUser through setText.
                    viewModelUserCheckInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etHouseIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path for etHouseId: its text goes into viewModel.idInput, which is
        // watched through slot 3 (bit 0x8). A null view model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.idInput.get()
            //         is viewModel.idInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHouseId);
            // viewModel.idInput
            androidx.databinding.ObservableField<java.lang.String> viewModelIdInput = null;
            // viewModel
            com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idInput != null
            boolean viewModelIdInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdInput = viewModel.getIdInput();

                viewModelIdInputJavaLangObjectNull = (viewModelIdInput) != (null);
                if (viewModelIdInputJavaLangObjectNull) {




                    // The new value also marks bit 0x8, so the next pass re-reads idInput and
                    // calls setText on etHouseId with it.
                    viewModelIdInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etHouseNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for etHouseName into viewModel.nameInput, which is watched through slot 4
        // (bit 0x10). It runs on each text change once executeBindings has installed the watcher
        // during a full refresh.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameInput.get()
            //         is viewModel.nameInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHouseName);
            // viewModel.nameInput
            androidx.databinding.ObservableField<java.lang.String> viewModelNameInput = null;
            // viewModel
            com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameInput != null
            boolean viewModelNameInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNameInput = viewModel.getNameInput();

                viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
                if (viewModelNameInputJavaLangObjectNull) {




                    viewModelNameInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPropertyCommentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for etPropertyComments into viewModel.comments, which is watched through slot
        // 11 (bit 0x800). As with the other three fields, nothing is stored while mViewModel is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.comments.get()
            //         is viewModel.comments.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPropertyComments);
            // viewModel
            com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel viewModel = mViewModel;
            // viewModel.comments
            androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comments != null
            boolean viewModelCommentsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelComments = viewModel.getComments();

                viewModelCommentsJavaLangObjectNull = (viewModelComments) != (null);
                if (viewModelCommentsJavaLangObjectNull) {




                    viewModelComments.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the root view and fills a 24-slot array: slots 0 to 13 hold the views that
     * take bound values, and slots 14 to 23 are filled from sViewsWithIds. The private constructor
     * then hands that array on.
     */
    public ActPrepareCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActPrepareCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable listener slots, one for each onFieldChange case 0 to 11.
        // The following arguments pull views out of the array by slot, and their order must match
        // the superclass constructor's parameters.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telveza.widget.edittext.PasteEditText) bindings[9]
            , (com.telveza.widget.edittext.PasteEditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the array.
        // The three views the superclass does not hold are assigned to this class's own fields in
        // the same pass.
        this.coordinatorLayout.setTag(null);
        this.etCheckUser.setTag(null);
        this.etHouseId.setTag(null);
        this.etHouseName.setTag(null);
        this.etPropertyComments.setTag(null);
        this.lineCheckUser.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.coorchice.library.SuperTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCheckUser.setTag(null);
        this.tvHouseDoorFacingContent.setTag(null);
        this.tvHouseId.setTag(null);
        this.tvIdRemind.setTag(null);
        this.tvUserCheckRemind.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-refresh bit and requests the
        // first rebind. That first executeBindings reads every value and installs the four text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4000 rather than OR-ing it loses nothing, because every mask that
                // executeBindings tests includes 0x4000. A full refresh therefore reaches every
                // view and reinstalls the text watchers.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit, including one set by a field change, has not yet been taken
            // by executeBindings. The check is made under the same lock that guards every write to
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureActivity View) {
        // The activity is stored before the bit is set, so the rebind reads the new one. Bit
        // 0x1000 only matches mask 0x5000, so a new activity re-reads and rebinds just the three
        // click commands and touches no view-model value.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding that variable 11 changed, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel ViewModel) {
        // Bit 0x2000 is part of every view-model mask (0x6xxx). A new or null view model therefore
        // makes the next pass re-read all twelve observables and the commands, and re-register the
        // listener slots, which drops the listeners on the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, and
        // slot n maps to dirty bit 1 << n; for example, slot 7 (doorFacingIndex) sets 0x80. A slot
        // outside 0 to 11 returns false, reporting that the change does not concern this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdRemind((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUserCheckInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAllowClickStart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelUserCheckRemind((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDoorFacingIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCanModify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUserCheckStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelCanBack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdRemind(androidx.databinding.ObservableField<java.lang.String> ViewModelIdRemind, int fieldId) {
        // Only fieldId 0, the id an observable reports when its whole value changes, marks the
        // view dirty. Any other property id returns false and sets no bit. Bit 0x1 refreshes the
        // text of tvIdRemind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdStatus(androidx.databinding.ObservableInt ViewModelIdStatus, int fieldId) {
        // Bit 0x2 recomputes the visibility of tvIdRemind and the text colors of tvIdRemind and
        // tvHouseId.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCheckInput(androidx.databinding.ObservableField<java.lang.String> ViewModelUserCheckInput, int fieldId) {
        // Bit 0x4 pushes userCheckInput back into etCheckUser. It is also the bit the etCheckUser
        // write-back listener causes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdInput(androidx.databinding.ObservableField<java.lang.String> ViewModelIdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInput(androidx.databinding.ObservableField<java.lang.String> ViewModelNameInput, int fieldId) {
        // Bit 0x10 pushes nameInput into etHouseName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowClickStart(androidx.databinding.ObservableBoolean ViewModelAllowClickStart, int fieldId) {
        // Bit 0x20 recomputes the start button's solid color and enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCheckRemind(androidx.databinding.ObservableField<java.lang.String> ViewModelUserCheckRemind, int fieldId) {
        // Bit 0x40 refreshes the text of tvUserCheckRemind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorFacingIndex(androidx.databinding.ObservableInt ViewModelDoorFacingIndex, int fieldId) {
        // Bit 0x80 recomputes the door-facing text, choosing between the direction map and the
        // reminder string.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanModify(androidx.databinding.ObservableBoolean ViewModelCanModify, int fieldId) {
        // Bit 0x100 re-evaluates whether etHouseId and etHouseName are enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCheckStatus(androidx.databinding.ObservableInt ViewModelUserCheckStatus, int fieldId) {
        // Bit 0x200 recomputes the visibility of the four user-check views and the colors of
        // tvCheckUser and tvUserCheckRemind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanBack(androidx.databinding.ObservableBoolean ViewModelCanBack, int fieldId) {
        // Bit 0x400 sets whether the back icon is VISIBLE or INVISIBLE.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.databinding.ObservableField<java.lang.String> ViewModelComments, int fieldId) {
        // Bit 0x800 pushes comments into etPropertyComments.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // rest of this method runs sets fresh bits and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works against one activity and one view
        // model even if a setter runs meanwhile.
        PrepareCaptureActivity view = mView;
        PrepareCaptureViewModel viewModel = mViewModel;
        Command backAction = null;
        Command startAction = null;
        Command openDirectionAction = null;
        String viewModelIdRemindGet = null;
        int viewModelIdStatusVisibility = 0;
        int tvHouseIdTextColor = 0;
        int tvIdRemindTextColor = 0;
        ParamCommand<String> checkValidByName = null;
        ParamCommand<String> checkValidByUser = null;
        ParamCommand<String> checkValidByID = null;
        Command checkUserByNet = null;
        Command checkIDByNet = null;
        String viewModelUserCheckInputGet = null;
        String viewModelIdInputGet = null;
        String viewModelNameInputGet = null;
        boolean viewModelAllowClickStartGet = false;
        int mboundView13SolidColor = 0;
        String viewModelUserCheckRemindGet = null;
        int viewModelDoorFacingIndexGet = 0;
        boolean viewModelDoorFacingIndexLessThanZero = false;
        boolean viewModelCanModifyGet = false;
        int tvUserCheckRemindTextColor = 0;
        int tvCheckUserTextColor = 0;
        int viewModelUserCheckStatusVisibility = 0;
        int viewModelCanBackVisibility = 0;
        String viewModelCommentsGet = null;
        String directionsGet = null;
        String viewModelDoorFacingRemind = null;
        String tvHouseDoorFacingContentText = null;

        // Mask 0x5000 means the activity changed or a full refresh is due. With a null activity
        // the three commands stay null and are still passed on to onClick for the back, start and
        // direction views.
        if ((dirtyFlags & 0x5000L) != 0) {
            if (view != null) {
                // read view.startAction
                startAction = view.getStartAction();
                // read view.openDirectionAction
                openDirectionAction = view.getOpenDirectionAction();
                // read view.backAction
                backAction = view.getBackAction();
            }
        }
        // 0x6fff covers the twelve field bits plus the view-model and full-refresh bits, but not
        // 0x1000. An activity-only change therefore skips all view-model reads.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Each block's mask is its own field bit plus 0x2000 and 0x4000; for example, 0x6001
            // re-reads idRemind when its value changed, when the view model was replaced, or on a
            // full refresh.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<String> viewModelIdRemind = null;
                    if (viewModel != null) {
                        // read viewModel.idRemind
                        viewModelIdRemind = viewModel.getIdRemind();
                    }
                    // Registers this binding on the current idRemind in slot 0, replacing whatever
                    // slot 0 watched before. With a null view model it registers null, so no
                    // listener is left on an old field. The slot number must match onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelIdRemind);


                    if (viewModelIdRemind != null) {
                        // read viewModel.idRemind.get()
                        viewModelIdRemindGet = viewModelIdRemind.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableInt viewModelIdStatus = null;
                    int viewModelIdStatusGet = 0;
                    if (viewModel != null) {
                        // read viewModel.idStatus
                        viewModelIdStatus = viewModel.getIdStatus();
                    }
                    updateRegistration(1, viewModelIdStatus);


                    // A missing idStatus counts as 0. Example: 2 shows tvIdRemind and colors it
                    // and tvHouseId red; 1 shows it green with tvHouseId black; 0 or a negative
                    // value hides it with GONE and keeps the non-red colors.
                    if (viewModelIdStatus != null) {
                        // read viewModel.idStatus.get()
                        viewModelIdStatusGet = viewModelIdStatus.get();
                    }


                        // read (viewModel.idStatus.get()) > (0)
                        boolean viewModelIdStatusGreaterThanZero = (viewModelIdStatusGet) > (0);
                        // read (viewModel.idStatus.get()) == (2)
                        boolean viewModelIdStatusJavaLangInteger = (viewModelIdStatusGet) == (2);
                    if((dirtyFlags & 0x6002L) != 0) {
                        if(viewModelIdStatusGreaterThanZero) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x6002L) != 0) {
                        if(viewModelIdStatusJavaLangInteger) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read viewModel.idStatus.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelIdStatusVisibility = ((viewModelIdStatusGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.idStatus.get() == 2 ? @color/redE02020 : @color/green2BC689
                    tvIdRemindTextColor = ((viewModelIdStatusJavaLangInteger) ? (getColorFromResource(tvIdRemind, R.color.redE02020)) : (getColorFromResource(tvIdRemind, R.color.green2BC689)));
                    // read viewModel.idStatus.get() == 2 ? @color/redE02020 : @color/black111111
                    tvHouseIdTextColor = ((viewModelIdStatusJavaLangInteger) ? (getColorFromResource(tvHouseId, R.color.redE02020)) : (getColorFromResource(tvHouseId, R.color.black111111)));
            }
            // The five commands are plain getters rather than observables, so they are re-read
            // only when the view model is replaced or on a full refresh. A command swapped on the
            // same view model reaches the views only after invalidateAll or setViewModel.
            if ((dirtyFlags & 0x6000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.checkValidByName
                        checkValidByName = viewModel.getCheckValidByName();
                        // read viewModel.checkValidByUser
                        checkValidByUser = viewModel.getCheckValidByUser();
                        // read viewModel.checkUserByNet
                        checkUserByNet = viewModel.getCheckUserByNet();
                        // read viewModel.checkValidByID
                        checkValidByID = viewModel.getCheckValidByID();
                        // read viewModel.checkIDByNet
                        checkIDByNet = viewModel.getCheckIDByNet();
                    }
            }
            // Slot 2 must stay the userCheckInput slot, because the etCheckUser write-back relies
            // on case 2 marking bit 0x4.
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableField<String> viewModelUserCheckInput = null;
                    if (viewModel != null) {
                        // read viewModel.userCheckInput
                        viewModelUserCheckInput = viewModel.getUserCheckInput();
                    }
                    updateRegistration(2, viewModelUserCheckInput);


                    if (viewModelUserCheckInput != null) {
                        // read viewModel.userCheckInput.get()
                        viewModelUserCheckInputGet = viewModelUserCheckInput.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableField<String> viewModelIdInput = null;
                    if (viewModel != null) {
                        // read viewModel.idInput
                        viewModelIdInput = viewModel.getIdInput();
                    }
                    updateRegistration(3, viewModelIdInput);


                    if (viewModelIdInput != null) {
                        // read viewModel.idInput.get()
                        viewModelIdInputGet = viewModelIdInput.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableField<String> viewModelNameInput = null;
                    if (viewModel != null) {
                        // read viewModel.nameInput
                        viewModelNameInput = viewModel.getNameInput();
                    }
                    updateRegistration(4, viewModelNameInput);


                    if (viewModelNameInput != null) {
                        // read viewModel.nameInput.get()
                        viewModelNameInputGet = viewModelNameInput.get();
                    }
            }
            // A missing allowClickStart counts as false. Example: true makes the button btn_green
            // and enabled, and false makes it btn_gray and disabled, so startAction cannot fire
            // from a tap.
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableBoolean viewModelAllowClickStart = null;
                    if (viewModel != null) {
                        // read viewModel.allowClickStart
                        viewModelAllowClickStart = viewModel.getAllowClickStart();
                    }
                    updateRegistration(5, viewModelAllowClickStart);


                    if (viewModelAllowClickStart != null) {
                        // read viewModel.allowClickStart.get()
                        viewModelAllowClickStartGet = viewModelAllowClickStart.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelAllowClickStartGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.allowClickStart.get() ? @color/btn_green : @color/btn_gray
                mboundView13SolidColor = ((viewModelAllowClickStartGet) ? (getColorFromResource(mboundView13, R.color.btn_green)) : (getColorFromResource(mboundView13, R.color.btn_gray)));
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableField<String> viewModelUserCheckRemind = null;
                    if (viewModel != null) {
                        // read viewModel.userCheckRemind
                        viewModelUserCheckRemind = viewModel.getUserCheckRemind();
                    }
                    updateRegistration(6, viewModelUserCheckRemind);


                    if (viewModelUserCheckRemind != null) {
                        // read viewModel.userCheckRemind.get()
                        viewModelUserCheckRemindGet = viewModelUserCheckRemind.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableInt viewModelDoorFacingIndex = null;
                    if (viewModel != null) {
                        // read viewModel.doorFacingIndex
                        viewModelDoorFacingIndex = viewModel.getDoorFacingIndex();
                    }
                    updateRegistration(7, viewModelDoorFacingIndex);


                    // A missing doorFacingIndex counts as 0, which is not negative, so the
                    // direction map is consulted for key 0.
                    if (viewModelDoorFacingIndex != null) {
                        // read viewModel.doorFacingIndex.get()
                        viewModelDoorFacingIndexGet = viewModelDoorFacingIndex.get();
                    }


                        // read viewModel.doorFacingIndex.get() < 0
                        viewModelDoorFacingIndexLessThanZero = (viewModelDoorFacingIndexGet) < (0);
                    // This pair of local bits is read after the block to decide which single
                    // source of door-facing text gets fetched: 0x1000000 when the index is
                    // negative, 0x800000 otherwise.
                    if((dirtyFlags & 0x6080L) != 0) {
                        if(viewModelDoorFacingIndexLessThanZero) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
            }
            // canModify gates editing of the house id and house name fields; a missing observable
            // counts as false, which disables both.
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableBoolean viewModelCanModify = null;
                    if (viewModel != null) {
                        // read viewModel.canModify
                        viewModelCanModify = viewModel.getCanModify();
                    }
                    updateRegistration(8, viewModelCanModify);


                    if (viewModelCanModify != null) {
                        // read viewModel.canModify.get()
                        viewModelCanModifyGet = viewModelCanModify.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableInt viewModelUserCheckStatus = null;
                    int viewModelUserCheckStatusGet = 0;
                    if (viewModel != null) {
                        // read viewModel.userCheckStatus
                        viewModelUserCheckStatus = viewModel.getUserCheckStatus();
                    }
                    updateRegistration(9, viewModelUserCheckStatus);


                    // A missing userCheckStatus counts as 0. Example: 2 shows the four user-check
                    // views with red remind and label colors; 1 shows them with a green remind and
                    // a black label; 0 or a negative value sets all four to GONE.
                    if (viewModelUserCheckStatus != null) {
                        // read viewModel.userCheckStatus.get()
                        viewModelUserCheckStatusGet = viewModelUserCheckStatus.get();
                    }


                    // read viewModel.userCheckStatus.get() == 2
                    boolean viewModelUserCheckStatusJavaLangInteger2 = (viewModelUserCheckStatusGet) == (2);
                    // read viewModel.userCheckStatus.get() > 0
                    boolean viewModelUserCheckStatusGreaterThanZero = (viewModelUserCheckStatusGet) > (0);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelUserCheckStatusJavaLangInteger2) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelUserCheckStatusGreaterThanZero) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewModel.userCheckStatus.get() == 2 ? @color/redE02020 : @color/green2BC689
                tvUserCheckRemindTextColor = ((viewModelUserCheckStatusJavaLangInteger2) ? (getColorFromResource(tvUserCheckRemind, R.color.redE02020)) : (getColorFromResource(tvUserCheckRemind, R.color.green2BC689)));
                // read viewModel.userCheckStatus.get() == 2 ? @color/redE02020 : @color/black111111
                tvCheckUserTextColor = ((viewModelUserCheckStatusJavaLangInteger2) ? (getColorFromResource(tvCheckUser, R.color.redE02020)) : (getColorFromResource(tvCheckUser, R.color.black111111)));
                // read viewModel.userCheckStatus.get() > 0 ? View.VISIBLE : View.GONE
                viewModelUserCheckStatusVisibility = ((viewModelUserCheckStatusGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // canBack uses INVISIBLE rather than GONE, so the hidden back icon keeps its space in
            // the layout. A missing observable counts as false and hides it.
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableBoolean viewModelCanBack = null;
                    boolean viewModelCanBackGet = false;
                    if (viewModel != null) {
                        // read viewModel.canBack
                        viewModelCanBack = viewModel.getCanBack();
                    }
                    updateRegistration(10, viewModelCanBack);


                    if (viewModelCanBack != null) {
                        // read viewModel.canBack.get()
                        viewModelCanBackGet = viewModelCanBack.get();
                    }
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelCanBackGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.canBack.get() ? View.VISIBLE : View.INVISIBLE
                viewModelCanBackVisibility = ((viewModelCanBackGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Slot 11 must stay the comments slot, because the etPropertyComments write-back
            // relies on case 11 marking bit 0x800.
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableField<String> viewModelComments = null;
                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelComments = viewModel.getComments();
                    }
                    updateRegistration(11, viewModelComments);


                    if (viewModelComments != null) {
                        // read viewModel.comments.get()
                        viewModelCommentsGet = viewModelComments.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800000L) != 0) {
                // Bit 0x800000 is set only when doorFacingIndex is 0 or more, so the map is read
                // only in that case. Example: index 3 is boxed to Integer and directionList.get(3)
                // gives the text; a key not in the map, or a null map or view model, leaves the
                // text null.
                Map<Integer, String> viewModelDirectionList = null;
                if (viewModel != null) {
                    // read viewModel.directionList
                    viewModelDirectionList = viewModel.getDirectionList();
                }
                if (viewModelDirectionList != null) {
                    // read viewModel.directionList[viewModel.doorFacingIndex.get()]
                    directionsGet = viewModelDirectionList.get(viewModelDoorFacingIndexGet);
                }
        }
        // Bit 0x1000000 is set only when doorFacingIndex is below 0, so doorFacingRemind is
        // fetched only then. It is a plain getter, so a new value shows only when the index or the
        // view model changes, or on a full refresh.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doorFacingRemind
                    viewModelDoorFacingRemind = viewModel.getDoorFacingRemind();
                }
        }
        // Example: index -1 shows doorFacingRemind, and index 2 shows directionList.get(2). The
        // result is computed whenever bit 0x80, 0x2000 or 0x4000 is set, and the unused branch's
        // value stays null.
        if ((dirtyFlags & 0x6080L) != 0) {
                // read viewModel.doorFacingIndex.get() < 0 ? viewModel.doorFacingRemind : viewModel.directionList[viewModel.doorFacingIndex.get()]
                tvHouseDoorFacingContentText = ((viewModelDoorFacingIndexLessThanZero) ? (viewModelDoorFacingRemind) : (directionsGet));
        }
        // batch finished
        if ((dirtyFlags & 0x6004L) != 0) {

            // Writes userCheckInput into etCheckUser; a null value comes from a missing view model
            // or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckUser, viewModelUserCheckInputGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The label, input, line and remind text of the user-check group share one visibility,
            // so the four show or hide together.
            this.etCheckUser.setVisibility(viewModelUserCheckStatusVisibility);
            this.lineCheckUser.setVisibility(viewModelUserCheckStatusVisibility);
            this.tvCheckUser.setTextColor(tvCheckUserTextColor);
            this.tvCheckUser.setVisibility(viewModelUserCheckStatusVisibility);
            this.tvUserCheckRemind.setVisibility(viewModelUserCheckStatusVisibility);
            this.tvUserCheckRemind.setTextColor(tvUserCheckRemindTextColor);
        }
        if ((dirtyFlags & 0x4000L) != 0) {




            // The watchers are installed only under the full-refresh bit, so they are set once at
            // construction and again on each invalidateAll. Each one calls the matching write-back
            // listener on text change. The before, on and after callbacks are all null, so only
            // the write-back runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHouseId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHouseIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHouseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHouseNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPropertyComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPropertyCommentsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The last argument is the view model's validator for each field, and the two null
            // commands leave the other hooks of editTextCommand unset.
            BindingViewKt.editTextCommand(this.etCheckUser, (ParamCommand) null, (ParamCommand) null, checkValidByUser);
            BindingViewKt.editTextCommand(this.etHouseId, (ParamCommand) null, (ParamCommand) null, checkValidByID);
            BindingViewKt.editTextCommand(this.etHouseName, (ParamCommand) null, (ParamCommand) null, checkValidByName);
            // Tapping a remind text runs the matching network check, checkIDByNet for the id and
            // checkUserByNet for the user. Both commands are null while no view model is set.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvIdRemind, checkIDByNet);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvUserCheckRemind, checkUserByNet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Both house fields share canModify. The check-user and comments fields are not
            // affected by it.
            this.etHouseId.setEnabled(viewModelCanModifyGet);
            this.etHouseName.setEnabled(viewModelCanModifyGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // etHouseId and etHouseName take text from separate bits, so a change to one does not
            // rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHouseId, viewModelIdInputGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHouseName, viewModelNameInputGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPropertyComments, viewModelCommentsGet);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // The back icon, start button and direction view get their click commands from the
            // activity, and only when the activity changes or on a full refresh.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, backAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView13, startAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView7, openDirectionAction);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Only the back icon's visibility follows canBack; its click command keeps coming from
            // the activity.
            this.mboundView1.setVisibility(viewModelCanBackVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Color and enabled state come from the same allowClickStart read, so the button never
            // looks active while disabled, or the reverse.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.stvSolidColor(this.mboundView13, mboundView13SolidColor);
            this.mboundView13.setEnabled(viewModelAllowClickStartGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Text was chosen earlier in the pass from either doorFacingRemind or the direction
            // map, depending on the sign of the index.
            TextViewBindingAdapter.setText(this.tvHouseDoorFacingContent, tvHouseDoorFacingContentText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // tvHouseId only changes color, while tvIdRemind changes color and visibility, all
            // from one idStatus read.
            this.tvHouseId.setTextColor(tvHouseIdTextColor);
            this.tvIdRemind.setTextColor(tvIdRemindTextColor);
            this.tvIdRemind.setVisibility(viewModelIdStatusVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The remind text comes from bit 0x1 and its look from bit 0x2, so message and status
            // can update on separate passes.
            TextViewBindingAdapter.setText(this.tvIdRemind, viewModelIdRemindGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The user-check remind text follows userCheckRemind, and its color and visibility
            // follow userCheckStatus.
            TextViewBindingAdapter.setText(this.tvUserCheckRemind, viewModelUserCheckRemindGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
