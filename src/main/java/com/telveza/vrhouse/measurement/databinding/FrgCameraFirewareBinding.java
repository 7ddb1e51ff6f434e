/*
 * Gives the firmware screen its layout views (a card button, a progress widget, a middle image and
 * text, a button label and a divider) plus two bindable variables, a FirmwareFragment and a
 * FirmwareUpdateModel. Subclasses implement the setters and decide what to refresh. Static inflate
 * and bind methods create an instance from frg_camera_fireware or from a view already inflated
 * from it.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareFragment;
import com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareUpdateModel;
import com.telveza.widget.KFProgress;
import com.telveza.widget.btn.CardButton;

public abstract class FrgCameraFirewareBinding extends ViewDataBinding {

  @NonNull
  public final CardButton cb;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final KFProgress kfpLoading;

  @NonNull
  public final View lineBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMiddle;

  /**
   * The getters return these fields as last stored by the subclass setters, including null.
   */
  @Bindable
  protected FirmwareFragment mView;

  @Bindable
  protected FirmwareUpdateModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name, so a subclass must keep this
   * order; the two TextView arguments could be swapped without a compile error.
   */
  protected FrgCameraFirewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton cb, ConstraintLayout coordinatorLayout, ImageView ivMiddle, KFProgress kfpLoading,
      View lineBar, TextView tvBtn, TextView tvMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMiddle = ivMiddle;
    this.kfpLoading = kfpLoading;
    this.lineBar = lineBar;
    this.tvBtn = tvBtn;
    this.tvMiddle = tvMiddle;
  }

  public abstract void setView(@Nullable FirmwareFragment view);

  @Nullable
  public FirmwareFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateModel viewModel);

  @Nullable
  public FirmwareUpdateModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgCameraFirewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCameraFirewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root becomes a child of root; otherwise root only
    // shapes its layout parameters.
    return ViewDataBinding.<FrgCameraFirewareBinding>inflateInternal(inflater, R.layout.frg_camera_fireware, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCameraFirewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCameraFirewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FrgCameraFirewareBinding>inflateInternal(inflater, R.layout.frg_camera_fireware, null, false, component);
  }

  public static FrgCameraFirewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCameraFirewareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from frg_camera_fireware.
    return (FrgCameraFirewareBinding)bind(component, view, R.layout.frg_camera_fireware);
  }
}
