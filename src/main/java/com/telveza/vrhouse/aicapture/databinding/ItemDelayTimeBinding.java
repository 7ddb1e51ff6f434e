/*
 * Declares the data-binding contract for a delay-time row: the guideline and name label from
 * item_delay_time, plus two bindable inputs, an ItemDelayTimeViewModel and a selected string.
 * Getters return the stored inputs. Setting them is left abstract so the implementation can mark
 * dirty state and schedule a rebind. The static inflate and bind factories all resolve to
 * ViewDataBinding with R.layout.item_delay_time. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.widget.ItemDelayTimeViewModel;

public abstract class ItemDelayTimeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ItemDelayTimeViewModel mItemViewModel;

  @Bindable
  protected String mSelected;

  protected ItemDelayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glMiddle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glMiddle = glMiddle;
    this.tvName = tvName;
  }

  /**
   * Gets the itemViewModel
   * @return the bound itemViewModel or `null` if not yet bound.
   */
  @Nullable
  public ItemDelayTimeViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Gets the selected
   * @return the bound selected or `null` if not yet bound.
   */
  @Nullable
  public String getSelected() {
    return mSelected;
  }

  /**
   * Sets the itemViewModel
   * @param itemViewModel The value to be bound or `null`.
   */
  public abstract void setItemViewModel(@Nullable ItemDelayTimeViewModel itemViewModel);

  /**
   * Sets the selected
   * @param selected The value to be bound or `null`.
   */
  public abstract void setSelected(@Nullable String selected);

  @NonNull
  public static ItemDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which inflates item_delay_time and returns the binding built
    // for that layout.
    return ViewDataBinding.<ItemDelayTimeBinding>inflateInternal(inflater, R.layout.item_delay_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDelayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDelayTimeBinding>inflateInternal(inflater, R.layout.item_delay_time, null, false, component);
  }

  @NonNull
  public static ItemDelayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDelayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id explicitly, so the binding returned is the one generated for
    // item_delay_time and the cast matches it.
    return (ItemDelayTimeBinding)bind(component, view, R.layout.item_delay_time);
  }
}
