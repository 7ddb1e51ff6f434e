/*
 * Declares the data-binding contract for a floor list row: the more icon, a count label and a name
 * label from item_floor. It adds two bindable inputs: an ItemFloorViewModel for the row's content,
 * and the FloorListAdapter that the implementation hands more-icon clicks to. Getters expose the
 * stored inputs, and setters are abstract so the subclass can flag and schedule a rebind. Every
 * static factory resolves to ViewDataBinding against R.layout.item_floor, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.widget.FloorListAdapter;
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel;

public abstract class ItemFloorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ItemFloorViewModel mItemViewModel;

  @Bindable
  protected FloorListAdapter mAdapter;

  protected ItemFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * Gets the itemViewModel
   * @return the bound itemViewModel or `null` if not yet bound.
   */
  @Nullable
  public ItemFloorViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Gets the adapter
   * @return the bound adapter or `null` if not yet bound.
   */
  @Nullable
  public FloorListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Sets the itemViewModel
   * @param itemViewModel The value to be bound or `null`.
   */
  public abstract void setItemViewModel(@Nullable ItemFloorViewModel itemViewModel);

  /**
   * Sets the adapter
   * @param adapter The value to be bound or `null`.
   */
  public abstract void setAdapter(@Nullable FloorListAdapter adapter);

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding builds the binding generated for item_floor.
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, null, false, component);
  }

  @NonNull
  public static ItemFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives item_floor explicitly, so the binding returned is built for that layout and
    // the cast matches it.
    return (ItemFloorBinding)bind(component, view, R.layout.item_floor);
  }
}
