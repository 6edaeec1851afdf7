/*
 * Shows the signed-in user's phone number, avatar, nickname and membership badge, and sends each
 * tap on the page to another screen. initData, refresh and a result code of 100 from the account
 * screen each show the loading dialog and then call refreshData, which runs getMyInfo. The info
 * reply fills the views and sets isVip, which the VIP button then checks to show a toast or open
 * the VIP screen. Logout clears the stored login values, opens the login screen and finishes the
 * host activity.
 */
package com.norvivex.kjdr.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.activity.AboutUsActivity;
import com.norvivex.kjdr.activity.AccountActivity;
import com.norvivex.kjdr.activity.AddressActivity;
import com.norvivex.kjdr.activity.BuddyActivity;
import com.norvivex.kjdr.activity.CallUsActivity;
import com.norvivex.kjdr.activity.CouponActivity;
import com.norvivex.kjdr.activity.CustomerServiceActivity;
import com.norvivex.kjdr.activity.Get365Activity;
import com.norvivex.kjdr.activity.GetVipActivity;
import com.norvivex.kjdr.activity.LoginActivity;
import com.norvivex.kjdr.activity.OrderActivity;
import com.norvivex.kjdr.activity.PinpaiHezuoActivity;
import com.norvivex.kjdr.activity.ShouhouServiceActivity;
import com.norvivex.kjdr.activity.VipYanglaoActivity;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseFragment;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.FragmentMyBinding;
import com.norvivex.kjdr.entity.MyInfoEntity;
import com.norvivex.kjdr.listener.RefreshListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.SPUtil;
import com.norvivex.kjdr.utils.ToastUtils;

import java.io.IOException;

public class MyFragment extends BaseFragment<FragmentMyBinding> implements View.OnClickListener, RefreshListener {
    private String TAG = "MyFragment";
    /**
     * Stays false until a successful info reply says otherwise, so a tap before that opens the VIP
     * screen.
     */
    boolean isVip = false;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(getContext());
        refreshData();
    }

    private void refreshData() {
        // Only logs the stored province, city and area codes; the info request does not use them.
        LogUtil.e("1111111111111", SPUtil.getProvinceCode(getContext()) + "-" + SPUtil.getCityCode(getContext()) + "-" + SPUtil.getAreaCode(getContext()));

        getMyInfo();
    }

    private void getMyInfo() {
        String url = API.MYINFO;
        LogUtil.e(TAG, "上送:" + url);
        // The request has no query parameters; the user is identified by the token alone.
        OkHttpUtils.get(getActivity(), url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                ToastUtils.showToast(getContext(), "网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + response);
                try {
                    MyInfoEntity entity = new Gson().fromJson(response, MyInfoEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            // When data is null, the views and isVip keep their previous values.
                            if (entity.data != null) {
                                viewBinding.phonenumber.setText(entity.data.phonenumber);
                                GlideUtil.withUrl(viewBinding.avatar, entity.data.avatar);
                                viewBinding.loginNickname.setText(entity.data.loginNickname);
                                // Only this exact member-level string counts as a member; any
                                // other value shows the become-member image, and a null value
                                // throws and ends in the parse-failure toast.
                                if (entity.data.memberLevel.equals("会员绑定")) {
                                    isVip = true;
                                    viewBinding.ivGetVip.setImageResource(R.mipmap.yishihuiyuan);
                                } else {
                                    isVip = false;
                                    viewBinding.ivGetVip.setImageResource(R.mipmap.chengweihuiyuan);
                                }
                            }
                        } else {
                            ToastUtils.showToast(getContext(), entity.msg);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(getContext(), "解析失败");
                }
            }
        });
    }

    /**
     * Every listener is this fragment, so onClick sorts the taps by view id.
     */
    @Override
    protected void initEvent() {
        viewBinding.iv365.setOnClickListener(this);
        viewBinding.ivGetVip.setOnClickListener(this);
        viewBinding.tuijian.setOnClickListener(this);

        viewBinding.llHezuohuoban.setOnClickListener(this);
        viewBinding.llDizhiguanli.setOnClickListener(this);
        viewBinding.llWodezhanghu.setOnClickListener(this);
        viewBinding.llDaishouhuo.setOnClickListener(this);
        viewBinding.llDaifukuan.setOnClickListener(this);
        viewBinding.llQuanbu.setOnClickListener(this);
        viewBinding.llYouhuanquan.setOnClickListener(this);
        viewBinding.btLogout.setOnClickListener(this);
        viewBinding.llLianxikefu.setOnClickListener(this);
        viewBinding.llShouhou.setOnClickListener(this);
        viewBinding.llLianxiwomen.setOnClickListener(this);
        viewBinding.llGuanyuwomen.setOnClickListener(this);
        viewBinding.llPinpaihezuo.setOnClickListener(this);
    }

    @Override
    protected FragmentMyBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyBinding.inflate(inflater, container, false);
    }

    @Override
    public void refresh() {
        // Opens the dialog before refreshData, since refreshData does not open it and the info
        // reply is what closes it.
        DialogUtil.showLoadingDialog(getContext());
        refreshData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_365:
                Get365Activity.actionStart(getContext());
                break;
            case R.id.iv_get_vip:
                //领取VIP
                if (isVip) {
                    //已是VIP
                    showToast("您已是会员");
                } else {
                    //领取VIP
                    GetVipActivity.actionStart(getContext());
                }
                break;
            case R.id.tuijian:
                //VIP养老
                VipYanglaoActivity.actionStart(getContext());
                break;
            case R.id.ll_hezuohuoban:
                //合作伙伴
                BuddyActivity.actionStart(getContext());
                break;
            case R.id.ll_dizhiguanli:
                //地址管理
                AddressActivity.actionStart(getContext());
                break;
            case R.id.ll_wodezhanghu:
                //我的账户
                AccountActivity.actionStart(getContext(), intentActivityResultLauncher);
                break;
            case R.id.ll_daishouhuo:
                //订单-待收货
                OrderActivity.actionStart(getContext(), 3);
                break;
            case R.id.ll_daifukuan:
                //订单-待付款
                OrderActivity.actionStart(getContext(), 2);
                break;
            case R.id.ll_quanbu:
                //订单-全部
                OrderActivity.actionStart(getContext(), 1);
                break;
            case R.id.ll_youhuanquan:
                //优惠券
                CouponActivity.actionStart(getContext());
                break;
            case R.id.bt_logout:
                //退出登录
                SPUtil.setToken(getContext(), "");
                SPUtil.setIsRemember(getContext(), false);
                SPUtil.setIsFirst(getContext(), true);
                LoginActivity.actionStart(getContext());
                getActivity().finish();
                break;
            case R.id.ll_lianxikefu:
                CustomerServiceActivity.actionStart(getContext());
                break;
            case R.id.ll_shouhou:
                //售后服务
                ShouhouServiceActivity.actionStart(getContext());
                break;
            case R.id.ll_lianxiwomen:
                //联系我们
                CallUsActivity.actionStart(getContext());
                break;
            case R.id.ll_guanyuwomen:
                //关于我们
                AboutUsActivity.actionStart(getContext());
                break;
            case R.id.ll_pinpaihezuo:
                //联系品牌合作
                PinpaiHezuoActivity.actionStart(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Registered while the fragment is being constructed, as a field initializer, because the
     * Activity Result API requires registration before the fragment reaches the created state.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Reloads only for result code 100 with a non-null Intent; a standard OK result or a
            // missing Intent leaves the profile unchanged.
            if (result.getData() != null && result.getResultCode() == 100) {
                DialogUtil.showLoadingDialog(getContext());
                refreshData();
            }
        }
    });
}
