/*
 * Drives the member and 365-package purchases through PayTask, whose test flag decides whether a
 * payment succeeds. With the flag false a purchase ends in 支付失败 and the account's record, read
 * through myInfo, is unchanged. With it true the screen shows success and opens
 * PaySuccessActivity. Which 365 buttons show depends on the seeded account's member level and on
 * whether it already bought the package.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.norvivex.kjdr.activity.Get365Activity;
import com.norvivex.kjdr.activity.GetVipActivity;
import com.norvivex.kjdr.activity.PaySuccessActivity;
import com.norvivex.kjdr.fragment.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Becoming a member and buying the 365 package, both through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @After
    public void unpaid() {
        // The flag is set through a static method, so it is reset after every test to keep one
        // test's paid state out of the next.
        PayTask.setPaidForTest(false);
    }

    private static Get365Activity open365(String phone) {
        MyFragment my = myPage(startAndLogin(phone));
        my.viewBinding.iv365.performClick();
        Get365Activity get365 = next(my.getActivity(), Get365Activity.class);
        // The price label is filled from the server; its 会员价 prefix means the account's state has
        // arrived before the buttons are checked.
        idleUntil(() -> get365.viewBinding.goumai.getText().toString().startsWith("会员价"));
        return get365;
    }

    @Test
    public void becomingAMemberNeedsTheTickAndIsPaidThroughAlipay() {
        MyFragment my = myPage(startAndLogin("13955550001"));
        my.viewBinding.ivGetVip.performClick();
        GetVipActivity vip = next(my.getActivity(), GetVipActivity.class);
        idleUntil(() -> "￥199立即支付".contentEquals(vip.viewBinding.pay.getText()));
        click(vip, R.id.pay);
        // Without the tick, paying only shows a toast and goes no further.
        awaitToast("请仔细阅读并勾选\"我已知晓会员权益\"");

        vip.viewBinding.cbLogin.performClick();
        click(vip, R.id.pay);
        clickInDialog(R.id.dialog_ok); // the notice of member rights, shown the first time
        chooseAlipay();
        awaitToast("支付失败");
        assertNotStarted(vip, PaySuccessActivity.class);
        // A failed payment leaves the account's memberLevel at 普通用户 on the server.
        assertEquals("普通用户", myInfo().get("memberLevel").getAsString());

        PayTask.setPaidForTest(true);
        click(vip, R.id.pay);
        chooseAlipay();
        awaitToast("支付成功");
        // After a successful payment the pay button is hidden, so it cannot be pressed again.
        assertEquals(View.GONE, vip.viewBinding.pay.getVisibility());
        next(vip, PaySuccessActivity.class);
    }

    @Test
    public void the365PackageSendsOthersToBecomeMembers() {
        Get365Activity get365 = open365("13955550002");
        // For an account that is not a member, goumai is hidden and getvip is shown, which leads
        // to the member screen.
        idleUntil(() -> get365.viewBinding.goumai.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, get365.viewBinding.getvip.getVisibility());
        click(get365, R.id.getvip);
        next(get365, GetVipActivity.class);
    }

    @Test
    public void aMemberBuysThe365PackageOnlyWhenPaid() {
        Get365Activity get365 = open365("13800000001"); // seed: 会员绑定, 365 not bought
        idleUntil(() -> get365.viewBinding.getvip.getVisibility() == View.GONE);
        assertEquals("会员价￥365购买", get365.viewBinding.goumai.getText().toString());
        click(get365, R.id.goumai);
        chooseAlipay();
        awaitToast("支付失败");
        // The failed payment leaves package365 at 未购买.
        assertEquals("未购买", myInfo().get("package365").getAsString());

        PayTask.setPaidForTest(true);
        click(get365, R.id.goumai);
        chooseAlipay();
        awaitToast("支付成功");
        assertEquals("购买成功", get365.viewBinding.goumai.getText().toString());
        next(get365, PaySuccessActivity.class);
        // Once the package is bought, pressing again only shows a toast saying so.
        click(get365, R.id.goumai);
        awaitToast("已购买套餐");
    }

    @Test
    public void the365PackageIsNotSoldTwice() {
        Get365Activity get365 = open365("13800000003"); // seed: bought already
        idleUntil(() -> get365.viewBinding.getvip.getVisibility() == View.GONE);
        click(get365, R.id.goumai);
        awaitToast("已购买套餐");
    }
}
