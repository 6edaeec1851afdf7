/*
 * Gives typed access to the thirteen required child views of the fragment_order layout, whose root
 * is an AutoRelativeLayout. Either inflate overload builds the layout from R.layout.fragment_order
 * and passes its root to bind. bind resolves each id in a fixed order and, once all are found,
 * hands them to the private constructor, which stores them in final fields. The first missing id
 * aborts construction with a NullPointerException that names that id.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class FragmentOrderBinding implements ViewBinding {
    /**
     * bind casts the received view to AutoRelativeLayout after all thirteen lookups succeed. A
     * root of another type therefore fails at that last step with ClassCastException.
     */
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final AutoRelativeLayout layBottom;

    @NonNull
    public final AutoLinearLayout layEdit;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView prePrice;

    /**
     * Looked up under ptr_frameLayout, spelled differently from the ptr_frame_layout id used by
     * the fragment_my binding for a field with the same name.
     */
    @NonNull
    public final PtrFrameLayout ptrFrameLayout;

    @NonNull
    public final ImageView quanxuan;

    @NonNull
    public final AutoRelativeLayout rlNodata;

    @NonNull
    public final ImageView search;

    @NonNull
    public final EditText sousuo;

    @NonNull
    public final TextView tvCheckedAll;

    @NonNull
    public final TextView tvDeleteGoods;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSettlement;

    /**
     * Reached only from bind after every lookup has succeeded, so each stored field is non-null.
     */
    private FragmentOrderBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull AutoRelativeLayout layBottom, @NonNull AutoLinearLayout layEdit,
            @NonNull ListView listView, @NonNull TextView prePrice,
            @NonNull PtrFrameLayout ptrFrameLayout, @NonNull ImageView quanxuan,
            @NonNull AutoRelativeLayout rlNodata, @NonNull ImageView search,
            @NonNull EditText sousuo, @NonNull TextView tvCheckedAll,
            @NonNull TextView tvDeleteGoods, @NonNull TextView tvEdit,
            @NonNull TextView tvSettlement) {
        this.rootView = rootView;
        this.layBottom = layBottom;
        this.layEdit = layEdit;
        this.listView = listView;
        this.prePrice = prePrice;
        this.ptrFrameLayout = ptrFrameLayout;
        this.quanxuan = quanxuan;
        this.rlNodata = rlNodata;
        this.search = search;
        this.sousuo = sousuo;
        this.tvCheckedAll = tvCheckedAll;
        this.tvDeleteGoods = tvDeleteGoods;
        this.tvEdit = tvEdit;
        this.tvSettlement = tvSettlement;
    }

    /**
     * Returns the view originally given to bind, typed as AutoRelativeLayout.
     */
    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflation: without a container, the root's XML layout params are not applied.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's root. Attaching, if requested,
        // happens just below, so bind still receives the root.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // After a break this holds the id that failed. For example, it holds R.id.prePrice if
        // lay_bottom, lay_edit and list_view were found but prePrice was not.
        int id;
        // Breaking out skips the return, so control falls through to the error path after the
        // block.
        missingId: {
            // Ids are searched in declaration order. Any lookup after the first failure never
            // runs.
            id = R.id.lay_bottom;
            AutoRelativeLayout layBottom = (AutoRelativeLayout) rootView.findViewById(id);
            if (layBottom == null) {
                break missingId;
            }

            id = R.id.lay_edit;
            AutoLinearLayout layEdit = (AutoLinearLayout) rootView.findViewById(id);
            if (layEdit == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = (ListView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.prePrice;
            TextView prePrice = (TextView) rootView.findViewById(id);
            if (prePrice == null) {
                break missingId;
            }

            id = R.id.ptr_frameLayout;
            PtrFrameLayout ptrFrameLayout = (PtrFrameLayout) rootView.findViewById(id);
            if (ptrFrameLayout == null) {
                break missingId;
            }

            id = R.id.quanxuan;
            ImageView quanxuan = (ImageView) rootView.findViewById(id);
            if (quanxuan == null) {
                break missingId;
            }

            id = R.id.rl_nodata;
            AutoRelativeLayout rlNodata = (AutoRelativeLayout) rootView.findViewById(id);
            if (rlNodata == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = (ImageView) rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.sousuo;
            EditText sousuo = (EditText) rootView.findViewById(id);
            if (sousuo == null) {
                break missingId;
            }

            id = R.id.tv_checked_all;
            TextView tvCheckedAll = (TextView) rootView.findViewById(id);
            if (tvCheckedAll == null) {
                break missingId;
            }

            id = R.id.tv_delete_goods;
            TextView tvDeleteGoods = (TextView) rootView.findViewById(id);
            if (tvDeleteGoods == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = (TextView) rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_settlement;
            TextView tvSettlement = (TextView) rootView.findViewById(id);
            if (tvSettlement == null) {
                break missingId;
            }

            // All thirteen children are present at this point.
            return new FragmentOrderBinding((AutoRelativeLayout) rootView, layBottom, layEdit,
                    listView, prePrice, ptrFrameLayout, quanxuan, rlNodata, search, sousuo,
                    tvCheckedAll, tvDeleteGoods, tvEdit, tvSettlement);
        }
        // Turns the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException even though the real problem is a mismatch between the
        // layout and this binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
