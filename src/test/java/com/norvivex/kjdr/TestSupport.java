/*
 * Drives the app under Robolectric as a user would and checks what it shows, against one ApiServer
 * per test JVM. server() starts that server lazily and points the http.proxyHost and
 * http.proxyPort system properties at it, so OkHttp clients built with the default proxy selector
 * reach it. Each step performs a click or a text change and then runs the main looper, because
 * OkHttp callbacks and UI work land there. The waits poll idleUntil and assert afterwards, so a
 * timeout fails with the value actually seen. Robolectric's queues of started screens, the latest
 * dialog, popup and toast are shared, and helpers such as next, started and assertNotStarted use
 * up the started-screen queue as they read it.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.LoginActivity;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.fragment.HomeFragment;
import com.norvivex.kjdr.fragment.MallFragment;
import com.norvivex.kjdr.fragment.MyFragment;
import com.norvivex.kjdr.fragment.OrderFragment;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.ApiServer;

/**
 * What the tests share: one server stand-in for the test JVM, reached through the proxy settings
 * as the app is in a run, and the user's moves (start the app, log in, follow a started screen, read
 * and tap lists, open the home page's tabs and sections, choose the area, confirm a call), and asking
 * the stand-in over HTTP as the app does.
 */
public final class TestSupport {

    /**
     * Set on the first server() call and kept for the rest of the JVM. startAndLogin reads it
     * directly, which is only valid after server() has run.
     */
    private static ApiServer server;

    private TestSupport() {
    }

    /**
     * Synchronized so that callers racing on first use start one server and set the proxy
     * properties once. Later calls return the same instance without touching the properties.
     */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            // The port is read back from the started server, so the proxy names whatever port the
            // server actually bound.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        return server;
    }

    /** Runs main-looper tasks until done() holds (OkHttp answers arrive there), for at most 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        // This is a deadline, not a failure: on timeout the loop just stops. Callers that must see
        // the condition assert it afterwards; awaitAnswers and awaitLoadingClosed carry on
        // silently.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives OkHttp's background threads time to post their callbacks before
                // the next idle pass.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last pass runs anything posted while the final check was being made.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until every request the app has sent is answered and its answer handled: the app's
     * OkHttp client has no call queued or running and the main looper has nothing left to run. For
     * what a screen loads beside the answer a test has already waited for, and for an answer that
     * leaves what the test reads unchanged (an empty list).
     */
    public static void awaitAnswers() {
        // Reads the static client field of OkHttpUtils by reflection; field() treats a Class owner
        // as a static lookup. The dispatcher is fetched once and then polled.
        Dispatcher calls = ((OkHttpClient) field(OkHttpUtils.class, "client")).dispatcher();
        // Both counts are needed. A finished call may still have its callback queued on the
        // looper, and the looper can be idle while a call is still running on the network.
        idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Waits until a toast with that text has been shown. */
    public static void awaitToast(String text) {
        // If the latest toast already has this text from an earlier step, this returns at once, so
        // a repeated message proves nothing new.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the dialog shown last (the loading dialog of the requests just sent) has closed. */
    public static void awaitLoadingClosed() {
        // The dialog is captured before waiting, so a newer dialog opening meanwhile does not
        // change what is watched. A dialog must already have been shown, or the check throws a
        // NullPointerException.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
    }

    /** Waits for the image a screen's Glide load put in place: the stand-in's 8x8 placeholder, not the 48x48 load_fail. */
    public static void awaitServedImage(ImageView view) {
        // The instanceof check keeps the loop waiting while the view holds no bitmap or a drawable
        // of another kind.
        idleUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 8);
        assertEquals(8, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    /** Creates and shows the screen that {@code from} started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the entry it returns, so each call uses up one start. Two
        // starts need two calls, in the order they happened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the recorded intent passes its extras to the new screen. setup() runs it
        // through create, start, resume and visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sets the text directly, with no key events, so only the view's text watchers see the change.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        // performClick runs listeners synchronously. The idle that follows runs anything they
        // posted.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the popup shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The text of that view in the dialog shown last, or null when there is no dialog or no such view. */
    public static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Clicks a view of the dialog shown last. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Searches the window's decor view so any view in the dialog's layout is found. A dialog
        // must have been shown.
        View view = dialog.getWindow().getDecorView().findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app at MainActivity and logs in with that phone as a user would: home opens. */
    public static HomeActivity startAndLogin(String phone) {
        // Ensures the proxy properties point at the server before the app sends its first request.
        server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = next(main, LoginActivity.class);
        // The privacy dialog must be the latest dialog at this point, because clickInDialog acts
        // only on the last one shown.
        clickInDialog(R.id.dialog_ok); // the privacy dialog: agree
        type(login, R.id.et_phone, phone);
        click(login, R.id.sendmsg);
        // The toast confirms that the send-code request was answered, and only then does
        // issuedCode hold a code for this phone.
        awaitToast("发送成功");
        type(login, R.id.et_sms, server.issuedCode(phone));
        click(login, R.id.bt_login);
        // Login is complete when its screen finishes; next then takes the home screen it started.
        idleUntil(login::isFinishing);
        return next(login, HomeActivity.class);
    }

    /** The next screen {@code from} started is of that type (it is not created). */
    public static void started(Activity from, Class<?> type) {
        // Removes one start from the queue. It throws a NullPointerException when nothing was
        // started.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Creates and shows the screen of that type that {@code from} launched for a result. */
    public static <T extends Activity> T nextForResult(Activity from, Class<T> type) {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), request.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, request).setup().get();
        idle();
        return activity;
    }

    /** Waits until the screen has finished and hands its result to the screen that launched it. */
    public static void backTo(Activity caller, Activity done) {
        idleUntil(done::isFinishing);
        // Robolectric does not pass results between separately built screens, so it is done here.
        // receiveResult matches done's intent against the requests caller recorded to find the
        // request code. That only works when done was built with the request intent, as
        // nextForResult does.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
    }

    /** No screen of that type has been started (the queue of started screens is used up). */
    public static void assertNotStarted(Activity from, Class<? extends Activity> type) {
        // Drains the whole queue, starts of other types included, so a later next() on this screen
        // finds nothing.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            assertNotEquals(type.getName(), i.getComponent().getClassName());
        }
    }

    /** A private field's value (a static one's when the owner is a class), to wait on what the screen shows nothing of. */
    public static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees only fields declared on that exact class, not inherited ones.
            // For a static field the object given to get() is ignored.
            Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // Lists

    /** A row as the list draws it (its own listeners bound). */
    public static View row(AdapterView<?> list, int position) {
        // A null convertView makes the adapter build a fresh row on every call, so rows are never
        // reused between reads.
        return list.getAdapter().getView(position, null, list);
    }

    /** Row i of a RecyclerView as its adapter binds it (the home page's lists sit below the fold: none is laid out). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The holder is created and bound outside the RecyclerView. Its view is never attached,
        // and each call builds a new one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of each row, read from the first of those views the row has. */
    public static List<String> column(AdapterView<?> list, int... ids) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            TextView view = null;
            // The ids are tried in order and the first view found is kept. For shown, a row with
            // tv_name is read from it, otherwise from title. A row with none of them throws at
            // getText.
            for (int id : ids) {
                view = view != null ? view : row.findViewById(id);
            }
            out.add(view.getText().toString());
        }
        return out;
    }

    /** The name or title of each row as the adapter draws it. */
    public static List<String> shown(AdapterView<?> list) {
        return column(list, R.id.tv_name, R.id.title);
    }

    /** Waits until the list shows rows; gives the text of that view of each row, joined by |. */
    public static String titles(AdapterView<?> list, int id) {
        // Waits for any row at all, not a particular count.
        idleUntil(() -> list.getAdapter().getCount() > 0);
        return String.join("|", column(list, id));
    }

    /** Waits until the list or grid shows n rows. */
    public static void awaitRows(AdapterView<?> list, int n) {
        // The adapter can still be null before the screen sets it, hence the null check.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        assertEquals(n, list.getAdapter().getCount());
    }

    /** Waits until the list shows exactly those rows (by name or title), in that order. */
    public static void expect(AdapterView<?> list, String... rows) {
        List<String> want = List.of(rows);
        // Every poll redraws every row through getView.
        idleUntil(() -> shown(list).equals(want));
        assertEquals(want, shown(list));
    }

    public static void clickRow(AdapterView<?> list, int position) {
        // The position is passed as the item id too, so the listener's id argument equals the
        // position whatever getItemId returns.
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    /** Taps the row that shows that text. */
    public static void tap(AdapterView<?> list, String text) {
        // With duplicate texts the first matching row is tapped.
        int position = shown(list).indexOf(text);
        assertTrue(text + " not in " + shown(list), position >= 0);
        clickRow(list, position);
    }

    /** Taps that entry of the list selector shown last. */
    public static void choose(String text) {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.list_view), text);
    }

    /** Takes the pay selector's way, 支付宝支付. */
    public static void chooseAlipay() {
        choose("支付宝支付");
    }

    /**
     * Pulls the list up past its end as the user does: the screen's load-more asks for the next
     * page. Returns once that answer is shown and the footer has closed.
     */
    public static void loadMore(SmartRefreshLayout layout) {
        // The assertion fails when the layout does not start a load.
        assertTrue(layout.autoLoadMore());
        awaitFooter(layout);
    }

    /** Lets the footer's time pass until any load-more under way has ended and the footer has closed. */
    public static void awaitFooter(SmartRefreshLayout layout) {
        idleUntil(() -> {
            // idleFor advances the looper clock by 100 ms on each pass, which also runs delayed
            // tasks such as the footer's timed close. A plain idle() would never run them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return layout.getState() == RefreshState.None;
        });
        assertEquals(RefreshState.None, layout.getState());
    }

    /** Takes that step with the network down: the app's new connections find nothing at the proxy's port. */
    public static void offline(Runnable step) {
        // Pending calls are finished first so that none is in flight while the port changes.
        awaitAnswers();
        String port = System.getProperty("http.proxyPort");
        // Binds a free port and closes it at once, so nothing listens there and new connections
        // are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ((OkHttpClient) field(OkHttpUtils.class, "client")).connectionPool().evictAll();
        try {
            step.run();
        } finally {
            // Restored in finally, so a failing step still leaves the network usable for later
            // tests.
            System.setProperty("http.proxyPort", port);
        }
    }

    /** The URI the video view was given to play. */
    public static String playing(View videoView) {
        return shadowOf((VideoView) videoView).getVideoURIString();
    }

    // The home screen

    /** The tab fragment on screen. */
    public static Fragment shownTab(HomeActivity home) {
        // Returns the first visible fragment in the manager's order, or null when none is visible.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Taps the bottom tab that shows that fragment (nothing happens if it is on screen already). */
    public static <F extends Fragment> F tab(HomeActivity home, Class<F> type) {
        // Any type other than Home, Mall or Order maps to the My button.
        View button = type == HomeFragment.class ? home.viewBinding.llHome : type == MallFragment.class
                ? home.viewBinding.llMall : type == OrderFragment.class ? home.viewBinding.llOrder : home.viewBinding.llMy;
        button.performClick();
        idle();
        Fragment shown = shownTab(home);
        assertTrue(shown + " shown, not " + type.getSimpleName(), type.isInstance(shown));
        return type.cast(shown);
    }

    /** The My tab once it shows the user's profile (the phone number, and with it the member level). */
    public static MyFragment myPage(HomeActivity home) {
        MyFragment my = tab(home, MyFragment.class);
        // The account saved at login is the expected text; the wait ends once the profile answer
        // has filled the phone field.
        String phone = SPUtil.getAccount(home);
        idleUntil(() -> phone.equals(my.viewBinding.phonenumber.getText().toString()));
        return my;
    }

    /** The community tab once its list of posts has come. */
    public static MallFragment mall(HomeActivity home) {
        MallFragment mall = tab(home, MallFragment.class);
        idleUntil(() -> mall.viewBinding.listView.getCount() > 0);
        return mall;
    }

    /** Taps that entry of the home page's service grid, on whichever page of the grid it is; the section opens. */
    public static <T extends Activity> T openFromHome(HomeActivity home, String entry, Class<T> type) {
        ViewPager pages = tab(home, HomeFragment.class).viewBinding.vpShow;
        // The loop below searches only pages the pager has created as children, so it waits until
        // their number equals the adapter's page count.
        idleUntil(() -> pages.getChildCount() == pages.getAdapter().getCount()); // the pager has laid out its pages
        for (int p = 0; p < pages.getChildCount(); p++) {
            AdapterView<?> grid = pages.getChildAt(p).findViewById(R.id.gv_apply);
            if (shown(grid).contains(entry)) {
                tap(grid, entry);
                return next(home, type);
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Types into the home page's search box and searches; the section it names opens. */
    public static <T extends Activity> T searchFromHome(HomeActivity home, String text, Class<T> type) {
        HomeFragment page = tab(home, HomeFragment.class);
        page.viewBinding.sousuo.setText(text);
        page.viewBinding.search.performClick();
        return next(home, type);
    }

    /**
     * Chooses my area on the home page as the user does: once the region tree has come, taps the city
     * label, drags the province and district wheels by that many items and confirms. Gives the label
     * then shown. (0, 0) is the picker's first choice, 北京市 北京市 朝阳区.
     */
    public static String chooseArea(HomeActivity home, int provinces, int districts) {
        HomeFragment page = tab(home, HomeFragment.class);
        // mCityJson becomes non-null once the region tree has arrived; opening the picker earlier
        // would leave the wheels without data.
        idleUntil(() -> field(page, "mCityJson") != null);
        page.viewBinding.tvCity.performClick();
        idle();
        // Each turn acts on whatever dialog was shown last, so both must happen while the picker
        // is still the latest dialog.
        turn(R.id.wheelProvince, provinces);
        turn(R.id.wheelDistrict, districts);
        clickInDialog(R.id.btnConfirm);
        return page.viewBinding.tvCity.getText().toString();
    }

    /** Drags a wheel of the picker shown last up by that many items, as a finger would. */
    private static void turn(int wheelId, int items) {
        View wheel = ShadowDialog.getLatestDialog().findViewById(wheelId);
        // This matches WheelView's itemHeight, which is twice its 16 sp text size, so a drag of
        // items times item pixels rounds to exactly that many steps. At density 1, item is 32 px;
        // for items 3 the finger goes down at y 96 and up at y 0, and (96 - 0) / 32 gives 3 steps.
        float item = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y equal to items times item and lifts at y 0, a drag upward.
        // Zero items moves nothing, and a negative count drags the other way.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, items * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    // Calls

    /** Taps the call button, then confirms the call: gives the number dialled. */
    public static String call(Activity screen, View button) {
        button.performClick();
        idle();
        return dialled(screen);
    }

    /** Allows calls, confirms the number in the bottom dialog shown last and gives the dial intent's number. */
    public static String dialled(Activity screen) {
        // Permission is granted before the confirm tap, so a permission check made on that tap
        // finds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickInDialog(R.id.tv_suer);
        // The dial is the next queued start; its action must be ACTION_CALL and its data URI is
        // returned as a string.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        return dial.getData().toString();
    }

    // The stand-in over HTTP

    /** Asks the stand-in with that token, through the same proxy setting the app uses; gives the answer's bytes. */
    public static byte[] fetch(String method, String path, String json, String token) {
        // A null json sends no body, which is what GET needs: OkHttp rejects a body on GET.
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(API.URL + path).header("Authorization", token)
                .method(method, body).build();
        // A fresh client built with the default proxy selector, so the http.proxy properties route
        // it to the server. try-with-resources closes the response after its bytes are read.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().bytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Asks the stand-in with that token; gives its JSON answer. */
    public static JsonObject ask(String method, String path, String json, String token) {
        // The answer is decoded as UTF-8 and must be a JSON object, or parsing fails the call.
        return JsonParser.parseString(new String(fetch(method, path, json, token), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Asks the stand-in as the logged-in user; gives its JSON answer. */
    public static JsonObject ask(String method, String path, String json) {
        // The token is the one saved at login, so a login must come first.
        return ask(method, path, json, SPUtil.getToken(RuntimeEnvironment.getApplication()));
    }

    /** The logged-in user's record as the stand-in holds it. */
    public static JsonObject myInfo() {
        return ask("GET", "/open/myinfo", null).getAsJsonObject("data");
    }
}
