/*
 * Lists commodities for the user's stored region in a grid and opens a detail screen for the
 * tapped item. getCommodityList reads province, city and area codes saved through SPUtil and adds
 * paging, a fixed categoryId and an optional title from the search box. It sends one GET to
 * API.COMMODITYLIST; the reply refills mList, which HealthAdapter was built with in initView, and
 * the adapter is told to redraw. The search button reruns the same request with the current box
 * text.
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
import com.norvivex.kjdr.databinding.ActivityBendiSpecialBinding;
import com.norvivex.kjdr.entity.CommodityListEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.SPUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BendiSpecialActivity extends BaseActivity<ActivityBendiSpecialBinding> implements View.OnClickListener {
    String TAG = "BendiSpecialActivity";

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BendiSpecialActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Built once here with mList; the callback later clears and refills that same list object
        // and calls notifyDataSetChanged, never assigning a new list.
        mAdapter = new HealthAdapter(mList);
        viewBinding.gvApply.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    /**
     * pageIndex is reset to 1 on each refresh and pageSize is 999, so one request brings back the
     * whole result.
     */
    int pageIndex;
    int pageSize = 999;
    private List<CommodityListEntity.RowsBean> mList = new ArrayList<>();
    HealthAdapter mAdapter;

    private void refreshData() {
        pageIndex = 1;

        getCommodityList();
    }

    private void getCommodityList() {
        // The region codes are read from SPUtil storage on every request, so results follow
        // whatever region was last saved there.
        String provincecode = SPUtil.getProvinceCode(this);
        String citycode = SPUtil.getCityCode(this);
        String areacode = SPUtil.getAreaCode(this);

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // categoryId is fixed for this screen, so only that category is ever listed.
        map.put("categoryId", 3);
        map.put("provinceCode", provincecode);
        map.put("cityCode", citycode);
        map.put("areaCode", areacode);

        String key = viewBinding.sousuo.getText().toString().trim();
        // title is sent only when the trimmed search text is non-empty, so an empty box lists the
        // whole category for the region.
        if (!TextUtils.isEmpty(key))
            map.put("title", key);

        String url = StringUtil.getUrl(API.COMMODITYLIST, map);

        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // Unlike the other branches, a network failure neither clears mList nor shows the
                // no-data view, so the grid keeps its last results.
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String string) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + string);
                // Cleared before parsing, so a non-200 reply, an empty or missing rows array, or
                // bad JSON all leave the grid empty with the no-data view shown.
                mList.clear();
                try {
                    CommodityListEntity entity = new Gson().fromJson(string, CommodityListEntity.class);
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
                // The tapped position is used as an index into mList, and that row object is
                // handed to the detail screen.
                CommodityListEntity.RowsBean rowsBean = mList.get(position);

                CommodityInfoActivity.actionStart(BendiSpecialActivity.this, rowsBean);

            }
        });
    }

    @Override
    protected ActivityBendiSpecialBinding getViewBinding() {
        return ActivityBendiSpecialBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The loading dialog is shown here because refreshData does not show it; both
                // callbacks close it.
                DialogUtil.showLoadingDialog(this);
                refreshData();
                break;
        }
    }

}
