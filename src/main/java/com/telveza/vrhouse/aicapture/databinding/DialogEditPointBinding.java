/*
 * Exposes the five TextViews of the point-editing dialog layout as final fields. Its static
 * inflate and bind methods create an instance for R.layout.dialog_edit_point through the
 * data-binding runtime. The overloads without a component pass DataBindingUtil's default one to
 * the deprecated overloads that take it.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Binding for dialog_edit_point. It declares no variables.
 */
public abstract class DialogEditPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView editdialogPointCancel;

  @NonNull
  public final TextView editdialogPointDelete;

  @NonNull
  public final TextView editdialogPointRename;

  @NonNull
  public final TextView editdialogPointReview;

  @NonNull
  public final TextView editdialogPointTitle;

  /**
   * Each field is set once here, from the views the subclass constructor maps, and is never
   * reassigned.
   */
  protected DialogEditPointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editdialogPointCancel, TextView editdialogPointDelete, TextView editdialogPointRename, TextView editdialogPointReview, TextView editdialogPointTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editdialogPointCancel = editdialogPointCancel;
    this.editdialogPointDelete = editdialogPointDelete;
    this.editdialogPointRename = editdialogPointRename;
    this.editdialogPointReview = editdialogPointReview;
    this.editdialogPointTitle = editdialogPointTitle;
  }

  /**
   * The tree is added to root only when attachToRoot is true. root may be null, and then no layout
   * params from a parent are applied.
   */
  @NonNull
  public static DialogEditPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditPointBinding>inflateInternal(inflater, R.layout.dialog_edit_point, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as if null and false were passed.
   */
  @NonNull
  public static DialogEditPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditPointBinding>inflateInternal(inflater, R.layout.dialog_edit_point, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from dialog_edit_point, using the default
   * component.
   */
  public static DialogEditPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper resolving this layout id to a DialogEditPointBinding subclass.
    return (DialogEditPointBinding)bind(component, view, R.layout.dialog_edit_point);
  }
}
