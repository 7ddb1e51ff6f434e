/*
 * Exposes the image and text views of dlg_bottom_remind as final fields and offers the static ways
 * to obtain the binding. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls inflateInternal
 * with R.layout.dlg_bottom_remind. bind wraps a view that is already inflated.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Binding for dlg_bottom_remind. It declares no variables.
 */
public abstract class DlgBottomRemindBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the array the subclass maps; non-null once constructed.
   */
  @NonNull
  public final ImageView ivRemindBottom;

  @NonNull
  public final TextView tvContent;

  protected DlgBottomRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRemindBottom, TextView tvContent) {
    // The local field count goes to the superclass; the subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemindBottom = ivRemindBottom;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DlgBottomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the view is inflated with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DlgBottomRemindBinding>inflateInternal(inflater, R.layout.dlg_bottom_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DlgBottomRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgBottomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached with no parent; the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<DlgBottomRemindBinding>inflateInternal(inflater, R.layout.dlg_bottom_remind, null, false, component);
  }

  public static DlgBottomRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dlg_bottom_remind, since bind looks the binding
    // up by this layout id.
    return (DlgBottomRemindBinding)bind(component, view, R.layout.dlg_bottom_remind);
  }
}
