/*
 * Drives the My page and the account screen under Robolectric with a logged-in user. Each test
 * logs in with its own number, then clicks views through their view bindings. It checks which
 * activity starts next, which toasts appear, what the shared preferences hold and what the server
 * answers afterwards. Account edits are checked twice: once through the reopened account screen
 * and once through the server's own record of the user.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvivex.kjdr.activity.*;
import com.norvivex.kjdr.fragment.MyFragment;
import com.norvivex.kjdr.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The My page (profile, entries, log out) and the account screen. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    /**
     * Opens the account screen from the My page and waits until the phone number is filled in,
     * which shows the user's info has arrived. Callers read the screen's fields only after that
     * wait, since the values are loaded after the screen starts.
     */
    private static AccountActivity openAccount(HomeActivity home, MyFragment my) {
        my.viewBinding.llWodezhanghu.performClick();
        AccountActivity account = nextForResult(home, AccountActivity.class);
        idleUntil(() -> account.viewBinding.phonenumber.length() > 0);
        return account;
    }

    @Test
    public void profileEntriesAndLogOut() {
        // The expected nickname ends with the last four digits of the number used to log in.
        HomeActivity home = startAndLogin("13944440001");
        MyFragment my = myPage(home);
        assertEquals("用户0001", my.viewBinding.loginNickname.getText().toString());
        // A user who is not a member sees this picture on the VIP view; the member test below
        // expects a different resource on the same view.
        assertEquals(R.mipmap.chengweihuiyuan, shadowOf(my.viewBinding.ivGetVip.getDrawable()).getCreatedFromResId());

        // Pairs each entry view with the activity its click must start. Each click is checked
        // before the next one, so a wrong target fails at the view that caused it.
        Object[][] entries = {{my.viewBinding.iv365, Get365Activity.class}, {my.viewBinding.ivGetVip, GetVipActivity.class},
                {my.viewBinding.tuijian, VipYanglaoActivity.class}, {my.viewBinding.llHezuohuoban, BuddyActivity.class},
                {my.viewBinding.llDizhiguanli, AddressActivity.class}, {my.viewBinding.llWodezhanghu, AccountActivity.class},
                {my.viewBinding.llYouhuanquan, CouponActivity.class}, {my.viewBinding.llLianxikefu, CustomerServiceActivity.class},
                {my.viewBinding.llShouhou, ShouhouServiceActivity.class}, {my.viewBinding.llLianxiwomen, CallUsActivity.class},
                {my.viewBinding.llGuanyuwomen, AboutUsActivity.class}, {my.viewBinding.llPinpaihezuo, PinpaiHezuoActivity.class}};
        for (Object[] e : entries) {
            ((View) e[0]).performClick();
            started(home, (Class<?>) e[1]);
        }
        View[] orders = {my.viewBinding.llQuanbu, my.viewBinding.llDaifukuan, my.viewBinding.llDaishouhuo};
        // The three order views map to positions 1, 2 and 3 in click order: the second view must
        // start OrderActivity with position 2. The default of 0 in getIntExtra makes a missing
        // extra fail for every tab.
        for (int tab = 1; tab <= 3; tab++) {
            orders[tab - 1].performClick();
            Intent order = shadowOf(home).getNextStartedActivity();
            assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
            assertEquals(tab, order.getIntExtra("position", 0));
        }

        // Logging out must finish home, clear the token to an empty string, set getIsFirst back to
        // true and start the login screen.
        my.viewBinding.btLogout.performClick();
        assertTrue(home.isFinishing());
        assertEquals("", SPUtil.getToken(home));
        assertTrue(SPUtil.getIsFirst(home));
        started(home, LoginActivity.class);
    }

    @Test
    public void memberIsToldSoInsteadOfBecomingOne() {
        HomeActivity home = startAndLogin("13800000001"); // a member in the seed data
        MyFragment my = myPage(home);
        // A member gets the other picture on the same view. Tapping it only shows a toast:
        // getNextStartedActivity is null, so no screen opened.
        assertEquals(R.mipmap.yishihuiyuan, shadowOf(my.viewBinding.ivGetVip.getDrawable()).getCreatedFromResId());
        my.viewBinding.ivGetVip.performClick();
        awaitToast("您已是会员");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void accountChangesNicknameAndAvatar() throws Exception {
        HomeActivity home = startAndLogin("13944440002");
        MyFragment my = myPage(home);
        AccountActivity account = openAccount(home, my);
        assertEquals("普通用户", account.viewBinding.memberLevel.getText().toString());

        // A nickname of only spaces is rejected with the name prompt, like an empty one. The real
        // nickname is then typed in for the save further down.
        account.viewBinding.loginNickname.setText("  ");
        account.viewBinding.save.performClick();
        awaitToast("请输入名称");
        account.viewBinding.loginNickname.setText("孙阿姨");

        // The same bytes are later compared with what the server serves at the saved avatar path,
        // so the upload must keep the file unchanged.
        byte[] picture = MyPageTest.class.getResourceAsStream("/server/placeholder.png").readAllBytes();
        Files.write(new File(account.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png").toPath(), picture);
        account.viewBinding.avatar.performClick();
        clickInDialog(R.id.dialog_ok); // why the camera and storage are needed
        popup().findViewById(R.id.tv_pop_item1).performClick(); // 从相册选择
        // The avatar field changes to a server upload path once the upload answers. Saving waits
        // for this, because the check at the end expects the uploaded picture.
        idleUntil(() -> String.valueOf(field(account, "avatar")).startsWith("/profile/upload/"));
        account.viewBinding.save.performClick();
        awaitToast("修改成功！");
        assertTrue(account.isFinishing());
        // After going back to home, the My page shows the new nickname only once it has re-read
        // the user, so the check waits for that.
        backTo(home, account);
        idleUntil(() -> "孙阿姨".equals(my.viewBinding.loginNickname.getText().toString()));
        assertEquals("孙阿姨", my.viewBinding.loginNickname.getText().toString());

        AccountActivity again = openAccount(home, my);
        assertEquals("孙阿姨", again.viewBinding.loginNickname.getText().toString());
        // myInfo reads the user straight from the server, so these checks do not depend on the
        // screens. fetch downloads the saved avatar path using the session token.
        JsonObject info = myInfo();
        assertEquals("孙阿姨", info.get("loginNickname").getAsString());
        assertArrayEquals(picture, fetch("GET", info.get("avatar").getAsString(), null, SPUtil.getToken(home)));
    }

    @Test
    public void cancellingTheAccountRemovesTheUser() {
        HomeActivity home = startAndLogin("13944440003");
        // The token is kept before cancelling because the app clears its own copy; the last line
        // uses it to show the server no longer accepts it.
        String token = SPUtil.getToken(home);
        AccountActivity account = openAccount(home, myPage(home));
        account.viewBinding.llZhuxiao.performClick();
        clickInDialog(R.id.dialog_ok); // 是否确定注销用户
        awaitToast("注销成功！");

        assertTrue(account.isFinishing());
        started(account, LoginActivity.class);
        assertEquals("", SPUtil.getToken(account));
        assertTrue(SPUtil.getIsFirst(account));
        // A request with the old token answers code 400 once the user is removed.
        assertEquals(400, ask("GET", "/open/myinfo", null, token).get("code").getAsInt());
    }
}
