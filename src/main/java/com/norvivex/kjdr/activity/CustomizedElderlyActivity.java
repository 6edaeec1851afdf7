/*
 * Collects an elderly person's details through a form and submits them as one JSON request. Sex,
 * relationship and daily situation are chosen from fixed lists in pop-up selectors, and each
 * choice is written back into its view as text. Submit then reads every field from the views,
 * checks them in order, maps the sex label to a number and posts the map as JSON with the token.
 * The loading dialog stays up until the request fails or returns. A successful reply shows a
 * confirmation dialog, and confirming it closes the screen.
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
import com.norvivex.kjdr.databinding.ActivityCustomizedElderlyBinding;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.listener.StringSelectionListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定制老人
 */
public class CustomizedElderlyActivity extends BaseActivity<ActivityCustomizedElderlyBinding> implements View.OnClickListener{

    /**
     * Tag for LogUtil output of the outgoing JSON and the raw server reply.
     */
    private static final String TAG = "CustomizedElderlyActivity";

    /**
     * Starts this screen with no extras, because the form begins empty.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CustomizedElderlyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Nothing to set up here: the fields start empty and are only read when the user submits.
     */
    @Override
    protected void initView(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // All five clickable views share onClick, which tells them apart by view id.
        viewBinding.back.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);
        viewBinding.sex.setOnClickListener(this);
        viewBinding.relationship.setOnClickListener(this);
        viewBinding.dailySituation.setOnClickListener(this);
    }

    @Override
    protected ActivityCustomizedElderlyBinding getViewBinding() {
        return ActivityCustomizedElderlyBinding.inflate(getLayoutInflater());
    }

    /**
     * The three selector cases work the same way: build the option list, open
     * DialogUtil.listSelector, and write the chosen label into the same view, so submit later
     * reads the choice as plain text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit://点击提交
                submit();
                break;
            case R.id.sex://点击性别
                // These exact labels matter, because submit matches "男" and "女" to choose the
                // numeric sex code.
                List<String> sexList = new ArrayList<>();
                sexList.add("男");
                sexList.add("女");
                DialogUtil.listSelector(this , sexList, new StringSelectionListener() {
                    @Override
                    public void selecte(String str) {
                        viewBinding.sex.setText(str);
                    }
                });
                break;
            case R.id.relationship://点击与老人关系
                List<String> relationshipList = new ArrayList<>();
                relationshipList.add("子女");
                relationshipList.add("本人");
                relationshipList.add("亲戚");
                relationshipList.add("朋友");
                DialogUtil.listSelector(this , relationshipList, new StringSelectionListener() {
                    @Override
                    public void selecte(String str) {
                        viewBinding.relationship.setText(str);
                    }
                });
                break;
            case R.id.dailySituation://点击日常情况
                List<String> dailySituationList = new ArrayList<>();
                dailySituationList.add("能自理");
                dailySituationList.add("基本生活照料");
                dailySituationList.add("行动不便");
                dailySituationList.add("术后康复");
                dailySituationList.add("长期卧床");
                dailySituationList.add("认知障碍");
                DialogUtil.listSelector(this , dailySituationList, new StringSelectionListener() {
                    @Override
                    public void selecte(String str) {
                        viewBinding.dailySituation.setText(str);
                    }
                });
                break;
        }
    }

    //提交
    private void submit() {
        // Every value is trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        String name = viewBinding.name.getText().toString().trim();
        String sex = viewBinding.sex.getText().toString().trim();
        String age = viewBinding.age.getText().toString().trim();
        String dailySituation = viewBinding.dailySituation.getText().toString().trim();
        String budget = viewBinding.budget.getText().toString().trim();
        String profile = viewBinding.profile.getText().toString().trim();
        String linkman = viewBinding.linkman.getText().toString().trim();
        String phoneNumber = viewBinding.phoneNumber.getText().toString().trim();
        String relationship = viewBinding.relationship.getText().toString().trim();

        // The checks run in form order and stop at the first empty field with a prompt. For
        // example, if name is filled but sex is blank, only "请输入性别" is shown and no request is
        // sent.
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
        if (TextUtils.isEmpty(dailySituation)) {
            showToast("请输入日常情况");
            return;
        }
        if (TextUtils.isEmpty(budget)) {
            showToast("请输入入住预算");
            return;
        }
        if (TextUtils.isEmpty(profile)) {
            showToast("请输入简介");
            return;
        }
        if (TextUtils.isEmpty(linkman)) {
            showToast("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(relationship)) {
            showToast("请输入与老人关系");
            return;
        }
        // The loading dialog is shown only after every check passes, and each callback path below
        // closes it.
        DialogUtil.showLoadingDialog(this);
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // Sex is sent as a number: text containing "男" gives 1, otherwise text containing "女"
        // gives 2, and any other text gives 3.
        if (sex.contains("男")) {
            map.put("sex", 1);
        }else if (sex.contains("女")) {
            map.put("sex", 2);
        }else {
            map.put("sex", 3);
        }
        // Age and budget are sent as the typed strings and are not parsed as numbers.
        map.put("age", age);
        map.put("dailySituation", dailySituation);
        map.put("budget", budget);
        map.put("profile", profile);
        map.put("linkman", linkman);
        map.put("phoneNumber", phoneNumber);
        map.put("relationship", relationship);
        // Gson serializes the HashMap, so the key order in the JSON is not fixed.
        String json = new Gson().toJson(map);
        LogUtil.e(TAG, "上送:" + json);
        // The JSON goes in a POST body together with the token inherited from BaseActivity; the
        // callback below handles the result.
        OkHttpUtils.JsonPost(this, API.PENSIONTAILOR, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // On a network failure the form keeps its contents, so the user can submit again.
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + response);
                try {
                    // A code of 200 opens the success dialog, and any other code shows the
                    // server's msg. A null parse result does nothing except close the loader, and
                    // a parse exception shows "解析失败".
                    BaseEntity baseEntity = new Gson().fromJson(response, BaseEntity.class);
                    if (baseEntity != null) {
                        if (baseEntity.code == 200) {
                            // The screen stays open until the user confirms this dialog, and only
                            // makeSure calls finish.
                            DialogUtil.showHintOne(CustomizedElderlyActivity.this, "提交成功", "等待工作人员和您联系", new OneSelectListener() {
                                @Override
                                public void makeSure() {
                                    finish();
                                }
                            });
                        }else {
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
