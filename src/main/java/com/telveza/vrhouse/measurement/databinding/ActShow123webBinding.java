/*
 * Declares the abstract binding for the act_show_123web layout, holding its two RelativeLayout
 * views, videoLayout and wvContainer, and the Show123WebActivity and Show123WebViewModel
 * variables. Every static inflate and bind factory ends in a ViewDataBinding helper called with
 * R.layout.act_show_123web. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements both setters.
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
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebActivity;
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebViewModel;

public abstract class ActShow123webBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RelativeLayout wvContainer;

  /**
   * Only read here through getView; the subclass setter is what writes it.
   */
  @Bindable
  protected Show123WebActivity mView;

  @Bindable
  protected Show123WebViewModel mViewModel;

  protected ActShow123webBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout videoLayout, RelativeLayout wvContainer) {
    // The local field count tells the base class how many observable fields this binding may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLayout = videoLayout;
    this.wvContainer = wvContainer;
  }

  /**
   * Abstract so the subclass decides what, if anything, a new value triggers.
   */
  public abstract void setView(@Nullable Show123WebActivity view);

  @Nullable
  public Show123WebActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable Show123WebViewModel viewModel);

  @Nullable
  public Show123WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActShow123webBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not know
    // about components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShow123webBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the returned root stays
    // detached. With true, the inflated views are added to root.
    return ViewDataBinding.<ActShow123webBinding>inflateInternal(inflater, R.layout.act_show_123web, root, attachToRoot, component);
  }

  @NonNull
  public static ActShow123webBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShow123webBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view is built unattached and without
    // parent layout params.
    return ViewDataBinding.<ActShow123webBinding>inflateInternal(inflater, R.layout.act_show_123web, null, false, component);
  }

  public static ActShow123webBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShow123webBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from act_show_123web, since bind looks up the
    // binding class for that layout id.
    return (ActShow123webBinding)bind(component, view, R.layout.act_show_123web);
  }
}
