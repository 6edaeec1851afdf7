/*
 * Shows one healthcare entry received as a Serializable extra, with its hospital name as the
 * title, its cover image, and a booking button that offers the entry's contact number in a bottom
 * dialog. actionStart packs the bean under KEY, initView reads it back and fills the views, and
 * onClick handles the back and booking buttons.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityMedicalInfoBinding;
import com.norvivex.kjdr.entity.HealthcareListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;

/**
 * 医疗服务详情
 */
public class MedicalInfoActivity extends BaseActivity<ActivityMedicalInfoBinding> implements View.OnClickListener {
    /**
     * Extra key that actionStart writes the bean under and initView reads it from; both sides must
     * use this same string or the bean comes back null.
     */
    static String KEY = "InstitutionsListEntity.RowsBean";
    private HealthcareListEntity.RowsBean mBean;

    @Override
    protected void initData() {

    }

    public static void actionStart(Context context, HealthcareListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, bean);
        intent.putExtras(bundle);
        intent.setClass(context, MedicalInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // If the extra is absent, this yields null, so the toast is shown and the title and image
        // are left unfilled.
        mBean = (HealthcareListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }

        viewBinding.title.setText(mBean.hospital);
        GlideUtil.withUrl(viewBinding.img, mBean.cover);
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.btYuyue.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_yuyue:
                // TextUtils.isEmpty is true for both null and "", so either case shows the
                // no-contact toast instead of the dialog.
                String phone = mBean.contactNumber;
                if (TextUtils.isEmpty(phone)) {
                    showToast("暂无联系方式");
                } else {
                    DialogUtil.showBottomDialog(this, phone, new OneSelectListener() {
                        @Override
                        public void makeSure() {
                            // Dialing happens only after the user confirms in the dialog; the
                            // number is prefixed to form a dial URI, e.g. 12345 becomes tel:12345.
                            call("tel:" + phone);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected ActivityMedicalInfoBinding getViewBinding() {
        return ActivityMedicalInfoBinding.inflate(getLayoutInflater());
    }
}
