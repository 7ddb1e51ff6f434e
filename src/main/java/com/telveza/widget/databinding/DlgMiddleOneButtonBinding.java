/*
 * Declares the binding for the one-button dialog layout and exposes its action button, divider and
 * two text views as public fields, along with the bound MiddleDialog. Each inflate overload
 * reaches inflateInternal with dlg_middle_one_button. bind wraps a view already inflated from that
 * layout. setView is left to a concrete subclass.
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

public abstract class DlgMiddleOneButtonBinding extends ViewDataBinding {
  /**
   * The single action button is a SuperTextView rather than a plain Button.
   */
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the dialog that the concrete binding reads when it rebinds; getView returns it as
   * stored, possibly null.
   */
  @Bindable
  protected MiddleDialog mView;

  protected DlgMiddleOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive, View lineHorizontal, TextView tvMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.lineHorizontal = lineHorizontal;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  /**
   * Uses the default component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DlgMiddleOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleOneButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_one_button, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached.
    return ViewDataBinding.<DlgMiddleOneButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_one_button, null, false, component);
  }

  /**
   * The view must be the root of a dlg_middle_one_button inflation for the returned binding to
   * match this type.
   */
  public static DlgMiddleOneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleOneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgMiddleOneButtonBinding)bind(component, view, R.layout.dlg_middle_one_button);
  }
}
