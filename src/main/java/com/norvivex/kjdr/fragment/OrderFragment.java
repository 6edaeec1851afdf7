/*
 * Shows the user's shopping cart as a list, lets them select items, change quantities, delete
 * items and check out, and pays for the selected items through the Alipay SDK. getCartList loads
 * rows into mList, which OrderAdapter renders through setItem, and every selection or quantity
 * change calls heji to write the selected total into prePrice. Checkout opens a bottom dialog held
 * in mView. The address picker's result fills mAddressBean and that same mView, and only then will
 * the pay button let jiesuan post the selected items and total. jiesuan passes the signed order
 * string to aliPay, which runs PayTask on a worker thread and posts the outcome to mHandler, and
 * mHandler reloads the cart on success.
 */
package com.norvivex.kjdr.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.activity.PaySuccessActivity;
import com.norvivex.kjdr.activity.SelectAddressActivity;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseFragment;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.FragmentOrderBinding;
import com.norvivex.kjdr.entity.AddressListEntity;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.entity.Cart;
import com.norvivex.kjdr.entity.CommodityPayEntity;
import com.norvivex.kjdr.entity.OpenCartListEntity;
import com.norvivex.kjdr.entity.OpenCartListEntity.RowsBean;
import com.norvivex.kjdr.listener.PayWayListener;
import com.norvivex.kjdr.listener.RefreshListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.PayResult;
import com.norvivex.kjdr.utils.StringUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment<FragmentOrderBinding> implements RefreshListener, View.OnClickListener {
    public static final String TAG = "OrderFragment";


    /**
     * Message tag used by the payment thread in aliPay to reach mHandler; handleMessage ignores
     * every other value.
     */
    private static final int SDK_PAY_FLAG = 2;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment; the toast, activity start and reload below therefore run there rather
     * than on the worker thread from aliPay.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.e("resultStatus", resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        PaySuccessActivity.actionStart(getContext());
                        // Reloads the cart with a loading dialog so the list shows whatever the
                        // server holds after payment.
                        refresh();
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

    /**
     * refreshData always resets this to 1, and with pageSize 999 the whole cart comes back in one
     * request; no later page is ever requested.
     */
    int pageIndex;
    int pageSize = 999;
    /**
     * Flipped by each select-all press and then copied into every row's check flag.
     */
    boolean isQuanxuan = false;

    private AlertDialog dialog;

    OrderAdapter mAdapter;
    /**
     * Content view of the most recent checkout dialog; setView and the address-picker callback
     * both look up views in it, so it must be inflated before the picker can return.
     */
    private View mView;
    private boolean isEdit = false;
    /**
     * Address chosen in the picker; it stays null until the first pick, the pay button refuses to
     * continue while it is null, and it is kept for later checkout dialogs.
     */
    private AddressListEntity.RowsBean mAddressBean;
    /**
     * Extras key under which the picker returns the chosen address.
     */
    String KEY2 = "AddressListEntity.RowsBean";

    /**
     * Registered in a field initializer because the activity-result API requires registration
     * before the fragment is created. The callback acts only when data is present and the result
     * code is 100; it then reads the address from the extras and swaps the empty "select address"
     * row for the filled one.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null && result.getResultCode() == 100) {
                mAddressBean = (AddressListEntity.RowsBean) result.getData().getExtras().get(KEY2);
                AutoLinearLayout ll_select_add = mView.findViewById(R.id.ll_select_add);
                AutoLinearLayout ll_add = mView.findViewById(R.id.ll_add);
                TextView name = mView.findViewById(R.id.name);
                TextView phone = mView.findViewById(R.id.loginPhone);
                TextView detail = mView.findViewById(R.id.detail);
                ll_select_add.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                name.setText(mAddressBean.name);
                phone.setText(mAddressBean.phone);
                detail.setText(mAddressBean.detail);
            }
        }
    });

    @Override
    public void initView() {
        // The adapter reads mList directly, so later list changes only need notifyDataSetChanged.
        mAdapter = new OrderAdapter();
        viewBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Every getCartList callback closes this loading dialog, whether the request succeeds or
        // fails.
        DialogUtil.showLoadingDialog(getContext());
        refreshData();
    }

    private void refreshData() {
        pageIndex = 1;
        getCartList();
    }

    private List<RowsBean> mList = new ArrayList<>();

    /**
     * Builds the query from the page number, the page size and, only when the trimmed search box
     * is non-empty, a title filter; an empty search omits title entirely.
     */
    private void getCartList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        String input = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            map.put("title", input);
        }
        String url = StringUtil.getUrl(API.OPENCARTLIST, map);
        LogUtil.e(TAG, "查询上送:" + url);
        OkHttpUtils.get(getActivity(), url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String responseStr) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + responseStr);
                // The list is cleared before parsing, so an error code, a null result or a parse
                // exception leaves an empty list rather than stale rows.
                mList.clear();
                try {
                    OpenCartListEntity result = new Gson().fromJson(responseStr, OpenCartListEntity.class);
                    if (result != null) {
                        // Only code 200 counts as success; any other code shows the server's msg
                        // and the no-data panel.
                        if (result.code == 200) {
                            if (result.rows != null && result.rows.size() != 0) {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(result.rows);

                            } else {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(result.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                        // Recomputes the total for both the 200 and non-200 branches so prePrice
                        // matches the rows just loaded.
                        heji();
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                // Runs on every response path, including the exception path, so the list always
                // redraws after a load.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEvent() {
        viewBinding.quanxuan.setOnClickListener(this);
        viewBinding.tvEdit.setOnClickListener(this);
        viewBinding.tvDeleteGoods.setOnClickListener(this);
        viewBinding.tvSettlement.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);

    }

    @Override
    protected FragmentOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                // Search reloads from the first page using the current search text.
                DialogUtil.showLoadingDialog(getContext());
                refreshData();
                break;
            case R.id.quanxuan:
                // An empty cart blocks select-all and edit with a toast instead of toggling state.
                if (mList.size() == 0) {
                    showToast("当前购物车空空如也");
                    return;
                }
                // For example, with three rows of which one is checked and isQuanxuan false, a
                // press sets all three rows to checked; controlAllChecked then shows the checked
                // icon and heji totals all three.
                isQuanxuan = !isQuanxuan;
                for (RowsBean goods : mList) {
                    goods.check = isQuanxuan;
                }
                mAdapter.notifyDataSetChanged();
                controlAllChecked();
                break;
            case R.id.tv_edit:
                if (mList.size() == 0) {
                    showToast("当前购物车空空如也");
                    return;
                }
                // Toggles edit mode by showing or hiding layEdit and swapping the button label
                // between the two texts.
                if (isEdit) {
                    viewBinding.tvEdit.setText("编辑");
                    viewBinding.layEdit.setVisibility(View.GONE);
                    isEdit = false;
                } else {
                    viewBinding.tvEdit.setText("完成");
                    viewBinding.layEdit.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                break;

            case R.id.tv_delete_goods:
                // Collects the checked rows into sc; the confirm lambda captures this list, so the
                // rows deleted are the ones checked when the button was pressed.
                List<RowsBean> sc = new ArrayList<>();
                for (RowsBean goods : mList) {
                    if (goods.check) {
                        sc.add(goods);
                    }
                }

                if (sc.size() == 0) {
                    showToast("请选择要删除的商品");
                    return;
                }

                dialog = new AlertDialog.Builder(getContext())
                        .setMessage("确定要删除所选商品吗?")
                        .setPositiveButton("确定", (dialog1, which) -> deleteGoods(sc))
                        .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss()).create();
                dialog.show();
                break;
            case R.id.tv_settlement:
                // Each press builds a new dialog and replaces mView; setView must wire the new
                // views before setContentView attaches them.
                Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
                mView = View.inflate(getContext(),
                        R.layout.dialog_buy_gouwuche, null);
                setView(dialog);
                dialog.setContentView(mView);
                Window dialogWindow = dialog.getWindow();
                // Bottom gravity, full width and wrap-content height make the dialog a sheet along
                // the bottom edge.
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                break;
        }
    }

    /**
     * Wires the checkout sheet held in mView. Both address rows open the picker, so an address can
     * be changed after one is chosen. Pay first requires an address, then opens the
     * payment-channel selector. Of the two channels, only the ali branch continues, into jiesuan.
     */
    private void setView(Dialog dialog) {
        ImageView close = mView.findViewById(R.id.close);
        AutoLinearLayout ll_select_add = mView.findViewById(R.id.ll_select_add);
        AutoLinearLayout ll_add = mView.findViewById(R.id.ll_add);
        TextView sum = mView.findViewById(R.id.sum);
        Button bt_pay = mView.findViewById(R.id.bt_pay);

        close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        ll_select_add.setOnClickListener(v -> {
            SelectAddressActivity.actionStart(getContext(), intentActivityResultLauncher);
        });
        ll_add.setOnClickListener(v -> {
            SelectAddressActivity.actionStart(getContext(), intentActivityResultLauncher);
        });
        bt_pay.setOnClickListener(v -> {
            if (mAddressBean == null) {
                showToast("请选择地址");
                return;
            }
            DialogUtil.paySelector(getContext(), new PayWayListener() {
                @Override
                public void wechat() {
                    showToast("暂未开放");
                }

                @Override
                public void ali() {
                    jiesuan("ALIPAY");
                }
            });
        });
    }

    /**
     * Builds the order JSON from the checked rows (commodity id and quantity each), the address
     * parts of mAddressBean, the channel name and the price text that heji last wrote into
     * prePrice.
     */
    final void jiesuan(String tradeType) {
        Map<String, Object> map = new HashMap<>();
        List<Cart> cartList = new ArrayList<>();
        for (RowsBean goods : mList) {
            if (goods.check) {
                Cart cart = new Cart();
                cart.id = goods.commodityId;
                cart.num = goods.commodityNum;
                cartList.add(cart);
            }
        }
        map.put("province", mAddressBean.province);//省
        map.put("city", mAddressBean.city);//市
        map.put("area", mAddressBean.area);//区
        map.put("detail", mAddressBean.detail);//详细地址
        map.put("commodityList", cartList);//商品id和数量
        map.put("trade_type", tradeType);//支付渠道
        map.put("prePrice", viewBinding.prePrice.getText().toString());//原价
        map.put("totalPrice", viewBinding.prePrice.getText().toString());//实际支付
        String json = new Gson().toJson(map);
        LogUtil.e(TAG, "结算上送:" + json);

        // Code 200 with non-null data leads to payment; any other code shows the server's msg.
        OkHttpUtils.JsonPost(getActivity(), API.COMMODITYPAY, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String responseStr) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "支付返回数据" + responseStr);
                try {
                    CommodityPayEntity result = new Gson().fromJson(responseStr, CommodityPayEntity.class);
                    if (result != null) {
                        if (result.code == 200 && result.data != null) {
                            // Each field of the server's signed data is URL-encoded as UTF-8 and
                            // joined as key=value pairs with & in a fixed alphabetical key order.
                            // Because URLEncoder.encode throws on a null value, any missing field
                            // ends in the catch block's parse-failure toast.
                            String payInfo = "app_id=" + URLEncoder.encode(result.data.app_id, "utf-8") +
                                    "&biz_content=" + URLEncoder.encode(result.data.biz_content, "utf-8") +
                                    "&charset=" + URLEncoder.encode(result.data.charset, "utf-8") +
                                    "&format=" + URLEncoder.encode(result.data.format, "utf-8") +
                                    "&method=" + URLEncoder.encode(result.data.method, "utf-8") +
                                    "&notify_url=" + URLEncoder.encode(result.data.notify_url, "utf-8") +
                                    "&sign=" + URLEncoder.encode(result.data.sign, "utf-8") +
                                    "&sign_type=" + URLEncoder.encode(result.data.sign_type, "utf-8") +
                                    "&timestamp=" + URLEncoder.encode(result.data.timestamp, "utf-8") +
                                    "&version=" + URLEncoder.encode(result.data.version, "utf-8");
                            new Gson().toJson(result.data);
                            aliPay(payInfo);
                        } else {
                            showToast(result.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });
    }

    /**
     * Logs the order string and starts payment with it. payV2 blocks until the payment flow
     * returns, which is why it runs on a new thread; its result map is sent to mHandler and
     * handled there.
     */
    private void aliPay(String payInfo) {
        LogUtil.e(TAG + "支付info", payInfo);
        final String orderInfo = payInfo;   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Sends the commodity ids of the rows to delete as a JSON array in a DELETE request; for
     * example, rows whose ids are 3 and 7 give the body [3,7].
     */
    private void deleteGoods(List<RowsBean> delete) {
        DialogUtil.showLoadingDialog(getContext());
        List<Integer> list = new ArrayList<>();
        for (RowsBean goods2 : delete) {

            list.add(Integer.valueOf(goods2.commodityId));

        }
        String json = new Gson().toJson(list);
        LogUtil.e(TAG, "删除购物车:" + json);

        OkHttpUtils.JsonDelete(getActivity(), API.OPENCARTALL, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String responseStr) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "删除返回数据" + responseStr);
                try {
                    BaseEntity result = new Gson().fromJson(responseStr, BaseEntity.class);
                    if (result != null) {
                        // On success the cart reloads from page 1, so the deleted rows disappear
                        // and the total is recomputed.
                        if (result.code == 200) {
                            showToast("删除成功");
                            refreshData();
                        } else {
                            showToast(result.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });
    }

    /**
     * Shows the checked icon only when every row is checked; an empty list also counts as all
     * checked, because the loop never clears the flag. The total is then refreshed.
     */
    private void controlAllChecked() {
        boolean isAllChecked = true;
        for (RowsBean goods : mList) {
            if (!goods.check) {
                isAllChecked = false;
                break;
            }
        }
        if (isAllChecked) {
            viewBinding.quanxuan.setImageDrawable(getContext().getDrawable(R.drawable.ic_checked));
        } else {
            viewBinding.quanxuan.setImageDrawable(getContext().getDrawable(R.drawable.ic_check));
        }
        heji();
    }


    @Override
    public void refresh() {
        DialogUtil.showLoadingDialog(getContext());
        refreshData();
    }

    /**
     * Caches the views of one item_order row; getView stores it in the row view's tag so recycled
     * rows skip findViewById.
     */
    class ViewHolder {
        private final AutoLinearLayout ll_main;
        private final TextView title;
        private final TextView commodityNum;
        private final TextView price;
        private final TextView jian;
        private final TextView jia;
        private final CheckBox default1;
        private final ImageView cover;

        public ViewHolder(View v) {
            ll_main = v.findViewById(R.id.ll_main);
            title = v.findViewById(R.id.title);
            commodityNum = v.findViewById(R.id.commodityNum);
            price = v.findViewById(R.id.price);
            jian = v.findViewById(R.id.jian);
            jia = v.findViewById(R.id.jia);
            default1 = v.findViewById(R.id.default1);
            cover = v.findViewById(R.id.cover);
        }
    }

    /**
     * Binds one row and re-attaches its click listeners on every bind, so each listener captures
     * the row's current RowsBean even when the view has been recycled.
     */
    private void setItem(ViewHolder holder, int position) {
        OpenCartListEntity.RowsBean itemsBean = mList.get(position);

        if (!TextUtils.isEmpty(itemsBean.title)) {
            holder.title.setText(itemsBean.title);
        } else {
            holder.title.setText("——");
        }
        if (!TextUtils.isEmpty(String.valueOf(itemsBean.commodityNum))) {
            holder.commodityNum.setText(String.valueOf(itemsBean.commodityNum));
        } else {
            holder.commodityNum.setText("——");
        }
        if (!TextUtils.isEmpty(String.valueOf(itemsBean.price))) {
            holder.price.setText(String.valueOf(itemsBean.price));
        } else {
            holder.price.setText("——");
        }
        GlideUtil.withUrl(holder.cover, itemsBean.title);
        holder.default1.setChecked(itemsBean.check);
        holder.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never goes below 1; pressing minus at 1 does nothing, while plus has no
                // upper bound.
                if (itemsBean.commodityNum != 1) {
                    itemsBean.commodityNum = itemsBean.commodityNum - 1;
                    mAdapter.notifyDataSetChanged();
                    heji();
                }
            }
        });
        holder.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemsBean.commodityNum = itemsBean.commodityNum + 1;
                mAdapter.notifyDataSetChanged();
                heji();
            }
        });
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is flipped directly because this path does not call
                // notifyDataSetChanged.
                holder.default1.setChecked(!holder.default1.isChecked());
                itemsBean.check = !itemsBean.check;
                controlAllChecked();
                heji();

            }
        });


        GlideUtil.withUrl(holder.cover, itemsBean.cover);
    }

    /**
     * Sums price times quantity over the checked rows in BigDecimal. For example, checked rows
     * priced 12.5 with quantity 2 and 3 with quantity 1 give 28.0; with nothing checked the result
     * prints as 0.0, because the starting value has scale 1.
     */
    private void heji() {
        //进行计算 合计
        BigDecimal bigDecimal = new BigDecimal("0.0");
        for (RowsBean goods : mList) {
            //获取选中的
            if (goods.check) {
                BigDecimal num = new BigDecimal(goods.commodityNum);
                BigDecimal price = new BigDecimal(goods.price);
                BigDecimal multiply = price.multiply(num);
                bigDecimal = multiply.add(bigDecimal);
            }
        }
        // This text is what jiesuan later sends as the order price.
        viewBinding.prePrice.setText(String.valueOf(bigDecimal));
    }

    /**
     * Adapter over mList that reads the list live, so its count and items always match the current
     * rows; item ids are simply the positions.
     */
    private class OrderAdapter extends BaseAdapter {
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled view already carries its ViewHolder in its tag; only a new row is
            // inflated and tagged.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            setItem(holder, position);
            return convertView;
        }
    }
}
