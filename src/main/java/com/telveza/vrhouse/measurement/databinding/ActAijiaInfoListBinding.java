/*
 * Declares the typed handles and bindable variables for the act_aijia_info_list layout. A
 * RecyclerView and a bar view are captured at construction. An AiJiaInfoListActivity and an
 * AiJiaInfoListViewModel are set through abstract setters. All static inflate and bind methods
 * pass this layout id to ViewDataBinding, using DataBindingUtil's default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListActivity;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListViewModel;

public abstract class ActAijiaInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aijiaOrderListRecycler;

  @NonNull
  public final View lineBar;

  /**
   * Holds the activity last given to setView; the subclass reads its back Command from it when
   * rebinding.
   */
  @Bindable
  protected AiJiaInfoListActivity mView;

  /**
   * Holds the view model last given to setViewModel; the subclass stores it without setting any
   * dirty bit.
   */
  @Bindable
  protected AiJiaInfoListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0 because it observes
   * no LiveData.
   */
  protected ActAijiaInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aijiaOrderListRecycler, View lineBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aijiaOrderListRecycler = aijiaOrderListRecycler;
    this.lineBar = lineBar;
  }

  public abstract void setView(@Nullable AiJiaInfoListActivity view);

  @Nullable
  public AiJiaInfoListActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AiJiaInfoListViewModel viewModel);

  @Nullable
  public AiJiaInfoListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into the optional parent; attachToRoot decides whether the result is added to it.
   */
  @NonNull
  public static ActAijiaInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActAijiaInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAijiaInfoListBinding>inflateInternal(inflater, R.layout.act_aijia_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActAijiaInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActAijiaInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAijiaInfoListBinding>inflateInternal(inflater, R.layout.act_aijia_info_list, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view is expected to be the root of
   * act_aijia_info_list.
   */
  public static ActAijiaInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActAijiaInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAijiaInfoListBinding)bind(component, view, R.layout.act_aijia_info_list);
  }
}
