/*
 * Declares the typed handle for the item_aijia_info_content list row. It keeps final references to
 * the row's label and content TextViews, its CardView, ImageView and bottom view, plus two
 * bindable variables, item and adapter. This class only stores those references, returns the
 * current variables and offers static inflate and bind entry points. The concrete subclass
 * supplies the setters and decides how the variables reach the views.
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

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListAdapter;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListEntity;

public abstract class ItemAijiaInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final View itemBottomView;

  @NonNull
  public final ConstraintLayout itemCaptureInfo;

  @NonNull
  public final TextView itemCaptureTimeRange;

  @NonNull
  public final CardView itemConfirmCapture;

  @NonNull
  public final ImageView itemGreenPiont;

  @NonNull
  public final TextView itemInfoAddress;

  @NonNull
  public final TextView itemInfoAddressContent;

  @NonNull
  public final TextView itemInfoArea;

  @NonNull
  public final TextView itemInfoCustomContent;

  @NonNull
  public final TextView itemInfoCustomId;

  @NonNull
  public final TextView itemInfoId;

  @NonNull
  public final TextView itemInfoIdContent;

  @NonNull
  public final TextView itemInfoPhotographer;

  @NonNull
  public final TextView itemInfoPhotographerContent;

  @NonNull
  public final TextView itemInfoPlan;

  @NonNull
  public final TextView itemInfoPlanContent;

  @NonNull
  public final TextView itemInfoTypeContent;

  /**
   * Holds the entity for this row as last passed to setItem; it is null until then.
   */
  @Bindable
  protected AiJiaInfoListEntity mItem;

  /**
   * Holds the adapter last passed to setAdapter; getAdapter returns it, or null before any call.
   */
  @Bindable
  protected AiJiaInfoListAdapter mAdapter;

  /**
   * The parameter order is fixed and must match the order in which the subclass passes its mapped
   * views. Each reference is assigned once and cannot change afterwards.
   */
  protected ItemAijiaInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemBottomView, ConstraintLayout itemCaptureInfo, TextView itemCaptureTimeRange,
      CardView itemConfirmCapture, ImageView itemGreenPiont, TextView itemInfoAddress,
      TextView itemInfoAddressContent, TextView itemInfoArea, TextView itemInfoCustomContent,
      TextView itemInfoCustomId, TextView itemInfoId, TextView itemInfoIdContent,
      TextView itemInfoPhotographer, TextView itemInfoPhotographerContent, TextView itemInfoPlan,
      TextView itemInfoPlanContent, TextView itemInfoTypeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomView = itemBottomView;
    this.itemCaptureInfo = itemCaptureInfo;
    this.itemCaptureTimeRange = itemCaptureTimeRange;
    this.itemConfirmCapture = itemConfirmCapture;
    this.itemGreenPiont = itemGreenPiont;
    this.itemInfoAddress = itemInfoAddress;
    this.itemInfoAddressContent = itemInfoAddressContent;
    this.itemInfoArea = itemInfoArea;
    this.itemInfoCustomContent = itemInfoCustomContent;
    this.itemInfoCustomId = itemInfoCustomId;
    this.itemInfoId = itemInfoId;
    this.itemInfoIdContent = itemInfoIdContent;
    this.itemInfoPhotographer = itemInfoPhotographer;
    this.itemInfoPhotographerContent = itemInfoPhotographerContent;
    this.itemInfoPlan = itemInfoPlan;
    this.itemInfoPlanContent = itemInfoPlanContent;
    this.itemInfoTypeContent = itemInfoTypeContent;
  }

  @Nullable
  public AiJiaInfoListEntity getItem() {
    return mItem;
  }

  @Nullable
  public AiJiaInfoListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * These setters are abstract, so whether setting a variable marks views dirty and requests a
   * rebind depends on the subclass.
   */
  public abstract void setItem(@Nullable AiJiaInfoListEntity item);

  public abstract void setAdapter(@Nullable AiJiaInfoListAdapter adapter);

  @NonNull
  public static ItemAijiaInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, this uses DataBindingUtil's default component and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAijiaInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout into root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ItemAijiaInfoContentBinding>inflateInternal(inflater, R.layout.item_aijia_info_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAijiaInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAijiaInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the row comes back detached and gets no parent
    // layout params until it is added to a parent.
    return ViewDataBinding.<ItemAijiaInfoContentBinding>inflateInternal(inflater, R.layout.item_aijia_info_content, null, false, component);
  }

  public static ItemAijiaInfoContentBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAijiaInfoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view that is already inflated; the cast only holds when the view was inflated
    // from item_aijia_info_content.
    return (ItemAijiaInfoContentBinding)bind(component, view, R.layout.item_aijia_info_content);
  }
}
