/*
 * Resets the transaction password with an SMS code. A first password is set through the initial
 * reset screen, then PhonePassActivity checks the code and takes the new password twice. A wrong
 * code is reported in a dialog only after the new password is entered. The right code ends in a
 * toast, with the screen still open.
 */
package me.dradefen.client.mvp.wallet.phone_pass;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PhonePassActivityTest {

    @Test
    public void anSmsCodeSentToThePhoneResetsTheTransactionPassword() throws Exception {
        String phone = "13900000071";
        Phone p = new Phone(System.out).signIn(phone, "secret1");
        p.launch(new Intent(AppApplication.getContext(), ResetTranPassActivity.class).putExtra("isInit", true));
        // The same password is typed twice because the initial reset screen asks for it and for
        // its confirmation.
        p.type("edittext", "135790").type("edittext", "135790");
        p.open(PhonePassActivity.class.getName()).tap("btnLogin");
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        // tvBindCode sends a code, and 000000 is not it, yet the screen still asks for the new
        // password before the error appears.
        p.tap("tvBindCode").type("etVerifiCode", "000000").tap("btnLogin");
        p.type("edittext", "246810").type("edittext", "246810");
        assertEquals("短信验证码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_info)).getText().toString());
        // back closes the dialog, then the screen
        p.back().back().type("etVerifiCode", "{sms:" + phone + "}").tap("btnLogin");
        p.type("edittext", "246810").type("edittext", "246810");
        assertEquals("支付密码已重置", ShadowToast.getTextOfLatestToast());
        assertEquals(PhonePassActivity.class, p.top().getClass());
    }
}
