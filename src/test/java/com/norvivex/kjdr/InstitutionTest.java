/*
 * Walks the institution screens from the home page's menu down to one institution's details.
 * openProvince logs in, checks the menu's four provinces and taps one; the list screen then loads
 * pages from the server. filter changes one selector at a time and checks the rows that remain.
 * Filters accumulate: each expected list is the previous result narrowed by the new choice, and
 * choosing 全部 removes only that selector's condition. The detail screen's 预约 either dials the
 * institution's number or shows a toast when it has none.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.GridView;

import com.norvivex.kjdr.activity.ElderlyInstitutionActivity;
import com.norvivex.kjdr.activity.ElderlyInstitutionInfoActivity;
import com.norvivex.kjdr.activity.ElderlyInstitutionListActivity;
import com.norvivex.kjdr.activity.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Institutions by province, city, district, filters and keyword, paged, and the call to book. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionTest {

    /** From home, the institution menu, then that province's list. */
    private static ElderlyInstitutionListActivity openProvince(String phone, String province) {
        HomeActivity home = startAndLogin(phone);
        home.findViewById(R.id.elderly_institution).performClick();
        ElderlyInstitutionActivity menu = next(home, ElderlyInstitutionActivity.class);
        // expect checks the grid's entries in this order, so a province added or reordered by the
        // server fails here before any tap.
        expect(menu.viewBinding.gvApply, "北京市", "江苏省", "浙江省", "广东省");
        tap(menu.viewBinding.gvApply, province);
        return next(menu, ElderlyInstitutionListActivity.class);
    }

    /**
     * Opens a selector once the screen's answers are in (its entries come with requests of their own:
     * the cities and dictionaries at start, a city's districts beside the list's reload), picks that
     * entry, and waits for the list it leaves.
     */
    private static void filter(View selector, String entry, GridView rows, String... expected) {
        // Waiting for all pending answers first keeps a late response, such as a city's districts,
        // from changing the selector's entries or the list after the choice is made.
        awaitAnswers();
        selector.performClick();
        choose(entry);
        expect(rows, expected);
    }

    @Test
    public void provinceListPagesAndBooksByCall() {
        ElderlyInstitutionListActivity list = openProvince("13933330001", "广东省");
        GridView rows = list.viewBinding.gvApply;
        // The list's own load-more may bring the second page before the test asks for it.
        idleUntil(() -> rows.getCount() >= 12);
        assertEquals(List.of("广州天河长者之家", "福田颐康苑", "莲花山长者公寓", "香蜜湖护理院", "梅林康养中心", "景田敬老院",
                "福田乐龄之家", "南山蛇口颐养院", "前海长者之家", "南头康乐苑", "西丽护理中心", "南山松柏园"),
                shown(rows).subList(0, 12));
        // Load more is pulled only once the refresh layout's footer is in place.
        awaitFooter(list.viewBinding.refreshLayout);
        int shownBefore = rows.getCount();
        offline(() -> loadMore(list.viewBinding.refreshLayout)); // the page fails: the footer ends, the rows stay
        assertEquals(shownBefore, rows.getCount());
        // A failed later page is not treated as an empty result, so the no-data view stays hidden.
        assertFalse(list.viewBinding.rlNodata.isShown());
        // If the list's own load-more already brought the thirteenth row, shownBefore was 13 and
        // no second pull is needed. Only at 12 rows is the next page asked for again.
        if (rows.getCount() == 12) {
            loadMore(list.viewBinding.refreshLayout);
        }
        awaitRows(rows, 13);
        // Index 12 is the thirteenth row, the one the second page adds after the twelve checked
        // above.
        assertEquals("后海颐和居", shown(rows).get(12));
        tap(rows, "后海颐和居");
        ElderlyInstitutionInfoActivity noPhone = next(list, ElderlyInstitutionInfoActivity.class);
        assertEquals("后海颐和居", noPhone.viewBinding.title.getText().toString());
        noPhone.viewBinding.btYuyue.performClick();
        // This institution has no number, so the button shows a toast instead of starting a call.
        awaitToast("暂无联系方式");

        tap(rows, "福田颐康苑");
        ElderlyInstitutionInfoActivity info = next(list, ElderlyInstitutionInfoActivity.class);
        assertEquals("福田颐康苑", info.viewBinding.title.getText().toString());
        // call returns the data of the started call, here the tel: URI of the institution's
        // number.
        assertEquals("tel:0755-88000010", call(info, info.viewBinding.btYuyue));
    }

    @Test
    public void cityDistrictDictionaryFiltersAndKeywordNarrowTheList() {
        ElderlyInstitutionListActivity list = openProvince("13933330002", "浙江省");
        GridView rows = list.viewBinding.gvApply;
        expect(rows, "西湖颐养院", "拱墅康乐养老中心", "杭州夕阳红公寓", "宁波海曙护理院", "鄞州福寿苑");

        filter(list.viewBinding.llChengshi, "杭州市", rows, "西湖颐养院", "拱墅康乐养老中心", "杭州夕阳红公寓");
        filter(list.viewBinding.llChengqu, "西湖区", rows, "西湖颐养院", "杭州夕阳红公寓");
        filter(list.viewBinding.llChuangwei, "单人间", rows, "西湖颐养院");
        filter(list.viewBinding.llChuangwei, "全部", rows, "西湖颐养院", "杭州夕阳红公寓");

        // another city drops the district chosen in the first
        filter(list.viewBinding.llChengshi, "宁波市", rows, "宁波海曙护理院", "鄞州福寿苑");
        // The district label goes back to its default 城区 when the city changes, in step with the
        // district filter being dropped.
        assertEquals("城区", list.viewBinding.tvChengqu.getText().toString());
        // Each dictionary filter is set and then reset with 全部 before the next one, so every
        // choice is checked against the same two rows the city left.
        filter(list.viewBinding.llShoufeibiaozhun, "6000元以上", rows, "宁波海曙护理院");
        filter(list.viewBinding.llShoufeibiaozhun, "全部", rows, "宁波海曙护理院", "鄞州福寿苑");
        filter(list.viewBinding.llJigouleixing, "公办", rows, "鄞州福寿苑");
        filter(list.viewBinding.llJigouleixing, "全部", rows, "宁波海曙护理院", "鄞州福寿苑");
        filter(list.viewBinding.llShouzhuduixiang, "失智", rows, "宁波海曙护理院");
        filter(list.viewBinding.llShouzhuduixiang, "全部", rows, "宁波海曙护理院", "鄞州福寿苑");
        filter(list.viewBinding.llTesefuwu, "文娱活动", rows, "鄞州福寿苑");
        filter(list.viewBinding.llTesefuwu, "全部", rows, "宁波海曙护理院", "鄞州福寿苑");

        list.viewBinding.sousuo.setText("海曙");
        list.viewBinding.search.performClick();
        expect(rows, "宁波海曙护理院");
        list.viewBinding.sousuo.setText("颐养");
        list.viewBinding.search.performClick();
        // The keyword 颐养 matches only rows outside the chosen city, so the combined query has no
        // rows. The no-data view is therefore awaited instead of a row count.
        idleUntil(() -> list.viewBinding.rlNodata.isShown());
        assertFalse(rows.getCount() > 0);
    }
}
