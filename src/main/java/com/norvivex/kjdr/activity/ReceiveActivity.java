/*
 * Screen with nothing to load. Its static starter opens it with an explicit intent, and its only
 * work is inflating its view binding; initView, initData and initEvent are all empty.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityReceiveBinding;

public class ReceiveActivity extends BaseActivity<ActivityReceiveBinding> {
    /**
     * 方法概述：外部调起接口
     *
     * @param ctx
     */
    public static void actionStart(Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, ReceiveActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected ActivityReceiveBinding getViewBinding() {
        // Inflated without a parent view and handed to the base class through this override.
        return ActivityReceiveBinding.inflate(getLayoutInflater());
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
}
