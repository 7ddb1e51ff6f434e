/*
 * Wraps the layout_cl_remind_anim layout: inflate creates the view tree and hands its root to
 * bind, which looks up the required children by id and builds the holder. The root itself doubles
 * as clRemind. If any required child is missing, bind throws instead of returning a partial
 * binding.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;

public final class LayoutClRemindAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  private LayoutClRemindAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRemind, @NonNull ImageView ivUp, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.clRemind = clRemind;
    this.ivUp = ivUp;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClRemindAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClRemindAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without adding the view; it is
    // added below only when asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cl_remind_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClRemindAnimBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the missing child's resource id in id and breaks out of this block
    // to the throw below; ids are checked in field order, so the first absent one is reported.
    missingId: {
      // The root is used as clRemind, so the root view must be a ConstraintLayout or the cast
      // fails.
      ConstraintLayout clRemind = (ConstraintLayout) rootView;

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      return new LayoutClRemindAnimBinding((ConstraintLayout) rootView, clRemind, ivUp, tvFirst,
          tvSecond, tvThird);
    }
    // getResourceName turns the int id into its package:id/name form, for example one ending in
    // id/tv_second when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
