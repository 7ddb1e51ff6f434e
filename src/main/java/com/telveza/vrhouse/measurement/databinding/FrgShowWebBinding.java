/*
 * Declares the views and bindable variables of the web-page screen layout, along with the static
 * factories that create its binding. The inflate overloads without a component pass the default
 * binding component to the deprecated overloads. Those call inflateInternal with the frg_show_web
 * layout, and bind does the same for a view that is already inflated. A subclass implements
 * setView and setViewModel and writes the views.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebFragment;
import com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebViewModel;

public abstract class FrgShowWebBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor with the views the subclass found in the layout.
   */
  @NonNull
  public final View lineBar;

  @NonNull
  public final ImageView showWebImage;

  @NonNull
  public final TextView showWebTitle;

  @NonNull
  public final RelativeLayout webviewContainer;

  /**
   * Written by the subclass setters and returned by the getters below; either value may be null.
   */
  @Bindable
  protected ShowWebFragment mView;

  @Bindable
  protected ShowWebViewModel mViewModel;

  protected FrgShowWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBar, ImageView showWebImage, TextView showWebTitle,
      RelativeLayout webviewContainer) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBar = lineBar;
    this.showWebImage = showWebImage;
    this.showWebTitle = showWebTitle;
    this.webviewContainer = webviewContainer;
  }

  public abstract void setView(@Nullable ShowWebFragment view);

  @Nullable
  public ShowWebFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ShowWebViewModel viewModel);

  @Nullable
  public ShowWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgShowWebBinding>inflateInternal(inflater, R.layout.frg_show_web, root, attachToRoot, component);
  }

  @NonNull
  public static FrgShowWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached to any parent.
    return ViewDataBinding.<FrgShowWebBinding>inflateInternal(inflater, R.layout.frg_show_web, null, false, component);
  }

  @NonNull
  public static FrgShowWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgShowWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from frg_show_web and casts the result to this
    // type.
    return (FrgShowWebBinding)bind(component, view, R.layout.frg_show_web);
  }
}
