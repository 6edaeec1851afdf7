/*
 * Lets the user view and edit their account: it loads the profile, replaces the avatar by picking
 * and uploading a photo, saves nickname and avatar, and deactivates the account. initData shows a
 * loading dialog, and getMyInfo fills the views plus the avatar and id fields from a GET on
 * API.MYINFO. A photo upload overwrites avatar with the returned URL, and save then sends id,
 * avatar and the edited nickname in a PUT to the same endpoint. The upload alone persists nothing,
 * so a new avatar is lost unless save succeeds. Save reports success with result code 100, while
 * deactivation clears stored login state and returns to the login screen.
 */
package com.norvivex.kjdr.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityAccountBinding;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.entity.ImgLodeEntity;
import com.norvivex.kjdr.entity.MyInfoEntity;
import com.norvivex.kjdr.listener.HintTwoSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.SPUtil;
import com.norvivex.kjdr.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountActivity extends BaseActivity<ActivityAccountBinding> implements View.OnClickListener {
    private static final String TAG = "AccountActivity";

    /**
     * Holds the avatar URL to send on save: first the profile value, then the URL of the latest
     * successful upload; null if neither arrived.
     */
    String avatar;
    /**
     * Profile id sent back on save; it stays 0 if the profile request failed or returned no data.
     */
    int id;

    /**
     * Started through the caller's launcher rather than startActivity so that the result code set
     * in save reaches the caller.
     */
    public static void actionStart(Context context, ActivityResultLauncher<Intent> accountLauncher) {
        Intent intent = new Intent();
        intent.setClass(context, AccountActivity.class);
        accountLauncher.launch(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    /**
     * Reloading is just the profile request; it expects the loading dialog to be shown already,
     * since getMyInfo only closes it.
     */
    private void refreshData() {
        getMyInfo();
    }

    private void getMyInfo() {
        String url = API.MYINFO;
        LogUtil.e(TAG, "上送:"+url);
        // Both callbacks close the dialog opened in initData before doing anything else.
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                // Unlike the upload callbacks, a failed profile request tells the user the
                // connection failed; the views keep their layout values.
                ToastUtils.showToast(AccountActivity.this, "网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + response);
                try {
                    MyInfoEntity entity = new Gson().fromJson(response, MyInfoEntity.class);
                    // Gson returns null for an empty body, in which case nothing happens and no
                    // message is shown.
                    if (entity != null) {
                        if (entity.code == 200) {
                            // A 200 response without data leaves the views as laid out and avatar
                            // and id at their defaults.
                            if (entity.data != null) {
                                viewBinding.loginNickname.setText(entity.data.loginNickname);
                                viewBinding.phonenumber.setText(entity.data.phonenumber);
                                viewBinding.memberLevel.setText(entity.data.memberLevel);
                                GlideUtil.withUrl(viewBinding.avatar, entity.data.avatar);
                                // Kept so that save resends the current avatar when the user does
                                // not upload a new one.
                                avatar = entity.data.avatar;
                                id = entity.data.id;
                            }
                        } else {
                            ToastUtils.showToast(AccountActivity.this, entity.msg);
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showToast(AccountActivity.this, "解析失败");
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.avatar.setOnClickListener(this);
        viewBinding.save.setOnClickListener(this);
        viewBinding.llZhuxiao.setOnClickListener(this);
        viewBinding.yonghuxieyi.setOnClickListener(this);
        viewBinding.yinsixieyi.setOnClickListener(this);
    }

    //需要进行检测的权限数组
    private final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    //判断权限是否存在方法 true为拒绝权限，false为允许权限
    public boolean lacksPermission(String[] permissions) {

        for (String permission : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, permission)) {
                //返回true说明有权限被拒绝了
                return true;
            }
        }
        //返回false说明所有的权限都允许了
        return false;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.avatar) {
            // When any permission is missing, an explanation dialog comes first; confirming opens
            // the same picker as the granted branch below, and cancelling does nothing. This
            // method never requests the permissions itself.
            if (lacksPermission(permissions)) {
                DialogUtil.showHintTwo(AccountActivity.this, "温馨提示", "亲爱的用户，我们需要获取您的相机和存储权限。才可以进行拍照和选择本地照片更换图片", new HintTwoSelectListener() {
                    @Override
                    public void makeSure() {
                        DialogUtil.showPhotoPop(AccountActivity.this, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                DialogUtil.showLoadingDialog(AccountActivity.this);
                                List<File> fileList = new ArrayList<>();
                                // Each selected item is uploaded by its compressed path, and all
                                // files go in one request; an empty selection sends an empty list.
                                for (LocalMedia localMedia : result) {
                                    //上传文件
                                    fileList.add(new File(localMedia.getCompressPath()));
                                }
                                DialogUtil.showLoadingDialog(AccountActivity.this);
                                OkHttpUtils.upload(AccountActivity.this, API.COMMONUPLOAD,
                                        token,
                                        fileList,
                                        new MyCallback() {
                                            @Override
                                            public void onFailure(IOException e) {
                                                // Upload failures only close the dialog, leaving the
                                                // previous avatar in place.
                                                DialogUtil.closeLoadingDialog();
                                            }

                                            @Override
                                            public void onResponse(String response) {
                                                DialogUtil.closeLoadingDialog();
                                                LogUtil.e("图片返回", response);
                                                try {
                                                    ImgLodeEntity entity = new Gson().fromJson(response, ImgLodeEntity.class);
                                                    if (entity.code == 200) {
                                                        // Only the single url in the response is kept, so
                                                        // with several files the avatar becomes whatever URL
                                                        // the server returns. This changes the view and the
                                                        // field only; the server profile changes on save.
                                                        avatar = entity.url;
                                                        GlideUtil.withUrl(viewBinding.avatar, entity.url);
                                                    } else {
                                                        // A non-200 code shows the server's message and
                                                        // keeps the previous avatar.
                                                        showToast(entity.msg);
                                                    }
                                                } catch (Exception e) {
                                                    // Also reached for an empty body, where Gson yields
                                                    // null and reading code throws.
                                                    showToast("解析失败");
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else {
                // Permissions already granted: open the picker directly; the upload handling
                // matches the branch above.
                DialogUtil.showPhotoPop(AccountActivity.this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        DialogUtil.showLoadingDialog(AccountActivity.this);
                        List<File> fileList = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            //上传文件
                            fileList.add(new File(localMedia.getCompressPath()));
                        }
                        DialogUtil.showLoadingDialog(AccountActivity.this);
                        OkHttpUtils.upload(AccountActivity.this, API.COMMONUPLOAD,
                                token,
                                fileList,
                                new MyCallback() {
                                    @Override
                                    public void onFailure(IOException e) {
                                        DialogUtil.closeLoadingDialog();
                                    }

                                    @Override
                                    public void onResponse(String response) {
                                        DialogUtil.closeLoadingDialog();
                                        LogUtil.e("图片返回", response);
                                        try {
                                            ImgLodeEntity entity = new Gson().fromJson(response, ImgLodeEntity.class);
                                            if (entity.code == 200) {
                                                avatar = entity.url;
                                                GlideUtil.withUrl(viewBinding.avatar, entity.url);
                                            } else {
                                                showToast(entity.msg);
                                            }
                                        } catch (Exception e) {
                                            showToast("解析失败");
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else if (viewId == R.id.save) {
            save();
        } else if (viewId == R.id.ll_zhuxiao) {
            // Deactivation runs only after the user confirms; cancelling leaves everything as is.
            DialogUtil.showHintTwo(AccountActivity.this, "注销", "是否确定注销用户", new HintTwoSelectListener() {
                @Override
                public void makeSure() {
                    SignOut();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (viewId == R.id.yonghuxieyi) {
            YonghuActivity.actionStart(AccountActivity.this);
        } else if (viewId == R.id.yinsixieyi) {
            YinsiActivity.actionStart(AccountActivity.this);
        }
    }

    /**
     * Deactivates the account identified by the stored account value, sent as phone in a JSON POST
     * with the current token.
     */
    private void SignOut() {
        DialogUtil.showLoadingDialog(this);
        String url = API.SIGNOUT;
        Map<String, Object> data = new HashMap<>();
        data.put("phone", SPUtil.getAccount(this));
        String content = new Gson().toJson(data);
        LogUtil.e(TAG, "注销上送:"+content);
        OkHttpUtils.JsonPost(this, url, token, content, new MyCallback() {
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
                    BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                    if (entity != null) {
                        // On success the token is cleared, remembering is turned off and the
                        // first-run flag is set, so MainActivity routes to login on the next
                        // launch; the login screen is then opened.
                        if (entity.code == 200) {
                            showToast("注销成功！");
                            SPUtil.setToken(AccountActivity.this,"");
                            //不再记住账号密码
                            SPUtil.setIsRemember(AccountActivity.this,false);
                            //重新标记为首次登录
                            SPUtil.setIsFirst(AccountActivity.this, true);
                            LoginActivity.actionStart(AccountActivity.this);
                            // finish closes only this activity; screens below it are left as they
                            // are.
                            finish();
                        } else {
                            ToastUtils.showToast(AccountActivity.this, entity.msg);
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showToast(AccountActivity.this, "解析失败");
                }
            }
        });
    }


    /**
     * Validates the trimmed nickname before any dialog or request; an empty or whitespace-only
     * name stops with a toast.
     */
    private void save() {
        String nickname = viewBinding.loginNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToast("请输入名称");
            return;
        }
        DialogUtil.showLoadingDialog(this);
        String url = API.MYINFO;
        Map<String, Object> data = new HashMap<>();
        // id and avatar come from the fields filled by getMyInfo and the upload; if the profile
        // never loaded, id is 0.
        data.put("id", id);
        data.put("avatar", avatar);
        data.put("loginNickname", nickname);
        String content = new Gson().toJson(data);
        LogUtil.e(TAG, "修改上送:"+content);
        // Same URL as the profile GET, used here with PUT to update it.
        OkHttpUtils.JsonPut(this, url, token, content, new MyCallback() {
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
                    // A null entity from an empty body ends silently, with the dialog closed and
                    // the screen still open.
                    BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            showToast("修改成功！");
                            Intent intent = new Intent();
                            // Result code 100 with an empty intent is what the caller receives
                            // through its launcher after a successful save; back and deactivation
                            // finish without setting a result.
                            setResult(100, intent);
                            finish();
                        } else {
                            ToastUtils.showToast(AccountActivity.this, entity.msg);
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showToast(AccountActivity.this, "解析失败");
                }
            }
        });
    }


    @Override
    protected ActivityAccountBinding getViewBinding() {
        return ActivityAccountBinding.inflate(getLayoutInflater());
    }

}
