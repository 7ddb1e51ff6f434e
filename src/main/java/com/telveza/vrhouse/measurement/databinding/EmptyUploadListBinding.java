/*
 * Exposes the single ImageView of the empty upload list layout and offers static factories that
 * either inflate R.layout.empty_upload_list or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public abstract class EmptyUploadListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView emptyIv;

  /**
   * A subclass passes the view it found; the base constructor keeps the component, the root and
   * the number of observable fields to watch.
   */
  protected EmptyUploadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
  }

  @NonNull
  public static EmptyUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<EmptyUploadListBinding>inflateInternal(inflater, R.layout.empty_upload_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyUploadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyUploadListBinding>inflateInternal(inflater, R.layout.empty_upload_list, null, false, component);
  }

  public static EmptyUploadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyUploadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_upload_list.
    return (EmptyUploadListBinding)bind(component, view, R.layout.empty_upload_list);
  }
}
