/*
 * Checks the information, news and guide screens reached from the home page, plus the community
 * list, against the server's seed content. Lists are compared as their titles joined with "|" in
 * row order, and carousels by their real page count. Each click on a row is followed by next() to
 * get the screen it opened, and the content or playing video of that screen is then checked.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AdapterView;

import com.norvivex.kjdr.activity.CultureActivity;
import com.norvivex.kjdr.activity.CultureInfoActivity;
import com.norvivex.kjdr.activity.ElderlyInformationActivity;
import com.norvivex.kjdr.activity.ElderlyInformationInfoActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.NewsActivity;
import com.norvivex.kjdr.activity.PlayActivity;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.entity.InformationListEntity;
import com.norvivex.kjdr.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** News and guides, reached from the home page. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndGuidesTest {

    @Test
    public void newsListOpensItsArticle() {
        HomeActivity home = startAndLogin("13977770001");
        ElderlyInformationActivity news = openFromHome(home, "养老资讯", ElderlyInformationActivity.class);
        // The titles come out in row order, so the order the list sorts its articles in is part of
        // the check.
        assertEquals("长护险申请指南|冬季老人防跌倒|养老机构补贴新规", titles(news.viewBinding.listView, R.id.title));
        // The banner fills after its own request, so its count is awaited before it is compared.
        idleUntil(() -> news.viewBinding.banner.getRealCount() > 0);
        assertEquals(1, news.viewBinding.banner.getRealCount()); // the stand-in's carousel of category 5

        // Row 1 is the second article. The started intent is only peeked, not taken, so next()
        // below can still open the screen it describes.
        clickRow(news.viewBinding.listView, 1);
        InformationListEntity.RowsBean shown = (InformationListEntity.RowsBean)
                shadowOf(news).peekNextStartedActivity().getSerializableExtra("InformationListEntity.RowsBean");
        assertEquals("冬季老人防跌倒", shown.title);
        ElderlyInformationInfoActivity article = next(news, ElderlyInformationInfoActivity.class);
        // Waits until the served picture is set on the image view; its intrinsic width is then
        // compared with the served file's width.
        awaitServedImage(article.viewBinding.img); // the long picture comes from the stand-in
        assertEquals(8, article.viewBinding.img.getDrawable().getIntrinsicWidth());
        article.viewBinding.back.performClick();
        assertTrue(article.isFinishing());

        // The news board is opened from a view on the home tab, separate from the information
        // list, and only its back button is checked.
        tab(home, HomeFragment.class).viewBinding.llNews.performClick();
        NewsActivity board = next(home, NewsActivity.class);
        board.viewBinding.back.performClick();
        assertTrue(board.isFinishing());
    }

    @Test
    public void guidesSearchByTitleAndPlayTheChosenVideo() {
        HomeActivity home = startAndLogin("13977770002");
        CultureActivity guides = openFromHome(home, "养老指南", CultureActivity.class);
        assertEquals("八段锦跟练|智能手机入门|老年旅行指南", titles(guides.viewBinding.gvApply, R.id.tv_name));
        idleUntil(() -> guides.viewBinding.banner.getRealCount() > 0);
        assertEquals(1, guides.viewBinding.banner.getRealCount());

        // The keyword has spaces on both sides yet still finds exactly one guide, so the search
        // must ignore the surrounding spaces.
        guides.viewBinding.sousuo.setText(" 手机 ");
        guides.viewBinding.search.performClick();
        idleUntil(() -> guides.viewBinding.gvApply.getAdapter().getCount() == 1);
        assertEquals("智能手机入门", titles(guides.viewBinding.gvApply, R.id.tv_name));

        // A keyword that matches nothing empties the grid and shows the no-data view. The wait is
        // on that view because the grid count is checked right after.
        guides.viewBinding.sousuo.setText("没有这个");
        guides.viewBinding.search.performClick();
        idleUntil(() -> guides.viewBinding.rlNodata.getVisibility() == View.VISIBLE);
        assertEquals(0, guides.viewBinding.gvApply.getAdapter().getCount());

        guides.viewBinding.sousuo.setText("手机");
        guides.viewBinding.search.performClick();
        titles(guides.viewBinding.gvApply, R.id.tv_name);
        // After searching again, row 0 is the only match, so the video opened belongs to that
        // guide.
        clickRow(guides.viewBinding.gvApply, 0);
        CultureInfoActivity video = next(guides, CultureInfoActivity.class);
        // The expected source is the served path joined onto API.URL, so the app's server base
        // decides the full address of the video.
        assertEquals(API.URL + "/profile/static/phone.mp4", playing(video.viewBinding.videoView));
    }

    @Test
    public void communityCoverPlaysItsVideo() {
        HomeActivity home = startAndLogin("13977770003");
        // The community posts are the mall tab's list. It is the first row's cover view, not the
        // row itself, that opens the player.
        AdapterView<?> posts = mall(home).viewBinding.listView;
        row(posts, 0).findViewById(R.id.cover).performClick();
        PlayActivity player = next(home, PlayActivity.class);
        assertEquals(API.URL + "/profile/static/sample.mp4", playing(player.viewBinding.playerView));
    }
}
