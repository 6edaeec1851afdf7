/*
 * Tests the home page. The banner and area tree load, and the user then either picks an area in
 * the picker or lets location set it. The chosen district's codes are saved and the institution
 * and medical lists follow it. An unknown token sends the user back to login, and search and the
 * menu grid each open their screens. PlaceGeocoder shadows every Geocoder so reverse lookup
 * returns the address a test put in place. locateAt pairs that address with a simulated GPS fix,
 * then answers the app's hint and the permission request, in that order.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.kjdr.activity.*;
import com.norvivex.kjdr.fragment.HomeFragment;
import com.norvivex.kjdr.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The home page's banners, area (picker or location), lists, search and menu grid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomePageTest.PlaceGeocoder.class)
public class HomePageTest {

    /** The phone's geocoder: answers the place the test set, for whatever Geocoder the app makes. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Shared by all Geocoder instances. locateAt clears it first, so exactly one address is
         * answered.
         */
        static final List<Address> place = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Coordinates and maxResults are ignored, so any fix resolves to the place the test
            // set.
            return place;
        }
    }

    /** Answers the location hint, shown under the loading dialog. */
    private static void hint(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView().findViewById(button).performClick();
        // Lets the work started by the click run before the caller goes on.
        idle();
    }

    /** The phone is at that place; the user allows location in the app's hint and the system dialog. */
    private static void locateAt(HomeActivity home, String province, String city, String district) {
        Address address = new Address(Locale.CHINA);
        address.setAdminArea(province);
        address.setLocality(city);
        address.setSubLocality(district);
        PlaceGeocoder.place.clear();
        PlaceGeocoder.place.add(address);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The coordinates do not matter, because the geocoder ignores them; a fix only has to
        // exist.
        fix.setLatitude(30.25);
        fix.setLongitude(120.13);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        // The app's own location hint comes first, and only confirming it leads to the system
        // permission request read next.
        hint(R.id.dialog_ok);
        ShadowActivity.PermissionsRequest ask = shadowOf(home).getLastRequestedPermission();
        shadowOf(home).grantPermissions(ask.requestedPermissions);
        // Robolectric does not call the result callback, so it is called here. A new int array is
        // all zeros, which is PERMISSION_GRANTED for every permission asked.
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
    }

    @Test
    public void pickedAreaIsStoredAndTheListsFollowIt() {
        HomeActivity home = startAndLogin("13933330001");
        HomeFragment page = tab(home, HomeFragment.class);
        // Declining location leaves the area unset, so the lists stay empty until an area is
        // picked.
        hint(R.id.dialog_cancel); // no location
        idleUntil(() -> page.viewBinding.banner.getAdapter() != null);
        assertEquals(2, page.viewBinding.banner.getRealCount());
        // Reads the fragment's private area tree by reflection. The picker needs it loaded before
        // positions can be chosen.
        idleUntil(() -> field(page, "mCityJson") != null); // the area tree has come
        RecyclerView institutions = page.viewBinding.recyclerview2, medical = page.viewBinding.recyclerview;
        assertEquals(0, institutions.getAdapter().getItemCount());

        // Province position 2 and district position 1 select 西湖区. Choosing it stores the three
        // codes and reloads both lists.
        chooseArea(home, 2, 1);
        idleUntil(() -> institutions.getAdapter().getItemCount() > 0 && medical.getAdapter().getItemCount() > 0);

        assertEquals("西湖区", page.viewBinding.tvCity.getText().toString());
        assertEquals("330000", SPUtil.getProvinceCode(home));
        assertEquals("330100", SPUtil.getCityCode(home));
        assertEquals("330106", SPUtil.getAreaCode(home));
        assertEquals(2, institutions.getAdapter().getItemCount());
        assertEquals("西湖颐养院", text(row(institutions, 0), R.id.tv_name));
        assertEquals(2, medical.getAdapter().getItemCount());

        // Each list row opens its own detail screen.
        row(institutions, 1).findViewById(R.id.ll_main).performClick();
        started(home, ElderlyInstitutionInfoActivity.class);
        row(medical, 0).findViewById(R.id.ll_main).performClick();
        started(home, MedicalInfoActivity.class);
    }

    @Test
    public void locationSetsTheAreaThroughTheDistrictCodes() {
        HomeActivity home = startAndLogin("13933330002");
        HomeFragment page = tab(home, HomeFragment.class);
        locateAt(home, "浙江省", "宁波市", "鄞州区");
        // The geocoded district name is matched against the area tree to find its code, which is
        // stored. The test waits for that and for the institution list.
        idleUntil(() -> "330212".equals(SPUtil.getAreaCode(home)) && page.viewBinding.recyclerview2.getAdapter().getItemCount() > 0);
        awaitAnswers(); // the medical list's answer too, read below as empty

        assertEquals("鄞州区", page.viewBinding.tvCity.getText().toString());
        assertEquals("330000", SPUtil.getProvinceCode(home));
        assertEquals("330200", SPUtil.getCityCode(home));
        assertEquals(1, page.viewBinding.recyclerview2.getAdapter().getItemCount());
        assertEquals("鄞州福寿苑", text(row(page.viewBinding.recyclerview2, 0), R.id.tv_name));
        // The chosen district has no medical entries, so that list stays empty.
        assertEquals(0, page.viewBinding.recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void unknownTokenSendsTheUserBackToLogin() {
        // Starts the server without logging in, so the token set below was never issued by it.
        server();
        // Setting isFirst to false skips the first-run path, so MainActivity goes straight on to
        // HomeActivity with the stored token.
        SPUtil.setIsFirst(RuntimeEnvironment.getApplication(), false);
        SPUtil.setToken(RuntimeEnvironment.getApplication(), "0123456789abcdef");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeActivity home = next(main, HomeActivity.class);
        // Locating leads to requests with that token, and the server's refusal finishes home with
        // 登录超时 and opens login.
        locateAt(home, "浙江省", "杭州市", "西湖区");
        idleUntil(home::isFinishing);

        assertTrue(home.isFinishing());
        assertTrue(ShadowToast.showedToast("登录超时"));
        started(home, LoginActivity.class);
    }

    @Test
    public void searchAndMenuGridOpenTheirSections() {
        HomeActivity home = startAndLogin("13933330003");
        HomeFragment page = tab(home, HomeFragment.class);
        // Each search keyword must open its section screen.
        Object[][] searches = {{"旅居", SojournActivity.class}, {"装修", FitmentActivity.class}};
        for (Object[] s : searches) {
            page.viewBinding.sousuo.setText((String) s[0]);
            page.viewBinding.search.performClick();
            started(home, (Class<?>) s[1]);
        }

        Class<?>[] grid = {ElderlyInformationActivity.class, CultureActivity.class, DoorServiceActivity.class,
                CustomizedElderlyActivity.class, HealthActivity.class, SpecialActivity.class, DichanElderlyActivity.class,
                NewFitmentActivity.class, NewWellnessActivity.class};
        // The menu grid is split over pages. n counts entries across all pages, so the grid array
        // must follow page order then entry order.
        ViewGroup pages = page.viewBinding.vpShow;
        int n = 0;
        for (int p = 0; p < pages.getChildCount(); p++) {
            GridView entries = pages.getChildAt(p).findViewById(R.id.gv_apply);
            for (int i = 0; i < entries.getAdapter().getCount(); i++, n++) {
                clickRow(entries, i);
                started(home, grid[n]);
            }
        }
        // Every expected screen was reached; an extra entry would already have overrun the array
        // above.
        assertEquals(grid.length, n);

        // The shortcut buttons outside the grid open their own screens.
        page.viewBinding.elderlyInstitution.performClick();
        started(home, ElderlyInstitutionActivity.class);
        page.viewBinding.kuaisuwenzhen.performClick();
        started(home, NewSojournActivity.class);
        page.viewBinding.llNews.performClick();
        started(home, NewsActivity.class);
    }
}
