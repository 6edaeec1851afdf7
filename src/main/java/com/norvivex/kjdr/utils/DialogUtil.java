/*
 * Builds and shows the app's dialogs, selectors and popups from static methods. Most methods
 * inflate a layout, show it, and wire its buttons so that each tap first calls the caller's
 * listener and then dismisses the dialog. Three static fields carry state between calls.
 * loadingDialog lets a later close call reach the loading dialog shown earlier. cityPickerView is
 * read by the city confirm button at click time. mPhotoPopupWindow stops a second photo popup from
 * opening while one is visible.
 */
package com.norvivex.kjdr.utils;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.activity.PlayActivity;
import com.norvivex.kjdr.activity.YinsiActivity;
import com.norvivex.kjdr.activity.YonghuActivity;
import com.norvivex.kjdr.adapter.TextAdapter;
import com.norvivex.kjdr.entity.Province;
import com.norvivex.kjdr.entity.ShenShiXian;
import com.norvivex.kjdr.listener.CitySelectListener;
import com.norvivex.kjdr.listener.HintTwoSelectListener;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.listener.PayWayListener;
import com.norvivex.kjdr.listener.StringIndexSelectionListener;
import com.norvivex.kjdr.listener.StringSelectionListener;
import com.norvivex.kjdr.view.ActionPopupWindow;
import com.norvivex.kjdr.view.CityPickerView;
import com.norvivex.kjdr.view.MyProgressDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {

    /**
     * Only the most recently created loading dialog is tracked, and the reference stays set after
     * dismissal, so each check below also tests isShowing().
     */
    private static MyProgressDialog loadingDialog;
    /**
     * Replaced on every showCity call; a confirm tap reads whatever picker the latest call stored,
     * not necessarily the one built for its own dialog.
     */
    private static CityPickerView cityPickerView;
    private static TextView tvResult;
    private static Dialog dialog;
    /**
     * Used both as the re-entry guard in showPhotoPop and as the target that the item handlers
     * hide.
     */
    private static ActionPopupWindow mPhotoPopupWindow;

    /**
     * 显示加载动画
     */
    public static void showLoadingDialog(Context context) {
        // Dismisses any visible loading dialog first, because overwriting the field would
        // otherwise leave it on screen with nothing left able to close it.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        loadingDialog = new MyProgressDialog(context,R.style.loading_dialog);
        loadingDialog.show();
    }

    /**
     * 显示加载动画
     */
    public static void showLoadingDialog(Context context,int time) {
        // Same as the one-argument version except that time is forwarded to the MyProgressDialog
        // constructor.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        loadingDialog = new MyProgressDialog(context,R.style.loading_dialog,time);
        loadingDialog.show();
    }

    /**
     * 关闭加载动画
     */
    public static void closeLoadingDialog() {
        // Does nothing when no loading dialog was ever shown or the last one is already gone, so
        // it may be called unconditionally after any request.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }


    /**
     * 显示提示框，选择两个
     */
    public static void showHintTwo(Context context, String title, String tishi,
                                   HintTwoSelectListener listener) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.alert_dialog_two2, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown; a layout set before show() would be replaced.
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        TextView tv_tishi = linearLayout.findViewById(R.id.tv_tishi);
        TextView dialog_title = linearLayout.findViewById(R.id.dialog_title);
        tv_tishi.setText(tishi);
        dialog_title.setText(title);
        //确定
        Button button_sure = linearLayout.findViewById(R.id.dialog_ok);
        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dismiss. A null listener is only dereferenced here,
                // so it fails on the first tap rather than when the dialog opens.
                listener.makeSure();
                dialog.dismiss();
            }
        });
        //取消
        Button button_cancel = linearLayout.findViewById(R.id.dialog_cancel);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示提示框，选择两个
     */
    public static void showYinsi(Context context,HintTwoSelectListener listener) {
        // Same two-button flow as showHintTwo but with a fixed layout and no title or message
        // arguments. Its two text links open YonghuActivity and YinsiActivity without dismissing,
        // so the dialog is still there when the user returns.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.alert_yinsi, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        TextView tv_xieyi = linearLayout.findViewById(R.id.xieyi);
        TextView tv_yinsi = linearLayout.findViewById(R.id.yinsi);
        tv_xieyi.setOnClickListener(v -> {
            YonghuActivity.actionStart(context);
        });
        tv_yinsi.setOnClickListener(v -> {
            YinsiActivity.actionStart(context);
        });
        //确定
        Button button_sure = linearLayout.findViewById(R.id.dialog_ok);
        button_sure.setOnClickListener(v -> {
            listener.makeSure();
            dialog.dismiss();
        });
        //取消
        Button button_cancel = linearLayout.findViewById(R.id.dialog_cancel);
        button_cancel.setOnClickListener(v -> {
            listener.cancel();
            dialog.dismiss();
        });
    }

    /**
     * 显示提示框，选择两个
     */
    public static void showYinsiMessage(Context context,HintTwoSelectListener listener) {
        // Identical to showYinsi apart from inflating alert_yinsi_message.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.alert_yinsi_message, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        TextView tv_xieyi = linearLayout.findViewById(R.id.xieyi);
        TextView tv_yinsi = linearLayout.findViewById(R.id.yinsi);
        tv_xieyi.setOnClickListener(v -> {
            YonghuActivity.actionStart(context);
        });
        tv_yinsi.setOnClickListener(v -> {
            YinsiActivity.actionStart(context);
        });
        //确定
        Button button_sure = linearLayout.findViewById(R.id.dialog_ok);
        button_sure.setOnClickListener(v -> {
            listener.makeSure();
            dialog.dismiss();
        });
        //取消
        Button button_cancel = linearLayout.findViewById(R.id.dialog_cancel);
        button_cancel.setOnClickListener(v -> {
            listener.cancel();
            dialog.dismiss();
        });
    }

    /**
     * 显示提示开通会员
     */
    public static void showVipMessage(Context context,HintTwoSelectListener listener) {
        // Sets no text; everything shown comes from alert_vip_message, and only the two buttons
        // are wired.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.alert_vip_message, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        //确定
        Button button_sure = linearLayout.findViewById(R.id.dialog_ok);
        button_sure.setOnClickListener(v -> {
            listener.makeSure();
            dialog.dismiss();
        });
        //取消
        Button button_cancel = linearLayout.findViewById(R.id.dialog_cancel);
        button_cancel.setOnClickListener(v -> {
            listener.cancel();
            dialog.dismiss();
        });
    }


    /**
     * 弹出提示框，包含一个确认按钮
     */
    public static void showHintOne(Context context, String title, String tishi, OneSelectListener listener) {
        // Offers no cancel callback. If the dialog closes by back press or an outside tap, which
        // AlertDialog allows by default, the listener is never called.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.alert_dialog_one, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        TextView tv_tishi = linearLayout.findViewById(R.id.tv_tishi);
        TextView dialog_title = linearLayout.findViewById(R.id.dialog_title);
        tv_tishi.setText(tishi);
        dialog_title.setText(title);
        //确定
        Button button_sure = linearLayout.findViewById(R.id.dialog_ok);
        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.makeSure();
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示在底部
     */
    public static void showBottomDialog(Context context, String phone, OneSelectListener listener) {
        // Uses a plain themed Dialog rather than AlertDialog, so setContentView is called before
        // show() here.
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.dialog_custom_layout, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示位置和动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // 设置窗口宽度为充满全屏
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.show();
        // Views are looked up only after show(), through the dialog.
        TextView tv_phone = dialog.findViewById(R.id.tv_phone);
        tv_phone.setText(phone);
        // The phone text and the tv_suer view both call the same makeSure, so the caller cannot
        // tell which one was tapped.
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.makeSure();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_suer).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.makeSure();
                dialog.dismiss();
            }
        });
    }


    /**
     * 显示列表选择器
     */
    public static void listSelector(Context context, List<String> list, StringSelectionListener listener){
        // The adapter and the click handler share the same list, so the ListView position is used
        // directly as a list index. For example, with ["A", "B"], tapping the second row reports
        // "B".
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.alert_list_selector, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        ListView listView = linearLayout.findViewById(R.id.list_view);
        TextAdapter textAdapter = new TextAdapter(list);
        listView.setAdapter(textAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text=list.get(position);
                listener.selecte(text);
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示列表选择器
     */
    public static void listSelector(Context context, List<String> list, StringIndexSelectionListener listener){
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.alert_list_selector, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        ListView listView = linearLayout.findViewById(R.id.list_view);
        TextAdapter textAdapter = new TextAdapter(list);
        listView.setAdapter(textAdapter);
        // Same as the overload above but also reports the position; tapping the second row of
        // ["A", "B"] gives ("B", 1).
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text=list.get(position);
                listener.selecte(text,position);
                dialog.dismiss();
            }
        });
    }

    /**
     * 地址选择
     */
    public static void showCity(Context context, List<Province> provincesList, CitySelectListener listener) {
        // Bottom-anchored, full-width dialog holding three WheelViews that CityPickerView drives
        // for province, city and district.
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.alert_city, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示位置和动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.show();
        WheelView wheelProvince = view.findViewById(R.id.wheelProvince);
        WheelView wheelCity = view.findViewById(R.id.wheelCity);
        WheelView wheelDistrict = view.findViewById(R.id.wheelDistrict);

        //设置是否循环
        wheelProvince.setCyclic(true);
        wheelCity.setCyclic(false);
        wheelDistrict.setCyclic(false);

        //确定
        Button button_sure=view.findViewById(R.id.btnConfirm);

        // Built after show() so the wheels are already laid out; it receives the caller's province
        // list and the three wheels together.
        cityPickerView=new CityPickerView(context,provincesList,wheelProvince,wheelCity,wheelDistrict);
        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current wheel positions only at confirm time, so scrolling without
                // confirming reports nothing.
                ShenShiXian selecte = cityPickerView.getSelectedCity();
                listener.selecte(selecte);
                dialog.dismiss();
            }
        });
    }


    /**
     * 支付方式选择器
     */
    public static void paySelector(Context context,  PayWayListener listener) {
        // The label chosen in listSelector is mapped back to a callback by exact string equality,
        // so a label added here must match one of the literals below character for character, or
        // the tap dismisses with no callback.
        List<String> list = new ArrayList<>();
        list.add("支付宝支付");
        listSelector(context, list, new StringSelectionListener() {
            @Override
            public void selecte(String string) {
                if ("微信支付".equals(string)) {
                    listener.wechat();
                } else if ("支付宝支付".equals(string)) {
                    listener.ali();
                }
            }
        });
    }


    public static void showPhotoPop(Activity activity, OnResultCallbackListener<LocalMedia> callbackListener) {
        // Returns early while a popup is visible, so repeated taps cannot stack popups or replace
        // the field the item handlers hide.
        if (mPhotoPopupWindow != null && mPhotoPopupWindow.isShowing()) {
            return;
        }
        // Item 1 opens the album, item 2 opens the camera, and the bottom item only hides the
        // popup. Outside touches and focus are enabled, and the background alpha is set to 0.6.
        mPhotoPopupWindow = ActionPopupWindow.builder()
                .item1Str("从相册选择").item2Str("拍照")
                .bottomStr("取消").isOutsideTouch(true)
                .isFocus(true).backgroundAlpha(0.6f)
                .with(activity).item1ClickListener(() -> {
            // The caller's callbackListener is passed straight to PhotoUtil, so the picked or
            // captured LocalMedia goes directly to it; the popup is hidden right after the picker
            // is launched.
            PhotoUtil.albumSelection(activity,callbackListener);
            mPhotoPopupWindow.hide();
        }).item2ClickListener(() -> {
            PhotoUtil.photography(activity,callbackListener);
            mPhotoPopupWindow.hide();
        }).bottomClickListener(() -> {
            mPhotoPopupWindow.hide();
        }).build();
        mPhotoPopupWindow.show();
        // Runs however the popup closes. It resets the activity window's alpha to 1 and its
        // vertical margin to 0, and adds FLAG_DIM_BEHIND. It is attached after show(), which is
        // still before any dismissal can happen.
        mPhotoPopupWindow.setOnDismissListener(() -> {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1f;
            params.verticalMargin = 0f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        });
    }

    /**
     * Shows no dialog; it only starts PlayActivity with the given url.
     */
    public static void showVideoDialog(Activity activity,String url) {
        PlayActivity.actionStart(activity,url);
    }
}
