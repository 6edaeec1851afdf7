/*
 * Robolectric tests for the application forms. Each form is filled one field at a time, checking
 * that submit names the first empty field in screen order, and is then submitted and closed from a
 * success dialog. Helpers type into text fields or choose values in list dialogs. The brand
 * cooperation test also opens each cooperation page and checks its phone and image.
 */
package com.norvivex.kjdr;

import static com.norvivex.kjdr.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.norvivex.kjdr.activity.BuddyActivity;
import com.norvivex.kjdr.activity.CityBuddyActivity;
import com.norvivex.kjdr.activity.CustomizedElderlyActivity;
import com.norvivex.kjdr.activity.HezuoActivity;
import com.norvivex.kjdr.activity.HezuoKangyangzhuangxiuActivity;
import com.norvivex.kjdr.activity.HezuoShangmenfuwuActivity;
import com.norvivex.kjdr.activity.HezuoTutechanActivity;
import com.norvivex.kjdr.activity.HezuoYanglaodichanActivity;
import com.norvivex.kjdr.activity.HezuoYanglaojigouActivity;
import com.norvivex.kjdr.activity.HomeActivity;
import com.norvivex.kjdr.activity.PinpaiHezuoActivity;
import com.norvivex.kjdr.activity.ProvinceBuddyActivity;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The application forms (tailored care, partners, cooperation) and the cooperation pages. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationsTest {

    /** Types into a text field, or taps a picker field and chooses that entry of its list dialog. */
    static void fill(Activity a, int id, String value) {
        // A field that is not an EditText is treated as a picker: tapping it opens a list dialog,
        // choose() picks the entry with that text, and the field must then show it.
        TextView field = a.findViewById(id);
        if (field instanceof EditText) {
            field.setText(value);
            return;
        }
        click(a, id);
        choose(value);
        assertEquals(value, field.getText().toString());
    }

    /** Submits, reads the message of the first empty field, fills that field, in the screen's order. */
    static void fillFieldByField(Activity form, Object... idValueMessage) {
        // Arguments come in triples of field id, value and expected message, so their count must
        // be a multiple of three; the tailored care form passes nine triples and so submits nine
        // times. Each toast is awaited before its field is filled, which checks the order of
        // validation.
        for (int i = 0; i < idValueMessage.length; i += 3) {
            click(form, R.id.submit);
            awaitToast((String) idValueMessage[i + 2]);
            fill(form, (Integer) idValueMessage[i], (String) idValueMessage[i + 1]);
        }
    }

    /** Submits the filled form: the stand-in takes it, the screen thanks and closes. */
    static void submitted(Activity form) {
        // The latest dialog is remembered so the wait below ends only when a new dialog with a
        // title appears, not on an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(form, R.id.submit);
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && dialogText(R.id.dialog_title) != null);
        assertEquals("提交成功", dialogText(R.id.dialog_title));
        // Tapping OK on the success dialog must close the form.
        clickInDialog(R.id.dialog_ok);
        assertTrue(form.isFinishing());
    }

    @Test
    public void tailoredCareChecksEachFieldThenIsStored() {
        HomeActivity home = startAndLogin("13933330001");
        GridView grid = tab(home, HomeFragment.class).getView().findViewById(R.id.gv_apply);
        // Position 3 of the home apply grid must be the tailored care entry before it is tapped.
        assertEquals("定制养老", grid.getItemAtPosition(3));
        clickRow(grid, 3);
        CustomizedElderlyActivity form = next(home, CustomizedElderlyActivity.class);
        fillFieldByField(form,
                R.id.name, "王芳", "请输入姓名",
                R.id.sex, "女", "请输入性别",
                R.id.age, "78", "请输入年龄",
                R.id.dailySituation, "术后康复", "请输入日常情况",
                R.id.budget, "5000", "请输入入住预算",
                R.id.profile, "腿脚不便", "请输入简介",
                R.id.linkman, "王强", "请输入联系人",
                R.id.phoneNumber, "13933330009", "请输入联系电话",
                R.id.relationship, "子女", "请输入与老人关系");
        submitted(form);
    }

    @Test
    public void partnerFormsOfBothLevelsCheckEachFieldThenAreStored() {
        HomeActivity home = startAndLogin("13933330002");
        myPage(home).viewBinding.llHezuohuoban.performClick();
        BuddyActivity buddy = next(home, BuddyActivity.class);
        // Both images must load before they are tapped.
        awaitServedImage(buddy.viewBinding.ivChengshi);
        awaitServedImage(buddy.viewBinding.ivShengji);

        buddy.viewBinding.ivChengshi.performClick();
        CityBuddyActivity city = next(buddy, CityBuddyActivity.class);
        // City and province forms share fields and messages, so partner() serves both, building a
        // new array on each call.
        fillFieldByField(city, partner());
        submitted(city);
        buddy.viewBinding.ivShengji.performClick();
        ProvinceBuddyActivity province = next(buddy, ProvinceBuddyActivity.class);
        fillFieldByField(province, partner());
        submitted(province);
    }

    private static Object[] partner() {
        return new Object[]{
                R.id.name, "李军", "请输入姓名",
                R.id.sex, "男", "请输入性别",
                R.id.age, "45", "请输入年龄",
                R.id.phone, "13933330008", "请输入手机号",
                R.id.degree, "本科", "请输入学历",
                R.id.city, "杭州", "请输入所在城市",
                R.id.experience, "十年养老院管理", "请输入从业经历"};
    }

    @Test
    public void brandCooperationOpensItsPagesAndTheForm() {
        HomeActivity home = startAndLogin("13933330003");
        myPage(home).viewBinding.llPinpaihezuo.performClick();
        PinpaiHezuoActivity menu = next(home, PinpaiHezuoActivity.class);
        // Menu positions 0 to 4 open these pages in order, and position 5 opens the form. Each
        // page must show a phone number ending in its position plus one, and an image.
        Class<?>[] pages = {HezuoYanglaojigouActivity.class, HezuoTutechanActivity.class, HezuoShangmenfuwuActivity.class,
                HezuoKangyangzhuangxiuActivity.class, HezuoYanglaodichanActivity.class};
        for (int i = 0; i < pages.length; i++) {
            clickRow(menu.viewBinding.gvApply, i);
            // next() takes an Activity class, so the page class is narrowed with asSubclass; the
            // cast lets field() read the page's phone.
            BaseActivity<?> page = (BaseActivity<?>) next(menu, pages[i].asSubclass(Activity.class));
            // Waits until the page's phone value is set.
            idleUntil(() -> field(page, "phone") != null);
            assertEquals("400-800-102" + (i + 1), field(page, "phone"));
            awaitServedImage(page.findViewById(R.id.img));
        }

        clickRow(menu.viewBinding.gvApply, 5);
        HezuoActivity form = next(menu, HezuoActivity.class);
        assertEquals("其他", text(form.getWindow().getDecorView(), R.id.title));
        // The contact is given as blanks, which pass the screen's own empty check, so this run
        // ends after the phone triple.
        fillFieldByField(form,
                R.id.cooperationIntention, "合作开设社区食堂", "请输入合作内容",
                R.id.linkman, "  ", "请输入联系人",
                R.id.phoneNumber, "13933330007", "请输入手机号");
        // The screen takes a blank contact as given; the stand-in refuses it and the screen shows why.
        click(form, R.id.submit);
        awaitToast("请输入联系人");
        // A real name replaces the blanks, and the form then goes through.
        fill(form, R.id.linkman, "赵敏");
        submitted(form);
    }
}
