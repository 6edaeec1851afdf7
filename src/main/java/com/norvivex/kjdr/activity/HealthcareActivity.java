/*
 * Lists commodities of categoryId 2 in one grid, with an optional title search. initData and the
 * search button both show a loading dialog and call refreshData, which requests page 1 with
 * pageSize 999. The trimmed search text is added as title when it is not empty. The response
 * callback refills mList, notifies mAdapter and toggles rlNodata, and tapping an item opens
 * CommodityInfoActivity with that row.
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
import com.norvivex.kjdr.adapter.HealthAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityHealthcareBinding;
import com.norvivex.kjdr.entity.CommodityListEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthcareActivity extends BaseActivity<ActivityHealthcareBinding> implements View.OnClickListener {
    HealthAdapter mAdapter;
    int pageIndex;
    String TAG = "HealthcareActivity";
    /**
     * Only refreshData sets pageIndex, always to 1, so this large page size lets a single request
     * return up to 999 rows of the category.
     */
    int pageSize = 999;
    private List<CommodityListEntity.RowsBean> mList = new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HealthcareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new HealthAdapter(mList);
        viewBinding.gvApply.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    private void refreshData() {
        pageIndex = 1;
        getCommodityList();
    }


    private void getCommodityList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("categoryId", 2);
        // The text is trimmed, so a query of only spaces counts as empty. In that case no title is
        // sent and the full category list is requested.
        String keyWord = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("title", keyWord);
        }

        String url = StringUtil.getUrl(API.COMMODITYLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
                // Cleared first so that each search replaces earlier results rather than appending
                // to them.
                mList.clear();
                try {
                    CommodityListEntity bean = new Gson().fromJson(response, CommodityListEntity.class);
                    if (bean != null) {
                        if (bean.code == 200) {
                            // rlNodata is shown for every received reply that leaves mList empty:
                            // no rows, a non-200 code, a null parse result or a parse error. It is
                            // hidden only when rows arrive.
                            if (bean.rows == null || bean.rows.size() == 0) {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(bean.rows);
                            }
                        } else {
                            showToast(bean.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }

                // Runs after every reply, so the grid matches the list that was just cleared or
                // refilled.
                mAdapter.notifyDataSetChanged();

            }
        });
    }


    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
        viewBinding.gvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped position indexes mList, the list handed to this grid's adapter.
                CommodityListEntity.RowsBean entity = mList.get(position);
                CommodityInfoActivity.actionStart(HealthcareActivity.this, entity);
            }
        });
    }

    @Override
    protected ActivityHealthcareBinding getViewBinding() {
        return ActivityHealthcareBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The dialog is reopened for each search because the callback closes it on every
                // reply or failure.
                DialogUtil.showLoadingDialog(this);
                refreshData();
                break;
        }

    }
}
