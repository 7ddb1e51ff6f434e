/*
 * Declares the typed handle for the user-info layout. It holds final references to the root
 * ConstraintLayout, three divider views and five SelfItem rows, plus the two bindable variables
 * view and viewModel. The static inflate and bind entry points resolve the layout and return the
 * concrete subclass, which supplies the setters and the logic that writes variable values into the
 * rows. The getters return whatever the setters last stored, which is null before any call.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.self.SelfItem;
import com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoFragment;
import com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoViewModel;

public abstract class FrgUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineBar;

  @NonNull
  public final SelfItem siEmail;

  @NonNull
  public final SelfItem siExit;

  @NonNull
  public final SelfItem siPhone;

  @NonNull
  public final SelfItem siService;

  @NonNull
  public final SelfItem siUsername;

  /**
   * Holds the fragment passed to setView; the subclass reads its back and exit actions from it
   * when binding.
   */
  @Bindable
  protected UserInfoFragment mView;

  /**
   * Holds the view model passed to setViewModel; the subclass reads the strings shown in the rows
   * from it.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view references are assigned once here and cannot change afterwards.
   */
  protected FrgUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout, View line, View line1, View lineBar, SelfItem siEmail,
      SelfItem siExit, SelfItem siPhone, SelfItem siService, SelfItem siUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.line = line;
    this.line1 = line1;
    this.lineBar = lineBar;
    this.siEmail = siEmail;
    this.siExit = siExit;
    this.siPhone = siPhone;
    this.siService = siService;
    this.siUsername = siUsername;
  }

  @Nullable
  public UserInfoFragment getView() {
    return mView;
  }

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable UserInfoFragment view);

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @NonNull
  public static FrgUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component and then
    // delegate to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frg_userinfo into root, attaching it only when attachToRoot is
    // true, and returns the binding created for the new tree.
    return ViewDataBinding.<FrgUserinfoBinding>inflateInternal(inflater, R.layout.frg_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FrgUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no parent layout params
    // are applied to it.
    return ViewDataBinding.<FrgUserinfoBinding>inflateInternal(inflater, R.layout.frg_userinfo, null, false, component);
  }

  public static FrgUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast only holds when that view came from
    // frg_userinfo.
    return (FrgUserinfoBinding)bind(component, view, R.layout.frg_userinfo);
  }
}
