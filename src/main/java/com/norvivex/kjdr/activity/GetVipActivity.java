/*
 * Sells a membership from a screen whose image and price come from the first banner entry of
 * category 5. A tap on pay needs the checkbox ticked. If the stored flag is unset, the tap sets it
 * and shows a notice whose confirm opens the pay-way selector; later taps open the selector
 * directly. Choosing ali posts to the upgrade endpoint, joins the signed order into a URL-encoded
 * query string and pays through PayTask on a worker thread. mHandler receives the result on the
 * main thread and hides the pay button on success.
 */
package com.norvivex.kjdr.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityGetVipBinding;
import com.norvivex.kjdr.entity.LongImgEntity;
import com.norvivex.kjdr.entity.MyinfoUpgradeEntity;
import com.norvivex.kjdr.listener.HintTwoSelectListener;
import com.norvivex.kjdr.listener.PayWayListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.PayResult;
import com.norvivex.kjdr.utils.SPUtil;
import com.norvivex.kjdr.utils.StringUtil;
import com.norvivex.kjdr.utils.ToastUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

//成为会员
public class GetVipActivity extends BaseActivity<ActivityGetVipBinding> implements View.OnClickListener {

  private final static String TAG = "GetVipActivity";

  public static void actionStart(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, GetVipActivity.class);
    context.startActivity(intent);
  }

  /**
   * getBanner closes this dialog in both its success and failure callbacks.
   */
  @Override
  protected void initData() {
    DialogUtil.showLoadingDialog(this);
    getBanner();
  }

  /**
   * Only the first entry is used: its image fills img and extra sets the button text, e.g. extra
   * "99" gives ￥99立即支付. An empty list leaves the layout defaults in place. A null entity throws on
   * the code check and ends in the parse-failure toast.
   */
  private void getBanner() {
    Map<String, Object> map = new HashMap<>();
    map.put("categoryId", 5);
    String url = StringUtil.getUrl(API.longImglist, map);
    LogUtil.e(TAG, url);
    OkHttpUtils.get(this, url, token, new MyCallback() {
      @Override
      public void onFailure(IOException e) {
        DialogUtil.closeLoadingDialog();
      }

      @Override
      public void onResponse(String response) {
        DialogUtil.closeLoadingDialog();
        LogUtil.e(TAG, "banner列表:" + response);
        try {
          Gson gson = new Gson();
          LongImgEntity vipImgEntity = gson.fromJson(response, LongImgEntity.class);
          if (200 == vipImgEntity.code) {
            if (vipImgEntity.data != null && vipImgEntity.data.size() != 0) {
              LongImgEntity.DataBean bean = vipImgEntity.data.get(0);
              GlideUtil.withUrl(viewBinding.img, bean.image);
              viewBinding.pay.setText("￥" + bean.extra + "立即支付");
            }
          } else {
            showToast(vipImgEntity.msg);
          }
        } catch (Exception e) {
          showToast("解析失败");
        }
      }
    });
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

  }

  @Override
  protected void initEvent() {
    viewBinding.back.setOnClickListener(this);
    viewBinding.pay.setOnClickListener(this);
  }

  @Override
  protected ActivityGetVipBinding getViewBinding() {
    return ActivityGetVipBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.pay:
        // Returns before any dialog or request, so nothing is paid until the box is ticked.
        if (!viewBinding.cbLogin.isChecked()) {
          ToastUtils.showToast(this, "请仔细阅读并勾选\"我已知晓会员权益\"");
          return;
        }
        // The stored flag only decides whether the notice is shown first; both paths end in the
        // same selector and the same getPay call.
        boolean isvip = SPUtil.getIsVip(this);
        if (isvip) {
          DialogUtil.paySelector(this, new PayWayListener() {
            @Override
            public void wechat() {
              showToast("暂未开放");
            }

            @Override
            public void ali() {
              getPay("ALIPAY");
            }
          });
        } else {
          // Written before the notice appears, so a later cancel still counts and the next tap
          // skips the notice.
          SPUtil.setIsvip(this, true);
          DialogUtil.showVipMessage(this, new HintTwoSelectListener() {
            @Override
            public void makeSure() {
              DialogUtil.paySelector(GetVipActivity.this, new PayWayListener() {
                @Override
                public void wechat() {
                  showToast("暂未开放");
                }

                @Override
                public void ali() {
                  getPay("ALIPAY");
                }
              });
            }

            // Starts no request; the stored flag has already been set.
            @Override
            public void cancel() {

            }
          });
        }
        break;
    }
  }

  /**
   * Posts {"trade_type": trade_type} to the upgrade endpoint. A reply with code 200 and data
   * becomes ten key=value pairs in fixed order, each value URL-encoded as UTF-8. A null field
   * throws inside encode and ends in the parse-failure toast without starting a payment. Any other
   * reply shows the server message.
   */
  private void getPay(String trade_type) {
    Map<String, Object> map = new HashMap<>();
    map.put("trade_type", trade_type);
    Gson gson = new Gson();
    String json = gson.toJson(map);
    LogUtil.e(TAG, "上送:" + json);
    OkHttpUtils.JsonPost(this, API.MYINFOUPGRADE, token, json, new MyCallback() {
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
          Gson gson = new Gson();
          MyinfoUpgradeEntity info = gson.fromJson(response, MyinfoUpgradeEntity.class);
          if (info != null) {
            if (info.code == 200 && info.data != null) {
              String orderInfo = "app_id=" + URLEncoder.encode(info.data.app_id, "utf-8") +
                  "&biz_content=" + URLEncoder.encode(info.data.biz_content, "utf-8") +
                  "&charset=" + URLEncoder.encode(info.data.charset, "utf-8") +
                  "&format=" + URLEncoder.encode(info.data.format, "utf-8") +
                  "&method=" + URLEncoder.encode(info.data.method, "utf-8") +
                  "&notify_url=" + URLEncoder.encode(info.data.notify_url, "utf-8") +
                  "&sign=" + URLEncoder.encode(info.data.sign, "utf-8") +
                  "&sign_type=" + URLEncoder.encode(info.data.sign_type, "utf-8") +
                  "&timestamp=" + URLEncoder.encode(info.data.timestamp, "utf-8") +
                  "&version=" + URLEncoder.encode(info.data.version, "utf-8");

              aliPay(orderInfo);
            } else {
              showToast(info.msg);
            }
          }
        } catch (Exception e) {
          showToast("解析失败");
        }
      }
    });
  }

  /**
   * The only message type mHandler acts on; any other what falls to default and is ignored.
   */
  private static final int SDK_PAY_FLAG = 2;

  /**
   * payV2 blocks until the payment flow finishes, so it runs on a new thread per call and hands
   * its result map to mHandler.
   */
  private void aliPay(final String orderInfo) {
    LogUtil.e(TAG + "支付info", orderInfo);
    Runnable payRunnable = new Runnable() {
      @Override
      public void run() {
        // 阻塞函数，返回结果
        PayTask alipay = new PayTask(GetVipActivity.this);//需要在 Activity 环境中使用
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };
    //申请Thread线程
    Thread t = new Thread(payRunnable);
    t.start();
  }

  /**
   * Built with the no-argument constructor during field setup, so handleMessage runs on the main
   * thread and may change views.
   */
  @SuppressLint("HandlerLeak")
  private final Handler mHandler = new Handler() {
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          LogUtil.e("resultStatus", resultStatus);
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            showToast("支付成功");
            // Hiding pay stops a second purchase from this instance; nothing in this class shows
            // it again.
            viewBinding.pay.setVisibility(View.GONE);
            PaySuccessActivity.actionStart(GetVipActivity.this);
          } else {
            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
            showToast("支付失败");
          }
          break;
        }
        default:
          break;
      }
    }
  };


}
