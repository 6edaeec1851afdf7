/*
 * Lists elderly-information articles under a rounded image banner and opens the detail screen for
 * a tapped article. initData starts two independent GET requests: getBanner fetches carousel
 * images, and refreshData, called after a loading dialog is shown, resets to page 1 and calls
 * getInformationList. The list handler clears mList and refills it only on code 200 with rows. It
 * then switches the rlNodata placeholder and always calls notifyDataSetChanged. The banner handler
 * fills mBannerList and configures the banner only when data is present. Both replies close the
 * same loading dialog, so whichever arrives first dismisses it.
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
import com.norvivex.kjdr.adapter.ElderlyInformationAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityElderlyInformationBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.InformationListEntity;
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
 * 老人资讯列表
 */
public class ElderlyInformationActivity extends BaseActivity<ActivityElderlyInformationBinding> implements View.OnClickListener {
    private static final String TAG = "ElderlyInformationActivity";

    /**
     * Page number sent as pageNum; refreshData resets it to 1.
     */
    int pageIndex;
    /**
     * With 999 rows per page, one request is meant to cover the whole list.
     */
    int pageSize = 999;

    ElderlyInformationAdapter mAdapter;

    /**
     * Image strings handed to the banner adapter; the list is cleared and rebuilt on each banner
     * reply.
     */
    List<String> mBannerList = new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ElderlyInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {


        // mAdapter must exist before any list reply arrives, because onResponse calls
        // notifyDataSetChanged on it.
        mAdapter = new ElderlyInformationAdapter(mList);
        viewBinding.listView.setAdapter(mAdapter);
    }

    private List<InformationListEntity.RowsBean> mList = new ArrayList<>();

    @Override
    protected void initData() {
        getBanner();
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    private void refreshData() {
        pageIndex = 1;
        getInformationList();
    }

    private void getInformationList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        String url = StringUtil.getUrl(API.INFORMATIONLIST, params);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, this.token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);

                // Clearing first means every failure branch below ends with an empty list and the
                // placeholder visible.
                mList.clear();
                try {
                    InformationListEntity entity = new Gson().fromJson(response, InformationListEntity.class);
                    if (entity != null) {
                        // Only code 200 counts as success; any other code shows the server's msg
                        // as a toast.
                        if (200 == entity.code) {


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
                // Runs on every reply, including ones that fail to parse, so the ListView always
                // reflects the cleared or refilled mList.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取banner
     */
    private void getBanner() {
        Map<String, Object> params = new HashMap<>();
        // The category id is fixed, so this screen always asks for the same carousel.
        params.put("categoryId", 5);
        String url = StringUtil.getUrl(API.COMMONCAROUSEL, params);
        LogUtil.e(TAG, "banner上送：" + url);
        OkHttpUtils.get(this, url, this.token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {

            }

            @Override
            public void onResponse(String response) {
                // This closes the loading dialog opened in initData, the same dialog the list
                // reply closes.
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);

                mBannerList.clear();
                try {
                    BannerEntity entity = new Gson().fromJson(response, BannerEntity.class);
                    // If the reply parses to null, reading entity.code throws inside the try, and
                    // the code ends in the parse-failure toast.
                    if (200 == entity.code) {
                        if (entity.data != null && entity.data.size() != 0) {
                            for (BannerEntity.DataBean dataBean : entity.data) {
                                mBannerList.add(dataBean.image);
                            }

                            // The adapter, lifecycle observer and indicator are attached only when
                            // there is at least one image. An empty data list leaves the banner
                            // unconfigured.
                            viewBinding.banner.setAdapter(new BannerImageAdapter<String>(mBannerList) {
                                        @Override
                                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                            GlideUtil.withBanner(holder.itemView, holder.imageView, data);
                                        }
                                    })
                                    .addBannerLifecycleObserver(ElderlyInformationActivity.this)
                                    .setIndicator(new CircleIndicator(ElderlyInformationActivity.this));
                            // The outline is a rounded rectangle covering the whole view with a
                            // corner radius of 50 pixels. setClipToOutline below is what makes the
                            // banner's drawing clip to it.
                            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 50);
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

        viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into mList, and the whole row is handed to the detail
                // screen.
                InformationListEntity.RowsBean bean = mList.get(position);
                ElderlyInformationInfoActivity.actionStart(ElderlyInformationActivity.this, bean);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.search) {
            // Showing the dialog and calling refreshData reloads page 1, which replaces the
            // current list.
            DialogUtil.showLoadingDialog(this);
            refreshData();
        }
    }
    @Override
    protected ActivityElderlyInformationBinding getViewBinding() {
        return ActivityElderlyInformationBinding.inflate(getLayoutInflater());
    }

}
