/*
 * Holds the inflated progress-item layout: a RelativeLayout root with two ImageViews and a
 * TextView, all looked up by id. inflate inflates against the parent without attaching and adds
 * the root by hand when attachToParent is set, then hands off to bind. bind checks the three views
 * in order and builds the holder only when all of them are present.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveza.widget.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView kfprogressLong;

  @NonNull
  public final ImageView kfprogressShort;

  @NonNull
  public final TextView kfprogressText;

  private ItemProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView kfprogressLong,
      @NonNull ImageView kfprogressShort, @NonNull TextView kfprogressText) {
    this.rootView = rootView;
    this.kfprogressLong = kfprogressLong;
    this.kfprogressShort = kfprogressShort;
    this.kfprogressText = kfprogressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching with a null parent would throw
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order decides the report: if both images are missing, only kfprogress_long's name
      // appears in the message.
      id = R.id.kfprogress_long;
      ImageView kfprogressLong = rootView.findViewById(id);
      if (kfprogressLong == null) {
        break missingId;
      }

      id = R.id.kfprogress_short;
      ImageView kfprogressShort = rootView.findViewById(id);
      if (kfprogressShort == null) {
        break missingId;
      }

      id = R.id.kfprogress_text;
      TextView kfprogressText = rootView.findViewById(id);
      if (kfprogressText == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemProgressBinding((RelativeLayout) rootView, kfprogressLong, kfprogressShort,
          kfprogressText);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is raised as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
