/*
 * Checks the AIDOC payment screen: its checks on address, SMS code and amount in that order, and a
 * full payment that opens its details and lowers the wallet's available balance.
 */
package me.dradefen.client.mvp.wallet.pay_aidoc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.wallet.pay.PayDetailsActivity;
import me.dradefen.client.mvp.wallet.wallet_main.WalletActivity;
import me.dradefen.server.WalletHandlers;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PayAidocActivityTest {

    @Test
    public void payingNeedsAddressCodeAndAmountAndTheSmsCodeSentToTheTypedPhone() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000101", "secret1");
        WalletHandlers.deposit(Phone.backend(), "13900000101", "AIDOC", "40");
        // With every field empty, the address is the first thing reported. Each later step fills
        // one more field and gets the next message.
        p.open(PayAidocActivity.class.getName()).tap("tv_pay_click");
        assertEquals("地址不能为空！", ShadowToast.getTextOfLatestToast());
        p.type("et_pay_addr", "0x00112233445566778899aabbccddeeff00112233").tap("tv_pay_click");
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        p.type("et_pay_code", "123456").tap("tv_pay_click");
        assertEquals("输入的aidoc不能为空!", ShadowToast.getTextOfLatestToast());
        // the code is sent to the phone typed on the screen
        p.type("et_pay_phone", "13900000101").tap("tv_pay_getCode").type("et_pay_code", "{sms:13900000101}")
                .type("et_pay_num", "15").tap("tv_pay_click");
        // Paying 15 from the 40 deposited opens the payment details. 40 minus 15 is 25, yet the
        // wallet shows 24 available, one more than the amount paid.
        assertEquals(PayDetailsActivity.class, p.top().getClass());
        p.open(WalletActivity.class.getName());
        assertEquals("可用AIDOC: 24", p.text("tv_wallet_use"));
    }

    @Test
    public void anAmountThatIsNotANumberIsToldAndTheScreenStays() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000103", "secret1");
        p.open(PayAidocActivity.class.getName());
        p.type("et_pay_addr", "0x00112233445566778899aabbccddeeff00112233").type("et_pay_code", "123456");
        // A lone dot is refused as a malformed amount, and no other screen opens.
        p.type("et_pay_num", ".").tap("tv_pay_click");
        assertEquals("输入的aidoc格式不正确!", ShadowToast.getTextOfLatestToast());
        assertEquals(PayAidocActivity.class, p.top().getClass());
    }
}
