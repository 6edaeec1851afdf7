/*
 * Provides typed references to the item_address layout: one CheckBox, four TextViews, and the root
 * itself under a second name. Inflation flows through inflate into bind. bind looks up default1,
 * detail, name, phone and xiugai by id in that order, and takes llMain from the root instead of
 * searching for it. The first id that cannot be found ends bind with a NullPointerException naming
 * it.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final CheckBox default1;

    @NonNull
    public final TextView detail;

    /**
     * Same object as rootView, so getRoot and llMain refer to one view, and any change made
     * through either affects both.
     */
    @NonNull
    public final AutoLinearLayout llMain;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView xiugai;

    /**
     * Reached only through bind, which passes the root twice: once as rootView and once as llMain.
     */
    private ItemAddressBinding(@NonNull AutoLinearLayout rootView, @NonNull CheckBox default1,
            @NonNull TextView detail, @NonNull AutoLinearLayout llMain, @NonNull TextView name,
            @NonNull TextView phone, @NonNull TextView xiugai) {
        this.rootView = rootView;
        this.default1 = default1;
        this.detail = detail;
        this.llMain = llMain;
        this.name = name;
        this.phone = phone;
        this.xiugai = xiugai;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets this layout's root, which is also what becomes
        // llMain.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // Holds the last id tried. For example, a missing phone leaves R.id.phone here for the
        // error message, and xiugai is not searched.
        int id;
        // A break from any failed lookup skips the return and reaches the throw below.
        missingId: {
            id = R.id.default1;
            CheckBox default1 = (CheckBox) rootView.findViewById(id);
            if (default1 == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView detail = (TextView) rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }

            // The root layout itself is the ll_main view
            AutoLinearLayout llMain = (AutoLinearLayout) rootView;

            // llMain is cast from the root just before this lookup, without a search. A root of
            // another type therefore fails with ClassCastException between the detail and name
            // lookups.
            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = (TextView) rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.xiugai;
            TextView xiugai = (TextView) rootView.findViewById(id);
            if (xiugai == null) {
                break missingId;
            }

            // All five looked-up views are non-null here, and the root already passed its cast for
            // llMain.
            return new ItemAddressBinding((AutoLinearLayout) rootView, default1, detail, llMain,
                    name, phone, xiugai);
        }
        // Resolves the numeric id that failed into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
