/*
 * Holds the typed view references and the single bindable dialog variable for the Wi-Fi dialog
 * layout, along with static factories for it. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal
 * or the base bind with R.layout.dlg_wifi. The concrete subclass supplies setView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.dialog.wifi.WifiAutoConnectDialog;
import com.telveza.widget.KFProgress;

public abstract class DlgWifiBinding extends ViewDataBinding {
  @NonNull
  public final KFProgress kfpLoading;

  @NonNull
  public final RecyclerView rvWifi;

  @NonNull
  public final TextView tvFindNothing;

  /**
   * Read by getView; only the subclass's setView assigns it.
   */
  @Bindable
  protected WifiAutoConnectDialog mView;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The three views are taken
   * in this order from the subclass's bindings array.
   */
  protected DlgWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KFProgress kfpLoading, RecyclerView rvWifi, TextView tvFindNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kfpLoading = kfpLoading;
    this.rvWifi = rvWifi;
    this.tvFindNothing = tvFindNothing;
  }

  public abstract void setView(@Nullable WifiAutoConnectDialog View);

  @Nullable
  public WifiAutoConnectDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DlgWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<DlgWifiBinding>inflateInternal(inflater, R.layout.dlg_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static DlgWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DlgWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<DlgWifiBinding>inflateInternal(inflater, R.layout.dlg_wifi, null, false, component);
  }

  @NonNull
  public static DlgWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static DlgWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checking it against R.layout.dlg_wifi, and casts the result.
    return (DlgWifiBinding)bind(component, view, R.layout.dlg_wifi);
  }
}
