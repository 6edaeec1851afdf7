/*
 * Shows one advice entry passed in from the list screen: it plays the entry's video and loads its
 * multiPicture page in a web view, both by putting API.URL in front of the stored path.
 * actionStart puts the entry into the intent as a Serializable under KEY, and initView reads it
 * back from the same key, so both sides must use it. The call button follows the list rows' flow:
 * check contactNumber, confirm in a bottom dialog, then dial. onDestroy stops the video before the
 * activity is torn down.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.ImageAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityLegalAdviceInfoBinding;
import com.norvivex.kjdr.entity.AdviceListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.ToastUtils;

public class LegalAdviceInfoActivity extends BaseActivity<ActivityLegalAdviceInfoBinding> implements View.OnClickListener {

    private static final String TAG = "LegalAdviceInfoActivity";
    static String KEY = "AdviceListEntity.RowsBean";
    private AdviceListEntity.RowsBean mBean;
    ImageAdapter mAdapter;

    public static void actionStart(Context context, AdviceListEntity.RowsBean mBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, mBean);
        intent.putExtras(bundle);
        intent.setClass(context, LegalAdviceInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra stops setup after a toast, leaving the video and web view unloaded.
        mBean = (AdviceListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }
        play_rtsp(mBean.video);
        // Wide viewport plus overview mode let the page lay out at its own width and then zoom out
        // to fit the screen.
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setUseWideViewPort(true);
        viewBinding.webview.loadUrl(API.URL + mBean.multiPicture);
    }

    /**
     * The loading dialog closes right after start returns, so it does not wait for buffering;
     * VideoView prepares the stream on its own, and the MediaController supplies the on-screen
     * play controls.
     */
    private void play_rtsp(String link) {
        DialogUtil.showLoadingDialog(this);
        Uri uri = Uri.parse(API.URL + link);
        LogUtil.e(TAG, "播放地址" + uri);
        viewBinding.videoView.setVideoURI(uri);
        MediaController mediaController = new MediaController(this);
        viewBinding.videoView.setMediaController(mediaController);
        viewBinding.videoView.requestFocus();
        viewBinding.videoView.start();
        DialogUtil.closeLoadingDialog();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.call.setOnClickListener(this);
    }

    @Override
    protected ActivityLegalAdviceInfoBinding getViewBinding() {
        return ActivityLegalAdviceInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.call:
                // An empty number ends with a toast; otherwise dialing happens only after the user
                // confirms in the bottom dialog.
                String phone = mBean.contactNumber;
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(context, "暂无联系方式");
                    return;
                }

                DialogUtil.showBottomDialog(context, phone, new OneSelectListener() {
                    @Override
                    public void makeSure() {
                        call("tel:" + phone);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping playback before super.onDestroy releases the video player while the binding is
        // still in place.
        viewBinding.videoView.stopPlayback();
        super.onDestroy();
    }
}
