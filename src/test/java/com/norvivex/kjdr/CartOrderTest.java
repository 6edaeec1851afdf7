/*
 * Drives the shop flow under Robolectric against the test server. Each test logs in with its own
 * phone number, puts products from the home health section into the cart or opens buy-now, and
 * then checks totals, the address check and the payment outcome. It also reads the server's order
 * list directly to see what was stored. PayTask's paid flag decides whether choosing Alipay ends
 * in 支付成功 or 支付失败, and tests switch it to true partway through. openCommodity chains home to
 * HealthActivity to the product page, and pickAddress hands a chosen address back to whichever
 * screen opened the picker.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvivex.kjdr.activity.CommodityInfoActivity;
import com.norvivex.kjdr.activity.HealthActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.OrderActivity;
import com.norvivex.kjdr.activity.PaySuccessActivity;
import com.norvivex.kjdr.activity.SelectAddressActivity;
import com.norvivex.kjdr.fragment.OrderFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart, checkout and buy-now through the billing stand-in, and the order list. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {

    /**
     * Runs after every test, failed ones included, so the next test starts with payments failing
     * again even if this one set the flag to true.
     */
    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    /**
     * Reads the orders straight from the server rather than through the screens. In these tests
     * "2" holds orders still waiting for payment. "1" listed both new orders before either was
     * paid and keeps the paid one after the other is cancelled.
     */
    private static JsonArray orders(String tab) {
        return ask("GET", "/open/commodity/order/list?categoryId=" + tab, null).getAsJsonArray("rows");
    }

    /** Home, 居家保健品, then the product at that place of the devices (1) or care products (2) grid. */
    private static CommodityInfoActivity openCommodity(HomeActivity home, int grid, int position) {
        HealthActivity health = openFromHome(home, "居家保健品", HealthActivity.class);
        // Grid 1 is the devices grid and any other value picks the care grid. Waiting for three
        // rows makes sure the grid has loaded before a row is clicked by position.
        AdapterView<?> gv = grid == 1 ? health.viewBinding.gvShebei : health.viewBinding.gvBaojian;
        awaitRows(gv, 3);
        clickRow(gv, position);
        return next(health, CommodityInfoActivity.class);
    }

    /**
     * The address picker that {@code from} launched for a result: the user taps its first address and
     * the picked address comes back to the launcher.
     */
    private static void pickAddress(Activity from) {
        // The picker was started for a result, so returning through backTo is what delivers the
        // tapped address to the launcher's dialog.
        SelectAddressActivity select = nextForResult(from, SelectAddressActivity.class);
        // Needs at least one saved address, which is why callers run addAddress first; with none
        // the wait finds no row to tap.
        awaitRows(select.viewBinding.listView, 1);
        clickRow(select.viewBinding.listView, 0);
        backTo(from, select);
    }

    private static void addAddress() {
        // Saves an address for the logged-in user through the API, skipping the address form.
        // Tests call it only after checking that paying without an address is refused.
        ask("POST", "/open/address", "{\"name\":\"张三\",\"phone\":\"13700000000\",\"province\":\"浙江省\","
                + "\"city\":\"杭州市\",\"area\":\"西湖区\",\"detail\":\"文三路1号\"}");
    }

    private static void addToCart(HomeActivity home, int grid, int position) {
        CommodityInfoActivity info = openCommodity(home, grid, position);
        // The count is taken before the click because an earlier addToCart already left a toast
        // with the same text. Waiting on the text alone could pass on that old toast.
        int shown = ShadowToast.shownToastCount();
        click(info, R.id.gouwuche);
        idleUntil(() -> ShadowToast.shownToastCount() > shown); // not the last one's toast
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cartSelectsCountsAndDeletes() {
        HomeActivity home = startAndLogin("13944440001");
        addToCart(home, 1, 1); // 血糖仪套装 159
        addToCart(home, 2, 0); // 钙片 88
        OrderFragment cart = tab(home, OrderFragment.class);
        ListView list = cart.viewBinding.listView;
        awaitRows(list, 2);

        // Nothing is selected yet, so delete shows a hint instead of asking for confirmation.
        cart.viewBinding.tvDeleteGoods.performClick();
        awaitToast("请选择要删除的商品");
        cart.viewBinding.quanxuan.performClick();
        // Both rows are selected: 159 + 88 = 247.
        assertEquals("247.0", cart.viewBinding.prePrice.getText().toString());
        row(list, 0).findViewById(R.id.jia).performClick();
        assertEquals("2", text(row(list, 0), R.id.commodityNum));
        // The first row rises to quantity 2: 2 × 159 + 88 = 406.
        assertEquals("406.0", cart.viewBinding.prePrice.getText().toString());
        row(list, 1).findViewById(R.id.ll_main).performClick(); // 钙片 no longer selected
        // Tapping the row toggles its selection, so 88 drops out: 406 − 88 = 318.
        assertEquals("318.0", cart.viewBinding.prePrice.getText().toString());

        // Only row 0 is still selected, so confirming removes that product and leaves 钙片 alone in
        // the list.
        cart.viewBinding.tvDeleteGoods.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitToast("删除成功");
        expect(list, "钙片");
    }

    @Test
    public void checkoutNeedsAnAddressAndOnlyAPaidOrderOpensPaySuccess() {
        HomeActivity home = startAndLogin("13944440002");
        addToCart(home, 1, 1);
        OrderFragment cart = tab(home, OrderFragment.class);
        awaitRows(cart.viewBinding.listView, 1);
        cart.viewBinding.quanxuan.performClick();
        // The quantity becomes 2, so the checkout sum before any reduction is 318.
        row(cart.viewBinding.listView, 0).findViewById(R.id.jia).performClick();

        // Settlement opens a checkout dialog that stays on screen across the address pick, so the
        // same Dialog object is used again below.
        cart.viewBinding.tvSettlement.performClick();
        Dialog checkout = ShadowDialog.getLatestDialog();
        checkout.findViewById(R.id.bt_pay).performClick();
        awaitToast("请选择地址");
        addAddress();
        checkout.findViewById(R.id.ll_select_add).performClick();
        // The cart is a fragment of HomeActivity, so home is the activity that launched the picker
        // and gets the address back.
        pickAddress(home);
        // The dialog now shows the name from the address posted by addAddress.
        assertEquals("张三", text(checkout.getWindow().getDecorView(), R.id.name));

        checkout.findViewById(R.id.bt_pay).performClick();
        // The paid flag is still false here, so the payment fails.
        chooseAlipay();
        awaitToast("支付失败");
        assertNotStarted(home, PaySuccessActivity.class);
        // An order is stored even though payment failed, and it sits unpaid in tab "2".
        JsonObject order = orders("2").get(0).getAsJsonObject();
        assertEquals("待付款", order.get("orderState").getAsString());
        assertEquals(288, order.get("total").getAsInt()); // 2 x 159, 满300减30

        // Placing the order already took the bought product out of the cart, even unpaid, so only
        // the newly added 钙片 shows.
        addToCart(home, 2, 0);
        cart = tab(home, OrderFragment.class);
        expect(cart.viewBinding.listView, "钙片"); // the bought one has left the cart
        row(cart.viewBinding.listView, 0).findViewById(R.id.ll_main).performClick();
        // From here the payment succeeds, so the next checkout must open PaySuccessActivity.
        PayTask.setPaidForTest(true);
        cart.viewBinding.tvSettlement.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_pay).performClick();
        chooseAlipay();
        awaitToast("支付成功");
        next(home, PaySuccessActivity.class);
    }

    @Test
    public void buyNowCountsTheSumAndPaysThroughTheBillingStandIn() {
        HomeActivity home = startAndLogin("13944440003");
        CommodityInfoActivity info = openCommodity(home, 1, 0); // 电子血压计 199
        click(info, R.id.buy);
        Dialog buy = ShadowDialog.getLatestDialog();
        // Minus at quantity 1 does nothing, so the sum still shows one item.
        buy.findViewById(R.id.jian).performClick(); // stays at 1
        // The sum is printed with two decimals: 1 × 199 gives "199.00".
        assertEquals("199.00", text(buy.getWindow().getDecorView(), R.id.sum));
        buy.findViewById(R.id.jia).performClick();
        // 2 × 199 = 398, shown as "398.00".
        assertEquals("398.00", text(buy.getWindow().getDecorView(), R.id.sum));
        buy.findViewById(R.id.bt_pay).performClick();
        awaitToast("请选择地址");

        addAddress();
        buy.findViewById(R.id.ll_select_add).performClick();
        // Buy-now lives on the product page, so info is the launcher that receives the picked
        // address.
        pickAddress(info);
        buy.findViewById(R.id.bt_pay).performClick();
        chooseAlipay();
        awaitToast("支付失败");
        assertNotStarted(info, PaySuccessActivity.class);
        // The failed buy-now still stored an order. Its total is exactly 2 × 199 with no
        // reduction, unlike the cart checkout's 288.
        assertEquals(398, orders("2").get(0).getAsJsonObject().get("total").getAsInt());

        PayTask.setPaidForTest(true);
        // The same buy dialog is paid again, this time with payment set to succeed.
        buy.findViewById(R.id.bt_pay).performClick();
        chooseAlipay();
        awaitToast("支付成功");
        next(info, PaySuccessActivity.class);
        // Both the failed and the successful attempt created an order, and both remain in the
        // unpaid tab.
        assertEquals(2, orders("2").size()); // paid only when the provider notifies the server
    }

    @Test
    public void ordersByTabSearchCancelAndPayAgain() {
        HomeActivity home = startAndLogin("13944440004");
        // A JSON fragment of address fields that is spliced into each pay request below.
        String address = "\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"detail\":\"文三路1号\"";
        // Posting /open/commodity/pay directly creates one unpaid order each for products 4 and 5,
        // without going through the screens. The asserts below read them as 深海鱼油 and 钙片.
        for (int id : new int[]{4, 5}) {
            ask("POST", "/open/commodity/pay", "{\"commodityList\":[{\"id\":" + id + ",\"num\":1}],"
                    + "\"trade_type\":\"ALIPAY\"," + address + "}");
        }
        // markPaid on the test server makes this order paid, as a provider notification would.
        server().markPaid(orders("1").get(0).getAsJsonObject().get("outTradeNo").getAsString()); // 深海鱼油

        myPage(home).viewBinding.llQuanbu.performClick();
        OrderActivity orders = next(home, OrderActivity.class);
        ListView list = orders.viewBinding.listView;
        awaitRows(list, 2);
        // The 待收货 tab keeps only the paid order, and its row shows the 待收货 marker.
        orders.viewBinding.daishouhuo.performClick();
        expect(list, "深海鱼油");
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.daishouhuo).getVisibility());
        orders.viewBinding.quanbu.performClick();
        awaitRows(list, 2);
        // The keyword search over the all-orders list keeps only the order whose product matches.
        type(orders, R.id.sousuo, "鱼油");
        click(orders, R.id.search);
        expect(list, "深海鱼油");
        // The keyword is cleared before switching tabs. The unpaid tab is then expected to show
        // 钙片, which "鱼油" would not match.
        type(orders, R.id.sousuo, "");
        orders.viewBinding.daifukuan.performClick();
        expect(list, "钙片");
        // Unlike the buy dialog, the order row shows its total without decimals.
        assertEquals("88", text(row(list, 0), R.id.total));

        // The first pay attempt from the row fails because the paid flag is false.
        row(list, 0).findViewById(R.id.daifukuan_fukuan).performClick();
        chooseAlipay();
        awaitToast("支付失败");
        PayTask.setPaidForTest(true);
        row(list, 0).findViewById(R.id.daifukuan_fukuan).performClick();
        chooseAlipay();
        awaitToast("支付成功");
        // Paying reloads the list, so the test waits for that reload before touching row 0 again.
        awaitLoadingClosed(); // the reload after paying

        // The successful payment did not move 钙片 out of the unpaid tab, so it can still be
        // cancelled here.
        row(list, 0).findViewById(R.id.daifukuan_quxiao).performClick();
        clickInDialog(R.id.dialog_ok);
        awaitToast("取消成功");
        awaitRows(list, 0);
        assertEquals(View.VISIBLE, orders.viewBinding.rlNodata.getVisibility());
        // On the server, tab "1" keeps only the paid 深海鱼油 after the cancel.
        assertEquals(1, orders("1").size());
    }
}
