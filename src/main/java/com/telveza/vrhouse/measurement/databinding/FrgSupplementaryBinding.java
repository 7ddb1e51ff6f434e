/*
 * Declares the supplementary screen's binding: one container view plus three bindable variables, a
 * SupplementaryFragment, a SupplementaryViewModel and a parent HomeViewModel, whose setters are
 * left to a subclass. The static inflate and bind methods forward with the frg_supplementary
 * layout and fill in the default binding component when none is given.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel;
import com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryFragment;
import com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryViewModel;

public abstract class FrgSupplementaryBinding extends ViewDataBinding {
  /**
   * The only view exposed; it is set once by the constructor.
   */
  @NonNull
  public final RelativeLayout webviewContainer;

  @Bindable
  protected SupplementaryFragment mView;

  @Bindable
  protected SupplementaryViewModel mViewModel;

  /**
   * Readable through getParentViewModel and written by the subclass's setParentViewModel.
   */
  @Bindable
  protected HomeViewModel mParentViewModel;

  protected FrgSupplementaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout webviewContainer) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewContainer = webviewContainer;
  }

  public abstract void setView(@Nullable SupplementaryFragment view);

  @Nullable
  public SupplementaryFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SupplementaryViewModel viewModel);

  @Nullable
  public SupplementaryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setParentViewModel(@Nullable HomeViewModel parentViewModel);

  @Nullable
  public HomeViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @NonNull
  public static FrgSupplementaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then builds the binding through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSupplementaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSupplementaryBinding>inflateInternal(inflater, R.layout.frg_supplementary, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSupplementaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSupplementaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any parent.
    return ViewDataBinding.<FrgSupplementaryBinding>inflateInternal(inflater, R.layout.frg_supplementary, null, false, component);
  }

  @NonNull
  public static FrgSupplementaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSupplementaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from frg_supplementary and casts the result to
    // this type.
    return (FrgSupplementaryBinding)bind(component, view, R.layout.frg_supplementary);
  }
}
