/*
 * Declares typed fields for the views of the layout_cl_manual_2 layout, plus static entry points
 * that produce a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Both routes end in a constructor that sets each final field once. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class LayoutClManual2Binding extends ViewDataBinding {
  /**
   * Root of the layout; the implementation fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView ivColorTemperature;

  @NonNull
  public final ImageView ivSensitometry;

  /**
   * A SeekBar class from the com.telveza.widget.seekbar package, not android.widget.SeekBar.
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
   * _localFieldCount tells the base class how many observable fields to track, and the
   * implementation passes 0; the view arguments arrive in field order, not in the order of their
   * binding slots.
   */
  protected LayoutClManual2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LayoutClManual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated view; with true,
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClManual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_cl_manual_2 and returns the binding that inflateInternal builds for its
    // root.
    return ViewDataBinding.<LayoutClManual2Binding>inflateInternal(inflater, R.layout.layout_cl_manual_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClManual2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClManual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated root gets no parent-derived layout
    // params.
    return ViewDataBinding.<LayoutClManual2Binding>inflateInternal(inflater, R.layout.layout_cl_manual_2, null, false, component);
  }

  public static LayoutClManual2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClManual2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view; the cast assumes that
    // binding is of this type.
    return (LayoutClManual2Binding)bind(component, view, R.layout.layout_cl_manual_2);
  }
}
