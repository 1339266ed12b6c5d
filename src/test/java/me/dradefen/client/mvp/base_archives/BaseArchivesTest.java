/*
 * Edits a signed-in user's base archive from its detail screen and checks what the detail screen
 * shows after saving. image_forward opens EditArchivesActivity. tv_edit_save returns to
 * DetialsArchivesActivity_v1 when the values are accepted. A bad value keeps the edit screen open
 * with a toast. Each test signs in its own number.
 */
package me.dradefen.client.mvp.base_archives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.base_archives.archives_detials.DetialsArchivesActivity_v1;
import me.dradefen.client.mvp.base_archives.edit_archives.EditArchivesActivity;

import static org.junit.Assert.assertEquals;

// Native graphics, as the start runs: a touch window gives its first field focus only to an app targeting SDK 27 or lower.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseArchivesTest {

    @Test
    public void theBaseArchiveEditedShowsInItsDetail() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001711", "secret1");
        phone.open(DetialsArchivesActivity_v1.class.getName()).tap("image_forward");
        assertEquals(EditArchivesActivity.class, phone.top().getClass());
        // The habit options have no id to tap, so they are tapped by their shown text. The detail
        // screen then lists the chosen habits joined by a comma.
        phone.type("et_edit_name", "王五").type("et_edit_hight", "178").type("et_edit_weight", "70").tap("久坐").tap("熬夜")
                .tap("tv_edit_save");
        assertEquals(DetialsArchivesActivity_v1.class, phone.top().getClass());
        assertEquals("王五", phone.text("tv_archives_name"));
        // The sex is not touched in this test, and the detail screen shows 女 for it.
        assertEquals("女", phone.text("tv_archives_sex"));
        assertEquals("178", phone.text("tv_archives_high"));
        assertEquals("70", phone.text("tv_archives_weight"));
        assertEquals("久坐,熬夜", phone.text("tv_edit_habitFlag"));
    }

    @Test
    public void aHeightThatIsNoNumberIsRefused() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001712", "secret1");
        // A height of 1.78 is not a whole number, so the save is refused and the edit screen stays
        // on top.
        phone.open(DetialsArchivesActivity_v1.class.getName()).tap("image_forward")
                .type("et_edit_hight", "1.78").tap("tv_edit_save");
        assertEquals("档案数据格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(EditArchivesActivity.class, phone.top().getClass());
    }
    @Test
    public void thePickedSexBirthdayAndHistoryAreSaved() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001713", "secret1");
        // Each picker is confirmed with its 确定 button without spinning a wheel, so the saved
        // values are the ones each picker opens on.
        phone.open(DetialsArchivesActivity_v1.class.getName()).tap("image_forward")
                .tap("rl_edit_sex").tap("确定").tap("rl_edit_birthday").tap("确定").tap("rl_edit_history").tap("确定");
        assertEquals("丧偶已生育", phone.text("tv_edit_history"));
        phone.tap("tv_edit_save");
        assertEquals("男", phone.text("tv_archives_sex"));
        // The birthday is compared with today's date formatted by TimeUtils.mill2Day, so it
        // matches only when the picker's starting day is the same day as the assertion.
        assertEquals(me.dradefen.client.util.TimeUtils.mill2Day(System.currentTimeMillis()), phone.text("tv_archives_bithday"));
        assertEquals("丧偶已生育", phone.text("tv_archives_history"));
    }
}
