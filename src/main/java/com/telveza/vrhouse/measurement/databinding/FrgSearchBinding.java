/*
 * Declares the typed view references and the two bindable variables, a SearchFragment and a
 * SearchViewModel, for the layout R.layout.frg_search, plus static entry points that inflate or
 * bind it. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call into
 * ViewDataBinding. A subclass supplies the view instances through the constructor and implements
 * the setters; the getters return the fields as last stored.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.telveza.vrhouse.measurement.feature.home.house.search.SearchFragment;
import com.telveza.vrhouse.measurement.feature.home.house.search.SearchViewModel;

public abstract class FrgSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewSearch;

  @Bindable
  protected SearchFragment mView;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners for; the view arguments are stored exactly as passed.
   */
  protected FrgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout, EditText etSearch, ImageView iconSearch,
      RecyclerView rvSearch, TextView tvCancel, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
    this.viewSearch = viewSearch;
  }

  /**
   * Abstract, so storing the fragment and scheduling a rebind is left to the subclass; getView
   * only returns the field.
   */
  public abstract void setView(@Nullable SearchFragment View);

  @Nullable
  public SearchFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel ViewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSearchBinding>inflateInternal(inflater, R.layout.frg_search, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root view is detached until the
    // caller adds it.
    return ViewDataBinding.<FrgSearchBinding>inflateInternal(inflater, R.layout.frg_search, null, false, component);
  }

  public static FrgSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the frg_search layout id so the base class can build the matching binding for an
    // already inflated view, then casts the result to this type.
    return (FrgSearchBinding)bind(component, view, R.layout.frg_search);
  }
}
