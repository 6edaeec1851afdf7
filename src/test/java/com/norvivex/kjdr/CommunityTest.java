/*
 * Exercises the community section, which the app shows in MallFragment, under Robolectric against
 * the test server. It covers member search, a member's posts with playing and voting, publishing
 * with checks on its inputs, uploading a cover and video, deleting one's own post, the banner when
 * a reload is refused, and the monthly ranking. VideoStore answers the app's media-store queries
 * so a picked video resolves to a real file the test wrote. Tests set its static fields before
 * registering it with Robolectric. Vote and publish results arrive in a hint dialog that awaitHint
 * reads; confirming that dialog makes the screen reload.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.norvivex.kjdr.activity.CommunityHomeActivity;
import com.norvivex.kjdr.activity.FabuActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.MyCommunityActivity;
import com.norvivex.kjdr.activity.PlayActivity;
import com.norvivex.kjdr.activity.RankingActivity;
import com.norvivex.kjdr.entity.CommunityInfoListEntity;
import com.norvivex.kjdr.fragment.HomeFragment;
import com.norvivex.kjdr.fragment.MallFragment;
import com.norvivex.kjdr.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

/** The community tab, a member's page, my posts, publishing and the monthly ranking. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * The phone's media store for videos (authority "media"): one row, id 1, whose _data is {@link #video};
     * when {@link #gone}, the listing still names it but a lookup by its id finds no row.
     */
    public static class VideoStore extends ContentProvider {
        /**
         * Absolute path of the clip the test wrote. It is static because Robolectric creates the
         * provider instance itself, so the test cannot hand values to that instance.
         */
        static String video;
        /**
         * When true, the video is listed but looking it up by its own row fails.
         */
        static boolean gone;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Always returns a cursor with both columns. An empty cursor, not null, is the "no
            // row" answer.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA});
            // && binds tighter than ||. The listing URI always gets the row, while any other URI
            // gets it only when not gone and its last segment is "1", for example a lookup ending
            // in /1.
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) || !gone && "1".equals(uri.getLastPathSegment())) {
                c.addRow(new Object[]{1, video});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Reads the count from the adapter's bean rather than the row text. The button shows 投票 until
     * this user has voted, so its text is not a number before that.
     */
    private static int votes(AdapterView<?> list, int position) {
        return Integer.parseInt(((CommunityInfoListEntity.RowsBean) list.getItemAtPosition(position)).voteCount);
    }

    /** Waits until the hint dialog says that. */
    private static void awaitHint(String text) {
        // The assert after the wait gives a readable failure if the wait ended without the
        // expected text.
        idleUntil(() -> text.equals(dialogText(R.id.tv_tishi)));
        assertEquals(text, dialogText(R.id.tv_tishi));
    }

    @Test
    public void searchOpenMemberPagePlayAndVote() {
        HomeActivity home = startAndLogin("13933330001");
        MallFragment mall = mall(home);
        AdapterView<?> list = mall.viewBinding.listView;
        // containsAll, because the list may also hold posts by other members.
        assertTrue(column(list, R.id.nickName).containsAll(List.of("张阿姨", "李大爷", "王奶奶")));

        mall.viewBinding.sousuo.setText("李大爷");
        mall.viewBinding.search.performClick();
        // Searching by one nickname returns both of that member's posts and nobody else's. The
        // full list is compared, so any other member in the result fails the test.
        idleUntil(() -> column(list, R.id.nickName).equals(List.of("李大爷", "李大爷")));
        assertEquals(List.of("李大爷", "李大爷"), column(list, R.id.nickName));

        row(list, 0).findViewById(R.id.avatar).performClick();
        CommunityHomeActivity member = next(home, CommunityHomeActivity.class);
        AdapterView<?> posts = member.viewBinding.listView;
        idleUntil(() -> posts.getCount() == 2);
        assertEquals(List.of("社区合唱团排练《茉莉花》", "阳台上的月季开了"), column(posts, R.id.depict));

        clickRow(posts, 1);
        // Tapping a post hands its video path, relative to the server, to PlayActivity as the
        // "url" extra.
        assertEquals("/profile/static/sample.mp4", next(member, PlayActivity.class).getIntent().getStringExtra("url"));

        int before = votes(posts, 1);
        assertEquals("投票", text(row(posts, 1), R.id.bt_toupiao));
        row(posts, 1).findViewById(R.id.bt_toupiao).performClick();
        awaitHint("投票成功");
        // Confirming the hint reloads the posts, after which the voted post's button shows the new
        // count.
        clickInDialog(R.id.dialog_ok);
        idleUntil(() -> text(row(posts, 1), R.id.bt_toupiao).equals(String.valueOf(before + 1)));
        assertEquals(String.valueOf(before + 1), text(row(posts, 1), R.id.bt_toupiao));
        // Only the post that was voted on changes; the other still offers a vote.
        assertEquals("投票", text(row(posts, 0), R.id.bt_toupiao));
    }

    @Test
    public void secondVoteIsRefused() {
        HomeActivity home = startAndLogin("13933330002");
        MallFragment mall = mall(home);
        AdapterView<?> list = mall.viewBinding.listView;
        int before = votes(list, 0);
        View row = row(list, 0);
        row.findViewById(R.id.bt_toupiao).performClick();
        awaitHint("投票成功");
        // Cancelling skips the reload, so the row still shows 投票 even though the server has
        // already counted the vote.
        ShadowDialog.getLatestDialog().cancel(); // Back on the hint: no reload, the row still offers a vote
        idle();
        assertEquals("投票", text(row(list, 0), R.id.bt_toupiao));

        // The old row view is tapped again. The server refuses a second vote from the same user.
        row.findViewById(R.id.bt_toupiao).performClick();
        awaitToast("您已投过票了");
        // Search with the keyword unchanged reloads the list. The count has risen by exactly one,
        // so the refused vote added nothing.
        mall.viewBinding.search.performClick();
        idleUntil(() -> text(row(list, 0), R.id.bt_toupiao).equals(String.valueOf(before + 1)));
        assertEquals(String.valueOf(before + 1), text(row(list, 0), R.id.bt_toupiao));
    }

    @Test
    public void publishChecksTitleContentAndVideo() {
        HomeActivity home = startAndLogin("13933330003");
        mall(home).viewBinding.btFabu.performClick();
        FabuActivity fabu = next(home, FabuActivity.class);
        // Checks run in a fixed order, title then content then video, and each shows its own toast
        // until that field is filled.
        click(fabu, R.id.bt_fabu);
        awaitToast("请输入标题！");
        type(fabu, R.id.title, "晚霞");
        click(fabu, R.id.bt_fabu);
        awaitToast("请输入内容！");
        type(fabu, R.id.depict, "江边的晚霞");
        click(fabu, R.id.bt_fabu);
        awaitToast("请选择视频！");
        assertFalse(fabu.isFinishing());
    }

    @Test
    public void publishWithCoverAndVideoThenDeleteFromMyPosts() throws Exception {
        HomeActivity home = startAndLogin("13933330004");
        MallFragment mall = mall(home);
        mall.viewBinding.llMy.performClick();
        MyCommunityActivity my = next(home, MyCommunityActivity.class);
        idleUntil(() -> my.viewBinding.nickName.getText().length() > 0);
        assertEquals("昵称：用户0004", my.viewBinding.nickName.getText().toString());
        awaitAnswers(); // my posts come with a request of their own
        // A new account starts with no posts of its own.
        assertEquals(0, my.viewBinding.zuopin.getCount());

        click(my, R.id.bt_fabu);
        FabuActivity fabu = next(my, FabuActivity.class);
        // Both files go under the app's own external pictures folder. The cover bytes are kept so
        // they can be compared with what the server returns later.
        File dir = fabu.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPw3LkWAAL+AbDhKJJFAAAAAElFTkSuQmCC", Base64.DEFAULT);
        byte[] mp4 = "a short clip".getBytes();
        Files.write(new File(dir, "cover.png").toPath(), png);
        File clip = new File(dir, "clip.mp4");
        Files.write(clip.toPath(), mp4);
        // The fields are set before the provider is registered, so its first query already sees
        // this clip.
        VideoStore.video = clip.getAbsolutePath();
        VideoStore.gone = false;
        Robolectric.setupContentProvider(VideoStore.class, "media");

        type(fabu, R.id.title, "晚霞");
        type(fabu, R.id.depict, "江边的晚霞");
        // The cover button first shows a permission hint, then a popup whose first item is tapped.
        click(fabu, R.id.fengmian);
        clickInDialog(R.id.dialog_ok); // the permission hint
        popup().findViewById(R.id.tv_pop_item1).performClick();
        // idle lets the picked image be handled, and the loading dialog closing marks the end of
        // its upload.
        idle();
        awaitLoadingClosed();
        // Picking the video goes through VideoStore; the loading dialog closes once the upload has
        // finished.
        click(fabu, R.id.shipin);
        clickInDialog(R.id.dialog_ok);
        awaitLoadingClosed();
        click(fabu, R.id.bt_fabu);
        // A successful publish shows this hint, and confirming it closes FabuActivity.
        awaitHint("已发布，等待审核，");
        clickInDialog(R.id.dialog_ok);
        assertTrue(fabu.isFinishing());

        // The first My page is closed and a fresh one opened, so the new post is loaded from the
        // server.
        click(my, R.id.back);
        mall.viewBinding.llMy.performClick();
        MyCommunityActivity mine = next(home, MyCommunityActivity.class);
        GridView grid = mine.viewBinding.zuopin;
        idleUntil(() -> grid.getCount() == 1);
        CommunityInfoListEntity.RowsBean post = (CommunityInfoListEntity.RowsBean) grid.getItemAtPosition(0);
        // Both files are fetched with the user's token, and the server must return exactly the
        // bytes that were uploaded.
        assertArrayEquals(png, fetch("GET", post.cover, null, SPUtil.getToken(home)));
        assertArrayEquals(mp4, fetch("GET", post.video, null, SPUtil.getToken(home)));

        row(grid, 0).findViewById(R.id.iv_delete).performClick();
        clickInDialog(R.id.dialog_ok);
        awaitToast("删除成功");
        idleUntil(() -> grid.getCount() == 0);
        assertEquals(0, grid.getCount());
    }

    @Test
    public void videoWithoutAMediaStoreRowIsNotPublished() throws Exception {
        HomeActivity home = startAndLogin("13933330006");
        mall(home).viewBinding.btFabu.performClick();
        FabuActivity fabu = next(home, FabuActivity.class);
        File clip = new File(fabu.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "clip.mp4");
        Files.write(clip.toPath(), "a short clip".getBytes());
        VideoStore.video = clip.getAbsolutePath();
        // With gone set, the lookup by the video's id returns no row, so picking it fails with the
        // upload-failed toast.
        VideoStore.gone = true;
        Robolectric.setupContentProvider(VideoStore.class, "media");

        click(fabu, R.id.shipin);
        clickInDialog(R.id.dialog_ok); // the permission hint
        awaitToast("上传失败，请重新上传！");
        type(fabu, R.id.title, "晚霞");
        type(fabu, R.id.depict, "江边的晚霞");
        click(fabu, R.id.bt_fabu);
        // Title and content are filled in, but no video was accepted, so publishing is still
        // refused.
        awaitToast("请选择视频！");
    }

    @Test
    public void bannerKeepsItsImagesWhenAReloadIsRefused() {
        HomeActivity home = startAndLogin("13933330007");
        MallFragment mall = mall(home);
        idleUntil(() -> mall.viewBinding.banner2.getRealCount() > 0);
        int images = mall.viewBinding.banner2.getRealCount();
        // The account is closed through the API, so later requests with this token are refused.
        ask("POST", "/open/common/account/cancel", "{\"phone\":\"13933330007\"}"); // closed elsewhere: the token is refused
        // Leaving the tab and coming back makes the community page reload its banner with the
        // refused token.
        tab(home, HomeFragment.class);
        tab(home, MallFragment.class);
        awaitAnswers();
        // The refused reload keeps the images already shown rather than clearing them.
        assertEquals(images, mall.viewBinding.banner2.getRealCount());
    }

    @Test
    public void rankingListsTheChosenMonthByVotes() {
        HomeActivity home = startAndLogin("13933330005");
        mall(home).viewBinding.paihangbang.performClick();
        RankingActivity ranking = next(home, RankingActivity.class);
        AdapterView<?> list = ranking.viewBinding.listView;
        // At least three rows are needed to compare the podium with the list.
        idleUntil(() -> list.getCount() >= 3);
        List<String> counts = column(list, R.id.voteCount);
        for (int i = 1; i < counts.size(); i++) {
            // Counts carry a 票 suffix that is stripped before comparing. Each row must have at
            // least as many votes as the one below it.
            assertTrue(counts.toString(), Integer.parseInt(counts.get(i - 1).replace("票", ""))
                    >= Integer.parseInt(counts.get(i).replace("票", "")));
        }
        List<String> names = column(list, R.id.nickName);
        // The three podium names must be the first three rows in order.
        assertEquals(names.subList(0, 3), List.of(ranking.viewBinding.nickName1.getText().toString(),
                ranking.viewBinding.nickName2.getText().toString(), ranking.viewBinding.nickName3.getText().toString()));

        // Calendar.MONTH is zero-based. Picking this grid position later brings back the same
        // names, so it is the current month.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // Next month, wrapping from 11 to 0, is expected to have no entries.
        pickMonth(ranking, (month + 1) % 12);
        idleUntil(() -> list.getCount() == 0);
        assertEquals(View.VISIBLE, ranking.viewBinding.rlNodata.getVisibility());
        // With no entries the podium names are cleared as well, not left from the previous month.
        assertEquals(List.of("", "", ""), List.of(ranking.viewBinding.nickName1.getText().toString(),
                ranking.viewBinding.nickName2.getText().toString(), ranking.viewBinding.nickName3.getText().toString()));
        pickMonth(ranking, month);
        idleUntil(() -> list.getCount() >= 3);
        assertEquals(names, column(list, R.id.nickName));
        assertEquals(View.GONE, ranking.viewBinding.rlNodata.getVisibility());
    }

    /**
     * The history button opens a popup of months, and the row at that position is tapped.
     */
    private static void pickMonth(RankingActivity ranking, int position) {
        click(ranking, R.id.history);
        GridView months = popup()
                .findViewById(R.id.gridViewMonths);
        clickRow(months, position);
    }
}
