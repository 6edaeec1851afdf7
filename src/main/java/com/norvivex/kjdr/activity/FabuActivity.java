/*
 * Collects a title, a description, a required video and an optional cover image, then posts them
 * as one JSON body to the community endpoint. The video and the cover are each uploaded to the
 * common upload endpoint as soon as they are picked. Only the URLs the server returns are kept, in
 * the cover and video fields, and the final post sends those URLs rather than the files. The video
 * comes back from PictureSelector in onActivityResult under request code 188, while the cover
 * comes back through a photo popup callback. A successful post shows a dialog whose confirm button
 * closes the screen.
 */
package com.norvivex.kjdr.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityFabuBinding;
import com.norvivex.kjdr.entity.GlideEngine;
import com.norvivex.kjdr.entity.ImgLodeEntity;
import com.norvivex.kjdr.entity.RankingListEntity;
import com.norvivex.kjdr.listener.HintTwoSelectListener;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FabuActivity extends BaseActivity<ActivityFabuBinding> implements View.OnClickListener {
    String TAG = "FabuActivity";

    /**
     * URL of the uploaded cover image. It is set only when an upload returns code 200, so it stays
     * null if no cover was uploaded, and fabu sends it either way.
     */
    String cover;
    /**
     * URL of the uploaded video. It is set in onActivityResult only on a code 200 upload, and fabu
     * refuses to post while it is empty.
     */
    String video;


    /**
     * Starts the screen with no extras, because every value it posts is entered or picked here.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FabuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }


    @Override
    protected void initEvent() {
        // Routes each tappable view to onClick, which tells them apart by view id.
        viewBinding.back.setOnClickListener(this);
        viewBinding.shipin.setOnClickListener(this);
        viewBinding.fengmian.setOnClickListener(this);
        viewBinding.fengmian.setOnClickListener(this);
        viewBinding.btFabu.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_fabu:
                fabu();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.shipin:
                // This hint dialog comes up on every tap of the video view. Confirming it opens
                // the gallery through selecteShipin, and cancelling does nothing.
                DialogUtil.showHintTwo(FabuActivity.this, "温馨提示", "亲爱的用户，我们需要获取您的相机和存储权限。才可以进行和选择视频", new HintTwoSelectListener() {

                    @Override
                    public void makeSure() {
                        selecteShipin();

                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.fengmian:
                fengmian();
                break;

        }
    }

    /**
     * Checks the title first, then the description, then the video URL, and stops at the first one
     * that is empty with a toast naming it. Only emptiness is checked, so a title of spaces
     * passes. The cover is not required.
     */
    private void fabu() {
        Map<String, Object> map = new HashMap<>();
        String title = viewBinding.title.getText().toString();
        String depict = viewBinding.depict.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题！");
            return;
        }
        if (TextUtils.isEmpty(depict)) {
            showToast("请输入内容！");
            return;
        }
        if (TextUtils.isEmpty(video)) {
            showToast("请选择视频！");
            return;
        }

        map.put("title", title);
        map.put("depict", depict);
        map.put("cover", cover);
        map.put("video", video);


        // Gson turns the four-entry map into a flat JSON object, which is posted with the token.
        String json = new Gson().toJson(map);
        OkHttpUtils.JsonPost(this, API.COMMUNITYINFO, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
                try {
                    // The response is parsed as RankingListEntity only to read code and msg. Gson
                    // returns null for an empty body, and the null check then means nothing is
                    // shown.
                    RankingListEntity entity = new Gson().fromJson(response, RankingListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {


                            // On code 200 the screen stays open until the user confirms this
                            // dialog, and confirming calls finish.
                            DialogUtil.showHintOne(FabuActivity.this,
                                    "", "已发布，等待审核，", new OneSelectListener() {
                                        @Override
                                        public void makeSure() {
                                            finish();
                                        }
                                    });

                        } else {
                            showToast(entity.msg);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or reading the response ends up here as a single
                    // toast.
                    showToast("解析失败");
                }

            }
        });
    }


    /**
     * 定义所需的权限数组
     */
    private final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * 更换封面
     */
    private void fengmian() {

        // If either permission is not granted, a hint dialog comes first, and confirming it opens
        // the same photo popup and upload as the else branch. When both are granted, the popup
        // opens directly.
        if (lacksPermission(permissions)) {
            DialogUtil.showHintTwo(FabuActivity.this, "温馨提示", "亲爱的用户，我们需要获取您的相机和存储权限。才可以进行拍照和选择本地照片更换图片", new HintTwoSelectListener() {

                @Override
                public void makeSure() {

                    DialogUtil.showPhotoPop(FabuActivity.this, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            DialogUtil.showLoadingDialog(FabuActivity.this);
                            // Each picked item becomes a File built from its compressed path, and
                            // the whole list goes into one upload.
                            List<File> list = new ArrayList<>();
                            for (LocalMedia media : result) {
                                list.add(new File(media.getCompressPath()));
                            }
                            LogUtil.e("files", result.get(0).getCompressPath());

                            DialogUtil.showLoadingDialog(FabuActivity.this);
                            // Sends the compressed files to the common upload endpoint. A failure
                            // only closes the loading dialog, and the cover keeps its earlier
                            // value.
                            OkHttpUtils.upload(FabuActivity.this, API.COMMONUPLOAD, token, list, new MyCallback() {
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
                                            // The returned URL replaces any earlier cover. It is
                                            // also drawn into the same view that was tapped, so
                                            // tapping it again picks a replacement.
                                            cover = entity.url;

                                            GlideUtil.withUrl(viewBinding.fengmian, entity.url);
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

                @Override
                public void cancel() {

                }
            });

        } else {

            // Same flow as the branch above, reached without the hint dialog.
            DialogUtil.showPhotoPop(FabuActivity.this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    DialogUtil.showLoadingDialog(FabuActivity.this);
                    List<File> list = new ArrayList<>();
                    for (LocalMedia media : result) {
                        list.add(new File(media.getCompressPath()));
                    }

                    DialogUtil.showLoadingDialog(FabuActivity.this);
                    // Same upload and response handling as the permission branch, and it writes
                    // the same cover field.
                    OkHttpUtils.upload(FabuActivity.this, API.COMMONUPLOAD, token, list, new MyCallback() {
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
                                    cover = entity.url;

                                    GlideUtil.withUrl(viewBinding.fengmian, entity.url);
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
    }

    /**
     * Asks the ContentResolver for the MediaStore DATA column of the given URI and reads it from
     * the first row. The result is null for a null URI, a null cursor or an empty result. The
     * cursor is closed whenever one was returned.
     */
    public String getFilePathFromUri(Uri uri) {
        String filePath = null;
        if (uri != null) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // absent, instead of returning -1.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    filePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        }
        return filePath;
    }


    /**
     * Returns true as soon as one permission is found not granted. An empty array returns false.
     */
    public boolean lacksPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }


    private void selecteShipin() {
        // The gallery shows videos only, three per row, with single selection, no camera entry and
        // no GIFs, and a 30 second limit. The choice is delivered to onActivityResult under
        // request code 188, which must match the check there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(false)// 是否显示拍照按钮 true or false
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片 true or false
                .synOrAsy(true)
                .isDragFrame(false)
                .videoMaxSecond(30)  //视频最长30s
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, and any cancelled pick, is ignored after the super call.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() != 0) {
                // Only the first selected item is used, which fits single selection mode.
                String realPath = result.get(0).getPath();


                LogUtil.e(TAG, realPath);
                // The picker path is parsed as a URI and looked up in MediaStore to get a real
                // file for the size check and the upload. A plain file path gives null there and
                // is used itself; a URI the media store has no row for names no file to upload.
                Uri videoUri =  Uri.parse(realPath);
                String filePath = getFilePathFromUri(videoUri);
                File file = new File(filePath == null ? realPath : filePath);
                if (!file.exists()) {
                    showToast("上传失败，请重新上传！");
                    return;
                }
                long length = file.length();
                LogUtil.e("length",length+"");
                // 52428800 is 50 × 1024 × 1024 bytes. A file of exactly 52428800 bytes passes,
                // because the check is strictly greater, while 52428801 bytes is rejected.
                if(length > 52428800){
                    showToast("视频超过50M，请重新选择！");

                    return;
                }

                DialogUtil.showLoadingDialog(FabuActivity.this, 60000);
                // Uploads the single video file through the one-file upload overload, with the
                // same endpoint and token as the cover.
                OkHttpUtils.upload(FabuActivity.this, API.COMMONUPLOAD, token, file, new MyCallback() {
                    @Override
                    public void onFailure(IOException e) {
                        LogUtil.e("IOException", e.getMessage());
                        DialogUtil.closeLoadingDialog();
                        showToast("上传失败，请重新上传！");
                    }

                    @Override
                    public void onResponse(String response) {
                        DialogUtil.closeLoadingDialog();
                        LogUtil.e("图片返回", response);
                        try {
                            ImgLodeEntity entity = new Gson().fromJson(response, ImgLodeEntity.class);
                            if (entity.code == 200) {
                                // The video URL is stored only here, on code 200. The preview
                                // comes from the local realPath, not the uploaded URL.
                                video = entity.url;
                                // frame(0L) makes Glide decode the frame at time 0 of the video as
                                // a still image, and centerCrop fills the view.
                                RequestOptions requestOptions = new RequestOptions()
                                        .frame(0L)
                                        .centerCrop();
                                // setDefaultRequestOptions is set on the activity's
                                // RequestManager, so these options apply to this load and to any
                                // later load through that manager.
                                Glide.with(FabuActivity.this).setDefaultRequestOptions(requestOptions)
                                        .load(realPath)
                                        .into(viewBinding.shipin);
                            } else {
                                showToast(entity.msg);
                            }
                        } catch (Exception e) {
                            showToast("解析失败");
                        }
                    }
                });

            }
        }


    }


    @Override
    protected ActivityFabuBinding getViewBinding() {
        // Inflates the layout binding that BaseActivity exposes as viewBinding.
        return ActivityFabuBinding.inflate(getLayoutInflater());
    }

}
