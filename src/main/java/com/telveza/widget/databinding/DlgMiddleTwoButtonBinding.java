/*
 * Declares the views and the MiddleDialog variable of the two-button dialog layout, together with
 * the static ways to inflate or bind that layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal, or bind with the layout id. The concrete subclass supplies
 * setView and all rebinding logic.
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

public abstract class DlgMiddleTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final SuperTextView btnInactive;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned through setView in the subclass; getView returns it as stored, which is null until a
   * dialog is set.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * _localFieldCount is the number of observables the subclass can watch; the six views are
   * captured once here and are final.
   */
  protected DlgMiddleTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive, SuperTextView btnInactive, View lineHorizontal, View lineVertical,
      TextView tvMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, whereas the view-binding item classes attach to the
    // parent by hand.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_middle_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleTwoButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_two_button, null, false, component);
  }

  public static DlgMiddleTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the layout id tells bind which layout the
    // view came from.
    return (DlgMiddleTwoButtonBinding)bind(component, view, R.layout.dlg_middle_two_button);
  }
}
