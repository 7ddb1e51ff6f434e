/*
 * Declares the bound progress view and the dialog variable for the dlg_middle_progress layout, and
 * gives static ways to inflate that layout or bind an existing view tree. Each route ends in
 * ViewDataBinding, which builds the concrete binding for that layout id. Subclasses implement
 * setView to store the dialog and schedule a rebind.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.KFProgress;
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

public abstract class DlgMiddleProgressBinding extends ViewDataBinding {
  @NonNull
  public final KFProgress kfpLoading;

  /**
   * Held for the subclass to read when binding. getView returns it, and it is null until setView
   * runs.
   */
  @Bindable
  protected MiddleDialog mView;

  protected DlgMiddleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KFProgress kfpLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kfpLoading = kfpLoading;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the deprecated overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DlgMiddleProgressBinding>inflateInternal(inflater, R.layout.dlg_middle_progress, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DlgMiddleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<DlgMiddleProgressBinding>inflateInternal(inflater, R.layout.dlg_middle_progress, null, false, bindingComponent);
  }

  public static DlgMiddleProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view tree already inflated from dlg_middle_progress and casts the result to this
    // type.
    return (DlgMiddleProgressBinding)bind(bindingComponent, view, R.layout.dlg_middle_progress);
  }
}
