/*
 * Declares the abstract binding for the act_upload_property layout. It holds twelve views, mixing
 * SuperTextView, CardView, ImageView, KFProgress, a plain View and TextViews, plus the
 * UploadingActivity and UploadingViewModel variables. A subclass passes each view into the
 * constructor, which stores them in final fields. Each inflate and bind factory ends in a
 * ViewDataBinding helper with R.layout.act_upload_property. The overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.uploading.UploadingActivity;
import com.telveza.vrhouse.measurement.feature.uploading.UploadingViewModel;
import com.telveza.widget.KFProgress;

public abstract class ActUploadPropertyBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps referring to the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final SuperTextView btnInactive;

  @NonNull
  public final CardView cvUploadSuccess;

  @NonNull
  public final ImageView ivNetShow;

  @NonNull
  public final ImageView ivUploadDone;

  /**
   * Typed as KFProgress, so the mapped view must be that class or a subclass of it.
   */
  @NonNull
  public final KFProgress kfpLoading;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineBar;

  @NonNull
  public final SuperTextView tvAlert;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRemindMiddle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadDone;

  /**
   * Exposed through getView; assignment is left to the subclass setter.
   */
  @Bindable
  protected UploadingActivity mView;

  @Bindable
  protected UploadingViewModel mViewModel;

  /**
   * The parameters are assigned to fields by name, not by position. A subclass must pass the views
   * in exactly this order, or a view of the same type could land in the wrong field.
   */
  protected ActUploadPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive, SuperTextView btnInactive, CardView cvUploadSuccess,
      ImageView ivNetShow, ImageView ivUploadDone, KFProgress kfpLoading, View lineBar,
      SuperTextView tvAlert, TextView tvMiddle, TextView tvRemindMiddle, TextView tvTitle,
      TextView tvUploadDone) {
    // The base class must be initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.cvUploadSuccess = cvUploadSuccess;
    this.ivNetShow = ivNetShow;
    this.ivUploadDone = ivUploadDone;
    this.kfpLoading = kfpLoading;
    this.lineBar = lineBar;
    this.tvAlert = tvAlert;
    this.tvMiddle = tvMiddle;
    this.tvRemindMiddle = tvRemindMiddle;
    this.tvTitle = tvTitle;
    this.tvUploadDone = tvUploadDone;
  }

  /**
   * Subclasses define what setting the activity does beyond storing it.
   */
  public abstract void setView(@Nullable UploadingActivity view);

  @Nullable
  public UploadingActivity getView() {
    return mView;
  }

  /**
   * Subclasses define how the view model reaches the layout.
   */
  public abstract void setViewModel(@Nullable UploadingViewModel viewModel);

  @Nullable
  public UploadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActUploadPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUploadPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root. With false, root only lends layout
    // params.
    return ViewDataBinding.<ActUploadPropertyBinding>inflateInternal(inflater, R.layout.act_upload_property, root, attachToRoot, component);
  }

  @NonNull
  public static ActUploadPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUploadPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is unattached and has no parent layout params.
    return ViewDataBinding.<ActUploadPropertyBinding>inflateInternal(inflater, R.layout.act_upload_property, null, false, component);
  }

  public static ActUploadPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUploadPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view built from act_upload_property, since bind picks the
    // binding class by that layout id.
    return (ActUploadPropertyBinding)bind(component, view, R.layout.act_upload_property);
  }
}
