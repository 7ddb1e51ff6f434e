/*
 * Declares the views and dialog variable for the dlg_middle_text layout, which holds a title, a
 * middle text and two SuperTextView buttons, and gives static helpers to inflate it or bind an
 * existing view tree. Every route goes through ViewDataBinding with R.layout.dlg_middle_text. The
 * concrete subclass must implement setView.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

public abstract class DlgMiddleTextBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final SuperTextView btnInactive;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored for the subclass to read while binding. getView returns it, and it is null until
   * setView runs.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * The local field count comes from the subclass and sizes the table of observables it can listen
   * to.
   */
  protected DlgMiddleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive, SuperTextView btnInactive, TextView tvMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DlgMiddleTextBinding>inflateInternal(inflater, R.layout.dlg_middle_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DlgMiddleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<DlgMiddleTextBinding>inflateInternal(inflater, R.layout.dlg_middle_text, null, false, bindingComponent);
  }

  public static DlgMiddleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds views already inflated from dlg_middle_text and casts the result to this type.
    return (DlgMiddleTextBinding)bind(bindingComponent, view, R.layout.dlg_middle_text);
  }
}
