/*
 * Drives the login screen through the Phone helper and checks where each attempt ends up. A
 * successful login ends on MainActivityV2 with the number stored through UserUtil; a refused one
 * shows a toast and stays on LoginActivityV2. Every test signs its own number up on the backend
 * before the screen opens, so the account exists when the form is sent.
 */
package me.dradefen.client.mvp.account.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Signs the account up first, then returns a new Phone that is already on LoginActivityV2, so
     * a test can chain type and tap calls from it.
     */
    private static Phone loginScreen(String phone, String password) throws Exception {
        Phone.backend().signUp(phone, password);
        return new Phone(System.out).open(LoginActivityV2.class.getName());
    }

    @Test
    public void passwordAndCaptchaLogInStoreTheUserAndOpenTheMainScreen() throws Exception {
        Phone phone = loginScreen("13800000801", "secret801");
        phone.type("etAccount", "13800000801").type("etPwd", "secret801").type("et_authCode", "{captcha}").tap("btnLogin");
        assertEquals(MainActivityV2.class, phone.top().getClass());
        assertEquals("13800000801", UserUtil.getMobile());
    }

    @Test
    public void emptyFieldsWrongPasswordOrCaptchaAreRefused() throws Exception {
        // The field values persist between taps, so each attempt retypes only what it changes. The
        // order is: a missing captcha with the right password, then a wrong password with the
        // captcha, then the right password with the literal code 0000x.
        Phone phone = loginScreen("13800000802", "secret802");
        phone.type("etAccount", "13800000802").type("etPwd", "secret802").tap("btnLogin");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        phone.type("etPwd", "wrong802").type("et_authCode", "{captcha}").tap("btnLogin");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        phone.type("etPwd", "secret802").type("et_authCode", "0000x").tap("btnLogin");
        assertEquals(LoginActivityV2.class, phone.top().getClass());
        // The empty token shows that none of the three attempts stored a login.
        assertEquals("", UserUtil.getToken());
    }

    @Test
    public void theSmsFormSendsTheTypedNumberAsThePhoneForTheCodeAndTheLogin() throws Exception {
        // tvSmsLogin switches the screen to the SMS form and tvBindCode asks for a code for the
        // typed number. The literal 000000 is refused, while the {sms:NUMBER} form passed to type
        // is accepted.
        Phone phone = loginScreen("13800000804", "secret804");
        phone.tap("tvSmsLogin").type("etSmsPhone", "13800000804").tap("tvBindCode");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        phone.type("etVerifiCode", "000000").tap("btnLogin");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        phone.type("etVerifiCode", "{sms:13800000804}").tap("btnLogin");
        assertEquals(MainActivityV2.class, phone.top().getClass());
        assertEquals("13800000804", UserUtil.getMobile());
    }

    @Test
    public void weChatLoginWithoutWeChatEndsOnTheLoginScreen() throws Exception {
        // With no WeChat to hand the login to, tapping llSmsWx leaves the login screen on top.
        Phone phone = loginScreen("13800000803", "secret803");
        phone.tap("llSmsWx");
        assertEquals(LoginActivityV2.class, phone.top().getClass());
    }
}
