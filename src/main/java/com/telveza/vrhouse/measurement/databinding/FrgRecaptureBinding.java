package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureFragment;
import com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureViewModel;

/**
 * Binding for R.layout.frg_recapture. It exposes the id'd views as final fields and holds the
 * ReCaptureFragment and ReCaptureViewModel variables that the concrete subclass fills in.
 */
public abstract class FrgRecaptureBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnRemind;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final View lineBar;

  @NonNull
  public final LinearLayout recaptureRemindLl;

  @NonNull
  public final TextView recaptureTv;

  @NonNull
  public final FrameLayout vrContainer;

  @Bindable
  protected ReCaptureFragment mView;

  @Bindable
  protected ReCaptureViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views are stored as
   * given, so the subclass's argument order must match this list.
   */
  protected FrgRecaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnRemind, ConstraintLayout coordinatorLayout, CardView cvLogin, View lineBar,
      LinearLayout recaptureRemindLl, TextView recaptureTv, FrameLayout vrContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
    this.coordinatorLayout = coordinatorLayout;
    this.cvLogin = cvLogin;
    this.lineBar = lineBar;
    this.recaptureRemindLl = recaptureRemindLl;
    this.recaptureTv = recaptureTv;
    this.vrContainer = vrContainer;
  }

  public ReCaptureFragment getView() {
    return mView;
  }

  public ReCaptureViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ReCaptureFragment view);

  public abstract void setViewModel(@Nullable ReCaptureViewModel viewModel);

  @NonNull
  public static FrgRecaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgRecaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root. attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<FrgRecaptureBinding>inflateInternal(inflater, R.layout.frg_recapture, root, attachToRoot, component);
  }

  @NonNull
  public static FrgRecaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgRecaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the XML root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<FrgRecaptureBinding>inflateInternal(inflater, R.layout.frg_recapture, null, false, component);
  }

  public static FrgRecaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgRecaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated frg_recapture layout for the cast to hold.
    return (FrgRecaptureBinding)bind(component, view, R.layout.frg_recapture);
  }
}
