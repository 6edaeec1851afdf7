/*
 * Plays one video whose path arrives in the launching intent. actionStart puts the path under the
 * url extra, and initView prefixes it with the base address from API and hands it to the player
 * view while a loading dialog shows. initEvent wires the player callbacks that end that dialog:
 * once the video is prepared, playback starts; on an error, a toast shows and the screen closes.
 * The close button also finishes the activity.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityPlayBinding;
import com.norvivex.kjdr.utils.DialogUtil;

/**
 * @描述：播放视频
 */

public class PlayActivity extends BaseActivity<ActivityPlayBinding> {
    /**
     * Extra key shared by actionStart and initView; both must use the same string for the path to
     * arrive.
     */
    private static final String KEY = "url";

    public static void actionStart(Context context, String uri) {
        Intent intent = new Intent();
        intent.putExtra(KEY, uri);
        intent.setClass(context, PlayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String videoPath = getIntent().getStringExtra(KEY);
        // The path is appended to the base address as it is, and an intent without the extra
        // yields null, which string concatenation turns into the text null.
        Uri uri = Uri.parse(API.URL + videoPath);
        viewBinding.playerView.setVideoURI(uri);
        DialogUtil.showLoadingDialog(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.playerView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //开始播放视频
                mp.start();
            }
        });
        // Closes the dialog opened in initView before playback starts, so the loading overlay does
        // not stay over the video.
        viewBinding.playerView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //准备完成
                DialogUtil.closeLoadingDialog();
                mp.start(); // 开始播放
            }

        });

        viewBinding.playerView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                //错误
                DialogUtil.closeLoadingDialog();
                showToast("视频播放错误");
                finish();
                // Returning true also keeps the player from going on to report completion for this
                // failure.
                return true; // 返回true表示我们已经处理了错误
            }
        });
        viewBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected ActivityPlayBinding getViewBinding() {
        return ActivityPlayBinding.inflate(getLayoutInflater());
    }
}
