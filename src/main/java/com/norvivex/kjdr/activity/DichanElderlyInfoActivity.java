/*
 * Shows the details of one property listing passed in through the Intent as a serialized row.
 * initView reads the row, sets the title and loads its long picture from the server base URL into
 * a WebView. The appointment button shows the listing's phone number in a bottom dialog and places
 * a tel: call when the user confirms.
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
import com.norvivex.kjdr.databinding.ActivityDichanElderlyInfoBinding;
import com.norvivex.kjdr.entity.PropertyListListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.utils.DialogUtil;

/**
 * 地产养老详情
 */
public class DichanElderlyInfoActivity extends BaseActivity<ActivityDichanElderlyInfoBinding> implements View.OnClickListener {

    /**
     * Extra key shared by actionStart and initView.
     */
    static String KEY = "PropertyListListEntity.RowsBean";
    private PropertyListListEntity.RowsBean mBean;

    /**
     * The row is sent with putSerializable, so RowsBean must be Serializable.
     */
    public static void actionStart(Context context, PropertyListListEntity.RowsBean rowsBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, rowsBean);
        intent.putExtras(bundle);
        intent.setClass(context, DichanElderlyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // If the extra is missing, a toast is shown and setup stops, leaving the title and WebView
        // empty.
        mBean = (PropertyListListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }
        // Overview mode with a wide viewport makes the WebView fit the page to the screen width.
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setUseWideViewPort(true);
        // longPicture is appended to the base URL API.URL, so it is expected to be a path relative
        // to it.
        viewBinding.webview.loadUrl(API.URL + mBean.longPicture);
        viewBinding.title.setText(mBean.title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.btYuyue.setOnClickListener(this);
        viewBinding.back.setOnClickListener(this);
    }

    @Override
    protected ActivityDichanElderlyInfoBinding getViewBinding() {
        return ActivityDichanElderlyInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_yuyue://点击预约
                // An empty or null number shows a toast and opens no dialog.
                String phoneNumber = mBean.phoneNumber;
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast("暂无联系方式");
                    return;
                }
                DialogUtil.showBottomDialog(DichanElderlyInfoActivity.this, phoneNumber, new OneSelectListener() {
                    @Override
                    public void makeSure() {
                        // The tel: URI is passed to call from BaseActivity only after the user
                        // confirms the dialog.
                        call("tel:" + phoneNumber);
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
