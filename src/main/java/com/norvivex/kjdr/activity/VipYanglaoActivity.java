/*
 * Shows one long promotional image and lets the user call a contact number tied to it. initData
 * opens the loading dialog and calls getBanner, which requests API.longImglist for categoryId 11,
 * loads the first entry's image into img and keeps its phoneNumber in phone. The booking button
 * reads phone, so it only offers a call after a response with at least one entry; before that, or
 * after an empty list or failure, it shows a no-contact toast.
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
import com.norvivex.kjdr.databinding.ActivityVipYanglaoBinding;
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

public class VipYanglaoActivity extends BaseActivity<ActivityVipYanglaoBinding> implements View.OnClickListener {
    private static final String TAG = "VipYanglaoActivity";

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VipYanglaoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityVipYanglaoBinding getViewBinding() {
        return ActivityVipYanglaoBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        getBanner();
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.btYuyue.setOnClickListener(this);
    }

    /**
     * 获取长图
     */
    private void getBanner() {
        // The same single query is the only request this screen makes.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 11);
        String url = StringUtil.getUrl(API.longImglist, map);
        LogUtil.e(TAG, url);

        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // On failure the dialog just closes; no image is loaded and phone stays unset.
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);
                try {
                    LongImgEntity entity = new Gson().fromJson(response, LongImgEntity.class);
                    if (200 == entity.code) {
                        if (entity.data == null || entity.data.size() == 0) {
                        } else {
                            // Only the first entry is used; any further entries are ignored.
                            LongImgEntity.DataBean bean = entity.data.get(0);
                            GlideUtil.withUrl(viewBinding.img, bean.image);
                            // Stored for onClick, which reads it when the booking button is
                            // pressed.
                            phone = bean.phoneNumber;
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


    /**
     * Null until a successful response with data, which the empty check in onClick handles.
     */
    String phone;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_yuyue:
                // isEmpty covers both null and an empty number.
                if (TextUtils.isEmpty(phone)) {
                    showToast("暂无联系方式");
                    return;
                }
                DialogUtil.showBottomDialog(this, phone, new OneSelectListener() {
                    @Override
                    public void makeSure() {
                        // Reads phone at confirm time and dials it as a tel: URI.
                        call("tel:" + phone);
                    }
                });
                break;
        }
    }
}
