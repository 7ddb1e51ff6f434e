/*
 * Wraps the layout_gyros layout, whose ConstraintLayout root holds a camera bar, a GyrosBaseView,
 * four plain line views, a battery progress bar and several text views. inflate creates the tree
 * and passes the root to bind. bind looks up every required child by id in a fixed order, then
 * builds the holder through the private constructor. The first child found missing stops the
 * lookup and is reported in an exception; no partial binding is ever returned.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.gyrosview.GyrosBaseView;

public final class LayoutGyrosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraBar;

  @NonNull
  public final GyrosBaseView gyrosBaseView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Same object as the root view; the holder exposes it both through getRoot and through this
   * field.
   */
  @NonNull
  public final ConstraintLayout mapRoot;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final TextView positionErrorRemind;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryParent;

  @NonNull
  public final TextView tvPos;

  /**
   * Every argument is required; bind reaches this constructor only after each lookup has returned
   * non-null.
   */
  private LayoutGyrosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraBar, @NonNull GyrosBaseView gyrosBaseView,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ConstraintLayout mapRoot, @NonNull ProgressBar pbBattery,
      @NonNull TextView positionErrorRemind, @NonNull TextView tvBattery,
      @NonNull TextView tvBatteryParent, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.cameraBar = cameraBar;
    this.gyrosBaseView = gyrosBaseView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mapRoot = mapRoot;
    this.pbBattery = pbBattery;
    this.positionErrorRemind = positionErrorRemind;
    this.tvBattery = tvBattery;
    this.tvBatteryParent = tvBatteryParent;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGyrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGyrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent so it gets parent-derived layout params, but is added
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gyros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGyrosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks out with that id still set,
    // so if line_3 is absent, id is R.id.line_3 and camera_bar, gyros_base_view, line_1 and line_2
    // have already been found.
    missingId: {
      id = R.id.camera_bar;
      ConstraintLayout cameraBar = rootView.findViewById(id);
      if (cameraBar == null) {
        break missingId;
      }

      id = R.id.gyros_base_view;
      GyrosBaseView gyrosBaseView = rootView.findViewById(id);
      if (gyrosBaseView == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      // mapRoot is the root itself, not found by id, so it can never be missing; the cast requires
      // the root to be a ConstraintLayout.
      ConstraintLayout mapRoot = (ConstraintLayout) rootView;

      id = R.id.pb_battery;
      ProgressBar pbBattery = rootView.findViewById(id);
      if (pbBattery == null) {
        break missingId;
      }

      id = R.id.position_error_remind;
      TextView positionErrorRemind = rootView.findViewById(id);
      if (positionErrorRemind == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_parent;
      TextView tvBatteryParent = rootView.findViewById(id);
      if (tvBatteryParent == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field, the same object already held as
      // mapRoot.
      return new LayoutGyrosBinding((ConstraintLayout) rootView, cameraBar, gyrosBaseView, line1,
          line2, line3, line4, mapRoot, pbBattery, positionErrorRemind, tvBattery, tvBatteryParent,
          tvPos);
    }
    // Turns the remembered int id into its package:id/name form, so a missing tv_pos yields a
    // message ending in id/tv_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
