/*
 * Plain view binding for a floor row in the capture editor. It inflates item_capture_edit_floor
 * and looks up the more button, the floor name, the add-room label and the rooms container by id.
 * inflate never attaches during inflation; it adds the view itself when asked. Every path ends in
 * bind, which either returns a binding holding all four views or throws naming the first id it
 * could not find.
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

public final class ItemCaptureEditFloorBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView editFloorMore;

    @NonNull
    public final TextView editFloorName;

    @NonNull
    public final TextView itemAddRoom;

    @NonNull
    public final LinearLayout itemRoomsLl;

    private ItemCaptureEditFloorBinding(ConstraintLayout rootView, ImageView editFloorMore, TextView editFloorName, TextView itemAddRoom, LinearLayout itemRoomsLl) {
        this.rootView = rootView;
        this.editFloorMore = editFloorMore;
        this.editFloorName = editFloorName;
        this.itemAddRoom = itemAddRoom;
        this.itemRoomsLl = itemRoomsLl;
    }


    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemCaptureEditFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ItemCaptureEditFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets inflation use the parent for layout parameters without attaching.
        // When attachToParent is true the parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.item_capture_edit_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ItemCaptureEditFloorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // holding the first view that was not found.
        missingId:
        {
            id = R.id.edit_floor_more;
            ImageView editFloorMore = rootView.findViewById(id);
            if (editFloorMore == null) {
                break missingId;
            }

            id = R.id.edit_floor_name;
            TextView editFloorName = rootView.findViewById(id);
            if (editFloorName == null) {
                break missingId;
            }

            id = R.id.item_add_room;
            TextView itemAddRoom = rootView.findViewById(id);
            if (itemAddRoom == null) {
                break missingId;
            }

            id = R.id.item_rooms_ll;
            LinearLayout itemRoomsLl = rootView.findViewById(id);
            if (itemRoomsLl == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type fails this cast.
            return new ItemCaptureEditFloorBinding((ConstraintLayout) rootView, editFloorMore, editFloorName, itemAddRoom, itemRoomsLl);
        }
        // Turns the numeric id into its resource name so the exception message identifies the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
