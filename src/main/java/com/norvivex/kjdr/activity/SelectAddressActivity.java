/*
 * Lets the user pick a delivery address from the server's list and hands it back to the screen
 * that launched this one. initData shows a loading dialog and fetches page 1 at a page size of
 * 999. The reply refills mList, which the inner AddressAdapter shows as rows of name, phone and
 * detail. Tapping a row returns that row as a Serializable extra under KEY2 with result code 100
 * and finishes. The add button opens AddAddressActivity through a result launcher, and a result
 * with code 100 and a non-null data intent reloads the list.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivitySelectAddressBinding;
import com.norvivex.kjdr.entity.AddressListEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Title: SelectAddressActivity
 * Description: 选择收货地址
 */
public class SelectAddressActivity extends BaseActivity<ActivitySelectAddressBinding> implements View.OnClickListener {
    private static final String TAG = "SelectAddressActivity";

    /**
     * 方法概述：外部调起接口
     *
     * @param ctx
     */
    public static void actionStart(Context ctx, ActivityResultLauncher launcher) {
        Intent intent = new Intent();
        intent.setClass(ctx, SelectAddressActivity.class);
        launcher.launch(intent);
    }

    AddressAdapter mAdapter;
    /**
     * With pageIndex always 1, a page size of 999 asks for the whole list in one request; this
     * screen has no load-more.
     */
    int pageSize = 999;
    int pageIndex;

    /**
     * Extra key under which the chosen row is returned; the screen receiving the result must read
     * it with this exact string.
     */
    String KEY2 = "AddressListEntity.RowsBean";

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new AddressAdapter();
        viewBinding.listView.setAdapter(mAdapter);
    }

    /**
     * Registered in a field initializer, which runs during construction and so before the activity
     * starts, as the AndroidX result API requires. Only code 100 with a non-null data intent
     * reloads. A plain back press from the add screen gives no data, so the list is left as it is.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        if (result.getResultCode() == 100) {
                            DialogUtil.showLoadingDialog(SelectAddressActivity.this);
                            refreshData();
                        }
                    }
                }
            });

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    private void refreshData() {
        // refreshData is the only code here that writes pageIndex, so every request is for page 1.
        pageIndex = 1;
        getAddressList();
    }

    private void getAddressList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        String url = StringUtil.getUrl(API.ADDRESSLIST, params);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                // A failed request leaves mList and the adapter untouched but still makes the
                // no-data view visible.
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
                // Cleared before parsing, so every error path below ends with an empty list, which
                // the notify call after the try then shows.
                mList.clear();
                try {
                    Gson gson = new Gson();
                    AddressListEntity entity = gson.fromJson(response, AddressListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            // A null rows field and an empty list are handled the same way.
                            if (entity.rows == null || entity.rows.size() == 0) {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(entity.rows);
                            }
                        } else {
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
                // Outside the try, so the adapter refreshes after every response, including parse
                // errors and non-200 codes.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shared by the adapter, the response callback and the item click handler; list view positions
     * index straight into it.
     */
    private List<AddressListEntity.RowsBean> mList = new ArrayList<>();

    /**
     * Reads mList directly with no copy of its own, so it must be notified after every change; an
     * item's id is just its position.
     */
    public class AddressAdapter extends BaseAdapter {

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
            // A recycled row carries its ViewHolder in its tag, set once when the row is first
            // inflated, so the findViewById lookups run only for new rows.
            ViewHolder holder = null;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                // attachToRoot is false because the ListView attaches the returned row itself.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_select, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            setItem(holder, position);
            return convertView;
        }

        private void setItem(ViewHolder holder, int position) {
            AddressListEntity.RowsBean bean = mList.get(position);
            // Each field is set on every bind, with a dash when the value is null or empty, so a
            // recycled row never keeps text from the row it showed before.
            if (!TextUtils.isEmpty(bean.name)) {
                holder.name.setText(bean.name);
            } else {
                holder.name.setText("——");
            }
            if (!TextUtils.isEmpty(bean.phone)) {
                holder.loginPhone.setText(bean.phone);
            } else {
                holder.loginPhone.setText("——");
            }
            if (!TextUtils.isEmpty(bean.detail)) {
                holder.detail.setText(bean.detail);
            } else {
                holder.detail.setText("——");
            }
        }

        class ViewHolder {
            private final TextView name, loginPhone, detail;

            public ViewHolder(View view) {
                name = view.findViewById(R.id.name);
                loginPhone = view.findViewById(R.id.loginPhone);
                detail = view.findViewById(R.id.detail);
            }
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.add.setOnClickListener(this);
        viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header view is added in this class, so the clicked position maps directly
                // onto mList.
                AddressListEntity.RowsBean item = mList.get(position);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();//创建Bundle对象
                // putSerializable only accepts a Serializable, so RowsBean must implement it for
                // this line to compile.
                bundle.putSerializable(KEY2, item);
                intent.putExtras(bundle);
                // 100 is the same code this screen's own launcher callback checks for; here it
                // tells the caller that an address was picked.
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.add) {
            // Passes this screen's launcher, so a result the add screen sets comes back to the
            // callback registered above.
            AddAddressActivity.actionStart(this, intentActivityResultLauncher);
        }
    }

    @Override
    protected ActivitySelectAddressBinding getViewBinding() {
        return ActivitySelectAddressBinding.inflate(getLayoutInflater());
    }
}
