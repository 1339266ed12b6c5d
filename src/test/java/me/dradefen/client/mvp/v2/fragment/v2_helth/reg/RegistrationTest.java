/*
 * Drives the registration booking flow on a simulated device against the test backend, then checks
 * the booking record, its payment with the transaction password, and the refusals. The book helper
 * takes a signed-in user from the health page through region, hospital, department and date to a
 * submitted booking, and leaves the record list on top. Each test signs up and funds the account
 * on the backend before it calls book.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.v2.fragment.v2_helth.HealthAppFragment;
import me.dradefen.client.mvp.v2.fragment.v2_helth.reg.edit.RegistrationEditActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.registration.RegRecordActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.registration.detail.RegRecordDetailActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** From the health page: region, hospital, department, date; the bill is paid with the transaction password. */
    private static Phone book(String phone, int hospital, String name) throws Exception {
        Phone p = new Phone(System.out).signIn(phone, "secret1").show(HealthAppFragment.class.getName())
                .tap("rl_reg").tap("tv_reg_start").tap("item_choice").tap("item_choice"); // 北京, 朝阳
        ((android.support.v7.widget.RecyclerView) p.view("recyclerView")).getChildAt(hospital).performClick();
        // The hospital row is clicked on the view itself rather than through tap, so settle lets
        // the app catch up before the next tap.
        p.settle();
        p.tap("item_choice").tap("item_choice"); // 内科, 心内科
        // Reaching the edit screen with the expected hospital name confirms that the index picked
        // the intended hospital.
        assertEquals(RegistrationEditActivity.class, p.top().getClass());
        assertEquals(name, p.text("tv_reg_hospital"));
        // Accepts the date picker as it opens, submits, and returns the same Phone for chaining.
        return p.tap("tv_reg_date").tap("确定").tap("tv_reg_commit");
    }

    @Test
    public void aBookedBillIsPaidWithTheTransactionPassword() throws Exception {
        Phone.backend().signUp("13900001601", "secret1");
        Phone.backend().fund("13900001601", "AIDOC", "100", "123456");
        // Booking hospital 0 leaves the record list on top. The detail shows a price of 30, which
        // the 100 funded covers.
        Phone p = book("13900001601", 0, "朝阳区人民医院");
        assertEquals(RegRecordActivity.class, p.top().getClass());
        assertEquals("朝阳区人民医院  内科心内科", p.text("tv_hospital_name"));
        p.tap("item_record");
        assertEquals(RegRecordDetailActivity.class, p.top().getClass());
        assertEquals("30", p.text("tv_price"));
        p.tap("tv_pay").type("edittext", "123456");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(RegRecordActivity.class, p.top().getClass());
        // Two backs return to the health page, where the record entry now shows the booking as
        // appointed.
        p.back().back().tap("tv_reg_record");
        assertEquals("已预约", p.text("tv_status_already_appoint"));
    }

    @Test
    public void aWrongPasswordOrLowBalanceIsRefusedAndAFullDayTakesNoMoreBookings() throws Exception {
        Phone.backend().signUp("13900001602", "secret1");
        Phone.backend().fund("13900001602", "AIDOC", "10", "123456");
        Phone p = book("13900001602", 1, "朝阳中医医院").tap("item_record");
        p.tap("tv_pay").type("edittext", "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // Only 10 is funded, so even with the right password the payment does not return to the
        // record list: the detail screen stays with a dialog open.
        p.tap("tv_pay").type("edittext", "123456");
        assertEquals(RegRecordDetailActivity.class, p.top().getClass());
        assertEquals(true, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // Counting the booking made above, this is the second booking of the same hospital on the
        // picked date. The third is refused with the full-day toast, and the edit screen stays on
        // top.
        book("13900001602", 1, "朝阳中医医院");
        Phone full = book("13900001602", 1, "朝阳中医医院");
        assertEquals(RegistrationEditActivity.class, full.top().getClass());
        assertEquals(true, ShadowToast.getTextOfLatestToast().endsWith("号源已满，请选择其他日期"));
    }
}
