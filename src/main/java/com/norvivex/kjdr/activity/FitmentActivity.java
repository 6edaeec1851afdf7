/*
 * Shows a single long promotional image and offers a button that calls its contact number. On
 * start it requests the long-image list for category 1 behind a loading dialog. It shows only the
 * first item's image and keeps that item's phone number for the button. Tapping the button before
 * a number has arrived only shows a toast. Once a number is held, the button opens a bottom dialog
 * that places the call.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityFitmentBinding;
import com.norvivex.kjdr.entity.LongImgEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FitmentActivity extends BaseActivity<ActivityFitmentBinding> implements View.OnClickListener {

    private static final String TAG = "FitmentActivity";


    /**
     * The first item's contact number. It stays null until a list with at least one item loads,
     * and onClick checks it before dialing.
     */
    String phone;


    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FitmentActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        // The dialog is opened here and closed in both callbacks of getBanner.
        DialogUtil.showLoadingDialog(this);
        getBanner();
    }


    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        // StringUtil.getUrl receives this map together with the list path, to build the GET URL.
        map.put("categoryId", 1);

        String url = StringUtil.getUrl(API.longImglist, map);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);
                try {
                    LongImgEntity entity = new Gson().fromJson(response, LongImgEntity.class);
                    // Gson returns null for an empty body, so reading entity.code throws a
                    // NullPointerException, which the catch turns into the parse-failure toast.
                    if (200 == entity.code) {
                        // A null or empty data list leaves the image blank and phone null, and the
                        // first item is the only one used.
                        if (entity.data != null && entity.data.size() != 0) {
                            LongImgEntity.DataBean dataBean = entity.data.get(0);
                            GlideUtil.withUrl(viewBinding.img, dataBean.image);

                            phone = dataBean.phoneNumber;
                        }

                    } else {
                        showToast(entity.msg);
                    }
                } catch (Exception e) {
                    showToast("解析失败");

                }

            }
        });
    }

    @Override
    protected void initEvent() {

        // Back and the booking button both go through onClick.
        viewBinding.back.setOnClickListener(this);
        viewBinding.btYuyue.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected ActivityFitmentBinding getViewBinding() {
        return ActivityFitmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_yuyue:
                // This also covers the case where the list never loaded, since phone then stays
                // null.
                if (TextUtils.isEmpty(phone)) {
                    showToast("暂无联系方式");
                } else {
                    DialogUtil.showBottomDialog(this, phone, new OneSelectListener() {
                        @Override
                        public void makeSure() {
                            // The tel: scheme turns the number into a dial URI for the inherited
                            // call method.
                            call("tel:" + phone);
                        }
                    });

                }

                break;
        }

    }
}
