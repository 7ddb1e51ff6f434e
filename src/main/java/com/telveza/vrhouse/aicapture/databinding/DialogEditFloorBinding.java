/*
 * Holds the four TextViews of the dialog_edit_floor layout, named for a title and for cancel,
 * delete and update actions, with no bindable variables. Instances come from the static inflate
 * and bind methods, which pass this layout id to ViewDataBinding.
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

public abstract class DialogEditFloorBinding extends ViewDataBinding {
  @NonNull
  public final TextView editdialogFloorCancel;

  @NonNull
  public final TextView editdialogFloorDelete;

  @NonNull
  public final TextView editdialogFloorTitle;

  @NonNull
  public final TextView editdialogFloorUpdate;

  /**
   * Stores views the subclass has already found; the fields are final, so a binding never switches
   * to another hierarchy's views.
   */
  protected DialogEditFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editdialogFloorCancel, TextView editdialogFloorDelete, TextView editdialogFloorTitle,
      TextView editdialogFloorUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editdialogFloorCancel = editdialogFloorCancel;
    this.editdialogFloorDelete = editdialogFloorDelete;
    this.editdialogFloorTitle = editdialogFloorTitle;
    this.editdialogFloorUpdate = editdialogFloorUpdate;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static DialogEditFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditFloorBinding>inflateInternal(inflater, R.layout.dialog_edit_floor, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the XML root's layout parameters are
   * not resolved against any parent and the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogEditFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditFloorBinding>inflateInternal(inflater, R.layout.dialog_edit_floor, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_edit_floor; the cast in the overload below assumes
   * the base bind returns a binding built for that layout id.
   */
  public static DialogEditFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditFloorBinding)bind(component, view, R.layout.dialog_edit_floor);
  }
}
