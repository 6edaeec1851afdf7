/*
 * Collects a provincial partner application from seven text fields and posts it as JSON. onClick
 * sends the back button to finish and the submit button to submit. submit trims every field, stops
 * at the first empty one with a toast, then shows a loading dialog and sends the map through
 * OkHttpUtils.JsonPost with the inherited token. The response callback closes that dialog in each
 * outcome and, on code 200, shows a one-button hint whose confirmation finishes the screen.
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
import com.norvivex.kjdr.databinding.ActivityProvinceBuddyBinding;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @描述：省级搭子申请
 */

public class ProvinceBuddyActivity extends BaseActivity<ActivityProvinceBuddyBinding> implements View.OnClickListener {
    /**
     * Log tag for the request body and the raw response written by submit.
     */
    private final String TAG = "ProvinceBuddyActivity";

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ProvinceBuddyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);
    }

    @Override
    protected ActivityProvinceBuddyBinding getViewBinding() {
        return ActivityProvinceBuddyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons, so the view id picks the action; any other id does
        // nothing.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.submit) {
            submit();
        }
    }

    private void submit() {
        String name = viewBinding.name.getText().toString().trim();
        String sex = viewBinding.sex.getText().toString().trim();
        String age = viewBinding.age.getText().toString().trim();
        String degree = viewBinding.degree.getText().toString().trim();
        String city = viewBinding.city.getText().toString().trim();
        String experience = viewBinding.experience.getText().toString().trim();
        String phone = viewBinding.phone.getText().toString().trim();
        // The checks run in a fixed order (name, sex, age, phone, degree, city, experience), which
        // is not the order the fields are read. With several blanks, the toast names the first one
        // in check order, e.g. a blank phone and a blank city report the phone. Because trim runs
        // first, a field of only spaces counts as empty.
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
        // The loading dialog is shown only after every check has passed, so an early return never
        // leaves it open.
        DialogUtil.showLoadingDialog(this);
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("sex", sex);
        map.put("age", age);
        map.put("degree", degree);
        map.put("city", city);
        map.put("experience", experience);
        map.put("phone", phone);
        // level is the one value not taken from the form and goes out as the number 2, while age
        // and every other field go out as JSON strings.
        map.put("level", 2);
        String json = new Gson().toJson(map);
        LogUtil.e(TAG, "上送:" + json);
        OkHttpUtils.JsonPost(this, API.PARTNERAPPLY, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String s) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + s);
                try {
                    // A null entity, as Gson returns for an empty body, falls through with no
                    // message, the dialog already closed.
                    BaseEntity baseEntity = new Gson().fromJson(s, BaseEntity.class);
                    if (baseEntity != null) {
                        if (baseEntity.code == 200) {
                            // The screen stays open until the user confirms the hint and only then
                            // finishes; any code other than 200 keeps the form filled for another
                            // try, with the server's msg shown.
                            DialogUtil.showHintOne(ProvinceBuddyActivity.this, "提交成功", "等待工作人员和您联系", new OneSelectListener() {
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
                    // Any exception from parsing or from showing the result lands here, including
                    // malformed JSON.
                    showToast("解析失败");
                }

            }
        });
    }
}
