/*
 * Screen that inflates ActivityMedicalBinding and leaves initView, initData and initEvent empty,
 * so it shows the layout with no data loaded and no listeners set.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvivex.kjdr.adapter.DoctorAdapter;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityMedicalBinding;

public class MedicalActivity extends BaseActivity<ActivityMedicalBinding> {
    DoctorAdapter mAdapter;

    /**
     * Starts the screen with no extras, since nothing is read from the intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MedicalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected ActivityMedicalBinding getViewBinding() {
        return ActivityMedicalBinding.inflate(getLayoutInflater());
    }


}
