/*
 * Holds the seven views of the dlg_middle_update layout and one bindable UpdateDialog variable.
 * Callers create the binding with the static inflate or bind methods and then pass the dialog
 * through setView. The implementing subclass stores the dialog in mView and schedules a rebind.
 * getView returns whatever was last set, or null before any setView call.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.dialog.update.UpdateDialog;

public abstract class DlgMiddleUpdateBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnActive;

  @NonNull
  public final TextView btnInactive;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final SuperTextView tvVersionNo;

  @Bindable
  protected UpdateDialog mView;

  /**
   * The subclass passes six as _localFieldCount, one slot for each observable the dialog exposes.
   */
  protected DlgMiddleUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnActive, TextView btnInactive, ImageView ivRocket, ImageView ivTopBg,
      ScrollView svContent, TextView tvNewVersion, SuperTextView tvVersionNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.ivRocket = ivRocket;
    this.ivTopBg = ivTopBg;
    this.svContent = svContent;
    this.tvNewVersion = tvNewVersion;
    this.tvVersionNo = tvVersionNo;
  }

  /**
   * Implementations must store the value in mView and request a rebind, because getView reads
   * mView directly.
   */
  public abstract void setView(@Nullable UpdateDialog View);

  @Nullable
  public UpdateDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dlg_middle_update; when attachToRoot is true the new view is added under root.
    return ViewDataBinding.<DlgMiddleUpdateBinding>inflateInternal(inflater, R.layout.dlg_middle_update, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the caller to add the top view.
    return ViewDataBinding.<DlgMiddleUpdateBinding>inflateInternal(inflater, R.layout.dlg_middle_update, null, false, component);
  }

  public static DlgMiddleUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from dlg_middle_update, and the cast assumes the layout id
    // matches.
    return (DlgMiddleUpdateBinding)bind(component, view, R.layout.dlg_middle_update);
  }
}
