package me.dradefen.client.mvp.v2.activity.v2_wallet_withdraw;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.mvp.v2.activity.v2_tran_pwd.TranPwdActivity;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.server.WalletHandlers;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyWalletWithdrawTest {
    static final String ADDR = "0x00112233445566778899aabbccddeeff00112233";
    static final String WITHDRAW = "me.dradefen.client.mvp.v2.activity.v2_wallet_withdraw.MyWalletWithdrawActivity";

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPickedAddressGoesToTheSliderThatNeverPassesThenThePasswordTheStandInChecks() throws Exception {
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
        assertEquals("到账金额：19.000", p.text("tv_rollout_money"));
        p.tap("tv_bottom_vertify");
        assertEquals("滑块验证未通过，请重试", toast());
        p.type("et_bottom_code", "000000").tap("tv_bottom_confirm");
        assertEquals(TranPwdActivity.class, p.top().getClass());
        p.type("edittext", "111111");
        assertEquals("支付密码错误", p.text("tv_tip"));
        p.type("edittext", "135790");
        assertEquals("请先获取短信验证码", p.text("tv_tip"));
    }

    @Test
    public void theScreenChecksAddressAmountAndBalanceBeforeTheSlider() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000022", "secret1");
        p.open(WITHDRAW).tap("tv_rollout_confirm");
        assertEquals("地址不能为空！", toast());
        p.type("et_rollout_addr", "0x1234").tap("tv_rollout_confirm");
        assertEquals("输入的地址有误！", toast());
        p.type("et_rollout_addr", ADDR).tap("tv_rollout_confirm");
        assertEquals("AIDOC数量不能为空", toast());
        p.type("et_rollout_num", "5").tap("tv_rollout_confirm");
        assertEquals("不能低于单次最小提币额度", toast());
        p.type("et_rollout_num", "20").tap("tv_rollout_confirm");
        assertEquals("可用余额不足", toast());
    }
}
