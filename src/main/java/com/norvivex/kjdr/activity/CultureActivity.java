/*
 * Shows a banner carousel above a grid of entertainment videos that can be searched by title, and
 * opens CultureInfoActivity for a tapped video. initData opens one loading dialog and starts the
 * list request and the banner request, each of whose responses closes it. The list response
 * refills mList, which the grid adapter shares, and toggles the rlNodata empty view. The search
 * button reruns the list request from page 1 with the current search text.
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
import com.norvivex.kjdr.adapter.CultureAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityCultureBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.EntertainmentVideoListEntity;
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

public class CultureActivity extends BaseActivity<ActivityCultureBinding> implements View.OnClickListener {
    private static final String TAG = "CultureActivity";
    /**
     * Image paths collected from the banner response and handed to the banner adapter.
     */
    List<String>mBannerList=new ArrayList<>();
    private List<EntertainmentVideoListEntity.RowsBean> mList = new ArrayList<>();
    CultureAdapter mAdapter;
    /**
     * One request of up to 999 rows; refreshData always resets pageIndex to 1, so no further pages
     * are loaded.
     */
    int pageSize = 999;
    int pageIndex;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CultureActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter gets the same list instance, so refilling mList and notifying is enough to
        // update the grid.
        mAdapter = new CultureAdapter(mList);
        viewBinding.gvApply.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
        getBanner();
    }

    private void getBanner(){

        Map<String, Object> map = new HashMap<>();
        // Requests the carousel entries for category 1.
        map.put("categoryId", 1);
        String url = StringUtil.getUrl(API.COMMONCAROUSEL, map);

        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG,"banner列表:"+response);
                // Cleared first so a repeated response does not append duplicate images.
                mBannerList.clear();
                try {

                    BannerEntity info = new Gson().fromJson(response, BannerEntity.class);
                    // A null parse result makes this access throw, which the catch below turns
                    // into the "解析失败" toast.
                    if (200==info.code) {
                        if (info.data != null && info.data.size() != 0) {
                             // Only the image field of each entry is used by the carousel.
                             for (BannerEntity.DataBean dataBean :info.data) {
                                 mBannerList.add(dataBean.image);
                             }
                            // A new adapter is set on each successful response; the activity is
                            // registered as the banner's lifecycle owner and a circle indicator
                            // shows the current page.
                            viewBinding.banner  .setAdapter(new BannerImageAdapter<String>(mBannerList) {
                                @Override
                                public void onBindView(BannerImageHolder holder, String  data, int position, int size) {
                                    //图片加载自己实现
                                    GlideUtil.withBanner(holder.itemView,holder.imageView,data);
                                }
                            }).addBannerLifecycleObserver(CultureActivity.this)
                                    .setIndicator(new CircleIndicator(CultureActivity.this));
                            // The outline rounds the banner corners with a 50-pixel radius, e.g. a
                            // 1000×400 banner gets 50-pixel arcs at all four corners.
                            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    // 设置圆角半径
                                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 50.0f);
                                }
                            });
                            // Without clipping, the rounded outline would not cut off the banner's
                            // images at the corners.
                            viewBinding.banner.setClipToOutline(true);
                        }

                    } else {
                        showToast(info.msg);
                    }


                } catch (Exception e) {
                    showToast("解析失败");


                }

            }
        });
    }

    private void refreshData() {
        pageIndex = 1;
        getServiceList();
    }


    private void getServiceList() {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);

        // Surrounding spaces are trimmed, and an empty field sends no title filter, so all videos
        // come back.
        String title = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }

        String url = StringUtil.getUrl(API.ENTERTAINMENTVIDEOLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                // On network failure the empty view is shown while mList keeps its previous rows.
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
                mList.clear();
                try {

                    EntertainmentVideoListEntity info = new Gson().fromJson(response, EntertainmentVideoListEntity.class);
                    if (info != null) {
                        if (info.code == 200) {
                            // Null or empty rows show the empty view; otherwise it is hidden and
                            // the rows fill the grid.
                            if (info.rows == null || info.rows.size() == 0) {

                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(info.rows);
                            }

                        } else {
                            showToast(info.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }

                // Notifies after every response, including failed parses, so the grid matches the
                // cleared or refilled list.
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected ActivityCultureBinding getViewBinding() {
        return ActivityCultureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
        viewBinding.gvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions index mList directly because the adapter was built on that list.
                EntertainmentVideoListEntity.RowsBean bean = mList.get(position);
                CultureInfoActivity.actionStart(CultureActivity.this,bean);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.search) {
            // Each search shows the loading dialog again, which the list response closes.
            DialogUtil.showLoadingDialog(this);
            refreshData();
        }
    }
}
