/*
 * Holds the three views of layout_kfprogress (two ImageViews and a TextView) under a
 * RelativeLayout root. Both inflate paths inflate the layout detached, attach it to the parent
 * when asked, and end in bind, which looks up each view by id and throws on the first one that is
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.telveza.vrhouse.aicapture.R;

public final class LayoutKfprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView kfprogressLong;

  @NonNull
  public final ImageView kfprogressShort;

  @NonNull
  public final TextView kfprogressText;

  private LayoutKfprogressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView kfprogressLong, @NonNull ImageView kfprogressShort,
      @NonNull TextView kfprogressText) {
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
  public static LayoutKfprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKfprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still builds layout params from it; attaching by hand below keeps
    // root as the layout's own view, whereas an attached inflate would return the parent.
    View root = inflater.inflate(R.layout.layout_kfprogress, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKfprogressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order long, short, text; each failure breaks out with id still holding
    // the missing view's id, so the error names exactly that view.
    missingId: {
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutKfprogressBinding((RelativeLayout) rootView, kfprogressLong,
          kfprogressShort, kfprogressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if kfprogress_short is absent, the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
