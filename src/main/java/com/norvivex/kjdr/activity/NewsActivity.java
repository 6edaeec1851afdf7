/*
 * Shows a static notices screen from its layout. The back button, which finishes the activity, is
 * its only wired behavior.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityNewsBinding;

//公告公示

public class NewsActivity extends BaseActivity<ActivityNewsBinding> implements View.OnClickListener {

    public static void actionStart(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, NewsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        // Only the back button gets a listener. The other hooks are empty, so nothing else on the
        // screen reacts to clicks.
        viewBinding.back.setOnClickListener(this);
    }

    @Override
    protected ActivityNewsBinding getViewBinding() {
        return ActivityNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Compares view ids because this activity is the shared listener. Any other view given
        // this listener would be ignored.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
