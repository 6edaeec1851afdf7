/*
 * After-sales service screen with no data to load. actionStart opens it, it inflates its binding,
 * and its only behaviour is closing itself when the back control is tapped.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityShouhouServiceBinding;

public class ShouhouServiceActivity extends BaseActivity<ActivityShouhouServiceBinding> {
    /**
     * 方法概述：外部调起接口
     *
     * @param ctx
     */
    public static void actionStart(Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, ShouhouServiceActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // Back just finishes this activity, which returns to the screen that started it.
        viewBinding.back.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected ActivityShouhouServiceBinding getViewBinding() {
        return ActivityShouhouServiceBinding.inflate(getLayoutInflater());
    }
}
