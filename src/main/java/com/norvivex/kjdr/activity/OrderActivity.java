/*
 * Lists orders fetched from the server for the selected tab and an optional title search, and lets
 * each row cancel or pay its order. A tab click, the search button, a successful cancel and a
 * successful payment all go through refreshData, which resets to page 1 and calls getOrderList.
 * getOrderList's callback clears and refills the list shared with ReceiveAdapter, then notifies
 * the adapter. Paying is a chain: fukuan picks a method, getPay asks the server for the order
 * fields, aliPay hands the joined string to the payment SDK on a worker thread, and mHandler
 * receives the result on the UI thread. mCurrentTabPosition is the state these steps share, so
 * every refresh reloads whichever tab is current.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityOrderBinding;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.entity.MyinfoUpgradeEntity;
import com.norvivex.kjdr.entity.OrderListEntity;
import com.norvivex.kjdr.listener.HintTwoSelectListener;
import com.norvivex.kjdr.listener.PayWayListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.PayResult;
import com.norvivex.kjdr.utils.StringUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> implements View.OnClickListener {

    private static final String TAG = "OrderActivity";
    /**
     * Page number sent as pageNum. refreshData always sets it to 1 and nothing here increments it,
     * so with pageSize 999 a single request loads up to 999 orders.
     */
    int pageIndex;
    int pageSize = 999;
    /**
     * Backing list owned by the activity and shared by reference with ReceiveAdapter. getOrderList
     * changes it in place rather than replacing it, so the adapter keeps reading the same object.
     */
    private List<OrderListEntity.RowsBean> mList = new ArrayList<>();
    ReceiveAdapter mAdapter;
    /**
     * Intent extra key for the starting tab, written by actionStart and read in initView.
     */
    private static final String KEY = "position";
    /* --------------------------------tab标识 start-------------------------------- */
    private int mCurrentTabPosition = -1;
    /**
     * Tab ids. Each value is both the label highlighted in changeTabState and the categoryId sent
     * in getOrderList.
     */
    public final int quanbu = 1;
    public final int daifukuan = 2;
    public final int daishouhuo = 3;
    public final int tuihuozhong = 4;
    /* --------------------------------tab标识 end-------------------------------- */

    public static void actionStart(Context context, int tabPosition) {
        // Callers pass one of the tab constants, which OrderActivity reads back under KEY to pick
        // its first tab.
        Intent intent = new Intent();
        intent.putExtra(KEY, tabPosition);
        intent.setClass(context, OrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is attached over mList before the first load, so later refreshes only need
        // notifyDataSetChanged. The starting tab then comes from the intent; without the extra it
        // defaults to 0, which matches no tab constant, so no label is highlighted while the list
        // still loads with categoryId 0.
        mAdapter = new ReceiveAdapter(mList);
        viewBinding.listView.setAdapter(mAdapter);
        // 切换到对应 tab
        onTabClick(getIntent().getIntExtra(KEY, 0));
    }

    /**
     * tab 切换
     *
     * @param tabPosition
     */
    private void onTabClick(int tabPosition) {
        // mCurrentTabPosition starts at -1, so the first call always passes. Later clicks on the
        // tab that is already selected return here and do not reload.
        if (mCurrentTabPosition == tabPosition) {
            return;
        }
        // Stored before loading so the search, cancel and payment refreshes reuse this tab.
        mCurrentTabPosition = tabPosition;
        //改变样式
        changeTabState(tabPosition);
        //改变数据
        changeDate(tabPosition);
    }

    /**
     * 改变数据
     *
     * @param tabPosition
     */
    private void changeDate(int tabPosition) {
        // Shows the loading dialog that getOrderList's callback closes on both success and
        // failure.
        DialogUtil.showLoadingDialog(OrderActivity.this);
        refreshData(tabPosition);
    }

    //刷新数据
    private void refreshData(int tabPosition) {
        // Every refresh restarts at page 1.
        pageIndex = 1;
        getOrderList(tabPosition);
    }

    /**
     * 获取列表数据
     */
    private void getOrderList(int tabPosition) {
        // pageNum, pageSize and categoryId are always sent; title is added only when the trimmed
        // search box is non-empty, e.g. "  tea " sends title=tea and "   " sends no title.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("categoryId", tabPosition);
        String names = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(names)) {
            map.put("title", names);
        }
        String url = StringUtil.getUrl(API.ORDERLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // On failure mList and the adapter are left untouched; only the empty-state view
                // is shown.
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
                //清空之前的数据
                mList.clear();
                // Because the list was cleared first, every outcome except a non-empty success
                // ends with an empty list, including error codes, a null entity and parse
                // exceptions.
                try {
                    OrderListEntity entity = new Gson().fromJson(response, OrderListEntity.class);
                    if (null != entity) {
                        // Only code 200 counts as success; any other code shows the server's msg.
                        if (entity.code == 200) {
                            //请求成功
                            if (null == entity.rows || entity.rows.size() == 0) {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(entity.rows);
                            }
                        } else {
                            //请求返回错误信息
                            showToast(entity.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }

                // Reached on every response path, including after a caught exception, so the list
                // always redraws from the cleared or refilled data.
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Resets all labels to the default color, then colors only the selected one. Values without a
     * case, such as tuihuozhong or 0, leave every label in the default color.
     */
    private void changeTabState(int tabPosition) {
        clearAllTabState();
        switch (tabPosition) {
            case quanbu:
                viewBinding.quanbu.setTextColor(Color.parseColor("#49B9AD"));
                break;
            case daifukuan:
                viewBinding.daifukuan.setTextColor(Color.parseColor("#49B9AD"));
                break;
            case daishouhuo:
                viewBinding.daishouhuo.setTextColor(Color.parseColor("#49B9AD"));
                break;

        }
    }

    /**
     * Needed before highlighting so the previously selected label loses its highlight color.
     */
    private void clearAllTabState() {
        viewBinding.daishouhuo.setTextColor(Color.parseColor("#1C2023"));
        viewBinding.daifukuan.setTextColor(Color.parseColor("#1C2023"));
        viewBinding.quanbu.setTextColor(Color.parseColor("#1C2023"));
    }


    @Override
    protected void initEvent() {
        // All these clicks go to onClick below, which dispatches on the view id.
        viewBinding.daishouhuo.setOnClickListener(this);
        viewBinding.daifukuan.setOnClickListener(this);
        viewBinding.quanbu.setOnClickListener(this);
        viewBinding.back.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
    }

    /**
     * Nothing to load here; the first load is triggered from initView through onTabClick.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected ActivityOrderBinding getViewBinding() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.daishouhuo:
                onTabClick(daishouhuo);
                break;
            case R.id.daifukuan:
                onTabClick(daifukuan);

                break;
            case R.id.quanbu:
                onTabClick(quanbu);
                break;
            case R.id.back:
                finish();
                break;
            // Search keeps the current tab and rereads the search box in getOrderList. It calls
            // refreshData directly because onTabClick would ignore the unchanged tab.
            case R.id.search:
                //搜索
                DialogUtil.showLoadingDialog(OrderActivity.this);
                refreshData(mCurrentTabPosition);
                break;

        }
    }

    /**
     * Adapter over the activity's mList; each row shows one order's fields and the action bar that
     * fits its orderState.
     */
    class ReceiveAdapter extends BaseAdapter {

        public ReceiveAdapter(List<OrderListEntity.RowsBean> list) {
            // mList here resolves to the enclosing activity's field, so this assigns the passed
            // list back to it, and every adapter method reads that same field.
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable id, so the position is used.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows reuse the ViewHolder kept in the view's tag, which avoids repeating
            // findViewById while scrolling; new rows inflate item_receive and store a fresh
            // holder.
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            setItem(viewHolder, position);
            return convertView;
        }

        /**
         * Each text field falls back to a dash when its value is null or empty.
         */
        private void setItem(ViewHolder holder, int position) {
            OrderListEntity.RowsBean rowsBean = mList.get(position);
            if (!TextUtils.isEmpty(rowsBean.commodityCategory)) {
                holder.commodityCategory.setText(rowsBean.commodityCategory);
            } else {
                holder.commodityCategory.setText("——");
            }
            if (!TextUtils.isEmpty(rowsBean.commodityTitle)) {
                holder.title.setText(rowsBean.commodityTitle);
            } else {
                holder.title.setText("——");
            }
            if (!TextUtils.isEmpty(rowsBean.specifications)) {
                holder.specifications.setText(rowsBean.specifications);
            } else {
                holder.specifications.setText("——");
            }
            if (!TextUtils.isEmpty(String.valueOf(rowsBean.total))) {
                holder.total.setText(String.valueOf(rowsBean.total));
            } else {
                holder.total.setText("——");
            }

            if (!TextUtils.isEmpty(rowsBean.commodityNum)) {
                holder.commodityNum.setText(rowsBean.commodityNum);
            } else {
                holder.commodityNum.setText("——");
            }
            GlideUtil.withUrl(holder.cover, rowsBean.commodityCover);
            // Any other state, or none, hides both action bars, which a recycled row may still show.
            if ("待付款".equals(rowsBean.orderState)) {
                holder.daifukuan.setVisibility(View.VISIBLE);
                holder.daishouhuo.setVisibility(View.GONE);
            } else if ("待收货".equals(rowsBean.orderState)) {
                holder.daifukuan.setVisibility(View.GONE);
                holder.daishouhuo.setVisibility(View.VISIBLE);
            } else {
                holder.daifukuan.setVisibility(View.GONE);
                holder.daishouhuo.setVisibility(View.GONE);
            }
            // Listeners are rebound on every bind so they capture this row's rowsBean; otherwise a
            // recycled view would act on the order it showed before. Both cancel buttons lead to
            // the same quxiao, and only the pending-payment bar has a pay button.
            holder.daifukuan_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quxiao(rowsBean);
                }
            });
            holder.daishouhuo_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quxiao(rowsBean);
                }
            });
            holder.daifukuan_fukuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fukuan(rowsBean);
                }
            });
        }

        /**
         * Caches the row's child views once per inflated row.
         */
        class ViewHolder {
            //封面
            private final ImageView cover;
            //标题
            private final TextView title;
            //规格
            private final TextView specifications;
            //总价
            private final TextView total;
            private final AutoLinearLayout daifukuan;
            private final AutoLinearLayout daishouhuo;
            private final TextView daishouhuo_quxiao;
            private final TextView daifukuan_quxiao;
            private final TextView daifukuan_fukuan;
            private final TextView commodityNum;
            private final TextView commodityCategory;

            public ViewHolder(View view) {
                cover = view.findViewById(R.id.cover);
                title = view.findViewById(R.id.title);
                specifications = view.findViewById(R.id.specifications);
                total = view.findViewById(R.id.total);
                daifukuan = view.findViewById(R.id.daifukuan);
                daishouhuo = view.findViewById(R.id.daishouhuo);
                commodityNum = view.findViewById(R.id.commodityNum);
                commodityCategory = view.findViewById(R.id.commodityCategory);
                daifukuan_quxiao = view.findViewById(R.id.daifukuan_quxiao);
                daifukuan_fukuan = view.findViewById(R.id.daifukuan_fukuan);
                daishouhuo_quxiao = view.findViewById(R.id.daishouhuo_quxiao);
            }
        }
    }

    /**
     * The what value that ties the payment thread's message to the case handled in mHandler.
     */
    private static final int SDK_PAY_FLAG = 2;
    /**
     * Built while the activity is constructed on the main thread, so it uses that thread's Looper
     * and handleMessage runs on the UI thread. This lets aliPay's worker thread report its result
     * here.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.e("resultStatus", resultStatus);
                    // On success the current tab reloads so the list reflects the payment; any
                    // other status only shows a failure toast and leaves the list as it is.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        //支付成功，刷新列表
                        DialogUtil.showLoadingDialog(OrderActivity.this);
                        refreshData(mCurrentTabPosition);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Asks the user for a payment method. Only the ali choice proceeds, to getPay with this row's
     * order; the other option only shows a toast.
     */
    private void fukuan(OrderListEntity.RowsBean rowsBean) {
        DialogUtil.paySelector(this, new PayWayListener() {
            @Override
            public void wechat() {
                showToast("暂未开放");
            }

            @Override
            public void ali() {
                getPay("ALIPAY", rowsBean);
            }
        });
    }

    private void getPay(String trade_type, OrderListEntity.RowsBean rowsBean) {
        // The body is JSON holding trade_type and outTradeNo; the reply's data holds the fields
        // joined below.
        Map map = new HashMap<>();
        map.put("trade_type", trade_type);
        map.put("outTradeNo", rowsBean.outTradeNo);
        String json = new Gson().toJson(map);
        LogUtil.e(TAG, "上送:" + json);
        OkHttpUtils.JsonPost(this, API.COMMODITYREPAY, token, json, new MyCallback() {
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
                    MyinfoUpgradeEntity entity = new Gson().fromJson(response, MyinfoUpgradeEntity.class);
                    if (null != entity) {
                        // Needs both code 200 and data; a 200 reply without data falls to the else
                        // branch and shows msg.
                        if (entity.code == 200 && null != entity.data) {
                            //支付宝
                            String orderInfo = "app_id=" + URLEncoder.encode(entity.data.app_id, "utf-8")
                                    + "&" + "biz_content=" + URLEncoder.encode(entity.data.biz_content, "utf-8")
                                    + "&" + "charset=" + URLEncoder.encode(entity.data.charset, "utf-8")
                                    + "&" + "format=" + URLEncoder.encode(entity.data.format, "utf-8")
                                    + "&" + "method=" + URLEncoder.encode(entity.data.method, "utf-8")
                                    + "&" + "notify_url=" + URLEncoder.encode(entity.data.notify_url, "utf-8")
                                    + "&" + "sign=" + URLEncoder.encode(entity.data.sign, "utf-8")
                                    + "&" + "sign_type=" + URLEncoder.encode(entity.data.sign_type, "utf-8")
                                    + "&" + "timestamp=" + URLEncoder.encode(entity.data.timestamp, "utf-8")
                                    + "&" + "version=" + URLEncoder.encode(entity.data.version, "utf-8");
                            // Each value is URL-encoded as UTF-8 and joined as key=value pairs in
                            // a fixed order. A null field makes URLEncoder.encode throw, which
                            // lands in the catch below as a parse-failure toast.
                            aliPay(orderInfo);
                        } else {
                            //请求返回错误信息
                            showToast(entity.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }

            }
        });
    }

    /**
     * Confirms with a two-button dialog before cancelling; choosing cancel does nothing.
     */
    private void quxiao(OrderListEntity.RowsBean rowsBean) {
        DialogUtil.showHintTwo(this, "是否确定取消订单？", "", new HintTwoSelectListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void makeSure() {
                // Sends a DELETE with the order's outTradeNo as JSON; both callback branches close
                // this loading dialog.
                DialogUtil.showLoadingDialog(OrderActivity.this);
                Map map = new HashMap<>();
                map.put("outTradeNo", rowsBean.outTradeNo);
                String json = new Gson().toJson(map);
                LogUtil.e(TAG, "取消订单:" + json);
                OkHttpUtils.JsonDelete(OrderActivity.this, API.COMMODITYORDER, token, json, new MyCallback() {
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
                            if (null != entity) {
                                // On success the current tab reloads so the list reflects the
                                // cancellation; the new loading dialog is closed by getOrderList's
                                // callback.
                                if (entity.code == 200) {
                                    showToast("取消成功");
                                    DialogUtil.showLoadingDialog(OrderActivity.this);
                                    refreshData(mCurrentTabPosition);
                                } else {
                                    //请求返回错误信息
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

    //支付宝支付
    private void aliPay(String orderInfo) {
        LogUtil.e(TAG + "支付info", orderInfo);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow finishes, which is why this runs on
                // payThread rather than the UI thread.
                PayTask alipay = new PayTask(OrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes back through mHandler under SDK_PAY_FLAG so it is handled on
                // the UI thread.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
