/*
 * Hosts four tab fragments in one container and switches between them from a bottom bar or from
 * incoming intents. Every route into a tab, whether the initial intent, a bar click or
 * onNewIntent, goes through onTabClick. onTabClick records the current TAB, recolours the bar,
 * then hides the other fragments and shows the chosen one. Each fragment is created and added the
 * first time its tab is chosen and kept in a field after that. Later visits call its refresh and
 * show it again rather than rebuilding it. The EXIT value of TAB finishes the activity when it
 * comes in through onNewIntent, and the back key asks for confirmation before finishing.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.base.TAB;
import com.norvivex.kjdr.databinding.ActivityHomeBinding;
import com.norvivex.kjdr.fragment.HomeFragment;
import com.norvivex.kjdr.fragment.MallFragment;
import com.norvivex.kjdr.fragment.MyFragment;
import com.norvivex.kjdr.fragment.OrderFragment;
import com.norvivex.kjdr.listener.HintTwoSelectListener;
import com.norvivex.kjdr.utils.DialogUtil;

import java.util.List;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements View.OnClickListener {

    private static final String TAG = "HomeActivity";
    /**
     * Extras key under which actionStart stores the TAB; initView and getNewIntentData read it
     * back.
     */
    private static final String KEY = "position";
    private HomeFragment mHomeFragment;
    private MallFragment mMallFragment;
    private OrderFragment mOrderFragment;
    private MyFragment mMyFragment;
    /**
     * Null until the first onTabClick, so the first tab request always passes the equality check.
     */
    private TAB mCurrentTabPosition;

    /**
     * NEW_TASK lets callers start this from a non-activity Context. When an existing instance
     * receives the intent instead, the tab arrives through onNewIntent rather than initView.
     */
    public static void actionStart(Context context,TAB position){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, position);
        intent.putExtras(bundle);
        intent.setClass(context,HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On re-creation the fragment manager brings back the earlier tab fragments, which the
        // fields above no longer hold; they are removed so that each tab is added once, as on a
        // first start.
        if (savedInstanceState != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                ft.remove(fragment);
            }
            // commitNow runs the removals at once, so they are finished before onTabClick below
            // queues its add transaction.
            ft.commitNow();
        }
        // Relies on the launching intent carrying extras, as actionStart always does; a missing
        // TAB value under KEY falls back to HOME.
        TAB currentFragmentIndex = (TAB)getIntent().getExtras().getSerializable(KEY);
        onTabClick(null == currentFragmentIndex ? TAB.HOME : currentFragmentIndex);
    }

    @Override
    protected void initEvent() {
        viewBinding.llHome.setOnClickListener(this);
        viewBinding.llMall.setOnClickListener(this);
        viewBinding.llOrder.setOnClickListener(this);
        viewBinding.llMy.setOnClickListener(this);
    }

    /**
     * Re-selecting the current tab returns early, so the tab's fragment is not refreshed. The
     * field is set first, and changeFragment is given that field.
     */
    private void onTabClick(TAB position){
        if (mCurrentTabPosition == position){
            return;
        }
        mCurrentTabPosition = position;
        changeTabState(position);
        changeFragment(mCurrentTabPosition);
    }

    /**
     * Hides every created fragment, then adds or shows the chosen one in a single transaction. For
     * example, HOME then MALL then HOME creates two fragments. On the third call HOME's existing
     * fragment is refreshed and shown, and MALL's is hidden.
     */
    private void changeFragment(TAB position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragment(ft);
        switch (position) {
            case HOME:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    ft.add(R.id.rl_container, mHomeFragment);
                } else {
                    mHomeFragment.refresh();
                    ft.show(mHomeFragment);
                }
                break;
            case MALL:
                if (mMallFragment == null) {
                    mMallFragment = new MallFragment();
                    ft.add(R.id.rl_container, mMallFragment);
                } else {
                    mMallFragment.refresh();
                    ft.show(mMallFragment);
                }
                break;

            case ORDER:
                if (mOrderFragment == null) {
                    mOrderFragment = new OrderFragment();
                    ft.add(R.id.rl_container, mOrderFragment);
                } else {
                    mOrderFragment.refresh();
                    ft.show(mOrderFragment);
                }
                break;
            case MY:
                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    ft.add(R.id.rl_container, mMyFragment);
                } else {
                    mMyFragment.refresh();
                    ft.show(mMyFragment);
                }
                break;
        }
        // Plain commit is scheduled rather than run at once, so the visible switch happens after
        // this method returns.
        ft.commit();
    }

    /**
     * Fragments not yet created are null and are skipped, so only added fragments are hidden.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mMallFragment != null) {
            transaction.hide(mMallFragment);
        }
        if (mOrderFragment != null) {
            transaction.hide(mOrderFragment);
        }
        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }
    }

    /**
     * Resets all four items to the unselected look first, so exactly one item ends up highlighted.
     */
    private void changeTabState(TAB position){
        clearAllTabState();
        switch (position) {
            case HOME:
                viewBinding.ivHome.setImageResource(R.mipmap.icon_home_select);
                viewBinding.tvHome.setTextColor(Color.parseColor("#49B9AD"));
                break;
            case MALL:
                viewBinding.ivMall.setImageResource(R.mipmap.icon_shangcheng_select);
                viewBinding.tvMall.setTextColor(Color.parseColor("#49B9AD"));
                break;

            case ORDER:
                viewBinding.ivOrder.setImageResource(R.mipmap.icon_gouwuche_select);
                viewBinding.tvOrder.setTextColor(Color.parseColor("#49B9AD"));
                break;
            case MY:
                viewBinding.ivMy.setImageResource(R.mipmap.icon_my_select);
                viewBinding.tvMy.setTextColor(Color.parseColor("#49B9AD"));
                break;
        }
    }

    /**
     * Restores the default text colour and default icon on all four bar items.
     */
    private void clearAllTabState(){
        viewBinding.tvHome.setTextColor(Color.parseColor("#1C2023"));
        viewBinding.tvMall.setTextColor(Color.parseColor("#1C2023"));
        viewBinding.tvOrder.setTextColor(Color.parseColor("#1C2023"));
        viewBinding.tvMy.setTextColor(Color.parseColor("#1C2023"));
        viewBinding.ivHome.setImageResource(R.mipmap.icon_home);
        viewBinding.ivMall.setImageResource(R.mipmap.icon_shangcheng);
        viewBinding.ivOrder.setImageResource(R.mipmap.icon_gouwuche);
        viewBinding.ivMy.setImageResource(R.mipmap.icon_my);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getNewIntentData(intent);
    }

    /**
     * Needs extras holding a TAB under KEY. The four tab values go through onTabClick, so a
     * request for the current tab does nothing. EXIT finishes this activity without touching the
     * tabs.
     */
    private void getNewIntentData(Intent intent){
        if (intent == null){
            return;
        }
        Bundle bundle = intent.getExtras();
        TAB tab = (TAB) bundle.getSerializable(KEY);
        switch (tab) {
            case HOME:
                onTabClick(TAB.HOME);
                break;
            case MALL:
                onTabClick(TAB.MALL);
                break;
            case ORDER:
                onTabClick(TAB.ORDER);
                break;
            case MY:
                onTabClick(TAB.MY);
                break;
            case EXIT:
                this.finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a confirm dialog. Only makeSure finishes the activity, and cancel leaves it
        // open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtil.showHintTwo(this, "是否退出程序", "", new HintTwoSelectListener() {
                @Override
                public void makeSure() {
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                onTabClick(TAB.HOME);
                break;
            case R.id.ll_my:
                onTabClick(TAB.MY);
                break;
            case R.id.ll_order:
                onTabClick(TAB.ORDER);
                break;
            case R.id.ll_mall:
                onTabClick(TAB.MALL);
                break;
            default:
                break;
        }
    }

    @Override
    protected ActivityHomeBinding getViewBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes each permission result on to every fragment the manager holds, including hidden
        // tabs, and skips null entries.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList == null){
            return;
        }
        for (Fragment fragment:fragmentList) {
            if (fragment != null){
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
