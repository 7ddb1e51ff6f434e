/*
 * Holds typed references to the six views of the dlg_bottom layout and one bindable BottomDialog
 * variable, and offers static factories that inflate or bind that layout. Each factory without a
 * component argument passes DataBindingUtil's default component to its overload, which calls
 * ViewDataBinding with R.layout.dlg_bottom. setView is abstract, so a subclass decides how a new
 * BottomDialog reaches the views, while getView only returns the stored field.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.MaxLayout;
import com.telveza.widget.R;
import com.telveza.widget.bottom.BottomDialog;

public abstract class DlgBottomBinding extends ViewDataBinding {
  @NonNull
  public final MaxLayout container;

  @NonNull
  public final View lineBar;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopActive;

  @Bindable
  protected BottomDialog mView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored as given and must not be null.
   */
  protected DlgBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxLayout container, View lineBar, View lineTop, ConstraintLayout root, TextView tvTitle,
      TextView tvTopActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lineBar = lineBar;
    this.lineTop = lineTop;
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvTopActive = tvTopActive;
  }

  public abstract void setView(@Nullable BottomDialog view);

  @Nullable
  public BottomDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The return value's type is fixed by the explicit type argument, so a layout other than
    // dlg_bottom would fail at the caller's cast.
    return ViewDataBinding.<DlgBottomBinding>inflateInternal(inflater, R.layout.dlg_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DlgBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<DlgBottomBinding>inflateInternal(inflater, R.layout.dlg_bottom, null, false, component);
  }

  public static DlgBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dlg_bottom layout, or the cast to DlgBottomBinding
    // fails.
    return (DlgBottomBinding)bind(component, view, R.layout.dlg_bottom);
  }
}
