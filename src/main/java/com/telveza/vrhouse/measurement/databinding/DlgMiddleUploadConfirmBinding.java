/*
 * Holds the seventeen views of the dlg_middle_upload_confirm layout and one bindable
 * UploadConfirmDialog variable. The views are two SuperTextViews, four plain divider views, a
 * title text, head and content text pairs for id, name, entrance and note, and a mosaic head text
 * with an image. The static inflate and bind methods produce the concrete subclass, which receives
 * every view through the protected constructor and implements setView. getView returns the value
 * last stored in mView.
 */
package com.telveza.vrhouse.measurement.databinding;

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

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.dialog.remind.UploadConfirmDialog;

public abstract class DlgMiddleUploadConfirmBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView activeBtn;

  @NonNull
  public final SuperTextView cancelButton;

  /**
   * The four divider fields are typed as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final View divideLine3;

  @NonNull
  public final View divideLine4;

  @NonNull
  public final TextView dlgUplaodConfimTitle;

  @NonNull
  public final TextView houseEntranceContent;

  @NonNull
  public final TextView houseEntranceHead;

  @NonNull
  public final TextView houseIdContent;

  @NonNull
  public final TextView houseIdHead;

  @NonNull
  public final TextView houseMosaicHead;

  /**
   * houseMosaicIv is the only ImageView; every other element here is a TextView or a
   * SuperTextView.
   */
  @NonNull
  public final ImageView houseMosaicIv;

  @NonNull
  public final TextView houseNameContent;

  @NonNull
  public final TextView houseNameHead;

  @NonNull
  public final TextView houseNoteContent;

  @NonNull
  public final TextView houseNoteHead;

  @Bindable
  protected UploadConfirmDialog mView;

  /**
   * The subclass must pass the views in this exact parameter order; all seventeen are stored as
   * final, non-null fields.
   */
  protected DlgMiddleUploadConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView activeBtn, SuperTextView cancelButton, View divideLine1,
      View divideLine2, View divideLine3, View divideLine4, TextView dlgUplaodConfimTitle,
      TextView houseEntranceContent, TextView houseEntranceHead, TextView houseIdContent,
      TextView houseIdHead, TextView houseMosaicHead, ImageView houseMosaicIv,
      TextView houseNameContent, TextView houseNameHead, TextView houseNoteContent,
      TextView houseNoteHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBtn = activeBtn;
    this.cancelButton = cancelButton;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.divideLine4 = divideLine4;
    this.dlgUplaodConfimTitle = dlgUplaodConfimTitle;
    this.houseEntranceContent = houseEntranceContent;
    this.houseEntranceHead = houseEntranceHead;
    this.houseIdContent = houseIdContent;
    this.houseIdHead = houseIdHead;
    this.houseMosaicHead = houseMosaicHead;
    this.houseMosaicIv = houseMosaicIv;
    this.houseNameContent = houseNameContent;
    this.houseNameHead = houseNameHead;
    this.houseNoteContent = houseNoteContent;
    this.houseNoteHead = houseNoteHead;
  }

  /**
   * Implementations must store the dialog in mView, because getView reads that field directly.
   */
  public abstract void setView(@Nullable UploadConfirmDialog View);

  @Nullable
  public UploadConfirmDialog getView() {
    return mView;
  }

  @NonNull
  public static DlgMiddleUploadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleUploadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dlg_middle_upload_confirm; when attachToRoot is true the view is added under root.
    return ViewDataBinding.<DlgMiddleUploadConfirmBinding>inflateInternal(inflater, R.layout.dlg_middle_upload_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DlgMiddleUploadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgMiddleUploadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the top view later.
    return ViewDataBinding.<DlgMiddleUploadConfirmBinding>inflateInternal(inflater, R.layout.dlg_middle_upload_confirm, null, false, component);
  }

  public static DlgMiddleUploadConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgMiddleUploadConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from dlg_middle_upload_confirm, and the cast assumes bind
    // returns this binding type for that layout.
    return (DlgMiddleUploadConfirmBinding)bind(component, view, R.layout.dlg_middle_upload_confirm);
  }
}
