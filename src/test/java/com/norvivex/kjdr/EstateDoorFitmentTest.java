/*
 * Covers the care real-estate list and detail, home fitting reached through search, and door
 * services and fittings filtered by the user's chosen area. Each detail screen has a book or call
 * button. call returns the tel: URI that the button started, so each test compares it with the
 * number stored for that entry. Video and web content are checked by the URL built from API.URL
 * and a server path.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.norvivex.kjdr.activity.DichanElderlyActivity;
import com.norvivex.kjdr.activity.DichanElderlyInfoActivity;
import com.norvivex.kjdr.activity.DoorServiceActivity;
import com.norvivex.kjdr.activity.DoorServiceInfoActivity;
import com.norvivex.kjdr.activity.FitmentActivity;
import com.norvivex.kjdr.activity.FitmentActivityInfoActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.NewFitmentActivity;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.entity.ServiceListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Care real estate, door service by my area (video and call), home fitting. */
@RunWith(RobolectricTestRunner.class)
public class EstateDoorFitmentTest {

    @Test
    public void estateDetailAndFittingPageCall() {
        HomeActivity home = startAndLogin("13966660001");
        DichanElderlyActivity estates = openFromHome(home, "养老地产", DichanElderlyActivity.class);
        // Lists exactly these three estates in this order.
        expect(estates.viewBinding.gvShebei, "拱墅颐养公寓", "太湖康养小镇", "南山长者社区");
        tap(estates.viewBinding.gvShebei, "南山长者社区");
        DichanElderlyInfoActivity estate = next(estates, DichanElderlyInfoActivity.class);
        assertEquals("南山长者社区", estate.viewBinding.title.getText().toString());
        // The detail page loads its web content from the server's base URL plus a static path.
        assertEquals(API.URL + "/profile/static/placeholder.png", shadowOf(estate.viewBinding.webview).getLastLoadedUrl());
        assertEquals("tel:0755-83000003", call(estate, estate.viewBinding.btYuyue));

        // The "装修" keyword on the home search opens FitmentActivity. Its loading must finish
        // before the call button has a number.
        FitmentActivity fitting = searchFromHome(home, "装修", FitmentActivity.class);
        awaitLoadingClosed();
        assertEquals("tel:400-800-1001", call(fitting, fitting.viewBinding.btYuyue));
    }

    @Test
    public void doorServiceAndFittingOfMyArea() {
        HomeActivity home = startAndLogin("13966660002");
        // The first province and its first city give this district. Door services follow that
        // area.
        assertEquals("朝阳区", chooseArea(home, 0, 0));
        DoorServiceActivity services = openFromHome(home, "康养俱乐部", DoorServiceActivity.class);
        idleUntil(() -> services.viewBinding.gvApply.getCount() > 0);
        // Only one door service belongs to the chosen area.
        assertEquals(1, services.viewBinding.gvApply.getCount());
        ServiceListEntity.RowsBean row = (ServiceListEntity.RowsBean) services.viewBinding.gvApply.getItemAtPosition(0);
        assertEquals("上门护理", row.title);
        clickRow(services.viewBinding.gvApply, 0);
        DoorServiceInfoActivity service = next(services, DoorServiceInfoActivity.class);
        // The detail plays its video from API.URL plus the stored path.
        assertEquals(API.URL + "/profile/static/sample.mp4", playing(service.viewBinding.videoView));
        assertEquals("tel:010-86000006", call(service, service.viewBinding.call));

        NewFitmentActivity fittings = openFromHome(home, "康养装修", NewFitmentActivity.class);
        // Only this one fitting item is offered for the chosen area.
        expect(fittings.viewBinding.gvShebei, "防跌倒地面改造");
        tap(fittings.viewBinding.gvShebei, "防跌倒地面改造");
        FitmentActivityInfoActivity fitting = next(fittings, FitmentActivityInfoActivity.class);
        assertEquals("防跌倒地面改造", fitting.viewBinding.title.getText().toString());
        assertEquals("tel:010-84000005", call(fitting, fitting.viewBinding.btYuyue));
    }
}
