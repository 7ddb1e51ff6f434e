/*
 * View binding for item_two_text with no variables or dirty tracking, holding only the root
 * ConstraintLayout, the ImageView cameraCover and two TextViews. inflate builds the layout and
 * optionally adds it to a parent, then passes the root to bind. bind looks each child up by id and
 * either returns a filled instance or throws an exception naming the first id not found.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.measurement.R;

public final class ItemTwoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraCover;

  @NonNull
  public final TextView itemTwoTextTv1;

  @NonNull
  public final TextView itemTwoTextTv2;

  private ItemTwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraCover,
      @NonNull TextView itemTwoTextTv1, @NonNull TextView itemTwoTextTv2) {
    this.rootView = rootView;
    this.cameraCover = cameraCover;
    this.itemTwoTextTv1 = itemTwoTextTv1;
    this.itemTwoTextTv2 = itemTwoTextTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout itself;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.item_two_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // In this labeled block, any failed lookup breaks out with id still holding the missing view's
    // id.
    missingId: {
      id = R.id.camera_cover;
      ImageView cameraCover = rootView.findViewById(id);
      if (cameraCover == null) {
        break missingId;
      }

      id = R.id.item_two_text_tv1;
      TextView itemTwoTextTv1 = rootView.findViewById(id);
      if (itemTwoTextTv1 == null) {
        break missingId;
      }

      id = R.id.item_two_text_tv2;
      TextView itemTwoTextTv2 = rootView.findViewById(id);
      if (itemTwoTextTv2 == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemTwoTextBinding((ConstraintLayout) rootView, cameraCover, itemTwoTextTv1,
          itemTwoTextTv2);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
