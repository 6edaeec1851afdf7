/*
 * Shows two images fetched from the long-image list endpoint and turns taps on them into
 * navigation to the city or province partner screens. initData shows one loading dialog and starts
 * two GET requests that differ only in categoryId and target ImageView. Each callback closes the
 * dialog, so it disappears when the first of the two returns. Taps on both images and on back go
 * through the single onClick handler registered in initEvent.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityBuddyBinding;
import com.norvivex.kjdr.entity.LongImgEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BuddyActivity extends BaseActivity<ActivityBuddyBinding> implements View.OnClickListener {
    String TAG = "BuddyActivity";


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Starts this screen with an explicit Intent and no extras, so the screen takes no arguments.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BuddyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The dialog is shown once here but closed in every callback of both requests below.
        DialogUtil.showLoadingDialog(this);
        getBanner();
        getBanner2();
    }

    /**
     * Loads the first image of category 4 into ivChengshi, passing the inherited token with the
     * request.
     */
    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 4);
        String url = StringUtil.getUrl(API.longImglist, map);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String res) {
                // Closing comes before parsing so the dialog goes away even when parsing throws.
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + res);
                try {
                    // Gson yields null for an empty body; reading code then throws and lands in
                    // the catch, as malformed JSON does.
                    LongImgEntity longImgEntity = new Gson().fromJson(res, LongImgEntity.class);
                    if (200 == longImgEntity.code) {
                        // An empty or missing list is silently ignored and the image view is left
                        // unchanged.
                        if (longImgEntity.data == null || longImgEntity.data.size() == 0) {
                        } else {
                            // Only the first entry is used; any further entries are ignored.
                            LongImgEntity.DataBean dataBean = longImgEntity.data.get(0);
                            GlideUtil.withUrl(viewBinding.ivChengshi, dataBean.image);

                        }
                    } else {
                        // Any code other than 200 surfaces the server's msg as a toast.
                        showToast(longImgEntity.msg);
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }
            }

        });

    }

    /**
     * Same flow as getBanner, but for categoryId 3 and the ivShengji view, so a change to the
     * response handling has to be made in both.
     */
    private void getBanner2() {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 3);
        String url = StringUtil.getUrl(API.longImglist, map);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // A network failure only dismisses the dialog; no message is shown.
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
                            GlideUtil.withUrl(viewBinding.ivShengji, dataBean.image);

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
    protected void initEvent() {
        viewBinding.ivChengshi.setOnClickListener(this);
        viewBinding.ivShengji.setOnClickListener(this);
        viewBinding.back.setOnClickListener(this);
    }

    @Override
    protected ActivityBuddyBinding getViewBinding() {
        return ActivityBuddyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // The three branches match the three views registered in initEvent.
        int id = v.getId();
        if (id == R.id.iv_chengshi) {
            CityBuddyActivity.actionStart(this);
        } else if (id == R.id.iv_shengji) {
            ProvinceBuddyActivity.actionStart(this);
        }else if(id==R.id.back){
            finish();
        }
    }
}
