/*
 * Abstract data-binding class for the item_string layout, exposing the divider view lineDivide and
 * a bindable ItemStringViewModel whose name the subclass shows. Every static inflate and bind
 * overload goes through ViewDataBinding's inflateInternal or bind with R.layout.item_string.
 * DataBindingUtil's default component is used when the caller passes none.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.network.ItemStringViewModel;

public abstract class ItemStringBinding extends ViewDataBinding {
  @NonNull
  public final View lineDivide;

  @Bindable
  protected ItemStringViewModel mItemViewModel;

  protected ItemStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDivide = lineDivide;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Because it registers no
   * observers on the model, a name change inside the model shows only after this setter or
   * invalidateAll is called again.
   */
  public abstract void setItemViewModel(@Nullable ItemStringViewModel itemViewModel);

  @Nullable
  public ItemStringViewModel getItemViewModel() {
    // Null until setItemViewModel has been called.
    return mItemViewModel;
  }

  @NonNull
  public static ItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate variants end here or in the parentless variant below, so both share the same
    // layout id.
    return ViewDataBinding.<ItemStringBinding>inflateInternal(inflater, R.layout.item_string, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStringBinding>inflateInternal(inflater, R.layout.item_string, null, false, component);
  }

  public static ItemStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStringBinding)bind(component, view, R.layout.item_string);
  }
}
