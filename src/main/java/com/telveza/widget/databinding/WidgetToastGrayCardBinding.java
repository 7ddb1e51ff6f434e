/*
 * Wraps the widget_toast_gray_card layout, whose root must be a ConstraintLayout, in a holder
 * exposing ivToast and tvToast. inflate creates the views without attaching them, adds them to
 * parent on request, then delegates to bind. bind resolves each required child by ID in order and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.widget.R;

public final class WidgetToastGrayCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivToast;

    @NonNull
    public final TextView tvToast;

    private WidgetToastGrayCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivToast, @NonNull TextView tvToast) {
        this.rootView = rootView;
        this.ivToast = ivToast;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetToastGrayCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root keeps no container-derived layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetToastGrayCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the binding's root as
        // the inflated layout rather than parent. attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_toast_gray_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetToastGrayCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails breaks out to one error path. At that point id names the view
        // that was missing, checked in the order iv_toast then tv_toast.
        missingId: {
            id = R.id.iv_toast;
            ImageView ivToast = rootView.findViewById(id);
            if (ivToast == null) {
                break missingId;
            }

            id = R.id.tv_toast;
            TextView tvToast = rootView.findViewById(id);
            if (tvToast == null) {
                break missingId;
            }

            // Unlike the card variant, this layout's root is cast to ConstraintLayout, so a
            // mismatched root throws ClassCastException.
            return new WidgetToastGrayCardBinding((ConstraintLayout) rootView, ivToast, tvToast);
        }
        // Looks up the resource name for id, so a missing iv_toast appears by name in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
