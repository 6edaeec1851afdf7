/*
 * Shows a searchable grid of commodities from one fixed category and opens the detail screen for a
 * tapped item. initView binds a HealthAdapter over mList. initData and the search button both show
 * a loading dialog and call refreshData, which resets to page 1 and requests the list with the
 * current search text. The response handler replaces mList's contents, toggles the no-data view
 * and notifies the adapter, and item clicks read the same mList by position.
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
import com.norvivex.kjdr.databinding.ActivityQuanguoSpecialBinding;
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

/**
 * @描述：全国专营
 */

public class QuanguoSpecialActivity extends BaseActivity<ActivityQuanguoSpecialBinding> implements View.OnClickListener {
    String TAG = "QuanguoSpecialActivity";
    /**
     * Reset to 1 by refreshData before each request; with pageSize 999, that single page carries
     * up to 999 rows.
     */
    int pageIndex;
    int pageSize = 999;
    /**
     * Filled in place by the response handler and read by position in the item click listener.
     */
    private List<CommodityListEntity.RowsBean> mList = new ArrayList<>();
    HealthAdapter mAdapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QuanguoSpecialActivity.class);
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
        // The category is fixed at 4 for this screen, and only the title filter varies.
        map.put("categoryId", 4);
        String search = viewBinding.sousuo.getText().toString().trim();//搜索条件
        // A blank or all-space search omits title entirely, so the server gets an unfiltered
        // request for the category; e.g. typing three spaces and tapping search lists everything.
        if (!TextUtils.isEmpty(search)) {
            map.put("title", search);
        }
        String url = StringUtil.getUrl(API.COMMODITYLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // A network failure leaves mList and the no-data view as they were, so the
                // previous results stay on screen.
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String s) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + s);
                // Cleared before parsing, so every non-success path below ends with an empty grid
                // plus the no-data view rather than the earlier rows.
                mList.clear();
                try {
                    CommodityListEntity commodityListEntity = new Gson().fromJson(s, CommodityListEntity.class);
                    if (commodityListEntity != null) {
                        if (commodityListEntity.code == 200) {
                            if (commodityListEntity.rows != null && commodityListEntity.rows.size() != 0) {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(commodityListEntity.rows);
                            } else {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(commodityListEntity.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                // Runs after every branch, including the catch, so the grid redraws from the
                // cleared or refilled list.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used as an index into mList, the list given to the adapter in
                // initView.
                CommodityListEntity.RowsBean rowsBean = mList.get(position);
                CommodityInfoActivity.actionStart(QuanguoSpecialActivity.this, rowsBean);
            }
        });
    }

    @Override
    protected ActivityQuanguoSpecialBinding getViewBinding() {
        return ActivityQuanguoSpecialBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.search) {
            // Searching reloads from page 1 with the dialog shown, the same path as initData.
            DialogUtil.showLoadingDialog(this);
            refreshData();
        }
    }
}
