/*
 * Each test reaches the bracelet's manage screen through onManage, which reuses
 * BraceletDeviceTest's grant and earlier-binding helpers and keeps the Phone in sPhone. A setting
 * is changed by tapping rows, dialogs, lists or number wheels. After a pause, held compares the
 * bytes the connected client holds for that group and command with the expected values, and stored
 * reads the manage-status bean alongside the text shown. The @After method uses sPhone to back out
 * of every screen, deletes the stored time-setting bean and then runs BraceletDeviceTest's own
 * cleanup.
 */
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

    /** Leaves the bracelet forgotten, every screen closed and the repeat days' last pick unsaved, for the tests that follow. */
    @After
    public void forgetTheBracelet() throws Exception {
        // At most eight backs: the loop stops early once no screen is on top, and the cap ends it
        // if backing out never empties the stack.
        for (int i = 0; i < 8 && sPhone.top() != null; i++) {
            sPhone.back();
        }
        me.dradefen.client.util.DataUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .delete(me.dradefen.client.entity.bean.BraceletTimeSettingBean.class, "1");
        // Reuses BraceletDeviceTest's cleanup, which waits 1.6 s and clears the stored address.
        new BraceletDeviceTest().forgetTheBracelet();
    }

    static Phone sPhone;

    /** Signed in, bound and connected, on the bracelet's manage screen. */
    static Phone onManage(String number) throws Exception {
        Phone phone = sPhone = new Phone(System.out).signIn(number, "secret1");
        BraceletDeviceTest.grantBluetooth(phone);
        BraceletDeviceTest.boundEarlier(number);
        phone.open("me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity");
        phone.pause(2000);
        return phone.tap("tvDeviceManage");
    }

    static byte[] held(int group, int cmd) {
        // Reads what the connected client holds for a setting named by group and command, such as
        // 0x01 and 0x07 for the heart-rate warning below.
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
        phone.pause(500);
        // The 120 typed into the dialog reaches the bracelet with a 0 ahead of it, before the
        // switch is touched.
        assertArrayEquals(new byte[]{0, 120}, held(0x01, 0x07));
        assertEquals("120", phone.text("tvWaningHr"));
        assertEquals(120, stored(phone).getDangerHeart());
        phone.tap("llWarningSwitch");
        phone.pause(500);
        // The switch changes only the first byte, from 0 to 1; the 120 stays.
        assertArrayEquals(new byte[]{1, 120}, held(0x01, 0x07));
        assertEquals(true, stored(phone).isBdangerHeart());
    }

    @Test
    public void languageAndBrightnessArePickedFromAListAndShownOnTheManageScreen() throws Exception {
        Phone phone = onManage("13812200302").tap("rlScreenLight");
        ((android.support.v7.widget.RecyclerView) phone.view("rvList")).getChildAt(2).performClick();
        phone.pause(500);
        assertArrayEquals(new byte[]{2}, held(0x01, 0x0C));
        phone.back().tap("rlSwichLanguage");
        ((android.support.v7.widget.RecyclerView) phone.view("rvList")).getChildAt(1).performClick();
        phone.pause(500);
        // Language row 1 reaches the bracelet, and the bean, as 0, so list position and sent value
        // differ here, unlike brightness row 2, which was sent as 2.
        assertArrayEquals(new byte[]{0}, held(0x01, 0x0B));
        phone.back();
        assertEquals("英文", phone.text("tvLanguage"));
        assertEquals(phone.top().getResources().getStringArray(R.array.screenLightArr)[2], phone.text("tvBrightness"));
        assertEquals(0, stored(phone).getLanguage());
        assertEquals(2, stored(phone).getbScreenLight());
    }

    /** Turns a wheel to an item as a finger would (the picker tells its listener). */
    static void turn(Phone phone, String wheel, int to) {
        android.widget.NumberPicker picker = (android.widget.NumberPicker) phone.view(wheel);
        int from = picker.getValue();
        // NumberPicker.setValue does not call the value-change listener, so the listener is called
        // here by hand with the old value read before the change.
        picker.setValue(to);
        org.robolectric.Shadows.shadowOf(picker).getOnValueChangeListener().onValueChange(picker, from, to);
    }

    @Test
    public void theLongSitReminderIsSwitchedOnWithItsHoursIntervalAndDays() throws Exception {
        Phone phone = onManage("13812200303").tap("rlLongSit").tap("swith_button");
        phone.pause(500);
        // Switching on alone writes the whole setting, before any time, interval or day is
        // changed.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 0, 18, 0, 18, 1, 1, 0x1F}, held(0x01, 0x05));
        phone.tap("llTime");
        turn(phone, "hour_start", 9);
        turn(phone, "min_start", 30);
        turn(phone, "hour_end", 17);
        phone.back().tap("llInterval");
        ((android.support.v7.widget.RecyclerView) phone.view("rvList")).getChildAt(1).performClick();
        phone.back().tap("llRepeat");
        android.support.v7.widget.RecyclerView days = (android.support.v7.widget.RecyclerView) phone.view("rvList");
        // Row 6 may lie beyond the rows laid out; scrolling and then settling creates its view
        // holder before it is clicked.
        days.scrollToPosition(6);
        phone.settle();
        days.findViewHolderForAdapterPosition(6).itemView.performClick();
        phone.back();
        phone.pause(500);
        // The setting is read once the repeat screen is left, after all three changes.
        assertArrayEquals(new byte[]{1, 9, 30, 17, 0, 18, 0, 18, 1, 2, 0x3F}, held(0x01, 0x05));
        assertEquals("开始09:30-17:00", phone.text("begintxt"));
        assertEquals("60分钟", phone.text("ltimetxt"));
        phone.back();
        assertEquals("开启", phone.text("tvLongSit"));
        assertEquals(true, stored(phone).isbLongSit());
        // The repeat days are stored as a comma-separated list of indexes.
        assertEquals("1,2,3,4,5,6", stored(phone).getLongSitRepeatIndex());
    }

    @Test
    public void theBraceletIsAskedToRingWhenLookedFor() throws Exception {
        Phone phone = onManage("13812200304").tap("rlLookfor").tap("ivLookfor");
        phone.pause(500);
        // The find request is read from group 0x03, command 0x00, apart from the 0x01 group the
        // settings use.
        assertArrayEquals(new byte[]{1, 5, 3}, held(0x03, 0x00));
    }

    /** Nothing in the app starts the update screen: the start's open step does, with the bracelet connected. */
    @Test
    public void aNewerFirmwareAtTheServerIsOfferedAndDownloaded() throws Exception {
        Phone phone = onManage("13812200305").open("me.dradefen.client.mvp.device.bracelet.update.UpdateActivity");
        phone.pause(1000);
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("检测到新固件，是否升级", ((android.widget.TextView) offer.findViewById(R.id.tvMsg)).getText().toString());
        // Tapping 确定 takes the offer; a second later the dialog is gone and the firmware file is
        // in the app's external files directory.
        phone.tap("确定").pause(1000);
        assertEquals(false, offer.isShowing());
        java.io.File firmware = new java.io.File(phone.top().getExternalFilesDir(null), "update/bracelet-2.bin");
        assertEquals("手环固件 1.2.0", new String(java.nio.file.Files.readAllBytes(firmware.toPath()), "UTF-8"));
    }
}
