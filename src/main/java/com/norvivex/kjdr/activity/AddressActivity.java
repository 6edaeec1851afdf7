/*
 * Shows the user's saved addresses in a list and lets them add one, edit one or choose the
 * default. initData loads the list with one GET to API.ADDRESSLIST for page 1 of up to 999 rows,
 * fills the shared mList and tells the adapter to redraw; the adapter reads mList directly.
 * Tapping a row sends a PUT that marks that address as default and, on success, reloads the whole
 * list. The add button and each row's edit link open other screens through one result launcher,
 * and a return with code 100 and a data intent also triggers a reload.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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
import com.norvivex.kjdr.databinding.ActivityAddressBinding;
import com.norvivex.kjdr.entity.AddressListEntity;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressActivity extends BaseActivity<ActivityAddressBinding> implements View.OnClickListener {
    private static final String TAG = "AddressActivity";

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter must exist before initData runs, since every list reply ends with
        // mAdapter.notifyDataSetChanged().
        mAdapter = new AddressAdapter();
        viewBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    /**
     * pageIndex is reset to 1 on every refresh and pageSize is 999, so one request returns the
     * whole list; no later page is requested.
     */
    int pageIndex;
    int pageSize = 999;
    /**
     * Shared between the network callback, which replaces its contents, and the adapter, which
     * reads it on every draw.
     */
    private List<AddressListEntity.RowsBean> mList = new ArrayList<>();
    AddressAdapter mAdapter;

    private void refreshData() {
        pageIndex = 1;
        getAddressList();
    }

    private void getAddressList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);

        // The paging values travel in the GET URL built by StringUtil.getUrl, not in a request
        // body.
        String url = StringUtil.getUrl(API.ADDRESSLIST, map);

        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                // On a network failure mList keeps its previous rows while the no-data view is
                // made visible.
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String string) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + string);
                // Clearing before parsing means any reply that is not a 200 with rows leaves the
                // list empty, and each of those branches shows the no-data view.
                mList.clear();
                try {
                    AddressListEntity entity = new Gson().fromJson(string, AddressListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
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

                // Runs for every reply, errors included, so the cleared list is always redrawn.
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.add.setOnClickListener(this);
    }

    @Override
    protected ActivityAddressBinding getViewBinding() {
        return ActivityAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                AddAddressActivity.actionStart(this, intentActivityResultLauncher);
                break;
        }
    }

    /**
     * Registered as a field initialiser so registration happens before the activity starts, as the
     * AndroidX result API requires; both AddAddressActivity and ModifyAddressActivity are launched
     * through it.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only code 100 with a non-null data intent reloads; AddAddressActivity sets
                    // exactly that after a successful save, while a back press returns a cancelled
                    // result with no data and leaves the list as it is.
                    if (result.getData() != null && result.getResultCode() == 100) {
                        DialogUtil.showLoadingDialog(AddressActivity.this);
                        refreshData();
                    }
                }
            });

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
            ViewHolder holder = null;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                // A row view is inflated only when the ListView offers no recycled one; a recycled
                // view carries its ViewHolder in its tag, so the findViewById lookups run once per
                // row view.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            setItem(holder, position);
            return convertView;
        }

        private void setItem(ViewHolder holder, int position) {
            AddressListEntity.RowsBean rowsBean = mList.get(position);

            // check is recomputed from the server's default1 flag on every bind, so a tap's local
            // toggle lasts only until the row is redrawn; the reload after setDefault supplies the
            // real state.
            rowsBean.check = rowsBean.default1 == 1;

            // A missing name, detail or phone shows a dash placeholder, which also overwrites old
            // text left in a recycled view.
            if (!TextUtils.isEmpty(rowsBean.name))
                holder.name.setText(rowsBean.name);
            else holder.name.setText("——");
            if (!TextUtils.isEmpty(rowsBean.detail))
                holder.detail.setText(rowsBean.detail);
            else holder.detail.setText("——");
            if (!TextUtils.isEmpty(rowsBean.phone))
                holder.phone.setText(rowsBean.phone);
            else holder.phone.setText("——");

            holder.default1.setChecked(rowsBean.check);

            holder.xiugai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands this row to the edit screen through the same launcher, so a return
                    // with code 100 and data reloads this list too.
                    ModifyAddressActivity.actionStart(AddressActivity.this, rowsBean, intentActivityResultLauncher);
                }
            });

            holder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox is flipped at once for feedback, then the server call decides;
                    // a tap sends setDefault for this id even when the row is already the default.
                    holder.default1.setChecked(!holder.default1.isChecked());
                    rowsBean.check = !rowsBean.check;

                    setDefault(rowsBean.id);
                }
            });

        }


        class ViewHolder {
            /**
             * Each view is looked up once when the row is inflated and reused for every later bind
             * of that row view.
             */
            private final TextView name, phone, xiugai, detail;
            private final CheckBox default1;
            private final AutoLinearLayout ll_main;

            public ViewHolder(View convertView) {
                name = convertView.findViewById(R.id.name);
                phone = convertView.findViewById(R.id.phone);
                xiugai = convertView.findViewById(R.id.xiugai);
                default1 = convertView.findViewById(R.id.default1);
                detail = convertView.findViewById(R.id.detail);
                ll_main = convertView.findViewById(R.id.ll_main);
            }
        }
    }


    /**
     * Sends the address id as a JSON body with a single id key in a PUT; on 200 it reopens the
     * loading dialog and reloads, so every row's checkbox is redrawn from the server's default1
     * values.
     */
    private void setDefault(int id) {
        DialogUtil.showLoadingDialog(this);

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        String json = new Gson().toJson(map);
        LogUtil.e(TAG, "上送:" + json);

        OkHttpUtils.JsonPut(this, API.ADDRESSDEFAULT, token, json, new MyCallback() {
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
                        if (entity.code == 200) {
                            DialogUtil.showLoadingDialog(AddressActivity.this);
                            refreshData();
                        } else {
                            showToast(entity.msg);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure leaves the locally toggled checkbox as it is until the next
                    // reload.
                    showToast("解析失败");
                }
            }
        });
    }
}
