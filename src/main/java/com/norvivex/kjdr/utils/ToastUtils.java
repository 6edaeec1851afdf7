/*
 * Shows a short toast with the given text in the given context.
 */
package com.norvivex.kjdr.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐丝
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
