/*
 * Shows a banner carousel and two product grids, each filled by its own GET request to
 * API.COMMODITYLIST with pageSize 4; the first is filtered by the province, city and area codes
 * read from SPUtil, the second is not. initData opens one loading dialog and starts refreshData
 * and getBanner together, and their callbacks each close it. Each list callback clears its backing
 * list, refills it from the parsed CommodityListEntity and notifies its HealthAdapter, and the
 * grid item listeners index into those same lists. The two header rows open the full local and
 * nationwide list screens.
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
import com.norvivex.kjdr.databinding.ActivitySpecialBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.CommodityListEntity;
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

public class SpecialActivity extends BaseActivity<ActivitySpecialBinding> implements View.OnClickListener {
    private static final String TAG = "SpecialActivity";
    /**
     * Image URLs for the carousel, rebuilt from scratch on each banner response.
     */
    List<String> mBannerList = new ArrayList<>();

    /**
     * Set to 1 by refreshData before both list requests, so both grids always ask for the first
     * page of four items.
     */
    int pageIndex;
    int pageSize = 4;
    HealthAdapter mAdapter;
    HealthAdapter mAdapter2;
    private List<CommodityListEntity.RowsBean> mList = new ArrayList<>();
    private List<CommodityListEntity.RowsBean> mList2 = new ArrayList<>();


    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SpecialActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivitySpecialBinding getViewBinding() {
        return ActivitySpecialBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapters are given the lists themselves; the callbacks change these lists in place
        // and call notifyDataSetChanged, so mList and mList2 must never be reassigned or the grids
        // would stop updating.
        mAdapter = new HealthAdapter(mList);
        mAdapter2 = new HealthAdapter(mList2);
        viewBinding.gvBendi.setAdapter(mAdapter);
        viewBinding.gvQuanguo.setAdapter(mAdapter2);
    }


    @Override
    protected void initData() {
        // Three requests run at once and every response callback closes the dialog, so it goes
        // away as soon as the first one returns.
        DialogUtil.showLoadingDialog(this);
        refreshData();
        getBanner();
    }

    private void refreshData() {
        pageIndex = 1;
        getCommodityList();
        getCommodityList2();
    }

    private void getCommodityList() {
        // The region codes are read fresh on each call, so a region changed elsewhere takes effect
        // on the next refresh.
        String provinceCode = SPUtil.getProvinceCode(this);
        String cityCode = SPUtil.getCityCode(this);
        String areaCode = SPUtil.getAreaCode(this);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("categoryId", 3);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("areaCode", areaCode);

        // The map becomes the query, e.g. pageNum=1, pageSize=4, categoryId=3 plus the three
        // region codes.
        String url = StringUtil.getUrl(API.COMMODITYLIST, map);
        LogUtil.e(TAG, "本地上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "本地列表返回数据" + response);
                // Cleared before parsing, so an error code, empty rows or a parse failure leaves
                // the grid empty rather than showing stale items; the notify after the try runs in
                // every case.
                mList.clear();
                try {
                    CommodityListEntity entity = new Gson().fromJson(response, CommodityListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            // Null or empty rows leave the list empty without any message.
                            if (entity.rows == null || entity.rows.size() == 0) {
                            } else {
                                mList.addAll(entity.rows);
                            }
                        } else {
                            showToast(entity.msg);
                        }
                    }
                } catch (Exception e) {
                    // Catches both malformed JSON and any runtime error while reading the entity.
                    showToast("解析失败");
                }

                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getCommodityList2() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // Same request as the local list but with categoryId 4 and no region codes.
        map.put("categoryId", 4);
        String url = StringUtil.getUrl(API.COMMODITYLIST, map);
        LogUtil.e(TAG, "全国上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "全国列表返回数据" + response);
                mList2.clear();
                try {
                    CommodityListEntity entity = new Gson().fromJson(response, CommodityListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            if (entity.rows == null || entity.rows.size() == 0) {
                            } else {
                                mList2.addAll(entity.rows);
                            }
                        } else {
                            showToast(entity.msg);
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
        map.put("categoryId", 3);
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
                // Cleared first so repeated responses do not append duplicate images.
                mBannerList.clear();
                try {
                    BannerEntity entity = new Gson().fromJson(response, BannerEntity.class);
                    // A null entity throws here and is reported by the catch below as a parse
                    // failure.
                    if (200 == entity.code) {
                        if (entity.data == null || entity.data.size() == 0) {
                        } else {
                            for (BannerEntity.DataBean bean : entity.data) {
                                mBannerList.add(bean.image);
                            }
                            // The carousel adapter and indicator are only installed when at least
                            // one image arrived.
                            viewBinding.banner
                                    .setAdapter(new BannerImageAdapter<String>(mBannerList) {
                                        @Override
                                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                            GlideUtil.withBanner(holder.itemView, holder.imageView, data);
                                        }
                                    })
                                    .addBannerLifecycleObserver(SpecialActivity.this)//添加生命周期观察者
                                    .setIndicator(new CircleIndicator(SpecialActivity.this));


                            // Rounds the corners with a radius of 50 px; for a 1080 by 400 view
                            // the outline is the rectangle 0,0 to 1080,400 with those corners, and
                            // setClipToOutline below is what makes the content actually clip to
                            // it.
                            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    outline.setRoundRect(0, 0, view.getWidth(),
                                            view.getHeight(), 50);
                                }
                            });
                            viewBinding.banner.setClipToOutline(true);
                        }
                    } else {
                        showToast(entity.msg);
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
        viewBinding.back.setOnClickListener(this);
        viewBinding.llBendi.setOnClickListener(this);
        viewBinding.llQuanguo.setOnClickListener(this);

        viewBinding.gvBendi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches an index in mList because mAdapter draws that list
                // directly.
                CommodityListEntity.RowsBean bean = mList.get(position);
                CommodityInfoActivity.actionStart(SpecialActivity.this, bean);
            }
        });

        viewBinding.gvQuanguo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommodityListEntity.RowsBean bean = mList2.get(position);
                CommodityInfoActivity.actionStart(SpecialActivity.this, bean);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The header rows open the full local and nationwide lists.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_bendi:
                BendiSpecialActivity.actionStart(this);
                break;
            case R.id.ll_quanguo:
                QuanguoSpecialActivity.actionStart(this);
                break;
        }
    }
}
