/*
 * Checks the health-video screens. Lectures list every entry until an area is chosen, then only
 * that area's entries, and search stays within the area. Tapping a lecture plays its video in a
 * detail screen. A category screen opened directly plays its first category's video at once and
 * switches video and highlight when another category is tapped. playing reads the URL a VideoView
 * was given, which is compared with API.URL plus a static path.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.NewWellnessActivity;
import com.norvivex.kjdr.activity.NewWellnessInfoActivity;
import com.norvivex.kjdr.activity.WellnessActivity;
import com.norvivex.kjdr.base.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Health videos, by category and by my area with search. */
@RunWith(RobolectricTestRunner.class)
public class HealthVideosTest {

    @Test
    public void lecturesPlayTheChosenVideo() {
        HomeActivity home = startAndLogin("13977770011");
        NewWellnessActivity lectures = openFromHome(home, "养生讲堂", NewWellnessActivity.class);
        // no area chosen yet: every lecture
        assertEquals("太极拳入门|太极养生功|秋冬饮食调理|控糖饮食|高血压防治",
                titles(lectures.viewBinding.gvApply, R.id.tv_name));
        idleUntil(() -> lectures.viewBinding.banner.getRealCount() > 0);
        // The lectures screen shows a single banner image.
        assertEquals(1, lectures.viewBinding.banner.getRealCount());

        // Position 3 is 控糖饮食, so its own video plays.
        clickRow(lectures.viewBinding.gvApply, 3);
        NewWellnessInfoActivity video = next(lectures, NewWellnessInfoActivity.class);
        assertEquals(API.URL + "/profile/static/sugar.mp4", playing(video.viewBinding.videoView));
    }

    @Test
    public void lecturesOfMyAreaAndSearch() {
        HomeActivity home = startAndLogin("13977770012");
        // provinces 北京市, 江苏省, 浙江省; 杭州市's districts 拱墅区, 西湖区
        assertEquals("西湖区", chooseArea(home, 2, 1));

        NewWellnessActivity lectures = openFromHome(home, "养生讲堂", NewWellnessActivity.class);
        // With the area set, only that area's two lectures remain.
        assertEquals("太极拳入门|秋冬饮食调理", titles(lectures.viewBinding.gvApply, R.id.tv_name));

        lectures.viewBinding.sousuo.setText("太极");
        lectures.viewBinding.search.performClick();
        // Search keeps the area filter, so "太极" finds one lecture, not two.
        idleUntil(() -> lectures.viewBinding.gvApply.getAdapter().getCount() == 1);
        assertEquals("太极拳入门", titles(lectures.viewBinding.gvApply, R.id.tv_name));

        lectures.viewBinding.sousuo.setText("控糖"); // a lecture of another area
        lectures.viewBinding.search.performClick();
        // A lecture from another area gives an empty list with the no-data view shown.
        idleUntil(() -> lectures.viewBinding.rlNodata.getVisibility() == View.VISIBLE);
        assertEquals(0, lectures.viewBinding.gvApply.getAdapter().getCount());
    }

    @Test
    public void choosingACategoryPlaysItsVideo() {
        HomeActivity home = startAndLogin("13977770013");
        WellnessActivity.actionStart(home); // no screen of the app opens it
        WellnessActivity screen = next(home, WellnessActivity.class);
        RecyclerView tabs = screen.viewBinding.recyclerview;
        // The first category's video starts without any tap.
        idleUntil(() -> playing(screen.viewBinding.videoView) != null);
        assertEquals(API.URL + "/profile/static/taiji.mp4", playing(screen.viewBinding.videoView));
        assertEquals(3, tabs.getChildCount());
        TextView first = tabs.getChildAt(0).findViewById(R.id.tv_name);
        TextView second = tabs.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("太极养生", first.getText().toString());
        // The first category starts highlighted in the selected colour.
        assertEquals(Color.parseColor("#49B9AD"), first.getCurrentTextColor());

        second.performClick();
        idleUntil(() -> playing(screen.viewBinding.videoView).endsWith("diet.mp4"));
        assertEquals(API.URL + "/profile/static/diet.mp4", playing(screen.viewBinding.videoView));
        // After idling, the tab is fetched again so the checks read the row as it is now laid out.
        idle();
        second = tabs.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("饮食调理", second.getText().toString());
        assertEquals(Color.parseColor("#49B9AD"), second.getCurrentTextColor());
        // The previously selected tab falls back to the plain text colour.
        assertEquals(Color.parseColor("#1C2023"),
                ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_name)).getCurrentTextColor());
    }
}
