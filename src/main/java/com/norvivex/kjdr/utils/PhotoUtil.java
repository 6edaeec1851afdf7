package com.norvivex.kjdr.utils;

import android.app.Activity;

import com.norvivex.kjdr.entity.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class PhotoUtil {

    public static void albumSelection(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener){
        // min and max are both 1, so the callback always gets exactly one image, even in MULTIPLE
        // mode. Compression skips files under 100 KB.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isEnableCrop(false)//裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .withAspectRatio(1,1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false)// 裁剪是否可旋转图片 true or false
                .forResult(callbackListener);
    }

    public static void photography(Activity activity,OnResultCallbackListener<LocalMedia> callbackListener){
        // Camera capture of a single image, compressed unless it is under 100 KB, delivered
        // through the same callback as the album picker.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)//是否压缩 true or false
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(callbackListener);
    }



}
