/*
 * Paged, searchable list of institutions; tapping a row opens a detail screen for it. Each request
 * sends pageNum, pageSize and, when the search box is not blank, its text as title. Page 1
 * replaces mList and later pages append to it, and ElderlyInstitutionListAdapter draws mList in
 * the gvApply view. Pull-to-refresh is off, so further pages come only from the footer's
 * load-more, which raises pageIndex first. The first load and each search reset to page 1 and
 * raise requestRound, so replies to older requests are ignored.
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
import com.norvivex.kjdr.adapter.ElderlyInstitutionListAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivitySojournBinding;
import com.norvivex.kjdr.entity.InstitutionsListEntity;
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

/**
 * Title: SojournActivity
 * Description: 寄养
 */
public class SojournActivity extends BaseActivity<ActivitySojournBinding> implements View.OnClickListener {
    private static final String TAG = "SojournActivity";
    public static String NAME = "name";

    /**
     * 方法概述：外部调起接口
     *
     * @param ctx
     */
    public static void actionStart(Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, SojournActivity.class);
        ctx.startActivity(intent);
    }

    ElderlyInstitutionListAdapter mAdapter;
    /**
     * Page 1 holds rows 1 to 10, page 2 rows 11 to 20, and so on.
     */
    int pageSize = 10;
    int pageIndex;
    /**
     * Raised by refreshData, so that a reply to a request sent before the list was restarted is
     * dropped.
     */
    int requestRound;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is built on mList itself; later changes go through that same list, followed
        // by notifyDataSetChanged.
        mAdapter = new ElderlyInstitutionListAdapter(mList);
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(false);

        viewBinding.refreshLayout.setFooterMaxDragRate(2f);
        viewBinding.refreshLayout.autoLoadMore();

        viewBinding.gvApply.setAdapter(mAdapter);

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves requestRound unchanged, so its reply is still accepted unless a
                // search starts before it returns.
                pageIndex++;
                DialogUtil.showLoadingDialog(SojournActivity.this);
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
        pageIndex = 1;
        requestRound++;
        getInstitutionsList();
    }

    private void getInstitutionsList() {
        // Captured per request. If a search raises requestRound from 1 to 2 while page 3 is in
        // flight, the page-3 reply still carries round 1 and is dropped before it touches the
        // dialog, pageIndex or mList.
        final int round = requestRound;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        // Read on every page, so text typed into the box without pressing search becomes the
        // filter for the next load-more.
        String title = viewBinding.sousuo.getText().toString().trim();
        // Blank or whitespace-only text leaves out the title parameter entirely.
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }

        String url = StringUtil.getUrl(API.INSTITUTIONSLIST, params);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                if (round != requestRound) {
                    return;
                }
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                // A later page that fails is asked for again by the next load-more, and the rows
                // already shown stay; only a failed first page shows the no-data view.
                if (pageIndex > 1) {
                    pageIndex--;
                } else {
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                // Passing false tells the footer that this load failed.
                viewBinding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onResponse(String response) {
                if (round != requestRound) {
                    return;
                }
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
                // Only page 1 replaces the list; every later page is appended to it.
                if (pageIndex == 1) {
                    mList.clear();
                }
                try {
                    Gson gson = new Gson();
                    InstitutionsListEntity entity = gson.fromJson(response, InstitutionsListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            // An empty later page just ends the load, and the rows already shown
                            // and the no-data view stay as they were.
                            if (entity.rows == null || entity.rows.size() == 0) {
                                if (pageIndex == 1) {
                                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                                }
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
                // Runs after every reply that is not stale, error paths included; finishLoadMore
                // ends the footer's load so another load-more can start.
                mAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    private List<InstitutionsListEntity.RowsBean> mList = new ArrayList<>();

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
        viewBinding.gvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight onto mList, since the adapter was built on that list.
                InstitutionsListEntity.RowsBean rowsBean = mList.get(position);
                ElderlyInstitutionInfoActivity.actionStart(SojournActivity.this, rowsBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.search) {
            // Search starts a new round from page 1, filtered by the current text in the box.
            DialogUtil.showLoadingDialog(this);
            refreshData();
        }
    }

    @Override
    protected ActivitySojournBinding getViewBinding() {
        return ActivitySojournBinding.inflate(getLayoutInflater());
    }
}
