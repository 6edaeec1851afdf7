/*
 * Shows a two-grid product screen. initData fires three independent GET requests, each with the
 * inherited token: two for commodity lists with categoryId 1 and 2, and one for carousel images.
 * Each list callback clears its own backing list, refills it from the parsed rows and notifies its
 * HealthAdapter, so mList feeds gvShebei and mList2 feeds gvBaojian. The banner callback collects
 * image URLs and installs a rounded adapter with page dots, but only when data is present. Item
 * taps open CommodityInfoActivity with the tapped row, and the two header rows open DeviceActivity
 * or HealthcareActivity.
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
import com.norvivex.kjdr.adapter.HealthAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityHealthBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.CommodityListEntity;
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

public class HealthActivity extends BaseActivity<ActivityHealthBinding> implements View.OnClickListener {
    private static final String TAG = "HealthActivity";
    /**
     * Image URLs taken from each banner item's image field. The list is cleared on every banner
     * response before it is refilled, then handed to the banner adapter.
     */
    List<String> mBannerList = new ArrayList<>();
    HealthAdapter mAdapter;
    HealthAdapter mAdapter2;
    /**
     * Only refreshData sets this, always to 1, so both lists always request the first page.
     */
    int pageIndex;
    /**
     * With pageIndex fixed at 1, each grid asks the server for at most four rows.
     */
    int pageSize = 4;
    private List<CommodityListEntity.RowsBean> mList = new ArrayList<>();//健康养老设备
    /**
     * Backs gvBaojian through mAdapter2. It is filled from categoryId 2 responses and indexed by
     * grid position in that grid's click handler.
     */
    private List<CommodityListEntity.RowsBean> mList2 = new ArrayList<>();

    /**
     * Starts the screen with no extras; everything it shows is fetched in initData.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HealthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapters must exist before any response arrives, because both list callbacks end by
        // calling notifyDataSetChanged on them.
        mAdapter = new HealthAdapter(mList);
        mAdapter2 = new HealthAdapter(mList2);
        viewBinding.gvShebei.setAdapter(mAdapter);
        viewBinding.gvBaojian.setAdapter(mAdapter2);
    }

    @Override
    protected void initData() {
        // One loading dialog covers all three requests. Whichever callback reaches
        // closeLoadingDialog first dismisses it, whichever request that is.
        DialogUtil.showLoadingDialog(this);
        refreshData();
        getBanner();
    }

    private void refreshData() {
        pageIndex = 1;
        getCommodityList();
        getCommodityList2();
    }

    /**
     * Fetches the categoryId 1 list. StringUtil.getUrl builds the request URL from
     * API.COMMODITYLIST and the map.
     */
    private void getCommodityList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("categoryId", 1);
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
                // Clearing before parsing means a non-200 code, an empty rows array or a parse
                // error all leave this grid empty rather than showing the previous rows.
                mList.clear();
                try {
                    CommodityListEntity bean = new Gson().fromJson(response, CommodityListEntity.class);
                    if (bean != null) {
                        if (bean.code == 200) {
                            // Null or empty rows add nothing; only a 200 code that comes with rows
                            // fills the list.
                            if (bean.rows != null && bean.rows.size() != 0) {
                                mList.addAll(bean.rows);
                            }
                        } else {
                            showToast(bean.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }

                // Reached on every reply path, including after the catch, so the grid always
                // redraws once a reply arrives.
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Same flow as getCommodityList, except that it sends categoryId 2, fills mList2 and notifies
     * mAdapter2.
     */
    private void getCommodityList2() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("categoryId", 2);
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
                mList2.clear();
                try {
                    CommodityListEntity bean = new Gson().fromJson(response, CommodityListEntity.class);
                    if (bean != null) {
                        if (bean.code == 200) {
                            if (bean.rows != null && bean.rows.size() != 0) {
                                mList2.addAll(bean.rows);
                            }
                        } else {
                            showToast(bean.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }

                mAdapter2.notifyDataSetChanged();

            }
        });
    }


    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 2);
        String url = StringUtil.getUrl(API.COMMONCAROUSEL, map);
        LogUtil.e(TAG, "banner上送：" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            // A network failure here leaves the banner unchanged and shows no message.
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);
                mBannerList.clear();
                try {
                    BannerEntity bean1 = new Gson().fromJson(response, BannerEntity.class);
                    // If Gson yields null, reading code throws inside the try, and the catch
                    // reports it as a parse failure.
                    if (200 == bean1.code) {
                        if (bean1.data != null && bean1.data.size() != 0) {
                            for (BannerEntity.DataBean entity : bean1.data) {
                                mBannerList.add(entity.image);
                            }
                            // The adapter is built only when at least one item exists; with zero
                            // items this call gives the banner no adapter. The lifecycle observer
                            // ties banner playback to this activity, and CircleIndicator draws the
                            // page dots.
                            viewBinding.banner.setAdapter(new BannerImageAdapter<String>(mBannerList) {
                                        @Override
                                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                            GlideUtil.withBanner(holder.itemView, holder.imageView, data);
                                        }
                                    })
                                    .addBannerLifecycleObserver(HealthActivity.this)//添加生命周期观察者
                                    .setIndicator(new CircleIndicator(HealthActivity.this));
                            // Rounds the banner corners with a 50-pixel radius, using the view's
                            // size at the moment the outline is requested. setClipToOutline below
                            // makes the content follow that shape; without it the images would
                            // draw past the rounded corners.
                            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 50);
                                }
                            });
                            viewBinding.banner.setClipToOutline(true);
                        }
                    } else {
                        showToast(bean1.msg);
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
        viewBinding.llBaojian.setOnClickListener(this);
        viewBinding.llShebei.setOnClickListener(this);
        viewBinding.gvShebei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped position is used as an index into mList, the list given to this
                // grid's adapter.
                CommodityListEntity.RowsBean entity = mList.get(position);
                CommodityInfoActivity.actionStart(HealthActivity.this, entity);
            }
        });
        viewBinding.gvBaojian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                CommodityListEntity.RowsBean entity = mList2.get(position);
                CommodityInfoActivity.actionStart(HealthActivity.this, entity);
            }
        });

    }

    @Override
    protected ActivityHealthBinding getViewBinding() {
        return ActivityHealthBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id for the three views registered in initEvent; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_shebei://设备
                DeviceActivity.actionStart(this);
                break;
            case R.id.ll_baojian://保健
                HealthcareActivity.actionStart(this);
                break;
        }
    }
}
