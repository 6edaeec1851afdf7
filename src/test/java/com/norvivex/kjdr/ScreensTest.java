/*
 * Renders the screens with native graphics at 1080x1920 and reaches each control the way a finger
 * would. laidOut measures and lays out the decor view at that fixed size, and shownPart, tapAt and
 * draw all call it first. That way every position is read from a fresh layout after the previous
 * tap changed the screen. A tap is sent as touch events at the centre of the view's visible part,
 * after swipes that scroll the view fully on screen. draw also writes a PNG for each screen, and
 * one test reads a QR code straight from those pixels.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvivex.kjdr.activity.AboutUsActivity;
import com.norvivex.kjdr.activity.AddressActivity;
import com.norvivex.kjdr.activity.DeviceActivity;
import com.norvivex.kjdr.activity.ElderlyInstitutionActivity;
import com.norvivex.kjdr.activity.ElderlyInstitutionListActivity;
import com.norvivex.kjdr.activity.Get365Activity;
import com.norvivex.kjdr.activity.HealthActivity;
import com.norvivex.kjdr.activity.HealthcareActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.MyCommunityActivity;
import com.norvivex.kjdr.activity.NewSojournActivity;
import com.norvivex.kjdr.activity.NewsActivity;
import com.norvivex.kjdr.activity.RankingActivity;
import com.norvivex.kjdr.activity.RecommendedActivity;
import com.norvivex.kjdr.activity.VipYanglaoActivity;
import com.norvivex.kjdr.activity.YonghuActivity;
import com.norvivex.kjdr.fragment.HomeFragment;
import com.norvivex.kjdr.fragment.MallFragment;
import com.norvivex.kjdr.fragment.MyFragment;
import com.norvivex.kjdr.fragment.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The screens as a user sees them: each laid out and drawn at 1080x1920 (target/screens), every
 * control tapped where it is drawn, after the swipes a finger makes to bring it on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp")
public class ScreensTest {

    /**
     * The screen size in pixels used for measuring, drawing the bitmap and placing touch points.
     */
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 1920;

    /** Lays the screen out at 1080x1920 and gives its root. */
    private static View laidOut(Activity screen) {
        // Both measure specs are EXACTLY, so the root takes the whole size whatever its layout
        // asks for.
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, WIDTH, HEIGHT);
        return decor;
    }

    /** Draws the screen into a bitmap and saves it as target/screens/{name}.png. */
    private static Bitmap draw(Activity screen, String name) {
        // ARGB_8888 keeps full colour; the QR test later reads these pixels back one by one.
        Bitmap shot = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        laidOut(screen).draw(new Canvas(shot));
        File png = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on first use. An IOException while writing becomes an
        // AssertionError, so the test fails at the screen that could not be saved.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return shot;
    }

    /** The part of the view that the screen shows, laid out anew: empty when its parents cut it off. */
    private static Rect shownPart(Activity screen, View view) {
        // Layout is redone first, because the last touch may have scrolled or changed the view.
        laidOut(screen);
        Rect part = new Rect();
        // Gives an empty rect when the view or one of its parents is not shown, or when the view
        // is clipped away entirely.
        return view.isShown() && view.getGlobalVisibleRect(part) ? part : new Rect();
    }

    /**
     * Sends one event to the root, as the window would, so touch handling runs through the whole
     * hierarchy. All events of one gesture share the same down time, and each event is recycled
     * after dispatch.
     */
    private static void touch(View root, long down, long time, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Swipes up over the screen until the whole view is shown (or ten swipes have gone), then taps
     * the middle of what is shown of it, as a finger does: the view under that point gets the tap.
     */
    private static void tapAt(Activity screen, View view) {
        View root = laidOut(screen);
        // A view counts as fully shown when its visible height equals its own height. After at
        // most ten swipes the loop stops, and a view that never scrolls in fails the assert below.
        for (int swipes = 0; swipes < 10 && shownPart(screen, view).height() < view.getHeight(); swipes++) {
            long t = SystemClock.uptimeMillis();
            // Each swipe drags from y=1400 to y=600, which is 800 pixels up. The content moves by
            // that much when the scrolling container allows it.
            touch(root, t, t, MotionEvent.ACTION_DOWN, WIDTH / 2, 1400);
            touch(root, t, t + 100, MotionEvent.ACTION_MOVE, WIDTH / 2, 1300);
            touch(root, t, t + 200, MotionEvent.ACTION_MOVE, WIDTH / 2, 600);
            touch(root, t, t + 1000, MotionEvent.ACTION_MOVE, WIDTH / 2, 600); // held still: no fling
            // Lifting at the same point ends the drag, so the scroll stops where the finger did.
            touch(root, t, t + 1100, MotionEvent.ACTION_UP, WIDTH / 2, 600);
        }
        Rect part = shownPart(screen, view);
        assertFalse(view + " is not on the screen", part.isEmpty());
        long t = SystemClock.uptimeMillis();
        // Taps the centre of the visible part: a part spanning (0,1700) to (270,1920) is tapped at
        // (135,1810). Whatever view lies under that point takes the tap, which may be a child or
        // an overlapping sibling.
        touch(root, t, t, MotionEvent.ACTION_DOWN, part.centerX(), part.centerY());
        touch(root, t, t + 50, MotionEvent.ACTION_UP, part.centerX(), part.centerY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // a list runs its row's tap after the pressed state
    }

    /** The label a container shows first. */
    private static View label(View container) {
        // Assumes the container is a ViewGroup, and gives its first child.
        return ((ViewGroup) container).getChildAt(0);
    }

    @Test
    public void cartControlsTakeTheirTaps() {
        HomeActivity home = startAndLogin("13966660001");
        // Puts two products in the cart on the server before the cart tab loads. Their prices give
        // the totals checked below.
        ask("POST", "/open/cart", "[{\"id\":2,\"num\":1},{\"id\":4,\"num\":1}]"); // 血糖仪套装 159, 钙片 88
        tapAt(home, home.viewBinding.llOrder);
        OrderFragment cart = (OrderFragment) shownTab(home);
        ListView list = cart.viewBinding.listView;
        awaitRows(list, 2);
        draw(home, "cart");

        tapAt(home, list.getChildAt(0).findViewById(R.id.default1)); // the row takes the tap on its box
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.default1)).isChecked());
        // Only the first row is checked, so the pre-price is its 159.0, and the edit bar is still
        // hidden.
        assertEquals("159.0", cart.viewBinding.prePrice.getText().toString());
        assertEquals(View.GONE, cart.viewBinding.layEdit.getVisibility());
        // Edit mode shows the delete control. Deleting asks through an AlertDialog whose positive
        // button confirms it, after which only the other product remains.
        tapAt(home, cart.viewBinding.tvEdit);
        tapAt(home, cart.viewBinding.tvDeleteGoods);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitToast("删除成功");
        expect(list, "钙片");
        tapAt(home, cart.viewBinding.tvEdit); // 完成
        assertEquals(View.GONE, cart.viewBinding.layEdit.getVisibility());
        tapAt(home, cart.viewBinding.tvEdit);
        assertEquals("完成", cart.viewBinding.tvEdit.getText().toString());

        // Select-all with only the remaining product gives 88.0. Settlement then opens a dialog
        // whose pay button is on screen.
        tapAt(home, cart.viewBinding.quanxuan);
        assertEquals("88.0", cart.viewBinding.prePrice.getText().toString());
        tapAt(home, cart.viewBinding.tvSettlement);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_pay).isShown());
        ShadowDialog.getLatestDialog().dismiss();

        // The search box is tapped before text is set, as a finger would focus it. A keyword that
        // matches only the deleted product gives zero rows once the loading dialog has closed.
        tapAt(home, cart.viewBinding.sousuo);
        cart.viewBinding.sousuo.setText("血糖");
        tapAt(home, cart.viewBinding.search);
        awaitLoadingClosed();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void addressBoxTapMakesThatAddressTheDefault() {
        HomeActivity home = startAndLogin("13966660002");
        for (String name : new String[]{"张三", "李四"}) {
            // Two addresses are created on the server, so the list has two rows when the screen
            // opens.
            ask("POST", "/open/address", "{\"name\":\"" + name + "\",\"phone\":\"13700000000\",\"province\":\"浙江省\","
                    + "\"city\":\"杭州市\",\"area\":\"西湖区\",\"detail\":\"文三路1号\"}");
        }
        MyFragment my = myPage(home);
        tapAt(home, label(my.viewBinding.llDizhiguanli));
        AddressActivity addresses = next(home, AddressActivity.class);
        ListView list = addresses.viewBinding.listView;
        awaitRows(list, 2);
        // The second address's row index is looked up by name, so the test does not depend on the
        // order of the list.
        int second = column(list, R.id.name).indexOf("李四");

        // Tapping that row's box must mark it as default on the server: afterwards its default1 is
        // 1 and every other address's default1 is 0.
        tapAt(addresses, list.getChildAt(second).findViewById(R.id.default1));
        awaitAnswers();
        JsonArray rows = ask("GET", "/open/address/list?pageNum=1&pageSize=10", null).getAsJsonArray("rows");
        for (int i = 0; i < rows.size(); i++) {
            boolean li = "李四".equals(rows.get(i).getAsJsonObject().get("name").getAsString());
            assertEquals(li ? 1 : 0, rows.get(i).getAsJsonObject().get("default1").getAsInt());
        }
    }

    @Test
    public void entriesOpenFromWhereTheyAreDrawn() {
        HomeActivity home = startAndLogin("13966660003");
        HomeFragment page = (HomeFragment) shownTab(home);
        awaitAnswers();
        draw(home, "home");
        // the four tabs stand side by side along the bottom, each in a quarter of the width
        View[] tabs = {home.viewBinding.llHome, home.viewBinding.llMall, home.viewBinding.llMy, home.viewBinding.llOrder};
        for (int i = 0; i < tabs.length; i++) {
            Rect part = shownPart(home, tabs[i]);
            // Tab i must span x from i*270 to (i+1)*270 along the bottom edge. For i=1 that is
            // (270, 1920-h, 540, 1920), where h is the tab's own height.
            assertEquals(new Rect(i * WIDTH / 4, HEIGHT - tabs[i].getHeight(), (i + 1) * WIDTH / 4, HEIGHT), part);
        }
        assertEquals("请选择地区", page.viewBinding.tvCity.getHint().toString());
        // The city field opens a dialog with the province wheel. It is dismissed so that later
        // taps reach the page.
        tapAt(home, page.viewBinding.tvCity);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.wheelProvince).isShown());
        ShadowDialog.getLatestDialog().dismiss();
        tapAt(home, page.viewBinding.kuaisuwenzhen);
        started(home, NewSojournActivity.class);
        assertEquals("公告公示", ((TextView) label(page.viewBinding.llNews)).getText().toString());
        tapAt(home, page.viewBinding.llNews);
        started(home, NewsActivity.class);

        tapAt(home, page.viewBinding.elderlyInstitution);
        ElderlyInstitutionActivity provinces = next(home, ElderlyInstitutionActivity.class);
        awaitRows(provinces.viewBinding.gvApply, 4);
        // Taps the grid child at the index of that province's name; shown gives the names in row
        // order.
        tapAt(provinces, provinces.viewBinding.gvApply.getChildAt(shown(provinces.viewBinding.gvApply).indexOf("广东省")));
        ElderlyInstitutionListActivity institutions = next(provinces, ElderlyInstitutionListActivity.class);
        awaitAnswers();
        tapAt(institutions, institutions.viewBinding.llTesefuwu);
        // Choosing an option in the feature filter must write it into the field beside the filter.
        choose("医养结合");
        assertEquals("医养结合", institutions.viewBinding.tvTesewufu.getText().toString());

        HealthActivity health = openFromHome(home, "居家保健品", HealthActivity.class);
        awaitRows(health.viewBinding.gvShebei, 3);
        // The first child of each entry is tapped, and it must still open the entry's screen.
        tapAt(health, label(health.viewBinding.llBaojian));
        started(health, HealthcareActivity.class);
        tapAt(health, label(health.viewBinding.llShebei));
        started(health, DeviceActivity.class);

        tapAt(home, home.viewBinding.llMy);
        MyFragment my = myPage(home);
        draw(home, "my");
        // Fails when the pull-to-refresh layout puts a TextView as its first child.
        assertFalse("library text", my.viewBinding.ptrFrameLayout.getChildAt(0) instanceof TextView);
        tapAt(home, my.viewBinding.iv365);
        started(home, Get365Activity.class);
        tapAt(home, my.viewBinding.tuijian);
        started(home, VipYanglaoActivity.class);
        // The home tab is tapped last and must bring the home fragment back.
        tapAt(home, home.viewBinding.llHome);
        tab(home, HomeFragment.class);
    }

    @Test
    public void communityControlsAreReachedBySwipingUp() {
        HomeActivity home = startAndLogin("13966660004");
        // tapAt swipes until each community control is fully shown before tapping it.
        tapAt(home, home.viewBinding.llMall);
        MallFragment mall = mall(home);
        draw(home, "community");
        tapAt(home, label(mall.viewBinding.llMy));
        started(home, MyCommunityActivity.class);
        tapAt(home, mall.viewBinding.paihangbang);
        started(home, RankingActivity.class);
        tapAt(home, mall.viewBinding.sousuo);
        mall.viewBinding.sousuo.setText("王奶奶");
        tapAt(home, mall.viewBinding.search);
        // Searching by nickname must leave exactly one post, written by that author.
        idleUntil(() -> mall.viewBinding.listView.getCount() == 1);
        assertEquals("王奶奶", text(row(mall.viewBinding.listView, 0), R.id.nickName));
    }

    @Test
    public void picturesShowWholeAndTheAgreementIsThere() throws Exception {
        startAndLogin("13966660005");
        // These screens are built directly with Robolectric instead of being opened from the home
        // page; the login above comes first.
        RecommendedActivity recommended = Robolectric.buildActivity(RecommendedActivity.class).setup().get();
        idleUntil(() -> recommended.viewBinding.erweima.getDrawable() != null);
        Bitmap screen = draw(recommended, "recommended");
        // The whole drawn screen goes to the QR reader, so the code must actually be drawn on
        // screen, not just set on the view.
        int[] pixels = new int[WIDTH * HEIGHT];
        screen.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(WIDTH, HEIGHT, pixels)))).getText();
        assertEquals("http://api.sample.example/download/app.apk", link); // read off the drawn screen

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        awaitServedImage(about.viewBinding.img);
        draw(about, "about_us");
        // The picture fills the 1080 width and, being square, gets the same height, so it is shown
        // whole.
        assertEquals(WIDTH, about.viewBinding.img.getWidth());
        assertEquals(WIDTH, about.viewBinding.img.getHeight()); // the served picture is square

        YonghuActivity agreement = Robolectric.buildActivity(YonghuActivity.class).setup().get();
        draw(agreement, "yonghu");
        // The agreement text is the first child of the second child of the back button's parent.
        // It must have a visible part after layout and start with the agreement heading.
        ViewGroup page = (ViewGroup) agreement.findViewById(R.id.back).getParent();
        TextView text = (TextView) label(page.getChildAt(1));
        assertFalse(shownPart(agreement, text).isEmpty());
        assertTrue(text.getText().toString().startsWith("用户协议"));
    }
}
