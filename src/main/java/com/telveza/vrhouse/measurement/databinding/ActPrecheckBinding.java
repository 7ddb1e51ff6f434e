/*
 * Holds typed references to the views of the R.layout.act_precheck layout, plus two bindable
 * variables: a PreCheckActivity and a PreCheckViewModel. The inflate overloads build the view tree
 * from that layout, and bind wraps a view that was already inflated from it. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated variants that take
 * one. The setters for the two variables are abstract, so the concrete subclass decides how a new
 * value reaches the views, while the getters just return the stored fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.precheck.PreCheckActivity;
import com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel;
import com.telveza.widget.KFProgress;

public abstract class ActPrecheckBinding extends ViewDataBinding {
  public final ConstraintLayout bgLoading;

  public final SuperTextView btnNext;

  public final SuperTextView btnRe;

  public final SuperTextView btnSkip;

  public final ConstraintLayout clConnectWifi;

  public final CardView cvBar;

  public final ImageView ivConnectWifi;

  public final ImageView ivExit;

  public final ImageView ivShow;

  public final KFProgress kfpLoading;

  /**
   * Shares the progress text with kfpLoading, but its visibility follows the view model's Wi-Fi
   * flag rather than the UI status.
   */
  public final KFProgress kfpWaitting;

  public final TextView preCheckInstallTv;

  public final SuperTextView stvCameraBlocked;

  public final SuperTextView tvAlert;

  public final TextView tvBarTitle;

  public final TextView tvContent;

  public final TextView tvContentLeft;

  public final View viewMiddle;

  public final FrameLayout vvContainer;

  public final VideoView vvShow;

  /**
   * Stays null until setView runs; the subclass reads it to fetch click commands.
   */
  @Bindable
  protected PreCheckActivity mView;

  @Bindable
  protected PreCheckViewModel mViewModel;

  /**
   * The view handles arrive already resolved, in this fixed parameter order; _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected ActPrecheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLoading, SuperTextView btnNext, SuperTextView btnRe, SuperTextView btnSkip,
      ConstraintLayout clConnectWifi, CardView cvBar, ImageView ivConnectWifi, ImageView ivExit,
      ImageView ivShow, KFProgress kfpLoading, KFProgress kfpWaitting, TextView preCheckInstallTv,
      SuperTextView stvCameraBlocked, SuperTextView tvAlert, TextView tvBarTitle, TextView tvContent,
      TextView tvContentLeft, View viewMiddle, FrameLayout vvContainer, VideoView vvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoading = bgLoading;
    this.btnNext = btnNext;
    this.btnRe = btnRe;
    this.btnSkip = btnSkip;
    this.clConnectWifi = clConnectWifi;
    this.cvBar = cvBar;
    this.ivConnectWifi = ivConnectWifi;
    this.ivExit = ivExit;
    this.ivShow = ivShow;
    this.kfpLoading = kfpLoading;
    this.kfpWaitting = kfpWaitting;
    this.preCheckInstallTv = preCheckInstallTv;
    this.stvCameraBlocked = stvCameraBlocked;
    this.tvAlert = tvAlert;
    this.tvBarTitle = tvBarTitle;
    this.tvContent = tvContent;
    this.tvContentLeft = tvContentLeft;
    this.viewMiddle = viewMiddle;
    this.vvContainer = vvContainer;
    this.vvShow = vvShow;
  }

  /**
   * Abstract because storing the value alone would not refresh the views; the subclass also marks
   * it dirty and schedules a rebind.
   */
  public abstract void setView(PreCheckActivity mView);

  public PreCheckActivity getView() {
    return mView;
  }

  /**
   * Same contract as setView, but a new view model affects every view that depends on its
   * observables.
   */
  public abstract void setViewModel(PreCheckViewModel mViewModel);

  public PreCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent is used for layout parameters; the new root is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActPrecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPrecheckBinding>inflateInternal(inflater, R.layout.act_precheck, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActPrecheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPrecheckBinding>inflateInternal(inflater, R.layout.act_precheck, null, false, component);
  }

  /**
   * For a view already inflated from act_precheck, such as the content view an activity set
   * itself.
   */
  public static ActPrecheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPrecheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build for this view, and the result is
    // cast to this type.
    return (ActPrecheckBinding)bind(component, view, R.layout.act_precheck);
  }
}
