/*
 * Lists the open districts returned by API.OPENDISTRICT in a grid and opens the institution list
 * for a tapped district. initData shows a loading dialog and calls getProvinceDict. That method
 * empties provinceBeanList and sends a GET with the token. On a code-200 reply with data it adds
 * the districts, then notifies the adapter. The back button finishes the screen.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.ElderlyInstitutionAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityElderlyInstitutionBinding;
import com.norvivex.kjdr.entity.OpenDistrictEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 养老机构
 */
public class ElderlyInstitutionActivity extends BaseActivity<ActivityElderlyInstitutionBinding> implements View.OnClickListener {
    private static final String TAG = "ElderlyInstitutionActivity";

    ElderlyInstitutionAdapter mAdapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ElderlyInstitutionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        // The adapter is built from provinceBeanList, which already exists here because field
        // initializers run when the activity is constructed.
        mAdapter = new ElderlyInstitutionAdapter(provinceBeanList);
        viewBinding.gvApply.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        getProvinceDict();
    }

    List<OpenDistrictEntity.RowsBean> provinceBeanList = new ArrayList<>();

    private void getProvinceDict() {
        // The list is emptied before the request is sent; the adapter is notified only from
        // onResponse.
        provinceBeanList.clear();
        String url = API.OPENDISTRICT;
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // A network failure only closes the dialog; no toast or placeholder is shown.
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "省列表:" + response);
                try {
                    OpenDistrictEntity entity = new Gson().fromJson(response, OpenDistrictEntity.class);
                    // If the reply parses to null, reading entity.code throws inside the try, and
                    // the code ends in the parse-failure toast.
                    if (200 == entity.code) {
                        if (entity.data != null && entity.data.size() != 0) {
                            provinceBeanList.addAll(entity.data);
                        }
                    } else {
                        showToast(entity.msg);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
                // Called after every reply, parsed or not, so the grid matches provinceBeanList.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);

        viewBinding.gvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes provinceBeanList directly, and the chosen district row is
                // passed on to ElderlyInstitutionListActivity.
                OpenDistrictEntity.RowsBean bean = provinceBeanList.get(position);
                ElderlyInstitutionListActivity.actionStart(ElderlyInstitutionActivity.this, bean);
            }
        });
    }


    @Override
    protected ActivityElderlyInstitutionBinding getViewBinding() {
        return ActivityElderlyInstitutionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
