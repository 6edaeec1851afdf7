/*
 * Shows care institutions for the homeAndAbroad value 1 as a paged grid, ten rows per request.
 * initData loads page 1 through refreshData, and each pull on the load-more footer raises
 * pageIndex and calls getInstitutionsList again. The response callback adds rows to mList, which
 * the adapter and the item-click handler share. pageIndex decides whether the callback first
 * clears that list and whether an empty or failed answer shows the no-data view. The callback
 * calls mAdapter, so initView must have run before any response arrives.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.SojournAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivitySojournGuoneiBinding;
import com.norvivex.kjdr.entity.CareListEntity;
import com.norvivex.kjdr.entity.CareListEntity.RowsBean;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SojournGuoneiActivity extends BaseActivity<ActivitySojournGuoneiBinding> implements View.OnClickListener {

    private static final String TAG = "SojournGuoneiActivity";
    public static String NAME = "name";
    SojournAdapter mAdapter;
    private List<RowsBean> mList = new ArrayList<>();
    /**
     * Sent as pageNum; 1 means a fresh list, and higher values add rows to the existing list.
     */
    int pageIndex;
    int pageSize = 10;
    /**
     * Opens the screen with no extras; the request depends on nothing passed in.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SojournGuoneiActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is given mList, which onResponse later clears and fills before it calls
        // notifyDataSetChanged.
        mAdapter = new SojournAdapter(mList);
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is off, so load-more at the bottom is the only paging gesture.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setFooterMaxDragRate(2);
        viewBinding.refreshLayout.autoLoadMore();
        viewBinding.gvApply.setAdapter(mAdapter);
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getInstitutionsList asks for the next page, for
                // example page 2 after the first ten rows.
                pageIndex++;
                DialogUtil.showLoadingDialog(SojournGuoneiActivity.this);
                getInstitutionsList();
            }
        });
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }
    private void refreshData() {
        // Resetting to 1 makes onResponse clear mList and lets an empty answer show the no-data
        // view.
        pageIndex = 1;
        getInstitutionsList();
    }
    private void getInstitutionsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("homeAndAbroad", 1);// 国内1 海外2
        String url = StringUtil.getUrl(API.CARELIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                // A later page that fails is asked for again by the next load-more, and the rows
                // already shown stay; only a failed first page shows the no-data view.
                if (pageIndex > 1) {
                    pageIndex--;
                } else {
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                // Passing false reports the load as failed to the footer, unlike the plain
                // finishLoadMore at the end of onResponse.
                viewBinding.refreshLayout.finishLoadMore(false);
            }
            @Override
            public void onResponse(String result) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + result);
                // Only the first page replaces earlier rows and later pages add to them, so page 1
                // with 10 rows gives 10 and then page 2 with 4 rows gives 14. The clear runs
                // before parsing, so a page-1 parse error leaves the list empty.
                if (pageIndex == 1) {
                    mList.clear();
                }
                try {
                    Gson gson = new Gson();
                    CareListEntity entity = gson.fromJson(result, CareListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            // An empty later page adds nothing and keeps the rows already shown;
                            // the no-data view changes only for page 1.
                            if (entity.rows == null || entity.rows.size() == 0) {
                                if (pageIndex == 1) {
                                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Hidden whenever rows arrive, so a no-data view left from an
                                // earlier page-1 failure goes away.
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(entity.rows);
                            }
                        } else {
                            // Any code other than 200 shows the msg text from the response.
                            showToast(entity.msg);
                            if (pageIndex == 1) {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (pageIndex == 1) {
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                    if (pageIndex == 1) {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                }
                mAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.gvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is used as an index into mList, the list given to the grid's
                // adapter, and that row goes to the detail screen.
                RowsBean rowsBean = mList.get(i);
                NewElderlyInstitutionInfoActivity.actionStart(SojournGuoneiActivity.this, rowsBean);
            }
        });
    }
    @Override
    protected ActivitySojournGuoneiBinding getViewBinding() {
        return ActivitySojournGuoneiBinding.inflate(getLayoutInflater());
    }
    @Override
    public void onClick(View view) {
        // The back button is the only view registered for this listener in initEvent.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
