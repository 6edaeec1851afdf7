/*
 * Shows two grids of care entries above a rounded image carousel, plus two tiles that open
 * separate listing screens. Both grids come from the same list endpoint and differ only in the
 * homeAndAbroad value sent: 1 fills mList and the first grid, 2 fills mList2 and the second. Setup
 * shows one loading dialog and then starts three independent GET requests, two for the lists and
 * one for the carousel. Each response callback closes the dialog, so it closes as soon as the
 * first of them returns. Item clicks on either grid open the same detail screen, each reading from
 * its own list.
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
import com.norvivex.kjdr.adapter.SojournAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityNewSojournBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.CareListEntity;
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

public class NewSojournActivity extends BaseActivity<ActivityNewSojournBinding> implements View.OnClickListener {

    private static final String TAG = "NewSojournActivity";
    /**
     * Backs mAdapter and the first grid's click handler; filled only by getCommodityList.
     */
    private List<CareListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * Backs mAdapter2 and the second grid's click handler; filled only by getCommodityList2.
     */
    private List<CareListEntity.RowsBean> mList2 = new ArrayList<>();
    SojournAdapter mAdapter;
    SojournAdapter mAdapter2;

    List<String> mBannerList = new ArrayList<>();

    /**
     * Set to 1 by refreshData and never advanced, so each grid shows at most the first pageSize
     * rows.
     */
    int pageIndex;
    /**
     * Caps each grid at four entries; both list requests use this same size.
     */
    int pageSize = 4;


    /**
     * Starts this screen with an explicit intent and no extras.
     */
    public static void actionStart(Context context) {
        Intent i = new Intent();
        i.setClass(context, NewSojournActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each adapter gets its own list object, which the matching response handler later clears
        // and refills.
        mAdapter = new SojournAdapter(mList);
        mAdapter2 = new SojournAdapter(mList2);
        viewBinding.gvShebei.setAdapter(mAdapter);
        viewBinding.gvBaojian.setAdapter(mAdapter2);

    }

    @Override
    protected void initData() {
        // Shared by all three requests; any one of them closing it hides it for the others still
        // in flight, and a carousel request failure does not close it.
        DialogUtil.showLoadingDialog(this);

        refreshData();
        getBanner();
    }

    private void refreshData() {
        // Both list requests read pageIndex when their URLs are built, so it must be set before
        // they are called.
        pageIndex = 1;

        getCommodityList();
        getCommodityList2();
    }

    /**
     * Fills the first grid with the entries for homeAndAbroad value 1.
     */
    private void getCommodityList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // The only parameter that differs from getCommodityList2; swapping the values would swap
        // the contents of the two grids.
        map.put("homeAndAbroad", 1);

        String url = StringUtil.getUrl(API.CARELIST, map);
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
                // Clearing before parsing means a failed parse or a non-200 code leaves this grid
                // empty instead of showing stale rows.
                mList.clear();
                try {
                    CareListEntity entity = new Gson().fromJson(response, CareListEntity.class);
                    if (entity != null) {
                        // Only code 200 adds rows; any other code shows the server's msg, and a
                        // null entity adds nothing and shows no toast.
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
                // Runs after the try block so the first grid redraws in every outcome, including a
                // parse failure.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same request and handling as getCommodityList, but with homeAndAbroad value 2 and writing
     * into mList2 and mAdapter2.
     */
    private void getCommodityList2() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("homeAndAbroad", 2);

        String url = StringUtil.getUrl(API.CARELIST, map);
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
                // Touches only mList2, so the two list responses can arrive in either order
                // without overwriting each other.
                mList2.clear();
                try {
                    CareListEntity entity = new Gson().fromJson(response, CareListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            if (entity.rows != null && entity.rows.size() != 0) {
                                mList2.addAll(entity.rows);
                            }

                        } else {
                            showToast(entity.msg);
                        }
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }
                // Only the second adapter is notified; the first grid is refreshed by its own
                // callback.
                mAdapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the carousel images; categoryId 8 requests a different carousel set from the fitment
     * screen's 6.
     */
    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 8);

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

                    // A null entity makes this read throw, and the catch below then shows the
                    // parse-failure toast.
                    if (200 == entity.code) {
                        if (entity.data != null && entity.data.size() != 0) {
                            for (BannerEntity.DataBean bean : entity.data) {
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
                                    }).addBannerLifecycleObserver(NewSojournActivity.this)//添加生命周期观察者
                                    .setIndicator(new CircleIndicator(NewSojournActivity.this));

                            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    // The outline is computed from the view's current size each
                                    // time, so the 50-pixel rounded corners follow layout changes.
                                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 50);
                                }
                            });
                            // Needed so the images themselves are clipped to the rounded outline,
                            // not just the shadow.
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
        viewBinding.llGuonei.setOnClickListener(this);
        viewBinding.llHaiwai.setOnClickListener(this);

        // The second grid reads from mList2; using mList here would open the wrong entry for a
        // tapped position.
        viewBinding.gvBaojian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CareListEntity.RowsBean bean = mList2.get(position);
                NewElderlyInstitutionInfoActivity.actionStart(NewSojournActivity.this, bean);
            }
        });

        viewBinding.gvShebei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes into mList, which matches the first grid because its adapter
                // was built on this list.
                CareListEntity.RowsBean bean = mList.get(position);
                NewElderlyInstitutionInfoActivity.actionStart(NewSojournActivity.this, bean);
            }
        });


    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, and each tile opens its own listing screen; clicks on any other
        // view do nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_guonei:
                SojournGuoneiActivity.actionStart(NewSojournActivity.this);
                break;
            case R.id.ll_haiwai:
                SojournHaiwaiActivity.actionStart(NewSojournActivity.this);
                break;
        }
    }

    @Override
    protected ActivityNewSojournBinding getViewBinding() {
        return ActivityNewSojournBinding.inflate(getLayoutInflater());
    }
}
