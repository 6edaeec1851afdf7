/*
 * Keeps login, consent, prompt and region settings in one private SharedPreferences file, with one
 * typed getter and setter per key. Every access reopens the file through sp(), and every write
 * goes through putString or putBoolean, which commit with apply(). Keys never written read back as
 * defaults: empty strings for text and false for flags, except the first-login flag, which starts
 * true.
 */
package com.norvivex.kjdr.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储。Every value has one key in one preferences file, whatever the spelling of its
 * getter and setter (getIsVip reads what setIsvip wrote).
 */
public class SPUtil {

    /**
     * Renaming this file or any key below strands the values already stored on devices, which then
     * read back as their defaults.
     */
    private static final String FILE_NAME = "kjdr_sp";

    private static final String TOKEN = "token";
    private static final String ACCOUNT = "account";
    private static final String IS_REMEMBER = "isRemember";
    private static final String IS_FIRST = "isFirst";
    private static final String IS_FIRST_IN = "isFirstIn";
    private static final String IS_VIP = "isVip";
    private static final String IS_GET_QUANXIAN = "isGetQuanxian";
    private static final String PROVINCE_CODE = "provinceCode";
    private static final String CITY_CODE = "cityCode";
    private static final String AREA_CODE = "areaCode";
    private static final String AREA_NAME = "areaName";

    /**
     * Android caches preferences per file name, so repeated calls return the same instance and
     * only the first call loads from disk.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        // apply() updates the in-memory copy at once, so a getter called right after sees the new
        // value; the disk write happens in the background and reports no failure.
        sp(context).edit().putString(key, value).apply();
    }

    private static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    //登录凭证，未登录为 ""
    public static String getToken(Context context) {
        return sp(context).getString(TOKEN, "");
    }

    public static void setToken(Context context, String token) {
        // A null token is treated by SharedPreferences as a removal of the key, so getToken then
        // returns "" again.
        putString(context, TOKEN, token);
    }

    //登录手机号
    public static String getAccount(Context context) {
        return sp(context).getString(ACCOUNT, "");
    }

    public static void setAccount(Context context, String account) {
        putString(context, ACCOUNT, account);
    }

    //是否勾选我已阅读协议
    public static boolean getIsRemember(Context context) {
        return sp(context).getBoolean(IS_REMEMBER, false);
    }

    public static void setIsRemember(Context context, boolean isRemember) {
        putBoolean(context, IS_REMEMBER, isRemember);
    }

    //未登录为 true，登录后为 false，退出登录再设回 true
    public static boolean getIsFirst(Context context) {
        return sp(context).getBoolean(IS_FIRST, true);
    }

    public static void setIsFirst(Context context, boolean isFirst) {
        putBoolean(context, IS_FIRST, isFirst);
    }

    //首次进入，只在登录时写入
    public static void setIsfirstIn(Context context, boolean isFirstIn) {
        putBoolean(context, IS_FIRST_IN, isFirstIn);
    }

    //会员提示是否看过
    public static boolean getIsVip(Context context) {
        return sp(context).getBoolean(IS_VIP, false);
    }

    public static void setIsvip(Context context, boolean isVip) {
        putBoolean(context, IS_VIP, isVip);
    }

    //定位权限说明是否已提示过
    public static boolean getIsgetquanxian(Context context) {
        return sp(context).getBoolean(IS_GET_QUANXIAN, false);
    }

    public static void setIsgetquanxian(Context context, boolean isGet) {
        putBoolean(context, IS_GET_QUANXIAN, isGet);
    }

    //所选地区，未选为 ""
    public static String getProvinceCode(Context context) {
        return sp(context).getString(PROVINCE_CODE, "");
    }

    public static void setProvinceCode(Context context, String code) {
        // Each code has its own key, so setting one leaves the other two as they were.
        putString(context, PROVINCE_CODE, code);
    }

    public static String getCityCode(Context context) {
        return sp(context).getString(CITY_CODE, "");
    }

    public static void setCityCode(Context context, String code) {
        putString(context, CITY_CODE, code);
    }

    public static String getAreaCode(Context context) {
        return sp(context).getString(AREA_CODE, "");
    }

    public static void setAreaCode(Context context, String code) {
        putString(context, AREA_CODE, code);
    }

    public static void setAreaName(Context context, String name) {
        putString(context, AREA_NAME, name);
    }
}
