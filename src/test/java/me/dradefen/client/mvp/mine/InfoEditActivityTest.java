/*
 * Edits the nickname and the signature through InfoEditActivity, opened with extras for the title,
 * the current text and, for the signature, EXTRA_ID. It checks the saved nickname on the mine tab
 * and the screen's refusals.
 */
package me.dradefen.client.mvp.mine;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InfoEditActivityTest {

    @Test
    public void changesTheNicknameThatTheMineTabThenShows() throws Exception {
        Phone phone = new Phone(System.out).signIn("13900000701", "secret1")
                .open(InfoEditActivity.class.getName(), "EXTRA_TITLE=修改昵称", "content=用户0701");
        assertEquals("修改昵称", phone.text("text_title"));
        phone.type("etAccount", "晨跑者").tap("btnRegister");
        // After saving, the screen has finished or is finishing; either passes.
        assertTrue(phone.top() == null || phone.top().isFinishing());
        // A new start from splash, then tab 3, reads the nickname again where the app shows it.
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity")).tab(3);
        assertEquals("晨跑者", phone.text("tv_mine_nickname"));
    }

    @Test
    public void refusesEmptyTextAndATooLongSignature() throws Exception {
        Phone phone = new Phone(System.out).signIn("13900000702", "secret1").open(InfoEditActivity.class.getName(), "content=");
        phone.tap("btnRegister");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        phone.launch(new Intent().setClassName("me.dradefen.client", InfoEditActivity.class.getName()).putExtra("EXTRA_ID", 1));
        // This signature has 31 characters, one more than the 30 the toast allows.
        phone.type("etAccount", "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一").tap("btnRegister");
        assertEquals("签名最多30个字", ShadowToast.getTextOfLatestToast());
        // A five-character signature passes and is saved.
        phone.type("etAccount", "每天一万步").tap("btnRegister");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
