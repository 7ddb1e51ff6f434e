/*
 * Base binding for the item_multiple_text layout, holding its one TextView and a bindable name
 * string. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. Overloads without a component use DataBindingUtil's default component. The
 * concrete subclass supplies setName, which stores the value read by getName.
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

public abstract class ItemMultipleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Holds the value last passed to setName; it is null until a name is set.
   */
  @Bindable
  protected String mName;

  /**
   * The local field count is passed through to ViewDataBinding, and tvName is the view the
   * subclass writes the name into.
   */
  protected ItemMultipleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemMultipleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; with a null root nothing is
    // attached.
    return ViewDataBinding.<ItemMultipleTextBinding>inflateInternal(inflater, R.layout.item_multiple_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned binding's
    // root view itself.
    return ViewDataBinding.<ItemMultipleTextBinding>inflateInternal(inflater, R.layout.item_multiple_text, null, false, component);
  }

  public static ItemMultipleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultipleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_multiple_text layout, since that
    // layout id picks the binding class.
    return (ItemMultipleTextBinding)bind(component, view, R.layout.item_multiple_text);
  }
}
