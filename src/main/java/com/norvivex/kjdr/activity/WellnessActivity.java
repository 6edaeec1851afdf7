/*
 * Shows health-video categories as a horizontal row of tabs and plays one video for the selected
 * category. Loading starts in initData, where the category request fills mList, marks the first
 * entry selected and stores its categoryId. That request then chains into the video request, which
 * fetches a single row and hands its video path to play_rtsp. Tapping a tab clears every isSelect
 * flag, flags the tapped one, replaces categoryId and repeats the video request. Both callbacks
 * share rlNodata, which is shown on any network, status or parsing failure and hidden only when
 * data arrives.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.WellnessAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityWellnessBinding;
import com.norvivex.kjdr.entity.HealthVideoCategoryEntity;
import com.norvivex.kjdr.entity.HealthVideoCategoryListEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WellnessActivity extends BaseActivity<ActivityWellnessBinding> implements View.OnClickListener {

    private static final String TAG = "WellnessActivity";
    WellnessAdapter mAdapter;
    /**
     * Category entries that back the tab adapter; they are cleared and refilled in place, and each
     * refill is followed by notifyDataSetChanged.
     */
    private List<HealthVideoCategoryEntity.DataBean> mList = new ArrayList<>();
    /**
     * Rows from the latest video request; only index 0 is ever played.
     */
    private List<HealthVideoCategoryListEntity.RowsBean> mVideoList = new ArrayList<>();
    /**
     * Category used by the video request, set from the first category after loading and from each
     * tapped tab, then read by getCategoryLis when it builds the query.
     */
    String categoryId;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WellnessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is built over the still-empty mList, so later loads only refill that list
        // and notify the adapter.
        mAdapter = new WellnessAdapter(R.layout.item_wellness, mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the categories out as one scrolling row of tabs.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed in whichever callback of the category request runs, and
        // again by the video request it chains into.
        DialogUtil.showLoadingDialog(this);
        getHealthVideoCategory();
    }

    /**
     * Single entry point for reloading the video, used both after the categories load and after a
     * tab tap.
     */
    private void refreshData() {
        getCategoryLis();
    }

    private void getCategoryLis() {
        Map<String, Object> map = new HashMap<>();
        // Page 1 with size 1 asks for a single video of the current category, so each tab yields
        // at most one row to play.
        map.put("pageNum", 1);
        map.put("pageSize", 1);
        map.put("categoryId", categoryId);
        String url = StringUtil.getUrl(API.HEALTHVIDEOCATEGORYLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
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
                // Clearing before parsing means a failed or empty response leaves no rows from the
                // previous category.
                mVideoList.clear();
                try {
                    HealthVideoCategoryListEntity healthVideoCategoryListEntity = new Gson().fromJson(response, HealthVideoCategoryListEntity.class);
                    if (healthVideoCategoryListEntity != null) {
                        // Only code 200 counts as success; any other code shows the server's msg
                        // and the no-data view.
                        if (healthVideoCategoryListEntity.code == 200) {
                            if (healthVideoCategoryListEntity.rows == null || healthVideoCategoryListEntity.rows.size() == 0) {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mVideoList.addAll(healthVideoCategoryListEntity.rows);
                                // Only the first row is played, and its video field is a path that
                                // play_rtsp appends to API.URL.
                                play_rtsp(mVideoList.get(0).video);
                            }
                        } else {
                            showToast(healthVideoCategoryListEntity.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getHealthVideoCategory() {
        HashMap<String, Object> map = new HashMap<>();
        String url = StringUtil.getUrl(API.HEALTHVIDEOCATEGORY, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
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
                // Emptied before parsing, so the tab row ends up blank whenever the new response
                // cannot be used.
                mList.clear();
                try {
                    HealthVideoCategoryEntity healthVideoCategoryEntity = new Gson().fromJson(response, HealthVideoCategoryEntity.class);
                    if (healthVideoCategoryEntity != null) {
                        if (healthVideoCategoryEntity.code == 200) {
                            if (healthVideoCategoryEntity.data == null || healthVideoCategoryEntity.data.size() == 0) {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(healthVideoCategoryEntity.data);
                                // Preselecting index 0 highlights the first tab and makes its
                                // categoryId the one used for the first video request.
                                mList.get(0).isSelect = true;
                                categoryId = mList.get(0).categoryId;
                                // The video request starts only here, so its first run always has
                                // a categoryId taken from this response.
                                refreshData();
                            }
                        } else {
                            showToast(healthVideoCategoryEntity.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is reset first, so exactly one tab stays selected after the tap; the
                // position indexes mList directly.
                for (HealthVideoCategoryEntity.DataBean bean : mList) {
                    bean.isSelect = false;
                }
                HealthVideoCategoryEntity.DataBean dataBean = mList.get(position);
                dataBean.isSelect = true;
                mAdapter.notifyDataSetChanged();
                categoryId = dataBean.categoryId;
                refreshData();
            }
        });
    }

    private void play_rtsp(String videoPath) {
        // The full stream address is API.URL followed by the row's video path.
        Uri uri = Uri.parse(API.URL + videoPath);        // 你的流地址
        LogUtil.e(TAG, "播放地址" + uri);
        viewBinding.videoView.setVideoURI(uri);

        // 设置控制器（暂停播放，进度拖动）
        MediaController controller = new MediaController(this);
        viewBinding.videoView.setMediaController(controller);        // 设置控制器

        // 设置获取焦点
        viewBinding.videoView.requestFocus();

        // 开始播放
        viewBinding.videoView.start();
    }

    @Override
    protected ActivityWellnessBinding getViewBinding() {
        return ActivityWellnessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the base teardown, so the video does not keep running after
        // the screen closes.
        viewBinding.videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The back view is the only one registered with this listener.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
