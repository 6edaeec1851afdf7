/*
 * Starts from the launcher on a first run, which lands on the login screen with a privacy dialog;
 * its ok or cancel sets the agreement tick. The tests send a code to a phone, read back the code
 * the server issued for that number, and submit it. Success is checked in SPUtil's stored token,
 * first-run flag and account; refusal is checked by toasts and an empty token. The server field is
 * kept so a test can read the issued code, which the app itself never shows.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.LoginActivity;
import com.norvivex.kjdr.activity.YinsiActivity;
import com.norvivex.kjdr.activity.YonghuActivity;
import com.norvivex.kjdr.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Login by phone and SMS code against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ApiServer server;
    private LoginActivity login;

    @Before
    public void openLogin() {
        server = server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // In a fresh test environment the first-run flag is still set, so the launcher goes to
        // login rather than home.
        login = next(main, LoginActivity.class);
    }

    @Test
    public void rightCodeStoresTokenAndOpensHome() {
        // Accepting the privacy dialog ticks the agreement box, as the next assertion checks.
        clickInDialog(R.id.dialog_ok);
        assertTrue(((CheckBox) login.findViewById(R.id.cb_login)).isChecked());
        type(login, R.id.et_phone, "13911110001");
        click(login, R.id.sendmsg);
        awaitToast("发送成功");
        type(login, R.id.et_sms, server.issuedCode("13911110001"));
        click(login, R.id.bt_login);
        // Login answers asynchronously; the screen finishing marks the end of the flow.
        idleUntil(login::isFinishing);

        assertTrue(login.isFinishing());
        assertFalse(SPUtil.getToken(login).isEmpty());
        // A successful login clears the first-run flag, so the next launch goes to home.
        assertFalse(SPUtil.getIsFirst(login));
        assertEquals("13911110001", SPUtil.getAccount(login));
        next(login, HomeActivity.class);
    }

    @Test
    public void wrongPhoneAndWrongCodeAreRefused() {
        clickInDialog(R.id.dialog_ok);
        type(login, R.id.et_phone, "1391111");
        click(login, R.id.sendmsg);
        awaitToast("请输入正确的手机号码");
        // The seven-digit number is rejected on the screen, so no code is issued for it.
        assertNull(server.issuedCode("1391111"));

        type(login, R.id.et_phone, "13911110002");
        click(login, R.id.sendmsg);
        awaitToast("发送成功");
        String code = server.issuedCode("13911110002");
        // The submitted code always differs from the issued one: if the server issued 000000,
        // 111111 is sent, otherwise 000000.
        type(login, R.id.et_sms, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.bt_login);
        awaitToast("验证码错误");
        assertFalse(login.isFinishing());
        assertTrue(SPUtil.getToken(login).isEmpty());
    }

    @Test
    public void untickedAgreementShowsPrivacyDialogInsteadOfLogin() {
        clickInDialog(R.id.dialog_cancel);
        type(login, R.id.et_phone, "13911110003");
        type(login, R.id.et_sms, "123456");
        // The dialog shown before the tap is kept, so the check below can tell a newly shown
        // privacy dialog from the one dismissed at the start.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(login, R.id.bt_login);
        android.app.Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy != before && privacy.isShowing());
        clickInDialog(R.id.dialog_ok);
        assertTrue(((CheckBox) login.findViewById(R.id.cb_login)).isChecked());
        // Ticking the box through the dialog does not log in by itself; no screen is started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        clickInDialog(R.id.dialog_ok);
        click(login, R.id.yinsixieyi);
        next(login, YinsiActivity.class);
        click(login, R.id.yonghuxieyi);
        next(login, YonghuActivity.class);
    }
}
