package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static com.norvivex.kjdr.NewsAndGuidesTest.homeGrid;
import static com.norvivex.kjdr.NewsAndGuidesTest.playing;
import static com.norvivex.kjdr.NewsAndGuidesTest.titles;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.NewWellnessActivity;
import com.norvivex.kjdr.activity.NewWellnessInfoActivity;
import com.norvivex.kjdr.activity.WellnessActivity;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: health videos, by category and by my area with search. */
@RunWith(RobolectricTestRunner.class)
public class HealthVideosTest {

    /** Drags a wheel of the picker up by that many items, as a finger would. */
    private static void drag(View wheel, int items) {
        float item = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, items * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    @Test
    public void lecturesPlayTheChosenVideo() {
        HomeActivity home = startAndLogin("13977770011");
        homeGrid(home, "养生讲堂");
        NewWellnessActivity lectures = next(home, NewWellnessActivity.class);
        // no area chosen yet: every lecture
        assertEquals("太极拳入门|太极养生功|秋冬饮食调理|控糖饮食|高血压防治",
                titles(lectures.viewBinding.gvApply, R.id.tv_name));
        idleUntil(() -> lectures.viewBinding.banner.getRealCount() > 0);
        assertEquals(1, lectures.viewBinding.banner.getRealCount());

        lectures.viewBinding.gvApply.performItemClick(null, 3, 3);
        NewWellnessInfoActivity video = next(lectures, NewWellnessInfoActivity.class);
        assertEquals(API.URL + "/profile/static/sugar.mp4", playing(video.viewBinding.videoView));
    }

    @Test
    public void lecturesOfMyAreaAndSearch() {
        HomeActivity home = startAndLogin("13977770012");
        HomeFragment page = tab(home, HomeFragment.class);
        page.viewBinding.tvCity.performClick(); // city tree loaded at start
        idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        drag(picker.findViewById(R.id.wheelProvince), 2); // 北京市, 江苏省, 浙江省
        drag(picker.findViewById(R.id.wheelDistrict), 1); // 杭州市: 拱墅区, 西湖区
        picker.findViewById(R.id.btnConfirm).performClick();
        assertEquals("西湖区", page.viewBinding.tvCity.getText().toString());

        homeGrid(home, "养生讲堂");
        NewWellnessActivity lectures = next(home, NewWellnessActivity.class);
        assertEquals("太极拳入门|秋冬饮食调理", titles(lectures.viewBinding.gvApply, R.id.tv_name));

        lectures.viewBinding.sousuo.setText("太极");
        lectures.viewBinding.search.performClick();
        idleUntil(() -> lectures.viewBinding.gvApply.getAdapter().getCount() == 1);
        assertEquals("太极拳入门", titles(lectures.viewBinding.gvApply, R.id.tv_name));

        lectures.viewBinding.sousuo.setText("控糖"); // a lecture of another area
        lectures.viewBinding.search.performClick();
        idleUntil(() -> lectures.viewBinding.rlNodata.getVisibility() == View.VISIBLE);
        assertEquals(0, lectures.viewBinding.gvApply.getAdapter().getCount());
    }

    @Test
    public void choosingACategoryPlaysItsVideo() {
        HomeActivity home = startAndLogin("13977770013");
        WellnessActivity.actionStart(home); // no screen of the app opens it
        WellnessActivity screen = next(home, WellnessActivity.class);
        RecyclerView tabs = screen.viewBinding.recyclerview;
        idleUntil(() -> playing(screen.viewBinding.videoView) != null);
        assertEquals(API.URL + "/profile/static/taiji.mp4", playing(screen.viewBinding.videoView));
        assertEquals(3, tabs.getChildCount());
        TextView first = tabs.getChildAt(0).findViewById(R.id.tv_name);
        TextView second = tabs.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("太极养生", first.getText().toString());
        assertEquals(Color.parseColor("#49B9AD"), first.getCurrentTextColor());

        second.performClick();
        idleUntil(() -> playing(screen.viewBinding.videoView).endsWith("diet.mp4"));
        assertEquals(API.URL + "/profile/static/diet.mp4", playing(screen.viewBinding.videoView));
        idle();
        second = tabs.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("饮食调理", second.getText().toString());
        assertEquals(Color.parseColor("#49B9AD"), second.getCurrentTextColor());
        assertEquals(Color.parseColor("#1C2023"),
                ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_name)).getCurrentTextColor());
    }
}
