/*
 * Declares the binding base for the dlg_middle_input layout, holding an edit field, two
 * SuperTextView buttons, the title text and a bindable MiddleDialog variable. The static inflate
 * and bind methods create or attach a binding for that layout, using DataBindingUtil's default
 * component unless one is passed. setView is abstract, so a subclass decides how the dialog
 * reaches the views.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.widget.R;
import com.telveza.widget.middle.MiddleDialog;

public abstract class DlgMiddleInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMiddle;

  @NonNull
  public final SuperTextView stvActive;

  @NonNull
  public final SuperTextView stvInactive;

  @NonNull
  public final TextView tvTitle;

  /**
   * getView returns this field, and this class never assigns it, so only a subclass sets it.
   */
  @Bindable
  protected MiddleDialog mView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the four
   * views arrive already found in the inflated layout.
   */
  protected DlgMiddleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMiddle, SuperTextView stvActive, SuperTextView stvInactive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMiddle = etMiddle;
    this.stvActive = stvActive;
    this.stvInactive = stvInactive;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MiddleDialog view);

  @Nullable
  public MiddleDialog getView() {
    return mView;
  }

  /**
   * The deprecated four-argument overload takes an untyped component; this overload passes the
   * default component instead.
   */
  @NonNull
  public static DlgMiddleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMiddleInputBinding>inflateInternal(inflater, R.layout.dlg_middle_input, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<DlgMiddleInputBinding>inflateInternal(inflater, R.layout.dlg_middle_input, null, false, component);
  }

  @NonNull
  public static DlgMiddleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the dlg_middle_input layout id and casts the result to this
    // type.
    return (DlgMiddleInputBinding)bind(component, view, R.layout.dlg_middle_input);
  }
}
