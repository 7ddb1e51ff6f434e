/*
 * Gives code typed access to an item_direction layout. The static inflate and bind factories pass
 * R.layout.item_direction and a binding component to ViewDataBinding, which makes the binding and
 * returns it cast to this type. Every overload without a component uses DataBindingUtil's default
 * one. getName only reads mName; writing it is left to the setName that a subclass implements.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

/**
 * Binding for the item_direction layout. It holds the name TextView and the name string; subclasses
 * push the string into the view.
 */
public abstract class ItemDirectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  /**
   * ViewDataBinding uses _localFieldCount to size its table of observed fields.
   */
  protected ItemDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // This is null until a subclass stores a value, because nothing in this class sets mName.
    return mName;
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true. This overload is
    // deprecated because it takes the component as a plain Object.
    return ViewDataBinding.<ItemDirectionBinding>inflateInternal(inflater, R.layout.item_direction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, with no parent, so the caller has to add binding.getRoot()
    // itself.
    return ViewDataBinding.<ItemDirectionBinding>inflateInternal(inflater, R.layout.item_direction, null, false, component);
  }

  /**
   * The view must be the root of an item_direction layout, and the result is cast to this type.
   */
  public static ItemDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the cast relies on the view really holding
    // item_direction.
    return (ItemDirectionBinding)bind(component, view, R.layout.item_direction);
  }
}
