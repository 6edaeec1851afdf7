/*
 * Shows one elderly-care institution received as a Serializable extra, with its title and a long
 * picture loaded into a WebView. A button shows the institution's phone number in a bottom dialog
 * and dials it after the user confirms. actionStart stores the bean under KEY, initView reads it
 * and loads the content, and onClick handles the back and call buttons.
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
import com.norvivex.kjdr.databinding.ActivityNewElderlyInstitutionInfoBinding;
import com.norvivex.kjdr.entity.CareListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.utils.DialogUtil;

/**
 * 养老机构详情
 */
public class NewElderlyInstitutionInfoActivity extends BaseActivity<ActivityNewElderlyInstitutionInfoBinding> implements View.OnClickListener {
    /**
     * Extra key used by both actionStart and initView; both must use this same string or the bean
     * reads back as null.
     */
    static String KEY = "CareListEntity.RowsBean";
    private CareListEntity.RowsBean mBean;

    public static void actionStart(Context context, CareListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, bean);
        intent.putExtras(bundle);
        intent.setClass(context, NewElderlyInstitutionInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra yields null, so the toast is shown and the WebView and title are left
        // empty.
        mBean = (CareListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }
        // Overview mode together with a wide viewport makes the WebView zoom out to fit the
        // content's width, so a wide long picture fits the screen width instead of overflowing
        // sideways.
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setUseWideViewPort(true);
        // longPicture is appended to API.URL, so it is used as a path relative to that base rather
        // than as a full address.
        viewBinding.webview.loadUrl(API.URL + mBean.longPicture);

        viewBinding.title.setText(mBean.title);

    }

    @Override
    protected void initEvent() {
        viewBinding.btYuyue.setOnClickListener(this);
        viewBinding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_yuyue:
                // Null or empty phoneNumber shows the no-contact toast; otherwise the number is
                // shown in the dialog, and tel: is prefixed to it only on confirm.
                String phone = mBean.phoneNumber;
                if (TextUtils.isEmpty(phone)) {
                    showToast("暂无联系方式");
                } else {
                    DialogUtil.showBottomDialog(this, phone, new OneSelectListener() {
                        @Override
                        public void makeSure() {
                            call("tel:" + phone);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected ActivityNewElderlyInstitutionInfoBinding getViewBinding() {
        return ActivityNewElderlyInstitutionInfoBinding.inflate(getLayoutInflater());
    }
}
