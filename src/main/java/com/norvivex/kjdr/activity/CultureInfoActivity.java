/*
 * Plays the video of the row passed through the intent in a VideoView with standard media
 * controls, and stops playback when the activity is destroyed. actionStart and initView share KEY,
 * and initView starts playback as soon as the row is read.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityCultureInfoBinding;
import com.norvivex.kjdr.entity.EntertainmentVideoListEntity;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;

public class CultureInfoActivity extends BaseActivity<ActivityCultureInfoBinding> {
    private static final String TAG = "CultureInfoActivity";
    static String KEY="EntertainmentVideoListEntity.RowsBean";
    private EntertainmentVideoListEntity.RowsBean mBean;

    public static void actionStart(Context context, EntertainmentVideoListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable(KEY,bean);
        intent.putExtras(bundle);
        intent.setClass(context, CultureInfoActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(view -> finish());

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBean = (EntertainmentVideoListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        // Without a row only a toast is shown and no playback starts.
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }
        play_rtsp(mBean.video);
    }

    /**
     * 播放视频
     */
    private void play_rtsp(String video) {
        DialogUtil.showLoadingDialog(this);
        // The row holds a path that is appended to API.URL, e.g. a path "v/1.mp4" becomes API.URL
        // + "v/1.mp4".
        Uri rtspUri = Uri.parse(API.URL + video);
        LogUtil.e(TAG,"播放地址"+rtspUri);
        viewBinding.videoView.setVideoURI(rtspUri);
        // 添加播放控制
        MediaController controller = new MediaController(this);
        viewBinding.videoView.setMediaController(controller);
        // Focus lets the media controller react to the video view.
        viewBinding.videoView.requestFocus();
        viewBinding.videoView.start();
        // start() does not wait for buffering, so the dialog closes right after playback is
        // requested.
        DialogUtil.closeLoadingDialog();
    }
    @Override
    protected void initData() {

    }

    @Override
    protected ActivityCultureInfoBinding getViewBinding() {
        return ActivityCultureInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // 释放VideoView资源
        viewBinding.videoView.stopPlayback();
        super.onDestroy();
    }
}
