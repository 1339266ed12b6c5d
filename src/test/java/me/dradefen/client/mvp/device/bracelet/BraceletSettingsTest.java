package me.dradefen.client.mvp.device.bracelet;

import android.widget.EditText;

import com.telriza.testimm.bluetooth.ClientManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.util.CommonUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The manage screen's settings, each written to the simulated bracelet and read back where the screens read it. */
@RunWith(RobolectricTestRunner.class)
public class BraceletSettingsTest {

    @After
    public void forgetTheBracelet() throws Exception {
        new BraceletDeviceTest().forgetTheBracelet();
    }

    /** Signed in, bound and connected, on the bracelet's manage screen. */
    static Phone onManage(String number) throws Exception {
        Phone phone = new Phone(System.out).signIn(number, "secret1");
        BraceletDeviceTest.grantBluetooth();
        BraceletDeviceTest.boundEarlier(number);
        phone.open("me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity");
        BraceletDeviceTest.wait(phone, 2000);
        return phone.tap("tvDeviceManage");
    }

    static byte[] held(int group, int cmd) {
        return ClientManager.getClient().braceletSetting(group, cmd);
    }

    static BraceletManageStatusBean stored(Phone phone) {
        return CommonUtil.getManageStatusBean(phone.top());
    }

    @Test
    public void theHeartRateWarningIsSetAtTheBracelet() throws Exception {
        Phone phone = onManage("13812200301").tap("rlHeartRateDanger").tap("rlWaningTime");
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_dialog_pass)).setText("120");
        input.findViewById(R.id.tv_dialog_positive).performClick();
        BraceletDeviceTest.wait(phone, 500);
        assertArrayEquals(new byte[]{0, 120}, held(0x01, 0x07));
        assertEquals("120", phone.text("tvWaningHr"));
        assertEquals(120, stored(phone).getDangerHeart());
        phone.tap("llWarningSwitch");
        BraceletDeviceTest.wait(phone, 500);
        assertArrayEquals(new byte[]{1, 120}, held(0x01, 0x07));
        assertEquals(true, stored(phone).isBdangerHeart());
    }

    @Test
    public void languageAndBrightnessArePickedFromAListAndShownOnTheManageScreen() throws Exception {
        Phone phone = onManage("13812200302").tap("rlScreenLight");
        ((android.support.v7.widget.RecyclerView) phone.view("rvList")).getChildAt(2).performClick();
        BraceletDeviceTest.wait(phone, 500);
        assertArrayEquals(new byte[]{2}, held(0x01, 0x0C));
        phone.back().tap("rlSwichLanguage");
        ((android.support.v7.widget.RecyclerView) phone.view("rvList")).getChildAt(1).performClick();
        BraceletDeviceTest.wait(phone, 500);
        assertArrayEquals(new byte[]{0}, held(0x01, 0x0B));
        phone.back();
        assertEquals("英文", phone.text("tvLanguage"));
        assertEquals(phone.top().getResources().getStringArray(R.array.screenLightArr)[2], phone.text("tvBrightness"));
        assertEquals(0, stored(phone).getLanguage());
        assertEquals(2, stored(phone).getbScreenLight());
    }
}
