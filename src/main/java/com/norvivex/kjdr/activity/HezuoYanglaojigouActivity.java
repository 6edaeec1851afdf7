/*
 * Fetches and displays the image for one fixed content category. initData opens a loading dialog
 * and calls getBanner. getBanner's failure and response callbacks both close that dialog. A
 * successful reply with items loads the first item's image into the img view and keeps its
 * phoneNumber in phone. The back view is the only listener set up.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityHezuoYanglaojigouBinding;
import com.norvivex.kjdr.entity.LongImgEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HezuoYanglaojigouActivity extends BaseActivity<ActivityHezuoYanglaojigouBinding> implements View.OnClickListener{

    private static final String TAG = "HezuoYanglaojigouActivity";
    /**
     * Opens this screen with a bare intent and no extras.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent();
        intent.setClass(context, HezuoYanglaojigouActivity.class);
        context.startActivity(intent);
    }
    String phone;
    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        getBanner();
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    private void getBanner(){
        Map<String,Object> params = new HashMap<>();
        // The request is for categoryId 21; StringUtil.getUrl appends params to API.longImglist,
        // and the base class's token goes with the GET.
        params.put("categoryId",21);
        String url = StringUtil.getUrl(API.longImglist, params);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG,"banner列表:"+response);
                try {
                    Gson gson = new Gson();
                    // Gson returns null for a blank body, and the following code read then throws
                    // into the catch, which shows its toast.
                    LongImgEntity longImgEntity = gson.fromJson(response, LongImgEntity.class);
                    if (200 == longImgEntity.code){
                        // With null or empty data nothing is shown and phone stays null; otherwise
                        // only the first item counts.
                        if (longImgEntity.data != null && longImgEntity.data.size() != 0){
                            LongImgEntity.DataBean dataBean = longImgEntity.data.get(0);
                            GlideUtil.withUrl(viewBinding.img,dataBean.image);
                            phone = dataBean.phoneNumber;
                        }
                    }else {
                        // For any code other than 200, the server's msg is shown.
                        showToast(longImgEntity.msg);
                    }
                }catch (Exception e){
                    showToast("解析失败");
                }

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected ActivityHezuoYanglaojigouBinding getViewBinding() {
        return ActivityHezuoYanglaojigouBinding.inflate(getLayoutInflater());
    }
}
