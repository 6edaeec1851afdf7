/*
 * Holds typed references to the views of the fragment_my layout so callers can reach them without
 * repeated lookups. Each inflate overload builds the layout from R.layout.fragment_my and hands
 * its root to bind. bind finds the twenty required child views by resource id in a fixed order and
 * stops at the first one that is absent. When all are found, the private constructor stores them
 * in final fields, and getRoot returns the root AutoLinearLayout. The binding keeps no other
 * state, and each successful bind call produces a new instance over the given tree.
 */
package com.norvivex.kjdr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.R;
import com.zhy.autolayout.AutoLinearLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to AutoLinearLayout only after
     * all child lookups succeed, so a root of another type fails at that point with
     * ClassCastException.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Each public field is assigned once in the constructor. Because bind refuses to build an
     * instance while any id is missing, none of them is null on a constructed binding.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final Button btLogout;

    @NonNull
    public final ImageView iv365;

    @NonNull
    public final ImageView ivGetVip;

    @NonNull
    public final AutoLinearLayout llDaifukuan;

    @NonNull
    public final AutoLinearLayout llDaishouhuo;

    @NonNull
    public final AutoLinearLayout llDizhiguanli;

    @NonNull
    public final AutoLinearLayout llGuanyuwomen;

    @NonNull
    public final AutoLinearLayout llHezuohuoban;

    @NonNull
    public final AutoLinearLayout llLianxikefu;

    @NonNull
    public final AutoLinearLayout llLianxiwomen;

    @NonNull
    public final AutoLinearLayout llPinpaihezuo;

    @NonNull
    public final AutoLinearLayout llQuanbu;

    @NonNull
    public final AutoLinearLayout llShouhou;

    @NonNull
    public final AutoLinearLayout llWodezhanghu;

    @NonNull
    public final AutoLinearLayout llYouhuanquan;

    @NonNull
    public final TextView loginNickname;

    @NonNull
    public final TextView phonenumber;

    @NonNull
    public final PtrFrameLayout ptrFrameLayout;

    @NonNull
    public final ImageView tuijian;

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     * Parameters follow the same order as the fields.
     */
    private FragmentMyBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView avatar,
            @NonNull Button btLogout, @NonNull ImageView iv365, @NonNull ImageView ivGetVip,
            @NonNull AutoLinearLayout llDaifukuan, @NonNull AutoLinearLayout llDaishouhuo,
            @NonNull AutoLinearLayout llDizhiguanli, @NonNull AutoLinearLayout llGuanyuwomen,
            @NonNull AutoLinearLayout llHezuohuoban, @NonNull AutoLinearLayout llLianxikefu,
            @NonNull AutoLinearLayout llLianxiwomen, @NonNull AutoLinearLayout llPinpaihezuo,
            @NonNull AutoLinearLayout llQuanbu, @NonNull AutoLinearLayout llShouhou,
            @NonNull AutoLinearLayout llWodezhanghu, @NonNull AutoLinearLayout llYouhuanquan,
            @NonNull TextView loginNickname, @NonNull TextView phonenumber,
            @NonNull PtrFrameLayout ptrFrameLayout, @NonNull ImageView tuijian) {
        // Only stores references; nothing here changes the state of any view.
        this.rootView = rootView;
        this.avatar = avatar;
        this.btLogout = btLogout;
        this.iv365 = iv365;
        this.ivGetVip = ivGetVip;
        this.llDaifukuan = llDaifukuan;
        this.llDaishouhuo = llDaishouhuo;
        this.llDizhiguanli = llDizhiguanli;
        this.llGuanyuwomen = llGuanyuwomen;
        this.llHezuohuoban = llHezuohuoban;
        this.llLianxikefu = llLianxikefu;
        this.llLianxiwomen = llLianxiwomen;
        this.llPinpaihezuo = llPinpaihezuo;
        this.llQuanbu = llQuanbu;
        this.llShouhou = llShouhou;
        this.llWodezhanghu = llWodezhanghu;
        this.llYouhuanquan = llYouhuanquan;
        this.loginNickname = loginNickname;
        this.phonenumber = phonenumber;
        this.ptrFrameLayout = ptrFrameLayout;
        this.tuijian = tuijian;
    }

    /**
     * Returns the exact view passed to bind, typed as AutoLinearLayout through a covariant
     * override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no container to build the root's XML layout
     * params for. Use the three-argument form when the target ViewGroup is known.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, parent is used during inflation to generate layout params. Attaching is a
     * separate step further down.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent. With true, bind would search and cast the parent instead.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // The new tree goes through the same checks as any view passed to bind directly.
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree as long as it contains every required id with a view of
     * the expected type.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Holds the id tried most recently, so after a break it names the first view that was not
        // found.
        int id;
        // Labeled block: any failed lookup breaks out past the return to the error path below. The
        // constructor therefore runs only when all twenty views exist.
        missingId: {
            // Lookups run in declaration order and stop at the first absent id. For example, if
            // avatar exists but bt_logout does not, id equals R.id.bt_logout when the block exits,
            // and iv_365 and the later ids are never searched.
            id = R.id.avatar;
            // findViewById checks rootView itself and then its descendants. If the id belongs to a
            // view of another type, the cast throws ClassCastException instead of reaching the
            // null check.
            ImageView avatar = (ImageView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bt_logout;
            Button btLogout = (Button) rootView.findViewById(id);
            if (btLogout == null) {
                break missingId;
            }

            id = R.id.iv_365;
            ImageView iv365 = (ImageView) rootView.findViewById(id);
            if (iv365 == null) {
                break missingId;
            }

            id = R.id.iv_get_vip;
            ImageView ivGetVip = (ImageView) rootView.findViewById(id);
            if (ivGetVip == null) {
                break missingId;
            }

            id = R.id.ll_daifukuan;
            AutoLinearLayout llDaifukuan = (AutoLinearLayout) rootView.findViewById(id);
            if (llDaifukuan == null) {
                break missingId;
            }

            id = R.id.ll_daishouhuo;
            AutoLinearLayout llDaishouhuo = (AutoLinearLayout) rootView.findViewById(id);
            if (llDaishouhuo == null) {
                break missingId;
            }

            id = R.id.ll_dizhiguanli;
            AutoLinearLayout llDizhiguanli = (AutoLinearLayout) rootView.findViewById(id);
            if (llDizhiguanli == null) {
                break missingId;
            }

            id = R.id.ll_guanyuwomen;
            AutoLinearLayout llGuanyuwomen = (AutoLinearLayout) rootView.findViewById(id);
            if (llGuanyuwomen == null) {
                break missingId;
            }

            id = R.id.ll_hezuohuoban;
            AutoLinearLayout llHezuohuoban = (AutoLinearLayout) rootView.findViewById(id);
            if (llHezuohuoban == null) {
                break missingId;
            }

            id = R.id.ll_lianxikefu;
            AutoLinearLayout llLianxikefu = (AutoLinearLayout) rootView.findViewById(id);
            if (llLianxikefu == null) {
                break missingId;
            }

            id = R.id.ll_lianxiwomen;
            AutoLinearLayout llLianxiwomen = (AutoLinearLayout) rootView.findViewById(id);
            if (llLianxiwomen == null) {
                break missingId;
            }

            id = R.id.ll_pinpaihezuo;
            AutoLinearLayout llPinpaihezuo = (AutoLinearLayout) rootView.findViewById(id);
            if (llPinpaihezuo == null) {
                break missingId;
            }

            id = R.id.ll_quanbu;
            AutoLinearLayout llQuanbu = (AutoLinearLayout) rootView.findViewById(id);
            if (llQuanbu == null) {
                break missingId;
            }

            id = R.id.ll_shouhou;
            AutoLinearLayout llShouhou = (AutoLinearLayout) rootView.findViewById(id);
            if (llShouhou == null) {
                break missingId;
            }

            id = R.id.ll_wodezhanghu;
            AutoLinearLayout llWodezhanghu = (AutoLinearLayout) rootView.findViewById(id);
            if (llWodezhanghu == null) {
                break missingId;
            }

            id = R.id.ll_youhuanquan;
            AutoLinearLayout llYouhuanquan = (AutoLinearLayout) rootView.findViewById(id);
            if (llYouhuanquan == null) {
                break missingId;
            }

            id = R.id.loginNickname;
            TextView loginNickname = (TextView) rootView.findViewById(id);
            if (loginNickname == null) {
                break missingId;
            }

            id = R.id.phonenumber;
            TextView phonenumber = (TextView) rootView.findViewById(id);
            if (phonenumber == null) {
                break missingId;
            }

            // Note the id spelling ptr_frame_layout. The order binding looks up ptr_frameLayout
            // for a field with the same name.
            id = R.id.ptr_frame_layout;
            PtrFrameLayout ptrFrameLayout = (PtrFrameLayout) rootView.findViewById(id);
            if (ptrFrameLayout == null) {
                break missingId;
            }

            id = R.id.tuijian;
            ImageView tuijian = (ImageView) rootView.findViewById(id);
            if (tuijian == null) {
                break missingId;
            }

            // All twenty locals are non-null here; the root cast is the only step left that can
            // fail.
            return new FragmentMyBinding((AutoLinearLayout) rootView, avatar, btLogout, iv365,
                    ivGetVip, llDaifukuan, llDaishouhuo, llDizhiguanli, llGuanyuwomen,
                    llHezuohuoban, llLianxikefu, llLianxiwomen, llPinpaihezuo, llQuanbu, llShouhou,
                    llWodezhanghu, llYouhuanquan, loginNickname, phonenumber, ptrFrameLayout,
                    tuijian);
        }
        // Converts the failed numeric id into its full resource name, such as
        // <package>:id/bt_logout, for the message. getResourceName throws
        // Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as NullPointerException, so any caller that wants to handle
        // it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
