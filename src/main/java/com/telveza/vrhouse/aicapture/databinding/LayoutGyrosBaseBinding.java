/*
 * Wraps the layout_gyros_base layout, whose root is a RelativeLayout holding a pointer image and a
 * GyrosLineView. inflate inflates the layout and passes the root to bind, which looks up both
 * children by id and throws if either is absent.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.gyrosview.GyrosLineView;

public final class LayoutGyrosBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gyroPointer;

  @NonNull
  public final GyrosLineView gyrosLineView;

  private LayoutGyrosBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gyroPointer,
      @NonNull GyrosLineView gyrosLineView) {
    this.rootView = rootView;
    this.gyroPointer = gyroPointer;
    this.gyrosLineView = gyrosLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGyrosBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGyrosBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches manually when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_gyros_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGyrosBaseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view's id, which the throw below
    // reports.
    missingId: {
      id = R.id.gyro_pointer;
      ImageView gyroPointer = rootView.findViewById(id);
      if (gyroPointer == null) {
        break missingId;
      }

      id = R.id.gyros_line_view;
      GyrosLineView gyrosLineView = rootView.findViewById(id);
      if (gyrosLineView == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout.
      return new LayoutGyrosBaseBinding((RelativeLayout) rootView, gyroPointer, gyrosLineView);
    }
    // Resolves the failing id to its package:id/name form, so the message names for example
    // gyros_line_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
