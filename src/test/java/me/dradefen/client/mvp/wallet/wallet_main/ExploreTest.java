package me.dradefen.client.mvp.wallet.wallet_main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.dradefen.client.Phone;
import me.dradefen.server.WalletHandlers;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void explore() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000091", "secret1");
        WalletHandlers.deposit(Phone.backend(), "13900000091", "AIDOC", "60");
        String[] screens = {"wallet_main.WalletActivity", "wallet_get.WalletGetActivity", "his_record.HisRecordActivity", "frezen.FrezenDetialsActivity",
            "roll_out.RollOutActivity_v1", "roll_out.RollOutActivity", "select_addr.SelectAddrActivity", "add_addr.AddAddrActivity", "set_addr.SetAddrActivity",
            "roll_detials.RollDetialsActivity", "phone_pass.PhonePassActivity", "pay_aidoc.PayAidocActivity", "pay.PayDetailsActivity",
            "red_packet.RedPacketActivity", "record_red.RedRecordActivity", "record_red.RedRecordActivtiy_v1", "../mine/hand_red.SendRedPackageActivity"};
        for (String s : screens) {
            try {
                String cls = s.startsWith("../") ? "me.dradefen.client.mvp.mine.hand_red.SendRedPackageActivity" : "me.dradefen.client.mvp.wallet." + s;
                p.open(cls).print();
            } catch (Throwable t) {
                System.out.println("FAIL " + s + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
