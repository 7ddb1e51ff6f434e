/*
 * Abstract data-binding class for the item_service layout, holding the TextView itemServiceTv and
 * the bindable String mContent that a subclass copies into it. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.item_service, and
 * DataBindingUtil's default component is filled in when none is given. The returned object is
 * therefore a concrete subclass that implements setContent.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public abstract class ItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemServiceTv;

  @Bindable
  protected String mContent;

  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemServiceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemServiceTv = itemServiceTv;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind, so the text view changes
   * on the next binding pass rather than during this call.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    // Returns the last value given to setContent, or null before the first call.
    return mContent;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated view comes back detached, with no parent layout
    // params applied.
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, null, false, component);
  }

  public static ItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceBinding)bind(component, view, R.layout.item_service);
  }
}
