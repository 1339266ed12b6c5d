package me.dradefen.client.mvp.v2.activity.v2_lottery_sign;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.mvp.v2.activity.v2_lottery_rule.LotteryRuleActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LotterySignTest {

    /** Taps 抽奖 and waits for the board to stop; the result dialog's title. */
    public static String draw(Phone phone) {
        phone.tap("lottery_start");
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        phone.settle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void theDaysSignInGivesOneDrawThatTheRecordsKeep() throws Exception {
        Phone phone = new Phone(System.out).signIn("13900001301", "secret1").open(LotterySignActivity.class.getName());
        assertEquals("今日剩余抽奖1次", phone.text("tv_lottery_count"));
        String title = draw(phone);
        assertEquals("今日剩余抽奖0次", phone.text("tv_lottery_count"));
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.tv_lottery_status).performClick();
        phone.settle();
        if (title.startsWith("恭喜你，抽中")) {
            String prize = title.substring("恭喜你，抽中".length());
            if (!prize.endsWith("AIDOC")) {
                // a prize to claim: 立即领取 opened the address form
                assertEquals("me.dradefen.client.mvp.v2.activity.v2_lottery_collection.LotterySaveAddrActivity", phone.top().getClass().getName());
                phone.back();
            }
            assertEquals(prize, phone.text("tv_lottery_name"));
            phone.tap("tv_lottery_record");
            assertEquals(prize, phone.text("tv_lottery_name"));
            phone.back();
        } else {
            assertEquals("很遗憾，这次没有中奖", title);
            assertTrue(phone.view("ll_no_data").isShown());
        }

        phone.tap("lottery_start");
        assertEquals("抽奖机会用完了，记得明天来哦~", ShadowToast.getTextOfLatestToast());
        // the stand-in keeps the day's sign-in: opened again, the screen shows no draw left
        assertEquals("今日剩余抽奖0次", new Phone(System.out).open(LotterySignActivity.class.getName()).text("tv_lottery_count"));
        // the rules screen: nothing in the app starts it (the sign screen's 抽奖规则 opens a web page)
        assertEquals("活动规则", new Phone(System.out).open(LotteryRuleActivity.class.getName()).text("text_title"));
    }
}
