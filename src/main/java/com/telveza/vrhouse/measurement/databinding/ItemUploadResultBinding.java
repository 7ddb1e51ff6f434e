/*
 * Abstract data-binding class for the item_upload_result layout, exposing the index TextView
 * itemUploadResultIndex, the SuperTextView stvFirst and a bindable ItemUploadResultViewModel. The
 * subclass reads the model's observable resultIndex, propertyName and resultSrc and keeps the
 * views in step with them. All inflate and bind overloads end in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_upload_result. DataBindingUtil's default component is used when none
 * is given.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.uploading.ItemUploadResultViewModel;

public abstract class ItemUploadResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemUploadResultIndex;

  @NonNull
  public final SuperTextView stvFirst;

  @Bindable
  protected ItemUploadResultViewModel mItemViewModel;

  protected ItemUploadResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemUploadResultIndex, SuperTextView stvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUploadResultIndex = itemUploadResultIndex;
    this.stvFirst = stvFirst;
  }

  /**
   * The subclass stores the model and marks it dirty. On the next pass it moves its observers onto
   * the new model's fields.
   */
  public abstract void setItemViewModel(@Nullable ItemUploadResultViewModel itemViewModel);

  @Nullable
  public ItemUploadResultViewModel getItemViewModel() {
    // Null until setItemViewModel has been called.
    return mItemViewModel;
  }

  @NonNull
  public static ItemUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadResultBinding>inflateInternal(inflater, R.layout.item_upload_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ItemUploadResultBinding>inflateInternal(inflater, R.layout.item_upload_result, null, false, component);
  }

  public static ItemUploadResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUploadResultBinding)bind(component, view, R.layout.item_upload_result);
  }
}
