/*
 * Defines the binding type for layout_cl_auto and exposes its twelve views as final fields: a
 * constraint layout, two images, a seek bar, six text views and two plain views. It declares no
 * bindable variables, so it serves only to reach those views. inflate builds the layout, and bind
 * wraps a view tree already inflated from it. Every overload ends in ViewDataBinding with this
 * layout's id.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.widget.seekbar.SeekBar;

public abstract class LayoutClAutoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView ivColorTemperature;

  @NonNull
  public final ImageView ivSensitometry;

  /**
   * This field's type is com.telveza.widget.seekbar.SeekBar, not android.widget.SeekBar, so its
   * methods are those of that class.
   */
  @NonNull
  public final SeekBar sbShow;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvColorTemperature;

  @NonNull
  public final TextView tvColorTemperatureValue;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvSensitometry;

  @NonNull
  public final TextView tvSensitometryValue;

  @NonNull
  public final View vSensi;

  @NonNull
  public final View vTemp;

  /**
   * Subclasses pass the views already looked up and assigned by parameter position. The order here
   * must therefore match the order the subclass passes them in.
   */
  protected LayoutClAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSetting, ImageView ivColorTemperature, ImageView ivSensitometry,
      SeekBar sbShow, TextView tvAuto, TextView tvColorTemperature, TextView tvColorTemperatureValue,
      TextView tvManual, TextView tvSensitometry, TextView tvSensitometryValue, View vSensi,
      View vTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSetting = clSetting;
    this.ivColorTemperature = ivColorTemperature;
    this.ivSensitometry = ivSensitometry;
    this.sbShow = sbShow;
    this.tvAuto = tvAuto;
    this.tvColorTemperature = tvColorTemperature;
    this.tvColorTemperatureValue = tvColorTemperatureValue;
    this.tvManual = tvManual;
    this.tvSensitometry = tvSensitometry;
    this.tvSensitometryValue = tvSensitometryValue;
    this.vSensi = vSensi;
    this.vTemp = vTemp;
  }

  @NonNull
  public static LayoutClAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component for the whole application and delegates to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout_cl_auto under the given parent, attaching the root to it only when
    // attachToParent is true.
    return ViewDataBinding.<LayoutClAutoBinding>inflateInternal(inflater, R.layout.layout_cl_auto, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutClAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return ViewDataBinding.<LayoutClAutoBinding>inflateInternal(inflater, R.layout.layout_cl_auto, null, false, component);
  }

  public static LayoutClAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_cl_auto.
    return (LayoutClAutoBinding)bind(component, view, R.layout.layout_cl_auto);
  }
}
