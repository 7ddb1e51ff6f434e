/*
 * Binds one house list item's views to an ItemPropertyViewModel and a PropertyHandle click target,
 * and keeps the views in step with the model's observable fields. Each observable is watched in
 * its own slot (0 to 15), and a change to one sets the matching bit in mDirtyFlags. The two
 * variable setters set bits 16 and 17, and invalidateAll sets bit 18. executeBindings takes and
 * clears those bits under the object lock, re-reads and re-registers only the observables whose
 * own bit or a whole-model bit (17, 18) is set, and pushes the new values into the matching views.
 * Five click listeners, attached only on a full invalidation, all lead into
 * _internalCallbackOnClick, which forwards the clicked view and the model's property to the
 * handle.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

/**
 * Acting as the callback Listener lets each of the five click listeners built in the constructor
 * carry only a small source id and call back into this instance, where _internalCallbackOnClick
 * picks the case by that id.
 */
public class ItemHouseBindingImpl extends ItemHouseBinding implements com.telveza.vrhouse.measurement.generated.callback.OnClickListener.Listener {

    /**
     * Null because the item layout includes no other layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; each value is the slot that view
        // takes in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // cv_show lands in slot 12 and bg_default_gray in slot 13, the two highest of the 14
        // slots; both are handed to the superclass and no expression touches them later.
        sViewsWithIds.put(R.id.cv_show, 12);
        sViewsWithIds.put(R.id.bg_default_gray, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id in the layout are kept here rather than as superclass fields; slot
     * 2 receives the appointment date text and slot 4 the photo count.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Listener objects are created once in the constructor and never replaced, so they only need
     * attaching to the views on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 14-entry array, slots 0 to 13, which the
     * private constructor then casts to the concrete view types.
     */
    public ItemHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots this binding can watch, matching cases 0 to 15 in
        // onFieldChange and the slot numbers passed to updateRegistration; the views follow in the
        // order the superclass constructor expects them.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings located bound views by the marker tags the layout put on them; each tag is
        // cleared once its view is stored.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.stvFirst.setTag(null);
        this.stvMore.setTag(null);
        this.stvSecond.setTag(null);
        this.stvStatus.setTag(null);
        this.stvThird.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 5);
        // Source ids map to views as attached in executeBindings: 1 is ivCover, 2 is stvMore, 3 is
        // stvFirst, 4 is stvSecond and 5 is stvThird.
        mCallback9 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the views get their initial
        // values and click listeners without any setter being called; it has to come after the
        // listeners exist, because that pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any earlier bits are
                // replaced by bit 18 alone; every group mask in executeBindings contains 0x40000,
                // so this one bit still makes the next pass recompute every view.
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the pass, so several setter calls in a row share one executeBindings run;
        // the views change then, not on return from this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 16 from setClickPropertyHandle, even
            // though no view update tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click handle and id 6 the item view model; an object of the wrong
        // type for either id throws ClassCastException at the cast.
        if (2 == variableId) {
            setClickPropertyHandle((com.telveza.vrhouse.measurement.utils.PropertyHandle) variable);
        }
        else if (6 == variableId) {
            setItemViewModel((com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel) variable);
        }
        else {
            // An unknown id leaves everything untouched and returns false, telling the caller that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickPropertyHandle(@Nullable com.telveza.vrhouse.measurement.utils.PropertyHandle ClickPropertyHandle) {
        // Click callbacks read this field at click time, so a new handle takes effect on the next
        // click even before any rebind runs.
        this.mClickPropertyHandle = ClickPropertyHandle;
        synchronized(this) {
            // Bit 16 marks the handle; no group in executeBindings tests it, because no view
            // displays the handle.
            mDirtyFlags |= 0x10000L;
        }
        // Tells anyone observing this binding that variable 2 changed, apart from the view refresh
        // requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel ItemViewModel) {
        // Replacing the model makes every cached observable reference stale, which is why every
        // view group mask in executeBindings includes bit 17.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) forms the 0x60000 part of each group mask together with bit 18, so
            // one model swap re-reads all 16 observables on the next pass.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration when the observable was
        // registered, so slot n reaches the handler that sets bit 1<<n; for example, slot 11
        // (statusStartColor) sets 0x800. The return value says whether the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 11 both feed the status colors, so a change to either color redraws
                // stvStatus with both values.
                return onChangeItemViewModelStatusEndColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelSecondSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelErrorImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelThirdSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemViewModelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemViewModelThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemViewModelStatusStartColor((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeItemViewModelAppointmentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemViewModelPhotoCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeItemViewModelFirstSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeItemViewModelCoverImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 15 is not watched here, so nothing is marked and no rebind follows.
        return false;
    }
    private boolean onChangeItemViewModelStatusEndColor(androidx.databinding.ObservableInt ItemViewModelStatusEndColor, int fieldId) {
        // Only fieldId 0, the id that a whole-value change such as set() reports, dirties the
        // slot; any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flags change under the same lock that executeBindings uses to take and clear
                    // them, so a change arriving during a pass is kept for the next pass rather
                    // than lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSecondSrc(androidx.databinding.ObservableInt ItemViewModelSecondSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The error path shares the cover image group, so a change here also re-sends the current
     * cover path to setImageUri.
     */
    private boolean onChangeItemViewModelErrorImagePath(androidx.databinding.ObservableField<java.lang.String> ItemViewModelErrorImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSecondText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelThirdSrc(androidx.databinding.ObservableInt ItemViewModelThirdSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelId(androidx.databinding.ObservableField<java.lang.String> ItemViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTime(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelFirstText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ItemViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelThirdText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStatusStartColor(androidx.databinding.ObservableInt ItemViewModelStatusStartColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAppointmentDate(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAppointmentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelPhotoCount(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPhotoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelFirstSrc(androidx.databinding.ObservableInt ItemViewModelFirstSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 and bit 2 together form the 0x68004 group, so a change to either path reloads the
     * cover image.
     */
    private boolean onChangeItemViewModelCoverImagePath(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCoverImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update pass; each view group has a mask made of its own observable bits plus
     * 0x60000, and only groups whose mask meets the taken bits are read and pushed to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Working from a local copy lets the pass OR extra branch bits into dirtyFlags below
            // without touching the shared field; a change after this point sets fresh bits in
            // mDirtyFlags for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a single pass works against one model
        // reference even if a setter runs meanwhile.
        com.telveza.vrhouse.measurement.utils.PropertyHandle clickPropertyHandle = mClickPropertyHandle;
        com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel itemViewModel = mItemViewModel;
        // Every observable and value local starts at null, 0 or false, which is what a view
        // receives when the model or that observable is null.
        androidx.databinding.ObservableInt itemViewModelStatusEndColor = null;
        androidx.databinding.ObservableInt itemViewModelStatusStartColor = null;
        int itemViewModelStatusEndColorGet = 0;
        int itemViewModelStatusStartColorGet = 0;
        androidx.databinding.ObservableInt itemViewModelSecondSrc = null;
        int itemViewModelSecondSrcGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelErrorImagePath = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCoverImagePath = null;
        java.lang.String itemViewModelErrorImagePathGet = null;
        java.lang.String itemViewModelCoverImagePathGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSecondText = null;
        java.lang.String itemViewModelSecondTextCharSequence = null;
        boolean itemViewModelSecondTextNotEmpty = false;
        int itemViewModelSecondVisible = 0;
        androidx.databinding.ObservableInt itemViewModelThirdSrc = null;
        int itemViewModelThirdSrcGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelId = null;
        java.lang.String itemViewModelIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTime = null;
        java.lang.String itemViewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFirstText = null;
        java.lang.String itemViewModelFirstTextCharSequence = null;
        boolean itemViewModelFirstTextNotEmpty = false;
        int itemViewModelFirstVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelStatus = null;
        java.lang.String itemViewModelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelName = null;
        java.lang.String itemViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelThirdText = null;
        java.lang.String itemViewModelThirdTextCharSequence = null;
        boolean itemViewModelThirdTextNotEmpty = false;
        int itemViewModelThirdVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAppointmentDate = null;
        java.lang.String itemViewModelAppointmentDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPhotoCount = null;
        java.lang.String itemViewModelPhotoCountGet = null;
        androidx.databinding.ObservableInt itemViewModelFirstSrc = null;
        int itemViewModelFirstSrcGet = 0;

        // 0x6ffff covers the sixteen observable bits plus bits 17 and 18; when only bit 16 (the
        // click handle) is set, all reading is skipped and so are all the view updates below.
        if ((dirtyFlags & 0x6ffffL) != 0) {


            // Mask 0x60801 is bits 0 and 11 (end and start color) plus 17 and 18; a change to
            // either color re-reads both, because setSuperTextView takes the pair.
            if ((dirtyFlags & 0x60801L) != 0) {

                    // With a null model both observables stay null, so updateRegistration below
                    // drops any old listener and both colors fall back to 0.
                    if (itemViewModel != null) {
                        // read itemViewModel.statusEndColor
                        itemViewModelStatusEndColor = itemViewModel.getStatusEndColor();
                        // read itemViewModel.statusStartColor
                        itemViewModelStatusStartColor = itemViewModel.getStatusStartColor();
                    }
                    // updateRegistration points the slot at the current observable and replaces
                    // the listener on whatever object the slot watched before; this runs on every
                    // pass through the group, so a swapped model's new observables get watched.
                    updateRegistration(0, itemViewModelStatusEndColor);
                    updateRegistration(11, itemViewModelStatusStartColor);


                    if (itemViewModelStatusEndColor != null) {
                        // read itemViewModel.statusEndColor.get()
                        itemViewModelStatusEndColorGet = itemViewModelStatusEndColor.get();
                    }
                    if (itemViewModelStatusStartColor != null) {
                        // read itemViewModel.statusStartColor.get()
                        itemViewModelStatusStartColorGet = itemViewModelStatusStartColor.get();
                    }
            }
            // Mask 0x60002 covers secondSrc (bit 1), the image on stvSecond.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.secondSrc
                        itemViewModelSecondSrc = itemViewModel.getSecondSrc();
                    }
                    updateRegistration(1, itemViewModelSecondSrc);


                    if (itemViewModelSecondSrc != null) {
                        // read itemViewModel.secondSrc.get()
                        itemViewModelSecondSrcGet = itemViewModelSecondSrc.get();
                    }
            }
            // Mask 0x68004 joins errorImagePath (bit 2) and coverImagePath (bit 15), since both go
            // into the same setImageUri call.
            if ((dirtyFlags & 0x68004L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.errorImagePath
                        itemViewModelErrorImagePath = itemViewModel.getErrorImagePath();
                        // read itemViewModel.coverImagePath
                        itemViewModelCoverImagePath = itemViewModel.getCoverImagePath();
                    }
                    updateRegistration(2, itemViewModelErrorImagePath);
                    updateRegistration(15, itemViewModelCoverImagePath);


                    if (itemViewModelErrorImagePath != null) {
                        // read itemViewModel.errorImagePath.get()
                        itemViewModelErrorImagePathGet = itemViewModelErrorImagePath.get();
                    }
                    if (itemViewModelCoverImagePath != null) {
                        // read itemViewModel.coverImagePath.get()
                        itemViewModelCoverImagePathGet = itemViewModelCoverImagePath.get();
                    }
            }
            // Mask 0x60008 covers secondText; its text also decides stvSecond's visibility.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.secondText
                        itemViewModelSecondText = itemViewModel.getSecondText();
                    }
                    updateRegistration(3, itemViewModelSecondText);


                    if (itemViewModelSecondText != null) {
                        // read itemViewModel.secondText.get()
                        itemViewModelSecondTextCharSequence = itemViewModelSecondText.get();
                    }


                    // read itemViewModel.secondText.get().length() > 0
                    itemViewModelSecondTextNotEmpty = (((itemViewModelSecondTextCharSequence) != null) ? ((itemViewModelSecondTextCharSequence).length()) : 0) > 0;
                // The emptiness test just above treats null and empty alike: null gives length 0
                // and "" gives 0, so both hide the view with GONE, while "2 rooms" gives 7 > 0 and
                // shows it.
                if((dirtyFlags & 0x60008L) != 0) {
                    if(itemViewModelSecondTextNotEmpty) {
                            // Bits 22 (non-empty) and 21 (empty) record which branch was taken, in
                            // the local copy only, since mDirtyFlags was already cleared.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read itemViewModel.secondText.get().length() > 0 ? View.VISIBLE : View.GONE
                    itemViewModelSecondVisible = itemViewModelSecondTextNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x60010 covers thirdSrc, the image on stvThird.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.thirdSrc
                        itemViewModelThirdSrc = itemViewModel.getThirdSrc();
                    }
                    updateRegistration(4, itemViewModelThirdSrc);


                    if (itemViewModelThirdSrc != null) {
                        // read itemViewModel.thirdSrc.get()
                        itemViewModelThirdSrcGet = itemViewModelThirdSrc.get();
                    }
            }
            // The id, time, name, status, appointmentDate and photoCount groups each feed one
            // plain text view and follow the same read, register and get steps.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.id
                        itemViewModelId = itemViewModel.getId();
                    }
                    updateRegistration(5, itemViewModelId);


                    if (itemViewModelId != null) {
                        // read itemViewModel.id.get()
                        itemViewModelIdGet = itemViewModelId.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.time
                        itemViewModelTime = itemViewModel.getTime();
                    }
                    updateRegistration(6, itemViewModelTime);


                    if (itemViewModelTime != null) {
                        // read itemViewModel.time.get()
                        itemViewModelTimeGet = itemViewModelTime.get();
                    }
            }
            // The firstText group also sets stvFirst's visibility, recording its branch in bits 19
            // and 20.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.firstText
                        itemViewModelFirstText = itemViewModel.getFirstText();
                    }
                    updateRegistration(7, itemViewModelFirstText);


                    if (itemViewModelFirstText != null) {
                        // read itemViewModel.firstText.get()
                        itemViewModelFirstTextCharSequence = itemViewModelFirstText.get();
                    }


                    // read itemViewModel.firstText.get().length() > 0
                    itemViewModelFirstTextNotEmpty = (((itemViewModelFirstTextCharSequence) != null) ? ((itemViewModelFirstTextCharSequence).length()) : 0) > 0;
                // Same rule as secondText: an empty or null firstText hides stvFirst with GONE.
                if((dirtyFlags & 0x60080L) != 0) {
                    if(itemViewModelFirstTextNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read itemViewModel.firstText.get().length() > 0 ? View.VISIBLE : View.GONE
                    itemViewModelFirstVisible = itemViewModelFirstTextNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.status
                        itemViewModelStatus = itemViewModel.getStatus();
                    }
                    updateRegistration(8, itemViewModelStatus);


                    if (itemViewModelStatus != null) {
                        // read itemViewModel.status.get()
                        itemViewModelStatusGet = itemViewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.name
                        itemViewModelName = itemViewModel.getName();
                    }
                    updateRegistration(9, itemViewModelName);


                    if (itemViewModelName != null) {
                        // read itemViewModel.name.get()
                        itemViewModelNameGet = itemViewModelName.get();
                    }
            }
            // Mask 0x60400 covers thirdText, which sets both the text and the visibility of
            // stvThird.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.thirdText
                        itemViewModelThirdText = itemViewModel.getThirdText();
                    }
                    updateRegistration(10, itemViewModelThirdText);


                    if (itemViewModelThirdText != null) {
                        // read itemViewModel.thirdText.get()
                        itemViewModelThirdTextCharSequence = itemViewModelThirdText.get();
                    }


                    // read itemViewModel.thirdText.get().length() > 0
                    itemViewModelThirdTextNotEmpty = (((itemViewModelThirdTextCharSequence) != null) ? ((itemViewModelThirdTextCharSequence).length()) : 0) > 0;
                // Bits 24 (non-empty) and 23 (empty) record the thirdText branch in the local
                // copy.
                if((dirtyFlags & 0x60400L) != 0) {
                    if(itemViewModelThirdTextNotEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read itemViewModel.thirdText.get().length() > 0 ? View.VISIBLE : View.GONE
                    itemViewModelThirdVisible = itemViewModelThirdTextNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x61000 covers appointmentDate (bit 12), shown in the id-less view held as
            // mboundView2.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.appointmentDate
                        itemViewModelAppointmentDate = itemViewModel.getAppointmentDate();
                    }
                    updateRegistration(12, itemViewModelAppointmentDate);


                    if (itemViewModelAppointmentDate != null) {
                        // read itemViewModel.appointmentDate.get()
                        itemViewModelAppointmentDateGet = itemViewModelAppointmentDate.get();
                    }
            }
            // Mask 0x62000 covers photoCount (bit 13), shown in mboundView4.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.photoCount
                        itemViewModelPhotoCount = itemViewModel.getPhotoCount();
                    }
                    updateRegistration(13, itemViewModelPhotoCount);


                    if (itemViewModelPhotoCount != null) {
                        // read itemViewModel.photoCount.get()
                        itemViewModelPhotoCountGet = itemViewModelPhotoCount.get();
                    }
            }
            // Mask 0x64000 covers firstSrc (bit 14); it is kept apart from the firstText group, so
            // an image change does not reset stvFirst's text or visibility.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.firstSrc
                        itemViewModelFirstSrc = itemViewModel.getFirstSrc();
                    }
                    updateRegistration(14, itemViewModelFirstSrc);


                    if (itemViewModelFirstSrc != null) {
                        // read itemViewModel.firstSrc.get()
                        itemViewModelFirstSrcGet = itemViewModelFirstSrc.get();
                    }
            }
        }
        // Only bit 18 attaches listeners, so a model swap (bit 17) on its own does not re-attach
        // them; the listeners read the current model at click time anyway.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.ivCover.setOnClickListener(mCallback7);
            this.stvFirst.setOnClickListener(mCallback9);
            this.stvMore.setOnClickListener(mCallback8);
            this.stvSecond.setOnClickListener(mCallback10);
            this.stvThird.setOnClickListener(mCallback11);
        }
        // Runs the cover load whenever either path or the model changed; with a null model both
        // paths passed are null.
        if ((dirtyFlags & 0x68004L) != 0) {

            com.telveza.vrhouse.measurement.base.BindingViewKt.setImageUri(this.ivCover, itemViewModelCoverImagePathGet, itemViewModelErrorImagePathGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // The appointment date goes into mboundView2, the view kept by slot index because it
            // has no id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelAppointmentDateGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelPhotoCountGet);
        }
        // Visibility and text come from the same firstText read, so within one pass they always
        // agree.
        if ((dirtyFlags & 0x60080L) != 0) {

            this.stvFirst.setVisibility(itemViewModelFirstVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvFirst, itemViewModelFirstTextCharSequence);
        }
        // firstSrc is passed as a plain int, which is 0 when the model or the observable is null.
        if ((dirtyFlags & 0x64000L) != 0) {

            com.telveza.widget.BindingViewKt.showImg(this.stvFirst, itemViewModelFirstSrcGet);
        }
        // stvSecond's text and visibility form one group and its image another, so each updates
        // only when its own observable or the whole model changes.
        if ((dirtyFlags & 0x60008L) != 0) {

            this.stvSecond.setVisibility(itemViewModelSecondVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvSecond, itemViewModelSecondTextCharSequence);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            com.telveza.widget.BindingViewKt.showImg(this.stvSecond, itemViewModelSecondSrcGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvStatus, itemViewModelStatusGet);
        }
        // Start and end colors are both taken from this pass and sent with a null fourth argument.
        if ((dirtyFlags & 0x60801L) != 0) {

            com.telveza.vrhouse.measurement.base.BindingViewKt.setSuperTextView(this.stvStatus, itemViewModelStatusStartColorGet, itemViewModelStatusEndColorGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            com.telveza.widget.BindingViewKt.showImg(this.stvThird, itemViewModelThirdSrcGet);
        }
        // thirdText hides stvThird when null or empty, the same way firstText and secondText do
        // for their views.
        if ((dirtyFlags & 0x60400L) != 0) {

            this.stvThird.setVisibility(itemViewModelThirdVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvThird, itemViewModelThirdTextCharSequence);
        }
        // tvId, tvName and tvTime each take their string directly from the model, with no
        // formatting here.
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, itemViewModelIdGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemViewModelNameGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemViewModelTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id the listener was built with; all five cases do the same
        // work, so the handle can tell the views apart only by the View argument it receives.
        switch(sourceId) {
            // Source id 1 comes from ivCover.
            case 1: {
                // localize variables for thread safety
                // itemViewModel
                com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                // clickPropertyHandle
                com.telveza.vrhouse.measurement.utils.PropertyHandle clickPropertyHandle = mClickPropertyHandle;
                // clickPropertyHandle != null
                boolean clickPropertyHandleJavaLangObjectNull = false;



                // Both checks must pass, so a click before the model or the handle is set, or
                // after either is set to null, does nothing.
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                clickPropertyHandleJavaLangObjectNull = (clickPropertyHandle) != (null);
                if (clickPropertyHandleJavaLangObjectNull && itemViewModelJavaLangObjectNull) {



                    // Passes the clicked view and the model's property; getProperty is called at
                    // click time, so it comes from whichever model is bound when the click
                    // happens.
                    clickPropertyHandle.clickHandle(callbackArg_0, itemViewModel.getProperty());
                }
                break;
            }
            // Source id 2 comes from stvMore.
            case 2: {
                // localize variables for thread safety
                // itemViewModel
                com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                // clickPropertyHandle
                com.telveza.vrhouse.measurement.utils.PropertyHandle clickPropertyHandle = mClickPropertyHandle;
                // clickPropertyHandle != null
                boolean clickPropertyHandleJavaLangObjectNull = false;



                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                clickPropertyHandleJavaLangObjectNull = (clickPropertyHandle) != (null);
                if (clickPropertyHandleJavaLangObjectNull && itemViewModelJavaLangObjectNull) {



                    clickPropertyHandle.clickHandle(callbackArg_0, itemViewModel.getProperty());
                }
                break;
            }
            // Source id 3 comes from stvFirst.
            case 3: {
                // localize variables for thread safety
                // itemViewModel
                com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                // clickPropertyHandle
                com.telveza.vrhouse.measurement.utils.PropertyHandle clickPropertyHandle = mClickPropertyHandle;
                // clickPropertyHandle != null
                boolean clickPropertyHandleJavaLangObjectNull = false;



                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                clickPropertyHandleJavaLangObjectNull = (clickPropertyHandle) != (null);
                if (clickPropertyHandleJavaLangObjectNull && itemViewModelJavaLangObjectNull) {



                    clickPropertyHandle.clickHandle(callbackArg_0, itemViewModel.getProperty());
                }
                break;
            }
            // Source id 4 comes from stvSecond.
            case 4: {
                // localize variables for thread safety
                // itemViewModel
                com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                // clickPropertyHandle
                com.telveza.vrhouse.measurement.utils.PropertyHandle clickPropertyHandle = mClickPropertyHandle;
                // clickPropertyHandle != null
                boolean clickPropertyHandleJavaLangObjectNull = false;



                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                clickPropertyHandleJavaLangObjectNull = (clickPropertyHandle) != (null);
                if (clickPropertyHandleJavaLangObjectNull && itemViewModelJavaLangObjectNull) {



                    clickPropertyHandle.clickHandle(callbackArg_0, itemViewModel.getProperty());
                }
                break;
            }
            // Source id 5 comes from stvThird.
            case 5: {
                // localize variables for thread safety
                // itemViewModel
                com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel itemViewModel = mItemViewModel;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;
                // clickPropertyHandle
                com.telveza.vrhouse.measurement.utils.PropertyHandle clickPropertyHandle = mClickPropertyHandle;
                // clickPropertyHandle != null
                boolean clickPropertyHandleJavaLangObjectNull = false;



                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                clickPropertyHandleJavaLangObjectNull = (clickPropertyHandle) != (null);
                if (clickPropertyHandleJavaLangObjectNull && itemViewModelJavaLangObjectNull) {



                    clickPropertyHandle.clickHandle(callbackArg_0, itemViewModel.getProperty());
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): itemViewModel.statusEndColor
        flag 1 (0x2L): itemViewModel.secondSrc
        flag 2 (0x4L): itemViewModel.errorImagePath
        flag 3 (0x8L): itemViewModel.secondText
        flag 4 (0x10L): itemViewModel.thirdSrc
        flag 5 (0x20L): itemViewModel.id
        flag 6 (0x40L): itemViewModel.time
        flag 7 (0x80L): itemViewModel.firstText
        flag 8 (0x100L): itemViewModel.status
        flag 9 (0x200L): itemViewModel.name
        flag 10 (0x400L): itemViewModel.thirdText
        flag 11 (0x800L): itemViewModel.statusStartColor
        flag 12 (0x1000L): itemViewModel.appointmentDate
        flag 13 (0x2000L): itemViewModel.photoCount
        flag 14 (0x4000L): itemViewModel.firstSrc
        flag 15 (0x8000L): itemViewModel.coverImagePath
        flag 16 (0x10000L): clickPropertyHandle
        flag 17 (0x20000L): itemViewModel
        flag 18 (0x40000L): null (invalidate all)
        flag 19 (0x80000L): firstText.length() > 0 ? View.VISIBLE : View.GONE == false
        flag 20 (0x100000L): firstText.length() > 0 ? View.VISIBLE : View.GONE == true
        flag 21 (0x200000L): secondText.length() > 0 ? View.VISIBLE : View.GONE == false
        flag 22 (0x400000L): secondText.length() > 0 ? View.VISIBLE : View.GONE == true
        flag 23 (0x800000L): thirdText.length() > 0 ? View.VISIBLE : View.GONE == false
        flag 24 (0x1000000L): thirdText.length() > 0 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
