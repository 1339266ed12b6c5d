/*
 * Checks SettingPasswordActivity, which sets a first password. An account created by SMS login can
 * set one and then log in with it. Empty or mismatched fields are refused, and so is an account
 * that already has a password.
 */
package me.dradefen.client.mvp.account.setting_pwd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.mvp.mine.sms_login.SmsLoginActivity;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingPasswordTest {

    @Test
    public void aPhoneThatSignedUpBySmsSetsItsFirstPasswordAndLogsInWithIt() throws Exception {
        Phone.backend();
        // The screen is opened with the phone and country code as extras, as key=value arguments
        // to open.
        Phone phone = new Phone(System.out).open(SmsLoginActivity.class.getName(), "phone=13800000861", "country_code=86");
        // the screen counts down 60 s from the code sent before it; then a new code can be asked for
        org.robolectric.shadows.ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        // After the countdown, ll_sms_next asks for a fresh code and btn_login logs in with it.
        // The password screen then opens for that new account.
        phone.tap("ll_sms_next").type("et_sms_code", "{sms:13800000861}").tap("btn_login")
                .open(SettingPasswordActivity.class.getName()).type("et_setting_one", "first861").type("et_setting_two", "first861")
                .tap("btnConfirm");
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        phone.open(LoginActivityV2.class.getName()).type("etAccount", "13800000861").type("etPwd", "first861")
                .type("et_authCode", "{captcha}").tap("btnLogin");
        assertEquals(MainActivityV2.class, phone.top().getClass());
    }

    @Test
    public void emptyOrMismatchedPasswordsOrAnAccountWithAPasswordAreRefused() throws Exception {
        // This account is signed in with a password, so it can only reach the last refusal once
        // both fields agree.
        Phone phone = new Phone(System.out).signIn("13800000862", "secret862").open(SettingPasswordActivity.class.getName())
                .type("et_setting_one", "first862").tap("btnConfirm");
        // Only the first field is filled, so the empty second field is refused first.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        phone.type("et_setting_two", "other862").tap("btnConfirm");
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        phone.type("et_setting_two", "first862").tap("btnConfirm");
        assertEquals("已设置过密码，请使用修改密码", ShadowToast.getTextOfLatestToast());
    }
}
