/*
 * Declares the typed view references and three bindable variables, a SelfFragment, a SelfViewModel
 * and a HomeViewModel held as parent, for the layout R.layout.frg_self, plus static entry points
 * that inflate or bind it. The constructor stores the SelfItem, plain View and TextView references
 * exactly as passed. A subclass supplies them and implements the three abstract setters, while the
 * getters return whatever is stored in the fields. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that call into
 * ViewDataBinding.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel;
import com.telveza.vrhouse.measurement.feature.home.self.SelfFragment;
import com.telveza.vrhouse.measurement.feature.home.self.SelfItem;
import com.telveza.vrhouse.measurement.feature.home.self.SelfViewModel;

public abstract class FrgSelfBinding extends ViewDataBinding {
  @NonNull
  public final SelfItem cameraBind;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final SelfItem itemAppInfo;

  @NonNull
  public final SelfItem itemCache;

  @NonNull
  public final SelfItem itemCameraSetting;

  @NonNull
  public final SelfItem itemCaptureSetting;

  @NonNull
  public final SelfItem itemService;

  @NonNull
  public final SelfItem itemUserInfo;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewCover;

  @Bindable
  protected SelfFragment mView;

  @Bindable
  protected SelfViewModel mViewModel;

  /**
   * The third variable holds a HomeViewModel next to the screen's own SelfViewModel; like the
   * others it is read back through a getter and written through an abstract setter.
   */
  @Bindable
  protected HomeViewModel mParentViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass may
   * listen to; the view arguments are assigned in order without checks.
   */
  protected FrgSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelfItem cameraBind, ConstraintLayout coordinatorLayout, SelfItem itemAppInfo,
      SelfItem itemCache, SelfItem itemCameraSetting, SelfItem itemCaptureSetting,
      SelfItem itemService, SelfItem itemUserInfo, View line, View line2, View line3, View line5,
      View line6, TextView tvSubtext, TextView tvUsername, View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBind = cameraBind;
    this.coordinatorLayout = coordinatorLayout;
    this.itemAppInfo = itemAppInfo;
    this.itemCache = itemCache;
    this.itemCameraSetting = itemCameraSetting;
    this.itemCaptureSetting = itemCaptureSetting;
    this.itemService = itemService;
    this.itemUserInfo = itemUserInfo;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.line6 = line6;
    this.tvSubtext = tvSubtext;
    this.tvUsername = tvUsername;
    this.viewCover = viewCover;
  }

  public abstract void setView(@Nullable SelfFragment View);

  @Nullable
  public SelfFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SelfViewModel ViewModel);

  @Nullable
  public SelfViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, like setView and setViewModel, so what storing the HomeViewModel does beyond the
   * field is defined by the subclass.
   */
  public abstract void setParentViewModel(@Nullable HomeViewModel ParentViewModel);

  @Nullable
  public HomeViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @NonNull
  public static FrgSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSelfBinding>inflateInternal(inflater, R.layout.frg_self, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller adds it.
    return ViewDataBinding.<FrgSelfBinding>inflateInternal(inflater, R.layout.frg_self, null, false, component);
  }

  public static FrgSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from frg_self by passing that layout id to the base class,
    // then casts the result to this type.
    return (FrgSelfBinding)bind(component, view, R.layout.frg_self);
  }
}
