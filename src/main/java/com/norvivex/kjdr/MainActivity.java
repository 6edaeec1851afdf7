/*
 * Decides the first screen at launch: when SPUtil reports a first run it opens the login screen,
 * otherwise the home screen on its HOME tab, and in both cases it closes itself.
 */
package com.norvivex.kjdr;

import android.os.Bundle;

import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.LoginActivity;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.base.TAB;
import com.norvivex.kjdr.databinding.ActivityMainBinding;
import com.norvivex.kjdr.utils.SPUtil;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (SPUtil.getIsFirst(this)) {
            LoginActivity.actionStart(this);
        } else {
            HomeActivity.actionStart(this, TAB.HOME);
        }
        // Finishing here keeps this routing screen off the back stack.
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
}
