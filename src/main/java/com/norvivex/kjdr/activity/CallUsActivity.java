/*
 * Shows a contact image for categoryId 10 and lets the user phone the number that came with it.
 * initData starts one GET request whose response fills both the image and the phone field. The
 * booking button's handler reads that field, so it has a number only after the request has
 * succeeded with at least one entry. The call itself happens only after the user confirms the
 * bottom dialog.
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
import com.norvivex.kjdr.databinding.ActivityCallUsBinding;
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

public class CallUsActivity extends BaseActivity<ActivityCallUsBinding> implements View.OnClickListener {

    private static final String TAG = "CallUsActivity";
    /**
     * Null until getBanner's response sets it from the first list entry; it stays null or empty if
     * the request fails or the list is empty.
     */
    String phone;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CallUsActivity.class);
        context.startActivity(intent);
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

    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 10);
        String url = StringUtil.getUrl(API.longImglist, map);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // Failure leaves phone unset, so a later tap on the button shows the no-contact
                // toast.
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String res) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + res);
                try {
                    LongImgEntity longImgEntity = new Gson().fromJson(res, LongImgEntity.class);
                    if (200 == longImgEntity.code) {
                        if (longImgEntity.data == null || longImgEntity.data.size() == 0) {
                        } else {
                            LongImgEntity.DataBean dataBean = longImgEntity.data.get(0);
                            GlideUtil.withUrl(viewBinding.img, dataBean.image);
                            // Taken from the same first entry as the image; if that entry has no
                            // phoneNumber the field stays empty and the button refuses to dial.
                            phone=dataBean.phoneNumber;

                        }
                    } else {
                        showToast(longImgEntity.msg);
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }
            }

        });

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.bt_yuyue) {
            // TextUtils.isEmpty covers both null and an empty string, so a tap before the response
            // arrives is handled the same as a missing number.
            if(TextUtils.isEmpty(phone)){
                showToast("暂无联系方式");
                return;
            }
            DialogUtil.showBottomDialog(this, phone, new OneSelectListener() {
                @Override
                public void makeSure() {
                    // The tel: prefix turns the stored number into the URI string handed to call.
                    call("tel:"+phone);
                }
            });
        }
    }

    @Override
    protected ActivityCallUsBinding getViewBinding() {
        return ActivityCallUsBinding.inflate(getLayoutInflater());
    }


}
