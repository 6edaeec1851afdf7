/*
 * Collects a new delivery address and posts it to the server. The province, city and district
 * fields are filled only by the city wheel picker opened from the select row, while name, phone
 * and detail are typed. save checks all six fields in order, shows a loading dialog and sends them
 * as JSON to API.ADDRESS with the user token. On a 200 reply it sets result code 100 and closes,
 * which is why the caller must pass an ActivityResultLauncher.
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
import com.norvivex.kjdr.databinding.ActivityAddAddressBinding;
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

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements View.OnClickListener {
    private String TAG = "AddAddressActivity";

    /**
     * Starts this screen through the caller's launcher rather than startActivity, so the result
     * code 100 set after a successful save is delivered back; AddressActivity reloads its list on
     * exactly that code.
     */
    public static void actionStart(Context context, ActivityResultLauncher launcher) {
        Intent intent = new Intent();
        intent.setClass(context, AddAddressActivity.class);
        launcher.launch(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // All three clicks go to onClick below, which dispatches on the view id.
        viewBinding.back.setOnClickListener(this);
        viewBinding.save.setOnClickListener(this);
        viewBinding.llSelectAdd.setOnClickListener(this);
    }

    @Override
    protected ActivityAddAddressBinding getViewBinding() {
        return ActivityAddAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_select_add:
                selectAdd();
                break;
            case R.id.save:
                save();
                break;
        }
    }

    /**
     * One picker instance is kept for the activity's lifetime; selectAdd re-initialises and
     * re-configures it each time the select row is tapped.
     */
    CityPickerView mPicker = new CityPickerView();

    private void selectAdd() {
        //初始化
        mPicker.init(this);
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The chosen names are written into the text views that save later reads, so the
                // request carries province, city and district names, not codes.
                viewBinding.province.setText(province.getName());
                viewBinding.city.setText(city.getName());
                viewBinding.area.setText(district.getName());
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker.showCityPicker();
    }

    private void save() {
        // Every value is trimmed, so a field holding only spaces counts as empty and fails the
        // checks below.
        String area = viewBinding.area.getText().toString().trim();
        String city = viewBinding.city.getText().toString().trim();
        String detail = viewBinding.detail.getText().toString().trim();
        String name = viewBinding.name.getText().toString().trim();
        String phone = viewBinding.phone.getText().toString().trim();
        String province = viewBinding.province.getText().toString().trim();

        // Checks stop at the first empty field and show one toast for it, in the order name,
        // phone, province, city, district, detail; no request is sent unless all six are filled.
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

        // The dialog opened here is closed in both callbacks, whether the request fails or a reply
        // arrives.
        DialogUtil.showLoadingDialog(this);

        Map<String, Object> map = new HashMap<>();
        map.put("area", area);
        map.put("city", city);
        map.put("detail", detail);
        map.put("name", name);
        map.put("phone", phone);
        map.put("province", province);

        // Gson turns the map into one flat JSON object with six string keys, matching the field
        // names above.
        String json = new Gson().toJson(map);
        LogUtil.e(TAG, "上送:" + json);

        OkHttpUtils.JsonPost(this, API.ADDRESS, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + response);
                try {
                    // A reply that parses to null only closes the dialog and shows nothing;
                    // malformed JSON reaches the catch and shows a parse-failure toast.
                    BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            showToast("成功");
                            // An empty but non-null intent is passed because AddressActivity's
                            // callback requires getData() to be non-null as well as code 100
                            // before it reloads.
                            Intent intent = new Intent();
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
