/*
 * Shows a wellness video category grid with an image carousel above it. Both are filled from two
 * separate GET requests sent by initData, and each response callback closes the shared loading
 * dialog. The grid's rows live in mList. Every list request clears mList and refills it, then
 * notifies the adapter. The search button reruns the same list request with the trimmed text of
 * the search field as an optional title filter. Tapping a grid item passes the matching row to
 * NewWellnessInfoActivity.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.NweWellnessAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityNewWellnessBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.HealthVideoCategoryListEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.SPUtil;
import com.norvivex.kjdr.utils.StringUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWellnessActivity extends BaseActivity<ActivityNewWellnessBinding> implements View.OnClickListener {
    private static final String TAG = "NewWellnessActivity";

    public static void actionStart(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, NewWellnessActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected ActivityNewWellnessBinding getViewBinding() {
        return ActivityNewWellnessBinding.inflate(getLayoutInflater());
    }

    int pageIndex;
    /**
     * Together with pageIndex being reset to 1 on every refresh, this asks for up to 999 rows in
     * one page. No other page is ever requested.
     */
    int pageSize = 999;
    NweWellnessAdapter mAdapter;
    /**
     * Holds the rows that back the grid. The click handler uses the grid position as an index into
     * this list, so the grid's order has to match this list.
     */
    private List<HealthVideoCategoryListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * Holds the image values taken from the carousel response. It is cleared before each parse, so
     * a repeated call does not append duplicates.
     */
    List<String> mBannerList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is built once here with mList. Later updates mutate mList in place and call
        // notifyDataSetChanged, and the adapter is never replaced.
        mAdapter = new NweWellnessAdapter(mList);
        viewBinding.gvApply.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
        viewBinding.gvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList directly. An index past the end of mList would throw
                // here.
                HealthVideoCategoryListEntity.RowsBean rowsBean = mList.get(position);
                NewWellnessInfoActivity.actionStart(NewWellnessActivity.this, rowsBean);
            }
        });
    }

    @Override
    protected void initData() {
        // A single loading dialog covers both requests. It stays up until a callback that closes
        // it runs.
        DialogUtil.showLoadingDialog(this);
        refreshData();
        getBanner();
    }

    //banner
    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the carousel entries filtered by a fixed category id.
        map.put("categoryId", 11);
        OkHttpUtils.get(this, StringUtil.getUrl(API.COMMONCAROUSEL, map), token, new MyCallback() {
            @Override
            public void onResponse(String json) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + json);
                // The list is cleared before parsing. If the code is not 200 or parsing throws, it
                // stays empty and the carousel adapter is left untouched.
                mBannerList.clear();
                try {
                    Gson gson = new Gson();
                    BannerEntity entity = gson.fromJson(json, BannerEntity.class);
                    if (200 == entity.code) {
                        // An empty or missing data list leaves the carousel without a new adapter.
                        // No toast is shown in that case.
                        if (entity.data == null || entity.data.size() == 0) {
                        } else {
                            for (BannerEntity.DataBean bean : entity.data) {
                                mBannerList.add(bean.image);
                            }
                            viewBinding.banner.setAdapter(new BannerImageAdapter<String>(mBannerList) {
                                @Override
                                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                    // Each carousel page loads its image value through GlideUtil
                                    // into the holder's image view.
                                    GlideUtil.withBanner(holder.itemView, holder.imageView, data);
                                }
                            })
                                    .addBannerLifecycleObserver(NewWellnessActivity.this)
                                    .setIndicator(new CircleIndicator(NewWellnessActivity.this));

                            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    // Rounds the corners with a 50-pixel radius that follows the
                                    // view's current size.
                                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 50);
                                }
                            });
                            // Without clipping to the outline, the rounded outline would only
                            // affect shadows, and the images would still draw square corners.
                            viewBinding.banner.setClipToOutline(true);
                        }
                    } else {
                        showToast(entity.msg);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }

            @Override
            public void onFailure(IOException e) {

            }
        });
    }

    //refresh
    private void refreshData() {
        // A refresh always starts over from the first page. This covers both the initial load and
        // each search.
        pageIndex = 1;
        getServiceList();
    }

    private void getServiceList() {
        // Province, city and area codes are read from SPUtil and sent on every request to filter
        // the list by region.
        String provinceCode = SPUtil.getProvinceCode(this);
        String cityCode = SPUtil.getCityCode(this);
        String areaCode = SPUtil.getAreaCode(this);
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("areaCode", areaCode);
        // The search text is trimmed and sent only when non-empty. For example, "  yoga " is sent
        // as title=yoga, while a blank field sends no title and returns the unfiltered list.
        String title = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }
        String url = StringUtil.getUrl(API.HEALTHVIDEOCATEGORYLIST, params);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String json) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + json);
                // Clearing before parsing means any non-200 code, null entity or parse exception
                // leaves the grid empty, with the no-data view shown.
                mList.clear();
                try {
                    Gson gson = new Gson();
                    HealthVideoCategoryListEntity entity = gson.fromJson(json, HealthVideoCategoryListEntity.class);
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
                // Runs on every response path, including the error ones, so the grid always
                // reflects the cleared or refilled mList.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.search) {
            // The dialog is shown again because the list callback closes it when the search
            // response arrives.
            DialogUtil.showLoadingDialog(this);
            refreshData();
        }
    }

}
