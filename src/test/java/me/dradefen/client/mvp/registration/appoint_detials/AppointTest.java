/*
 * Books hospital appointments from RegistrationOrderActivity through addPerson and book, which
 * walk the patient, hospital and department choices and two day pickers, and checks the order
 * screens that follow. One test takes an order through a payment that ends unpaid, then cancels
 * the appointment with a reason. The other checks the patient form's refusals and that a third
 * booking of the same slot is refused as full. ID is the card number the form accepts.
 */
package me.dradefen.client.mvp.registration.appoint_detials;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.registration.add_person.AddPersonActivity;
import me.dradefen.client.mvp.registration.appoint_order.AppointOrderActivity;
import me.dradefen.client.mvp.registration.registration_order.RegistrationOrderActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppointTest {
    private static final String ID = "11010519491231002X";

    private static Phone addPerson(Phone p, String name, String card) throws Exception {
        // From the patient row, tv_select_next opens the add form; the sex row's picker is
        // confirmed with 确定.
        p.tap("rl_appoint_name").tap("tv_select_next");
        assertEquals(AddPersonActivity.class, p.top().getClass());
        p.type("et_case_people", name).tap("rl_add_sex").tap("确定").type("et_add_code", card)
                .type("et_add_age", "30").type("et_add_phone", "13900001611").tap("tv_add_confirm");
        return p;
    }

    /** Orders: patient, hospital, department, days; the booking shows as an order to pay or cancel. */
    private static Phone book(String phone, boolean first, boolean search) throws Exception {
        Phone p = new Phone(System.out).signIn(phone, "secret1").open(RegistrationOrderActivity.class.getName())
                .tap("tv_appoint_registration");
        if (first) {
            // back returns from the patient list to the booking screen, where the row is opened
            // again to pick the patient.
            addPerson(p, "张三", ID).back();
        }
        p.tap("rl_appoint_name").tap("item_person");
        assertEquals("张三", p.text("et_appoint_name"));
        p.tap("rl_appoint_hospital");
        if (search) {
            // The search branch picks the hospital by typing and the keyboard's search action; the
            // other branch walks a city and a district.
            p.tap("ll_select_search").type("et_select_search", "浦东");
            ((EditText) p.view("et_select_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            p.settle();
            p.tap("item_search");
        } else {
            p.tap("button_forward").tap("item_first").tap("item_second"); // 北京, 海淀
            assertEquals("[海淀]", p.text("button_forward"));
            p.tap("item_hospital");
        }
        p.tap("rl_appoint_office").tap("item_first").tap("item_second");
        return p.tap("tv_appoint_startT").tap("确定").tap("tv_appoint_startE").tap("确定").tap("tv_appoint_confirm");
    }

    @Test
    public void aBookingBecomesAnOrderThatCanBeCancelled() throws Exception {
        Phone p = book("13900001611", true, false);
        assertEquals(AppointOrderActivity.class, p.top().getClass());
        assertEquals("张三", p.text("tv_order_name"));
        assertEquals("海淀医院", p.text("tv_order_hospital"));
        assertEquals("心内科", p.text("tv_order_office"));
        p.open(RegistrationOrderActivity.class.getName());
        assertEquals("待支付", p.text("tv_itemOrder_status"));
        p.tap("item_order").tap("tv_order_pay"); // Alipay, which answers unpaid
        // Polls up to 50 times, 100 ms apart, so the toast has at most five seconds to arrive.
        for (int i = 0; i < 50 && !"取消支付.".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            p.settle();
        }
        assertEquals("取消支付.", ShadowToast.getTextOfLatestToast());
        assertEquals("立即支付", p.text("tv_order_pay"));
        // Cancelling asks for a reason, which is confirmed; tv_order_pay, the same button used to
        // pay, then submits the cancellation and leads to the refund screen.
        p.tap("tv_order_cancelAppoint").tap("rl_order_reason").tap("确定").tap("tv_order_pay");
        assertEquals("退款中", p.text("text_title"));
        assertEquals("已取消", p.text("tv_order_status"));
        assertEquals("预约失败", p.open(RegistrationOrderActivity.class.getName()).text("tv_itemOrder_status"));
    }

    @Test
    public void patientChecksAndAFullDayAreRefused() throws Exception {
        Phone p = new Phone(System.out).signIn("13900001612", "secret1").open(RegistrationOrderActivity.class.getName())
                .tap("tv_appoint_registration").tap("tv_appoint_confirm");
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        addPerson(p, "Tom", ID);
        // A Latin-letter name is refused, and the form stays open for the retries below.
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
        p.type("et_case_people", "李四").type("et_add_code", "110105194912310021").tap("tv_add_confirm");
        // This card number differs from ID only in its last character and is refused.
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        p.type("et_add_age", "").tap("tv_add_confirm");
        assertEquals("必填项不能为空！", ShadowToast.getTextOfLatestToast());

        // The same account books the same search result, department and days three times; the
        // first booking adds the patient, and the third is turned away as full.
        book("13900001613", true, true);
        book("13900001613", false, true);
        Phone full = book("13900001613", false, true);
        assertEquals(AppointDetialsActivtiy.class, full.top().getClass());
        assertEquals("所选时段号源已满", ShadowToast.getTextOfLatestToast());
    }
}
