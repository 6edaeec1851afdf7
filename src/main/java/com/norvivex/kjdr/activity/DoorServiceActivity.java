/*
 * Shows a list of door-to-door service entries for the province, city and area codes saved in
 * shared preferences, and opens the detail screen for a tapped entry. initData shows a loading
 * dialog and calls refreshData, which resets the page to 1 before getServiceList builds and sends
 * the GET request with the token. The reply handler clears mList and refills it only when the code
 * is 200 and there are rows. It then switches the rlNodata placeholder and ends with
 * notifyDataSetChanged, so the grid matches mList. The back button finishes the screen.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.ServiceAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityDoorServiceBinding;
import com.norvivex.kjdr.entity.ServiceListEntity;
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

/**
 * 上门服务
 */
public class DoorServiceActivity extends BaseActivity<ActivityDoorServiceBinding> implements View.OnClickListener {
    private static final String TAG = "DoorServiceActivity";

    /**
     * Page number sent as pageNum; refreshData sets it to 1, and nothing else here changes it.
     */
    int pageIndex;
    /**
     * With 999 rows per page, a single request is meant to return the whole list.
     */
    int pageSize = 999;

    ServiceAdapter mAdapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DoorServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {

        // The adapter is built from mList. mAdapter must already be set when a reply arrives,
        // because onResponse calls notifyDataSetChanged on it after every reply.
        mAdapter = new ServiceAdapter(mList);
        viewBinding.gvApply.setAdapter(mAdapter);
    }

    private List<ServiceListEntity.RowsBean> mList = new ArrayList<>();

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    private void refreshData() {
        // Together with mList.clear() in onResponse, each refresh replaces the list rather than
        // appending to it.
        pageIndex = 1;
        getServiceList();
    }

    private void getServiceList() {
        // The region codes are read again on every call, so a changed saved region takes effect on
        // the next refresh; StringUtil.getUrl puts them in the query along with the paging values.
        String provinceCode = SPUtil.getProvinceCode(this);
        String cityCode = SPUtil.getCityCode(this);
        String areaCode = SPUtil.getAreaCode(this);
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("areaCode", areaCode);
        String url = StringUtil.getUrl(API.SERVICELIST, params);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, this.token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                // On a network failure mList keeps its old contents, and the no-data placeholder
                // is shown over them.
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);

                // Clearing before parsing means every failure branch below leaves an empty list,
                // which matches the placeholder being shown.
                mList.clear();
                try {
                    ServiceListEntity entity = new Gson().fromJson(response, ServiceListEntity.class);
                    if (entity != null) {
                        // Only code 200 is treated as success; any other code shows the server's
                        // msg as a toast.
                        if (200 == entity.code) {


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
        viewBinding.gvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into mList, and the tapped row is passed
                // whole to the detail screen.
                ServiceListEntity.RowsBean bean = mList.get(position);
                DoorServiceInfoActivity.actionStart(DoorServiceActivity.this, bean);
            }
        });
    }



    @Override
    protected ActivityDoorServiceBinding getViewBinding() {
        return ActivityDoorServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
