/*
 * Shows a static screen after payment that takes no extras and loads no data; its back and
 * completion buttons both just finish the activity.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityPaySuccessBinding;

public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> implements View.OnClickListener {

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PaySuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.wancheng.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityPaySuccessBinding getViewBinding() {
        return ActivityPaySuccessBinding.inflate(getLayoutInflater());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same finish call, so either button returns to the
            // previous screen.
            case R.id.wancheng:
            case R.id.back:
                finish();
                break;

        }
    }
}
