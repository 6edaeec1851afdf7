/*
 * Reaches the legal-advice and counselling lists through the home search and checks their search,
 * detail and call actions. titles joins the rows with |, so one comparison checks both the order
 * and the content of the served list. Calls are checked by the tel: URI of the started call. The
 * paid counselling page is opened directly with a row taken from the filtered list.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.LegalAdviceActivity;
import com.norvivex.kjdr.activity.LegalAdviceInfoActivity;
import com.norvivex.kjdr.activity.SoulActivity;
import com.norvivex.kjdr.activity.SoulInfoActivity;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.entity.CommunicationListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Legal advice and counselling, reached by the home search. */
@RunWith(RobolectricTestRunner.class)
public class LegalAndCounselTest {

    @Test
    public void adviceSearchDetailAndCall() {
        HomeActivity home = startAndLogin("13977770021");
        LegalAdviceActivity advice = searchFromHome(home, "普法常识", LegalAdviceActivity.class);
        assertEquals("遗嘱订立须知|防范养老诈骗|赡养费纠纷", titles(advice.viewBinding.listView, R.id.tv_name));

        advice.viewBinding.sousuo.setText("诈骗");
        advice.viewBinding.search.performClick();
        // The keyword search is answered asynchronously, so the adapter's count is awaited before
        // the titles are read again.
        idleUntil(() -> advice.viewBinding.listView.getAdapter().getCount() == 1);
        assertEquals("防范养老诈骗", titles(advice.viewBinding.listView, R.id.tv_name));

        clickRow(advice.viewBinding.listView, 0);
        LegalAdviceInfoActivity info = next(advice, LegalAdviceInfoActivity.class);
        // The detail plays a video and loads a page, both addressed relative to API.URL, so the
        // expectation follows whatever base URL the app is built with.
        assertEquals(API.URL + "/profile/static/fraud.mp4", playing(info.viewBinding.videoView));
        assertEquals(API.URL + "/profile/static/placeholder.png", shadowOf(info.viewBinding.webview).getLastLoadedUrl());
        assertEquals("tel:400-810-0002", call(info, info.viewBinding.call));
    }

    @Test
    public void adviceWithoutNumberSaysSo() {
        HomeActivity home = startAndLogin("13977770022");
        LegalAdviceActivity advice = searchFromHome(home, "普法常识", LegalAdviceActivity.class);
        // The result is discarded; reading the titles here has the list loaded before row 2 is
        // taken.
        titles(advice.viewBinding.listView, R.id.tv_name);
        row(advice.viewBinding.listView, 2).findViewById(R.id.phone).performClick(); // 赡养费纠纷
        awaitToast("暂无联系方式");

        // The first row's own phone button dials, so the missing number belongs to one row and not
        // to the screen.
        assertEquals("tel:400-810-0001", call(advice, row(advice.viewBinding.listView, 0).findViewById(R.id.phone)));
    }

    @Test
    public void counsellingSearchAndCall() {
        HomeActivity home = startAndLogin("13977770023");
        SoulActivity soul = searchFromHome(home, "心灵沟通", SoulActivity.class);
        assertEquals("心理咨询师 刘老师|陪聊志愿者 小周|家庭关系顾问 陈老师", titles(soul.viewBinding.listView, R.id.title));

        soul.viewBinding.sousuo.setText("老师");
        soul.viewBinding.search.performClick();
        idleUntil(() -> soul.viewBinding.listView.getAdapter().getCount() == 2);
        assertEquals("心理咨询师 刘老师|家庭关系顾问 陈老师", titles(soul.viewBinding.listView, R.id.title));

        clickRow(soul.viewBinding.listView, 1);
        // Clicking a counselling row dials directly, without a detail screen; index 1 is the
        // second row of the filtered list.
        assertEquals("tel:400-820-0003", dialled(soul));

        // the paid counselling page: nothing in the app opens it; its own entry with a listed row
        SoulInfoActivity.actionStart(soul, (CommunicationListEntity.RowsBean) soul.viewBinding.listView.getAdapter().getItem(1));
        SoulInfoActivity info = next(soul, SoulInfoActivity.class);
        assertEquals("149", info.viewBinding.price.getText().toString());
        assertEquals("149", info.viewBinding.price3.getText().toString());
        assertEquals("立即支付¥149", info.viewBinding.pay.getText().toString());
        info.viewBinding.cancel.performClick();
        // Cancel finishes the page without paying.
        assertTrue(info.isFinishing());
    }
}
