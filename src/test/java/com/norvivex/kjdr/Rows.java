package com.norvivex.kjdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.fragment.HomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The user's moves on lists, pickers and the call button, for the service-section tests. */
final class Rows {

    private Rows() {
    }

    /** The name or title of each row as the adapter draws it. */
    static List<String> shown(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, (ViewGroup) list);
            TextView name = row.findViewById(R.id.tv_name);
            out.add((name != null ? name : (TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return out;
    }

    /** Waits until the list shows exactly those rows, in that order. */
    static void expect(AdapterView<?> list, String... rows) {
        List<String> want = List.of(rows);
        TestSupport.idleUntil(() -> shown(list).equals(want));
        assertEquals(want, shown(list));
    }

    /**
     * Pulls the list up past its end as the user does: the screen's load-more asks for the next
     * page. Returns once that answer is shown and the footer has closed.
     */
    static void loadMore(SmartRefreshLayout layout) {
        assertTrue(layout.autoLoadMore());
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return layout.getState() == RefreshState.None;
        });
        assertEquals(RefreshState.None, layout.getState());
    }

    /** Taps the row that shows that text. */
    static void tap(AdapterView<?> list, String text) {
        int position = shown(list).indexOf(text);
        assertTrue(text + " not in " + shown(list), position >= 0);
        list.performItemClick(list.getAdapter().getView(position, null, (ViewGroup) list), position, position);
        TestSupport.idle();
    }

    /** Taps that entry of the home page's service grid. */
    static void openFromHome(HomeActivity home, String entry) {
        TestSupport.idleUntil(() -> home.findViewById(R.id.gv_apply) != null);
        tap(home.findViewById(R.id.gv_apply), entry);
    }

    /**
     * Chooses my area on the home page as the user does: taps the city label once the region tree
     * has arrived and confirms the picker's first choice (北京市 北京市 朝阳区).
     */
    static void chooseFirstArea(HomeActivity home) throws ReflectiveOperationException {
        Field tree = HomeFragment.class.getDeclaredField("mCityJson");
        tree.setAccessible(true);
        Fragment page = home.getSupportFragmentManager().getFragments().get(0);
        TestSupport.idleUntil(() -> {
            try {
                return tree.get(page) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        home.findViewById(R.id.tv_city).performClick();
        TestSupport.clickInDialog(R.id.btnConfirm);
        assertEquals("朝阳区", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
    }

    /** Taps that entry of the list selector shown last. */
    static void choose(String text) {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.list_view), text);
    }

    /** Taps the call button, confirms the number in the bottom dialog, and answers the dial intent's number. */
    static String call(Activity screen, View button) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        button.performClick();
        TestSupport.idle();
        TestSupport.clickInDialog(R.id.tv_suer);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        return dial.getData().toString();
    }
}
