/*
 * Holds typed references to the twelve views of the act_login_aj layout, plus two bindable
 * variables: the login activity and its view model. Callers get an instance from inflate, which
 * builds a new view tree, or from bind, which wraps a tree that already exists. Both paths hand
 * the layout id to ViewDataBinding, and a subclass supplies the setters that store the variables
 * and schedule a rebind. The getters only return what the last setter stored, so they are null
 * until a setter runs.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity;
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginViewModel;

public abstract class ActLoginAjBinding extends ViewDataBinding {
  @NonNull
  public final View bgBar;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clUserPosition;

  @NonNull
  public final ImageView ivIconCity;

  @NonNull
  public final ImageView ivIconPosition;

  @NonNull
  public final EditText loginInputName;

  @NonNull
  public final EditText loginInputPwd;

  @NonNull
  public final Button toLogin;

  @NonNull
  public final TextView tvShowCity;

  @NonNull
  public final TextView tvShowIdentity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setView, which also marks the click handlers as needing to be
   * re-read from it.
   */
  @Bindable
  protected AiJiaLoginActivity mView;

  @Bindable
  protected AiJiaLoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may watch; the
   * twelve views arrive already located in the inflated tree.
   */
  protected ActLoginAjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBar, ConstraintLayout clCity, ConstraintLayout clRoot,
      ConstraintLayout clUserPosition, ImageView ivIconCity, ImageView ivIconPosition,
      EditText loginInputName, EditText loginInputPwd, Button toLogin, TextView tvShowCity,
      TextView tvShowIdentity, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBar = bgBar;
    this.clCity = clCity;
    this.clRoot = clRoot;
    this.clUserPosition = clUserPosition;
    this.ivIconCity = ivIconCity;
    this.ivIconPosition = ivIconPosition;
    this.loginInputName = loginInputName;
    this.loginInputPwd = loginInputPwd;
    this.toLogin = toLogin;
    this.tvShowCity = tvShowCity;
    this.tvShowIdentity = tvShowIdentity;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable AiJiaLoginActivity view);

  @Nullable
  public AiJiaLoginActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AiJiaLoginViewModel viewModel);

  @Nullable
  public AiJiaLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout params to
   * the new tree instead of becoming its parent.
   */
  @NonNull
  public static ActLoginAjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginAjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoginAjBinding>inflateInternal(inflater, R.layout.act_login_aj, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the new root view stays detached and gets no parent layout params.
   */
  @NonNull
  public static ActLoginAjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginAjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLoginAjBinding>inflateInternal(inflater, R.layout.act_login_aj, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from act_login_aj instead of building a new one.
   */
  public static ActLoginAjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginAjBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (ActLoginAjBinding)bind(component, view, R.layout.act_login_aj);
  }
}
