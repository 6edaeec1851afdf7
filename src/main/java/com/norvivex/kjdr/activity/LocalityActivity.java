/*
 * Screen shell that inflates ActivityLocalityBinding and leaves initView, initData and initEvent
 * empty, so nothing is loaded or wired. Unlike the other screens here it has no actionStart
 * helper, so a caller must build its own intent.
 */
package com.norvivex.kjdr.activity;

import android.os.Bundle;

import com.norvivex.kjdr.adapter.ElderlyInstitutionListAdapter;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityLocalityBinding;

public class LocalityActivity extends BaseActivity<ActivityLocalityBinding> {
    ElderlyInstitutionListAdapter mAdapter;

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
    protected ActivityLocalityBinding getViewBinding() {
        return ActivityLocalityBinding.inflate(getLayoutInflater());
    }
}
