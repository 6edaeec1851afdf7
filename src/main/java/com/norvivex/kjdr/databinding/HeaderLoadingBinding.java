/*
 * Wraps the header_loading layout, which exposes no child views, so the binding carries only its
 * AutoLinearLayout root. The inflate overloads create that root from R.layout.header_loading and
 * pass it to bind, which checks it for null and casts it.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class HeaderLoadingBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    private HeaderLoadingBinding(@NonNull AutoLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is this layout's root.
        View root = inflater.inflate(R.layout.header_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderLoadingBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this explicit check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an AutoLinearLayout.
        return new HeaderLoadingBinding((AutoLinearLayout) rootView);
    }
}
