/*
 * Holds typed references to the eleven views of the act_login layout, plus two bindable variables:
 * a LoginActivity and a LoginViewModel. Instances come from inflate, which builds a new tree, or
 * from bind, which wraps an existing one. Each path passes the layout id to ViewDataBinding, and a
 * subclass supplies the setters that store the variables and request a rebind. The getters return
 * only what the last setter stored, so they are null until a setter runs.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.login.LoginActivity;
import com.telveza.vrhouse.measurement.feature.login.LoginViewModel;
import com.telveza.widget.btn.CardButton;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final CardButton cvLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * glTop is a ConstraintLayout Guideline, a positioning line with no visible content, but it is
   * held here like the other views.
   */
  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  /**
   * Written by the subclass's setView; this class only reads it back in getView.
   */
  @Bindable
  protected LoginActivity mView;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of watched observable fields; the eleven views
   * arrive already located in the inflated tree.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton cvLogin, EditText etPassword, EditText etUsername, Guideline glTop,
      ImageView ivLogin, ImageView ivWelcome, TextView tvForget, TextView tvPassword,
      TextView tvRegister, TextView tvUsername, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLogin = cvLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.glTop = glTop;
    this.ivLogin = ivLogin;
    this.ivWelcome = ivWelcome;
    this.tvForget = tvForget;
    this.tvPassword = tvPassword;
    this.tvRegister = tvRegister;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
  }

  public abstract void setView(@Nullable LoginActivity view);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout params to
   * the new tree.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the new root stays detached and has no parent layout params.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from act_login instead of building one.
   */
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind to this layout's
    // binding type.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
