/*
 * Displays a screen whose content comes entirely from its inflated layout; the only behavior wired
 * in code is the back button finishing the activity.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityYonghuBinding;

public class YonghuActivity extends BaseActivity<ActivityYonghuBinding> {

    /**
     * Starts the screen with an explicit intent and no extras, so callers pass only a Context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, YonghuActivity.class);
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
        viewBinding.back.setOnClickListener(v -> finish());
    }

    @Override
    protected ActivityYonghuBinding getViewBinding() {
        return ActivityYonghuBinding.inflate(getLayoutInflater());
    }

}
