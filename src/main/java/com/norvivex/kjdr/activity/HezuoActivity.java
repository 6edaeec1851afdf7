/*
 * Collects a cooperation request for the brand category named in the launching title. actionStart
 * puts the title into the intent under KEY, and initView reads it back and shows it. submit
 * validates three text fields, maps the title to a brandCategory code and posts the four values as
 * JSON to API.COOPERATIONAPPLY. A 200 reply shows a confirmation dialog whose button closes the
 * screen; other codes show the server message.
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
import com.norvivex.kjdr.databinding.ActivityHezuoBinding;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HezuoActivity extends BaseActivity<ActivityHezuoBinding> implements View.OnClickListener {
    private static final String TAG = "HezuoActivity";
    /**
     * Set in initView from the intent, and read again in submit to pick the category code.
     */
    String title;

    /**
     * Extra key shared by actionStart, which writes it, and initView, which reads it.
     */
    static String KEY = "title";

    public static void actionStart(Context context, String title) {
        Intent intent = new Intent();
        intent.setClass(context, HezuoActivity.class);
        intent.putExtra(KEY, title);
        context.startActivity(intent);
    }

    /**
     * Nothing is loaded from the network; the form starts empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra(KEY);
        viewBinding.title.setText(title);
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);
    }

    @Override
    protected ActivityHezuoBinding getViewBinding() {
        return ActivityHezuoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {

        // Fields are checked in this order, and the first empty one stops submission with its own
        // toast. Text is not trimmed, so a field holding only spaces passes.
        String cooperationIntention = viewBinding.cooperationIntention.getText().toString();
        if (TextUtils.isEmpty(cooperationIntention)) {
            showToast("请输入合作内容");
            return;
        }
        String linkman = viewBinding.linkman.getText().toString();
        if (TextUtils.isEmpty(linkman)) {
            showToast("请输入联系人");
            return;
        }
        String phoneNumber = viewBinding.phoneNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号");
            return;
        }
        String brandCategory = "6";//品牌分类：1 养老机构、2 土特产品、3 康养俱乐部、4 康养装修、5 养老地产、6 其他
        // A title not matched by any case keeps the default of 6; for example, a title of 土特产品
        // sends 2.
        switch (title) {
            case "养老机构":
                brandCategory = "1";
                break;
            case "土特产品":
                brandCategory = "2";
                break;
            case "康养俱乐部":
                brandCategory = "3";
                break;
            case "康养装修":
                brandCategory = "4";
                break;
            case "养老地产":
                brandCategory = "5";
                break;
        }


        // The dialog is opened only after validation passes, so a rejected form never leaves it
        // showing.
        DialogUtil.showLoadingDialog(this);
        Map<String, Object> map = new HashMap<>();
        map.put("brandCategory", brandCategory);
        map.put("phoneNumber", phoneNumber);
        map.put("cooperationIntention", cooperationIntention);
        map.put("linkman", linkman);
        // Gson turns the map into a flat JSON object with four string fields, which is sent as the
        // POST body.
        String json = new Gson().toJson(map);
        LogUtil.e(TAG, "上送:" + json);
        OkHttpUtils.JsonPost(this, API.COOPERATIONAPPLY, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");

            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + response);
                try {
                    BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                    // A null parse result only closes the dialog and shows no message.
                    if (entity != null) {
                        if (entity.code == 200) {
                            // The activity closes only when the user confirms this dialog, not as
                            // soon as the reply arrives.
                            DialogUtil.showHintOne(HezuoActivity.this, "提交成功", "等待工作人员和您联系", new OneSelectListener() {
                                @Override
                                public void makeSure() {
                                    finish();
                                }
                            });
                        } else {
                            showToast(entity.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });


    }
}
