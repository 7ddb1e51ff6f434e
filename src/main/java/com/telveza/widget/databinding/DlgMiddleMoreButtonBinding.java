/*
 * Declares the binding for the more-button dialog layout and exposes its divider, button list and
 * two text views as public fields, along with the bound MiddleDialog. The inflate overloads all
 * reach inflateInternal with dlg_middle_more_button. bind wraps an already inflated view of that
 * layout. The subclass implements setView, so the dirty-flag bookkeeping lives outside this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

public abstract class DlgMiddleMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final RecyclerView rvBtnMore;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the dialog that the concrete binding reads during executeBindings; getView returns it
   * unchanged and may return null.
   */
  @Bindable
  protected MiddleDialog mView;

  protected DlgMiddleMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineHorizontal, RecyclerView rvBtnMore, TextView tvMiddle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineHorizontal = lineHorizontal;
    this.rvBtnMore = rvBtnMore;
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
  public static DlgMiddleMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleMoreButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_more_button, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated without layout params from a parent and is not
    // attached.
    return ViewDataBinding.<DlgMiddleMoreButtonBinding>inflateInternal(inflater, R.layout.dlg_middle_more_button, null, false, component);
  }

  /**
   * The view must be the root of a dlg_middle_more_button inflation, or the returned binding will
   * not match this type.
   */
  public static DlgMiddleMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgMiddleMoreButtonBinding)bind(component, view, R.layout.dlg_middle_more_button);
  }
}
