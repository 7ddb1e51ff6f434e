/*
 * Base binding for the item_self layout, holding five view references that are set once in the
 * constructor and never reassigned. It declares no bindable variables. The static inflate and bind
 * overloads all resolve through ViewDataBinding with the item_self layout id. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public abstract class ItemSelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtext;

  /**
   * Stores each view handed over by the subclass, which decides which mapped slot goes to which
   * parameter.
   */
  protected ItemSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivRight, ImageView ivSwitch, TextView tvName,
      TextView tvSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
    this.tvSubtext = tvSubtext;
  }

  @NonNull
  public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemSelfBinding>inflateInternal(inflater, R.layout.item_self, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ItemSelfBinding>inflateInternal(inflater, R.layout.item_self, null, false, component);
  }

  public static ItemSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_self layout.
    return (ItemSelfBinding)bind(component, view, R.layout.item_self);
  }
}
