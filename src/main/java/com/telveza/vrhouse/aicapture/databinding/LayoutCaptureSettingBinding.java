/*
 * Defines the binding type for the capture setting layout. It holds final references to the header
 * text, the camera parameter panel and the exit image, plus two bindable variables: the capture
 * view model and the capture activity. A caller gets an instance from inflate, which builds the
 * layout's views, or from bind, which wraps a view tree already inflated from this layout. The
 * caller then supplies the variables through setVm and setView, whose bodies are in the concrete
 * subclass.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity;
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureViewModel;
import com.telveza.vrhouse.aicapture.widget.CameraParamSetting;

public abstract class LayoutCaptureSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView captureHeader;

  @NonNull
  public final CameraParamSetting captureParamSetting;

  @NonNull
  public final ImageView ivExit;

  /**
   * Only the abstract setVm writes this field, so whether a change here triggers a rebind depends
   * on the subclass.
   */
  @Bindable
  protected PropertyCaptureViewModel mVm;

  @Bindable
  protected PropertyCaptureActivity mView;

  /**
   * Only subclasses call this constructor. _localFieldCount is how many observable fields the
   * subclass watches, and the three views arrive already looked up by the subclass.
   */
  protected LayoutCaptureSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captureHeader, CameraParamSetting captureParamSetting, ImageView ivExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureHeader = captureHeader;
    this.captureParamSetting = captureParamSetting;
    this.ivExit = ivExit;
  }

  public abstract void setVm(@Nullable PropertyCaptureViewModel vm);

  public abstract void setView(@Nullable PropertyCaptureActivity view);

  @Nullable
  public PropertyCaptureViewModel getVm() {
    return mVm;
  }

  @Nullable
  public PropertyCaptureActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component for the whole application and delegates to the
    // four-argument overload, which does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCaptureSettingBinding>inflateInternal(inflater, R.layout.layout_capture_setting, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCaptureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached to any view group.
    return ViewDataBinding.<LayoutCaptureSettingBinding>inflateInternal(inflater, R.layout.layout_capture_setting, null, false, component);
  }

  public static LayoutCaptureSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCaptureSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_capture_setting. A view from another
    // layout does not produce this binding type.
    return (LayoutCaptureSettingBinding)bind(component, view, R.layout.layout_capture_setting);
  }
}
