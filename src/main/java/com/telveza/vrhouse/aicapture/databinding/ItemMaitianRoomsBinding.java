/*
 * Wraps an inflated item_maitian_rooms layout and exposes its single GridLayout child as a typed
 * field. The inflate overloads build the view tree and pass it to bind, which finds the grid by
 * id. bind is the only way to create the holder because the constructor is private.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;

public final class ItemMaitianRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout captureEditGridlayout;

  private ItemMaitianRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout captureEditGridlayout) {
    this.rootView = rootView;
    this.captureEditGridlayout = captureEditGridlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaitianRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaitianRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the root is added to it afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_maitian_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaitianRoomsBinding bind(@NonNull View rootView) {
    // Jumps to the error path with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.capture_edit_gridlayout;
      GridLayout captureEditGridlayout = rootView.findViewById(id);
      if (captureEditGridlayout == null) {
        break missingId;
      }

      // Reached only when the grid was found; the root itself must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemMaitianRoomsBinding((ConstraintLayout) rootView, captureEditGridlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
