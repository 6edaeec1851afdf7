/*
 * Drives the home activity through its tab bar under Robolectric, after the login helper has put a
 * user in. Each tab click is followed by idle() so the fragment transaction commits before the
 * shown tab is checked. The mall and my tabs then wait for their list or phone field to fill from
 * asynchronous answers. A second test recreates the activity to check that the restored fragments
 * do not stay visible beside a fresh home tab. A third drives the back key through the exit
 * confirmation dialog.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.fragment.HomeFragment;
import com.norvivex.kjdr.fragment.MallFragment;
import com.norvivex.kjdr.fragment.MyFragment;
import com.norvivex.kjdr.fragment.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home shell's four tabs and the confirmation before leaving. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Test
    public void tabsSwitchAndLoadTheirData() {
        // Each test logs in with its own phone number, so the my tab's number field can be matched
        // against exactly that account.
        HomeActivity home = startAndLogin("13922220001");
        assertTrue(shownTab(home) instanceof HomeFragment);

        home.viewBinding.llMall.performClick();
        idle();
        assertTrue(shownTab(home) instanceof MallFragment);
        // Selection shows as colour: the chosen tab's label takes the accent colour and the
        // others, here home, keep the dark one. The icon is checked by the resource it was created
        // from.
        assertEquals(Color.parseColor("#49B9AD"), home.viewBinding.tvMall.getCurrentTextColor());
        assertEquals(Color.parseColor("#1C2023"), home.viewBinding.tvHome.getCurrentTextColor());
        assertEquals(R.mipmap.icon_shangcheng_select,
                org.robolectric.Shadows.shadowOf(home.viewBinding.ivMall.getDrawable()).getCreatedFromResId());
        ListView posts = shownTab(home).getView().findViewById(R.id.listView);
        // The posts come from an asynchronous request, so the count is polled until it is nonzero
        // rather than read right after the click.
        idleUntil(() -> posts.getAdapter().getCount() > 0);
        assertTrue(posts.getAdapter().getCount() > 0);

        home.viewBinding.llOrder.performClick();
        idle();
        assertTrue(shownTab(home) instanceof OrderFragment);

        home.viewBinding.llMy.performClick();
        idle();
        assertTrue(shownTab(home) instanceof MyFragment);
        TextView phone = shownTab(home).getView().findViewById(R.id.phonenumber);
        idleUntil(() -> "13922220001".equals(phone.getText().toString()));
        assertEquals("13922220001", phone.getText().toString());
    }

    @Test
    public void screenMadeAgainShowsOneTab() {
        HomeActivity first = startAndLogin("13922220003");
        // A second controller is built on the first activity's intent, so the rebuilt screen
        // starts the way the login flow started the first one.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, first.getIntent()).setup();
        tab(screen.get(), MallFragment.class);
        screen.recreate(); // as after a rotation, or the process brought back
        idle();
        HomeActivity home = screen.get();
        // After recreation the fragment manager also holds the restored tabs. Exactly one visible
        // fragment, and that one the home tab, means the mall tab chosen before did not come back
        // as a second visible tab.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        assertTrue(shownTab(home) instanceof HomeFragment);
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = startAndLogin("13922220002");
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("是否退出程序", dialogText(R.id.dialog_title));
        // Cancelling leaves the activity running; only the dialog's ok button finishes it, as the
        // second press of back shows.
        clickInDialog(R.id.dialog_cancel);
        assertFalse(home.isFinishing());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        clickInDialog(R.id.dialog_ok);
        assertTrue(home.isFinishing());
    }
}
