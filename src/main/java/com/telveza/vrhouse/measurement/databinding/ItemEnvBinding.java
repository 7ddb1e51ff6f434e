/*
 * Gives code typed access to an item_env layout. The static inflate and bind factories pass
 * R.layout.item_env and a binding component to ViewDataBinding, which makes the binding and
 * returns it cast to this type. Each overload without a component falls back to DataBindingUtil's
 * default. The two getters return the fields as they were last stored, and storing them is left to
 * the abstract setters that a subclass implements.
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
 * Binding for the item_env layout. It holds the name TextView, the name string and the selected
 * flag; subclasses push them into the view.
 */
public abstract class ItemEnvBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout, and never changed after.
   */
  @NonNull
  public final TextView tvName;

  /**
   * This is a boxed Boolean, so it can also be null, meaning not set, besides true and false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mName;

  protected ItemEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    // Stays null until a subclass's setIsSelected stores a value, since this class never writes
    // it.
    return mIsSelected;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true. The component is
    // typed as Object here.
    return ViewDataBinding.<ItemEnvBinding>inflateInternal(inflater, R.layout.item_env, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attach are fixed to null and false, so the view comes back without a parent.
    return ViewDataBinding.<ItemEnvBinding>inflateInternal(inflater, R.layout.item_env, null, false, component);
  }

  /**
   * The view must be the root of an item_env layout, and the result is cast to this type.
   */
  public static ItemEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnvBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, and the cast assumes the view is an item_env root.
    return (ItemEnvBinding)bind(component, view, R.layout.item_env);
  }
}
