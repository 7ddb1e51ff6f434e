/*
 * Holds a single image reference for the empty_aijia_info_list layout and provides static
 * factories for it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those create or attach the binding for
 * R.layout.empty_aijia_info_list.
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

public abstract class EmptyAijiaInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIv;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. emptyIv is the only
   * view kept as a field.
   */
  protected EmptyAijiaInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
  }

  @NonNull
  public static EmptyAijiaInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static EmptyAijiaInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<EmptyAijiaInfoListBinding>inflateInternal(inflater, R.layout.empty_aijia_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyAijiaInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static EmptyAijiaInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place the returned root.
    return ViewDataBinding.<EmptyAijiaInfoListBinding>inflateInternal(inflater, R.layout.empty_aijia_info_list, null, false, component);
  }

  @NonNull
  public static EmptyAijiaInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static EmptyAijiaInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, checking it against R.layout.empty_aijia_info_list,
    // and casts the result.
    return (EmptyAijiaInfoListBinding)bind(component, view, R.layout.empty_aijia_info_list);
  }
}
