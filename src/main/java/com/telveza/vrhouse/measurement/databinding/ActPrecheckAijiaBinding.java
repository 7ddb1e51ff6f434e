/*
 * Gives typed access to the views of the act_precheck_aijia layout and to two bindable variables,
 * an AiJiaPreCheckActivity and a PreCheckViewModel. Static factories inflate that layout or attach
 * to a view already inflated from it. Views are fixed at construction. The variables change only
 * through the abstract setters, and the getters return the last stored value. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPreCheckActivity;
import com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel;

public abstract class ActPrecheckAijiaBinding extends ViewDataBinding {
  /**
   * Final and non-null, each view is set once from the constructor argument of the same name.
   */
  @NonNull
  public final SuperTextView btnNext;

  @NonNull
  public final CardView cvBar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final SuperTextView tvAlert;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final FrameLayout vvContainer;

  @NonNull
  public final VideoView vvShow;

  @Bindable
  protected AiJiaPreCheckActivity mView;

  @Bindable
  protected PreCheckViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable slots; the views are stored
   * one-to-one into their fields.
   */
  protected ActPrecheckAijiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnNext, CardView cvBar, ImageView ivExit, ImageView ivShow,
      SuperTextView tvAlert, TextView tvBarTitle, TextView tvContent, View viewMiddle,
      FrameLayout vvContainer, VideoView vvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvBar = cvBar;
    this.ivExit = ivExit;
    this.ivShow = ivShow;
    this.tvAlert = tvAlert;
    this.tvBarTitle = tvBarTitle;
    this.tvContent = tvContent;
    this.viewMiddle = viewMiddle;
    this.vvContainer = vvContainer;
    this.vvShow = vvShow;
  }

  /**
   * Abstract: the subclass decides how storing a new activity leads to a rebind.
   */
  public abstract void setView(@Nullable AiJiaPreCheckActivity view);

  @Nullable
  public AiJiaPreCheckActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PreCheckViewModel viewModel);

  @Nullable
  public PreCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot true also adds the inflated layout to root.
   */
  @NonNull
  public static ActPrecheckAijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrecheckAijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPrecheckAijiaBinding>inflateInternal(inflater, R.layout.act_precheck_aijia, root, attachToRoot, component);
  }

  @NonNull
  public static ActPrecheckAijiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so no layout parameters from a parent are applied.
   */
  @NonNull
  @Deprecated
  public static ActPrecheckAijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPrecheckAijiaBinding>inflateInternal(inflater, R.layout.act_precheck_aijia, null, false, component);
  }

  /**
   * The view must be the root of act_precheck_aijia.
   */
  @NonNull
  public static ActPrecheckAijiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrecheckAijiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPrecheckAijiaBinding)bind(component, view, R.layout.act_precheck_aijia);
  }
}
