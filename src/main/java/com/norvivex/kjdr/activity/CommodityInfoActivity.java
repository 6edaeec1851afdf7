/*
 * Shows one product passed in through the launching intent, with its cover, title, price, discount
 * label and a long picture in a web view, and offers back, buy, add-to-cart and customer-service
 * actions. Buying opens a bottom dialog where quantity and total are adjusted, and an address must
 * be picked through a result launcher that fills mAddressBean and the dialog's address row before
 * paying. Paying posts the order as JSON, builds a URL-encoded order string from the reply, and
 * runs the Alipay SDK on a worker thread whose result comes back through mHandler on the main
 * thread. Adding to the cart posts a one-item list with quantity 1.
 */
package com.norvivex.kjdr.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityCommodityInfoBinding;
import com.norvivex.kjdr.entity.AddressListEntity;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.entity.Cart;
import com.norvivex.kjdr.entity.CommodityListEntity;
import com.norvivex.kjdr.entity.CommodityPayEntity;
import com.norvivex.kjdr.listener.PayWayListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.PayResult;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityInfoActivity extends BaseActivity<ActivityCommodityInfoBinding> implements View.OnClickListener {
    private static final String TAG ="CommodityInfoActivity" ;

    /**
     * Stores the bean as a Serializable extra under KEY, which initView reads back with the same
     * key, so RowsBean must be Serializable.
     */
    public static void actionStart(Context context,CommodityListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY,bean);
        intent.putExtras(bundle);
            intent.setClass(context, CommodityInfoActivity.class);
            context.startActivity(intent);
        }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // If the extra is missing, only a toast is shown and the rest of the view setup is
        // skipped, so the views keep their layout defaults.
        mBean = (CommodityListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }
        GlideUtil.withUrl(viewBinding.cover,mBean.cover);
        if (!TextUtils.isEmpty(mBean.title)) {
            viewBinding.title.setText(mBean.title);
        }else {
            viewBinding.title.setText("——");
        }
        if (!TextUtils.isEmpty(String.valueOf(mBean.price))) {
            // The price is shown as the raw String.valueOf text, so 12.5 shows as "12.5" with no
            // padding to two decimals.
            viewBinding.price.setText(String.valueOf(mBean.price));
        }else {
            viewBinding.price.setText("——");
        }
        // A product without a discount has full and reduction 0, and shows no label.
        if (mBean.full > 0 && mBean.reduction > 0) {
            viewBinding.full.setVisibility(View.VISIBLE);
            // Example: full 100 and reduction 20 gives the label "满100减20".
            viewBinding.full.setText("满"+mBean.full+"减"+mBean.reduction);
        }else {
            viewBinding.full.setVisibility(View.GONE);
        }
        // Overview mode together with a wide viewport scales the page to the screen width.
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setUseWideViewPort(true);
        // longPicture is appended to API.URL, so it is a path relative to that base.
        viewBinding.webview.loadUrl(API.URL+mBean.longPicture);
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.buy.setOnClickListener(this);
        viewBinding.gouwuche.setOnClickListener(this);
        viewBinding.zixun.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityCommodityInfoBinding getViewBinding() {
        return ActivityCommodityInfoBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the four ids match the listeners set in initEvent.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buy:
                buy();
                break;
            case R.id.gouwuche:
                cart();
                break;
            case R.id.zixun:
                CustomerServiceActivity.actionStart(this);
                break;
        }
    }

    /**
     * Extra key shared by actionStart and initView; both must use the same value.
     */
    static String KEY = "CommodityListEntity.RowsBean";
    /**
     * Content view of the most recent buy dialog; the address result callback searches it, so a
     * picked address only updates the dialog built by the latest buy() call.
     */
    private View mView;
    CommodityListEntity.RowsBean mBean;


    //购买！
    private void buy() {
        // Each click builds a new dialog and view, so the quantity restarts at 1 and the address
        // row is shown as inflated.
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        mView = View.inflate(context, R.layout.dialog_buy,null);
        setView(dialog);
        dialog.setContentView(mView);
        Window window = dialog.getWindow();
        // Bottom gravity with full width and wrap height makes the dialog a sheet along the bottom
        // edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    private void setView(Dialog dialog) {
        ImageView cover = mView.findViewById(R.id.cover);
        TextView price = mView.findViewById(R.id.price);
        ImageView close = mView.findViewById(R.id.close);
        TextView jian = mView.findViewById(R.id.jian);
        TextView jia = mView.findViewById(R.id.jia);
        TextView num = mView.findViewById(R.id.num);
        AutoLinearLayout ll_select_add = mView.findViewById(R.id.ll_select_add);
        AutoLinearLayout ll_add = mView.findViewById(R.id.ll_add);
        TextView sum = mView.findViewById(R.id.sum);
        Button bt_pay = mView.findViewById(R.id.bt_pay);
        close.setOnClickListener(v -> dialog.dismiss());
        GlideUtil.withUrl(cover,mBean.cover);
        price.setText(String.valueOf(mBean.price));
        num.setText(String.valueOf(1));

        // new BigDecimal(double) keeps the exact binary value of the price, and the total is
        // rounded HALF_UP to two places, so price 19.9 with quantity 3 shows "59.70".
        BigDecimal b2=new BigDecimal(mBean.price);
        sum.setText(String.valueOf(b2.multiply(new BigDecimal(1)).setScale(2,BigDecimal.ROUND_HALF_UP)));
        jia.setOnClickListener(v -> {
            // The quantity lives only in the num text view and is parsed back on every click;
            // there is no upper bound.
            int next = Integer.parseInt(num.getText().toString()) + 1;
            num.setText(String.valueOf(next));
            sum.setText(String.valueOf(b2.multiply(new BigDecimal(next)).setScale(2,BigDecimal.ROUND_HALF_UP)));
        });
        jian.setOnClickListener(v -> {
            int old = Integer.parseInt(num.getText().toString());
            // The minus button does nothing at 1, so the quantity never drops below 1.
            if (old != 1) {
                int next = old - 1;
                num.setText(String.valueOf(next));
                sum.setText(String.valueOf(b2.multiply(new BigDecimal(next)).setScale(2,BigDecimal.ROUND_HALF_UP)));
            }
        });
        // Both address rows open the same picker through intentActivityResultLauncher; the choice
        // is handled in its callback, not here.
        ll_select_add.setOnClickListener(v -> SelectAddressActivity.actionStart(CommodityInfoActivity.this,intentActivityResultLauncher));
        ll_add.setOnClickListener(v -> SelectAddressActivity.actionStart(CommodityInfoActivity.this,intentActivityResultLauncher));
        bt_pay.setOnClickListener(v -> {
                    // Payment is blocked until an address has been picked through the launcher
                    // callback.
                    if (mAddressBean == null) {
                        showToast("请选择地址");
                        return;
                    }
                    // The selector calls back wechat or ali; only the ali branch sends an order.
                    DialogUtil.paySelector(this, new PayWayListener() {
                        @Override
                        public void wechat() {
                            //微信
                                showToast("暂未开放");
                        }

                        @Override
                        public void ali() {
                            //支付宝
                            Map<String, Object> map = new HashMap<>();
                                List<Cart> list = new ArrayList<>();
                                Cart cart = new Cart();
                                cart.id = mBean.id;
                                cart.num = Integer.parseInt(num.getText().toString());
                                list.add(cart);
                                map.put("commodityList",list);
                                map.put("trade_type","ALIPAY");
                                map.put("prePrice",sum.getText().toString());
                                map.put("totalPrice",sum.getText().toString());
                                map.put("province",mAddressBean.province);
                                map.put("city",mAddressBean.city);
                                map.put("area",mAddressBean.area);
                                map.put("detail",mAddressBean.detail);
                                String s = new Gson().toJson(map);
                                LogUtil.e(TAG,"上送:"+s);
                            // Posts with the token inherited from BaseActivity; both callbacks
                            // close the loading dialog.
                            OkHttpUtils.JsonPost(CommodityInfoActivity.this, API.COMMODITYPAY, token,s, new MyCallback() {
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
                                        CommodityPayEntity entity = new Gson().fromJson(response, CommodityPayEntity.class);
                                        if (entity != null) {
                                            // Only code 200 with data continues to payment; other
                                            // codes show the server's msg, and a null parse result
                                            // shows nothing.
                                            if (entity.code == 200 && entity.data != null) {
                                                // Each field is URL-encoded as UTF-8 and joined as
                                                // key=value pairs with & in alphabetical key order;
                                                // URLEncoder turns spaces into '+', and a null field
                                                // throws, which the catch below reports as a parse
                                                // failure.
                                                String orderInfo = "app_id=" + URLEncoder.encode(entity.data.app_id,"utf-8")
                                                        + "&biz_content=" + URLEncoder.encode(entity.data.biz_content,"utf-8")
                                                        + "&charset=" + URLEncoder.encode(entity.data.charset,"utf-8")
                                                        + "&format=" + URLEncoder.encode(entity.data.format,"utf-8")
                                                        + "&method=" + URLEncoder.encode(entity.data.method,"utf-8")
                                                        + "&notify_url=" + URLEncoder.encode(entity.data.notify_url,"utf-8")
                                                        + "&sign=" + URLEncoder.encode(entity.data.sign,"utf-8")
                                                        + "&sign_type=" + URLEncoder.encode(entity.data.sign_type,"utf-8")
                                                        + "&timestamp=" + URLEncoder.encode(entity.data.timestamp,"utf-8")
                                                        + "&version=" + URLEncoder.encode(entity.data.version,"utf-8");
                                                String json = new Gson().toJson(entity.data);
                                                // Returns at once; the payment outcome arrives later
                                                // through mHandler.
                                                aliPay(orderInfo);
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
                    });

                }
        );
    }

    /**
     * Message code that routes the SDK result to the payment case in handleMessage.
     */
    private static final int SDK_PAY_FLAG = 2;
    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * binds to the main looper and handleMessage can show toasts and start activities.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:@SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // On success the success screen opens on top; this activity stays in the
                        // back stack.
                        PaySuccessActivity.actionStart(CommodityInfoActivity.this);
                    } else {
                        showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 支付宝支付业务
     */
    final void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CommodityInfoActivity.this);
                // payV2 blocks until the payment flow finishes, which is why it runs off the main
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map to the main thread, where SDK_PAY_FLAG selects the result
                // handling.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Extras key under which the address picker returns the chosen address.
     */
    String KEY2 = "AddressListEntity.RowsBean";
    /**
     * Set only by the launcher callback and never cleared when a dialog is dismissed, so later buy
     * dialogs pass the address check with the earlier choice.
     */
    AddressListEntity.RowsBean mAddressBean;
    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only result code 100 with data is accepted; a cancel or any other code keeps the
            // previous address.
            if (result.getData() != null && result.getResultCode() == 100) {
                mAddressBean = (AddressListEntity.RowsBean) result.getData().getExtras().get(KEY2);
                // Switches the dialog from the select-address row to the filled address row
                // showing name, phone and detail.
                AutoLinearLayout ll_select_add = mView.findViewById(R.id.ll_select_add);
                AutoLinearLayout ll_add = mView.findViewById(R.id.ll_add);
                TextView names = mView.findViewById(R.id.name);
                TextView loginPhone = mView.findViewById(R.id.loginPhone);
                TextView detail = mView.findViewById(R.id.detail);
                ll_select_add.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                names.setText(mAddressBean.name);
                loginPhone.setText(mAddressBean.phone);
                detail.setText(mAddressBean.detail);
            }

        }
    });

    private void cart() {
        // The loading dialog is shown first; both callbacks close it.
        DialogUtil.showLoadingDialog(this);
        Map<String,Object> map = new HashMap<>();
        List<Cart> list = new ArrayList<>();
        Cart cart = new Cart();
        cart.id = mBean.id;
        // Adding to the cart always uses quantity 1, whatever was chosen in a buy dialog.
        cart.num = 1;
        list.add(cart);
        // Unlike buy(), the body is the bare JSON list of cart items, not a map.
        String s = new Gson().toJson(list);
        LogUtil.e(TAG,"加入购物车上送:"+s);
        OkHttpUtils.JsonPost(this, API.OPENCART, token,s, new MyCallback() {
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
                    if (entity != null) {
                        // Code 200 means the item was added; any other code shows the server's
                        // msg.
                        if (entity.code == 200) {
                            showToast("成功加入购物车");
                        }else{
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
