package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureFragment;
import com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureViewModel;
import com.telveza.widget.btn.CardButton;

/**
 * Binding for R.layout.frg_note. Its variables are typed as ReCaptureFragment and
 * ReCaptureViewModel, the same types FrgRecaptureBinding uses.
 */
public abstract class FrgNoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final CardButton cvConfirm;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final View lineBar;

  @NonNull
  public final View lineFlow;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCommonRemark;

  @Bindable
  protected ReCaptureFragment mView;

  @Bindable
  protected ReCaptureViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views are stored as
   * given and must follow the subclass's argument order.
   */
  protected FrgNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout, CardButton cvConfirm, Flow flow, TextView item1,
      TextView item2, TextView item3, View lineBar, View lineFlow, TextView textView2,
      TextView tvCommonRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.cvConfirm = cvConfirm;
    this.flow = flow;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.lineBar = lineBar;
    this.lineFlow = lineFlow;
    this.textView2 = textView2;
    this.tvCommonRemark = tvCommonRemark;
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
  public static FrgNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. attachToRoot decides whether the inflated view is also added to
    // root.
    return ViewDataBinding.<FrgNoteBinding>inflateInternal(inflater, R.layout.frg_note, root, attachToRoot, component);
  }

  @NonNull
  public static FrgNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the XML root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<FrgNoteBinding>inflateInternal(inflater, R.layout.frg_note, null, false, component);
  }

  public static FrgNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated frg_note layout for the cast to hold.
    return (FrgNoteBinding)bind(component, view, R.layout.frg_note);
  }
}
