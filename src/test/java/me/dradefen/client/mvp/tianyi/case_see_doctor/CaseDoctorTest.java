/*
 * Shows CaseDoctorFragment for the visit reason, refuses an empty save, then saves typed text with
 * one album picture and checks the result handed back: the text under info and the uploaded
 * picture URL under picJson.
 */
package me.dradefen.client.mvp.tianyi.case_see_doctor;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import me.dradefen.client.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CaseDoctorTest {

    @Test
    public void theVisitsReasonAndItsPicturesAreUploadedAndHandedBack() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001731", "secret1");
        Bundle args = new Bundle();
        args.putString("key", "visitReasonUrls");
        args.putString("content", "");
        args.putInt("position", 0);
        // The key visitReasonUrls is expected to label the form 病情描述; content starts empty and
        // position is 0.
        phone.show(CaseDoctorFragment.class.getName(), args);
        assertEquals("病情描述", phone.text("tv_doctor_info"));
        phone.tap("btn_doctor_save");
        assertEquals("输入内容不能为空！", ShadowToast.getTextOfLatestToast());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reason.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Kept before saving because the save finishes this activity, whose result is then read.
        Activity screen = phone.top();
        // The first photo item's iv_item_docotor child opens the picture source menu, and album
        // then supplies the JPEG written above.
        phone.type("ed_doctor_content", "头痛三天").tapItem("rv_doctor_photo", 0, "iv_item_docotor")
                .tap("select_picture_frommobile").album(picture).tap("btn_doctor_save");
        assertTrue(screen.isFinishing());
        assertEquals("头痛三天", Shadows.shadowOf(screen).getResultIntent().getStringExtra("info"));
        assertTrue(Shadows.shadowOf(screen).getResultIntent().getStringExtra("picJson").startsWith(Phone.backend().getBaseUrl() + "files/"));
    }
}
