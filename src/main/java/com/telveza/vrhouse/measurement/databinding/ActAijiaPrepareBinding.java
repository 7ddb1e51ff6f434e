/*
 * Gives typed access to the views of the act_aijia_prepare layout and to two binding variables, an
 * AiJiaPrepareCaptureActivity and an AiJiaPrepareViewModel. Callers get an instance only through
 * the static inflate or bind factories, which pass this layout's resource id to ViewDataBinding.
 * The concrete subclass created there passes each view into the constructor. The variable setters
 * are abstract, so that subclass decides how a change reaches the views, while the getters just
 * return the stored fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel;

/**
 * Abstract, so instances come only from the factories below; the views are public final fields
 * assigned once, so callers reach them without findViewById.
 */
public abstract class ActAijiaPrepareBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field below is set from the constructor argument of the same name and never
   * reassigned; callers get the declared type, not the one the prefix suggests: clPropertyInfo is
   * a LinearLayout while the other cl fields are ConstraintLayouts.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPropertyComments;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPropertyFacing;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPropertyId;

  @NonNull
  public final LinearLayout clPropertyInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPropertyNewId;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPropertyType;

  @NonNull
  public final EditText etPropertyComments;

  @NonNull
  public final EditText etPropertyId;

  @NonNull
  public final EditText etPropertyNewId;

  @NonNull
  public final ImageView ivRightPropertyFacing;

  @NonNull
  public final ImageView ivRightPropertyType;

  @NonNull
  public final View lineBar;

  @NonNull
  public final View linePropertyComments;

  @NonNull
  public final View linePropertyFacing;

  @NonNull
  public final View linePropertyId;

  @NonNull
  public final View linePropertyNewId;

  @NonNull
  public final View linePropertyType;

  @NonNull
  public final androidx.cardview.widget.CardView prepareCaptureSearch;

  @NonNull
  public final TextView propertyInfoArea;

  @NonNull
  public final TextView propertyInfoFloor;

  @NonNull
  public final TextView propertyInfoName;

  @NonNull
  public final TextView propertyInfoPlan;

  @NonNull
  public final TextView tvPropertyComments;

  @NonNull
  public final TextView tvPropertyFacing;

  @NonNull
  public final TextView tvPropertyFacingContent;

  @NonNull
  public final TextView tvPropertyId;

  @NonNull
  public final TextView tvPropertyNewId;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvPropertyTypeContent;

  @Bindable
  protected AiJiaPrepareCaptureActivity mView;

  /**
   * Holds the bound view model; like mView it is written only through the subclass's setter.
   */
  @Bindable
  protected AiJiaPrepareViewModel mViewModel;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view; the subclass passes the views by position, so the parameter order fixes
   * which view lands in which field.
   */
  protected ActAijiaPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPropertyComments, ConstraintLayout clPropertyFacing,
      ConstraintLayout clPropertyId, LinearLayout clPropertyInfo,
      ConstraintLayout clPropertyNewId, ConstraintLayout clPropertyType,
      EditText etPropertyComments, EditText etPropertyId, EditText etPropertyNewId,
      ImageView ivRightPropertyFacing, ImageView ivRightPropertyType, View lineBar,
      View linePropertyComments, View linePropertyFacing, View linePropertyId,
      View linePropertyNewId, View linePropertyType, CardView prepareCaptureSearch,
      TextView propertyInfoArea, TextView propertyInfoFloor, TextView propertyInfoName,
      TextView propertyInfoPlan, TextView tvPropertyComments, TextView tvPropertyFacing,
      TextView tvPropertyFacingContent, TextView tvPropertyId, TextView tvPropertyNewId,
      TextView tvPropertyType, TextView tvPropertyTypeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPropertyComments = clPropertyComments;
    this.clPropertyFacing = clPropertyFacing;
    this.clPropertyId = clPropertyId;
    this.clPropertyInfo = clPropertyInfo;
    this.clPropertyNewId = clPropertyNewId;
    this.clPropertyType = clPropertyType;
    this.etPropertyComments = etPropertyComments;
    this.etPropertyId = etPropertyId;
    this.etPropertyNewId = etPropertyNewId;
    this.ivRightPropertyFacing = ivRightPropertyFacing;
    this.ivRightPropertyType = ivRightPropertyType;
    this.lineBar = lineBar;
    this.linePropertyComments = linePropertyComments;
    this.linePropertyFacing = linePropertyFacing;
    this.linePropertyId = linePropertyId;
    this.linePropertyNewId = linePropertyNewId;
    this.linePropertyType = linePropertyType;
    this.prepareCaptureSearch = prepareCaptureSearch;
    this.propertyInfoArea = propertyInfoArea;
    this.propertyInfoFloor = propertyInfoFloor;
    this.propertyInfoName = propertyInfoName;
    this.propertyInfoPlan = propertyInfoPlan;
    this.tvPropertyComments = tvPropertyComments;
    this.tvPropertyFacing = tvPropertyFacing;
    this.tvPropertyFacingContent = tvPropertyFacingContent;
    this.tvPropertyId = tvPropertyId;
    this.tvPropertyNewId = tvPropertyNewId;
    this.tvPropertyType = tvPropertyType;
    this.tvPropertyTypeContent = tvPropertyTypeContent;
  }

  /**
   * Abstract: the subclass decides whether storing the activity also marks bindings dirty and
   * schedules a rebind; null is accepted.
   */
  public abstract void setView(@Nullable AiJiaPrepareCaptureActivity view);

  /**
   * Returns whatever was last stored in mView, or null before any setView call.
   */
  @Nullable
  public AiJiaPrepareCaptureActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AiJiaPrepareViewModel viewModel);

  @Nullable
  public AiJiaPrepareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null if none was set, and
   * delegates to the four-argument overload.
   */
  @NonNull
  public static ActAijiaPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.act_aijia_prepare under root; with attachToRoot true the tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActAijiaPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAijiaPrepareBinding>inflateInternal(inflater, R.layout.act_aijia_prepare, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, through the overload below and the
   * default component.
   */
  @NonNull
  public static ActAijiaPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAijiaPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAijiaPrepareBinding>inflateInternal(inflater, R.layout.act_aijia_prepare, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating one;
   * R.layout.act_aijia_prepare is passed so the result is a binding for this layout and can be
   * cast to this type.
   */
  public static ActAijiaPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAijiaPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAijiaPrepareBinding)bind(component, view, R.layout.act_aijia_prepare);
  }
}
