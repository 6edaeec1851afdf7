/*
 * Loading dialog that an outside tap does not close. The two-argument constructor hides the
 * countdown text; the time constructor shows it and creates a CountDownTimer, which onStart and
 * onStop tie to the dialog's visibility.
 */
package com.norvivex.kjdr.view;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.norvivex.kjdr.R;

/**
 * 加载动画。With a time (ms) the remaining seconds are shown and the dialog closes itself
 * when they run out.
 */
public class MyProgressDialog extends Dialog {

    private CountDownTimer mCountDownTimer;

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.progress_dialog);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.count_down).setVisibility(View.GONE);
    }

    public MyProgressDialog(Context context, int theme, int time) {
        this(context, theme);
        TextView countDown = findViewById(R.id.count_down);
        countDown.setVisibility(View.VISIBLE);
        // Ticks every second and shows whole seconds rounded down, so 2500 ms left shows "2s";
        // onFinish dismisses the dialog.
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDown.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
    }

    //计时随显示开始，随关闭停止
    @Override
    protected void onStart() {
        super.onStart();
        // The timer is null when the dialog was built without a time; start() begins again from
        // the full time each time the dialog is shown.
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling on stop keeps a hidden dialog from being dismissed later by an old timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
