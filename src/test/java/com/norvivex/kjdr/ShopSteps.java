package com.norvivex.kjdr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvivex.kjdr.activity.CommodityInfoActivity;
import com.norvivex.kjdr.activity.HealthActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.SelectAddressActivity;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.fragment.HomeFragment;
import com.norvivex.kjdr.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The user's moves in the shop (jobs 7-9), and asking the stand-in over HTTP as the app does. */
final class ShopSteps {

    private ShopSteps() {
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F tab(HomeActivity home, Class<F> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks the home page's menu entry with that label; the section opens. */
    static <T extends Activity> T openMenu(HomeActivity home, String label, Class<T> type) {
        home.viewBinding.llHome.performClick();
        TestSupport.idle();
        View page = tab(home, HomeFragment.class).viewBinding.vpShow.getChildAt(0);
        AdapterView<?> grid = page.findViewById(R.id.gv_apply);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (label.equals(grid.getAdapter().getItem(i))) {
                clickRow(grid, i);
                return TestSupport.next(home, type);
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** Waits until the list or grid shows n rows. */
    static void awaitRows(AdapterView<?> list, int n) {
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        org.junit.Assert.assertEquals(n, list.getAdapter().getCount());
    }

    /** Waits until the list shows n rows, the first with that title (a reload has landed). */
    static void awaitFirst(AdapterView<?> list, int n, String title) {
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == n && title.equals(text(row(list, 0), R.id.title)));
        org.junit.Assert.assertEquals(n, list.getAdapter().getCount());
        org.junit.Assert.assertEquals(title, text(row(list, 0), R.id.title));
    }

    /** A row as the list draws it (its own listeners bound). */
    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), position, position);
        TestSupport.idle();
    }

    static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /** Home, 居家保健品, then the product at that place of the devices (1) or care products (2) grid. */
    static CommodityInfoActivity openCommodity(HomeActivity home, int grid, int position) {
        HealthActivity health = openMenu(home, "居家保健品", HealthActivity.class);
        AdapterView<?> gv = grid == 1 ? health.viewBinding.gvShebei : health.viewBinding.gvBaojian;
        awaitRows(gv, 3);
        clickRow(gv, position);
        return TestSupport.next(health, CommodityInfoActivity.class);
    }

    /** Clicks the first (only) way of the pay selector, 支付宝支付. */
    static void chooseAlipay() {
        Dialog selector = ShadowDialog.getLatestDialog();
        ListView ways = selector.getWindow().getDecorView().findViewById(R.id.list_view);
        clickRow(ways, 0);
    }

    /**
     * The address picker that {@code from} launched for a result: the user taps its first address and
     * the picked address comes back to the launcher.
     */
    static void pickAddress(Activity from) {
        Intent launched = shadowOf(from).getNextStartedActivityForResult().intent;
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, launched).setup().get();
        awaitRows(select.viewBinding.listView, 1);
        clickRow(select.viewBinding.listView, 0);
        shadowOf(from).receiveResult(launched, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        TestSupport.idle();
    }

    /** No screen of that type has been started (the queue of started screens is used up). */
    static void assertNotStarted(Activity from, Class<? extends Activity> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            org.junit.Assert.assertNotEquals(type.getName(), i.getComponent().getClassName());
        }
    }

    /** Asks the stand-in as the logged-in user, through the same proxy setting the app uses. */
    static JsonObject call(String method, String path, String json) {
        String token = SPUtil.getToken(org.robolectric.RuntimeEnvironment.getApplication());
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(API.URL + path).header("Authorization", token)
                .method(method, body).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void addAddress() {
        call("POST", "/open/address", "{\"name\":\"张三\",\"phone\":\"13700000000\",\"province\":\"浙江省\","
                + "\"city\":\"杭州市\",\"area\":\"西湖区\",\"detail\":\"文三路1号\"}");
    }
}
