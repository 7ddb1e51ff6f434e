/*
 * Abstract binding for the date header row of the partner info list. It holds the
 * AiJiaInfoListEntity shown by the row. Every inflate and bind factory resolves to
 * R.layout.item_aijia_info_title, using either DataBindingUtil's default component or the one
 * passed in. The concrete subclass implements setItem and updates the row's view.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public abstract class ItemAijiaInfoTitleBinding extends ViewDataBinding {

  /**
   * Written only through the subclass's setItem, which also marks it for rebinding. getItem just
   * returns it.
   */
  @Bindable
  protected AiJiaInfoListEntity mItem;

  protected ItemAijiaInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and request a rebind, so the view updates on the next binding
   * pass rather than at once.
   */
  public abstract void setItem(@Nullable AiJiaInfoListEntity item);

  @Nullable
  public AiJiaInfoListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAijiaInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAijiaInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAijiaInfoTitleBinding>inflateInternal(inflater, R.layout.item_aijia_info_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAijiaInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAijiaInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row comes back detached from any ViewGroup.
    return ViewDataBinding.<ItemAijiaInfoTitleBinding>inflateInternal(inflater, R.layout.item_aijia_info_title, null, false, component);
  }

  public static ItemAijiaInfoTitleBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_aijia_info_title, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAijiaInfoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAijiaInfoTitleBinding)bind(component, view, R.layout.item_aijia_info_title);
  }
}
