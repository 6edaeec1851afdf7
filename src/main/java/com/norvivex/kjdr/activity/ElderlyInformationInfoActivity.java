/*
 * Shows one elderly-information article passed in through the Intent by loading its longPicture
 * into the img view with GlideUtil. actionStart stores the row as a Serializable extra under KEY,
 * and initView reads it back with the same key. The back button finishes the screen.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityElderlyInformationInfoBinding;
import com.norvivex.kjdr.entity.InformationListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

/**
 * 老人资讯信息
 */
public class ElderlyInformationInfoActivity extends BaseActivity<ActivityElderlyInformationInfoBinding> implements View.OnClickListener {
    /**
     * Extra key shared by actionStart and initView; changing one without the other makes initView
     * read null.
     */
    static String KEY = "InformationListEntity.RowsBean";
    private InformationListEntity.RowsBean mBean;

    public static void actionStart(Context context, InformationListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, bean);
        intent.putExtras(bundle);
        intent.setClass(context, ElderlyInformationInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        mBean = (InformationListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        // Without the extra, a toast is shown and no image is loaded.
        if (mBean == null) {
            showToast("传参错误！");
            return;
        }
        GlideUtil.withUrl(viewBinding.img, mBean.longPicture);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    protected ActivityElderlyInformationInfoBinding getViewBinding() {
        return ActivityElderlyInformationInfoBinding.inflate(getLayoutInflater());
    }
}
