/*
 * Binds the item_address_select layout, whose AutoLinearLayout root holds three TextViews with the
 * ids detail, loginPhone and name. Both inflate overloads create the layout and hand its root to
 * bind. bind finds the three views in that order and builds the binding once all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAddressSelectBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * The id name detail is shared with the item_address binding. Each binding searches only its
     * own view tree, so the two do not interfere.
     */
    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView loginPhone;

    @NonNull
    public final TextView name;

    /**
     * Private, so every instance comes from bind with all three text views already found.
     */
    private ItemAddressSelectBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView detail,
            @NonNull TextView loginPhone, @NonNull TextView name) {
        this.rootView = rootView;
        this.detail = detail;
        this.loginPhone = loginPhone;
        this.name = name;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind casts.
        View root = inflater.inflate(R.layout.item_address_select, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressSelectBinding bind(@NonNull View rootView) {
        // For example, a tree with detail but no loginPhone exits the block with id equal to
        // R.id.loginPhone, and name is never searched.
        int id;
        // Any failed lookup breaks out of this block and skips the return.
        missingId: {
            id = R.id.detail;
            TextView detail = (TextView) rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.loginPhone;
            TextView loginPhone = (TextView) rootView.findViewById(id);
            if (loginPhone == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed. A root of another type fails
            // here with ClassCastException.
            return new ItemAddressSelectBinding((AutoLinearLayout) rootView, detail, loginPhone,
                    name);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
