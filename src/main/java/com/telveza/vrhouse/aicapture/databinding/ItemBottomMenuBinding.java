/*
 * Connects the item_bottom_menu layout to two variables, an ItemMenuViewModel and a String named
 * selected, and exposes the icon and name views. Both setters are abstract, so the concrete
 * subclass decides how each variable updates the views. Its getters just return the stored fields.
 * The static inflate and bind methods create or wrap the layout and defer to the ViewDataBinding
 * base with this layout id, using DataBindingUtil's default component when none is given.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.widget.ItemMenuViewModel;

public abstract class ItemBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the menu item's model. It may be null, and it is written only through the abstract
   * setter.
   */
  @Bindable
  protected ItemMenuViewModel mItemViewModel;

  /**
   * The selected state is kept as a nullable String rather than a boolean, and the subclass setter
   * assigns it.
   */
  @Bindable
  protected String mSelected;

  /**
   * _localFieldCount tells the base how many observables the subclass may register.
   */
  protected ItemBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setItemViewModel(@Nullable ItemMenuViewModel itemViewModel);

  @Nullable
  public ItemMenuViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setSelected(@Nullable String selected);

  @Nullable
  public String getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so every inflate path uses the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<ItemBottomMenuBinding>inflateInternal(inflater, R.layout.item_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemBottomMenuBinding>inflateInternal(inflater, R.layout.item_bottom_menu, null, false, component);
  }

  @NonNull
  public static ItemBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against item_bottom_menu, and the cast narrows its
    // ViewDataBinding result.
    return (ItemBottomMenuBinding)bind(component, view, R.layout.item_bottom_menu);
  }
}
