package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectUploadFragment;
import com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectViewModel;

/**
 * Binding for R.layout.frg_multi_select_upload. It exposes the layout's id'd views as final fields
 * and holds the fragment and view model as bindable variables. The concrete subclass fills both
 * in.
 */
public abstract class FrgMultiSelectUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterTitleCount;

  @NonNull
  public final ImageView filterTitleImage;

  @NonNull
  public final View lineBar;

  @NonNull
  public final ConstraintLayout multiSelectUploadTitle;

  @NonNull
  public final ConstraintLayout multiUploadConfirm;

  @NonNull
  public final RecyclerView rvSelectUpload;

  @Bindable
  protected MultiSelectUploadFragment mView;

  @Bindable
  protected MultiSelectViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments are
   * stored as given, so their order must match the subclass's super call.
   */
  protected FrgMultiSelectUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterTitleCount, ImageView filterTitleImage, View lineBar,
      ConstraintLayout multiSelectUploadTitle, ConstraintLayout multiUploadConfirm,
      RecyclerView rvSelectUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTitleCount = filterTitleCount;
    this.filterTitleImage = filterTitleImage;
    this.lineBar = lineBar;
    this.multiSelectUploadTitle = multiSelectUploadTitle;
    this.multiUploadConfirm = multiUploadConfirm;
    this.rvSelectUpload = rvSelectUpload;
  }

  public MultiSelectUploadFragment getView() {
    return mView;
  }

  public MultiSelectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable MultiSelectUploadFragment view);

  public abstract void setViewModel(@Nullable MultiSelectViewModel viewModel);

  @NonNull
  public static FrgMultiSelectUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMultiSelectUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root. attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<FrgMultiSelectUploadBinding>inflateInternal(inflater, R.layout.frg_multi_select_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMultiSelectUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMultiSelectUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved against a
    // container, and nothing is attached.
    return ViewDataBinding.<FrgMultiSelectUploadBinding>inflateInternal(inflater, R.layout.frg_multi_select_upload, null, false, component);
  }

  public static FrgMultiSelectUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMultiSelectUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated frg_multi_select_upload layout for the cast to hold.
    return (FrgMultiSelectUploadBinding)bind(component, view, R.layout.frg_multi_select_upload);
  }
}
