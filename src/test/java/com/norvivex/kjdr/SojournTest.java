/*
 * Checks the travel-care lists against seed data: the hub reached from the home page, the domestic
 * and abroad lists with their detail screens and call button, and the sojourn search. loadMore
 * asks for the next page, and offline makes that request fail. After a failed request the rows
 * already shown must stay and the no-data view must stay hidden. A later loadMore asks for the
 * failed page again rather than skipping it.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.GridView;

import com.norvivex.kjdr.activity.ElderlyInstitutionInfoActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.NewElderlyInstitutionInfoActivity;
import com.norvivex.kjdr.activity.NewSojournActivity;
import com.norvivex.kjdr.activity.SojournActivity;
import com.norvivex.kjdr.activity.SojournGuoneiActivity;
import com.norvivex.kjdr.activity.SojournHaiwaiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Travel care at home and abroad, paged, their details and the call; the sojourn search. */
@RunWith(RobolectricTestRunner.class)
public class SojournTest {

    @Test
    public void homeAndAbroadListsPageAndCall() {
        HomeActivity home = startAndLogin("13955550001");
        home.findViewById(R.id.kuaisuwenzhen).performClick();
        NewSojournActivity hub = next(home, NewSojournActivity.class);
        expect(hub.viewBinding.gvShebei, "西湖疗休养7日游", "苏州园林慢生活", "岭南康养15日", "千岛湖养生10日");
        expect(hub.viewBinding.gvBaojian, "日本温泉疗养", "泰国清迈旅居", "马来西亚槟城长住");
        tap(hub.viewBinding.gvBaojian, "泰国清迈旅居");
        NewElderlyInstitutionInfoActivity info = next(hub, NewElderlyInstitutionInfoActivity.class);
        assertEquals("泰国清迈旅居", info.viewBinding.title.getText().toString());
        // call gives the number the booking button dials, as a tel: URI.
        assertEquals("tel:400-850-0005", call(info, info.viewBinding.btYuyue));

        hub.viewBinding.llGuonei.performClick();
        SojournGuoneiActivity domestic = next(hub, SojournGuoneiActivity.class);
        GridView rows = domestic.viewBinding.gvApply;
        idleUntil(() -> rows.getCount() > 0);
        // The first page holds ten rows.
        assertEquals(10, rows.getCount());
        offline(() -> loadMore(domestic.viewBinding.refreshLayout)); // the page fails: the footer ends, the rows stay
        assertEquals(10, rows.getCount());
        assertFalse(domestic.viewBinding.rlNodata.isShown());
        // Back online, the same page loads again: row index 10, the eleventh row, is the first row
        // of page two.
        loadMore(domestic.viewBinding.refreshLayout);
        assertEquals("北京香山秋居", shown(rows).get(10));
        tap(rows, "北京香山秋居");
        assertEquals("北京香山秋居", next(domestic, NewElderlyInstitutionInfoActivity.class).viewBinding.title.getText().toString());

        hub.viewBinding.llHaiwai.performClick();
        SojournHaiwaiActivity abroad = next(hub, SojournHaiwaiActivity.class);
        expect(abroad.viewBinding.gvApply, "日本温泉疗养", "泰国清迈旅居", "马来西亚槟城长住");
        // The location field of the first abroad row shows its country.
        assertEquals("日本", text(row(abroad.viewBinding.gvApply, 0), R.id.add));
        offline(() -> loadMore(abroad.viewBinding.refreshLayout));
        assertFalse(abroad.viewBinding.rlNodata.isShown());
    }

    @Test
    public void sojournSearchPagesToTheEndAndFiltersByTitle() {
        HomeActivity home = startAndLogin("13955550002");
        SojournActivity list = searchFromHome(home, "旅居", SojournActivity.class);
        GridView rows = list.viewBinding.gvApply;
        idleUntil(() -> rows.getCount() > 0);
        // Pages hold ten rows: 10 after the first page, 20 after the retried second page, 21 after
        // the third, which is the last, and a fourth request adds nothing.
        assertEquals(10, rows.getCount());
        offline(() -> loadMore(list.viewBinding.refreshLayout));
        assertFalse(list.viewBinding.rlNodata.isShown());
        loadMore(list.viewBinding.refreshLayout); // the failed page again
        assertEquals(20, rows.getCount());
        loadMore(list.viewBinding.refreshLayout);
        assertEquals(21, rows.getCount());
        loadMore(list.viewBinding.refreshLayout); // past the end: nothing more, the rows stay
        assertEquals(21, rows.getCount());
        assertFalse(list.viewBinding.rlNodata.isShown());

        // A one-character keyword filters by title and replaces the paged rows with the five
        // matches, in this order.
        list.viewBinding.sousuo.setText("颐");
        list.viewBinding.search.performClick();
        expect(rows, "西湖颐养院", "南京玄武颐和园", "福田颐康苑", "南山蛇口颐养院", "后海颐和居");
        tap(rows, "南京玄武颐和园");
        assertEquals("南京玄武颐和园", next(list, ElderlyInstitutionInfoActivity.class).viewBinding.title.getText().toString());
    }
}
