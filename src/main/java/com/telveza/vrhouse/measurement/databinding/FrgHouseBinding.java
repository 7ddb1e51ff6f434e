/*
 * Declares the typed binding for the frg_house layout. It holds eight view references captured at
 * construction and three bindable variables: a HouseFragment, a HouseViewModel and a parent
 * HomeViewModel, whose setters a subclass supplies. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.frg_house, while bind wraps an already inflated
 * view. When no component is given, each of them uses the default component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel;
import com.telveza.vrhouse.measurement.feature.home.house.HouseFragment;
import com.telveza.vrhouse.measurement.feature.home.house.HouseViewModel;

public abstract class FrgHouseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageView hardwareMall;

  @NonNull
  public final ImageView homeFilter;

  @NonNull
  public final SuperTextView homeGuide;

  @NonNull
  public final ImageView homeMultiUpload;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final TabLayout tlHome;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * The bindable fields are protected so the subclass setters can write them. The getters return
   * the current value, which is null until the matching setter runs.
   */
  @Bindable
  protected HouseFragment mView;

  @Bindable
  protected HouseViewModel mViewModel;

  @Bindable
  protected HomeViewModel mParentViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already located from the inflated layout.
   */
  protected FrgHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout, ImageView hardwareMall, ImageView homeFilter,
      SuperTextView homeGuide, ImageView homeMultiUpload, ImageView homeSearch,
      TabLayout tlHome, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.hardwareMall = hardwareMall;
    this.homeFilter = homeFilter;
    this.homeGuide = homeGuide;
    this.homeMultiUpload = homeMultiUpload;
    this.homeSearch = homeSearch;
    this.tlHome = tlHome;
    this.vpContainer = vpContainer;
  }

  public abstract void setView(@Nullable HouseFragment view);

  @Nullable
  public HouseFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable HouseViewModel viewModel);

  @Nullable
  public HouseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setParentViewModel(@Nullable HomeViewModel parentViewModel);

  @Nullable
  public HomeViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @NonNull
  public static FrgHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component set through DataBindingUtil, so any default component set for the app
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHouseBinding>inflateInternal(inflater, R.layout.frg_house, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without parent layout params and
    // returns it unattached.
    return ViewDataBinding.<FrgHouseBinding>inflateInternal(inflater, R.layout.frg_house, null, false, component);
  }

  public static FrgHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class binds the existing view to the frg_house layout, and the result is cast to
    // this type.
    return (FrgHouseBinding)bind(component, view, R.layout.frg_house);
  }
}
