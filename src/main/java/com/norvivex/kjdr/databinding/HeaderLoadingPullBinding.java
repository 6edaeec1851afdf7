/*
 * Binds the header_loading_pull layout: an AutoLinearLayout root holding an ImageView and a
 * TextView with the ids iv_loading_pull and tv_loading_pull. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up the image first and the text second, and builds
 * the binding only if both exist. Otherwise it throws a NullPointerException naming the id that
 * was not found.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class HeaderLoadingPullBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView ivLoadingPull;

    @NonNull
    public final TextView tvLoadingPull;

    private HeaderLoadingPullBinding(@NonNull AutoLinearLayout rootView,
            @NonNull ImageView ivLoadingPull, @NonNull TextView tvLoadingPull) {
        this.rootView = rootView;
        this.ivLoadingPull = ivLoadingPull;
        this.tvLoadingPull = tvLoadingPull;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderLoadingPullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderLoadingPullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is this layout's root, which
        // is what bind expects.
        View root = inflater.inflate(R.layout.header_loading_pull, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderLoadingPullBinding bind(@NonNull View rootView) {
        // If iv_loading_pull is missing, id stays R.id.iv_loading_pull when the block exits, and
        // tv_loading_pull is never searched.
        int id;
        missingId: {
            id = R.id.iv_loading_pull;
            ImageView ivLoadingPull = (ImageView) rootView.findViewById(id);
            if (ivLoadingPull == null) {
                break missingId;
            }

            id = R.id.tv_loading_pull;
            TextView tvLoadingPull = (TextView) rootView.findViewById(id);
            if (tvLoadingPull == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A root that is not an
            // AutoLinearLayout fails here with ClassCastException.
            return new HeaderLoadingPullBinding((AutoLinearLayout) rootView, ivLoadingPull,
                    tvLoadingPull);
        }
        // Turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
