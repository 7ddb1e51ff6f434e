/*
 * Gives typed access to the ten views of the dlg_filter_time_choose layout: six text labels, a
 * BaselineLayout, a CalendarView and two more text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind for a view that is already inflated. Both paths return the concrete
 * subclass, which hands each view to the protected constructor. No bindable variables are
 * declared, so callers only read the view fields.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telveza.vrhouse.measurement.R;

public abstract class DlgFilterTimeChooseBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so callers can keep and use it
   * for the binding's whole life without null checks.
   */
  @NonNull
  public final TextView filterAppointmentEnd;

  @NonNull
  public final TextView filterAppointmentStart;

  @NonNull
  public final TextView filterCaptureEnd;

  @NonNull
  public final TextView filterCaptureStart;

  @NonNull
  public final BaselineLayout filterTimeBaseline;

  @NonNull
  public final CalendarView filterTimeCalendar;

  @NonNull
  public final TextView filterTimeConfirm;

  @NonNull
  public final TextView filterTimeRecover;

  @NonNull
  public final TextView filterTimeTv1;

  @NonNull
  public final TextView filterTimeTv2;

  /**
   * _localFieldCount tells the base class how many observable registrations to reserve, and the
   * implementing subclass must pass the views in this parameter order.
   */
  protected DlgFilterTimeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterAppointmentEnd, TextView filterAppointmentStart, TextView filterCaptureEnd,
      TextView filterCaptureStart, BaselineLayout filterTimeBaseline, CalendarView filterTimeCalendar,
      TextView filterTimeConfirm, TextView filterTimeRecover, TextView filterTimeTv1,
      TextView filterTimeTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAppointmentEnd = filterAppointmentEnd;
    this.filterAppointmentStart = filterAppointmentStart;
    this.filterCaptureEnd = filterCaptureEnd;
    this.filterCaptureStart = filterCaptureStart;
    this.filterTimeBaseline = filterTimeBaseline;
    this.filterTimeCalendar = filterTimeCalendar;
    this.filterTimeConfirm = filterTimeConfirm;
    this.filterTimeRecover = filterTimeRecover;
    this.filterTimeTv1 = filterTimeTv1;
    this.filterTimeTv2 = filterTimeTv2;
  }

  @NonNull
  public static DlgFilterTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgFilterTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters for the layout's top view.
    return ViewDataBinding.<DlgFilterTimeChooseBinding>inflateInternal(inflater, R.layout.dlg_filter_time_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DlgFilterTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgFilterTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view gets no layout parameters from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<DlgFilterTimeChooseBinding>inflateInternal(inflater, R.layout.dlg_filter_time_choose, null, false, component);
  }

  public static DlgFilterTimeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgFilterTimeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of a dlg_filter_time_choose layout, and the cast assumes bind
    // returns this binding type for that layout id.
    return (DlgFilterTimeChooseBinding)bind(component, view, R.layout.dlg_filter_time_choose);
  }
}
