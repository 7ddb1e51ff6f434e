/*
 * Holds typed references to the eight views of the dlg_middle_img layout and one bindable
 * MiddleDialog variable, and offers static factories that inflate or bind that layout. Each
 * inflate or bind call without a component argument passes DataBindingUtil's default component to
 * its overload, which hands R.layout.dlg_middle_img to ViewDataBinding. setView is abstract, so
 * the subclass decides how a new MiddleDialog reaches the views; getView only returns the stored
 * field.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

public abstract class DlgMiddleImgBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final TextView btnInactive;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final TextView tvImgBottom;

  @NonNull
  public final TextView tvImgTop;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MiddleDialog mView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored as given and must not be null.
   */
  protected DlgMiddleImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive, TextView btnInactive, ConstraintLayout clBar, ImageView ivExclamation,
      SuperTextView stvContent, TextView tvImgBottom, TextView tvImgTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.clBar = clBar;
    this.ivExclamation = ivExclamation;
    this.stvContent = stvContent;
    this.tvImgBottom = tvImgBottom;
    this.tvImgTop = tvImgTop;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgMiddleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attachToRoot, so with attachToRoot true the root is added to
    // that parent.
    return ViewDataBinding.<DlgMiddleImgBinding>inflateInternal(inflater, R.layout.dlg_middle_img, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgMiddleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<DlgMiddleImgBinding>inflateInternal(inflater, R.layout.dlg_middle_img, null, false, component);
  }

  public static DlgMiddleImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dlg_middle_img layout, or the cast to
    // DlgMiddleImgBinding fails.
    return (DlgMiddleImgBinding)bind(component, view, R.layout.dlg_middle_img);
  }
}
