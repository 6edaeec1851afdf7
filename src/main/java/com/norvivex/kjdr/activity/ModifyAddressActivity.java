/*
 * Edits an existing delivery address. The screen receives the address bean through the caller's
 * ActivityResultLauncher and prefills the form. The user can pick province, city and district from
 * a wheel picker. The edited fields are then sent, together with the original id, as a JSON PUT to
 * API.ADDRESS. On a 200 response it sets result code 100 and finishes so the launching screen can
 * react; any other code shows the server's message. mBean is read by initView to prefill the form
 * and by save for the id.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityModifyAddressBinding;
import com.norvivex.kjdr.entity.AddressListEntity;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改地址
 */
public class ModifyAddressActivity extends BaseActivity<ActivityModifyAddressBinding> implements View.OnClickListener {
    private final String TAG = "ModifyAddressActivity";
    /**
     * A single picker instance is reused; selectAdd re-runs init, config and listener on it for
     * every tap.
     */
    CityPickerView mPicker = new CityPickerView();
    /**
     * Extra key shared by actionStart and initView.
     */
    private static final String KEY = "AddressListEntity.RowsBean";
    private AddressListEntity.RowsBean mBean;

    /**
     * Launches through the given launcher rather than startActivity, so the caller's result
     * callback receives the code 100 set in save.
     */
    public static void actionStart(Context context, AddressListEntity.RowsBean bean, ActivityResultLauncher<Intent> mLauncher) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, bean);
        intent.putExtras(bundle);
        intent.setClass(context, ModifyAddressActivity.class);
        mLauncher.launch(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Prefilling from the bean means any field the user leaves alone is sent back unchanged in
        // save.
        mBean = (AddressListEntity.RowsBean) getIntent().getExtras().getSerializable(KEY);
        viewBinding.area.setText(mBean.area);
        viewBinding.city.setText(mBean.city);
        viewBinding.detail.setText(mBean.detail);
        viewBinding.name.setText(mBean.name);
        viewBinding.phone.setText(mBean.phone);
        viewBinding.province.setText(mBean.province);

    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.save.setOnClickListener(this);
        viewBinding.llSelectAdd.setOnClickListener(this);
    }

    @Override
    protected ActivityModifyAddressBinding getViewBinding() {
        return ActivityModifyAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                save();
                break;
            case R.id.ll_select_add:
                selectAdd();
                break;
        }
    }

    private void selectAdd() {
        // Init is given this activity each time and gets a default CityConfig from the builder,
        // before the listener is attached and the picker shown.
        mPicker.init(this);
        CityConfig config = new CityConfig.Builder().build();
        mPicker.setConfig(config);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A pick overwrites all three region fields at once; onCancel is empty, so
                // cancelling keeps the previous values.
                viewBinding.province.setText(province.getName());
                viewBinding.city.setText(city.getName());
                viewBinding.area.setText(district.getName());
            }

            @Override
            public void onCancel() {

            }
        });
        //显示
        mPicker.showCityPicker();
    }

    /**
     * Each field is trimmed before checking, so whitespace-only input counts as empty.
     */
    private void save() {
        String area = viewBinding.area.getText().toString().trim();
        String city = viewBinding.city.getText().toString().trim();
        String detail = viewBinding.detail.getText().toString().trim();
        String name = viewBinding.name.getText().toString().trim();
        String phone = viewBinding.phone.getText().toString().trim();
        String province = viewBinding.province.getText().toString().trim();
        // Checks run in form order and return at the first empty field, so one tap shows one
        // toast; e.g. a blank name and a blank phone report only the name.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            showToast("请选择省份");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            showToast("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            showToast("请选择区/县/市");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            showToast("请输入详细地址");
            return;
        }
        // The loading dialog opens only after validation passes and is closed at the start of both
        // callbacks.
        DialogUtil.showLoadingDialog(this);

        Map<String, Object> map = new HashMap<>();
        // The original bean's id tells the server which address this PUT replaces; the other six
        // values come from the form.
        map.put("id", mBean.id);
        map.put("area", area);
        map.put("city", city);
        map.put("detail", detail);
        map.put("name", name);
        map.put("phone", phone);
        map.put("province", province);

        // Gson turns the map into one flat JSON object with the seven keys above.
        String json = new Gson().toJson(map);

        LogUtil.e(TAG, "上送:" + json);
        OkHttpUtils.JsonPut(this, API.ADDRESS, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String responseData) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + responseData);
                try {
                    // A null result skips all handling; a parse exception shows the parse-failure
                    // toast and keeps the screen open.
                    BaseEntity entity = new Gson().fromJson(responseData, BaseEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            showToast("成功");
                            Intent intent = new Intent();
                            // The empty intent with code 100 is what the launcher's callback
                            // receives; finish then closes the form.
                            setResult(100, intent);
                            finish();

                        } else {
                            showToast(entity.msg);
                        }
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }


            }
        });
    }
}
