/*
 * Base for every screen that uses view binding. onCreate fixes portrait, sets the binding root as
 * content, reads the saved token, and draws content under a transparent status bar. Only then does
 * it call the subclass hooks, in the order initView, initData, initEvent. The class also hides the
 * soft keyboard when a press lands outside the focused EditText. Phone calls are made only after
 * CALL_PHONE is granted; the permission request and its result are handled here. Subclasses get
 * toast, dp-to-px and keyboard helpers.
 */
package com.norvivex.kjdr.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.norvivex.kjdr.utils.SPUtil;
import com.norvivex.kjdr.utils.StatusBarUtils;
import com.norvivex.kjdr.utils.ToastUtils;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate before any init hook runs, so the hooks can use it; it is null before
     * onCreate.
     */
    public T viewBinding;
    /**
     * Read once in onCreate; a token saved later is not seen until the activity is created again.
     */
    public String token;
    /**
     * Lets onRequestPermissionsResult tell this class's call-permission request apart from
     * requests made by subclasses.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    protected Context context;


    protected abstract T getViewBinding();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initEvent();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // getViewBinding must return a new binding here; setContentView on the next line uses its
        // root.
        viewBinding=getViewBinding();

        setContentView(viewBinding.getRoot());
        context = this;

        token = SPUtil.getToken(this);
        fullScreen(this);
        StatusBarUtils.setLightStatusBar(this, true);

        // The hooks run last, so subclasses already have the content view, context and token.
        initView(savedInstanceState);
        initData();
        initEvent();

    }

    //density = 默认倍率 = 当前设备屏幕像素密度/160　

    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.0, so the result is 28.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 设置沉浸式
     *
     * @param activity 当前页面
     */
    private void fullScreen(Activity activity) {
        // Below KitKat nothing changes. KitKat uses the translucent flag, and Lollipop and later
        // make the bar fully transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = activity.getWindow().getDecorView();
                // The layout flags let content draw behind the status bar, so layouts must leave
                // their own top space.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }


    /**
     * 吐丝
     *
     * @param s
     */
    public void showToast(String s) {
        ToastUtils.showToast(this, s);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so moves and lifts in the same gesture do not hide the
        // keyboard again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard never eats the tap.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The edges are strict, so a touch on the border counts as outside. Example: a field
            // at left 100, top 200, 300 wide and 50 high spans x 100–400 and y 200–250. A touch at
            // (150, 300) is below 250, so this returns true and the keyboard hides.
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // A null focus or any view other than an EditText never hides the keyboard.
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示键盘
     *
     * @param et 点击的输入框
     */
    public void showInput(final EditText et) {
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists, and then nothing is hidden.
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 检查权限，未授予时发起申请
     *
     * @param permission 权限
     * @param requestCode
     * @return 是否已授予
     */
    public boolean checkReadPermission(String permission, int requestCode) {

        boolean result = false;
        // A denied permission returns false right away; the user's answer arrives later in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            result = true;
        }
        return result;

    }

    public void call(String mTel) {
        // When the permission is missing, this only starts the request; the call is not placed
        // after the user grants it, so the user must try again.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            // The string is parsed as given, with no scheme added, so the caller supplies the
            // whole URI.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(mTel));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // An empty result means the request was cancelled, and no toast is shown for it. The
            // first result is checked because call() requests a single permission.
            if (permissions.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
