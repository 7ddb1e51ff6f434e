/*
 * Binds an inflated point layout whose root is a LinearLayout holding two ImageViews and two
 * TextViews. inflate builds the view tree from the layout resource and hands it to bind, which
 * looks up each child by id and fails with a NullPointerException naming the first id it cannot
 * find; getRoot returns the LinearLayout handed to the constructor.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;

public final class LayoutGyrosPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pointGray;

  @NonNull
  public final ImageView pointGrayCurrent;

  @NonNull
  public final TextView pointNameTv;

  @NonNull
  public final TextView pointTv;

  private LayoutGyrosPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView pointGray,
      @NonNull ImageView pointGrayCurrent, @NonNull TextView pointNameTv,
      @NonNull TextView pointTv) {
    this.rootView = rootView;
    this.pointGray = pointGray;
    this.pointGrayCurrent = pointGrayCurrent;
    this.pointNameTv = pointNameTv;
    this.pointTv = pointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGyrosPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGyrosPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the new root can be returned; parent is passed only as layout
    // context, and when attachToParent is true the root is then added to it, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.layout_gyros_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGyrosPointBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id, so
    // the lookup order (point_gray, point_gray_current, point_name_tv, point_tv) decides which id
    // is reported when several are absent.
    missingId: {
      id = R.id.point_gray;
      ImageView pointGray = rootView.findViewById(id);
      if (pointGray == null) {
        break missingId;
      }

      id = R.id.point_gray_current;
      ImageView pointGrayCurrent = rootView.findViewById(id);
      if (pointGrayCurrent == null) {
        break missingId;
      }

      id = R.id.point_name_tv;
      TextView pointNameTv = rootView.findViewById(id);
      if (pointNameTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutGyrosPointBinding((LinearLayout) rootView, pointGray, pointGrayCurrent,
          pointNameTv, pointTv);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
