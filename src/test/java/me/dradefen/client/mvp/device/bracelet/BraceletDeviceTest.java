/*
 * Drives the bracelet screens through Phone and checks each result both on screen and at the
 * backend from Phone.backend(): binding a found bracelet with its activation code, showing the
 * connected bracelet's sleep and steps, unbinding, writing an alarm, switching do-not-disturb and
 * reopening the repeat-day picker. Most tests follow one order: sign in, grantBluetooth,
 * boundEarlier, open BraceletMainActivity, then pause two seconds before reading or tapping. The
 * bound address is kept in the manage-status bean saved through DataUtil, which the @After method
 * writes back cleared. BraceletSettingsTest calls the static helpers too.
 */
package me.dradefen.client.mvp.device.bracelet;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.mvp.device.bracelet.list.BraceletListActivity;
import me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BraceletDeviceTest {

    /** Location is on, and the person allowed the app Bluetooth and location when the phone asked. */
    static void grantBluetooth(Phone phone) {
        phone.location(true);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The stored bracelet outlives the test in DataUtil's singleton: forget it for the tests that
     * follow; and let the screen's 1.5 s real-time guards against repeated requests pass.
     */
    @org.junit.After
    public void forgetTheBracelet() throws InterruptedException {
        Thread.sleep(1600);
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        me.dradefen.client.entity.bean.BraceletManageStatusBean status = me.dradefen.client.util.CommonUtil.getManageStatusBean(c);
        status.setMac("");
        me.dradefen.client.util.DataUtil.getInstance(c).saveOrUpdate(status);
    }

    @Test
    public void aFoundBraceletIsBoundWithItsActivationCode() throws Exception {
        // Each test signs in with a number of its own, so the bracelets it asserts at the backend
        // belong to that account alone.
        Phone phone = new Phone(System.out).signIn("13812200011", "secret1");
        grantBluetooth(phone);
        // With nothing bound, the main screen shows flNoBracet, and tapping it leads into the
        // search.
        phone.open("me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity").tap("flNoBracet");
        // Moves the main looper's clock ten seconds ahead so that work posted with delays up to
        // then runs; after that, the found bracelets are expected in the list.
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        phone.settle();
        assertEquals(BraceletListActivity.class, phone.top().getClass());
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) phone.view("rvList");
        // The first row is the found bracelet; clicking it opens the activation-code dialog read
        // just below.
        rv.getChildAt(0).performClick();
        phone.settle();
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.et_dialog_pass)).setText("ABCDEFGHIJ12345678");
        // The first code has 18 characters and is refused with a warning inside the same dialog,
        // which stays open for a second try.
        code.findViewById(R.id.tv_dialog_positive).performClick();
        phone.settle();
        assertEquals("绑定失败,激活码不正确", ((android.widget.TextView) code.findViewById(R.id.tv_dialog_warn)).getText().toString());
        assertTrue(Phone.backend().bracelets("13812200011").isEmpty());
        ((EditText) code.findViewById(R.id.et_dialog_pass)).setText("ABCDEFGHIJ123456789");
        // The second code is one character longer, 19 in all, and is accepted.
        code.findViewById(R.id.tv_dialog_positive).performClick();
        phone.settle();
        phone.pause(2500);
        assertEquals(BraceletMainActivity.class, phone.top().getClass());
        assertTrue(Phone.backend().bracelets("13812200011").contains("C8:0F:10:78:03:E8"));
        phone.back().back();
    }

    @Test
    public void theConnectedBraceletsDayIsShownAndReported() throws Exception {
        Phone phone = new Phone(System.out).signIn("13812200012", "secret1");
        grantBluetooth(phone);
        // Both the account and the phone hold the bracelet before the main screen opens, so the
        // screen starts in its bound state.
        boundEarlier("13812200012");
        phone.open("me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity");
        phone.pause(2000);
        assertEquals("22:30", phone.text("tvSleepIn"));
        assertEquals("06:45", phone.text("tvSleepOut"));
        // 22:30 to 06:45 is 1 h 30 min before midnight plus 6 h 45 min after it, 8 h 15 min in
        // all, checked as the hour and minute fields joined.
        assertEquals("08 h 15 min", phone.text("tvSleepLongHour") + " h " + phone.text("tvSleepLongMiute") + " min");
        assertEquals(View.GONE, phone.top().findViewById(R.id.tvNoHearData).getVisibility());
        int steps = Integer.parseInt(phone.text("tvStep"));
        assertTrue(steps > 0);
        // The steps shown must equal what the backend recorded for today, with the date formatted
        // as yyyy-MM-dd in the default time zone, so the count was both shown and reported.
        assertEquals(steps, Phone.backend().stepsOn("13812200012", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    /** What an earlier binding left: the bracelet at the stand-in and its address stored on the phone. */
    static void boundEarlier(String phone) throws Exception {
        Phone.backend().bindBracelet(phone, "C8:0F:10:78:03:E8", "ZT-Band");
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        me.dradefen.client.entity.bean.BraceletManageStatusBean status = me.dradefen.client.util.CommonUtil.getManageStatusBean(c);
        status.setMac("C8:0F:10:78:03:E8");
        me.dradefen.client.util.DataUtil.getInstance(c).saveOrUpdate(status);
    }

    @Test
    public void theBraceletIsUnboundFromItsManageScreen() throws Exception {
        Phone phone = new Phone(System.out).signIn("13812200013", "secret1");
        grantBluetooth(phone);
        boundEarlier("13812200013");
        phone.open("me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity");
        phone.pause(2000);
        // tvDeviceManage is hidden while nothing is bound and here leads to the manage screen.
        phone.tap("tvDeviceManage");
        assertEquals(me.dradefen.client.mvp.device.bracelet.manage.BraceletManageActivity.class, phone.top().getClass());
        phone.tap("tvDisconet");
        // Unbinding asks for confirmation first; the positive button of the latest dialog gives
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        phone.pause(1600);
        assertTrue(Phone.backend().bracelets("13812200013").isEmpty());
        assertEquals(BraceletMainActivity.class, phone.top().getClass());
        assertEquals(View.VISIBLE, phone.view("flNoBracet").getVisibility());
    }

    @Test
    public void anAlarmIsWrittenToTheBraceletAndReadBack() throws Exception {
        Phone phone = new Phone(System.out).signIn("13812200014", "secret1");
        grantBluetooth(phone);
        boundEarlier("13812200014");
        phone.open("me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity");
        phone.pause(2000);
        // The path goes from the manage screen through rlAlarm, button_forward and repeatview to
        // the day picker; the second button_forward ends on ClockListActivity.
        phone.tap("tvDeviceManage").tap("rlAlarm");
        phone.pause(500);
        phone.tap("button_forward").tap("repeatview");
        android.support.v7.widget.RecyclerView days = (android.support.v7.widget.RecyclerView) phone.view("rvList");
        // Rows 0 and 2 are picked; the final check shows them as Monday and Wednesday.
        days.getChildAt(0).performClick();
        days.getChildAt(2).performClick();
        phone.back().tap("button_forward");
        phone.pause(500);
        assertEquals(me.dradefen.client.mvp.device.bracelet.clock.list.ClockListActivity.class, phone.top().getClass());
        // Reopening the alarm list reads the saved alarm back, and its label names the two picked
        // days.
        phone.back().tap("rlAlarm");
        phone.pause(500);
        assertEquals("闹钟 周一 周三", phone.text("timinglal").trim());
    }

    @Test
    public void doNotDisturbIsSwitchedOnAtTheBracelet() throws Exception {
        Phone phone = new Phone(System.out).signIn("13812200016", "secret1");
        grantBluetooth(phone);
        boundEarlier("13812200016");
        phone.open("me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity");
        phone.pause(2000);
        phone.tap("tvDeviceManage").tap("rlNotDisturb").tap("llNoDisturb");
        phone.pause(500);
        assertTrue(((com.suke.widget.SwitchButton) phone.view("swith_button")).isChecked());
        assertTrue(me.dradefen.client.util.CommonUtil.getManageStatusBean(phone.top()).isbNoDisturb());
    }

    @Test
    public void repeatDaysAllTakenOffShowNoneWhenThePickerOpensAgain() throws Exception {
        // Removes the stored time-setting bean with key "1" first, so the picker starts with no
        // day chosen whatever an earlier test saved.
        me.dradefen.client.util.DataUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .delete(me.dradefen.client.entity.bean.BraceletTimeSettingBean.class, "1");
        Phone phone = new Phone(System.out).signIn("13812200017", "secret1");
        // Row 0 is ticked on the first opening and unticked on the second, each time left with
        // back; this test grants nothing and binds nothing.
        phone.open("device.bracelet.clock.add.ClockAddActivity").tap("repeatview").tapItem("rvList", 0);
        phone.back().tap("repeatview").tapItem("rvList", 0);
        phone.back().tap("repeatview");
        View mark = ((android.support.v7.widget.RecyclerView) phone.view("rvList")).getChildAt(0).findViewById(R.id.dagou);
        // On the third opening, row 0 must show the unticked icon, so the removal of the last day
        // was kept rather than the earlier pick.
        assertEquals(R.drawable.icon_correct_n, org.robolectric.Shadows.shadowOf(((android.widget.ImageView) mark).getDrawable()).getCreatedFromResId());
        phone.back().back();
    }
}
