/*
 * Screen shell that inflates ActivityLocalityInfoBinding and leaves initView, initData and
 * initEvent empty, so it loads no data, sets no listeners and reads nothing from its intent.
 */
package com.norvivex.kjdr.activity;

import android.os.Bundle;

import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityLocalityInfoBinding;

public class LocalityInfoActivity extends BaseActivity<ActivityLocalityInfoBinding> {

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
    protected ActivityLocalityInfoBinding getViewBinding() {
        return ActivityLocalityInfoBinding.inflate(getLayoutInflater());
    }
}
