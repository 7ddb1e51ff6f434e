/*
 * Declares the binding for the frg_filter_property layout. It exposes six views as final fields:
 * an arrow and a title image, the title count text, the settings container, the divider and the
 * RecyclerView. Two bindable variables, a FilterFragment and a FilterViewModel, are readable here,
 * while their setters are left to a subclass that decides which views react. Every static inflate
 * or bind overload resolves to R.layout.frg_filter_property; the shorter overloads pass
 * DataBindingUtil's default component.
 */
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
import com.telveza.vrhouse.measurement.feature.home.house.filter.FilterFragment;
import com.telveza.vrhouse.measurement.feature.home.house.filter.FilterViewModel;

public abstract class FrgFilterPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterArrow;

  @NonNull
  public final ConstraintLayout filterSettings;

  @NonNull
  public final TextView filterTitleCount;

  @NonNull
  public final ImageView filterTitleImage;

  @NonNull
  public final View lineBar;

  @NonNull
  public final RecyclerView rvFilter;

  @Bindable
  protected FilterFragment mView;

  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * Receives the views already located in the inflated layout and stores them unchanged.
   * _localFieldCount goes to the superclass as the number of observable slots the subclass uses.
   */
  protected FrgFilterPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterArrow, ConstraintLayout filterSettings, TextView filterTitleCount,
      ImageView filterTitleImage, View lineBar, RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterArrow = filterArrow;
    this.filterSettings = filterSettings;
    this.filterTitleCount = filterTitleCount;
    this.filterTitleImage = filterTitleImage;
    this.lineBar = lineBar;
    this.rvFilter = rvFilter;
  }

  /**
   * Abstract, so whether a new fragment marks views dirty and requests a rebind depends on the
   * subclass.
   */
  public abstract void setView(FilterFragment View);

  public FilterFragment getView() {
    return mView;
  }

  public abstract void setViewModel(FilterViewModel ViewModel);

  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgFilterPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFilterPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; otherwise parent only affects how
    // the root is inflated.
    return ViewDataBinding.<FrgFilterPropertyBinding>inflateInternal(inflater, R.layout.frg_filter_property, parent, attachToParent, component);
  }

  @NonNull
  public static FrgFilterPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFilterPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FrgFilterPropertyBinding>inflateInternal(inflater, R.layout.frg_filter_property, null, false, component);
  }

  @NonNull
  public static FrgFilterPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFilterPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the given view to this type, which expects the view to come from
    // frg_filter_property.
    return (FrgFilterPropertyBinding)bind(component, view, R.layout.frg_filter_property);
  }
}
