/*
 * Concrete binding for item_string that shows the view model's name in the inner TextView.
 * mDirtyFlags holds 0x1 for a new view model and 0x2 for a full rebind. setItemViewModel and
 * invalidateAll set these bits and request a rebind. executeBindings clears them and reads
 * getName() once per pass, with no observers registered on the model.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.network.ItemStringViewModel;

public class ItemStringBindingImpl extends ItemStringBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // line_divide carries no binding expression, so it is found by its id and placed in slot 2 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_divide, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemStringBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: 0 is the root layout, 1 the name TextView and 2 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemStringBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        );
    // Only views that carry expressions, plus the root, have their binding tags cleared; the
    // divider, found by id, is left as is.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: called from the constructor after the initializer set every
        // bit, it leaves just 0x2.
        mDirtyFlags = 0x2L;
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
      setItemViewModel((com.telveza.vrhouse.measurement.aijia.network.ItemStringViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItemViewModel(@Nullable ItemStringViewModel ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      // ORing keeps any pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing in one locked step lets a setter running mid-pass mark itself again
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemViewModelName = null;
    com.telveza.vrhouse.measurement.aijia.network.ItemStringViewModel itemViewModel = mItemViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the name stays null, and the TextView is given null text.
        if (itemViewModel != null) {
          // read itemViewModel.name
          itemViewModelName = itemViewModel.getName();
        }
    }
    // This tests the same 0x3 mask as the block above: that block reads the name, and this one
    // writes it.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
