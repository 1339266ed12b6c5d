/*
 * Tests the withdrawal-address book. The first test adds an address, edits it by scanning a QR
 * image that is fed to the scan screen as an album pick, and then deletes it until the list is
 * empty. The second test checks the add form's refusals in order: empty address, empty name, then
 * a badly formed address. Both tests use their own signed-in user.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_sel_addr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.mine.scan.ScanActivity;
import me.dradefen.client.util.CameraHelper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DrawingListAddrTest {
    /**
     * ADDR and SCANNED are both 0x plus 40 hex digits but differ, so the edit visibly replaces one
     * with the other.
     */
    static final String ADDR = "0x00112233445566778899aabbccddeeff00112233";
    static final String SCANNED = "0xffeeddccbbaa99887766554433221100ffeeddcc";

    @Test
    public void anAddressIsAddedEditedWithAScannedOneAndDeleted() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000031", "secret1");
        // Camera and storage permissions are granted before the scan screen is opened.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // On the list screen, tv_setAddr_confirm opens the add form; on the form, the same id
        // saves.
        p.open(DrawingListAddrActivity.class.getName()).tap("tv_setAddr_confirm");
        p.type("et_setAddr_name", "交易所").type("et_rollout_addr", ADDR).tap("tv_setAddr_confirm");
        p.tap("tv_itemSelect_edit");
        assertEquals(ADDR, p.text("et_rollout_addr"));
        p.type("et_setAddr_name", "冷钱包").tap("iv_rollout_scan");
        Activity scan = p.top();
        assertEquals(ScanActivity.class, scan.getClass());
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The QR encodes "iban:" followed by SCANNED, and the address field later shows
            // SCANNED alone, so the scan result has that prefix removed.
            CodeUtils.createImage("iban:" + SCANNED, 400, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This delivers the PNG to ScanActivity as if it had been picked from the album under
        // CameraHelper.REQUEST_ALBUM.
        Shadows.shadowOf(scan).callOnActivityResult(CameraHelper.REQUEST_ALBUM, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(SCANNED, p.text("et_rollout_addr"));
        p.tap("tv_setAddr_confirm");
        // Saving the edit updates both the name and the address shown in the list item.
        assertEquals("冷钱包", p.text("tv_itemSelect_name"));
        assertEquals(SCANNED, p.text("tv_itemSelect_content"));
        // Delete asks for confirmation, and tv_dialog_positive accepts it.
        p.tap("tv_itemSelect_cancle").tap("tv_dialog_positive");
        // Zero child views means the only entry is gone.
        assertEquals(0, ((android.view.ViewGroup) p.view("rv_selectAddr")).getChildCount());
    }

    @Test
    public void anAddressNeedsBothFieldsAndTheServersFormat() throws Exception {
        Phone p = new Phone(System.out).signIn("13900000032", "secret1");
        p.open("me.dradefen.client.mvp.v2.activity.v2_wallet_add_addr.DrawingAddAddrActivity").tap("tv_setAddr_confirm");
        // With both fields empty, the address is reported first.
        assertEquals("地址不能为空！", ShadowToast.getTextOfLatestToast());
        p.type("et_rollout_addr", "0x12").tap("tv_setAddr_confirm");
        assertEquals("地址名称不能为空！", ShadowToast.getTextOfLatestToast());
        p.type("et_setAddr_name", "交易所").tap("tv_setAddr_confirm");
        // "0x12" passes both empty checks and is refused only by the format check.
        assertEquals("提币地址格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
