/*
 * Shows the price of the item passed in through the Intent and takes payment; a successful payment
 * result shows the item's contact number and offers to dial it. actionStart stores the RowsBean as
 * a Serializable extra under KEY, and initView reads it back into mBean, which is shared state
 * used both for the price labels and later for the contact number. aliPay runs PayTask.payV2 on a
 * worker thread and posts the result map to mHandler, which parses it on the main thread and shows
 * either a failure toast or the bottom dialog that dials the number.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivitySoulInfoBinding;
import com.norvivex.kjdr.entity.CommunicationListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.listener.PayWayListener;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.PayResult;

import java.util.Map;

public class SoulInfoActivity extends BaseActivity<ActivitySoulInfoBinding> implements View.OnClickListener {
    private static final String TAG = "SoulInfoActivity";
    private CommunicationListEntity.RowsBean mBean;

    /**
     * Extra name shared by actionStart and initView; both must use the same string or
     * getSerializableExtra finds nothing and returns null.
     */
    static String KEY = "CommunicationListEntity.RowsBean";

    public static void actionStart(Context context, CommunicationListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, bean);
        intent.putExtras(bundle);
        intent.setClass(context, SoulInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivitySoulInfoBinding getViewBinding() {
        return ActivitySoulInfoBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBean = (CommunicationListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        // A missing extra only shows a toast and returns, so the price views stay unset; the
        // activity is not finished here.
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }
        viewBinding.price.setText(mBean.price);
        viewBinding.price2.setText(mBean.price);
        viewBinding.price3.setText(mBean.price);
        // The price string is shown as is, e.g. price "99" gives the label "立即支付¥99".
        viewBinding.pay.setText("立即支付¥" + mBean.price);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.pay.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back and cancel both just close the screen.
            case R.id.back:
            case R.id.cancel:
                finish();
                break;
            case R.id.pay:
                pay();
                break;
        }
    }

    private void pay() {
        DialogUtil.paySelector(this, new PayWayListener() {
            @Override
            public void wechat() {
            }

            @Override
            public void ali() {
            }
        });
    }

    /**
     * Tags the message posted by aliPay so handleMessage can tell a payment result apart; any
     * other what value falls to default and is ignored.
     */
    private static final int SDK_PAY_FLAG = 2;

    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, which is why it runs on its own thread
                // and hands the result back through mHandler instead of touching views here.
                PayTask alipay = new PayTask(SoulInfoActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with no Looper, so it binds to the thread that constructs the activity, the main
     * thread, and handleMessage can safely show toasts and dialogs.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // The number comes from the bean read in initView; an empty or null number
                        // stops after the success toast with no dialog.
                        String phone = mBean.contactNumber;
                        if (TextUtils.isEmpty(phone)) {
                            showToast("暂无联系方式");
                            return;
                        }
                        DialogUtil.showBottomDialog(SoulInfoActivity.this, phone, new OneSelectListener() {
                            @Override
                            public void makeSure() {
                                // Dials only after the user confirms in the bottom dialog, using a
                                // tel: URI built from the same number shown in it.
                                call("tel:" + phone);
                            }
                        });
                    } else {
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
