/*
 * Wraps an inflated item_maitian_room layout so callers reach its image and text views through
 * typed fields instead of repeated lookups. Both inflate paths create the view tree and hand it to
 * bind. bind looks up both children by id and builds the holder, and it is the only way to create
 * one because the constructor is private.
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

public final class ItemMaitianRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemGridlayoutIv;

  @NonNull
  public final TextView itemGridlayoutTv;

  private ItemMaitianRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemGridlayoutIv, @NonNull TextView itemGridlayoutTv) {
    this.rootView = rootView;
    this.itemGridlayoutIv = itemGridlayoutIv;
    this.itemGridlayoutTv = itemGridlayoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaitianRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaitianRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; attaching
    // happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.item_maitian_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaitianRoomBinding bind(@NonNull View rootView) {
    // Jumps to the error path with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_gridlayout_iv;
      ImageView itemGridlayoutIv = rootView.findViewById(id);
      if (itemGridlayoutIv == null) {
        break missingId;
      }

      id = R.id.item_gridlayout_tv;
      TextView itemGridlayoutTv = rootView.findViewById(id);
      if (itemGridlayoutTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMaitianRoomBinding((ConstraintLayout) rootView, itemGridlayoutIv,
          itemGridlayoutTv);
    }
    // Reached only when a lookup returned null; the resource name of the failing id puts the
    // view's name into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
