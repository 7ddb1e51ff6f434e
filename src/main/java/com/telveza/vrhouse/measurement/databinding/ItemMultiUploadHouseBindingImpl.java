/*
 * Binds one row of the multi-upload house list to an item view model and a fragment. Each
 * observable on the view model is watched through a numbered registration that sets its own bit in
 * mDirtyFlags. executeBindings takes that mask and reads only the observables whose bit, the
 * view-model bit or the full-invalidate bit is set. It re-registers them and pushes their values
 * into the text views, the cover image and the selection icon. Taps on the cover or the selection
 * icon both reach _internalCallbackOnClick, which hands the current view model to the fragment's
 * clickToSelect.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

/**
 * Implements the OnClickListener.Listener callback so the two listeners built in the constructor
 * can report back here with their source id.
 */
public class ItemMultiUploadHouseBindingImpl extends ItemMultiUploadHouseBinding implements com.telveza.vrhouse.measurement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and placed in binding
        // slots 9 to 11, after the tagged bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_select_circle, 9);
        sViewsWithIds.put(R.id.cv_show, 10);
        sViewsWithIds.put(R.id.bg_default_gray, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemMultiUploadHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at 0, the bound views at 1 to 8 and the id-only views at 9 to
        // 11; the array is handed to the private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMultiUploadHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable registrations, matching local field ids 0 to 10 in
        // onFieldChange. The slot order follows the base constructor's parameters, not the slot
        // numbers, so bindings[11] comes first.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each bound view carried for mapBindings to find it, leaving the tag free
        // once the view is held in a field.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stvStatus.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Marks the root so the layout's root view can be mapped back to this binding object.
        setRootTag(root);
        // listeners
        mCallback13 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings fills every view and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x2000 is in every mask that
                // executeBindings tests, for example 0x2801 and 0x2910, so this one bit alone
                // re-runs every branch.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view bit 0x1000, counts as pending work even when no
            // branch would use it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setItemViewModel and id 11 to setView, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the value was
        // not applied.
        if (6 == variableId) {
            setItemViewModel((com.telveza.vrhouse.measurement.feature.home.house.multiupload.ItemMultiUploadViewModel) variable);
        }
        else if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.multiupload.ItemMultiUploadViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every view-model mask in executeBindings, so swapping the view
            // model re-reads and re-registers all eleven observables on the next bind.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings includes 0x1000, so a new fragment updates no view; the
            // click handlers read mView only when a tap happens.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each slot
        // sets the bit of the same number, for example slot 8 for the cover path sets 0x100, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelStatusEndColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelMultiUploadSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemViewModelErrorImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelStatusStartColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemViewModelAppointmentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelPhotoCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelCoverImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeItemViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ItemViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a bit was marked, so it schedules a rebind.
            return true;
        }
        return false;
    }
    /**
     * The end-color bit 0x2 and the start-color bit 0x20 both fall in mask 0x2822, so a change to
     * either color re-reads both and reapplies them together.
     */
    private boolean onChangeItemViewModelStatusEndColor(androidx.databinding.ObservableInt ItemViewModelStatusEndColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the selection icon through mask 0x2808; a toggle of the boolean swaps the
     * drawable on the next bind.
     */
    private boolean onChangeItemViewModelMultiUploadSelected(androidx.databinding.ObservableBoolean ItemViewModelMultiUploadSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The error path bit 0x10 and the cover path bit 0x100 share mask 0x2910, so a change to
     * either passes both paths to setImageUri again.
     */
    private boolean onChangeItemViewModelErrorImagePath(androidx.databinding.ObservableField<java.lang.String> ItemViewModelErrorImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStatusStartColor(androidx.databinding.ObservableInt ItemViewModelStatusStartColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAppointmentDate(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAppointmentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelPhotoCount(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPhotoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCoverImagePath(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCoverImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x200 for the id and 0x400 for the time each have their own mask, 0x2a00 and 0x2c00, so
     * an update touches only tvId or tvTime.
     */
    private boolean onChangeItemViewModelId(androidx.databinding.ObservableField<java.lang.String> ItemViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTime(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while the views are
        // being set marks fresh bits and causes another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemViewModelStatus = null;
        java.lang.String itemViewModelStatusGetValue = null;
        androidx.databinding.ObservableInt itemViewModelStatusEndColor = null;
        int itemViewModelStatusEndColorGetValue = 0;
        androidx.databinding.ObservableInt itemViewModelStatusStartColor = null;
        int itemViewModelStatusStartColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelName = null;
        java.lang.String itemViewModelNameGetValue = null;
        androidx.databinding.ObservableBoolean itemViewModelMultiUploadSelected = null;
        boolean itemViewModelMultiUploadSelectedGetValue = false;
        android.graphics.drawable.Drawable itemViewModelMultiUploadSelectedSelectedNoselect = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelErrorImagePath = null;
        java.lang.String itemViewModelErrorImagePathGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCoverImagePath = null;
        java.lang.String itemViewModelCoverImagePathGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAppointmentDate = null;
        java.lang.String itemViewModelAppointmentDateGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPhotoCount = null;
        java.lang.String itemViewModelPhotoCountGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelId = null;
        java.lang.String itemViewModelIdGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTime = null;
        java.lang.String itemViewModelTimeGetValue = null;
        // Snapshots both variables into locals so a setter running on another thread cannot swap
        // them halfway through one pass.
        com.telveza.vrhouse.measurement.feature.home.house.multiupload.ItemMultiUploadViewModel itemViewModel = mItemViewModel;
        com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment view = mView;

        // 0x2fff covers the observable bits 0 to 10, the view-model bit 0x800 and the full bit
        // 0x2000. A lone 0x1000 from setView skips all reads, and every local then stays at its
        // null, 0 or false default.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Mask 0x2801 is the status bit, the view-model bit and the full bit. For example,
            // after only the status changes, dirtyFlags is 0x1 and only this read and the
            // stvStatus text update run.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.status
                        itemViewModelStatus = itemViewModel.getStatus();
                    }
                    // Called even with null, which drops the listener on a previous view model's
                    // observable so that its changes stop reaching this row.
                    updateRegistration(0, itemViewModelStatus);


                    if (itemViewModelStatus != null) {
                        // read itemViewModel.status.get()
                        itemViewModelStatusGetValue = itemViewModelStatus.get();
                    }
            }
            // Both color observables are registered in slots 1 and 5, and each value stays 0 when
            // the view model or the observable is null.
            if ((dirtyFlags & 0x2822L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.statusEndColor
                        itemViewModelStatusEndColor = itemViewModel.getStatusEndColor();
                        // read itemViewModel.statusStartColor
                        itemViewModelStatusStartColor = itemViewModel.getStatusStartColor();
                    }
                    updateRegistration(1, itemViewModelStatusEndColor);
                    updateRegistration(5, itemViewModelStatusStartColor);


                    if (itemViewModelStatusEndColor != null) {
                        // read itemViewModel.statusEndColor.get()
                        itemViewModelStatusEndColorGetValue = itemViewModelStatusEndColor.get();
                    }
                    if (itemViewModelStatusStartColor != null) {
                        // read itemViewModel.statusStartColor.get()
                        itemViewModelStatusStartColorGetValue = itemViewModelStatusStartColor.get();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.name
                        itemViewModelName = itemViewModel.getName();
                    }
                    updateRegistration(2, itemViewModelName);


                    if (itemViewModelName != null) {
                        // read itemViewModel.name.get()
                        itemViewModelNameGetValue = itemViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.multiUploadSelected
                        itemViewModelMultiUploadSelected = itemViewModel.getMultiUploadSelected();
                    }
                    updateRegistration(3, itemViewModelMultiUploadSelected);


                    if (itemViewModelMultiUploadSelected != null) {
                        // read itemViewModel.multiUploadSelected.get()
                        itemViewModelMultiUploadSelectedGetValue = itemViewModelMultiUploadSelected.get();
                    }
                if((dirtyFlags & 0x2808L) != 0) {
                    // A missing view model or observable leaves the boolean false, so the
                    // not-selected drawable is loaded with mboundView1's context.
                    if(itemViewModelMultiUploadSelectedGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read itemViewModel.multiUploadSelected.get()
                    itemViewModelMultiUploadSelectedSelectedNoselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), itemViewModelMultiUploadSelectedGetValue ? R.drawable.multi_upload_selected : R.drawable.multi_upload_noselect);
            }
            // Reads the error and cover paths together so setImageUri always gets both from the
            // same pass.
            if ((dirtyFlags & 0x2910L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.errorImagePath
                        itemViewModelErrorImagePath = itemViewModel.getErrorImagePath();
                        // read itemViewModel.coverImagePath
                        itemViewModelCoverImagePath = itemViewModel.getCoverImagePath();
                    }
                    updateRegistration(4, itemViewModelErrorImagePath);
                    updateRegistration(8, itemViewModelCoverImagePath);


                    if (itemViewModelErrorImagePath != null) {
                        // read itemViewModel.errorImagePath.get()
                        itemViewModelErrorImagePathGetValue = itemViewModelErrorImagePath.get();
                    }
                    if (itemViewModelCoverImagePath != null) {
                        // read itemViewModel.coverImagePath.get()
                        itemViewModelCoverImagePathGetValue = itemViewModelCoverImagePath.get();
                    }
            }
            // The appointment date fills mboundView3; a null view model or observable leaves the
            // text value null.
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.appointmentDate
                        itemViewModelAppointmentDate = itemViewModel.getAppointmentDate();
                    }
                    updateRegistration(6, itemViewModelAppointmentDate);


                    if (itemViewModelAppointmentDate != null) {
                        // read itemViewModel.appointmentDate.get()
                        itemViewModelAppointmentDateGetValue = itemViewModelAppointmentDate.get();
                    }
            }
            // The photo count is held as a string observable and goes straight into mboundView5
            // with no formatting here.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.photoCount
                        itemViewModelPhotoCount = itemViewModel.getPhotoCount();
                    }
                    updateRegistration(7, itemViewModelPhotoCount);


                    if (itemViewModelPhotoCount != null) {
                        // read itemViewModel.photoCount.get()
                        itemViewModelPhotoCountGetValue = itemViewModelPhotoCount.get();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.id
                        itemViewModelId = itemViewModel.getId();
                    }
                    updateRegistration(9, itemViewModelId);


                    if (itemViewModelId != null) {
                        // read itemViewModel.id.get()
                        itemViewModelIdGetValue = itemViewModelId.get();
                    }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.time
                        itemViewModelTime = itemViewModel.getTime();
                    }
                    updateRegistration(10, itemViewModelTime);


                    if (itemViewModelTime != null) {
                        // read itemViewModel.time.get()
                        itemViewModelTimeGetValue = itemViewModelTime.get();
                    }
            }
        }
        // The listeners are final and never replaced, so they are attached only on a full
        // invalidation, such as the one the constructor makes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivCover.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x2910L) != 0) {

            // Receives the cover path first and the error path second; either may be null when the
            // view model or its observable is missing.
            com.telveza.vrhouse.measurement.base.BindingViewKt.setImageUri(this.ivCover, itemViewModelCoverImagePathGetValue, itemViewModelErrorImagePathGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            // Skipped unless bit 0x8, 0x800 or 0x2000 is set, so a change to another field keeps
            // the current drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemViewModelMultiUploadSelectedSelectedNoselect);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelAppointmentDateGetValue);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelPhotoCountGetValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // The status text and the status colors are applied under separate masks, 0x2801 and
            // 0x2822, so a color change leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvStatus, itemViewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x2822L) != 0) {

            // Passes the start color, then the end color, with a fixed null as the fourth
            // argument; both colors are 0 when the view model is missing.
            com.telveza.vrhouse.measurement.base.BindingViewKt.setSuperTextView(this.stvStatus, itemViewModelStatusStartColorGetValue, itemViewModelStatusEndColorGetValue, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, itemViewModelIdGetValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelNameGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemViewModelTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the selection icon mboundView1 and source 2 is the cover image ivCover. Both
        // pass the same view model to clickToSelect, so both taps have the same effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemViewModel
                com.telveza.vrhouse.measurement.feature.home.house.multiupload.ItemMultiUploadViewModel itemViewModel = mItemViewModel;
                // view
                com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The view model is passed as read at tap time and may be null if none was
                    // ever set; only a missing fragment stops the call.
                    view.clickToSelect(itemViewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemViewModel
                com.telveza.vrhouse.measurement.feature.home.house.multiupload.ItemMultiUploadViewModel itemViewModel = mItemViewModel;
                // view
                com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToSelect(itemViewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0XFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.status
        flag 1 (0x2L): itemViewModel.statusEndColor
        flag 2 (0x4L): itemViewModel.name
        flag 3 (0x8L): itemViewModel.multiUploadSelected
        flag 4 (0x10L): itemViewModel.errorImagePath
        flag 5 (0x20L): itemViewModel.statusStartColor
        flag 6 (0x40L): itemViewModel.appointmentDate
        flag 7 (0x80L): itemViewModel.photoCount
        flag 8 (0x100L): itemViewModel.coverImagePath
        flag 9 (0x200L): itemViewModel.id
        flag 10 (0x400L): itemViewModel.time
        flag 11 (0x800L): itemViewModel
        flag 12 (0x1000L): view
        flag 13 (0x2000L): null
        flag 14 (0x4000L): itemViewModel.multiUploadSelected.get() == false
        flag 15 (0x8000L): itemViewModel.multiUploadSelected.get() == true
    flag mapping end*/
}
