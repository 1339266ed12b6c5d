/*
 * Runs the forgotten-password flow from the login screen through ResetPwdActivity for a user that
 * resetScreen first signs up on the backend. resetScreen leaves a code already requested for that
 * number, so tests only fill in the code and the two passwords; one test then logs in with the new
 * password, the other walks the refusals in turn.
 */
package me.dradefen.client.mvp.v2.activity.v2_forget_pwd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResetPwdTest {

    private static Phone resetScreen(String number) throws Exception {
        Phone.backend().signUp(number, "secret");
        return new Phone(System.out).open(LoginActivityV2.class.getName()).tap("tvSmsLogin").tap("tvForget")
                .type("etAccount", number).tap("tvVerifiCode");
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        // The test expects typing {sms:number} to enter the SMS code sent to that number, and
        // {captcha} to enter the login image code.
        Phone phone = resetScreen("13800000831").type("etVerifiCode", "{sms:13800000831}")
                .type("etFirstPwd", "fresh831").type("etAgainPwd", "fresh831").tap("btnCommit");
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        phone.tap("tvPwdLogin").tap("iv_authCode").type("etAccount", "13800000831").type("etPwd", "fresh831")
                .type("et_authCode", "{captcha}").tap("btnLogin");
        assertEquals(MainActivityV2.class, phone.top().getClass());
    }

    @Test
    public void aShortPhoneMismatchedPasswordsOrAWrongCodeAreRefused() throws Exception {
        // Seven digits are too few for a phone number, so the code request is refused.
        Phone phone = resetScreen("13800000832").type("etAccount", "1380000");
        // the code button counts down 60 s from the code just sent
        org.robolectric.shadows.ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        phone.tap("tvVerifiCode");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.type("etAccount", "13800000832").type("etVerifiCode", "{sms:13800000832}")
                .type("etFirstPwd", "fresh832").type("etAgainPwd", "other832").tap("btnCommit");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // The passwords now match, but the code 000000 is wrong.
        phone.type("etVerifiCode", "000000").type("etAgainPwd", "fresh832").tap("btnCommit");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        // An unregistered number is refused when a code is requested, and the reset screen stays
        // on top.
        phone.type("etAccount", "13800000833").tap("tvVerifiCode");
        assertEquals("该手机号尚未注册", ShadowToast.getTextOfLatestToast());
        assertEquals(ResetPwdActivity.class, phone.top().getClass());
    }
}
