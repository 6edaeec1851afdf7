/*
 * Shows one long image for categoryId 24 and lets the user dial the contact number delivered with
 * it. initData opens a loading dialog and calls getBanner, whose callback loads the first returned
 * item's image into img and stores that item's phone number. The bt_yuyue case of onClick then
 * uses the stored number to show a bottom dialog, and dials it on confirmation.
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
import com.norvivex.kjdr.databinding.ActivityHezuoKangyangzhuangxiuBinding;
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

public class HezuoKangyangzhuangxiuActivity extends BaseActivity<ActivityHezuoKangyangzhuangxiuBinding> implements View.OnClickListener {
    private static final String TAG = "HezuoKangyangzhuangxiuActivity";
    /**
     * Null until a 200 reply with at least one item arrives; it is then set from that first item's
     * phoneNumber.
     */
    String phone;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HezuoKangyangzhuangxiuActivity.class);
        context.startActivity(intent);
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
    }


   private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 24);
        String url = StringUtil.getUrl(API.longImglist, map);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // A failure only closes the dialog, so the image stays empty and phone stays null.
                DialogUtil.closeLoadingDialog();

            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);
                try {
                    LongImgEntity bean1 = new Gson().fromJson(response, LongImgEntity.class);
                    // A null parse result makes this read throw, and the catch reports it as a
                    // parse failure.
                    if (200 == bean1.code) {
                        if (bean1.data != null && bean1.data.size() != 0) {
                            // Only the first item is used; any others in data are ignored.
                            LongImgEntity.DataBean bean = bean1.data.get(0);
                            GlideUtil.withUrl(viewBinding.img, bean.image);
                            phone=bean.phoneNumber;

                        }
                    } else {
                        showToast(bean1.msg);
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_yuyue:
                // Stops the tap when the number has not loaded yet or the server sent none.
                if (TextUtils.isEmpty(phone)) {
                    showToast("暂无联系方式");
                    return;
                }
                // The number is first shown in a bottom dialog. Dialing happens only when the user
                // confirms it, by passing a tel: URI string to call.
                DialogUtil.showBottomDialog(this, phone, new OneSelectListener() {
                    @Override
                    public void makeSure() {
                        call("tel:"+phone);
                    }
                });
                break;
        }
    }

    @Override
    protected ActivityHezuoKangyangzhuangxiuBinding getViewBinding() {
        return ActivityHezuoKangyangzhuangxiuBinding.inflate(getLayoutInflater());
    }
}
