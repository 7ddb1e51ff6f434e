/*
 * Holds typed references to the views of the frg_camera_setting layout, together with the
 * CameraSettingFragment and CameraSettingViewModel variables that drive them. Callers get an
 * instance from inflate or bind and then supply both variables through setView and setViewModel,
 * whose bodies are in FrgCameraSettingBindingImpl. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones. Every path therefore ends in
 * inflateInternal or the base bind with the same layout id.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingFragment;
import com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingViewModel;
import com.telveza.widget.btn.CardButton;

public abstract class FrgCameraSettingBinding extends ViewDataBinding {
  /**
   * The fragment supplies its click command, and its visibility follows the view model's
   * showProgress flag, in step with both progress bars and both storage labels.
   */
  @NonNull
  public final CardButton cbFormat;

  /**
   * Shown only while the view model's showUpdate is true, and clicks run the fragment's update
   * command.
   */
  @NonNull
  public final CardButton cbUpdate;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * cvCamera, lineBar, tvCameraPld, tvFirewarePld, tvFirewareVersion and tvUpgradeVersion get no
   * text, visibility or listener from executeBindings, so they are only held here for direct
   * access.
   */
  @NonNull
  public final CardView cvCamera;

  @NonNull
  public final ImageView ivConnectPc;

  @NonNull
  public final View lineBar;

  /**
   * Shown or hidden together with stvProgressGreen under the same showProgress value.
   */
  @NonNull
  public final SuperTextView stvProgress;

  @NonNull
  public final SuperTextView stvProgressGreen;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCameraPld;

  @NonNull
  public final TextView tvFirewarePld;

  @NonNull
  public final TextView tvFirewareVersion;

  /**
   * Gets both its text (storageFree) and its visibility (showProgress) from the view model.
   */
  @NonNull
  public final TextView tvStorageFree;

  @NonNull
  public final TextView tvStorageTotal;

  @NonNull
  public final TextView tvUpgradeNo;

  @NonNull
  public final TextView tvUpgradeVersion;

  @NonNull
  public final TextView tvVersionNo;

  @NonNull
  public final TextView tvWifi;

  /**
   * executeBindings reads this only when bit 0x400 or 0x1000 is dirty, and a null fragment leaves
   * all three click commands null.
   */
  @Bindable
  protected CameraSettingFragment mView;

  /**
   * Replacing it sets bit 0x800, which is part of every view model mask, so all ten observable
   * fields are read again.
   */
  @Bindable
  protected CameraSettingViewModel mViewModel;

  /**
   * Only stores the view references. _localFieldCount tells the base class how many observable
   * slots to keep, and the Impl passes 10 for its ten fields.
   */
  protected FrgCameraSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton cbFormat, CardButton cbUpdate, ConstraintLayout coordinatorLayout,
      CardView cvCamera, ImageView ivConnectPc, View lineBar, SuperTextView stvProgress,
      SuperTextView stvProgressGreen, TextView tvBrand, TextView tvCameraPld,
      TextView tvFirewarePld, TextView tvFirewareVersion, TextView tvStorageFree,
      TextView tvStorageTotal, TextView tvUpgradeNo, TextView tvUpgradeVersion, TextView tvVersionNo,
      TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFormat = cbFormat;
    this.cbUpdate = cbUpdate;
    this.coordinatorLayout = coordinatorLayout;
    this.cvCamera = cvCamera;
    this.ivConnectPc = ivConnectPc;
    this.lineBar = lineBar;
    this.stvProgress = stvProgress;
    this.stvProgressGreen = stvProgressGreen;
    this.tvBrand = tvBrand;
    this.tvCameraPld = tvCameraPld;
    this.tvFirewarePld = tvFirewarePld;
    this.tvFirewareVersion = tvFirewareVersion;
    this.tvStorageFree = tvStorageFree;
    this.tvStorageTotal = tvStorageTotal;
    this.tvUpgradeNo = tvUpgradeNo;
    this.tvUpgradeVersion = tvUpgradeVersion;
    this.tvVersionNo = tvVersionNo;
    this.tvWifi = tvWifi;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and schedule a rebind after it stores the
   * fragment.
   */
  public abstract void setView(@Nullable CameraSettingFragment View);

  @Nullable
  public CameraSettingFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CameraSettingViewModel ViewModel);

  @Nullable
  public CameraSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. root also supplies the layout
   * parameters for the new root view.
   */
  @NonNull
  public static FrgCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCameraSettingBinding>inflateInternal(inflater, R.layout.frg_camera_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FrgCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCameraSettingBinding>inflateInternal(inflater, R.layout.frg_camera_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast in the overload
   * below depends on that view having come from frg_camera_setting.
   */
  public static FrgCameraSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCameraSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCameraSettingBinding)bind(component, view, R.layout.frg_camera_setting);
  }
}
