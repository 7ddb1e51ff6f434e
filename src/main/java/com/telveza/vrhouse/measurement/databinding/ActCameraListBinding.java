/*
 * Holds typed references to eight views of the act_camera_list layout and two bindable variables:
 * the camera-list activity and its view model. The concrete subclass supplies the setters for
 * those variables. The static inflate methods inflate R.layout.act_camera_list through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default DataBindingComponent to the
 * deprecated overloads that take it as an Object.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.cameralist.CameraListActivity;
import com.telveza.vrhouse.measurement.feature.cameralist.CameraListViewModel;

/**
 * Abstract so that only the subclass decides how the two variables reach the views; callers hold
 * this type and read the eight view fields directly.
 */
public abstract class ActCameraListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindCameraLimitcount;

  @NonNull
  public final Button bindCameraListBtn;

  @NonNull
  public final RecyclerView bindCameraListRecy;

  @NonNull
  public final TextView bindLimitLabel;

  @NonNull
  public final TextView hasBindLabel;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineBar;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Written only by the subclass's setView and returned by getView; it stays null until a view is
   * set.
   */
  @Bindable
  protected CameraListActivity mView;

  @Bindable
  protected CameraListViewModel mViewModel;

  /**
   * Takes views the subclass has already located in the inflated layout; _localFieldCount is how
   * many observable slots the base class tracks for change listeners.
   */
  protected ActCameraListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindCameraLimitcount, Button bindCameraListBtn, RecyclerView bindCameraListRecy,
      TextView bindLimitLabel, TextView hasBindLabel, View line2, View lineBar,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCameraLimitcount = bindCameraLimitcount;
    this.bindCameraListBtn = bindCameraListBtn;
    this.bindCameraListRecy = bindCameraListRecy;
    this.bindLimitLabel = bindLimitLabel;
    this.hasBindLabel = hasBindLabel;
    this.line2 = line2;
    this.lineBar = lineBar;
    this.toolbar = toolbar;
  }

  /**
   * The subclass's version stores the activity, marks it dirty and requests a rebind, so the views
   * change on the next binding pass, not at once.
   */
  public abstract void setView(@Nullable CameraListActivity view);

  @Nullable
  public CameraListActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CameraListViewModel viewModel);

  @Nullable
  public CameraListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * Prefer inflate(inflater, root, attachToRoot), which uses the DataBindingComponent
   * instance set on the DataBindingUtil class.
   */
  @Deprecated
  @NonNull
  public static ActCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, as LayoutInflater
    // does.
    return ViewDataBinding.<ActCameraListBinding>inflateInternal(inflater, R.layout.act_camera_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * Prefer inflate(inflater), which uses the DataBindingComponent
   * instance set on the DataBindingUtil class.
   */
  @Deprecated
  @NonNull
  public static ActCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the new view without any parent.
    return ViewDataBinding.<ActCameraListBinding>inflateInternal(inflater, R.layout.act_camera_list, null, false, component);
  }

  public static ActCameraListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCameraListBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding for a view inflated from act_camera_list; the cast matches the layout
    // id passed in.
    return (ActCameraListBinding)bind(component, view, R.layout.act_camera_list);
  }
}
