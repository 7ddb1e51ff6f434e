/*
 * Concrete binding for the edit layout that records what changed in a bit mask and pushes values
 * into views in executeBindings. setVm and setView set their bits and request a rebind; three
 * observables taken from the activity are registered as local fields 0 to 2, and onFieldChange
 * sets their bits when they report a change. executeBindings takes and clears the mask under a
 * lock, reads only the sources whose bits are set, and updates the matching views: property text,
 * room and floor counts, click commands for the add-floor and completion buttons, and the
 * completion button's clickable state. invalidateAll sets bit 0x20, which every mask test
 * includes.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.BR;
import com.telveza.vrhouse.aicapture.R;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class LayoutJiamaiEditBindingImpl extends LayoutJiamaiEditBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no binding expression to their slot in the bindings
     * array (9 to 20); slots 0 to 8 hold the views with expressions or the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capture_header, 9);
        sViewsWithIds.put(R.id.capture_edit_info, 10);
        sViewsWithIds.put(R.id.capture_edit_modify, 11);
        sViewsWithIds.put(R.id.capture_edit_line, 12);
        sViewsWithIds.put(R.id.capture_edit_guideline, 13);
        sViewsWithIds.put(R.id.capture_edit_infoline, 14);
        sViewsWithIds.put(R.id.capture_edit_num, 15);
        sViewsWithIds.put(R.id.capture_edit_guideline2, 16);
        sViewsWithIds.put(R.id.capture_edit_floor_num, 17);
        sViewsWithIds.put(R.id.capture_edit_room_num, 18);
        sViewsWithIds.put(R.id.capture_edit_numline, 19);
        sViewsWithIds.put(R.id.house_edit_recycle, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id field; the binding only clears its click listener on a full rebind.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * The completion button: it receives the clickComplete command and its clickable state from
     * completeCanClick.
     */
    @NonNull
    private final android.widget.Button mboundView8;

    public LayoutJiamaiEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a 21-slot array, one slot per index used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutJiamaiEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for the three tracked observables; the slot indices must
        // match sViewsWithIds and the layout tags, e.g. slot 7 becomes captureEditAddFloor and
        // slot 9 captureHeader.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // These tags served only to locate the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.captureEditAddFloor.setTag(null);
        this.captureEditCustomId.setTag(null);
        this.captureEditFloorCount.setTag(null);
        this.captureEditLayout.setTag(null);
        this.captureEditName.setTag(null);
        this.captureEditRoomCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; 0x20 alone still rebinds everything
                // because each mask test in executeBindings includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones start value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; returns false for an id this layout does not declare, and a
        // value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel Vm) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows sees the new model; bit 0x8 drives only the 0x28 test, i.e. the three property
        // texts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity View) {
        // Bit 0x10 is in every activity-dependent mask (0x30, 0x31, 0x32, 0x34). Example: with
        // mask 0x10 the 0x28 test fails, so the property texts are left alone while all activity
        // values are re-read.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is numOfRooms, 1 numOfFloos, 2
        // completeCanClick. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNumOfRooms((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewNumOfFloos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCompleteCanClick((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNumOfRooms(androidx.databinding.ObservableField<java.lang.String> ViewNumOfRooms, int fieldId) {
        // Reacts only to the whole-object change notification that these observables send when
        // their value is set; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNumOfFloos(androidx.databinding.ObservableField<java.lang.String> ViewNumOfFloos, int fieldId) {
        // Same pattern as the rooms handler, but sets bit 0x2, so only the floor count text is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCompleteCanClick(androidx.databinding.ObservableBoolean ViewCompleteCanClick, int fieldId) {
        // Sets bit 0x4, which only the 0x34 test matches, so only the completion button's
        // clickable state is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentPropertyName = null;
        com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> viewNumOfRoomsGet = null;
        androidx.databinding.ObservableBoolean viewCompleteCanClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewNumOfFloosGet = null;
        com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity view = mView;
        java.lang.String vmCurrentPropertyCustomerHouseId = null;
        com.telveza.vrhouse.propertydatamodel.model.PropertyModel vmCurrentProperty = null;
        java.lang.String vmCurrentPropertyLayout = null;
        Command viewClickCompleteViewKotlinJvmFunctionsFunction0 = null;
        Command viewClickAddFloorViewKotlinJvmFunctionsFunction0 = null;
        boolean viewCompleteCanClickGetCompleteCanClickGetJavaLangObjectNull = false;
        java.lang.String viewNumOfRoomsGetJavaLangObjectNullViewNumOfRoomsGet = null;
        java.lang.String viewNumOfFloosGetJavaLangObjectNullViewNumOfFloosGet = null;

        // 0x28 matches the vm bit or the full-rebind bit. A null vm or null currentProperty leaves
        // all three strings null, and those nulls are still written to the text views below.
        if ((dirtyFlags & 0x28L) != 0) {

                if (vm != null) {
                    // read vm.currentProperty
                    vmCurrentProperty = vm.getCurrentProperty();
                }


                if (vmCurrentProperty != null) {
                    // read vm.currentProperty.name
                    vmCurrentPropertyName = vmCurrentProperty.getName();
                    // read vm.currentProperty.layout
                    vmCurrentPropertyLayout = vmCurrentProperty.getLayout();
                    // read vm.currentProperty.customerHouseId
                    vmCurrentPropertyCustomerHouseId = vmCurrentProperty.getCustomerHouseId();
                }
        }
        // 0x37 matches any activity-derived bit or the full-rebind bit; a change to vm alone skips
        // this whole block.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null activity both commands stay null and are still passed to the
                    // buttons below.
                    if (view != null) {
                        // read view.clickComplete
                        viewClickCompleteViewKotlinJvmFunctionsFunction0 = view.getClickComplete();
                        // read view.clickAddFloor
                        viewClickAddFloorViewKotlinJvmFunctionsFunction0 = view.getClickAddFloor();
                    }
            }
            // Example: numOfRooms changes, giving mask 0x1; of the inner tests only 0x31 matches
            // (0x1 & 0x30, 0x32 and 0x34 are all 0), so only the room count is re-read and
            // written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (view != null) {
                        // read view.numOfRooms
                        viewNumOfRoomsGet = view.getNumOfRooms();
                    }
                    // Re-registers the listener on whichever observable the activity now returns,
                    // replacing the previous registration; a null value leaves nothing registered
                    // for slot 0.
                    updateRegistration(0, viewNumOfRoomsGet);


                    if (viewNumOfRoomsGet != null) {
                        // read view.numOfRooms.get()
                        viewNumOfRoomsGetJavaLangObjectNullViewNumOfRoomsGet = viewNumOfRoomsGet.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (view != null) {
                        // read view.numOfFloos
                        viewNumOfFloosGet = view.getNumOfFloos();
                    }
                    // Same re-registration for slot 1, the floor count observable.
                    updateRegistration(1, viewNumOfFloosGet);


                    if (viewNumOfFloosGet != null) {
                        // read view.numOfFloos.get()
                        viewNumOfFloosGetJavaLangObjectNullViewNumOfFloosGet = viewNumOfFloosGet.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (view != null) {
                        // read view.completeCanClick
                        viewCompleteCanClickGet = view.getCompleteCanClick();
                    }
                    // Slot 2 tracks completeCanClick; a null activity or observable leaves the
                    // flag false, so the completion button ends up not clickable.
                    updateRegistration(2, viewCompleteCanClickGet);


                    if (viewCompleteCanClickGet != null) {
                        // read view.completeCanClick.get()
                        viewCompleteCanClickGetCompleteCanClickGetJavaLangObjectNull = viewCompleteCanClickGet.get();
                    }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // Both commands are applied together because they come from the same activity read
            // under mask 0x30.
            BindingViewKt.onClick(this.captureEditAddFloor, viewClickAddFloorViewKotlinJvmFunctionsFunction0);
            BindingViewKt.onClick(this.mboundView8, viewClickCompleteViewKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Writes the three property strings read under the same 0x28 test, so they always
            // change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureEditCustomId, vmCurrentPropertyCustomerHouseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureEditLayout, vmCurrentPropertyLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureEditName, vmCurrentPropertyName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureEditFloorCount, viewNumOfFloosGetJavaLangObjectNullViewNumOfFloosGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captureEditRoomCount, viewNumOfRoomsGetJavaLangObjectNullViewNumOfRoomsGet);
        }
        // Runs only on a full rebind (bit 0x20), i.e. after construction or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the boolean read under the 0x34 test, false when the observable was
            // unavailable.
            this.mboundView8.setClickable(viewCompleteCanClickGetCompleteCanClickGetJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.numOfRooms
        flag 1 (0x2L): view.numOfFloos
        flag 2 (0x4L): view.completeCanClick
        flag 3 (0x8L): vm
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
