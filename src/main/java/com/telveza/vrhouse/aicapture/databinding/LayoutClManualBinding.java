/*
 * Declares typed fields for the views of the layout_cl_manual layout, plus static entry points
 * that produce a binding for it. inflate creates the views through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Either way, a
 * constructor stores each view in a final field exactly once. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that
 * take one.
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

public abstract class LayoutClManualBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 by the implementation.
   */
  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView ivColorTemperature;

  @NonNull
  public final ImageView ivSensitometry;

  /**
   * A SeekBar class from the com.telveza.widget.seekbar package, not the Android SeekBar.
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
   * The base class tracks _localFieldCount observable fields, and the implementation passes 0; the
   * views must be passed in the order the parameters list them.
   */
  protected LayoutClManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSetting, ImageView ivColorTemperature, ImageView ivSensitometry,
      SeekBar sbShow, TextView tvAuto, TextView tvColorTemperature,
      TextView tvColorTemperatureValue, TextView tvManual, TextView tvSensitometry,
      TextView tvSensitometryValue, View vSensi, View vTemp) {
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
  public static LayoutClManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params and, when attachToRoot is true, also
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_cl_manual and returns the binding that inflateInternal creates for its root.
    return ViewDataBinding.<LayoutClManualBinding>inflateInternal(inflater, R.layout.layout_cl_manual, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return ViewDataBinding.<LayoutClManualBinding>inflateInternal(inflater, R.layout.layout_cl_manual, null, false, component);
  }

  public static LayoutClManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClManualBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind builds the binding for that layout; the cast assumes
    // the result is of this type.
    return (LayoutClManualBinding)bind(component, view, R.layout.layout_cl_manual);
  }
}
