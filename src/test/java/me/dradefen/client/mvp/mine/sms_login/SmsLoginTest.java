/*
 * Logs in with an SMS code on SmsLoginActivity, opened for a number already signed up at the
 * backend, after asking for a new code. The first test types the last code sent and ends on
 * MainActivityV2 with the number stored. The second is refused first for a wrong code, then for
 * the right one once the hardware reads as the emulator's.
 */
package me.dradefen.client.mvp.mine.sms_login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    private static Phone smsScreen(String number) throws Exception {
        Phone.backend().signUp(number, "secret");
        Phone phone = new Phone(System.out).open(SmsLoginActivity.class.getName(), "phone=" + number, "country_code=86");
        // the screen counts down 60 s from the code sent before it; then a new code can be asked for
        org.robolectric.shadows.ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        // ll_sms_next asks for the new code that the tests then type.
        return phone.tap("ll_sms_next");
    }

    @Test
    public void theSentCodeLogsInStoresTheUserAndOpensTheMainScreen() throws Exception {
        Phone phone = smsScreen("13800000821").type("et_sms_code", "{sms:13800000821}");
        // The first digit of the code shows in the first box, tv_sms_1.
        assertEquals(Phone.backend().lastSmsCode("13800000821").substring(0, 1), phone.text("tv_sms_1"));
        phone.tap("btn_login");
        assertEquals(MainActivityV2.class, phone.top().getClass());
        assertEquals("13800000821", UserUtil.getMobile());
    }

    @Test
    public void aWrongCodeOrAnEmulatorIsRefused() throws Exception {
        Phone phone = smsScreen("13800000822").type("et_sms_code", "000000").tap("btn_login");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        // goldfish is the hardware name the Android emulator reports.
        ShadowBuild.setHardware("goldfish");
        phone.type("et_sms_code", "{sms:13800000822}").tap("btn_login");
        assertEquals(phone.top().getString(R.string.erro_envronment), ShadowToast.getTextOfLatestToast());
        assertEquals(SmsLoginActivity.class, phone.top().getClass());
        // Neither refusal stores the user.
        assertNotEquals("13800000822", UserUtil.getMobile());
    }
}
