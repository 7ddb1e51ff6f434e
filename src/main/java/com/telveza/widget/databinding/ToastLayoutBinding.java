/*
 * Wraps the toast_layout layout in a typed holder. inflate builds the views, and bind looks up the
 * single required TextView by ID and pairs it with the root, which must be a ConstraintLayout.
 * Callers then use toastTv and getRoot from the returned object.
 */
package com.telveza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveza.widget.R;

public final class ToastLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView toastTv;

    private ToastLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView toastTv) {
        this.rootView = rootView;
        this.toastTv = toastTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot resolve the root's layout params against a
        // container, so the view comes back detached with no parent-derived params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and the view is added separately so that root is the inflated
        // view and not the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends a failed lookup to one shared error path, and id still holds the
        // ID that was not found.
        missingId: {
            id = R.id.toast_tv;
            TextView toastTv = rootView.findViewById(id);
            if (toastTv == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException instead of the missing-view error.
            return new ToastLayoutBinding((ConstraintLayout) rootView, toastTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
