/*
 * Wraps the item_aijia_rooms layout, checking four children under a ConstraintLayout root. Those
 * are two images, the room name text and a LinearLayout of points. bind looks each one up by id in
 * a fixed order, and the first that is absent ends the lookup with a NullPointerException naming
 * it. inflate builds the view, optionally adds it to the parent, then binds it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;

public final class ItemAijiaRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editRoomMore;

  @NonNull
  public final TextView editRoomName;

  @NonNull
  public final ImageView editRoomRedPoint;

  /**
   * Holds the LinearLayout found under room_points_ll. This file only looks it up and does not add
   * children to it.
   */
  @NonNull
  public final LinearLayout roomPointsLl;

  /**
   * Private, so callers must go through bind, which guarantees all four views were found.
   */
  private ItemAijiaRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editRoomMore, @NonNull TextView editRoomName,
      @NonNull ImageView editRoomRedPoint, @NonNull LinearLayout roomPointsLl) {
    this.rootView = rootView;
    this.editRoomMore = editRoomMore;
    this.editRoomName = editRoomName;
    this.editRoomRedPoint = editRoomRedPoint;
    this.roomPointsLl = roomPointsLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAijiaRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAijiaRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout parameters. addView below attaches it,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_aijia_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAijiaRoomsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // naming the view that was not found.
    missingId: {
      // Lookups run in this order: edit_room_more, edit_room_name, edit_room_red_point, then
      // room_points_ll. If both the name text and the points list are missing, only edit_room_name
      // is reported.
      id = R.id.edit_room_more;
      ImageView editRoomMore = rootView.findViewById(id);
      if (editRoomMore == null) {
        break missingId;
      }

      id = R.id.edit_room_name;
      TextView editRoomName = rootView.findViewById(id);
      if (editRoomName == null) {
        break missingId;
      }

      id = R.id.edit_room_red_point;
      ImageView editRoomRedPoint = rootView.findViewById(id);
      if (editRoomRedPoint == null) {
        break missingId;
      }

      id = R.id.room_points_ll;
      LinearLayout roomPointsLl = rootView.findViewById(id);
      if (roomPointsLl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, and a root of
      // another type throws ClassCastException.
      return new ItemAijiaRoomsBinding((ConstraintLayout) rootView, editRoomMore, editRoomName,
          editRoomRedPoint, roomPointsLl);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
