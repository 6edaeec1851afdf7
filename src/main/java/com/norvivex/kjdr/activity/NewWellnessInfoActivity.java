/*
 * Plays a single wellness video whose row arrives through the launching Intent. The row's video
 * path is appended to API.URL and handed to a VideoView with standard media controls. Playback is
 * stopped when the screen is destroyed.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityNewWellnessInfoBinding;
import com.norvivex.kjdr.entity.HealthVideoCategoryListEntity;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;

public class NewWellnessInfoActivity extends BaseActivity<ActivityNewWellnessInfoBinding> {
    private static final String TAG = "NewWellnessInfoActivity";
    /**
     * Bundle key shared by actionStart, which stores the row, and initView, which reads it back.
     * Both sides have to use this same string.
     */
    static String KEY = "HealthVideoCategoryListEntity.RowsBean";

    public static void actionStart(Context mContext, HealthVideoCategoryListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, bean);
        intent.putExtras(bundle);
        intent.setClass(mContext, NewWellnessInfoActivity.class);
        mContext.startActivity(intent);
    }

    private HealthVideoCategoryListEntity.RowsBean mBean;

    @Override
    protected ActivityNewWellnessInfoBinding getViewBinding() {
        return ActivityNewWellnessInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra, or a launch that did not go through actionStart, gives null here. A
        // non-matching serialized type would fail the cast.
        mBean = (HealthVideoCategoryListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }
        // Playback starts as soon as the view is set up. initData does no loading of its own.
        play_rtsp(mBean.video);
    }


    private void play_rtsp(String realUrl) {
        DialogUtil.showLoadingDialog(this);
        // The video path is treated as relative and concatenated onto API.URL. For example, a
        // video of "/v/a.mp4" becomes API.URL + "/v/a.mp4".
        Uri uri = Uri.parse(API.URL + realUrl);
        LogUtil.e(TAG, "播放地址" + uri);
        viewBinding.videoView.setVideoURI(uri);
        MediaController mediaController = new MediaController(this);
        viewBinding.videoView.setMediaController(mediaController);
        viewBinding.videoView.requestFocus();
        viewBinding.videoView.start();
        // The dialog is closed right after start() returns, not when the video is actually ready
        // to play.
        DialogUtil.closeLoadingDialog();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy so the VideoView releases its media player
        // while the view still exists.
        viewBinding.videoView.stopPlayback();
        super.onDestroy();
    }
}
