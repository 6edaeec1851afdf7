/*
 * Checks the product screens against the server's catalogue. The health page shows two category
 * grids and a product detail, the device screen has its own search, and the specials are split
 * between the user's own area and the whole country. awaitRows waits for a grid to reach an exact
 * row count, so each count also proves no extra rows arrived. Clicks go through next() to reach
 * the opened screen, and keyword searches use type and click on the screen's ids.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.norvivex.kjdr.activity.BendiSpecialActivity;
import com.norvivex.kjdr.activity.CommodityInfoActivity;
import com.norvivex.kjdr.activity.DeviceActivity;
import com.norvivex.kjdr.activity.HealthActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.QuanguoSpecialActivity;
import com.norvivex.kjdr.activity.SpecialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The product screens list the stand-in's catalogue by category, area and keyword. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    @Test
    public void healthShowsBothCategoriesAndTheDetailOfAProduct() {
        HomeActivity home = startAndLogin("13933330001");
        HealthActivity health = openFromHome(home, "居家保健品", HealthActivity.class);
        awaitRows(health.viewBinding.gvShebei, 3);
        awaitRows(health.viewBinding.gvBaojian, 3);
        assertEquals("钙片", text(row(health.viewBinding.gvBaojian, 0), R.id.title));
        // The discount label is hidden for a product without one; the detail screen further down
        // checks the same rule for the same product.
        assertEquals(View.GONE, row(health.viewBinding.gvShebei, 0).findViewById(R.id.full).getVisibility()); // 电子血压计: no discount
        idleUntil(() -> health.viewBinding.banner.getRealCount() > 0);
        assertEquals(1, health.viewBinding.banner.getRealCount());

        // Row 1 has a discount, so its detail shows the price 159.0 and the threshold text with
        // both amounts as decimals. Its web view also loads the product's picture page.
        clickRow(health.viewBinding.gvShebei, 1);
        CommodityInfoActivity info = next(health, CommodityInfoActivity.class);
        assertEquals("血糖仪套装", info.viewBinding.title.getText().toString());
        assertEquals("159.0", info.viewBinding.price.getText().toString());
        assertEquals("满300.0减30.0", info.viewBinding.full.getText().toString());
        assertEquals("http://api.sample.example/profile/static/placeholder.png",
                shadowOf(info.viewBinding.webview).getLastLoadedUrl());
        clickRow(health.viewBinding.gvShebei, 0);
        CommodityInfoActivity plain = next(health, CommodityInfoActivity.class);
        assertEquals("电子血压计", plain.viewBinding.title.getText().toString());
        assertEquals(View.GONE, plain.viewBinding.full.getVisibility());

        // The device entry on the health screen opens a list of three rows; the keyword then
        // narrows it to one.
        click(health, R.id.ll_shebei);
        DeviceActivity device = next(health, DeviceActivity.class);
        awaitRows(device.viewBinding.gvApply, 3);
        type(device, R.id.sousuo, "制氧");
        click(device, R.id.search);
        awaitRows(device.viewBinding.gvApply, 1);
        assertEquals("家用制氧机", text(row(device.viewBinding.gvApply, 0), R.id.title));
    }

    @Test
    public void specialsFollowMyAreaAndTheKeyword() {
        HomeActivity home = startAndLogin("13933330002");
        // The area chosen here decides what the local grid holds: one local special against two
        // national ones.
        assertEquals("西湖区", chooseArea(home, 2, 1)); // my area: 浙江省 杭州市 西湖区

        SpecialActivity special = openFromHome(home, "土特产品", SpecialActivity.class);
        awaitRows(special.viewBinding.gvBendi, 1);
        awaitRows(special.viewBinding.gvQuanguo, 2);
        assertEquals("西湖龙井", text(row(special.viewBinding.gvBendi, 0), R.id.title));

        click(special, R.id.ll_bendi);
        BendiSpecialActivity bendi = next(special, BendiSpecialActivity.class);
        awaitRows(bendi.viewBinding.gvApply, 1);
        type(bendi, R.id.sousuo, "藕粉"); // sold in 拱墅区, not in my area
        click(bendi, R.id.search);
        // A keyword matching only a product sold outside the chosen area leaves zero rows and
        // shows the no-data view, so the local search filters by area as well as by keyword.
        awaitRows(bendi.viewBinding.gvApply, 0);
        assertEquals(View.VISIBLE, bendi.viewBinding.rlNodata.getVisibility());

        // The national list is opened from the same specials screen, and its search narrows two
        // rows to one before the detail is opened.
        click(special, R.id.ll_quanguo);
        QuanguoSpecialActivity quanguo = next(special, QuanguoSpecialActivity.class);
        awaitRows(quanguo.viewBinding.gvApply, 2);
        type(quanguo, R.id.sousuo, "红枣");
        click(quanguo, R.id.search);
        awaitRows(quanguo.viewBinding.gvApply, 1);
        clickRow(quanguo.viewBinding.gvApply, 0);
        assertEquals("新疆红枣", next(quanguo, CommodityInfoActivity.class).viewBinding.title.getText().toString());
    }
}
