/*
 * Keeps a property-info form in step with an AJPropertyInfoViewModel and an
 * AJPropertyInfoFragment. Each change to one of thirteen registered observables, or a new view or
 * viewModel, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only the
 * values whose bits are set and pushes text, visibility, enabled state and click commands onto the
 * views. Text typed into the three edit fields flows back through inverse listeners, which write
 * into the matching viewModel ObservableField. After its initial value, every access to the flag
 * word goes through synchronized(this), and the constructor's invalidateAll makes the first pass
 * bind every view.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

/**
 * Binds views found by mapBindings to values and commands of the fragment and viewModel, tracking
 * pending work as bits in one long. Bits 0x1–0x1000 are the observable slots 0–12, 0x2000 is the
 * view, 0x4000 the viewModel, 0x8000 a full refresh, and higher bits are set only inside a binding
 * pass.
 */
public class FrgAijiaHouseinfoBindingImpl extends FrgAijiaHouseinfoBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and walks only this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 18–27 of the bindings array to views that carry an id but no binding expression.
     * Slots 0–17 hold the bound views, which are the ones whose tags the constructor clears, so
     * together they fill the 28 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs a view id with a fixed slot, so changing a slot number here means
        // changing the matching cast index in the private constructor as well.
        sViewsWithIds.put(R.id.line_bar, 18);
        sViewsWithIds.put(R.id.tv_property_type, 19);
        sViewsWithIds.put(R.id.line_property_type, 20);
        sViewsWithIds.put(R.id.tv_house_id, 21);
        sViewsWithIds.put(R.id.line_house_id, 22);
        sViewsWithIds.put(R.id.tv_house_door_facing, 23);
        sViewsWithIds.put(R.id.iv_right_door_facing, 24);
        sViewsWithIds.put(R.id.line_house_door_facing, 25);
        sViewsWithIds.put(R.id.tv_comment, 26);
        sViewsWithIds.put(R.id.line_comment, 27);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final com.telveza.widget.btn.CardButton mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etComment's text changes once the watcher from the first binding pass is in
        // place. It copies the current text into viewModel.getCommentInput() and does nothing when
        // either the viewModel or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCommentInput() get
            //         is viewModel.getCommentInput().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCommentInput() != null
            boolean viewModelCommentInputJavaLangObjectNull = false;
            // viewModel
            com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel viewModel = mViewModel;
            // viewModel.getCommentInput()
            androidx.databinding.ObservableField<java.lang.String> viewModelCommentInput = null;



            // With no viewModel bound, the typed text is dropped and not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The field is fetched at each callback instead of being cached, so a viewModel
                // set later is used without reinstalling the watcher.
                viewModelCommentInput = viewModel.getCommentInput();

                viewModelCommentInputJavaLangObjectNull = (viewModelCommentInput) != (null);
                if (viewModelCommentInputJavaLangObjectNull) {




                    // The binding is registered on this observable as slot 9, so the change sets
                    // bit 0x200 and the next pass sends the same value back to etComment through
                    // setText.
                    viewModelCommentInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the comment listener, here from etHouseId into getIdInput(). That
     * observable is registered as slot 7, so a write marks bit 0x80.
     */
    private androidx.databinding.InverseBindingListener etHouseIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getIdInput() get
            //         is viewModel.getIdInput().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHouseId);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getIdInput() != null
            boolean viewModelIdInputJavaLangObjectNull = false;
            // viewModel
            com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel viewModel = mViewModel;
            // viewModel.getIdInput()
            androidx.databinding.ObservableField<java.lang.String> viewModelIdInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdInput = viewModel.getIdInput();

                viewModelIdInputJavaLangObjectNull = (viewModelIdInput) != (null);
                if (viewModelIdInputJavaLangObjectNull) {




                    // Null text from the EditText is stored as null, and the next pass binds that
                    // null back to the field.
                    viewModelIdInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPropertyNewId into getNewIDInput(), registered as slot 0 with bit 0x1.
     * Although this field and etHouseId share one check command in executeBindings, each keeps its
     * own text observable.
     */
    private androidx.databinding.InverseBindingListener etPropertyNewIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewIDInput() get
            //         is viewModel.getNewIDInput().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPropertyNewId);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNewIDInput()
            androidx.databinding.ObservableField<java.lang.String> viewModelNewIDInput = null;
            // viewModel
            com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel viewModel = mViewModel;
            // viewModel.getNewIDInput() != null
            boolean viewModelNewIDInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewIDInput = viewModel.getNewIDInput();

                viewModelNewIDInputJavaLangObjectNull = (viewModelNewIDInput) != (null);
                if (viewModelNewIDInputJavaLangObjectNull) {




                    viewModelNewIDInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Guard By variable
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and returns 28 views, indexed by the layout's binding tags and by
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public FrgAijiaHouseinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FrgAijiaHouseinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed up is the count of local observable slots (0–12) that onFieldChange
        // dispatches. Each cast picks a fixed array index, so the index must match the slot the
        // layout gave that view, or the cast fails at run time.
        super(bindingComponent, root, 13
            , (com.telveza.widget.btn.CardButton) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used on all eighteen bound views (slots 0–17),
        // leaving each view's tag free for other use.
        this.cbCheckID.setTag(null);
        this.clPropertyInfo.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.etComment.setTag(null);
        this.etHouseId.setTag(null);
        this.etPropertyNewId.setTag(null);
        this.linePropertyNewId.setTag(null);
        // These four bound views have no field in the base class, so they are pulled from the
        // array here, each keeping its fixed slot: 1, 16, 2 and 4.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.telveza.widget.btn.CardButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.propertyInfoArea.setTag(null);
        this.propertyInfoFloor.setTag(null);
        this.propertyInfoName.setTag(null);
        this.propertyInfoPlan.setTag(null);
        this.tvHouseDoorFacingContent.setTag(null);
        this.tvPropertyNewId.setTag(null);
        this.tvPropertyTypeContent.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings runs every block, including the
        // one that installs the three text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag word to 0x8000. Every mask tested in executeBindings except
     * the pass-local bits above 0xffff contains 0x8000, so one pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only schedules executeBindings; nothing is written to the views during this call.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including straight after construction, because
     * invalidateAll leaves 0x8000 in place until a pass runs.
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
     * Only variable ids 11 (the fragment) and 12 (the viewModel) are accepted. Any other id
     * returns false and stores nothing. A value of the wrong class throws ClassCastException from
     * the cast before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x2000. That bit reaches the back command (mask 0xa000) and
     * the allowModify-gated open commands (mask 0xe800), but no viewModel read.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies with the same id 11 that setVariable uses for this variable, then asks for a
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000, which every viewModel-reading mask contains. A new viewModel therefore
     * rereads every field and moves each registration slot to the new observables through
     * updateRegistration.
     */
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration in executeBindings, and each case maps that slot to one bit, from 0x1 for
     * slot 0 up to 0x1000 for slot 12. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewIDInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPropertyInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTypeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDoorFacingIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPlanInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAreaInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelChangeIDClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIdInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFloorInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCommentInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelChangeSaveClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelAllowModify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelNameInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the observable's whole value, marks the bit and returns true;
     * any other property id is ignored. Each handler below has this shape with its own bit.
     */
    private boolean onChangeViewModelNewIDInput(androidx.databinding.ObservableField<java.lang.String> ViewModelNewIDInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of clPropertyInfo.
     */
    private boolean onChangeViewModelPropertyInfo(androidx.databinding.ObservableInt ViewModelPropertyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the property type text and the visibility of the three new-ID views.
     */
    private boolean onChangeViewModelTypeIndex(androidx.databinding.ObservableInt ViewModelTypeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the door-facing text, including the choice between the direction list and the
     * reminder.
     */
    private boolean onChangeViewModelDoorFacingIndex(androidx.databinding.ObservableInt ViewModelDoorFacingIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives propertyInfoPlan's text and its visibility.
     */
    private boolean onChangeViewModelPlanInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlanInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives propertyInfoArea's text and its visibility.
     */
    private boolean onChangeViewModelAreaInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the clickable flag and command bound to cbCheckID.
     */
    private boolean onChangeViewModelChangeIDClickable(androidx.databinding.ObservableBoolean ViewModelChangeIDClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 pushes the ID text back into etHouseId.
     */
    private boolean onChangeViewModelIdInput(androidx.databinding.ObservableField<java.lang.String> ViewModelIdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives propertyInfoFloor's text and its visibility.
     */
    private boolean onChangeViewModelFloorInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelFloorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 pushes the comment text back into etComment.
     */
    private boolean onChangeViewModelCommentInput(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the clickable flag and save command on mboundView2.
     */
    private boolean onChangeViewModelChangeSaveClickable(androidx.databinding.ObservableBoolean ViewModelChangeSaveClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the enabled state of the three edit fields and whether the two open
     * commands are bound.
     */
    private boolean onChangeViewModelAllowModify(androidx.databinding.ObservableBoolean ViewModelAllowModify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives only propertyInfoName's text.
     */
    private boolean onChangeViewModelNameInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelNameInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * First snapshots and clears the flags. It then reads each viewModel group whose mask meets
     * the snapshot, registering every observable it reads under its slot, and derives booleans
     * plus pass-local bits above 0xffff. Last, it writes to the views only for groups whose masks
     * match. Bits 0x8000 and 0x4000, and 0x2000 where the fragment is involved, act as wildcards
     * in these masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared inside the lock, a change that arrives while views are
            // being updated sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. When the viewModel or an observable is null, these
        // defaults are what gets bound: null text, false visibility flags and null commands.
        java.lang.String viewModelNewIDInputGet = null;
        java.lang.String viewModelDirectionListDoorFacingIndexGetDoorFacingIndexGetJavaLangStringNull = null;
        int viewModelTypeIndexGet = 0;
        com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoFragment view = mView;
        com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel viewModel = mViewModel;
        boolean viewModelTypeIndexGetJavaLangObjectNull3TypeVisible = false;
        java.lang.String viewModelPlanInfoGet = null;
        androidx.databinding.ObservableInt viewModelPropertyInfo = null;
        int viewModelPropertyInfoGet = 0;
        androidx.databinding.ObservableInt viewModelTypeIndex = null;
        com.ralmedex.stone.action.Command viewOpenDirectionAction = null;
        int viewModelDoorFacingIndexGet = 0;
        java.util.Map<java.lang.Integer,java.lang.String> viewModelDirectionList = null;
        java.lang.String viewModelDirectionListDoorFacingIndexGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdInput = null;
        java.lang.String viewModelTypeListViewModelTypeIndexGetJavaLangObjectNullViewModelTypeIndexGetInt0 = null;
        java.util.Map<java.lang.Integer,java.lang.String> viewModelTypeList = null;
        androidx.databinding.ObservableBoolean viewModelChangeSaveClickable = null;
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewModelCheckComment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentInput = null;
        java.lang.String viewModelCommentInputGet = null;
        boolean viewModelDoorFacingIndexGetInt0 = false;
        int viewModelPlanInfoGetLength = 0;
        boolean viewModelPlanInfoGetLength0 = false;
        boolean viewModelChangeSaveClickableGet = false;
        java.lang.String viewModelNameInfoGet = null;
        com.ralmedex.stone.action.Command viewOpenPropertyType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaInfo = null;
        java.lang.String viewModelAreaInfoGet = null;
        int viewModelAreaInfoGetLength = 0;
        java.lang.String viewModelFloorInfoGet = null;
        int viewModelFloorInfoGetLength = 0;
        boolean viewModelFloorInfoGetLength0 = false;
        androidx.databinding.ObservableBoolean viewModelChangeIDClickable = null;
        boolean viewModelAreaInfoGetLength0 = false;
        boolean viewModelChangeIDClickableGet = false;
        boolean viewModelPropertyInfoGetJavaLangObjectNullViewModelPropertyInfoGet0 = false;
        com.ralmedex.stone.action.ParamCommand<java.lang.String> viewModelCheckID = null;
        com.ralmedex.stone.action.Command viewModelCheckPropertyByCustomId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFloorInfo = null;
        java.lang.String viewModelIdInputGet = null;
        com.ralmedex.stone.action.Command viewModelSaveInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewIDInput = null;
        androidx.databinding.ObservableBoolean viewModelAllowModify = null;
        boolean viewModelAllowModifyGet = false;
        com.ralmedex.stone.action.Command viewBackAction = null;
        androidx.databinding.ObservableInt viewModelDoorFacingIndex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlanInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameInfo = null;
        java.lang.String viewModelDoorFacingRemind = null;
        com.ralmedex.stone.action.Command viewOpenPropertyTypeViewModelAllowModifyGetJavaLangObjectNullViewOpenPropertyTypeNull = null;
        com.ralmedex.stone.action.Command viewOpenDirectionActionViewModelAllowModifyGetJavaLangObjectNullViewOpenDirectionActionNull = null;

        // Runs on a full refresh or a new fragment; a null fragment yields a null back command.
        if ((dirtyFlags & 0xa000L) != 0) {
                // read (view != null) ? view.getBackAction() : null
                viewBackAction = ((view != null) ? view.getBackAction() : null);
        }

        // Wraps all viewModel reads, so none of these blocks runs unless at least one of the low
        // sixteen bits is set.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Rereads the new-ID text on a full refresh, a new viewModel, or bit 0x1.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewIDInput()
                        viewModelNewIDInput = viewModel.getNewIDInput();
                    }
                    // Passing null drops any listener held for slot 0, so after swapping to a null
                    // viewModel the old observable no longer marks this binding dirty.
                    updateRegistration(0, viewModelNewIDInput);


                    if (viewModelNewIDInput != null) {
                        // read viewModel.getNewIDInput().get()
                        viewModelNewIDInputGet = viewModelNewIDInput.get();
                    }
            }
            // Worked case: propertyInfo 0 gives false, while any other value, for example 5, gives
            // true for clPropertyInfo. A null observable leaves the default 0, so the result is
            // false.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPropertyInfo()
                        viewModelPropertyInfo = viewModel.getPropertyInfo();
                    }
                    updateRegistration(1, viewModelPropertyInfo);


                    if (viewModelPropertyInfo != null) {
                        // read viewModel.getPropertyInfo().get()
                        viewModelPropertyInfoGet = viewModelPropertyInfo.get();
                    }


                    // read (viewModel.getPropertyInfo().get()) != (0)
                    viewModelPropertyInfoGetJavaLangObjectNullViewModelPropertyInfoGet0 = (viewModelPropertyInfoGet) != (0);
            }
            // The index and the map are read together because the shown type name is
            // typeList.get(typeIndex). For example, index 3 sets the new-ID flag true, while index
            // 1 sets it false and shows the entry for key 1. A key missing from the map gives null
            // text.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTypeIndex()
                        viewModelTypeIndex = viewModel.getTypeIndex();
                        // read viewModel.getTypeList()
                        viewModelTypeList = viewModel.getTypeList();
                    }
                    updateRegistration(2, viewModelTypeIndex);


                    if (viewModelTypeIndex != null) {
                        // read viewModel.getTypeIndex().get()
                        viewModelTypeIndexGet = viewModelTypeIndex.get();
                    }


                    // read (viewModel.getTypeIndex().get()) == (3)
                    viewModelTypeIndexGetJavaLangObjectNull3TypeVisible = (viewModelTypeIndexGet) == (3);
                    // The int index is boxed to an Integer key for this Map lookup, so a map keyed
                    // by other types would never match.
                    if (viewModelTypeList != null) {
                        // read viewModel.getTypeList().get((viewModel.getTypeIndex().get()))
                        viewModelTypeListViewModelTypeIndexGetJavaLangObjectNullViewModelTypeIndexGetInt0 = viewModelTypeList.get(viewModelTypeIndexGet);
                    }
            }
            // Covers a full refresh, a new viewModel, or bit 0x8. A null observable leaves index
            // 0, which counts as non-negative.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDoorFacingIndex()
                        viewModelDoorFacingIndex = viewModel.getDoorFacingIndex();
                    }
                    updateRegistration(3, viewModelDoorFacingIndex);


                    if (viewModelDoorFacingIndex != null) {
                        // read viewModel.getDoorFacingIndex().get()
                        viewModelDoorFacingIndexGet = viewModelDoorFacingIndex.get();
                    }


                    // read (viewModel.getDoorFacingIndex().get()) < (0)
                    viewModelDoorFacingIndexGetInt0 = (viewModelDoorFacingIndexGet) < (0);
                    // Splits the case into two pass-local bits so that only one source is read
                    // later. A negative index sets 0x20000 and the reminder is read; zero or above
                    // sets 0x10000 and the direction map is read. For example, -1 shows the
                    // reminder and 2 shows directionList.get(2).
                    if((dirtyFlags & 0xc008L) != 0) {
                        if(viewModelDoorFacingIndexGetInt0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            // A null or empty plan string leaves length 0 and the flag false. A one-character
            // string such as "3" gives length 1 and true.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlanInfo()
                        viewModelPlanInfo = viewModel.getPlanInfo();
                    }
                    updateRegistration(4, viewModelPlanInfo);


                    if (viewModelPlanInfo != null) {
                        // read viewModel.getPlanInfo().get()
                        viewModelPlanInfoGet = viewModelPlanInfo.get();
                    }


                    if (viewModelPlanInfoGet != null) {
                        // read viewModel.getPlanInfo().get().length()
                        viewModelPlanInfoGetLength = viewModelPlanInfoGet.length();
                    }


                    // read (viewModel.getPlanInfo().get().length()) > (0)
                    viewModelPlanInfoGetLength0 = (viewModelPlanInfoGetLength) > (0);
            }
            // The command and its clickable flag are read together because setClick on cbCheckID
            // takes both. Only the flag is registered (slot 6); the command refreshes only
            // alongside it or on a viewModel or full refresh.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckPropertyByCustomId()
                        viewModelCheckPropertyByCustomId = viewModel.getCheckPropertyByCustomId();
                        // read viewModel.getChangeIDClickable()
                        viewModelChangeIDClickable = viewModel.getChangeIDClickable();
                    }
                    updateRegistration(6, viewModelChangeIDClickable);


                    if (viewModelChangeIDClickable != null) {
                        // read viewModel.getChangeIDClickable().get()
                        viewModelChangeIDClickableGet = viewModelChangeIDClickable.get();
                    }
            }
            // Same length rule as the plan block, applied to the area string with slot 5 and bit
            // 0x20.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAreaInfo()
                        viewModelAreaInfo = viewModel.getAreaInfo();
                    }
                    updateRegistration(5, viewModelAreaInfo);


                    if (viewModelAreaInfo != null) {
                        // read viewModel.getAreaInfo().get()
                        viewModelAreaInfoGet = viewModelAreaInfo.get();
                    }


                    if (viewModelAreaInfoGet != null) {
                        // read viewModel.getAreaInfo().get().length()
                        viewModelAreaInfoGetLength = viewModelAreaInfoGet.length();
                    }


                    // read (viewModel.getAreaInfo().get().length()) > (0)
                    viewModelAreaInfoGetLength0 = (viewModelAreaInfoGetLength) > (0);
            }
            // Reads the save command with its registered clickable flag (slot 10), both bound to
            // mboundView2.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSaveInfo()
                        viewModelSaveInfo = viewModel.getSaveInfo();
                        // read viewModel.getChangeSaveClickable()
                        viewModelChangeSaveClickable = viewModel.getChangeSaveClickable();
                    }
                    updateRegistration(10, viewModelChangeSaveClickable);


                    if (viewModelChangeSaveClickable != null) {
                        // read viewModel.getChangeSaveClickable().get()
                        viewModelChangeSaveClickableGet = viewModelChangeSaveClickable.get();
                    }
            }
            // These two check commands belong to no registered observable, so only a full refresh
            // or a new viewModel rereads them.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckID()
                        viewModelCheckID = viewModel.getCheckID();
                        // read viewModel.getCheckComment()
                        viewModelCheckComment = viewModel.getCheckComment();
                    }
            }
            // Reads the ID text for etHouseId; slot 7 is the observable that etHouseId's inverse
            // listener writes into.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIdInput()
                        viewModelIdInput = viewModel.getIdInput();
                    }
                    updateRegistration(7, viewModelIdInput);


                    if (viewModelIdInput != null) {
                        // read viewModel.getIdInput().get()
                        viewModelIdInputGet = viewModelIdInput.get();
                    }
            }
            // Same length rule as plan and area, applied to the floor string with slot 8 and bit
            // 0x100.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFloorInfo()
                        viewModelFloorInfo = viewModel.getFloorInfo();
                    }
                    updateRegistration(8, viewModelFloorInfo);


                    if (viewModelFloorInfo != null) {
                        // read viewModel.getFloorInfo().get()
                        viewModelFloorInfoGet = viewModelFloorInfo.get();
                    }


                    if (viewModelFloorInfoGet != null) {
                        // read viewModel.getFloorInfo().get().length()
                        viewModelFloorInfoGetLength = viewModelFloorInfoGet.length();
                    }


                    // read (viewModel.getFloorInfo().get().length()) > (0)
                    viewModelFloorInfoGetLength0 = (viewModelFloorInfoGetLength) > (0);
            }
            // Reads the comment text for etComment; slot 9 is the observable that etComment's
            // inverse listener writes into.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCommentInput()
                        viewModelCommentInput = viewModel.getCommentInput();
                    }
                    updateRegistration(9, viewModelCommentInput);


                    if (viewModelCommentInput != null) {
                        // read viewModel.getCommentInput().get()
                        viewModelCommentInputGet = viewModelCommentInput.get();
                    }
            }
            // The mask includes the view bit 0x2000 because the open commands chosen below come
            // from the fragment but are gated by allowModify. A change on either side must
            // therefore reread the flag.
            if ((dirtyFlags & 0xe800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAllowModify()
                        viewModelAllowModify = viewModel.getAllowModify();
                    }
                    updateRegistration(11, viewModelAllowModify);


                    if (viewModelAllowModify != null) {
                        // read viewModel.getAllowModify().get()
                        viewModelAllowModifyGet = viewModelAllowModify.get();
                    }
                    // True sets 0x80000 and 0x200000, so both open commands are read from the
                    // fragment below. False sets the other pair, leaving both commands unread and
                    // null.
                    if((dirtyFlags & 0xe800L) != 0) {
                        if(viewModelAllowModifyGet) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            // The name text has no visibility rule, unlike plan, area and floor.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNameInfo()
                        viewModelNameInfo = viewModel.getNameInfo();
                    }
                    updateRegistration(12, viewModelNameInfo);


                    if (viewModelNameInfo != null) {
                        // read viewModel.getNameInfo().get()
                        viewModelNameInfoGet = viewModelNameInfo.get();
                    }
            }
        }
        // Reached only when allowModify was true in this pass; a null fragment still gives null.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read (view != null) ? view.getOpenPropertyType() : null
                viewOpenPropertyType = ((view != null) ? view.getOpenPropertyType() : null);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // read (view != null) ? view.getOpenDirectionAction() : null
                viewOpenDirectionAction = ((view != null) ? view.getOpenDirectionAction() : null);
        }
        // For a non-negative door-facing index, the name comes from the direction map. A missing
        // key or a null map leaves null text.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDirectionList()
                    viewModelDirectionList = viewModel.getDirectionList();
                }
                if (viewModelDirectionList != null) {
                    // read viewModel.getDirectionList().get((viewModel.getDoorFacingIndex().get()))
                    viewModelDirectionListDoorFacingIndexGet = viewModelDirectionList.get(viewModelDoorFacingIndexGet);
                }
        }
        // For a negative index, the reminder text from the viewModel is read instead of a
        // direction name.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read (viewModel != null) ? viewModel.getDoorFacingRemind() : null
                viewModelDoorFacingRemind = ((viewModel != null) ? viewModel.getDoorFacingRemind() : null);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                // a negative door facing index shows the reminder instead of a direction name
                viewModelDirectionListDoorFacingIndexGetDoorFacingIndexGetJavaLangStringNull = ((viewModelDoorFacingIndexGetInt0) ? (viewModelDoorFacingRemind) : (viewModelDirectionListDoorFacingIndexGet));
        }
        // When allowModify is false, both click targets receive a null command even if the
        // fragment supplies commands.
        if ((dirtyFlags & 0xe800L) != 0) {
                // read viewModel.getAllowModify().get() ? viewOpenPropertyType : (com.ralmedex.stone.action.Command) null
                viewOpenPropertyTypeViewModelAllowModifyGetJavaLangObjectNullViewOpenPropertyTypeNull = ((viewModelAllowModifyGet) ? (viewOpenPropertyType) : ((com.ralmedex.stone.action.Command) null));
                // read viewModel.getAllowModify().get() ? viewOpenDirectionAction : (com.ralmedex.stone.action.Command) null
                viewOpenDirectionActionViewModelAllowModifyGetJavaLangObjectNullViewOpenDirectionActionNull = ((viewModelAllowModifyGet) ? (viewOpenDirectionAction) : ((com.ralmedex.stone.action.Command) null));
        }

        // cbCheckID receives both the clickable flag and the custom-id check command in one call.
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            com.telveza.widget.BindingViewKt.setClick(this.cbCheckID, viewModelChangeIDClickableGet, viewModelCheckPropertyByCustomId);
        }
        // Visibility follows propertyInfo being nonzero, as derived in the slot 1 block.
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.clPropertyInfo, viewModelPropertyInfoGetJavaLangObjectNullViewModelPropertyInfoGet0);
        }
        // One flag sets the enabled state of all three edit fields. The mask leaves out the view
        // bit because only allowModify matters here.
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            this.etComment.setEnabled(viewModelAllowModifyGet);
            this.etHouseId.setEnabled(viewModelAllowModifyGet);
            this.etPropertyNewId.setEnabled(viewModelAllowModifyGet);
        }
        // Applies the comment text read from slot 9.
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelCommentInputGet);
        }
        // Runs only on a full refresh, so normally once after construction. The listeners look up
        // mViewModel on each callback, so a later viewModel change needs no new watcher.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHouseId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHouseIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPropertyNewId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPropertyNewIdandroidTextAttrChanged);
        }
        // The first two command arguments are null on every field. The comment field gets
        // checkComment, while both ID fields share checkID as the last argument.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            com.telveza.widget.BindingViewKt.editTextCommand(this.etComment, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewModelCheckComment);
            com.telveza.widget.BindingViewKt.editTextCommand(this.etHouseId, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewModelCheckID);
            com.telveza.widget.BindingViewKt.editTextCommand(this.etPropertyNewId, (com.ralmedex.stone.action.ParamCommand)null, (com.ralmedex.stone.action.ParamCommand)null, viewModelCheckID);
        }
        // Applies the ID text read from slot 7 to etHouseId.
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHouseId, viewModelIdInputGet);
        }
        // The three new-ID views share one flag, true only when typeIndex is 3. The mapped type
        // name goes to tvPropertyTypeContent.
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.etPropertyNewId, viewModelTypeIndexGetJavaLangObjectNull3TypeVisible);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.linePropertyNewId, viewModelTypeIndexGetJavaLangObjectNull3TypeVisible);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.tvPropertyNewId, viewModelTypeIndexGetJavaLangObjectNull3TypeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyTypeContent, viewModelTypeListViewModelTypeIndexGetJavaLangObjectNullViewModelTypeIndexGetInt0);
        }
        // Applies the new-ID text read from slot 0 to etPropertyNewId.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPropertyNewId, viewModelNewIDInputGet);
        }
        // Binds the fragment's back command to mboundView1; it is refreshed only for a full
        // refresh or a new fragment.
        if ((dirtyFlags & 0xa000L) != 0) {
            // api target 1

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewBackAction);
        }
        // mboundView16 receives the gated direction command and mboundView4 the gated
        // property-type command, either of which may be null.
        if ((dirtyFlags & 0xe800L) != 0) {
            // api target 1

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView16, viewOpenDirectionActionViewModelAllowModifyGetJavaLangObjectNullViewOpenDirectionActionNull);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView4, viewOpenPropertyTypeViewModelAllowModifyGetJavaLangObjectNullViewOpenPropertyTypeNull);
        }
        // Binds the save button's clickable flag and command, read together from the slot 10
        // block.
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            com.telveza.widget.BindingViewKt.setClick(this.mboundView2, viewModelChangeSaveClickableGet, viewModelSaveInfo);
        }
        // Area visibility follows a non-empty string, and the text is set whether or not the view
        // is visible.
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.propertyInfoArea, viewModelAreaInfoGetLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyInfoArea, viewModelAreaInfoGet);
        }
        // Floor text and visibility come from slot 8, following the same length rule as area.
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyInfoFloor, viewModelFloorInfoGet);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.propertyInfoFloor, viewModelFloorInfoGetLength0);
        }
        // Sets the name text only; it is rebound for slot 12, a new viewModel or a full refresh.
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyInfoName, viewModelNameInfoGet);
        }
        // Plan text and visibility come from slot 4, following the same length rule as area and
        // floor.
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyInfoPlan, viewModelPlanInfoGet);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.propertyInfoPlan, viewModelPlanInfoGetLength0);
        }
        // Shows the text chosen above from the reminder or the direction map; a missing map entry
        // leaves null text.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseDoorFacingContent, viewModelDirectionListDoorFacingIndexGetDoorFacingIndexGetJavaLangStringNull);
        }
    }
}
