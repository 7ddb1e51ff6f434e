/*
 * Abstract data-binding class for the item_capture_setting layout. It exposes the three child
 * views as public final fields and offers static inflate and bind helpers. Each helper without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_capture_setting, and the library builds the concrete subclass whose constructor
 * fills the fields.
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

/**
 * Binding for the item_capture_setting layout: the right icon, the name and the note. The layout
 * declares no variables.
 */
public abstract class ItemCaptureSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  /**
   * The concrete subclass calls this with the views it has already found; the fields are final, so
   * they are set only here.
   */
  protected ItemCaptureSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, TextView tvName, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @NonNull
  public static ItemCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_capture_setting and returns the binding it creates;
    // root and attachToRoot follow the LayoutInflater rules.
    return ViewDataBinding.<ItemCaptureSettingBinding>inflateInternal(inflater, R.layout.item_capture_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaptureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, with no layout params from
    // a parent.
    return ViewDataBinding.<ItemCaptureSettingBinding>inflateInternal(inflater, R.layout.item_capture_setting, null, false, component);
  }

  public static ItemCaptureSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaptureSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_capture_setting layout, and the generic bind result is
    // cast to this type.
    return (ItemCaptureSettingBinding)bind(component, view, R.layout.item_capture_setting);
  }
}
