/*
 * Wraps layout_multi_floor_base, whose RelativeLayout root holds one GyrosLineView, and provides
 * inflate and bind factories that return the wrapper. The inflate paths inflate the layout
 * detached, optionally add the root to the parent, and then call bind, which throws with the
 * resource name of the id if the line view is missing.
 */
package com.telveza.vrhouse.aicapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;
import com.telveza.vrhouse.aicapture.gyrosview.GyrosLineView;

public final class LayoutMultiFloorBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GyrosLineView multiFloorLineView;

  private LayoutMultiFloorBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull GyrosLineView multiFloorLineView) {
    this.rootView = rootView;
    this.multiFloorLineView = multiFloorLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiFloorBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiFloorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps root as the layout's own view rather than the parent that an
    // attached inflate would return.
    View root = inflater.inflate(R.layout.layout_multi_floor_base, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiFloorBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multi_floor_line_view;
      // Searches the root's subtree; a view with this id but another type would fail with
      // ClassCastException on the assignment.
      GyrosLineView multiFloorLineView = rootView.findViewById(id);
      if (multiFloorLineView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new LayoutMultiFloorBaseBinding((RelativeLayout) rootView, multiFloorLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
