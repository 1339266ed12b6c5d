/*
 * Covers coin withdrawal. The first test shows that the withdraw button on a coin's detail
 * redirects to the identity check until one is submitted. It then runs a full withdrawal and reads
 * the result back: a frozen amount, a reduced balance and a pending trade. The second test picks
 * an address from the book, passes the slider step, and shows that the payment password is checked
 * before the SMS code. The third test walks the screen's own checks in order: address, amount,
 * minimum, then balance. Each test uses its own user, so their deposits stay separate.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_withdraw;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import me.dradefen.client.Phone;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.mvp.v2.activity.v2_real_person.RealPersonActivity;
import me.dradefen.client.mvp.v2.activity.v2_tran_pwd.TranPwdActivity;
import me.dradefen.client.mvp.v2.activity.v2_wallet_detail.MyWalletDetailActivity;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.server.WalletHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyWalletWithdrawTest {
    static final String ADDR = "0x00112233445566778899aabbccddeeff00112233";
    /**
     * A plain class name, used by open() to start the withdraw screen directly.
     */
    static final String WITHDRAW = "me.dradefen.client.mvp.v2.activity.v2_wallet_withdraw.MyWalletWithdrawActivity";

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theCoinDetailOpensItOnceTheRealPersonCheckIsSubmittedAndATypedAddressEndsFrozenInTheTrades() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000023", "secret1");
        WalletHandlers.deposit(Phone.backend(), "13900000023", "AIDOC", "50");
        // The isInit extra makes the password screen set the first payment password, typed twice
        // on the next line.
        p.launch(new Intent(AppApplication.getContext(), ResetTranPassActivity.class).putExtra("isInit", true));
        p.type("edittext", "135790").type("edittext", "135790");
        p.open(MyWalletDetailActivity.class.getName()).tap("rl_coin_withdraw");
        // No identity check has been submitted yet, so withdrawing is redirected.
        assertEquals(RealPersonActivity.class, p.top().getClass());
        File picture = File.createTempFile("idcard", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 8, 9});
        p.type("et_real_name", "张三").type("et_real_id_number", "11010519900307123X");
        p.tap("iv_real_front").album(picture).tap("iv_real_back").album(picture).tap("iv_real_hand").album(picture).tap("tv_real_submit");
        // Once the check is submitted, though not necessarily approved, the same tap opens the
        // withdraw screen.
        p.tap("rl_coin_withdraw");
        assertEquals(MyWalletWithdrawActivity.class, p.top().getClass());
        // Confirming opens a bottom sheet whose tv_bottom_vertify button requests the SMS code.
        p.type("et_rollout_addr", ADDR).type("et_rollout_num", "20").tap("tv_rollout_confirm").tap("tv_bottom_vertify");
        // After the code is confirmed, the payment password is typed into the password screen's
        // edittext.
        p.type("et_bottom_code", "{sms:13900000023}").tap("tv_bottom_confirm").type("edittext", "135790");
        assertEquals("操作成功", toast());
        assertEquals(MyWalletDetailActivity.class, p.top().getClass());
        p.back().open(MyWalletDetailActivity.class.getName());
        // Withdrawing 20 with a fee of 1 freezes 21.
        assertEquals("冻结金额：21", p.text("tv_freeze"));
        // 50 deposited minus 21 frozen leaves 29 available.
        assertEquals("29", p.text("tv_balance"));
        // The newest trade is the withdrawal, listed first.
        p.tapItem("recyclerview", 0);
        assertEquals("提取", p.text("tv_roll_type"));
        assertEquals("待审核", p.text("tv_deitals_status"));
        assertEquals(ADDR, p.text("tv_details_addr"));
        assertEquals("1", p.text("tv_detials_cost"));
    }

    @Test
    public void aPickedAddressPassesTheSliderThenTheStandInRefusesAWrongSmsCodeAndAWrongPassword() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000021", "secret1");
        WalletHandlers.deposit(Phone.backend(), "13900000021", "AIDOC", "50");
        p.launch(new Intent(AppApplication.getContext(), ResetTranPassActivity.class).putExtra("isInit", true));
        p.type("edittext", "135790").type("edittext", "135790");
        p.open(WITHDRAW).tap("tv_rollout_select");
        p.tap("tv_setAddr_confirm").type("et_setAddr_name", "交易所").type("et_rollout_addr", ADDR).tap("tv_setAddr_confirm");
        assertEquals("交易所", p.text("tv_itemSelect_name"));
        p.tapItem("rv_selectAddr", 0);
        assertEquals(ADDR, p.text("et_rollout_addr"));
        p.type("et_rollout_num", "20").tap("tv_rollout_confirm");
        // The amount received is 20 minus the fee of 1, shown with three decimals: 19.000.
        assertEquals("到账金额：19.000", p.text("tv_rollout_money"));
        p.tap("tv_bottom_vertify");
        assertTrue(p.text("tv_bottom_vertify").startsWith("已发送"));
        String code = Phone.backend().lastSmsCode("13900000021");
        // The typed code is chosen to differ from the one the backend last sent: if the real code
        // is 000000 then 111111 is typed, otherwise 000000. Either way the code is wrong.
        p.type("et_bottom_code", code.equals("000000") ? "111111" : "000000").tap("tv_bottom_confirm");
        // The password screen still opens with a wrong code, so the code is not checked at this
        // step.
        assertEquals(TranPwdActivity.class, p.top().getClass());
        p.type("edittext", "111111");
        // A wrong password is reported first.
        assertEquals("支付密码错误", p.text("tv_tip"));
        p.type("edittext", "135790");
        // With the right password entered, the wrong SMS code is what gets reported, so the
        // password is checked before the code.
        assertEquals("短信验证码错误", p.text("tv_tip"));
    }

    @Test
    public void theScreenChecksAddressAmountAndBalanceBeforeTheSlider() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000022", "secret1");
        p.open(WITHDRAW).tap("tv_rollout_confirm");
        assertEquals("地址不能为空！", toast());
        p.type("et_rollout_addr", "0x1234").tap("tv_rollout_confirm");
        // An address of the right prefix but too short is refused.
        assertEquals("输入的地址有误！", toast());
        // Full length but containing non-hex characters is refused with the same message.
        p.type("et_rollout_addr", "0xzz112233445566778899aabbccddeeff00112233").tap("tv_rollout_confirm");
        assertEquals("输入的地址有误！", toast());
        p.type("et_rollout_addr", ADDR).tap("tv_rollout_confirm");
        assertEquals("AIDOC数量不能为空", toast());
        p.type("et_rollout_num", "5").tap("tv_rollout_confirm");
        // 5 is below the minimum, while the other tests show that 20 passes this check.
        assertEquals("不能低于单次最小提币额度", toast());
        p.type("et_rollout_num", "20").tap("tv_rollout_confirm");
        // This user made no deposit, so 20 is more than the available balance.
        assertEquals("可用余额不足", toast());
    }
}
