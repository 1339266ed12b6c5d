/*
 * Checks the change-password screen for an account that signIn has already stored. Success is
 * proved by logging in through LoginActivityV2 with the new password. Each refusal shows its own
 * toast, and the screen stays open afterwards.
 */
package me.dradefen.client.mvp.account.modify_pwd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdTest {

    @Test
    public void theChangedPasswordIsTheOneTheLoginTakes() throws Exception {
        // The old password and the new password typed twice are sent with one tap on btnResetPwd.
        Phone phone = new Phone(System.out).signIn("13800000851", "secret851").open(ModifyPwdActivity.class.getName())
                .type("etOldPwd", "secret851").type("etNewPwd", "fresh851").type("etReNewPwd", "fresh851").tap("btnResetPwd");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        phone.open(LoginActivityV2.class.getName()).type("etAccount", "13800000851").type("etPwd", "fresh851")
                .type("et_authCode", "{captcha}").tap("btnLogin");
        assertEquals(MainActivityV2.class, phone.top().getClass());
    }

    @Test
    public void anEmptyOldPasswordMismatchedNewOnesOrAWrongOldOneAreRefused() throws Exception {
        // The old password is left empty while both new fields match, so the first refusal can
        // only be the missing old password.
        Phone phone = new Phone(System.out).signIn("13800000852", "secret852").open(ModifyPwdActivity.class.getName())
                .type("etNewPwd", "fresh852").type("etReNewPwd", "fresh852").tap("btnResetPwd");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // Typed text survives a refusal, so each step changes only one field: first the repeat
        // differs, then the old password is wrong while the repeat is put back.
        phone.type("etOldPwd", "secret852").type("etReNewPwd", "other852").tap("btnResetPwd");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        phone.type("etOldPwd", "wrong852").type("etReNewPwd", "fresh852").tap("btnResetPwd");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(ModifyPwdActivity.class, phone.top().getClass());
    }
}
