/*
 * Connects the dlg_review_pic layout to a ReviewPictureDialog variable and exposes four views as
 * final fields: a FrameLayout container, the top ConstraintLayout, a finish button and the title
 * text. The subclass implements setView and does the rebinding. The static inflate and bind
 * methods either create the layout or wrap an existing view, and both defer to the ViewDataBinding
 * base with this layout's id. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.widget.ReviewPictureDialog;

public abstract class DlgReviewPicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout arContainer;

  /**
   * This field holds the same top-level view that getRoot returns, because the subclass fills it
   * from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SuperTextView stvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the dialog whose action drives the finish button. It may be null, and only setView in
   * the subclass assigns it.
   */
  @Bindable
  protected ReviewPictureDialog mView;

  /**
   * The local field count passed here tells the base how many observables this binding may
   * observe.
   */
  protected DlgReviewPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arContainer, ConstraintLayout root, SuperTextView stvFinish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arContainer = arContainer;
    this.root = root;
    this.stvFinish = stvFinish;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable ReviewPictureDialog view);

  @Nullable
  public ReviewPictureDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgReviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgReviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<DlgReviewPicBinding>inflateInternal(inflater, R.layout.dlg_review_pic, root, attachToRoot, component);
  }

  @NonNull
  public static DlgReviewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgReviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are derived from a container.
    return ViewDataBinding.<DlgReviewPicBinding>inflateInternal(inflater, R.layout.dlg_review_pic, null, false, component);
  }

  @NonNull
  public static DlgReviewPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgReviewPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind verifies the view belongs to dlg_review_pic, and the cast narrows its
    // ViewDataBinding result.
    return (DlgReviewPicBinding)bind(component, view, R.layout.dlg_review_pic);
  }
}
