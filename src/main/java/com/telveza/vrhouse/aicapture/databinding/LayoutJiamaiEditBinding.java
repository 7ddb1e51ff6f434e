/*
 * Abstract data-binding base for the edit layout: it exposes the layout's child views as final
 * fields and holds two bindable variables, the capture activity and its view model. A concrete
 * subclass implements setView and setVm and does the actual rebinding. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with R.layout.layout_jiamai_edit;
 * the variants without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity;
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureViewModel;

public abstract class LayoutJiamaiEditBinding extends ViewDataBinding {
  public final Button captureEditAddFloor;

  public final TextView captureEditCustomId;

  public final TextView captureEditFloorCount;

  public final TextView captureEditFloorNum;

  public final Guideline captureEditGuideline;

  public final Guideline captureEditGuideline2;

  public final ConstraintLayout captureEditInfo;

  public final View captureEditInfoline;

  public final TextView captureEditLayout;

  public final View captureEditLine;

  public final TextView captureEditModify;

  public final TextView captureEditName;

  public final ConstraintLayout captureEditNum;

  public final View captureEditNumline;

  public final TextView captureEditRoomCount;

  public final TextView captureEditRoomNum;

  public final TextView captureHeader;

  public final RecyclerView houseEditRecycle;

  /**
   * The activity variable; the implementation reads its click commands, its room and floor count
   * observables and its completion-enabled flag from it. Changed only through setView.
   */
  @Bindable
  protected JiaMaiCaptureActivity mView;

  /**
   * The view model variable; the implementation reads currentProperty from it to fill the name,
   * layout and customer house id text views.
   */
  @Bindable
  protected JiaMaiCaptureViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks as local fields; the
   * implementation passes 3. The view arguments arrive in the order the subclass pulls them from
   * its bindings array.
   */
  protected LayoutJiamaiEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button captureEditAddFloor, TextView captureEditCustomId, TextView captureEditFloorCount,
      TextView captureEditFloorNum, Guideline captureEditGuideline,
      Guideline captureEditGuideline2, ConstraintLayout captureEditInfo,
      View captureEditInfoline, TextView captureEditLayout, View captureEditLine,
      TextView captureEditModify, TextView captureEditName, ConstraintLayout captureEditNum,
      View captureEditNumline, TextView captureEditRoomCount, TextView captureEditRoomNum,
      TextView captureHeader, RecyclerView houseEditRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureEditAddFloor = captureEditAddFloor;
    this.captureEditCustomId = captureEditCustomId;
    this.captureEditFloorCount = captureEditFloorCount;
    this.captureEditFloorNum = captureEditFloorNum;
    this.captureEditGuideline = captureEditGuideline;
    this.captureEditGuideline2 = captureEditGuideline2;
    this.captureEditInfo = captureEditInfo;
    this.captureEditInfoline = captureEditInfoline;
    this.captureEditLayout = captureEditLayout;
    this.captureEditLine = captureEditLine;
    this.captureEditModify = captureEditModify;
    this.captureEditName = captureEditName;
    this.captureEditNum = captureEditNum;
    this.captureEditNumline = captureEditNumline;
    this.captureEditRoomCount = captureEditRoomCount;
    this.captureEditRoomNum = captureEditRoomNum;
    this.captureHeader = captureHeader;
    this.houseEditRecycle = houseEditRecycle;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind, so
   * a plain field write would not refresh the views.
   */
  public abstract void setView(@Nullable JiaMaiCaptureActivity view);

  /**
   * Returns whatever setView last stored, which may be null before the first call.
   */
  @Nullable
  public JiaMaiCaptureActivity getView() {
    return mView;
  }

  /**
   * Implemented by the subclass like setView, with its own dirty bit, so only the property texts
   * are refreshed when this changes.
   */
  public abstract void setVm(@Nullable JiaMaiCaptureViewModel vm);

  @Nullable
  public JiaMaiCaptureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutJiamaiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiamaiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the edit layout and creates the binding for it; when attachToRoot
    // is true the inflated tree is added to root.
    return ViewDataBinding.<LayoutJiamaiEditBinding>inflateInternal(inflater, R.layout.layout_jiamai_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJiamaiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiamaiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutJiamaiEditBinding>inflateInternal(inflater, R.layout.layout_jiamai_edit, null, false, component);
  }

  @NonNull
  public static LayoutJiamaiEditBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJiamaiEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the edit layout id, which creates the
    // binding for the existing view tree.
    return (LayoutJiamaiEditBinding)bind(component, view, R.layout.layout_jiamai_edit);
  }
}
