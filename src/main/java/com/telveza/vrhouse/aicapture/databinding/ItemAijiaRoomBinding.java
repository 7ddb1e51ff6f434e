/*
 * Wraps the item_aijia_room layout. bind looks up three required children by id under a
 * ConstraintLayout root and throws if any is absent, so a binding is only created when all three
 * are found. inflate creates the layout, attaches it to the parent if asked, then runs the same
 * bind.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;

public final class ItemAijiaRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout roomAddNewPoint;

  @NonNull
  public final ImageView roomInfo;

  @NonNull
  public final TextView roomWaitMosaic;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ItemAijiaRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout roomAddNewPoint, @NonNull ImageView roomInfo,
      @NonNull TextView roomWaitMosaic) {
    this.rootView = rootView;
    this.roomAddNewPoint = roomAddNewPoint;
    this.roomInfo = roomInfo;
    this.roomWaitMosaic = roomWaitMosaic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAijiaRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAijiaRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added separately, and a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_aijia_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAijiaRoomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw with id still set to the missing view.
    missingId: {
      id = R.id.room_add_new_point;
      // findViewById searches the root and all of its descendants.
      RelativeLayout roomAddNewPoint = rootView.findViewById(id);
      if (roomAddNewPoint == null) {
        break missingId;
      }

      id = R.id.room_info;
      ImageView roomInfo = rootView.findViewById(id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.room_wait_mosaic;
      TextView roomWaitMosaic = rootView.findViewById(id);
      if (roomWaitMosaic == null) {
        break missingId;
      }

      return new ItemAijiaRoomBinding((ConstraintLayout) rootView, roomAddNewPoint, roomInfo,
          roomWaitMosaic);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
