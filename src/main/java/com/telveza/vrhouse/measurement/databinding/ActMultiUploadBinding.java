/*
 * Abstract binding for the multi-upload screen: it holds the layout's view references and the two
 * bindable variables, a MultiUploadActivity and a MultiUploadViewModel. Every inflate and bind
 * overload ends at the act_multi_upload layout, either through inflateInternal or bind. The
 * variable setters are abstract, so a concrete subclass stores the values and schedules the
 * rebinds.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

/**
 * Callers get the generated subclass through the static factories below, never by constructing it
 * directly.
 */
public abstract class ActMultiUploadBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvUploadSuccess;
  @NonNull
  public final android.widget.ImageView ivUploadDone;
  @NonNull
  public final com.telveza.widget.KFProgress kfpLoading;
  @NonNull
  public final android.view.View lineBar;
  @NonNull
  public final android.widget.TextView multiUploadState;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMultiUploadResult;
  @NonNull
  public final android.widget.TextView tvMiddle;
  @NonNull
  public final android.widget.TextView tvUploadDone;
  /**
   * Written by the subclass's setView and returned as is by getView; null until set.
   */
  @Bindable
  protected com.telveza.vrhouse.measurement.feature.uploading.MultiUploadActivity mView;
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected com.telveza.vrhouse.measurement.feature.uploading.MultiUploadViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the subclass
   * can register.
   */
  protected ActMultiUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.cardview.widget.CardView cvUploadSuccess, android.widget.ImageView ivUploadDone,
                                  com.telveza.widget.KFProgress kfpLoading, android.view.View lineBar,
                                  android.widget.TextView multiUploadState,
                                  androidx.recyclerview.widget.RecyclerView rvMultiUploadResult,
                                  android.widget.TextView tvMiddle, android.widget.TextView tvUploadDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUploadSuccess = cvUploadSuccess;
    this.ivUploadDone = ivUploadDone;
    this.kfpLoading = kfpLoading;
    this.lineBar = lineBar;
    this.multiUploadState = multiUploadState;
    this.rvMultiUploadResult = rvMultiUploadResult;
    this.tvMiddle = tvMiddle;
    this.tvUploadDone = tvUploadDone;
  }
  public abstract void setView(@Nullable com.telveza.vrhouse.measurement.feature.uploading.MultiUploadActivity View);
  @Nullable
  public com.telveza.vrhouse.measurement.feature.uploading.MultiUploadActivity getView() {
    return mView;
  }
  public abstract void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.uploading.MultiUploadViewModel ViewModel);
  @Nullable
  public com.telveza.vrhouse.measurement.feature.uploading.MultiUploadViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses the default DataBindingComponent, passing the parent and attach flag through unchanged.
   */
  @NonNull
  public static ActMultiUploadBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActMultiUploadBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
    // Inflates act_multi_upload and returns the binding created for that layout.
    return ViewDataBinding.<ActMultiUploadBinding>inflateInternal(inflater, R.layout.act_multi_upload, root, attachToRoot, component);
  }
  @NonNull
  public static ActMultiUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActMultiUploadBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActMultiUploadBinding>inflateInternal(inflater, R.layout.act_multi_upload, null, false, component);
  }
  @NonNull
  public static ActMultiUploadBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActMultiUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_multi_upload, because the layout id chooses which binding is
    // created before the cast.
    return (ActMultiUploadBinding)bind(component, view, R.layout.act_multi_upload);
  }
}
