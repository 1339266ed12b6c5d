/*
 * Covers the forgotten-password screen. resetScreen registers the number through Phone.backend(),
 * opens ResetActivity, enters the account, and taps the button that requests an SMS code. The
 * first test resets the password and proves that the login screen accepts the new one. The second
 * test shows each bad input refused with its own toast while the screen stays open.
 */
package me.dradefen.client.mvp.v2.activity.v2_reset_pwd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResetTest {

    private static Phone resetScreen(String number) throws Exception {
        Phone.backend().signUp(number, "secret");
        return new Phone(System.out).open(ResetActivity.class.getName()).type("etAccount", number).tap("btnVarify");
    }

    @Test
    public void thePasswordIsResetWithTheSmsCodeAndTheLoginScreenTakesTheNewOne() throws Exception {
        // The braced token is typed in place of the number's SMS code, and the test's success
        // depends on it being accepted as the current code.
        Phone phone = resetScreen("13800000841").type("etVarify", "{sms:13800000841}")
                .type("etPwd", "fresh841").type("etRePwd", "fresh841").tap("btnLogin");
        assertEquals(LoginActivityV2.class, phone.top().getClass());
        // Login also needs a captcha, which is given as the braced captcha token.
        phone.type("etAccount", "13800000841").type("etPwd", "fresh841").type("et_authCode", "{captcha}").tap("btnLogin");
        assertEquals(MainActivityV2.class, phone.top().getClass());
    }

    @Test
    public void anEmptyCodeMismatchedPasswordsOrAWrongCodeAreRefused() throws Exception {
        // The passwords match but no code was typed, so the empty-code check is what fires.
        Phone phone = resetScreen("13800000842").type("etPwd", "fresh842").type("etRePwd", "fresh842").tap("btnLogin");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Once a code is present, mismatched passwords are caught before the code itself is
        // verified. The next step restores matching passwords so that only the wrong code 000000
        // remains.
        phone.type("etVarify", "{sms:13800000842}").type("etRePwd", "other842").tap("btnLogin");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        phone.type("etVarify", "000000").type("etRePwd", "fresh842").tap("btnLogin");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(ResetActivity.class, phone.top().getClass());
    }
}
