/*
 * Picks an area on the home page and checks the medical services listed for it, then opens a
 * product list through the home page's health entry. The medical list is a RecyclerView filled
 * asynchronously, so its count is awaited before rows are read. The detail screen's booking button
 * is checked by the call it starts.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.kjdr.activity.CommodityInfoActivity;
import com.norvivex.kjdr.activity.HealthActivity;
import com.norvivex.kjdr.activity.HealthcareActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.MedicalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The medical services of my area with their call, and the health-care products list. */
@RunWith(RobolectricTestRunner.class)
public class MedicalTest {

    @Test
    public void medicalServiceOfMyAreaOpensAndCalls() {
        HomeActivity home = startAndLogin("13944440001");
        // chooseArea with indexes 0 and 0 returns the name of the chosen area, the district whose
        // services are listed below.
        assertEquals("朝阳区", chooseArea(home, 0, 0));
        RecyclerView medical = home.findViewById(R.id.recyclerview);
        idleUntil(() -> medical.getAdapter().getItemCount() > 0);
        // Exactly one service is served for this area, so row 0 is the only row.
        assertEquals(1, medical.getAdapter().getItemCount());
        View first = row(medical, 0);
        assertEquals("朝阳区第二医院", text(first, R.id.tv_name));

        // The click goes to the row's ll_main container, which opens the detail.
        first.findViewById(R.id.ll_main).performClick();
        MedicalInfoActivity info = next(home, MedicalInfoActivity.class);
        assertEquals("朝阳区第二医院", info.viewBinding.title.getText().toString());
        assertEquals("tel:010-87000006", call(info, info.viewBinding.btYuyue));
    }

    @Test
    public void healthCareProductsListAndSearch() {
        HomeActivity home = startAndLogin("13944440002");
        HealthActivity health = openFromHome(home, "居家保健品", HealthActivity.class);
        health.viewBinding.llBaojian.performClick();
        HealthcareActivity list = next(health, HealthcareActivity.class);
        expect(list.viewBinding.gvApply, "钙片", "深海鱼油", "蛋白粉");

        list.viewBinding.sousuo.setText("鱼油");
        list.viewBinding.search.performClick();
        // The keyword narrows the grid to one product, which is then tapped to open its detail
        // screen.
        expect(list.viewBinding.gvApply, "深海鱼油");
        tap(list.viewBinding.gvApply, "深海鱼油");
        next(list, CommodityInfoActivity.class);
    }
}
