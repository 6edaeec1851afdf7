/*
 * An activity that only inflates its layout; its view, data and event hooks do nothing, so the
 * screen holds only what that layout itself defines.
 */
package com.norvivex.kjdr.activity;

import android.os.Bundle;

import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivitySojournInfoBinding;

public class SojournInfoActivity extends BaseActivity<ActivitySojournInfoBinding> {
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
    protected ActivitySojournInfoBinding getViewBinding() {
        return ActivitySojournInfoBinding.inflate(getLayoutInflater());
    }
}
