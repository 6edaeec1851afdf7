/*
 * Robolectric test that drives the address screens through their views. It logs in, opens the
 * address list from the mine page, adds addresses through the form and the city picker, switches
 * the default, edits one address and picks one in the checkout dialog. A second test saves an
 * incomplete add form again and again to check each validation message. TestSupport helpers supply
 * login, navigation, idling and row access.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.norvivex.kjdr.activity.AddAddressActivity;
import com.norvivex.kjdr.activity.AddressActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.ModifyAddressActivity;
import com.norvivex.kjdr.activity.SelectAddressActivity;
import com.norvivex.kjdr.fragment.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Addresses added with the city picker, listed, made default, modified and picked at checkout. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Set by openList so the test can later go back to the home activity's tabs and checkout.
     */
    private HomeActivity home;

    private AddressActivity openList(String phone) {
        home = startAndLogin(phone);
        myPage(home).viewBinding.llDizhiguanli.performClick();
        AddressActivity list = next(home, AddressActivity.class);
        // Each test logs in with its own phone number, so the list starts empty and shows its
        // no-data view once loaded.
        idleUntil(() -> list.viewBinding.rlNodata.getVisibility() == View.VISIBLE);
        return list;
    }

    /** Chooses province, city and district in the city picker's lists. */
    private static void pick(int province, int city, int district) {
        for (int item : new int[]{province, city, district}) {
            // The picker shows province, city and district as successive alert dialogs, so each
            // click goes to the newest one; idle() lets the next dialog appear before the next
            // click.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            idle();
        }
    }

    private static void add(AddressActivity list, String name, String phone, int p, int c, int d, String detail) {
        // Opens the form for a result, fills it, saves and returns to the list, so the list
        // refresh after the result is part of each add.
        list.viewBinding.add.performClick();
        AddAddressActivity form = nextForResult(list, AddAddressActivity.class);
        form.viewBinding.name.setText(name);
        form.viewBinding.phone.setText(phone);
        form.viewBinding.llSelectAdd.performClick();
        pick(p, c, d);
        form.viewBinding.detail.setText(detail);
        form.viewBinding.save.performClick();
        backTo(list, form);
    }

    private static boolean isDefault(ListView list, int i) {
        return ((CheckBox) row(list, i).findViewById(R.id.default1)).isChecked();
    }

    @Test
    public void addListDefaultModifyAndPickAtCheckout() {
        AddressActivity list = openList("13955550001");
        ListView rows = list.viewBinding.listView;
        // Picks 3, 0, 1 are the ones the edit screen later reads back as the asserted province and
        // district.
        add(list, "赵大妈", "13700000001", 3, 0, 1, "文三路1号");
        add(list, "钱大伯", "13700000002", 0, 0, 3, "中关村1号");
        // Rows keep the order of adding: the first address is row 0.
        idleUntil(() -> rows.getAdapter().getCount() == 2);
        assertEquals(View.GONE, list.viewBinding.rlNodata.getVisibility());
        assertEquals("赵大妈", text(row(rows, 0), R.id.name));
        assertEquals("13700000002", text(row(rows, 1), R.id.phone));

        // Tapping a row's main area makes it the default; the checks in both directions make sure
        // only one row is default at a time.
        row(rows, 1).findViewById(R.id.ll_main).performClick();
        idleUntil(() -> isDefault(rows, 1));
        assertFalse(isDefault(rows, 0));
        row(rows, 0).findViewById(R.id.ll_main).performClick();
        idleUntil(() -> isDefault(rows, 0));
        assertFalse(isDefault(rows, 1));

        // The edit form opens filled from row 0. Only the detail changes, and row 0 must show the
        // new detail once the list reloads.
        row(rows, 0).findViewById(R.id.xiugai).performClick();
        ModifyAddressActivity edit = nextForResult(list, ModifyAddressActivity.class);
        assertEquals("赵大妈", edit.viewBinding.name.getText().toString());
        assertEquals("浙江省", edit.viewBinding.province.getText().toString());
        assertEquals("拱墅区", edit.viewBinding.area.getText().toString());
        edit.viewBinding.detail.setText("文三路2号");
        edit.viewBinding.save.performClick();
        awaitToast("成功");
        backTo(list, edit);
        idleUntil(() -> "文三路2号".equals(text(row(rows, 0), R.id.detail)));
        assertEquals("文三路2号", text(row(rows, 0), R.id.detail));

        // Settlement on the order tab opens the buy dialog. Choosing row 1, the second address
        // added, must fill the dialog's name, phone and detail from that row.
        tab(home, OrderFragment.class).viewBinding.tvSettlement.performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        buy.findViewById(R.id.ll_select_add).performClick();
        SelectAddressActivity select = nextForResult(home, SelectAddressActivity.class);
        ListView choices = select.viewBinding.listView;
        idleUntil(() -> choices.getAdapter().getCount() == 2);
        assertEquals("13700000002", text(row(choices, 1), R.id.loginPhone));
        clickRow(choices, 1);
        backTo(home, select);
        assertEquals("钱大伯", text(buy.getWindow().getDecorView(), R.id.name));
        assertEquals("13700000002", text(buy.getWindow().getDecorView(), R.id.loginPhone));
        assertEquals("中关村1号", text(buy.getWindow().getDecorView(), R.id.detail));
    }

    @Test
    public void eachMissingFieldIsNamedInFormOrder() {
        // Each save with one more field filled must name the next empty field, in form order:
        // name, phone, province, then detail.
        AddressActivity list = openList("13955550002");
        list.viewBinding.add.performClick();
        AddAddressActivity form = nextForResult(list, AddAddressActivity.class);
        form.viewBinding.save.performClick();
        awaitToast("请输入收货人");
        form.viewBinding.name.setText("孙阿姨");
        form.viewBinding.save.performClick();
        awaitToast("请输入联系方式");
        form.viewBinding.phone.setText("13700000003");
        form.viewBinding.save.performClick();
        awaitToast("请选择省份");
        form.viewBinding.llSelectAdd.performClick();
        // Picks 2, 1, 0 choose the city asserted next.
        pick(2, 1, 0);
        assertEquals("深圳市", form.viewBinding.city.getText().toString());
        form.viewBinding.save.performClick();
        awaitToast("请输入详细地址");
        // After the last missing-field message the form is still open and no address was added.
        assertFalse(form.isFinishing());
        assertTrue(list.viewBinding.listView.getAdapter().isEmpty());
    }
}
