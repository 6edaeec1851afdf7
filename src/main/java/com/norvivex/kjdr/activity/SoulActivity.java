/*
 * Lists communication entries in one request of up to 999 rows, filtered by the search box text
 * when that text is not empty. initData and the search button both go through refreshData, which
 * sets pageIndex to 1 and calls getServiceList. Each answer replaces the whole of mList, which the
 * adapter and the item-click handler share. Tapping a row that has a contact number opens a bottom
 * dialog, and confirming it passes a tel: address to call.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.SoulAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivitySoulBinding;
import com.norvivex.kjdr.entity.CommunicationListEntity;
import com.norvivex.kjdr.entity.CommunicationListEntity.RowsBean;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoulActivity extends BaseActivity<ActivitySoulBinding> implements View.OnClickListener {

    private static final String TAG = "SoulActivity";
    SoulAdapter mAdapter;
    private List<RowsBean> mList = new ArrayList<>();
    int pageIndex;
    /**
     * pageIndex is only ever set to 1, so this size caps how many rows one search can show at 999.
     */
    int pageSize = 999;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SoulActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Built on mList, which onResponse clears and refills before notifyDataSetChanged.
        mAdapter = new SoulAdapter(mList);
        viewBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    private void refreshData() {
        pageIndex = 1;
        getServiceList();
    }

    private void getServiceList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // Trimmed so a query of only spaces counts as empty; an empty query leaves out the title
        // parameter, so the request has no title filter.
        String title = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        String url = StringUtil.getUrl(API.COMMUNICATIONLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                // mList is not changed here, so rows from an earlier search stay in it while the
                // no-data view is shown.
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String result) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + result);
                // Each answer replaces the list instead of adding to it, since every request is
                // page 1. The clear comes before parsing, so a parse error leaves the list empty.
                mList.clear();
                try {
                    Gson gson = new Gson();
                    CommunicationListEntity entity = gson.fromJson(result, CommunicationListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            if (entity.rows == null || entity.rows.size() == 0) {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            } else {
                                // Hidden whenever rows arrive, which undoes a no-data view left by
                                // an earlier empty search.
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
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);

        viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList; a missing or empty contactNumber stops here with a
                // toast and no dialog.
                String phone = mList.get(position).contactNumber;
                if (TextUtils.isEmpty(phone)) {
                    showToast("暂无联系方式");
                    return;
                }
                DialogUtil.showBottomDialog(SoulActivity.this, phone, new OneSelectListener() {
                    @Override
                    public void makeSure() {
                        // call gets a tel: URI built from the row's number only after the user
                        // confirms in the dialog.
                        call("tel:" + phone);
                    }
                });
            }
        });
    }

    @Override
    protected ActivitySoulBinding getViewBinding() {
        return ActivitySoulBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // A new search restarts from page 1 with the current box text, behind a loading
                // dialog that the callback closes.
                DialogUtil.showLoadingDialog(this);
                refreshData();
                break;
        }
    }
}
