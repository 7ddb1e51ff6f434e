/*
 * Concrete binding for item_upload_result that shows a row's index, property name and result
 * image, and colours alternate rows. mDirtyFlags uses 0x1, 0x2 and 0x4 for changes in the model's
 * observable resultSrc, resultIndex and propertyName, 0x8 for a replaced model and 0x10 for a full
 * rebind. Setters, invalidateAll and observer callbacks through onFieldChange set bits, and a
 * rebind is scheduled. executeBindings then clears the flags, rereads only the parts whose mask is
 * hit, re-registers observers in slots 0 to 2 and updates the matching views.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.uploading.ItemUploadResultViewModel;

public class ItemUploadResultBindingImpl extends ItemUploadResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemUploadResultBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 4 slots: 0 is the root layout, 1 the index TextView, 2 the property-name
    // TextView and 3 the SuperTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemUploadResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 3 observable slots: 0 is resultSrc, 1 is resultIndex and 2 is propertyName. These
    // match the updateRegistration calls in executeBindings and the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[3]
        );
    this.itemUploadResultIndex.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.stvFirst.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 sits in every mask in executeBindings, so it forces all three parts to be reread.
        // Because it is assigned rather than ORed, it replaces the all-bits initial value when
        // called from the constructor.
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
    // 6 is the generated id of the "itemViewModel" variable
    if (6 == variableId) {
      setItemViewModel((com.telveza.vrhouse.measurement.feature.uploading.ItemUploadResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItemViewModel(@Nullable ItemUploadResultViewModel ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      // 0x8 is also in every mask, because a new model means each observable must be read again
      // and its registration moved.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
    // schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModelResultSrc((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeItemViewModelResultIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeItemViewModelPropertyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModelResultSrc(androidx.databinding.ObservableInt ItemViewModelResultSrc, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the whole-value change that ObservableInt and ObservableField report on set.
      // Returning true makes the framework schedule a rebind, while any other id is ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemViewModelResultIndex(androidx.databinding.ObservableField<java.lang.Integer> ItemViewModelResultIndex, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemViewModelPropertyName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPropertyName, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a change arriving mid-pass sets its bit again and
    // gets another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt itemViewModelResultSrc = null;
    java.lang.String itemViewModelResultIndexToString = null;
    java.lang.Integer itemViewModelResultIndexGet = null;
    com.telveza.vrhouse.measurement.feature.uploading.ItemUploadResultViewModel itemViewModel = mItemViewModel;
    androidx.databinding.ObservableField<java.lang.Integer> itemViewModelResultIndex = null;
    java.lang.String itemViewModelPropertyNameGet = null;
    int itemViewModelResultIndexGetUnboxed = 0;
    boolean itemViewModelResultIndexGetUnboxedRem2Int1 = false;
    int itemViewModelResultSrcGet = 0;
    int itemViewModelResultIndexGetUnboxedRem2ItemUploadResultIndexColorTransparentItemUploadResultIndexWhi = 0;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelPropertyName = null;

    // 0x1f means any of the five tracked bits is set.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 combines 0x10, 0x8 and 0x1: a full rebind, a new model or a resultSrc change.
        if ((dirtyFlags & 0x19L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.resultSrc
                    itemViewModelResultSrc = itemViewModel.getResultSrc();
                }
                // Passing null when the model or field is missing drops the old observer in slot
                // 0, so a replaced model is no longer watched.
                updateRegistration(0, itemViewModelResultSrc);


                if (itemViewModelResultSrc != null) {
                    // read itemViewModel.resultSrc.get()
                    itemViewModelResultSrcGet = itemViewModelResultSrc.get();
                }
        }
        // 0x1a combines 0x10, 0x8 and 0x2. Inside, a null index unboxes to 0, and the parity test
        // picks the row colour.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.resultIndex
                    itemViewModelResultIndex = itemViewModel.getResultIndex();
                }
                updateRegistration(1, itemViewModelResultIndex);


                if (itemViewModelResultIndex != null) {
                    // read itemViewModel.resultIndex.get()
                    itemViewModelResultIndexGet = itemViewModelResultIndex.get();
                }


                // unbox ItemViewModel.resultIndex.get(), null becoming 0
                itemViewModelResultIndexGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelResultIndexGet);
                // read (ItemViewModel.resultIndex.get() % 2) == 1
                itemViewModelResultIndexGetUnboxedRem2Int1 = (itemViewModelResultIndexGetUnboxed % 2) == 1;
            // The parity branch is recorded only in the local flags, as 0x40 for odd or 0x20 for
            // even. Index 3 gives 3 % 2 == 1, a transparent background and text "3". Index 4 gives
            // white with text "4", and a null index (unboxed to 0) gives white with null text.
            // Index -3 gives -1 in Java, so it is also white.
            if((dirtyFlags & 0x1aL) != 0) {
                if(itemViewModelResultIndexGetUnboxedRem2Int1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read ItemViewModel.resultIndex.get().toString()
            itemViewModelResultIndexToString = itemViewModelResultIndexGet != null ? itemViewModelResultIndexGet.toString() : null;


            // read (ItemViewModel.resultIndex.get() % 2) == 1 ? @color/transparent : @color/white
            itemViewModelResultIndexGetUnboxedRem2ItemUploadResultIndexColorTransparentItemUploadResultIndexWhi = itemViewModelResultIndexGetUnboxedRem2Int1 ? getColorFromResource(mboundView0, R.color.transparent) : getColorFromResource(mboundView0, R.color.white);
        }
        // 0x1c combines 0x10, 0x8 and 0x4 for the property name, which is read and registered in
        // slot 2 the same way.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.propertyName
                    itemViewModelPropertyName = itemViewModel.getPropertyName();
                }
                updateRegistration(2, itemViewModelPropertyName);


                if (itemViewModelPropertyName != null) {
                    // read itemViewModel.propertyName.get()
                    itemViewModelPropertyNameGet = itemViewModelPropertyName.get();
                }
        }
    }
    // Text and background are written together because both come from resultIndex.
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUploadResultIndex, itemViewModelResultIndexToString);
        // The colour int is turned into a drawable before being set as the row background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemViewModelResultIndexGetUnboxedRem2ItemUploadResultIndexColorTransparentItemUploadResultIndexWhi));
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelPropertyNameGet);
    }
    // The image is refreshed only for mask 0x19, so index or name changes do not touch it.
    if ((dirtyFlags & 0x19L) != 0) {

        // showImg receives the resultSrc value, or 0 when the model or its field is null.
        com.telveza.widget.BindingViewKt.showImg(this.stvFirst, itemViewModelResultSrcGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
