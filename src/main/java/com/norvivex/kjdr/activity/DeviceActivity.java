/*
 * Lists products of category 1 in a grid and can filter them by a search title. Opening the screen
 * or pressing search resets the page to 1 and issues one GET whose query is built from a map. The
 * response replaces the contents of the list shared with HealthAdapter, toggles the no-data view
 * and refreshes the grid. Tapping an item passes that row to CommodityInfoActivity.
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
import com.norvivex.kjdr.databinding.ActivityDeviceBinding;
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
 * 康健设备
 */
public class DeviceActivity extends BaseActivity<ActivityDeviceBinding> implements View.OnClickListener {

    String TAG = "DeviceActivity";
    HealthAdapter mAdapter;
    /**
     * Always reset to 1 before each request; no code here advances it.
     */
    int pageIndex;                                  //页数
    /**
     * 999 rows per page, so a single request fetches the whole list in practice.
     */
    int pageSize = 999;                               //每页条数
    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    private List<CommodityListEntity.RowsBean> mList = new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DeviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter receives mList itself, so notifyDataSetChanged is enough to show new rows.
        mAdapter = new HealthAdapter(mList);
        viewBinding.gvApply.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The dialog is closed by either callback of the request.
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    //刷新
    private void refreshData() {
        pageIndex = 1;
        getCommodityList();
    }

    //请求商品列表
    private void getCommodityList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // The category is fixed at 1, and title is added only when the search box has text, so an
        // empty box lists the whole category.
        map.put("categoryId", 1);//分类
        String title = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        // StringUtil.getUrl turns the map into the request URL's query.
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
                // The list is cleared before parsing, so a bad code, null result or parse error
                // leaves the grid empty with rlNodata visible.
                mList.clear();
                try {
                    CommodityListEntity mCommodityListEntity = new Gson().fromJson(response, CommodityListEntity.class);
                    if (mCommodityListEntity != null) {
                        if (mCommodityListEntity.code == 200) {
                            if (mCommodityListEntity.rows != null && mCommodityListEntity.rows.size() != 0) {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(mCommodityListEntity.rows);
                            } else {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(mCommodityListEntity.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                // Runs on every response path, so the grid always reflects the cleared or refilled
                // list.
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
                // The position indexes mList directly, which works because the adapter shows mList
                // in the same order.
                CommodityListEntity.RowsBean rowsBean = mList.get(position);
                CommodityInfoActivity.actionStart(DeviceActivity.this, rowsBean);
            }
        });
    }

    @Override
    protected ActivityDeviceBinding getViewBinding() {
        return ActivityDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // Search re-queries with the current box text and resets to page 1.
                DialogUtil.showLoadingDialog(this);
                refreshData();
                break;
        }
    }
}
