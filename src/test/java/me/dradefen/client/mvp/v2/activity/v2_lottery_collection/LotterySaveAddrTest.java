/*
 * Claims a won goods prize: tries new users on LotterySignActivity until a draw wins goods rather
 * than AIDOC, presses 立即领取 in the result dialog, fills the address form, then checks that the
 * lottery record and its detail show the prize, 未发放 and the address.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_collection;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.mvp.v2.activity.v2_lottery_record.LotteryRecordActivity;
import me.dradefen.client.mvp.v2.activity.v2_lottery_record_detail.LotteryRecordDetailActivity;
import me.dradefen.client.mvp.v2.activity.v2_lottery_sign.LotterySignActivity;
import me.dradefen.client.mvp.v2.activity.v2_lottery_sign.LotterySignTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LotterySaveAddrTest {

    @Test
    public void aWonPrizeIsClaimedWithAnAddressThatItsRecordShows() throws Exception {
        Phone phone = null;
        // An empty title fails the win check, so the loop draws at least once.
        String title = "";
        // the stand-in draws at random: new users sign in until one wins goods (2 of 8 cells)
        for (int i = 10; !title.startsWith("恭喜你，抽中") || title.endsWith("AIDOC"); i++) {
            phone = new Phone(System.out).signIn("139000014" + i, "secret").open(LotterySignActivity.class.getName());
            title = LotterySignTest.draw(phone);
        }
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("立即领取", ((TextView) result.findViewById(R.id.tv_lottery_status)).getText().toString());
        result.findViewById(R.id.tv_lottery_status).performClick();
        phone.settle();
        assertEquals(LotterySaveAddrActivity.class, phone.top().getClass());

        phone.type("et_receive_name", "张三").type("et_receive_mobile", "13900001499").tap("tv_ok");
        assertEquals("请完善信息后提交", ShadowToast.getTextOfLatestToast());
        // The area text is typed straight into tv_receive_area; with it and the street filled, the
        // form is accepted.
        phone.type("tv_receive_area", "广东省-深圳市-南山区").type("et_receive_street", "科技园1号").tap("tv_ok");
        assertTrue(phone.view("rl_save_success").isShown());
        phone.tap("tv_ok");
        assertEquals(LotterySignActivity.class, phone.top().getClass());

        phone.open(LotteryRecordActivity.class.getName());
        // The record names the prize as the title without its 恭喜你，抽中 prefix.
        assertEquals(title.substring("恭喜你，抽中".length()), phone.text("tv_lottery_name"));
        assertEquals("未发放", phone.text("tv_lottery_status"));
        ((View) phone.view("tv_lottery_name").getParent()).performClick();
        // The clicked parent of tv_lottery_name is the record row, which opens the detail once
        // settled.
        phone.settle();
        assertEquals(LotteryRecordDetailActivity.class, phone.top().getClass());
        assertEquals("张三", phone.text("tv_receive_name"));
        // The address reads as area, a space, then street, and 暂无 marks no send time yet.
        assertEquals("广东省-深圳市-南山区 科技园1号", phone.text("tv_receive_addr"));
        assertEquals("暂无", phone.text("tv_sent_time"));
    }
}
