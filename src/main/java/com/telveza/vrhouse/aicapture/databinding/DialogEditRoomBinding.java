/*
 * Exposes the views of the room-editing dialog layout as final fields: five TextViews and one
 * LinearLayout. Its static inflate and bind methods build an instance for
 * R.layout.dialog_edit_room through the data-binding runtime. The overloads without a component
 * use DataBindingUtil's default one and delegate to the deprecated overloads that take it.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;

/**
 * Binding for dialog_edit_room. It declares no variables.
 */
public abstract class DialogEditRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView editRoomDialogCancel;

  @NonNull
  public final TextView editRoomDialogDelete;

  @NonNull
  public final TextView editRoomDialogMosaic;

  /**
   * Unlike the other fields, this one is a LinearLayout rather than a TextView.
   */
  @NonNull
  public final LinearLayout editRoomDialogMosaicGroup;

  @NonNull
  public final TextView editRoomDialogTitle;

  @NonNull
  public final TextView editRoomDialogUpdate;

  /**
   * Each view argument is stored once as a final field, and _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected DialogEditRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editRoomDialogCancel, TextView editRoomDialogDelete, TextView editRoomDialogMosaic, LinearLayout editRoomDialogMosaicGroup, TextView editRoomDialogTitle, TextView editRoomDialogUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRoomDialogCancel = editRoomDialogCancel;
    this.editRoomDialogDelete = editRoomDialogDelete;
    this.editRoomDialogMosaic = editRoomDialogMosaic;
    this.editRoomDialogMosaicGroup = editRoomDialogMosaicGroup;
    this.editRoomDialogTitle = editRoomDialogTitle;
    this.editRoomDialogUpdate = editRoomDialogUpdate;
  }

  @NonNull
  public static DialogEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, but the method still returns the binding,
    // not root.
    return ViewDataBinding.<DialogEditRoomBinding>inflateInternal(inflater, R.layout.dialog_edit_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is not yet in any view tree.
    return ViewDataBinding.<DialogEditRoomBinding>inflateInternal(inflater, R.layout.dialog_edit_room, null, false, component);
  }

  public static DialogEditRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a dialog_edit_room tree that is already inflated; the cast holds when the mapper maps
    // this layout to a DialogEditRoomBinding subclass.
    return (DialogEditRoomBinding)bind(component, view, R.layout.dialog_edit_room);
  }
}
