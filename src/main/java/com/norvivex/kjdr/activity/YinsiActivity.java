/*
 * Shows a fixed page in a WebView that is loaded once when the view is built, with a back button
 * that closes the screen.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityYinsiBinding;

public class YinsiActivity extends BaseActivity<ActivityYinsiBinding> {
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, YinsiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The page starts loading as soon as the layout exists, which is why initData has nothing
        // left to do.
        viewBinding.webview.loadUrl("http://api.privacy-host.example/user_privacy.html");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(v -> finish());
    }

    @Override
    protected ActivityYinsiBinding getViewBinding() {
        return ActivityYinsiBinding.inflate(getLayoutInflater());
    }
}
