/*
 * Shows a QR code for a link fetched from the server, with a back button that closes the screen.
 * initData opens a loading dialog and requests the static-resources endpoint. Both callbacks close
 * the dialog first. On code 200 the reply's data.klAndroidUrl is encoded into a 340 by 340 bitmap
 * and set on the erweima image view. Other codes show the server message, and exceptions thrown
 * while handling the reply show a generic toast. createQRCodeBitmap needs no state from the rest
 * of the class.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityRecommendedBinding;
import com.norvivex.kjdr.entity.ResourcesStaticEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;

import java.io.IOException;
import java.util.Hashtable;

public class RecommendedActivity extends BaseActivity<ActivityRecommendedBinding> {
    String TAG = "RecommendedActivity";

    /**
     * 方法概述：外部调起接口
     *
     * @param ctx
     */
    public static void actionStart(Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, RecommendedActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed by whichever of the two request callbacks runs.
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    private void refreshData() {
        getResourcesStatic();
    }

    private void getResourcesStatic() {
        // Plain GET with no query parameters; the token sent with it is inherited from the base
        // class.
        String url = API.RESOURCESSTATIC;
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + response);
                // A JSON syntax error thrown by Gson also lands in the catch below and gets the
                // same toast.
                try {
                    Gson gson = new Gson();
                    ResourcesStaticEntity entity = gson.fromJson(response, ResourcesStaticEntity.class);
                    // A null entity, as Gson returns for an empty body, is dropped silently: the
                    // dialog is already closed and no toast is shown.
                    if (entity != null) {
                        if (entity.code == 200) {

                            // If data is null this throws, which the catch below reports as a
                            // parse failure.
                            // 生成二维码
                            Bitmap qrCodeBitmap = createQRCodeBitmap(entity.data.klAndroidUrl, 340, 340,
                                    "UTF-8", "H", "1", Color.BLACK, Color.WHITE);

                            // createQRCodeBitmap returns null for an empty link, and
                            // setImageBitmap(null) then just leaves the view without an image.
                            viewBinding.erweima.setImageBitmap(qrCodeBitmap);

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
    /**
     * Encodes content with ZXing's QRCodeWriter and paints each cell of the resulting BitMatrix as
     * one pixel of an ARGB_8888 bitmap, dark cells in color_black and light cells in color_white.
     * Each hint string is added only when non-empty, so an empty one leaves ZXing's default for
     * that hint. It returns null for empty content, a negative size or a WriterException.
     */
    public Bitmap createQRCodeBitmap(String content, int width, int height,
                                     String character_set, String error_correction_level,
                                     String margin, int color_black, int color_white) {
        /** 1.参数合法性判断 */
        if (TextUtils.isEmpty(content)) { // 字符串内容判空
            return null;
        }

        if (width < 0 || height < 0) { // 宽和高都需要>=0
            return null;
        }

        try {
            /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
//            EncodeHintType.CHARACTER_SET：设置字符编码类型

            if (!TextUtils.isEmpty(character_set)) {
                // Tells the encoder which charset to use for the content, for example UTF-8 for
                // non-ASCII text.
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }

//            EncodeHintType.ERROR_CORRECTION：设置误差校正
//            ErrorCorrectionLevel：ZXing提供的误差校正供4个等级(常用的是H等级)
//
//            ErrorCorrectionLevel.L (7%)
//            ErrorCorrectionLevel.M (15%)
//            ErrorCorrectionLevel.Q (25%)
//            ErrorCorrectionLevel.H (30%)


            if (!TextUtils.isEmpty(error_correction_level)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
            }

//            EncodeHintType.MARGIN：设置二维码边框（空白区域）大小

            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            // The writer scales the code to at least the requested width and height, so every
            // get(x, y) in the loops below stays inside the matrix.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
//                    bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = color_black;//黑色色块像
                    } else {
                        pixels[y * width + x] = color_white;// 白色色块像素
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // Offset 0 and a stride equal to width match the row-major layout filled above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;

        } catch (WriterException e) {
            // The trace is only printed, and the caller then receives null from the return below.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected ActivityRecommendedBinding getViewBinding() {
        return ActivityRecommendedBinding.inflate(getLayoutInflater());
    }
}
