/*
 * Shows care institutions for the homeAndAbroad value 2 as a paged grid, ten rows per request.
 * refreshData, called from initData, starts at page 1, and each load-more pull raises pageIndex
 * and fetches the next page through getInstitutionsList. The callback adds rows to mList, which
 * the adapter and the item-click handler share. pageIndex controls whether the callback first
 * clears that list and whether an empty or failed answer shows the no-data view. mAdapter is
 * created in initView, so that must have run before a response comes back.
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
import com.norvivex.kjdr.databinding.ActivitySojournHaiwaiBinding;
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

public class SojournHaiwaiActivity extends BaseActivity<ActivitySojournHaiwaiBinding> implements View.OnClickListener {

    private static final String TAG = "SojournHaiwaiActivity";
    public static String NAME = "name";
    SojournAdapter mAdapter;
    private List<RowsBean> mList = new ArrayList<>();
    /**
     * Sent as pageNum; page 1 starts a fresh list, and any higher page adds rows to the rows
     * already shown.
     */
    int pageIndex;
    int pageSize = 10;
    /**
     * Starts the screen without extras; nothing passed in affects the request.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SojournHaiwaiActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // mList goes to the adapter, and onResponse clears and fills it before calling
        // notifyDataSetChanged.
        mAdapter = new SojournAdapter(mList);
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With refresh disabled, only the load-more footer can ask for further pages.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setFooterMaxDragRate(2);
        viewBinding.refreshLayout.autoLoadMore();
        viewBinding.gvApply.setAdapter(mAdapter);
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented first so the request below sends the following page, such as 3 after
                // pages 1 and 2 have loaded.
                pageIndex++;
                DialogUtil.showLoadingDialog(SojournHaiwaiActivity.this);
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
        // Page 1 makes onResponse drop earlier rows and allows the no-data view on an empty
        // answer.
        pageIndex = 1;
        getInstitutionsList();
    }
    private void getInstitutionsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("homeAndAbroad", 2);// 国内1 海外2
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
                // The false flag marks this load as unsuccessful for the footer, where onResponse
                // ends it with the plain finishLoadMore.
                viewBinding.refreshLayout.finishLoadMore(false);
            }
            @Override
            public void onResponse(String result) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + result);
                // Clearing only for page 1 makes later pages add to the list, so 10 rows, then 10,
                // then 3 give 23 rows. Because this runs before parsing, a failed first page
                // leaves the grid empty.
                if (pageIndex == 1) {
                    mList.clear();
                }
                try {
                    Gson gson = new Gson();
                    CareListEntity entity = gson.fromJson(result, CareListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            // An empty later page leaves the shown rows and the no-data view as
                            // they were.
                            if (entity.rows == null || entity.rows.size() == 0) {
                                if (pageIndex == 1) {
                                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any arriving rows hide the no-data view, even one shown earlier
                                // by a failed first page.
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(entity.rows);
                            }
                        } else {
                            // Codes other than 200 show the response's msg as a toast.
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
                // The position indexes mList, the same list given to the grid's adapter, and the
                // chosen row is handed to the detail screen.
                RowsBean rowsBean = mList.get(i);
                NewElderlyInstitutionInfoActivity.actionStart(SojournHaiwaiActivity.this, rowsBean);
            }
        });
    }
    @Override
    protected ActivitySojournHaiwaiBinding getViewBinding() {
        return ActivitySojournHaiwaiBinding.inflate(getLayoutInflater());
    }
    @Override
    public void onClick(View view) {
        // Only the back button uses this listener, as registered in initEvent.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
