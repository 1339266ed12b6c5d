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

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TokenTest {

    private static String item(Phone phone, String list, int position, int id) {
        RecyclerView rv = (RecyclerView) phone.view(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static Phone golf(Phone phone, int privilegeId) {
        return phone.launch(new Intent(AppApplication.getContext(), GolfInfoActivity.class)
                .putExtra("EXTRA_PRIVILEGE_ID", privilegeId).putExtra("EXTRA_CATEGORY", 0));
    }

    @Test
    public void aLoungeIsBookedWithAnAidxPrivilegeAndShowsInTheRecords() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001801", "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client", SplashActivity.class.getName()));
        phone.tab(3).tap("rl_mine_aidx");
        assertEquals("AIDX令牌", phone.text("tv_barTitle"));
        assertEquals("机场贵宾厅", item(phone, "rv_high", 0, me.dradefen.client.R.id.tv_title));
        assertEquals("（剩余2次）", item(phone, "rv_high", 0, me.dradefen.client.R.id.tv_balance));
        phone.tapItem("rv_high", 0).tap("tv_appointment");
        assertEquals(AirportInfoActivity.class, phone.top().getClass());
        phone.type("et_name", "张三").type("et_phone", "13800001801").tap("ll_vipRoom")
                .tapItem("recyclerview", 0).tapItem("recyclerview", 0);
        assertEquals("T3航站楼C区三层", phone.text("tv_address"));
        phone.tapForResult("tv_confirm");
        assertEquals("首都机场T3国内贵宾厅", phone.text("tv_vipRoom"));
        phone.tap("ll_date").pick().tap("btn_commit");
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
        golf(phone, 2).type("et_name", "李四").tap("btn_commit");
        assertEquals("请完善信息后再提交", ShadowToast.getTextOfLatestToast());
        golf(phone, 2).type("et_name", "李四").type("et_phone", "12345").tap("ll_date").pick().tap("btn_commit");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        golf(phone, 2).type("et_name", "李四").type("et_phone", "13800001802").tap("ll_date").pick().tap("btn_commit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        golf(phone, 2).type("et_name", "李四").type("et_phone", "13800001802").tap("ll_date").pick().tap("btn_commit");
        assertEquals("该权益已用完", ShadowToast.getTextOfLatestToast());
        phone.open(TokenActivity.class.getName(), "EXTRA_TOKEN=AIDH");
        assertEquals("待开放", item(phone, "rv_high", 1, me.dradefen.client.R.id.tv_status));
        golf(phone, 7).type("et_name", "李四").type("et_phone", "13800001802").tap("ll_date").pick().tap("btn_commit");
        assertEquals("该权益暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
