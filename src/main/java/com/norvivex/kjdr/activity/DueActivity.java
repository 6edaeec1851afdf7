/*
 * Shows the ActivityDueBinding layout and nothing more; its view, data and event hooks are empty,
 * so the screen loads nothing and sets no listeners.
 */
package com.norvivex.kjdr.activity;

import android.os.Bundle;

import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityDueBinding;

public class DueActivity extends BaseActivity<ActivityDueBinding> {

    @Override
    protected void initView(Bundle saveInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected ActivityDueBinding getViewBinding() {
        return ActivityDueBinding.inflate(getLayoutInflater());
    }
}
