/*
 * Wraps the widget_toast_card layout in a holder for its ImageView ivToast and TextView tvToast.
 * The root of that layout must be a CardView. inflate builds the views detached, optionally adds
 * them to a parent, and passes the root to bind. bind looks up both required children by ID and
 * fails on the first one that is absent.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telveza.widget.R;

public final class WidgetToastCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivToast;

    @NonNull
    public final TextView tvToast;

    private WidgetToastCardBinding(@NonNull CardView rootView,
            @NonNull ImageView ivToast, @NonNull TextView tvToast) {
        this.rootView = rootView;
        this.ivToast = ivToast;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetToastCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root's layout params unresolved and the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetToastCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent only after inflating, so the returned root is the card
        // itself. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.widget_toast_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetToastCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets either failed lookup exit to one error path, with id already set
        // to the ID that was not found.
        missingId: {
            id = R.id.iv_toast;
            ImageView ivToast = rootView.findViewById(id);
            if (ivToast == null) {
                break missingId;
            }

            // Reusing id means the error names tv_toast if the image was found but the text view
            // was not.
            id = R.id.tv_toast;
            TextView tvToast = rootView.findViewById(id);
            if (tvToast == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException.
            return new WidgetToastCardBinding((CardView) rootView, ivToast, tvToast);
        }
        // The numeric ID is turned into its resource name, so a missing tv_toast is reported by
        // name and not as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
