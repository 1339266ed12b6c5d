/*
 * Books privileges held as AIDX and AIDH tokens through their appointment forms and checks the
 * records and the remaining counts on the token page. form signs in and opens a privilege's form
 * from the mine tab, and idCard adds the id number and the card photos. firstRecord returns to the
 * token page and opens the first record, and item reads a text from a list row. golf opens the
 * golf form directly and skips the token page. After a booking, reopening TokenActivity with the
 * token extra shows the new counts and status.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.AirportInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.golf.GolfInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_record.TokenRecordActivity;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TokenTest {

    /**
     * Returns the text of view id in the row at position. The list is measured and laid out at
     * 1080 by 1920 first so that its rows are bound. A position with no bound holder gives null,
     * and the call then fails.
     */
    private static String item(Phone phone, String list, int position, int id) {
        RecyclerView rv = (RecyclerView) phone.view(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static Phone golf(Phone phone, int privilegeId) {
        // Every call passes category 0 and opens a new form activity on top.
        return phone.launch(new Intent(AppApplication.getContext(), GolfInfoActivity.class)
                .putExtra("EXTRA_PRIVILEGE_ID", privilegeId).putExtra("EXTRA_CATEGORY", 0));
    }

    /** Signs in, opens the token page from the mine tab and the appointment form of the privilege at position in a list. */
    private static Phone form(String mobile, String list, int position) throws Exception {
        Phone phone = new Phone(System.out).signIn(mobile, "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client", SplashActivity.class.getName()));
        // Tab 3 is the mine tab, and rl_mine_aidx opens the token page. The form is given a name
        // and the signing-in number as the phone.
        return phone.tab(3).tap("rl_mine_aidx").tapItem(list, position).tap("tv_appointment")
                .type("et_name", "王五").type("et_phone", mobile);
    }

    /** Types the id number and picks both sides of the id card from the album. */
    private static Phone idCard(Phone phone, String number) throws Exception {
        // The same temporary picture serves as both the front and the back of the card.
        File picture = File.createTempFile("idcard", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 8, 9});
        return phone.type("et_id_card", number).tap("iv_id_front").album(picture).tap("iv_id_back").album(picture);
    }

    /** From the finished form back to the token page, and the first record's detail. */
    private static Phone firstRecord(Phone phone) {
        // tv_yes closes the success panel and back leaves the form; the first row of the record
        // list is then opened.
        return phone.tap("tv_yes").back().tap("tv_appointmentRecord").tapItem("rv_record", 0);
    }

    @Test
    public void aGolfRoundIsBookedAndUsesThePrivilegeUp() throws Exception {
        Phone phone = form("13800001803", "rv_high", 1);
        assertEquals(GolfInfoActivity.class, phone.top().getClass());
        // A single booking with the date as offered shows the success panel.
        phone.tap("ll_date").tap("确定").tap("btn_commit");
        assertEquals(View.VISIBLE, phone.view("ll_success").getVisibility());
        firstRecord(phone);
        assertEquals(GolfInfoActivity.class, phone.top().getClass());
        assertEquals("王五", phone.text("et_name"));
        // Opened from the record, the form shows what was booked and hides the commit button.
        assertEquals(View.GONE, phone.top().findViewById(me.dradefen.client.R.id.btn_commit).getVisibility());
        phone.open(TokenActivity.class.getName(), "EXTRA_TOKEN=AIDX");
        // One booking leaves no use of this privilege and marks it used.
        assertEquals("（剩余0次）", item(phone, "rv_high", 1, me.dradefen.client.R.id.tv_balance));
        assertEquals("已使用", item(phone, "rv_high", 1, me.dradefen.client.R.id.tv_status));
    }

    @Test
    public void aHealthCheckIsBookedAtAHospitalChosenByCity() throws Exception {
        // The hospital picker takes item 1 twice, first a city and then a hospital in it. The
        // hospital's address and phone show before submit copies it into the form.
        Phone phone = form("13800001804", "rv_high", 2).tap("ll_hospital").tapItem("recyclerview", 1).tapItem("recyclerview", 1);
        assertEquals("浦东新区张杨路99号", phone.text("tv_address"));
        assertEquals("021-58550303", phone.text("tv_phone"));
        phone.tap("btn_submit");
        assertEquals("健康体检中心(浦东分院)", phone.text("tv_hospital"));
        idCard(phone.tap("ll_date").tap("确定"), "11010519491231002X").tap("btn_commit");
        assertEquals(View.VISIBLE, phone.view("ll_success").getVisibility());
        assertEquals("王五", firstRecord(phone).text("et_name"));
        phone.open(TokenActivity.class.getName(), "EXTRA_TOKEN=AIDX");
        assertEquals("已使用", item(phone, "rv_high", 2, me.dradefen.client.R.id.tv_status));
    }

    @Test
    public void insuranceIsRefusedForABadIdNumberAndIssuedForAGoodOne() throws Exception {
        // A malformed id number still gets the success panel. The refusal shows only in the
        // record, with its cause and a re-book button.
        Phone phone = idCard(form("13800001805", "rv_core", 0), "123456").tap("btn_commit");
        assertEquals(View.VISIBLE, phone.view("ll_success").getVisibility());
        firstRecord(phone);
        assertEquals("重新预约", phone.text("btn_commit"));
        assertEquals("身份证号码有误，请核对后重新预约", phone.text("tv_cause"));
        // Re-booking from the record without completing the form is refused with the
        // incomplete-information toast.
        phone.tap("btn_commit");
        assertEquals("请完善信息后再提交", ShadowToast.getTextOfLatestToast());
        phone.open(TokenActivity.class.getName(), "EXTRA_TOKEN=AIDX");
        // The refused booking leaves the privilege bookable again.
        assertEquals("预约使用", item(phone, "rv_core", 0, me.dradefen.client.R.id.tv_status));
        // A well-formed number for item 1 is accepted, and that privilege then shows as issued.
        idCard(phone.tapItem("rv_core", 1).tap("tv_appointment").type("et_name", "王五").type("et_phone", "13800001805"),
                "11010519491231002X").tap("btn_commit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        phone.open(TokenActivity.class.getName(), "EXTRA_TOKEN=AIDX");
        assertEquals("已发放", item(phone, "rv_core", 1, me.dradefen.client.R.id.tv_status));
    }

    @Test
    public void aLoungeIsBookedWithAnAidxPrivilegeAndShowsInTheRecords() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001801", "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client", SplashActivity.class.getName()));
        phone.tab(3).tap("rl_mine_aidx");
        assertEquals("AIDX令牌", phone.text("tv_barTitle"));
        assertEquals("机场贵宾厅", item(phone, "rv_high", 0, me.dradefen.client.R.id.tv_title));
        // The lounge privilege starts with two uses. One booking, still under review, leaves one.
        assertEquals("（剩余2次）", item(phone, "rv_high", 0, me.dradefen.client.R.id.tv_balance));
        phone.tapItem("rv_high", 0).tap("tv_appointment");
        assertEquals(AirportInfoActivity.class, phone.top().getClass());
        phone.type("et_name", "张三").type("et_phone", "13800001801").tap("ll_vipRoom")
                .tapItem("recyclerview", 0).tapItem("recyclerview", 0);
        assertEquals("T3航站楼C区三层", phone.text("tv_address"));
        phone.tap("tv_confirm");
        assertEquals("首都机场T3国内贵宾厅", phone.text("tv_vipRoom"));
        phone.tap("ll_date").tap("确定").tap("btn_commit");
        assertEquals(View.VISIBLE, phone.view("ll_success").getVisibility());
        phone.tap("tv_yes").back().tap("tv_appointmentRecord");
        assertEquals(TokenRecordActivity.class, phone.top().getClass());
        assertEquals("审核中", item(phone, "rv_record", 0, me.dradefen.client.R.id.tv_status));
        phone.tapItem("rv_record", 0);
        assertEquals("张三", phone.text("et_name"));
        assertEquals("首都机场T3国内贵宾厅", phone.text("tv_vipRoom"));
        assertEquals(View.GONE, phone.top().findViewById(me.dradefen.client.R.id.btn_commit).getVisibility());
        phone.open(TokenActivity.class.getName(), "EXTRA_TOKEN=AIDX");
        assertEquals("（剩余1次）", item(phone, "rv_high", 0, me.dradefen.client.R.id.tv_balance));
    }

    @Test
    public void bookingsAreRefusedWhenIncompleteMalformedNotOpenOrUsedUp() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001802", "secret1");
        // Neither phone nor date is given, so the form counts as incomplete.
        golf(phone, 2).type("et_name", "李四").tap("btn_commit");
        assertEquals("请完善信息后再提交", ShadowToast.getTextOfLatestToast());
        // A five-digit phone number is refused for its format.
        golf(phone, 2).type("et_name", "李四").type("et_phone", "12345").tap("ll_date").tap("确定").tap("btn_commit");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        golf(phone, 2).type("et_name", "李四").type("et_phone", "13800001802").tap("ll_date").tap("确定").tap("btn_commit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Booking privilege 2 a second time is refused as used up, so one booking used all of it.
        golf(phone, 2).type("et_name", "李四").type("et_phone", "13800001802").tap("ll_date").tap("确定").tap("btn_commit");
        assertEquals("该权益已用完", ShadowToast.getTextOfLatestToast());
        phone.open(TokenActivity.class.getName(), "EXTRA_TOKEN=AIDH");
        // The AIDH token page lists this item as not yet open, and booking privilege 7 is refused
        // as not open.
        assertEquals("待开放", item(phone, "rv_high", 1, me.dradefen.client.R.id.tv_status));
        golf(phone, 7).type("et_name", "李四").type("et_phone", "13800001802").tap("ll_date").tap("确定").tap("btn_commit");
        assertEquals("该权益暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
