/*
 * Sells a package purchase from a screen built from two server reads: the member profile picks
 * which of two buttons is visible, and a banner (category 2) supplies the image and the price
 * label. The profile is read again on every resume, so the buttons follow the server after
 * returning from another screen. Tapping the purchase button opens a pay-way selector, unless
 * package365 is already set; only the ali option requests a signed order. The order's fields are
 * joined into a URL-encoded query string and paid through PayTask on a worker thread. The result
 * comes back through mHandler to the main thread, and msg.what picks which branch updates the
 * screen.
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
import com.norvivex.kjdr.databinding.ActivityGet365Binding;
import com.norvivex.kjdr.entity.LongImgEntity;
import com.norvivex.kjdr.entity.MyInfoEntity;
import com.norvivex.kjdr.entity.MyinfoUpgradeEntity;
import com.norvivex.kjdr.listener.PayWayListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.PayResult;
import com.norvivex.kjdr.utils.StringUtil;
import com.norvivex.kjdr.utils.ToastUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class Get365Activity extends BaseActivity<ActivityGet365Binding> implements View.OnClickListener {

  String TAG = "Get365Activity";
  /**
   * Set to true when the profile reports the package bought, or after a 9000 result in the package
   * branch; once true, the purchase button only shows a toast. Nothing in this class sets it back
   * to false.
   */
  boolean package365 = false;

  public static void actionStart(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, Get365Activity.class);
    context.startActivity(intent);
  }

  /**
   * One loading dialog covers both requests, and each callback closes it, so the first reply to
   * arrive hides it.
   */
  @Override
  protected void initData() {
    DialogUtil.showLoadingDialog(this);
    refreshData();
    getBanner();
  }

  /**
   * Only the first entry of the list is used: its image fills img and its extra becomes the price
   * in the button text, e.g. extra "365" gives 会员价￥365购买. On network failure the dialog closes
   * silently. A null entity, for example from an empty body, throws on the code check and ends in
   * the parse-failure toast.
   */
  private void getBanner() {
    Map<String, Object> map = new HashMap<>();
    map.put("categoryId", 2);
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
              viewBinding.goumai.setText("会员价￥" + bean.extra + "购买");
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

  private void refreshData() {
    getMyInfo();
  }

  /**
   * Reads the profile with the inherited token. A memberLevel equal to the bound-member value
   * shows goumai and hides getvip; any other value does the reverse. A null memberLevel, or a null
   * package365 on a bound member, throws, ends in the parse-failure toast and leaves visibility
   * unchanged.
   */
  private void getMyInfo() {
    String url = API.MYINFO;
    LogUtil.e(TAG, "上送:" + url);
    OkHttpUtils.get(this, url, token, new MyCallback() {
      @Override
      public void onFailure(IOException e) {
        DialogUtil.closeLoadingDialog();
        ToastUtils.showToast(Get365Activity.this, "网络连接失败");
      }

      @Override
      public void onResponse(String response) {
        DialogUtil.closeLoadingDialog();
        LogUtil.e(TAG, "返回数据" + response);
        try {
          Gson gson = new Gson();
          MyInfoEntity info = gson.fromJson(response, MyInfoEntity.class);
          if (info != null) {
            if (info.code == 200) {
              if (info.data != null) {
                if (info.data.memberLevel.equals("会员绑定")) {
                  // Checked only for bound members, so for other levels package365 keeps its
                  // current value.
                  if (info.data.package365.equals("已购买365套餐")) {
                    package365 = true;
                  }
                  viewBinding.goumai.setVisibility(View.VISIBLE);
                  viewBinding.getvip.setVisibility(View.GONE);
                } else {
                  viewBinding.goumai.setVisibility(View.GONE);
                  viewBinding.getvip.setVisibility(View.VISIBLE);
                }
              }
            } else {
              ToastUtils.showToast(Get365Activity.this, info.msg);
            }
          }
        } catch (Exception e) {
          ToastUtils.showToast(Get365Activity.this, "解析失败");
        }
      }
    });
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

  }

  @Override
  protected void initEvent() {
    viewBinding.getvip.setOnClickListener(this);
    viewBinding.back.setOnClickListener(this);
    viewBinding.goumai.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.getvip:
        GetVipActivity.actionStart(this);
        break;
      case R.id.goumai:
        // Blocks a second purchase both after the profile reports it and after a successful
        // payment in this instance.
        if (package365){
          showToast("已购买套餐");
          return;
        }
        // The wechat option only shows a toast; only ali sends a request.
        DialogUtil.paySelector(this, new PayWayListener() {
          @Override
          public void wechat() {
            showToast("暂未开放");
          }

          @Override
          public void ali() {
            get365Pay("ALIPAY");
          }
        });
        break;
    }
  }

  /**
   * Shows the dialog again because getMyInfo closes it in both callbacks.
   */
  @Override
  protected void onResume() {
    super.onResume();
    DialogUtil.showLoadingDialog(this);
    refreshData();
  }

  @Override
  protected ActivityGet365Binding getViewBinding() {
    return ActivityGet365Binding.inflate(getLayoutInflater());
  }

  /**
   * Posts {"trade_type": trade_type} as JSON to the package payment endpoint. On code 200 with
   * data, ten fields are joined in a fixed key order, each value URL-encoded as UTF-8, e.g.
   * "app_id=...&biz_content=...&...&version=...". A null field makes encode throw, so no payment
   * starts and the parse-failure toast shows. A non-200 reply shows the server message.
   */
  private void get365Pay(String trade_type) {
    Map<String, Object> map = new HashMap<>();
    map.put("trade_type", trade_type);
    Gson gson = new Gson();
    String json = gson.toJson(map);
    LogUtil.e(TAG, "上送:" + json);
    OkHttpUtils.JsonPost(this, API.PHYSICALPACKAGEPAY, token, json, new MyCallback() {
      @Override
      public void onFailure(IOException e) {
        DialogUtil.closeLoadingDialog();
        showToast("网络连接失败");
      }

      @Override
      public void onResponse(String response) {
        DialogUtil.closeLoadingDialog();
        LogUtil.e(TAG, "购买365返回数据" + response);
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
              // SDK_PAY_FLAG365 routes the result to the package branch of mHandler.
              aliPay(orderInfo, SDK_PAY_FLAG365);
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
   * Same as get365Pay but posts to the member upgrade endpoint and tags the result with
   * SDK_PAY_FLAG, so a success switches the buttons instead of marking the package bought.
   */
  private void vipPay(String trade_type) {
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
        LogUtil.e(TAG, "成为会员返回数据" + response);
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
              aliPay(orderInfo, SDK_PAY_FLAG);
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
   * The two values must differ, because mHandler tells the two kinds of payment apart by msg.what
   * alone.
   */
  private static final int SDK_PAY_FLAG365 = 1;
  private static final int SDK_PAY_FLAG = 2;


  /**
   * payV2 blocks until the payment flow returns, so it runs on a new thread, one per call. The
   * result map is wrapped in a Message carrying flag and sent to mHandler, so the UI is touched
   * only on the main thread.
   */
  private void aliPay(final String orderInfo, int flag) {
    LogUtil.e(TAG + "支付info", orderInfo);
    Runnable payRunnable = new Runnable() {
      @Override
      public void run() {
        // 阻塞函数，返回结果
        PayTask alipay = new PayTask(Get365Activity.this);//需要在 Activity 环境中使用
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = flag;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };
    //申请Thread线程
    Thread t = new Thread(payRunnable);
    t.start();
  }

  /**
   * Built with the no-argument constructor during field setup, so it is bound to the main thread's
   * looper. Any what other than the two flags is ignored.
   */
  @SuppressLint("HandlerLeak")
  private final Handler mHandler = new Handler() {
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG365: {
          //用PayResult拿到支付结果
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();
          //用resultStatus判断支付结果
          String resultStatus = payResult.getResultStatus();
          LogUtil.e("resultStatus", resultStatus);
          // TextUtils.equals tolerates a null status, which falls to the failure toast.
          if (TextUtils.equals(resultStatus, "9000")) {
            showToast("支付成功");
            // Marks the purchase locally at once, without waiting for the next profile read in
            // onResume.
            viewBinding.goumai.setText("购买成功");
            package365 = true;
            PaySuccessActivity.actionStart(Get365Activity.this);
          } else {
            showToast("支付失败");
          }
          break;
        }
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
            // Applies the same visibility that getMyInfo uses for a bound member, before the
            // profile is read again.
            viewBinding.goumai.setVisibility(View.VISIBLE);
            viewBinding.getvip.setVisibility(View.GONE);
            PaySuccessActivity.actionStart(Get365Activity.this);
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
