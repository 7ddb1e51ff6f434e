/*
 * Keeps the views of a property-preparation screen in step with an AiJiaPrepareViewModel and an
 * AiJiaPrepareCaptureActivity, and copies edits in three text fields back into the view model.
 * Each observable the view model exposes is registered in a numbered slot; when one fires,
 * onFieldChange sets that slot's bit in mDirtyFlags and a rebind is requested, after which
 * executeBindings takes and clears the bits and updates only the views whose inputs changed.
 * setView and setViewModel set bits of their own, and the initial-binding bit, set by
 * invalidateAll from the constructor, makes the first pass apply every value, text watcher and
 * click listener. Data flows back through three InverseBindingListener fields that copy EditText
 * contents into view-model fields, and through one click callback that asks the view model to
 * request info.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

import java.util.Map;

/**
 * Supplies the view fields declared by ActAijiaPrepareBinding and also acts as the target of the
 * callback OnClickListener, which routes each click to _internalCallbackOnClick together with the
 * source id the listener was built with.
 */
public class ActAijiaPrepareBindingImpl extends ActAijiaPrepareBinding implements com.telveza.vrhouse.measurement.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expressions to slots in the bindings array;
     * these slots run from 18 to 32, after slots 0 to 17 used by the views found through their
     * binding tags, which gives the 33 slots requested from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 18);
        sViewsWithIds.put(R.id.tv_property_type, 19);
        sViewsWithIds.put(R.id.iv_right_property_type, 20);
        sViewsWithIds.put(R.id.line_property_type, 21);
        sViewsWithIds.put(R.id.tv_property_newId, 22);
        sViewsWithIds.put(R.id.line_property_newId, 23);
        sViewsWithIds.put(R.id.cl_property_id, 24);
        sViewsWithIds.put(R.id.tv_property_id, 25);
        sViewsWithIds.put(R.id.line_property_id, 26);
        sViewsWithIds.put(R.id.tv_property_facing, 27);
        sViewsWithIds.put(R.id.iv_right_property_facing, 28);
        sViewsWithIds.put(R.id.line_property_facing, 29);
        sViewsWithIds.put(R.id.cl_property_comments, 30);
        sViewsWithIds.put(R.id.tv_property_comments, 31);
        sViewsWithIds.put(R.id.line_property_comments, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The start card: its click command, its clickable flag and its card color and elevation are
     * all bound in executeBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Public entry point: mapBindings walks the root view tree and fills an array of 33 views,
     * indexed as described for sViewsWithIds, which the private constructor then casts into typed
     * fields.
     */
    public ActAijiaPrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActAijiaPrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding uses, ids 0 through 12, matching the
        // cases in onFieldChange and the updateRegistration calls; the casts that follow must stay
        // in the order of the parent constructor's view parameters, each index naming the view the
        // layout placed at that slot.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views carried tags used only to locate them; clearing those tags leaves getTag
        // free on each view, and setRootTag below marks the root with this binding instead.
        this.clPropertyFacing.setTag(null);
        this.clPropertyInfo.setTag(null);
        this.clPropertyNewId.setTag(null);
        this.clPropertyType.setTag(null);
        this.etPropertyComments.setTag(null);
        this.etPropertyId.setTag(null);
        this.etPropertyNewId.setTag(null);
        // These four views have a slot index but no named field in the parent class, so they are
        // kept here: the root layout, the ImageView wired to the back command, the card wired to
        // the start command and the TextView wired to the task command.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (androidx.cardview.widget.CardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.prepareCaptureSearch.setTag(null);
        this.propertyInfoArea.setTag(null);
        this.propertyInfoFloor.setTag(null);
        this.propertyInfoName.setTag(null);
        this.propertyInfoPlan.setTag(null);
        this.tvPropertyFacingContent.setTag(null);
        this.tvPropertyTypeContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback2 is assigned because the first binding pass attaches it to the
        // search button; source id 1 is the only id this binding creates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with bit 15 alone; every mask tested in
                // executeBindings except the derived bits 16 to 19 includes 0x8000, so a pass
                // after this re-reads every property and also re-attaches the one-time listeners.
                // This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by observables that fired after the
            // last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 11 goes to setView and 12 to setViewModel, the same ids
     * those setters pass to notifyPropertyChanged. Any other id returns false so the caller knows
     * this layout has no such variable; a value of the wrong type for 11 or 12 fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 13 only; executeBindings reads the five click commands from the activity under mask
     * 0xa000 and skips the 0xdfff block, so swapping the activity never re-reads view-model data.
     */
    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Listeners on this binding hear that variable 11 changed before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 14, which every view-model mask in executeBindings (0xc001 through 0xd000)
     * contains, so all thirteen observables are fetched from the new view model and re-registered;
     * passing null unregisters them and leaves the views with defaults of 0, false or null.
     */
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration fires; localFieldId is the
     * slot number given at registration, so each case here must match a slot used in
     * executeBindings. The result says whether the change dirties this binding; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPropertyTypeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAllowClickStart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPropertyInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDoorFacingIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPlanInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAreaInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStartBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelNewIdInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIdInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFloorInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStartElevation((androidx.databinding.ObservableFloat) object, fieldId);
            case 12 :
                return onChangeViewModelNameInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, the id the ObservableInt, ObservableBoolean, ObservableFloat and
     * ObservableField types report for a value change; other ids are ignored. Bit 0 is tested with
     * 0xc001 to refresh the type text and the new-id row.
     */
    private boolean onChangeViewModelPropertyTypeIndex(androidx.databinding.ObservableInt ViewModelPropertyTypeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which leads only to the start card's clickable state being updated.
     */
    private boolean onChangeViewModelAllowClickStart(androidx.databinding.ObservableBoolean ViewModelAllowClickStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2; executeBindings turns any nonzero int held here into visibility of
     * clPropertyInfo.
     */
    private boolean onChangeViewModelPropertyInfo(androidx.databinding.ObservableInt ViewModelPropertyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, which also reruns the choice between directionList and doorFacing for the facing
     * text.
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
     * Sets bit 4; the comment EditText is refreshed from this field, while its own edits come back
     * through etPropertyCommentsandroidTextAttrChanged.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 for the plan text and its visibility.
     */
    private boolean onChangeViewModelPlanInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelPlanInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 for the area text and its visibility.
     */
    private boolean onChangeViewModelAreaInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7; mask 0xc880 pairs it with bit 11, so a color change also re-reads the elevation
     * before setCardView runs.
     */
    private boolean onChangeViewModelStartBackgroundColor(androidx.databinding.ObservableInt ViewModelStartBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 for the new-id EditText, which also writes back through
     * etPropertyNewIdandroidTextAttrChanged.
     */
    private boolean onChangeViewModelNewIdInput(androidx.databinding.ObservableField<java.lang.String> ViewModelNewIdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 for the id EditText, which also writes back through
     * etPropertyIdandroidTextAttrChanged.
     */
    private boolean onChangeViewModelIdInput(androidx.databinding.ObservableField<java.lang.String> ViewModelIdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 for the floor text and its visibility.
     */
    private boolean onChangeViewModelFloorInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelFloorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11; it shares the setCardView update with bit 7.
     */
    private boolean onChangeViewModelStartElevation(androidx.databinding.ObservableFloat ViewModelStartElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12, tested by 0xd000 together with the view-model and initial bits, to refresh the
     * name text.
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
     * Runs one binding pass: copies and clears mDirtyFlags under the lock so that changes arriving
     * during the pass set bits for the next one, reads only the inputs whose bits are set, then
     * applies view updates under the same masks. The locals below start at defaults so a null view
     * model or observable yields 0, false or null for the setters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once so the whole pass works with one activity and one view
        // model even if a setter runs meanwhile.
        com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity view = mView;
        com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel viewModel = mViewModel;
        Command viewOpenAiJiaTask = null;
        Command viewStartAction = null;
        Command viewBackAction = null;
        Command viewOpenPropertyType = null;
        Command viewOpenDirectionAction = null;
        int viewModelPropertyTypeIndexGet = 0;
        boolean viewModelPropertyTypeIndexGte0 = false;
        boolean viewModelPropertyTypeIndex3 = false;
        boolean viewModelAllowClickStartGet = false;
        boolean viewModelPropertyInfoGet = false;
        int viewModelDoorFacingIndexGet = 0;
        boolean viewModelDoorFacingIndexGte0 = false;
        java.lang.String viewModelComment = null;
        java.lang.String viewModelPlanInfoGet = null;
        boolean viewModelPlanInfoGetLength = false;
        java.lang.String viewModelAreaInfoGet = null;
        boolean viewModelAreaInfoGetLength = false;
        int viewModelStartBackgroundColor = 0;
        float viewModelStartElevationGet = 0f;
        java.lang.String viewModelNewIdInputGet = null;
        java.lang.String viewModelIdInputGet = null;
        java.lang.String viewModelFloorInfoGet = null;
        boolean viewModelFloorInfoGetLength = false;
        java.lang.String viewModelNameInfoGet = null;
        java.lang.String viewModelPropertyType = null;
        java.lang.String viewModelDoorFacing = null;
        java.lang.String viewModelDoorFacingIndexGetItem = null;
        java.lang.String viewModelPropertyTypeIndexGetItem = null;
        java.lang.String viewModelPropertyTypeContent = null;
        java.lang.String viewModelDoorFacingContent = null;

        // 0xa000 is the initial-binding bit plus the activity bit; with a null activity all five
        // commands stay null and are still passed to onClick further down.
        if ((dirtyFlags & 0xa000L) != 0) {
            if (view != null) {
                // read view's click commands
                viewOpenAiJiaTask = view.getOpenAiJiaTask();
                viewStartAction = view.getStartAction();
                viewBackAction = view.getBackAction();
                viewOpenPropertyType = view.getOpenPropertyType();
                viewOpenDirectionAction = view.getOpenDirectionAction();
            }
        }

        // 0xdfff covers every bit from 0 to 15 except 13, so a change of only the activity skips
        // all view-model reads.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // 0xc001 means initial binding, a new view model, or a propertyTypeIndex change.
            if ((dirtyFlags & 0xc001L) != 0) {
                    ObservableInt viewModelPropertyTypeIndex = null;
                    if (viewModel != null) {
                        // read viewModel.propertyTypeIndex
                        viewModelPropertyTypeIndex = viewModel.getPropertyTypeIndex();
                    }
                    // updateRegistration moves the slot-0 listener onto this observable and off
                    // whatever was registered there before; with null it only removes the old one,
                    // so this call runs even when the view model is missing.
                    updateRegistration(0, viewModelPropertyTypeIndex);
                    if (viewModelPropertyTypeIndex != null) {
                        viewModelPropertyTypeIndexGet = viewModelPropertyTypeIndex.get();
                    }
                    // read viewModel.propertyTypeIndex >= 0
                    viewModelPropertyTypeIndexGte0 = (viewModelPropertyTypeIndexGet) >= (0);
                    // read viewModel.propertyTypeIndex == 3
                    viewModelPropertyTypeIndex3 = (viewModelPropertyTypeIndexGet) == (3);
                // Bits 16 and 17 are set only on the local copy, to pick where the type text comes
                // from: an index of 2 sets 0x10000 and later reads typeList.get(2), while -1 sets
                // 0x20000 and later reads propertyType. A null view model or observable gives
                // index 0, which counts as >= 0.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelPropertyTypeIndexGte0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // A null view model or observable leaves the value false, so the start card is made
            // non-clickable.
            if ((dirtyFlags & 0xc002L) != 0) {
                    ObservableBoolean viewModelAllowClickStart = null;
                    if (viewModel != null) {
                        // read viewModel.allowClickStart
                        viewModelAllowClickStart = viewModel.getAllowClickStart();
                    }
                    updateRegistration(1, viewModelAllowClickStart);
                    if (viewModelAllowClickStart != null) {
                        viewModelAllowClickStartGet = viewModelAllowClickStart.get();
                    }
            }
            // The int is read through a null check on the observable, so a missing observable
            // counts as 0 and clPropertyInfo gets false; values such as 1 or -5 both give true.
            if ((dirtyFlags & 0xc004L) != 0) {
                    ObservableInt viewModelPropertyInfo = null;
                    if (viewModel != null) {
                        // read viewModel.propertyInfo
                        viewModelPropertyInfo = viewModel.getPropertyInfo();
                    }
                    updateRegistration(2, viewModelPropertyInfo);


                    // read viewModel.propertyInfo != 0
                    viewModelPropertyInfoGet = (viewModelPropertyInfo != null ? viewModelPropertyInfo.get() : 0) != (0);
            }
            // Same scheme as the type index: bits 18 and 19 on the local copy choose
            // directionList.get(index) for index >= 0 and doorFacing otherwise.
            if ((dirtyFlags & 0xc008L) != 0) {
                    ObservableInt viewModelDoorFacingIndex = null;
                    if (viewModel != null) {
                        // read viewModel.doorFacingIndex
                        viewModelDoorFacingIndex = viewModel.getDoorFacingIndex();
                    }
                    updateRegistration(3, viewModelDoorFacingIndex);
                    if (viewModelDoorFacingIndex != null) {
                        viewModelDoorFacingIndexGet = viewModelDoorFacingIndex.get();
                    }
                    // read viewModel.doorFacingIndex >= 0
                    viewModelDoorFacingIndexGte0 = (viewModelDoorFacingIndexGet) >= (0);
                if((dirtyFlags & 0xc008L) != 0) {
                    if(viewModelDoorFacingIndexGte0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // The comment string may be null, in which case setText further down receives null.
            if ((dirtyFlags & 0xc010L) != 0) {
                    ObservableField<String> viewModelCommentField = null;
                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelCommentField = viewModel.getComment();
                    }
                    updateRegistration(4, viewModelCommentField);
                    if (viewModelCommentField != null) {
                        viewModelComment = viewModelCommentField.get();
                    }
            }
            // planInfo, areaInfo and floorInfo each also yield a visibility flag that is true only
            // for a non-null string of at least one character; a null string counts as length 0
            // and gives false.
            if ((dirtyFlags & 0xc020L) != 0) {
                    ObservableField<String> viewModelPlanInfo = null;
                    if (viewModel != null) {
                        // read viewModel.planInfo
                        viewModelPlanInfo = viewModel.getPlanInfo();
                    }
                    updateRegistration(5, viewModelPlanInfo);
                    if (viewModelPlanInfo != null) {
                        viewModelPlanInfoGet = viewModelPlanInfo.get();
                    }


                    // read viewModel.planInfo.get().length() > 0
                    viewModelPlanInfoGetLength = (viewModelPlanInfoGet != null ? viewModelPlanInfoGet.length() : 0) > (0);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    ObservableField<String> viewModelAreaInfo = null;
                    if (viewModel != null) {
                        // read viewModel.areaInfo
                        viewModelAreaInfo = viewModel.getAreaInfo();
                    }
                    updateRegistration(6, viewModelAreaInfo);
                    if (viewModelAreaInfo != null) {
                        viewModelAreaInfoGet = viewModelAreaInfo.get();
                    }


                    // read viewModel.areaInfo.get().length() > 0
                    viewModelAreaInfoGetLength = (viewModelAreaInfoGet != null ? viewModelAreaInfoGet.length() : 0) > (0);
            }
            // Color and elevation share one block and one setCardView call, so both are re-read
            // and both slots 7 and 11 re-registered when either changes; a null view model passes
            // 0 and 0f.
            if ((dirtyFlags & 0xc880L) != 0) {
                    ObservableInt viewModelStartBackgroundColorField = null;
                    ObservableFloat viewModelStartElevation = null;
                    if (viewModel != null) {
                        // read viewModel.startBackgroundColor and viewModel.startElevation
                        viewModelStartBackgroundColorField = viewModel.getStartBackgroundColor();
                        viewModelStartElevation = viewModel.getStartElevation();
                    }
                    updateRegistration(7, viewModelStartBackgroundColorField);
                    updateRegistration(11, viewModelStartElevation);
                    if (viewModelStartBackgroundColorField != null) {
                        viewModelStartBackgroundColor = viewModelStartBackgroundColorField.get();
                    }
                    if (viewModelStartElevation != null) {
                        viewModelStartElevationGet = viewModelStartElevation.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    ObservableField<String> viewModelNewIdInput = null;
                    if (viewModel != null) {
                        // read viewModel.newIdInput
                        viewModelNewIdInput = viewModel.getNewIdInput();
                    }
                    updateRegistration(8, viewModelNewIdInput);
                    if (viewModelNewIdInput != null) {
                        viewModelNewIdInputGet = viewModelNewIdInput.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableField<String> viewModelIdInput = null;
                    if (viewModel != null) {
                        // read viewModel.idInput
                        viewModelIdInput = viewModel.getIdInput();
                    }
                    updateRegistration(9, viewModelIdInput);
                    if (viewModelIdInput != null) {
                        viewModelIdInputGet = viewModelIdInput.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    ObservableField<String> viewModelFloorInfo = null;
                    if (viewModel != null) {
                        // read viewModel.floorInfo
                        viewModelFloorInfo = viewModel.getFloorInfo();
                    }
                    updateRegistration(10, viewModelFloorInfo);
                    if (viewModelFloorInfo != null) {
                        viewModelFloorInfoGet = viewModelFloorInfo.get();
                    }


                    // read viewModel.floorInfo.get().length() > 0
                    viewModelFloorInfoGetLength = (viewModelFloorInfoGet != null ? viewModelFloorInfoGet.length() : 0) > (0);
            }
            // 0xd000 means initial binding, a new view model, or a nameInfo change.
            if ((dirtyFlags & 0xd000L) != 0) {
                    ObservableField<String> viewModelNameInfo = null;
                    if (viewModel != null) {
                        // read viewModel.nameInfo
                        viewModelNameInfo = viewModel.getNameInfo();
                    }
                    updateRegistration(12, viewModelNameInfo);
                    if (viewModelNameInfo != null) {
                        viewModelNameInfoGet = viewModelNameInfo.get();
                    }
            }
        }
        // Runs only when the type index was below 0 in this pass; propertyType is read as a plain
        // value without registration, so it is picked up only in a pass that sets bit 17.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.propertyType
                    viewModelPropertyType = viewModel.getPropertyType();
                }
        }
        // Runs only when the door-facing index was below 0; doorFacing is likewise read without
        // registration.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doorFacing
                    viewModelDoorFacing = viewModel.getDoorFacing();
                }
        }
        // The int index is boxed to Integer for the map lookup; an index with no entry in
        // directionList gives null text.
        if ((dirtyFlags & 0x40000L) != 0) {
                Map<Integer, String> viewModelDirectionList = null;
                if (viewModel != null) {
                    // read viewModel.directionList
                    viewModelDirectionList = viewModel.getDirectionList();
                }
                if (viewModelDirectionList != null) {
                    // read viewModel.directionList.get(viewModel.doorFacingIndex)
                    viewModelDoorFacingIndexGetItem = viewModelDirectionList.get(viewModelDoorFacingIndexGet);
                }
        }
        // The lookup mirrors the direction one; for example an index of 3 shows typeList.get(3)
        // and also makes clPropertyNewId visible further down.
        if ((dirtyFlags & 0x10000L) != 0) {
                Map<Integer, String> viewModelTypeList = null;
                if (viewModel != null) {
                    // read viewModel.typeList
                    viewModelTypeList = viewModel.getTypeList();
                }
                if (viewModelTypeList != null) {
                    // read viewModel.typeList.get(viewModel.propertyTypeIndex)
                    viewModelPropertyTypeIndexGetItem = viewModelTypeList.get(viewModelPropertyTypeIndexGet);
                }
        }
        // Picks the text prepared above: the map entry when the index is >= 0, otherwise the plain
        // propertyType string.
        if ((dirtyFlags & 0xc001L) != 0) {
                if(viewModelPropertyTypeIndexGte0) {
                        viewModelPropertyTypeContent = viewModelPropertyTypeIndexGetItem;
                }
                else {
                        viewModelPropertyTypeContent = viewModelPropertyType;
                }
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                if(viewModelDoorFacingIndexGte0) {
                        viewModelDoorFacingContent = viewModelDoorFacingIndexGetItem;
                }
                else {
                        viewModelDoorFacingContent = viewModelDoorFacing;
                }
        }
        // Each onClick binds a command from the activity to a view; all five are null when no
        // activity is set.
        if ((dirtyFlags & 0xa000L) != 0) {
            BindingViewKt.onClick(this.clPropertyFacing, viewOpenDirectionAction);
            BindingViewKt.onClick(this.clPropertyType, viewOpenPropertyType);
            BindingViewKt.onClick(this.mboundView1, viewBackAction);
            BindingViewKt.onClick(this.mboundView17, viewStartAction);
            BindingViewKt.onClick(this.mboundView2, viewOpenAiJiaTask);
        }
        // clPropertyInfo visibility follows propertyInfo != 0.
        if ((dirtyFlags & 0xc004L) != 0) {
            BindingViewKt.isVisible(this.clPropertyInfo, viewModelPropertyInfoGet);
        }
        // The new-id row is shown only when the type index is exactly 3; an index of 2 or -1 hides
        // it.
        if ((dirtyFlags & 0xc001L) != 0) {
            BindingViewKt.isVisible(this.clPropertyNewId, viewModelPropertyTypeIndex3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyTypeContent, viewModelPropertyTypeContent);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPropertyComments, viewModelComment);
        }
        // Text watchers and the search button listener are attached only on the initial pass; they
        // read mViewModel when they fire rather than capturing it, so a later view-model swap
        // needs no rewiring.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPropertyComments,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    etPropertyCommentsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPropertyId,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    etPropertyIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPropertyNewId,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    etPropertyNewIdandroidTextAttrChanged);
            // mCallback2 forwards clicks to _internalCallbackOnClick with source id 1.
            this.prepareCaptureSearch.setOnClickListener(mCallback2);
        }
        // Writing the id into etPropertyId fires its watcher, which copies the same text back into
        // idInput and schedules another pass; TextViewBindingAdapter.setText leaves the view alone
        // when the text is unchanged, which ends the round trip.
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPropertyId, viewModelIdInputGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPropertyNewId, viewModelNewIdInputGet);
        }
        // The clickable flag comes from allowClickStart, while the start command itself is bound
        // under the activity mask.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.mboundView17.setClickable(viewModelAllowClickStartGet);
        }
        // setCardView receives the card, the color int and the elevation float read from the view
        // model.
        if ((dirtyFlags & 0xc880L) != 0) {
            com.telveza.widget.BindingViewKt.setCardView(this.mboundView17, viewModelStartBackgroundColor, viewModelStartElevationGet);
        }
        // Area text and visibility come from the same string, so a null or zero-length value hides
        // the view.
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingViewKt.isVisible(this.propertyInfoArea, viewModelAreaInfoGetLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyInfoArea, viewModelAreaInfoGet);
        }
        // Floor text and visibility come from the same string.
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyInfoFloor, viewModelFloorInfoGet);
            BindingViewKt.isVisible(this.propertyInfoFloor, viewModelFloorInfoGetLength);
        }
        // The name text has no visibility rule and is set even when null.
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyInfoName, viewModelNameInfoGet);
        }
        // Plan text and visibility come from the same string.
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyInfoPlan, viewModelPlanInfoGet);
            BindingViewKt.isVisible(this.propertyInfoPlan, viewModelPlanInfoGetLength);
        }
        // The facing text is the value chosen from directionList or doorFacing above.
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyFacingContent, viewModelDoorFacingContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback2, with id 1, is the only callback this binding
        // creates; the view model is read at click time, so a click while none is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkToRequestInfo();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPropertyCommentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on etPropertyComments after its text changes; copies the
        // current text into viewModel.comment and does nothing when the view model or its field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPropertyComments);
            // localize variables for thread safety
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel
            com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Setting the field notifies its slot-4 listener, which marks bit 4 so the
                    // next pass writes the same text back to the EditText.
                    viewModelComment.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies etPropertyId text into viewModel.idInput with the same null checks as the comment
     * listener.
     */
    private androidx.databinding.InverseBindingListener etPropertyIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idInput.get()
            //         is viewModel.idInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPropertyId);
            // localize variables for thread safety
            // viewModel.idInput != null
            boolean viewModelIdInputJavaLangObjectNull = false;
            // viewModel
            com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel viewModel = mViewModel;
            // viewModel.idInput
            androidx.databinding.ObservableField<java.lang.String> viewModelIdInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdInput = viewModel.getIdInput();

                viewModelIdInputJavaLangObjectNull = (viewModelIdInput) != (null);
                if (viewModelIdInputJavaLangObjectNull) {




                    // Setting idInput marks bit 9, leading to the same write-back pass as for the
                    // comment.
                    viewModelIdInput.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies etPropertyNewId text into viewModel.newIdInput with the same null checks.
     */
    private androidx.databinding.InverseBindingListener etPropertyNewIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newIdInput.get()
            //         is viewModel.newIdInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPropertyNewId);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newIdInput != null
            boolean viewModelNewIdInputJavaLangObjectNull = false;
            // viewModel.newIdInput
            androidx.databinding.ObservableField<java.lang.String> viewModelNewIdInput = null;
            // viewModel
            com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewIdInput = viewModel.getNewIdInput();

                viewModelNewIdInputJavaLangObjectNull = (viewModelNewIdInput) != (null);
                if (viewModelNewIdInputJavaLangObjectNull) {




                    // Setting newIdInput marks bit 8 for the next pass.
                    viewModelNewIdInput.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.propertyTypeIndex
        flag 1 (0x2L): viewModel.allowClickStart
        flag 2 (0x4L): viewModel.propertyInfo
        flag 3 (0x8L): viewModel.doorFacingIndex
        flag 4 (0x10L): viewModel.comment
        flag 5 (0x20L): viewModel.planInfo
        flag 6 (0x40L): viewModel.areaInfo
        flag 7 (0x80L): viewModel.startBackgroundColor
        flag 8 (0x100L): viewModel.newIdInput
        flag 9 (0x200L): viewModel.idInput
        flag 10 (0x400L): viewModel.floorInfo
        flag 11 (0x800L): viewModel.startElevation
        flag 12 (0x1000L): viewModel.nameInfo
        flag 13 (0x2000L): view
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): initial binding
        flag 16 (0x10000L): viewModel.propertyTypeIndex >= 0, use viewModel.typeList.get(viewModel.propertyTypeIndex)
        flag 17 (0x20000L): viewModel.propertyTypeIndex < 0, use viewModel.propertyType
        flag 18 (0x40000L): viewModel.doorFacingIndex >= 0, use viewModel.directionList.get(viewModel.doorFacingIndex)
        flag 19 (0x80000L): viewModel.doorFacingIndex < 0, use viewModel.doorFacing
    flag mapping end*/
}
