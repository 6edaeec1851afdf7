/*
 * Shows a grid of property listings and an image banner above it, both loaded by separate GET
 * requests started together. The listing response replaces the contents of the list shared with
 * DichanAdapter. The banner response collects image URLs, installs a banner adapter that loads
 * them through GlideUtil, and clips the banner to rounded corners. Tapping a listing passes that
 * row to DichanElderlyInfoActivity.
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
import com.norvivex.kjdr.adapter.DichanAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityDichanElderlyBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.PropertyListListEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地产养老
 */
public class DichanElderlyActivity extends BaseActivity<ActivityDichanElderlyBinding> implements View.OnClickListener {

    private static final String TAG = "DichanElderlyActivity";
    /**
     * Displays mList, which is changed in place and never replaced.
     */
    DichanAdapter mAdapter;
    /**
     * Set to 1 by refreshData and never advanced, so only the first page is requested.
     */
    int pageIndex;                                                          //页数
    private List<PropertyListListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * Image URLs taken from the banner response, in server order.
     */
    List<String> mBannerList = new ArrayList<>();
    /**
     * 999 rows per page, so one request fetches the whole list in practice.
     */
    int pageSize = 999;                                                     //每页条数

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DichanElderlyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new DichanAdapter(mList);
        viewBinding.gvShebei.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // One loading dialog covers both requests. Either onResponse may close it first, and
        // getBanner's onFailure leaves it to the listing request.
        DialogUtil.showLoadingDialog(this);
        refreshData();
        getBanner();
    }

    //刷新
    private void refreshData() {
        pageIndex = 1;
        getPropertyList();
    }

    //请求地产列表
    private void getPropertyList() {
        // Only paging parameters are sent, with no category or search filter.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        String url = StringUtil.getUrl(API.PROPERTYLIST, map);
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
                // Cleared before parsing, so a bad code, null result or parse error leaves the
                // grid empty; this screen has no separate no-data view.
                mList.clear();
                try {
                    PropertyListListEntity mPropertyListListEntity = new Gson().fromJson(response, PropertyListListEntity.class);
                    if (mPropertyListListEntity != null) {
                        if (mPropertyListListEntity.code == 200) {
                            if (mPropertyListListEntity.rows != null && mPropertyListListEntity.rows.size() != 0) {
                                mList.addAll(mPropertyListListEntity.rows);
                            }
                        } else {
                            showToast(mPropertyListListEntity.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
                // Runs on every response path, so the grid matches mList.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //banner
    private void getBanner() {
        // The carousel request takes only a category id.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 7);
        String url = StringUtil.getUrl(API.COMMONCAROUSEL, map);
        LogUtil.e(TAG, "banner上送：" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);
                // Cleared before parsing so that a failed response adds no stale URLs.
                mBannerList.clear();
                try {
                    BannerEntity mBannerEntity = new Gson().fromJson(response, BannerEntity.class);
                    // The result is not null-checked, so an empty reply throws here and the catch
                    // reports it as "解析失败".
                    if (200 == mBannerEntity.code) {
                        if (mBannerEntity.data != null && mBannerEntity.data.size() != 0) {
                            // Only each entry's image field is kept.
                            for (BannerEntity.DataBean banner : mBannerEntity.data) {
                                mBannerList.add(banner.image);
                            }
                            // With empty data no adapter is set, and the banner stays blank. The
                            // lifecycle observer ties the banner to this activity's lifecycle, and
                            // the indicator shows one circle per image.
                            viewBinding.banner.setAdapter(new BannerImageAdapter<String>(mBannerList) {
                                @Override
                                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                    GlideUtil.withBanner(holder.itemView, holder.imageView, data);
                                }
                            }).addBannerLifecycleObserver(DichanElderlyActivity.this).setIndicator(new CircleIndicator(DichanElderlyActivity.this));
                            // Rounds the banner's corners with a radius of 50 px, measured on the
                            // view's current size.
                            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 50);
                                }
                            });
                            // Without this call the outline would not clip the banner's content to
                            // the rounded shape.
                            viewBinding.banner.setClipToOutline(true);
                        }
                    } else {
                        showToast(mBannerEntity.msg);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.gvShebei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList, which the adapter shows in the same order.
                PropertyListListEntity.RowsBean rowsBean = mList.get(position);
                DichanElderlyInfoActivity.actionStart(DichanElderlyActivity.this, rowsBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected ActivityDichanElderlyBinding getViewBinding() {
        return ActivityDichanElderlyBinding.inflate(getLayoutInflater());
    }
}
