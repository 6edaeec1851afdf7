/*
 * Shows one door-to-door service entry received through the launching Intent. Its video plays in a
 * VideoView and its multiPicture path loads in a WebView, both joined onto API.URL. actionStart
 * serializes the row under KEY and initView reads it back under the same key, so the two must stay
 * in step. The call button offers the entry's contactNumber in a bottom dialog and dials only
 * after confirmation, and playback is stopped in onDestroy.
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
import com.norvivex.kjdr.databinding.ActivityDoorServiceInfoBinding;
import com.norvivex.kjdr.entity.ServiceListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.ToastUtils;

/**
 * 上门服务信息
 */
public class DoorServiceInfoActivity extends BaseActivity<ActivityDoorServiceInfoBinding> implements View.OnClickListener {
    private static final String TAG = "DoorServiceInfoActivity";
    /**
     * Extra key shared by actionStart and initView. The row type must be Serializable for
     * putSerializable to accept it.
     */
    static String KEY = "ServiceListEntity.RowsBean";
    ImageAdapter mAdapter;
    private ServiceListEntity.RowsBean mBean;

    public static void actionStart(Context context, ServiceListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, bean);
        intent.putExtras(bundle);
        intent.setClass(context, DoorServiceInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {

        mBean = (ServiceListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        // A missing extra shows a toast and skips both the video and the page load, leaving both
        // views empty.
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }

        play_rtsp(mBean.video);
        // These two settings make the WebView lay the page out at a wide viewport and zoom out so
        // the whole page fits the screen.
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setUseWideViewPort(true);
        viewBinding.webview.loadUrl(API.URL + mBean.multiPicture);
    }

    @Override
    protected void initData() {

    }

    private void play_rtsp(String video) {
        DialogUtil.showLoadingDialog(this);
        // The video field is appended to API.URL to form the playback URI.
        Uri uri = Uri.parse(API.URL + video);
        LogUtil.e(TAG, "播放地址" + uri);
        viewBinding.videoView.setVideoURI(uri);
        MediaController controller = new MediaController(this);
        viewBinding.videoView.setMediaController(controller);
        viewBinding.videoView.requestFocus();
        viewBinding.videoView.start();

        DialogUtil.closeLoadingDialog();
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.call.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.call) {
            final String phone = mBean.contactNumber;
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(context, "暂无联系方式");
            } else {
                DialogUtil.showBottomDialog(context, phone, new OneSelectListener() {
                    @Override
                    public void makeSure() {
                        // Dialing runs only from the dialog's makeSure callback, using a tel: URI
                        // built from the stored number.
                        call("tel:" + phone);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping playback before super.onDestroy releases the VideoView's media player along
        // with the screen.
        viewBinding.videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    protected ActivityDoorServiceInfoBinding getViewBinding() {
        return ActivityDoorServiceInfoBinding.inflate(getLayoutInflater());
    }
}
