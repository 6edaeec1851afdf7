/*
 * Shows a grid of decoration entries, filtered by the province, city and area codes saved in
 * preferences, below a rounded image carousel. Setup shows a loading dialog and then sends two
 * independent GET requests, one for the list and one for the carousel images. Either response
 * callback closes the dialog, so it may close before the other request finishes. The list response
 * refills mList, which backs both the grid adapter and the item-click handler, so a tapped
 * position maps to the row that is opened in the detail screen.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.FitmentAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityNewFitmentBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.DecorationListEntity;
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

public class NewFitmentActivity extends BaseActivity<ActivityNewFitmentBinding> implements View.OnClickListener {

    private static final String TAG = "NewFitmentActivity";
    /**
     * Shared by the adapter and the click handler, so it must only be changed together with a
     * notifyDataSetChanged call on mAdapter.
     */
    private List<DecorationListEntity.RowsBean> mList = new ArrayList<>();
    FitmentAdapter mAdapter;

    List<String> mBannerList = new ArrayList<>();

    /**
     * Reset to 1 by refreshData and never advanced here, so only the first page is requested.
     */
    int pageIndex;
    /**
     * With a page size this large and a single page, one request is meant to return every matching
     * row.
     */
    int pageSize = 999;


    /**
     * Starts this screen with an explicit intent and no extras.
     */
    public static void actionStart(Context context) {
        Intent i = new Intent();
        i.setClass(context, NewFitmentActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is given the same list object that the response handler later clears and
        // refills.
        mAdapter = new FitmentAdapter(mList);
        viewBinding.gvShebei.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // Dismissed by whichever of the two response callbacks runs first; a carousel request
        // failure does not dismiss it.
        DialogUtil.showLoadingDialog(this);

        refreshData();
        getBanner();
    }

    private void refreshData() {
        pageIndex = 1;

        getDecorationList();
    }

    /**
     * Reads the saved region codes on every call, so a region changed elsewhere takes effect on
     * the next refresh.
     */
    private void getDecorationList() {
        String provinceCode = SPUtil.getProvinceCode(this);
        String cityCode = SPUtil.getCityCode(this);
        String areaCode = SPUtil.getAreaCode(this);

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("areaCode", areaCode);

        String url = StringUtil.getUrl(API.DECORATIONLIST, map);
        LogUtil.e(TAG, "上送:" + url);

        // Sends the token with the request; both callbacks close the loading dialog before doing
        // anything else.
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
                // Clearing before parsing means a failed parse or a non-200 code leaves the grid
                // empty instead of showing stale rows.
                mList.clear();
                try {
                    DecorationListEntity entity = new Gson().fromJson(response, DecorationListEntity.class);
                    if (entity != null) {
                        // Only code 200 adds rows; any other code shows the server's msg and
                        // leaves the list empty.
                        if (entity.code == 200) {
                            if (entity.rows != null && entity.rows.size() != 0) {
                                mList.addAll(entity.rows);
                            }

                        } else {
                            showToast(entity.msg);
                        }
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }
                // Runs after the try block, so the grid redraws on success, on a server error and
                // on a parse failure alike.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the image URLs for the carousel; the categoryId value selects which carousel set the
     * server returns.
     */
    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 6);

        String url = StringUtil.getUrl(API.COMMONCAROUSEL, map);
        LogUtil.e(TAG, "banner上送：" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);

                mBannerList.clear();
                try {
                    BannerEntity entity = new Gson().fromJson(response, BannerEntity.class);

                    // If Gson returns null here, reading code throws, and the catch below shows
                    // the parse-failure toast.
                    if (200 == entity.code) {
                        if (entity.data != null && entity.data.size() != 0) {
                            for (BannerEntity.DataBean bean : entity.data) {
                                // Only the image field of each entry is kept; the carousel binds
                                // plain URL strings.
                                mBannerList.add(bean.image);
                            }

                            // The adapter and indicator are set only when at least one image came
                            // back, so an empty result leaves the carousel unset.
                            viewBinding.banner.setAdapter(new BannerImageAdapter<String>(mBannerList) {
                                        @Override
                                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                            //图片加载自己实现
                                            GlideUtil.withBanner(holder.itemView, holder.imageView, data);
                                        }
                                    }).addBannerLifecycleObserver(NewFitmentActivity.this)//添加生命周期观察者
                                    .setIndicator(new CircleIndicator(NewFitmentActivity.this));

                            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    // Reads the view's size each time the outline is computed, so
                                    // the 50-pixel corner radius follows later size changes.
                                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 50);
                                }
                            });
                            // Without clipping, the outline would only shape the shadow and the
                            // images would still draw square corners.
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

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);

        viewBinding.gvShebei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes straight into mList, which matches the grid because the adapter
                // was built on this list.
                DecorationListEntity.RowsBean bean = mList.get(position);
                FitmentActivityInfoActivity.actionStart(NewFitmentActivity.this, bean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected ActivityNewFitmentBinding getViewBinding() {
        return ActivityNewFitmentBinding.inflate(getLayoutInflater());
    }
}
