/*
 * Holds typed references to the views of the R.layout.act_prepare_capture layout, plus bindable
 * PrepareCaptureActivity and PrepareCaptureViewModel variables. The layout includes two
 * PasteEditText and two EditText input fields. Instances come from the inflate overloads, which
 * build the view tree, or from bind, which wraps a tree inflated earlier. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The setters for both variables are
 * abstract, so a subclass decides how a change refreshes dependent views, while the getters return
 * the stored fields.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureActivity;
import com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel;
import com.telveza.widget.edittext.PasteEditText;

public abstract class ActPrepareCaptureBinding extends ViewDataBinding {
  public final ConstraintLayout clPropertyComments;

  public final ConstraintLayout coordinatorLayout;

  /**
   * Typed as PasteEditText rather than plain EditText, so callers can use that widget's own
   * members without a cast.
   */
  public final PasteEditText etCheckUser;

  public final PasteEditText etHouseId;

  public final EditText etHouseName;

  public final EditText etPropertyComments;

  public final ImageView ivRightDoorFacing;

  public final View lineBar;

  public final View lineCheckUser;

  public final View lineHouseDoorFacing;

  public final View lineHouseId;

  public final View lineHouseName;

  public final View linePropertyComments;

  public final TextView tvCheckUser;

  public final TextView tvHouseDoorFacing;

  public final TextView tvHouseDoorFacingContent;

  public final TextView tvHouseId;

  public final TextView tvHouseName;

  public final TextView tvIdRemind;

  public final TextView tvPropertyComments;

  public final TextView tvUserCheckRemind;

  /**
   * Null until setView runs; getView returns whatever was last stored.
   */
  @Bindable
  protected PrepareCaptureActivity mView;

  @Bindable
  protected PrepareCaptureViewModel mViewModel;

  /**
   * Parameters follow the field order and are stored as given; the base class receives the number
   * of observable slots the subclass uses.
   */
  protected ActPrepareCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPropertyComments, ConstraintLayout coordinatorLayout, PasteEditText etCheckUser,
      PasteEditText etHouseId, EditText etHouseName, EditText etPropertyComments,
      ImageView ivRightDoorFacing, View lineBar, View lineCheckUser, View lineHouseDoorFacing,
      View lineHouseId, View lineHouseName, View linePropertyComments, TextView tvCheckUser,
      TextView tvHouseDoorFacing, TextView tvHouseDoorFacingContent, TextView tvHouseId,
      TextView tvHouseName, TextView tvIdRemind, TextView tvPropertyComments,
      TextView tvUserCheckRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPropertyComments = clPropertyComments;
    this.coordinatorLayout = coordinatorLayout;
    this.etCheckUser = etCheckUser;
    this.etHouseId = etHouseId;
    this.etHouseName = etHouseName;
    this.etPropertyComments = etPropertyComments;
    this.ivRightDoorFacing = ivRightDoorFacing;
    this.lineBar = lineBar;
    this.lineCheckUser = lineCheckUser;
    this.lineHouseDoorFacing = lineHouseDoorFacing;
    this.lineHouseId = lineHouseId;
    this.lineHouseName = lineHouseName;
    this.linePropertyComments = linePropertyComments;
    this.tvCheckUser = tvCheckUser;
    this.tvHouseDoorFacing = tvHouseDoorFacing;
    this.tvHouseDoorFacingContent = tvHouseDoorFacingContent;
    this.tvHouseId = tvHouseId;
    this.tvHouseName = tvHouseName;
    this.tvIdRemind = tvIdRemind;
    this.tvPropertyComments = tvPropertyComments;
    this.tvUserCheckRemind = tvUserCheckRemind;
  }

  /**
   * Abstract because a subclass must also schedule a rebind so that views depending on the
   * activity update.
   */
  public abstract void setView(PrepareCaptureActivity mView);

  public PrepareCaptureActivity getView() {
    return mView;
  }

  /**
   * Same contract as setView, for the view model that the layout's expressions read.
   */
  public abstract void setViewModel(PrepareCaptureViewModel mViewModel);

  public PrepareCaptureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout parameters; the new root is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActPrepareCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrepareCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree from act_prepare_capture and returns it wrapped in this
    // binding type.
    return ViewDataBinding.<ActPrepareCaptureBinding>inflateInternal(inflater, R.layout.act_prepare_capture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActPrepareCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrepareCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPrepareCaptureBinding>inflateInternal(inflater, R.layout.act_prepare_capture, null, false, component);
  }

  /**
   * For a view already inflated from act_prepare_capture.
   */
  public static ActPrepareCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPrepareCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build for this view, and the result is
    // cast to this type.
    return (ActPrepareCaptureBinding)bind(component, view, R.layout.act_prepare_capture);
  }
}
