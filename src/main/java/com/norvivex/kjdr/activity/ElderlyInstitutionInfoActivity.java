/*
 * Shows one institution record passed in through the launching intent: its long picture loads into
 * a web view and its title fills the header. actionStart stores the record as a serializable extra
 * under KEY, and initView reads it back with that key. The booking button opens a bottom dialog
 * showing the contact number, whose callback calls call with a tel: URI.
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
import com.norvivex.kjdr.databinding.ActivityElderlyInstitutionInfoBinding;
import com.norvivex.kjdr.entity.InstitutionsListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.utils.DialogUtil;

public class ElderlyInstitutionInfoActivity extends BaseActivity<ActivityElderlyInstitutionInfoBinding> implements View.OnClickListener {

    /**
     * Shared by actionStart and initView, so both always use the same extra name.
     */
    static String KEY = "InstitutionsListEntity.RowsBean";
    private InstitutionsListEntity.RowsBean mBean;

    @Override
    protected ActivityElderlyInstitutionInfoBinding getViewBinding() {
        return ActivityElderlyInstitutionInfoBinding.inflate(getLayoutInflater());
    }

    public static void actionStart(Context context, InstitutionsListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, bean);
        intent.putExtras(bundle);
        intent.setClass(context, ElderlyInstitutionInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Null when the intent lacks this extra; the early return then leaves the web view and
        // title unset.
        mBean = (InstitutionsListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }
        // Together with the next line, the page lays out at a wide viewport and zooms out to fit
        // the screen width.
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setUseWideViewPort(true);
        // longPicture is appended straight to API.URL, so it is read as a path relative to that
        // base.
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
            case R.id.back -> finish();
            case R.id.bt_yuyue -> {
                final String phone = mBean.contactNumber;
                // TextUtils.isEmpty treats both null and "" as no number, so no dialog appears.
                if (TextUtils.isEmpty(phone)) {
                    showToast("暂无联系方式");
                    return;
                }
                DialogUtil.showBottomDialog(this, phone, () -> call("tel:" + phone));
            }
        }
    }
}
