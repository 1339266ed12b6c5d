/*
 * Reaches the register screen by tapping tvRegister on the login screen, fills its form, and
 * checks the toast and the screen that comes out. A successful registration returns to
 * LoginActivityV2, where the new account can log in. Each refusal keeps RegisterActivity on top,
 * and the rules link opens the web screen.
 */
package me.dradefen.client.mvp.account.regiser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.mvp.web.CommonWebActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The login screen stays underneath, which is why a successful registration ends on
     * LoginActivityV2.
     */
    private static Phone registerScreen() throws Exception {
        Phone.backend();
        return new Phone(System.out).open(LoginActivityV2.class.getName()).tap("tvRegister");
    }

    /**
     * Fills every field except the invite code. The login account is built from the number, for
     * example "zhang13800000811", so each number gets its own account name.
     */
    private static Phone fill(Phone phone, String number, String password, String again) throws Exception {
        return phone.type("etAccount", number).type("etPwd", password).type("etPwdConfirm", again)
                .type("et_RealName", "张三").type("et_LoginAccount", "zhang" + number).type("etVarify", "{captcha}");
    }

    @Test
    public void aNewAccountRegistersAndThenLogsIn() throws Exception {
        Phone phone = fill(registerScreen(), "13800000811", "secret811", "secret811").tap("btnRegister");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivityV2.class, phone.top().getClass());
        // The captcha image is tapped before the new account logs in with the password it
        // registered.
        phone.tap("iv_authCode").type("etAccount", "13800000811").type("etPwd", "secret811").type("et_authCode", "{captcha}").tap("btnLogin");
        assertEquals(MainActivityV2.class, phone.top().getClass());
    }

    @Test
    public void emptyOrMismatchedFieldsARegisteredPhoneAndAnUnknownInviteCodeAreRefused() throws Exception {
        // 13800000812 is signed up beforehand so that the third attempt meets a number that is
        // already registered.
        Phone.backend().signUp("13800000812", "secret812");
        // Only the number and the password are typed, so the first refusal is for the empty real
        // name.
        Phone phone = registerScreen().type("etAccount", "13800000813").type("etPwd", "secret813").tap("btnRegister");
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        fill(phone, "13800000813", "secret813", "other813").tap("btnRegister");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        fill(phone, "13800000812", "secret812", "secret812").tap("btnRegister");
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
        // A correct form with the unknown invite code NOSUCH isolates the invite check.
        fill(phone, "13800000813", "secret813", "secret813").type("et_inviteCode", "NOSUCH").tap("btnRegister");
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterActivity.class, phone.top().getClass());
    }

    @Test
    public void theRulesOpenInTheWebScreen() throws Exception {
        // ll_register opens the registration rules in CommonWebActivity.
        Phone phone = registerScreen().tap("ll_register");
        assertEquals(CommonWebActivity.class, phone.top().getClass());
    }
}
