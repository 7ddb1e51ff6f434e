/*
 * Declares the data-binding holder for the widget_share layout. A ConstraintLayout root holds a
 * Flow helper, four ImageViews, six TextViews and one plain View, each exposed as a public final
 * field. The holder also carries one bindable BottomDialog variable, written through the abstract
 * setView that WidgetShareBindingImpl implements and read through getView. Every static inflate
 * and bind overload routes into ViewDataBinding with the widget_share layout ID. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.widget.R;
import com.telveza.widget.bottom.BottomDialog;

public abstract class WidgetShareBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivLinkCopy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final View line;

  /**
   * In WidgetShareBindingImpl this field receives slot 0, the same ConstraintLayout that is passed
   * as the binding's root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLinkCopy;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  @Bindable
  protected BottomDialog mView;

  /**
   * View parameters follow the alphabetical order of the field names, from flow through tvWx, not
   * the order of the views in the layout. A subclass must cast its slots in exactly this sequence.
   */
  protected WidgetShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, ImageView ivLinkCopy, ImageView ivMore, ImageView ivQrcode, ImageView ivWx,
      View line, ConstraintLayout root, TextView tvCancel, TextView tvLinkCopy, TextView tvMore,
      TextView tvQrcode, TextView tvTitle, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.ivLinkCopy = ivLinkCopy;
    this.ivMore = ivMore;
    this.ivQrcode = ivQrcode;
    this.ivWx = ivWx;
    this.line = line;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvLinkCopy = tvLinkCopy;
    this.tvMore = tvMore;
    this.tvQrcode = tvQrcode;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  /**
   * Subclasses decide whether assigning the dialog marks bindings dirty. Callers should use this
   * setter rather than writing mView directly.
   */
  public abstract void setView(@Nullable BottomDialog view);

  @Nullable
  public BottomDialog getView() {
    return mView;
  }

  @NonNull
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates widget_share and returns the binding class registered for that
    // layout. root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<WidgetShareBinding>inflateInternal(inflater, R.layout.widget_share, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<WidgetShareBinding>inflateInternal(inflater, R.layout.widget_share, null, false, component);
  }

  public static WidgetShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated widget_share layout for the lookup by layout ID and the
    // cast to succeed.
    return (WidgetShareBinding)bind(component, view, R.layout.widget_share);
  }
}
