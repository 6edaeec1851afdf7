/*
 * Screen whose only behaviour is a back button that calls finish; initView and initData are empty,
 * so everything shown comes from the inflated layout and actionStart just opens it.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityCustomerServiceBinding;

public class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding> {
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(view -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityCustomerServiceBinding getViewBinding() {
        return ActivityCustomerServiceBinding.inflate(getLayoutInflater());
    }
}
