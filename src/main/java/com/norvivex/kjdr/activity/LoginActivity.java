/*
 * Signs a user in by phone number and SMS code. sendMessage checks for an 11-character phone,
 * starts the 60-second countdown that disables sendmsg, and posts the number to SMSCAPTCHA. login
 * checks phone and code, requires cbLogin to be checked, and posts both as JSON to LOGIN; on a 200
 * response it stores the returned token and login flags through SPUtil, then opens HomeActivity on
 * the home tab and finishes. initView restores the saved account and checkbox state and shows a
 * dialog whose confirm checks cbLogin.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.base.TAB;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityLoginBinding;
import com.norvivex.kjdr.entity.LoginEntity;
import com.norvivex.kjdr.entity.SmsEntity;
import com.norvivex.kjdr.listener.HintTwoSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.SPUtil;
import com.norvivex.kjdr.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    private CountDownTimer mCountDownTimer;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, which
        // Android otherwise rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.etPhone.setText(SPUtil.getAccount(this));
        viewBinding.cbLogin.setChecked(SPUtil.getIsRemember(this));
        // Counts down 60 s in 1 s ticks and shows the whole seconds left, so 59999 ms remaining
        // displays 59s; onFinish restores the label and makes the button clickable again after
        // sendMessage disabled it.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {//计时过程
                viewBinding.sendmsg.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {//计时完毕的方法
                viewBinding.sendmsg.setText("发送验证码");
                viewBinding.sendmsg.setClickable(true);
            }
        };

        //隐私弹窗
        DialogUtil.showYinsiMessage(this, new HintTwoSelectListener() {
            @Override
            public void makeSure() {
                viewBinding.cbLogin.setChecked(true);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.sendmsg.setOnClickListener(this);
        viewBinding.btLogin.setOnClickListener(this);
        viewBinding.yonghuxieyi.setOnClickListener(this);
        viewBinding.yinsixieyi.setOnClickListener(this);
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                login();
                break;
            case R.id.sendmsg:
                sendMessage();
                break;
            case R.id.yinsixieyi:
                YinsiActivity.actionStart(this);
                break;
            case R.id.yonghuxieyi:
                YonghuActivity.actionStart(this);
                break;
        }
    }

    //登录
    private void login() {
        final String phone = viewBinding.etPhone.getText().toString().trim();
        // Only the length is checked, so any 11 characters pass, while a 10-digit number is
        // rejected here before any request.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.showToast(this, "请输入正确的手机号码");
            return;
        }
        final String code = viewBinding.etSms.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入验证码");
            return;
        }
        // With the box unchecked, login stops and a dialog opens; confirming only checks the box,
        // so the user has to tap login again.
        if (!viewBinding.cbLogin.isChecked()) {
            DialogUtil.showYinsi(this, new HintTwoSelectListener() {
                @Override
                public void makeSure() {
                    viewBinding.cbLogin.setChecked(true);
                }

                @Override
                public void cancel() {

                }
            });
            return;
        }

        // phone and code are sent as one JSON object body built from this map.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        LogUtil.e(TAG, "登录上送:" + phone);

        // Both callbacks close the loading dialog before anything else, so it does not stay up on
        // any outcome.
        OkHttpUtils.JsonPost(this, API.LOGIN, token, jsonStr, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(final String response) {
                DialogUtil.closeLoadingDialog();

                LogUtil.e(TAG, "登录返回");
                try {
                    Gson gson = new Gson();
                    LoginEntity mEntity = gson.fromJson(response, LoginEntity.class);
                    if (mEntity != null) {
                        if (mEntity.code == 200) {
                            // Values are saved only when data is present, but a 200 code still
                            // goes to the home screen without them.
                            if (mEntity.data != null) {
                                // Saving the account and remember flag here is what lets initView
                                // prefill the phone and checkbox next time; both first-run flags
                                // are set to false.
                                SPUtil.setToken(LoginActivity.this, mEntity.data.tokenValue);
                                SPUtil.setAccount(LoginActivity.this, phone);//保存电话号码
                                SPUtil.setIsRemember(LoginActivity.this, true);//是否勾选我已阅读协议
                                SPUtil.setIsFirst(LoginActivity.this, false);
                                SPUtil.setIsfirstIn(LoginActivity.this, false);
                            }
                            HomeActivity.actionStart(LoginActivity.this, TAB.HOME);
                            finish();
                        } else {
                            showToast(mEntity.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });
    }

    //发送验证码
    private void sendMessage() {
        String phone = viewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.showToast(this, "请输入正确的手机号码");
            return;
        }
        // The countdown starts and the button is disabled before the request, and neither is
        // undone on failure or an error code, so a retry waits out the 60 s.
        mCountDownTimer.start();
        viewBinding.sendmsg.setClickable(false);
        DialogUtil.showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        LogUtil.e(TAG, "获取验证码上送:" + jsonStr);
        OkHttpUtils.JsonPost(this, API.SMSCAPTCHA, token, jsonStr, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");

            }

            @Override
            public void onResponse(final String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "获取验证码返回:" + response);
                try {
                    Gson gson = new Gson();
                    SmsEntity mEntity = gson.fromJson(response, SmsEntity.class);
                    // A null entity, such as Gson returns for an empty body, shows no toast; the
                    // parse-failure toast appears only when parsing throws.
                    if (mEntity != null) {
                        if (mEntity.code == 200) {
                            showToast("发送成功");
                        } else {
                            showToast(mEntity.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });
    }

    // The countdown holds this screen and writes to its views, so it ends with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDownTimer.cancel();
    }
}
