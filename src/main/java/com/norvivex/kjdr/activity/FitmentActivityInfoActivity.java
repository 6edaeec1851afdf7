/*
 * Shows one decoration entry that the caller hands over as a Serializable extra. initView reads
 * the entry back, loads its long picture into a WebView, and sets its title. The booking button
 * shows a bottom dialog that calls the entry's phone number. When the extra is missing, a toast is
 * shown and the page stays empty but open.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityFitmentInfoBinding;
import com.norvivex.kjdr.entity.DecorationListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.utils.DialogUtil;

public class FitmentActivityInfoActivity extends BaseActivity<ActivityFitmentInfoBinding> implements View.OnClickListener {

    /**
     * The same key is used to write the extra in actionStart and to read it back in initView.
     */
    static String KEY = "DecorationListEntity.RowsBean";
    private DecorationListEntity.RowsBean mBean;

    /**
     * @param pContext 上下文
     */
    public static void actionStart(Context pContext, DecorationListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The bean travels by Java serialization, so RowsBean must be Serializable for this to
        // compile with putSerializable.
        bundle.putSerializable(KEY, bean);
        intent.putExtras(bundle);
        intent.setClass(pContext, FitmentActivityInfoActivity.class);
        pContext.startActivity(intent);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The result is null when the screen was started without this extra.
        mBean = (DecorationListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        if (mBean == null) {
            showToast("传参错误！");

            // Returning early leaves the WebView and title unset, and the activity is not
            // finished.
            return;
        }

        // Overview mode combined with a wide viewport scales the page to the screen width, so a
        // wide long image fits horizontally.
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setUseWideViewPort(true);
        // The picture path is appended directly to API.URL, so longPicture must be the part of the
        // address that follows that base.
        viewBinding.webview.loadUrl(API.URL + mBean.longPicture);
        viewBinding.title.setText(mBean.title);

    }

    @Override
    protected void initEvent() {
        viewBinding.btYuyue.setOnClickListener(this);
        viewBinding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_yuyue:

                // The number is read from the bean at click time; an empty one, or no bean, only
                // shows a toast.
                String phone = mBean == null ? null : mBean.phoneNumber;
                // TextUtils.isEmpty treats both null and "" as empty.
                if (TextUtils.isEmpty(phone)) {
                    showToast("暂无联系方式");
                } else {
                    DialogUtil.showBottomDialog(this, phone, new OneSelectListener() {
                        @Override
                        public void makeSure() {
                            // phone is effectively final, which lets the listener capture it.
                            call("tel:" + phone);
                        }
                    });
                }

                break;
        }
    }

    @Override
    protected ActivityFitmentInfoBinding getViewBinding() {
        // Inflates the layout binding used for the WebView, the title and the buttons.
        return ActivityFitmentInfoBinding.inflate(getLayoutInflater());
    }
}
