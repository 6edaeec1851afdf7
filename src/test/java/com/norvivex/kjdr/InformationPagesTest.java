/*
 * Opens each information screen from the entry that leads to it in the app, mostly the my tab, and
 * checks what the screen shows or offers. Pages with a 预约 button are checked by the phone number
 * their confirm sheet offers, which comes from the server once the long image has loaded. The
 * call-us test follows that number through the CALL_PHONE permission request, a refusal, and a
 * granted call. The recommended page is checked by decoding its QR bitmap with ZXing. Screens with
 * no entry are built directly, to show that their bound layout is the content view.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvivex.kjdr.activity.AboutUsActivity;
import com.norvivex.kjdr.activity.CallUsActivity;
import com.norvivex.kjdr.activity.CouponActivity;
import com.norvivex.kjdr.activity.CustomerServiceActivity;
import com.norvivex.kjdr.activity.DueActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.LocalityActivity;
import com.norvivex.kjdr.activity.LocalityInfoActivity;
import com.norvivex.kjdr.activity.MedicalActivity;
import com.norvivex.kjdr.activity.ReceiveActivity;
import com.norvivex.kjdr.activity.RecommendedActivity;
import com.norvivex.kjdr.activity.ShouhouServiceActivity;
import com.norvivex.kjdr.activity.SojournInfoActivity;
import com.norvivex.kjdr.activity.VipYanglaoActivity;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The information pages, each opened from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class InformationPagesTest {

    /** Waits for the page's long image, taps 预约 and reads the number the confirm sheet offers. */
    private static String numberOffered(Activity page) {
        // The button is pressed only after the served image arrives, since the sheet's number is
        // read from what the page loaded.
        awaitServedImage(page.findViewById(R.id.img));
        click(page, R.id.bt_yuyue);
        // The returned text is whatever the dialog's phone field shows, so a wrong or missing
        // served number fails at the caller's assertEquals.
        return dialogText(R.id.tv_phone);
    }

    private static void closesOnBack(Activity page) {
        click(page, R.id.back);
        // isFinishing turns true as soon as finish() has been called, so no idling is needed after
        // the click.
        assertTrue(page.isFinishing());
    }

    @Test
    public void myPageOpensItsInformationPages() {
        HomeActivity home = startAndLogin("13944440001");
        // All five entries are clicked on the same fragment. next is passed home each time because
        // the my tab lives inside the home activity, and the pages are started from there.
        MyFragment my = myPage(home);
        my.viewBinding.tuijian.performClick();
        assertEquals("400-800-1011", numberOffered(next(home, VipYanglaoActivity.class)));
        my.viewBinding.llGuanyuwomen.performClick();
        assertEquals("400-800-1009", numberOffered(next(home, AboutUsActivity.class)));
        my.viewBinding.llShouhou.performClick();
        closesOnBack(next(home, ShouhouServiceActivity.class));
        my.viewBinding.llYouhuanquan.performClick();
        closesOnBack(next(home, CouponActivity.class));
        my.viewBinding.llLianxikefu.performClick();
        closesOnBack(next(home, CustomerServiceActivity.class));
    }

    @Test
    public void callUsDialsTheServedNumberOnceConfirmedAndAllowed() {
        HomeActivity home = startAndLogin("13944440002");
        myPage(home).viewBinding.llLianxiwomen.performClick();
        CallUsActivity callUs = next(home, CallUsActivity.class);
        assertEquals("400-800-1010", numberOffered(callUs));
        // Confirming in the sheet triggers the call attempt. With CALL_PHONE not granted, the
        // activity launches the system permission request instead of a call.
        clickInDialog(R.id.tv_suer);
        // Not yet allowed to call: the screen asks instead of calling, and a refusal says what is missing.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(callUs).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(callUs).getLastRequestedPermission().requestedPermissions[0]);
        // The result is fed in directly, with the request code from BaseActivity, because
        // Robolectric shows no permission UI to answer.
        callUs.onRequestPermissionsResult(BaseActivity.REQUEST_CALL_PERMISSION,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        awaitToast("请允许拨号权限后再试");
        // After the refusal nothing else was started, so no call intent went out.
        assertNull(shadowOf(callUs).getNextStartedActivity());

        shadowOf(callUs.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission granted on the application's shadow, pressing 预约 again goes straight
        // to a call whose data is the tel: URI of the served number.
        assertEquals("tel:400-800-1010", call(callUs, callUs.viewBinding.btYuyue)); // checks the ACTION_CALL too
    }

    @Test
    public void recommendedShowsTheServedDownloadLinkAsQrCode() throws Exception {
        HomeActivity home = startAndLogin("13944440003");
        RecommendedActivity.actionStart(home); // nothing in the app opens it
        RecommendedActivity page = next(home, RecommendedActivity.class);
        idleUntil(() -> page.viewBinding.erweima.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) page.viewBinding.erweima.getDrawable()).getBitmap();
        // The image must be 340 by 340 pixels. The same size, and 340 as the row stride, go to
        // getPixels and to RGBLuminanceSource, so the array holds 115600 ARGB ints in row order.
        assertEquals(340, qr.getWidth());
        assertEquals(340, qr.getHeight());
        int[] pixels = new int[340 * 340];
        qr.getPixels(pixels, 0, 340, 0, 0, 340, 340);
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it.
        // decode throws if no code is found, and the test lets that propagate as a failure.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(340, 340, pixels)))).getText();
        assertEquals("http://api.sample.example/download/app.apk", link); // the stand-in's seed "kl.android.url"
    }

    @Test
    public void screensNothingOpensStartOnTheirOwn() {
        for (Class<? extends BaseActivity<?>> type : java.util.List.of(DueActivity.class, LocalityActivity.class,
                LocalityInfoActivity.class, MedicalActivity.class, SojournInfoActivity.class)) {
            BaseActivity<?> page = Robolectric.buildActivity(type).setup().get();
            // Child 0 of android.R.id.content being the binding root shows that each screen called
            // setContentView with its view binding.
            assertSame(page.viewBinding.getRoot(), ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        }
        DueActivity due = Robolectric.buildActivity(DueActivity.class).setup().get();
        // ReceiveActivity's static actionStart needs a starting context, so a DueActivity built on
        // its own serves as the screen it is started from.
        ReceiveActivity.actionStart(due);
        ReceiveActivity receive = next(due, ReceiveActivity.class);
        assertSame(receive.viewBinding.getRoot(), ((ViewGroup) receive.findViewById(android.R.id.content)).getChildAt(0));
    }
}
