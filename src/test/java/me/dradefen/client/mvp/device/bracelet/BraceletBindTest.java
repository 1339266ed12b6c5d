package me.dradefen.client.mvp.device.bracelet;

import android.app.Dialog;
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
public class BraceletBindTest {

    /** Lets the simulated bracelet's delayed answers (and real-time timers) run. */
    static void wait(Phone phone, long ms) throws InterruptedException {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        phone.settle();
        Thread.sleep(ms);
        phone.settle();
    }

    /** The person allowed the app Bluetooth and location when the phone asked. */
    static void grantBluetooth() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void aFoundBraceletIsBoundWithItsActivationCode() throws Exception {
        Phone phone = new Phone(System.out).signIn("13812200011", "secret1");
        grantBluetooth();
        phone.open("me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity").tap("flNoBracet");
        wait(phone, 200);
        phone.print();
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        phone.settle();
        phone.print();
        assertEquals(BraceletListActivity.class, phone.top().getClass());
        phone.view("rvList");
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) phone.view("rvList");
        rv.getChildAt(0).performClick();
        phone.settle();
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.et_dialog_pass)).setText("ABCDEFGHIJ123456789");
        code.findViewById(R.id.tv_dialog_positive).performClick();
        phone.settle();
        wait(phone, 2500);
        phone.print();
        assertEquals(BraceletMainActivity.class, phone.top().getClass());
        assertTrue(Phone.backend().bracelets("13812200011").contains("C8:0F:10:78:03:E8"));
    }
}
