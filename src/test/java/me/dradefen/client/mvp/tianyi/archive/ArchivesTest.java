/*
 * Edits the health archive and checks that what was saved shows when ArchivesActivity is opened
 * again. The EXTRA_ID extra picks the archive: 0 the base one with sex, height and marital status,
 * 1 the sports one answered over several pages. Edits go through ArchivesEditBaseActivity, tapped
 * by view id or by visible label or hint, and through ArchivesEditSportsActivity, reached from the
 * archive's forward arrow.
 */
package me.dradefen.client.mvp.tianyi.archive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.tianyi.editBase.ArchivesEditBaseActivity;
import me.dradefen.client.mvp.tianyi.editSports.ArchivesEditSportsActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ArchivesTest {

    @Test
    public void theBaseArchiveEditedWithTagsShowsWhenTheArchiveOpensAgain() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001701", "secret1");
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=0");
        // A new user's base archive starts with sex 未知.
        assertEquals("未知", phone.text("tvSex"));
        phone.tap("image_forward");
        assertEquals(ArchivesEditBaseActivity.class, phone.top().getClass());
        // tvBirthday then 确定 picks and confirms a birthday; tv_7_2 and then tv_7_1 are tapped
        // last, and the medical history is later expected to read 无.
        phone.tap("女").type("请输入身高(cm)", "165").type("请输入体重(kg)", "52").tap("已婚").tap("未生育")
                .tap("tvBirthday").tap("确定").tap("阑尾切除").tap("剖腹产").tap("tv_7_2").tap("tv_7_1").tap("button_forward");
        assertEquals(ArchivesActivity.class, phone.top().getClass());
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=0");
        assertEquals("女", phone.text("tvSex"));
        assertEquals("165", phone.text("tvHeight"));
        // The marital and childbirth choices are joined with no separator, while the surgical tags
        // are joined with 、 in the order tapped.
        assertEquals("已婚未生育", phone.text("tvMaritalStatus"));
        assertEquals("阑尾切除、剖腹产", phone.text("tvSurgicalTrauma"));
        assertEquals("无", phone.text("tvMedicalHistory"));
    }

    @Test
    public void anImpossibleHeightIsRefusedAndTheSavedOneStays() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001702", "secret1");
        // The first save stores height 170 together with tv_1_2, which the reopened archive shows
        // as 女.
        phone.open(ArchivesEditBaseActivity.class.getName()).type("et2", "170").tap("tv_1_2").tap("button_forward");
        // Height 300 is refused with a toast and the editor stays on top, so the reopened archive
        // still holds the earlier 170.
        phone.open(ArchivesEditBaseActivity.class.getName()).type("et2", "300").tap("button_forward");
        assertEquals("请填写正确的身高和体重", ShadowToast.getTextOfLatestToast());
        assertEquals(ArchivesEditBaseActivity.class, phone.top().getClass());
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=0");
        assertEquals("170", phone.text("tvHeight"));
        assertEquals("女", phone.text("tvSex"));
    }

    @Test
    public void theSportsArchiveAnsweredPageByPageShowsWhenTheArchiveOpensAgain() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001703", "secret1");
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=1").tap("image_forward");
        assertEquals(ArchivesEditSportsActivity.class, phone.top().getClass());
        // Each page gets one label tap and 下一步, except the fourth, which is passed with 下一步 alone;
        // the last 下一步 saves and returns to the archive.
        phone.tap("经常运动").tap("下一步").tap("增强体质").tap("下一步").tap("游泳").tap("下一步")
                .tap("下一步").tap("每周3-4天").tap("下一步").tap("30分钟以内").tap("下一步")
                .tap("偏瘦").tap("下一步").tap("正常").tap("下一步").tap("17厘米以上").tap("下一步");
        assertEquals(ArchivesActivity.class, phone.top().getClass());
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=1");
        // Expected texts come from the app's resources, so these checks follow the strings and the
        // likedSports array rather than fixed text; the two liked sports are items 0 and 2 joined
        // by 、.
        String[] liked = phone.top().getResources().getStringArray(me.dradefen.client.R.array.likedSports);
        assertEquals(liked[0] + "、" + liked[2], phone.text("tvSportsLiked"));
        assertEquals(phone.top().getString(me.dradefen.client.R.string.sport_state_3), phone.text("tvSportsState"));
        assertEquals(phone.top().getString(me.dradefen.client.R.string.sports_goal_2), phone.text("tvSportsGoal"));
        assertEquals(phone.top().getString(me.dradefen.client.R.string.wrist_lenth_3), phone.text("tvWristLength"));
    }

    @Test
    public void aSportsPageLeftUntouchedSavesItsFirstChoice() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001704", "secret1");
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=1").tap("image_forward");
        // The second page is passed with no choice and is expected to save its first option,
        // sports_goal_1.
        phone.tap("经常运动").tap("下一步").tap("下一步");
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=1");
        assertEquals(phone.top().getString(me.dradefen.client.R.string.sport_state_3), phone.text("tvSportsState"));
        assertEquals(phone.top().getString(me.dradefen.client.R.string.sports_goal_1), phone.text("tvSportsGoal"));
    }
}
