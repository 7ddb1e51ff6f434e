/*
 * Holds direct references to the views of the house information layout, frg_aijia_houseinfo: a
 * check button, editable id and comment fields, door-facing and property-type rows, summary text
 * views and divider lines. The AJPropertyInfoFragment and AJPropertyInfoViewModel variables are
 * set through abstract setters that a concrete subclass implements, and the getters return the
 * stored fields. Static inflate and bind methods build an instance from the layout or from an
 * existing view, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoFragment;
import com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel;
import com.telveza.widget.btn.CardButton;

public abstract class FrgAijiaHouseinfoBinding extends ViewDataBinding {

  @NonNull
  public final CardButton cbCheckID;

  @NonNull
  public final LinearLayout clPropertyInfo;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * The three EditText fields are plain references, and this class attaches no listeners to them,
   * so reading their text is left to the code holding the binding.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etHouseId;

  @NonNull
  public final EditText etPropertyNewId;

  @NonNull
  public final ImageView ivRightDoorFacing;

  /**
   * These dividers are typed as View, so only generic View calls such as setVisibility work on
   * them without a cast.
   */
  @NonNull
  public final View lineBar;

  @NonNull
  public final View lineComment;

  @NonNull
  public final View lineHouseDoorFacing;

  @NonNull
  public final View lineHouseId;

  @NonNull
  public final View linePropertyNewId;

  @NonNull
  public final View linePropertyType;

  @NonNull
  public final TextView propertyInfoArea;

  @NonNull
  public final TextView propertyInfoFloor;

  @NonNull
  public final TextView propertyInfoName;

  @NonNull
  public final TextView propertyInfoPlan;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHouseDoorFacing;

  @NonNull
  public final TextView tvHouseDoorFacingContent;

  @NonNull
  public final TextView tvHouseId;

  @NonNull
  public final TextView tvPropertyNewId;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvPropertyTypeContent;

  @Bindable
  protected AJPropertyInfoFragment mView;

  @Bindable
  protected AJPropertyInfoViewModel mViewModel;

  /**
   * Each view argument goes to the field of the same name, so a subclass must pass them in this
   * exact order. Two views of the same type in swapped positions would still compile but would
   * point the fields at the wrong views.
   */
  protected FrgAijiaHouseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton cbCheckID, LinearLayout clPropertyInfo, ConstraintLayout coordinatorLayout,
      EditText etComment, EditText etHouseId, EditText etPropertyNewId,
      ImageView ivRightDoorFacing, View lineBar, View lineComment, View lineHouseDoorFacing,
      View lineHouseId, View linePropertyNewId, View linePropertyType, TextView propertyInfoArea,
      TextView propertyInfoFloor, TextView propertyInfoName, TextView propertyInfoPlan,
      TextView tvComment, TextView tvHouseDoorFacing, TextView tvHouseDoorFacingContent,
      TextView tvHouseId, TextView tvPropertyNewId, TextView tvPropertyType,
      TextView tvPropertyTypeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckID = cbCheckID;
    this.clPropertyInfo = clPropertyInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.etComment = etComment;
    this.etHouseId = etHouseId;
    this.etPropertyNewId = etPropertyNewId;
    this.ivRightDoorFacing = ivRightDoorFacing;
    this.lineBar = lineBar;
    this.lineComment = lineComment;
    this.lineHouseDoorFacing = lineHouseDoorFacing;
    this.lineHouseId = lineHouseId;
    this.linePropertyNewId = linePropertyNewId;
    this.linePropertyType = linePropertyType;
    this.propertyInfoArea = propertyInfoArea;
    this.propertyInfoFloor = propertyInfoFloor;
    this.propertyInfoName = propertyInfoName;
    this.propertyInfoPlan = propertyInfoPlan;
    this.tvComment = tvComment;
    this.tvHouseDoorFacing = tvHouseDoorFacing;
    this.tvHouseDoorFacingContent = tvHouseDoorFacingContent;
    this.tvHouseId = tvHouseId;
    this.tvPropertyNewId = tvPropertyNewId;
    this.tvPropertyType = tvPropertyType;
    this.tvPropertyTypeContent = tvPropertyTypeContent;
  }

  /**
   * Left abstract so that the concrete binding stores mView and schedules the views that depend on
   * the fragment; getView below does no work of its own.
   */
  public abstract void setView(@Nullable AJPropertyInfoFragment view);

  @Nullable
  public AJPropertyInfoFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AJPropertyInfoViewModel viewModel);

  @Nullable
  public AJPropertyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgAijiaHouseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads differ only in using DataBindingUtil's default component, which is null
    // unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAijiaHouseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FrgAijiaHouseinfoBinding>inflateInternal(inflater, R.layout.frg_aijia_houseinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FrgAijiaHouseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAijiaHouseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so the caller must attach it to a container.
    return ViewDataBinding.<FrgAijiaHouseinfoBinding>inflateInternal(inflater, R.layout.frg_aijia_houseinfo, null, false, component);
  }

  public static FrgAijiaHouseinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgAijiaHouseinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frg_aijia_houseinfo, because bind picks the
    // binding class by that layout id.
    return (FrgAijiaHouseinfoBinding)bind(component, view, R.layout.frg_aijia_houseinfo);
  }
}
