/*
 * Declares the data-binding holder for the item_room layout: a tvName field plus two bindable
 * variables, an ItemRoomViewModel and a selected string. Its setters are abstract, so
 * ItemRoomBindingImpl stores the values and schedules rebinding, while the getters here just read
 * the stored fields. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.item_room, using the default binding
 * component when none is given.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel;

public abstract class ItemRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stored by the subclass setter; null is allowed and is read back unchanged by getItemViewModel.
   */
  @Bindable
  protected ItemRoomViewModel mItemViewModel;

  /**
   * The subclass passes this to the view model's isSelected check to decide the name color.
   */
  @Bindable
  protected String mSelected;

  protected ItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItemViewModel(@Nullable ItemRoomViewModel itemViewModel);

  @Nullable
  public ItemRoomViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setSelected(@Nullable String selected);

  @Nullable
  public String getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, null, false, component);
  }

  public static ItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to an ItemRoomBinding subclass; the non-deprecated
    // bind(View) lands here with the default component.
    return (ItemRoomBinding)bind(component, view, R.layout.item_room);
  }
}
