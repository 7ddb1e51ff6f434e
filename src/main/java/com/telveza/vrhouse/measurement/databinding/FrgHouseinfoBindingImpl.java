/*
 * Binds the house-info screen's views to a view model, a fragment and a selected property entity,
 * and tracks what needs refreshing in a bit mask of dirty flags. Setters and observable-field
 * callbacks set bits and request a rebind. executeBindings later takes and clears the mask under
 * the object lock, then updates only the views whose masks intersect it. The name and id edit
 * texts are two-way: text watchers installed on a full rebind push typed text back into the view
 * model's fields. The door-facing label shows either a reminder or a direction looked up by index,
 * and the edit controls, save button and direction tap area follow the allowModify flag.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public class FrgHouseinfoBindingImpl extends FrgHouseinfoBinding implements com.telveza.vrhouse.measurement.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots 7–14 for views that have an id but no binding expression;
     * slots 0–6 are the views mapBindings finds by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 7);
        sViewsWithIds.put(R.id.tv_house_name, 8);
        sViewsWithIds.put(R.id.line_house_name, 9);
        sViewsWithIds.put(R.id.tv_house_id, 10);
        sViewsWithIds.put(R.id.line_house_id, 11);
        sViewsWithIds.put(R.id.tv_house_door_facing, 12);
        sViewsWithIds.put(R.id.iv_right_door_facing, 13);
        sViewsWithIds.put(R.id.line_house_door_facing, 14);
    }
    // views
    private final android.widget.ImageView mboundView1;
    /**
     * Tap area for choosing the door direction; it gets a click action only while allowModify is
     * true.
     */
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when etHouseId's text changes and copies the text into viewModel.idInput; with no view
     * model or no field, the edit is dropped. Setting the field marks flag 0x2, and the rebind
     * writes the same text back, which the text adapter leaves alone when it already matches, so
     * the loop ends there.
     */
    private androidx.databinding.InverseBindingListener etHouseIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idInput.get()
            //         is viewModel.idInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHouseId);
            // localize variables for thread safety
            // viewModel.idInput
            androidx.databinding.ObservableField<java.lang.String> viewModelIdInput = null;
            // viewModel
            com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel viewModel = mViewModel;
            // viewModel.idInput != null
            boolean viewModelIdInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read at event time, so a view model swapped in later receives
            // edits without reinstalling the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdInput = viewModel.getIdInput();

                viewModelIdInputJavaLangObjectNull = (viewModelIdInput) != (null);
                if (viewModelIdInputJavaLangObjectNull) {




                    viewModelIdInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the id listener, copying etHouseName's text into viewModel.nameInput, whose
     * change marks flag 0x1.
     */
    private androidx.databinding.InverseBindingListener etHouseNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameInput.get()
            //         is viewModel.nameInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHouseName);
            // localize variables for thread safety
            // viewModel.nameInput != null
            boolean viewModelNameInputJavaLangObjectNull = false;
            // viewModel.nameInput
            androidx.databinding.ObservableField<java.lang.String> viewModelNameInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel viewModel = mViewModel;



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

    /**
     * mapBindings walks the inflated tree into a 15-slot array (indexes 0–14) that the private
     * constructor unpacks.
     */
    public FrgHouseinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrgHouseinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable fields this binding listens to, matching local field ids
        // 0–3 in onFieldChange; each cast slot must match the index table and the layout's binding
        // tags.
        super(bindingComponent, root, 4
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to locate bound views, so those tags no longer hold
        // binding data.
        this.btnActive.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.etHouseId.setTag(null);
        this.etHouseName.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHouseDoorFacingContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit 0x80, which is part of every mask in executeBindings, so
        // the first pass fills all views and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: pending bits can be dropped because 0x80 already forces
            // every update.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is pending; the lock is the same one every writer of
        // mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 10, 11 and 12 map to selectedProperty, view and viewModel; any other id returns
        // false so the caller knows this layout has no such variable.
        if (10 == variableId) {
            setSelectedProperty((com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity) variable);
        }
        else if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x10 and stores the entity; the save click reads mSelectedProperty when tapped, so the
     * value in place at that moment is the one saved.
     */
    public void setSelectedProperty(com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity SelectedProperty) {
        this.mSelectedProperty = SelectedProperty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setView(com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * 0x40 sits in the name, id, door-facing and allowModify masks, so a new view model refreshes
     * all of them and moves their observable registrations onto its fields.
     */
    public void setViewModel(com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 name, 1 id,
        // 2 door-facing index, 3 allowModify.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDoorFacingIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAllowModify((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameInput(androidx.databinding.ObservableField<java.lang.String> ViewModelNameInput, int fieldId) {
        // fieldId 0 is the whole-value notice an observable field sends when set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdInput(androidx.databinding.ObservableField<java.lang.String> ViewModelIdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorFacingIndex(androidx.databinding.ObservableInt ViewModelDoorFacingIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowModify(androidx.databinding.ObservableBoolean ViewModelAllowModify, int fieldId) {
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
        // Takes and clears the mask under the lock, so a change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdInputGet = null;
        java.lang.String viewModelDoorFacingRemind = null;
        com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity selectedProperty = mSelectedProperty;
        java.lang.String viewModelNameInputGet = null;
        com.ralmedex.stone.action.Command viewBackAction = null;
        com.ralmedex.stone.action.Command viewOpenDirectionAction = null;
        int doorFacingIndex = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameInput = null;
        com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoFragment view = mView;
        boolean viewModelDoorFacingIndexInt0Boolean1Boolean0 = false;
        java.lang.String viewModelDirectionListGetViewModelDoorFacingIndexGet = null;
        java.lang.String doorFacingContent = null;
        java.util.Map<java.lang.Integer, java.lang.String> viewModelDirectionList = null;
        boolean viewModelAllowModifyGet = false;
        com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdInput = null;
        androidx.databinding.ObservableInt viewModelDoorFacingIndex = null;
        androidx.databinding.ObservableBoolean viewModelAllowModify = null;

        // 0xa0 is the full-rebind or view bit; only then is the back action read again from the
        // fragment.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (view != null) {
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                }
        }
        // 0xef covers every input bit except selectedProperty 0x10, so a change to that entity
        // alone skips this block.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 means full rebind, viewModel or nameInput changed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameInput
                        viewModelNameInput = viewModel.getNameInput();
                    }
                    // Moves slot 0's listener to the current field, or unregisters it when null,
                    // so sets on an old view model's field stop marking this binding.
                    updateRegistration(0, viewModelNameInput);


                    if (viewModelNameInput != null) {
                        // read viewModel.nameInput.get()
                        viewModelNameInputGet = viewModelNameInput.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idInput
                        viewModelIdInput = viewModel.getIdInput();
                    }
                    updateRegistration(1, viewModelIdInput);


                    if (viewModelIdInput != null) {
                        // read viewModel.idInput.get()
                        viewModelIdInputGet = viewModelIdInput.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doorFacingIndex
                        viewModelDoorFacingIndex = viewModel.getDoorFacingIndex();
                    }
                    updateRegistration(2, viewModelDoorFacingIndex);


                    if (viewModelDoorFacingIndex != null) {
                        // read viewModel.doorFacingIndex.get()
                        doorFacingIndex = viewModelDoorFacingIndex.get();
                    }


                    // A negative index picks the reminder text and sets derived bit 0x200;
                    // otherwise 0x100 is set and the direction map is read. For example, index -1
                    // gives 0x200 and index 2 gives 0x100. With no view model the index stays 0,
                    // so the map branch is taken.
                    viewModelDoorFacingIndexInt0Boolean1Boolean0 = (doorFacingIndex) < (0);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelDoorFacingIndexInt0Boolean1Boolean0) {
                            dirtyFlags |= 0x200L;

                    }
                    else {
                            dirtyFlags |= 0x100L;

                    }
                }

            }
            // 0xe8 adds the view bit 0x20 to the usual set because the direction tap action comes
            // from the fragment.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowModify
                        viewModelAllowModify = viewModel.getAllowModify();
                    }
                    updateRegistration(3, viewModelAllowModify);


                    if (viewModelAllowModify != null) {
                        // read viewModel.allowModify.get()
                        viewModelAllowModifyGet = viewModelAllowModify.get();
                    }
                if((dirtyFlags & 0xe8L) != 0) {
                    // true sets derived bit 0x800, the only path that reads the direction action
                    // below; false sets 0x400.
                    if(viewModelAllowModifyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

            }
        }

        // Runs only for a non-negative index. The key is the boxed index, so an index with no
        // entry, or a missing map, leaves the label text null.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.directionList
                    viewModelDirectionList = viewModel.getDirectionList();
                }


                if (viewModelDirectionList != null) {
                    // read viewModel.directionList.get(viewModel.doorFacingIndex.get())
                    viewModelDirectionListGetViewModelDoorFacingIndexGet = viewModelDirectionList.get(doorFacingIndex);
                }
        }
        // Reminder branch, reached only when the index is below 0.
        if ((dirtyFlags & 0x200L) != 0) {



                    if (viewModel != null) {
                        viewModelDoorFacingRemind = viewModel.getDoorFacingRemind();
                    }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (view != null) {
                    // read view.openDirectionAction
                    viewOpenDirectionAction = view.getOpenDirectionAction();
                }
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            // a negative index shows the reminder text instead of a direction
            doorFacingContent = viewModelDoorFacingIndexInt0Boolean1Boolean0 ? viewModelDoorFacingRemind : viewModelDirectionListGetViewModelDoorFacingIndexGet;
        }
        // Outside the 0xe8 mask, or with allowModify false, the action is forced to null, so the
        // tap area carries no click action while editing is off.
        if ((dirtyFlags & 0xe8L) == 0 || !viewModelAllowModifyGet) {
            viewOpenDirectionAction = null;
        }
        // 0xc8 means full rebind, viewModel or allowModify changed. When allowModify is false,
        // including with a null view model, the save button is hidden and both edit texts are
        // disabled.
        if ((dirtyFlags & 0xc8L) != 0) {

                com.ralmedex.stone.ui.binding_adapter.BindingViewKt.isVisible(this.btnActive, viewModelAllowModifyGet);
                this.etHouseId.setEnabled(viewModelAllowModifyGet);
                this.etHouseName.setEnabled(viewModelAllowModifyGet);
        }
        // Listeners are installed only on a full rebind; they read mViewModel at event time, so a
        // view model swap needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnActive.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHouseId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHouseIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHouseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHouseNameandroidTextAttrChanged);
        }
        // Writes the model's id into the edit text, the forward half of the two-way id binding.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHouseId, viewModelIdInputGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHouseName, viewModelNameInputGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView1, viewBackAction);
        }
        // Shares the 0xe8 mask with the allowModify read, so the tap area's action is reset
        // whenever the fragment, view model or flag changes.
        if ((dirtyFlags & 0xe8L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.mboundView6, viewOpenDirectionAction);
        }
        // Applies the reminder or direction chosen above; a null value clears the label.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseDoorFacingContent, doorFacingContent);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectedProperty
        com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity selectedProperty = mSelectedProperty;
        // viewModel
        com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the tap does nothing; otherwise saveInfo receives the selected
        // property, which is null if none was set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveInfo(selectedProperty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameInput
        flag 1 (0x2L): viewModel.idInput
        flag 2 (0x4L): viewModel.doorFacingIndex
        flag 3 (0x8L): viewModel.allowModify
        flag 4 (0x10L): selectedProperty
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.directionList[viewModel.doorFacingIndex.get()]
        flag 9 (0x200L): viewModel.doorFacingRemind
        flag 10 (0x400L): null
        flag 11 (0x800L): view.openDirectionAction
    flag mapping end*/
}
