/*
 * Checks PhoneBindActivity, which receives a WeChat profile that has no phone yet. A correct SMS
 * code binds the typed number and logs in, storing the number and the profile's nickname. Missing
 * input or a wrong code is refused, and the screen stays open.
 */
package me.dradefen.client.mvp.account.phone_bind;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindTest {

    /** The screen as LoginActivityV2.threeLoginNotBind opens it, with the WeChat profile of the authorisation. */
    private static Phone bindScreen(String unionid) throws Exception {
        // Only brings the backend up; no account is signed up, so the number typed on the screen
        // is not bound to anyone yet.
        Phone.backend();
        // The request has nineteen positional fields. Only the unionid, the nickname 微信用户 (second
        // and fifteenth fields) and an open id of "open-" plus the unionid are filled; every other
        // field is empty.
        ThreeRegisterReq weChat = new ThreeRegisterReq("", "", "", unionid, "微信用户", "", "", "", "", "", "open-" + unionid,
                "", "", "", "微信用户", "", "", "", "");
        // The screen is started with an explicit Intent because the profile travels as the object
        // extra "content". open only builds extras from key=value strings.
        return new Phone(System.out).launch(new Intent(RuntimeEnvironment.getApplication(), PhoneBindActivity.class).putExtra("content", weChat));
    }

    @Test
    public void aWeChatAccountBindsAPhoneWithItsSmsCodeAndLogsIn() throws Exception {
        Phone phone = bindScreen("union-881").type("etAccount", "13800000881").tap("tvBindCode")
                .type("etVerifiCode", "{sms:13800000881}").tap("btnLogin");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivityV2.class, phone.top().getClass());
        assertEquals("13800000881", UserUtil.getMobile());
        // The stored nickname comes from the WeChat profile, not from anything typed.
        assertEquals("微信用户", UserUtil.getNickname());
    }

    @Test
    public void anEmptyPhoneOrCodeOrAWrongCodeAreRefused() throws Exception {
        // The checks are reached in order: asking for a code with no number, logging in with a
        // number but no code, then logging in with a literal wrong code after a real code was
        // requested.
        Phone phone = bindScreen("union-882").tap("tvBindCode");
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        phone.type("etAccount", "13800000882").tap("btnLogin");
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        phone.tap("tvBindCode").type("etVerifiCode", "000000").tap("btnLogin");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(PhoneBindActivity.class, phone.top().getClass());
    }
}
