/*
 * Declares the abstract binding for the act_splash layout, exposing its ImageView and the
 * SplashActivity and SplashViewModel variables. Each inflate or bind factory routes to
 * ViewDataBinding with R.layout.act_splash. The component-less overloads fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes in the mapped ImageView and implements
 * both setters.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.splash.SplashActivity;
import com.telveza.vrhouse.measurement.feature.splash.SplashViewModel;

public abstract class ActSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Read through getView; only the subclass setter assigns it.
   */
  @Bindable
  protected SplashActivity mView;

  @Bindable
  protected SplashViewModel mViewModel;

  protected ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setView(@Nullable SplashActivity view);

  @Nullable
  public SplashActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the result is not added to
    // it.
    return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, null, false, component);
  }

  public static ActSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from act_splash, because bind selects the binding class by
    // that layout id.
    return (ActSplashBinding)bind(component, view, R.layout.act_splash);
  }
}
