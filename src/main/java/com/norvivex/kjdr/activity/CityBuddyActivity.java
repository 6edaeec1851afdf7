/*
 * Collects a partner application form and posts it as JSON to the partner-apply endpoint. submit
 * reads seven text fields and stops at the first empty one with a toast. Only then does it show
 * the loading dialog and send the request, so nothing goes over the network for an incomplete
 * form. A 200 reply shows a confirmation dialog whose confirm action closes the screen; any other
 * code shows the server message.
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
import com.norvivex.kjdr.databinding.ActivityCityBuddyBinding;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CityBuddyActivity extends BaseActivity<ActivityCityBuddyBinding> implements View.OnClickListener {

    private final String TAG = "CityBuddyActivity";

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CityBuddyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Nothing is loaded up front; the screen only talks to the server when the form is submitted.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);
    }

    @Override
    protected ActivityCityBuddyBinding getViewBinding() {
        return ActivityCityBuddyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.submit) {
            submit();
        }
    }

    private void submit() {
        // Trimming first means a field of only spaces counts as empty in the checks below.
        String name = viewBinding.name.getText().toString().trim();
        String sex = viewBinding.sex.getText().toString().trim();
        String age = viewBinding.age.getText().toString().trim();
        String degree = viewBinding.degree.getText().toString().trim();
        String city = viewBinding.city.getText().toString().trim();
        String experience = viewBinding.experience.getText().toString().trim();
        String phone = viewBinding.phone.getText().toString().trim();
        // Checks run in the order name, sex, age, phone, degree, city, experience, which differs
        // from the reading order above; only the first empty field is reported.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            showToast("请输入性别");
            return;
        }
        if (TextUtils.isEmpty(age)) {
            showToast("请输入年龄");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(degree)) {
            showToast("请输入学历");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            showToast("请输入所在城市");
            return;
        }
        if (TextUtils.isEmpty(experience)) {
            showToast("请输入从业经历");
            return;
        }
        // Shown only after validation, so an early return never leaves a dialog open.
        DialogUtil.showLoadingDialog(this);
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("sex", sex);
        map.put("age", age);
        map.put("degree", degree);
        map.put("city", city);
        map.put("experience", experience);
        map.put("phone", phone);
        // level is the one non-string value, an Integer, so Gson writes it as the number 1 rather
        // than a quoted string; the other values go out as trimmed text, age included.
        map.put("level",1);
        // HashMap iteration sets the key order in the JSON, and that order is not fixed.
        String json = new Gson().toJson(map);
        LogUtil.e(TAG, "上送:" + json);
        OkHttpUtils.JsonPost(this, API.PARTNERAPPLY, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // A network failure closes the dialog and reports it; the activity stays open with
                // the form input intact for another try.
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String res) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + res);
                try {
                    BaseEntity baseEntity = new Gson().fromJson(res, BaseEntity.class);
                    // A null entity, as Gson gives for an empty body, is ignored without a message
                    // after the dialog has been closed.
                    if (baseEntity != null) {
                        if (baseEntity.code == 200) {
                            // The screen stays open until the user confirms this dialog, whose
                            // makeSure callback finishes the activity.
                            DialogUtil.showHintOne(CityBuddyActivity.this, "提交成功", "等待工作人员和您联系", new OneSelectListener() {
                                @Override
                                public void makeSure() {
                                    finish();
                                }
                            });
                        } else {
                            showToast(baseEntity.msg);
                        }
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }
            }

        });

    }
}
