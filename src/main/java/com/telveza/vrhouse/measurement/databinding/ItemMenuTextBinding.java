/*
 * Declares the binding for item_menu_text: one TextView reference plus a bindable name string
 * whose setter is abstract. Every static inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with the item_menu_text layout id, filling in DataBindingUtil's default
 * component when none is passed, and casts the result to this type.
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

public abstract class ItemMenuTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stays null until assigned, and getName returns it unchanged, so callers must allow for null.
   */
  @Bindable
  protected String mName;

  protected ItemMenuTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the framework decides whether the inflated view
    // joins root; the no-parent overload below always passes null and false.
    return ViewDataBinding.<ItemMenuTextBinding>inflateInternal(inflater, R.layout.item_menu_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuTextBinding>inflateInternal(inflater, R.layout.item_menu_text, null, false, component);
  }

  public static ItemMenuTextBinding bind(@NonNull View view) {
    // The single-argument form differs from the deprecated one only in supplying the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuTextBinding)bind(component, view, R.layout.item_menu_text);
  }
}
