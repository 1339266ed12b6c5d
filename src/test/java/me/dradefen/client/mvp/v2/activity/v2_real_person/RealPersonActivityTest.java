/*
 * Exercises the identity-check form, reached from the fourth tab of the main screen (tab index 3).
 * realPerson signs in and navigates to the form, and photos fills all three picture slots. The
 * tests type a name and an ID number and then submit. A first submission and a later one show
 * different toasts. The refusal test walks through the checks in the order the screen reports
 * them.
 */
package me.dradefen.client.mvp.v2.activity.v2_real_person;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RealPersonActivityTest {

    /**
     * Each test passes its own number, which keeps each user's submitted-or-not state apart. The
     * first test relies on its user having nothing submitted yet.
     */
    private static Phone realPerson(String mobile) throws Exception {
        Phone phone = new Phone(System.out).signIn(mobile, "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        return phone.tab(3).tap("rl_mine_real_person");
    }

    private static Phone photos(Phone phone) throws Exception {
        File picture = File.createTempFile("idcard", ".jpg");
        // The file holds only the two-byte JPEG start marker FF D8 and three arbitrary bytes, not
        // a full image.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 8, 9});
        // The same file is picked from the album for the front, back and hand-held slots, in that
        // order.
        return phone.tap("iv_real_front").album(picture).tap("iv_real_back").album(picture).tap("iv_real_hand").album(picture);
    }

    @Test
    public void submitsTheCheckAndThenResubmits() throws Exception {
        Phone phone = realPerson("13900000501");
        phone.type("et_real_name", "张三").type("et_real_id_number", "11010519900307123X");
        photos(phone).tap("tv_real_submit");
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A successful submission closes the form and returns to the main screen.
        assertEquals(MainActivityV2.class, phone.top().getClass());

        // The second pass uses an ID ending in the digit 4 instead of X, and it is still accepted,
        // this time reported as a resubmission.
        phone.tap("rl_mine_real_person").type("et_real_name", "张三").type("et_real_id_number", "110105199003071234");
        photos(phone).tap("tv_real_submit");
        assertEquals("重新提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesMissingFieldsPhotosAndAMalformedIdNumber() throws Exception {
        Phone phone = realPerson("13900000502");
        phone.tap("tv_real_submit");
        assertEquals("请填写姓名和身份证号", ShadowToast.getTextOfLatestToast());
        // "1234" gets past the empty-field check, but the photo check runs before the ID format is
        // examined. So the format error shows only once all three photos are in.
        phone.type("et_real_name", "李四").type("et_real_id_number", "1234").tap("tv_real_submit");
        assertEquals("请上传完整的身份证照片", ShadowToast.getTextOfLatestToast());
        photos(phone).tap("tv_real_submit");
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(RealPersonActivity.class, phone.top().getClass());
    }
}
