/*
 * Presents a grid of partnership categories and opens the matching partnership screen when one is
 * tapped. initMyApply fills two parallel lists, one label and one icon per entry, and hands both
 * to ApplyAdapter. The item click handler reads the label at the tapped position and switches on
 * that text to choose the screen. The labels therefore act as keys, so a label renamed in
 * initMyApply must be renamed in the switch too.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.ApplyAdapter;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.databinding.ActivityPinpaiHezuoBinding;

import java.util.ArrayList;
import java.util.List;

public class PinpaiHezuoActivity extends BaseActivity<ActivityPinpaiHezuoBinding> {

    private static final String TAG = "PinpaiHezuoActivity";
    private ApplyAdapter mApplyAdapter;
    /**
     * Parallel to mApplyIconList: index i of each list describes the same grid cell, so entries
     * must be added in pairs.
     */
    List<String> mApplyNameList = new ArrayList<>();
    List<Integer> mApplyIconList = new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PinpaiHezuoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initMyApply();
    }

    // 初始化我的应用
    private void initMyApply() {
        //设置应用的图标和名称
        mApplyNameList.add("养老机构");
        mApplyIconList.add(R.mipmap.hz_yanglaojigou);

        mApplyNameList.add("土特产品");
        mApplyIconList.add(R.mipmap.hz_tutechanpin);

        mApplyNameList.add("康养俱乐部");
        mApplyIconList.add(R.mipmap.hz_shangmenfuwu);

        mApplyNameList.add("康养装修");
        mApplyIconList.add(R.mipmap.hz_kangyangzhuangxiu);

        mApplyNameList.add("养老地产");
        mApplyIconList.add(R.mipmap.hz_yanglaodichan);

        mApplyNameList.add("其他");
        mApplyIconList.add(R.mipmap.hz_qita);

        // The order of the adds is the grid order, six cells in all.
        mApplyAdapter = new ApplyAdapter(mApplyNameList, mApplyIconList);
        viewBinding.gvApply.setAdapter(mApplyAdapter);
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.gvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label, not the position, picks the target, so reordering entries keeps the
                // click mapping intact; a label with no case does nothing.
                String name = mApplyNameList.get(position);
                switch (name) {
                    case "养老机构":
                        HezuoYanglaojigouActivity.actionStart(PinpaiHezuoActivity.this);
                        break;
                    case "土特产品":
                        HezuoTutechanActivity.actionStart(PinpaiHezuoActivity.this);
                        break;
                    case "康养俱乐部":
                        HezuoShangmenfuwuActivity.actionStart(PinpaiHezuoActivity.this);
                        break;
                    case "康养装修":
                        HezuoKangyangzhuangxiuActivity.actionStart(PinpaiHezuoActivity.this);
                        break;
                    case "养老地产":
                        HezuoYanglaodichanActivity.actionStart(PinpaiHezuoActivity.this);
                        break;
                    case "其他":
                        // Only this branch passes the label on, handing it to
                        // HezuoActivity.actionStart.
                        HezuoActivity.actionStart(PinpaiHezuoActivity.this, name);
                        break;

                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityPinpaiHezuoBinding getViewBinding() {
        return ActivityPinpaiHezuoBinding.inflate(getLayoutInflater());
    }
}
