/*
 * Shows an image and an optional contact number fetched from the server. initData shows a loading
 * dialog and calls getBanner, which requests the long-image list with categoryId 9. On a 200
 * response it puts the first item's image into the image view and stores its phoneNumber in phone.
 * The appointment button reads that field and offers to dial it through a bottom dialog.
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
import com.norvivex.kjdr.databinding.ActivityAboutUsBinding;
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

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> implements View.OnClickListener {
    private static final String TAG = "AboutUsActivity";
    /**
     * Stays null until a response with at least one item arrives, so the click handler treats null
     * and empty alike.
     */
    String phone;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        //读取广告
        DialogUtil.showLoadingDialog(this);
        getBanner();
    }


    /**
     * 初始化事件
     */
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.btYuyue.setOnClickListener(this);
    }

    private void getBanner() {
        Map<String, Object> data = new HashMap<>();
        data.put("categoryId", 9);
        String url = StringUtil.getUrl(API.longImglist, data);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // A network failure only closes the dialog; no message is shown and phone stays
                // unset.
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                // Closing the dialog before parsing means it is dismissed even when parsing
                // throws.
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);
                try {
                    LongImgEntity entity = new Gson().fromJson(response, LongImgEntity.class);
                    if (200 == entity.code) {
                        // Only the first item is used; a null or empty list leaves the image and
                        // phone untouched without any message.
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
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.bt_yuyue) {
            // Covers both a failed or unfinished request (null) and an empty number from the
            // server.
            if (TextUtils.isEmpty(phone)) {
                showToast("暂无联系方式");
                return;
            }
            DialogUtil.showBottomDialog(this, phone, new OneSelectListener() {
                @Override
                public void makeSure() {
                    // Dialing happens only after the user confirms in the bottom dialog; the
                    // number is prefixed into a tel: URI for the call helper.
                    call("tel:"+phone);
                }
            });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

}
