/*
 * Loads images into ImageViews with Glide from a file path, a relative server path or a drawable
 * resource. Every variant applies the same load_fail image as placeholder, error and fallback.
 * Each also requests SIZE_ORIGINAL, so the image is decoded at its full source size rather than
 * the view's size.
 */
package com.norvivex.kjdr.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;

import java.io.File;

public class GlideUtil {
    public static void withFile(ImageView imageView,String path){
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.load_fail).error(R.mipmap.load_fail).fallback(R.mipmap.load_fail);
        // new File(path) throws NullPointerException for a null path before Glide is ever reached.
        Glide.with(imageView).load(new File(path)).apply(options).override(Target.SIZE_ORIGINAL).into(imageView);
    }
    public static void withUrl(ImageView imageView,String url){
        // API.URL is prefixed to url. A null url becomes the text "null" at the end of the address
        // rather than a null model, so the error image is shown and Glide's fallback never
        // applies.
        LogUtil.i("API.URL + url",API.URL + url);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.load_fail).error(R.mipmap.load_fail).fallback(R.mipmap.load_fail);
        Glide.with(imageView).load(API.URL + url).apply(options).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    public static void withResource(ImageView imageView,int resId){
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.load_fail).error(R.mipmap.load_fail).fallback(R.mipmap.load_fail);
        Glide.with(imageView).load(resId).apply(options).override(Target.SIZE_ORIGINAL).into(imageView);
    }
    public static void withBanner(View view,ImageView imageView,String url){
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.load_fail).error(R.mipmap.load_fail).fallback(R.mipmap.load_fail);
        // Differs from withUrl only in tying the request's lifecycle to view instead of to
        // imageView.
        Glide.with(view).load(API.URL + url).apply(options).override(Target.SIZE_ORIGINAL).into(imageView);
    }
}
