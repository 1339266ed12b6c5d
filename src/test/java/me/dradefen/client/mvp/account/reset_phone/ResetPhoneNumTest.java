/*
 * Checks ResetPhoneNumActivity, which needs a code for the old number and one for the new number.
 * A successful change is proved by logging in with the new number and the unchanged password. A
 * wrong old code, or a new number that another account holds, is refused and the screen stays
 * open.
 */
package me.dradefen.client.mvp.account.reset_phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResetPhoneNumTest {

    /**
     * Logs in through the login form, not signIn, with the password "secret" used by every account
     * in this class, then opens the change screen on top.
     */
    private static Phone changeScreen(String number) throws Exception {
        Phone.backend().signUp(number, "secret");
        return new Phone(System.out).open(LoginActivityV2.class.getName()).type("etAccount", number).type("etPwd", "secret")
                .type("et_authCode", "{captcha}").tap("btnLogin").open(ResetPhoneNumActivity.class.getName());
    }

    @Test
    public void theBoundPhoneChangesWithCodesForBothPhonesAndTheNewOneLogsIn() throws Exception {
        Phone phone = changeScreen("13800000871");
        // The current number is shown masked, keeping its first three and last four digits:
        // 13800000871 becomes 138****0871.
        assertEquals("138****0871", phone.text("etAccount"));
        phone.tap("btnVarify1").type("etVarify1", "{sms:13800000871}").type("etNewPhone", "13800000872")
                .tap("btnVarify2").type("etVarify2", "{sms:13800000872}").tap("btnRegister");
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        phone.open(LoginActivityV2.class.getName()).type("etAccount", "13800000872").type("etPwd", "secret")
                .type("et_authCode", "{captcha}").tap("btnLogin");
        assertEquals(MainActivityV2.class, phone.top().getClass());
    }

    @Test
    public void aWrongOldCodeOrANewPhoneInUseAreRefused() throws Exception {
        // 13800000874 is signed up so that it counts as a number bound to another account.
        Phone.backend().signUp("13800000874", "secret");
        // The old code is the literal 000000 while the new number's code is valid, so the refusal
        // names the old phone.
        Phone phone = changeScreen("13800000873").tap("btnVarify1").type("etVarify1", "000000")
                .type("etNewPhone", "13800000875").tap("btnVarify2").type("etVarify2", "{sms:13800000875}").tap("btnRegister");
        assertEquals("原手机号验证码错误", ShadowToast.getTextOfLatestToast());
        // The old code is corrected and the new number switched to the taken 13800000874. The
        // second code field still holds the code typed for 13800000875.
        phone.type("etVarify1", "{sms:13800000873}").type("etNewPhone", "13800000874").tap("btnRegister");
        assertEquals("该手机号已被其他账号绑定", ShadowToast.getTextOfLatestToast());
        assertEquals(ResetPhoneNumActivity.class, phone.top().getClass());
    }
}
