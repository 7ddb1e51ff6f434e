/*
 * Declares the binding for the item_multi_upload_house layout: eight view references
 * (bgDefaultGray, cvShow, ivCover, multiSelectCircle, stvStatus, tvId, tvName, tvTime) and two
 * bindable variables, an ItemMultiUploadViewModel and a MultiSelectUploadFragment. Setters for
 * both variables are abstract, while the getters simply return the protected fields. The static
 * inflate and bind overloads supply the layout id and a binding component and delegate to
 * ViewDataBinding, casting the result to this type.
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

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.house.multiupload.ItemMultiUploadViewModel;
import com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment;

public abstract class ItemMultiUploadHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgDefaultGray;

  @NonNull
  public final CardView cvShow;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout multiSelectCircle;

  @NonNull
  public final SuperTextView stvStatus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until assigned; getItemViewModel returns it as is, so callers must handle a missing view
   * model.
   */
  @Bindable
  protected ItemMultiUploadViewModel mItemViewModel;

  /**
   * Holds the fragment instance, null until assigned and returned unchanged by getView.
   */
  @Bindable
  protected MultiSelectUploadFragment mView;

  protected ItemMultiUploadHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgDefaultGray, CardView cvShow, ImageView ivCover,
      ConstraintLayout multiSelectCircle, SuperTextView stvStatus, TextView tvId, TextView tvName,
      TextView tvTime) {
    // The views arrive already resolved and go into final fields, so each reference stays fixed
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDefaultGray = bgDefaultGray;
    this.cvShow = cvShow;
    this.ivCover = ivCover;
    this.multiSelectCircle = multiSelectCircle;
    this.stvStatus = stvStatus;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setItemViewModel(@Nullable ItemMultiUploadViewModel itemViewModel);

  @Nullable
  public ItemMultiUploadViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setView(@Nullable MultiSelectUploadFragment view);

  @Nullable
  public MultiSelectUploadFragment getView() {
    return mView;
  }

  @NonNull
  public static ItemMultiUploadHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component; the
    // deprecated ones take it explicitly and pass it through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiUploadHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiUploadHouseBinding>inflateInternal(inflater, R.layout.item_multi_upload_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiUploadHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiUploadHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemMultiUploadHouseBinding>inflateInternal(inflater, R.layout.item_multi_upload_house, null, false, component);
  }

  public static ItemMultiUploadHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiUploadHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for the item_multi_upload_house
    // layout id given here.
    return (ItemMultiUploadHouseBinding)bind(component, view, R.layout.item_multi_upload_house);
  }
}
