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
        assertEquals("未知", phone.text("tvSex"));
        phone.tap("image_forward");
        assertEquals(ArchivesEditBaseActivity.class, phone.top().getClass());
        phone.tap("tv_1_2").type("et2", "165").type("et3", "52").tap("tv_4_1").tap("tvBirthday").tap("确定")
                .tap("tv_6_2").tap("tv_6_3").tap("tv_7_2").tap("tv_7_1").tap("button_forward");
        assertEquals(ArchivesActivity.class, phone.top().getClass());
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=0");
        assertEquals("女", phone.text("tvSex"));
        assertEquals("165", phone.text("tvHeight"));
        assertEquals("阑尾切除、剖腹产", phone.text("tvSurgicalTrauma"));
        assertEquals("无", phone.text("tvMedicalHistory"));
    }

    @Test
    public void anImpossibleHeightIsRefused() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001702", "secret1");
        phone.open(ArchivesEditBaseActivity.class.getName()).type("et2", "300").tap("button_forward");
        assertEquals("请填写正确的身高和体重", ShadowToast.getTextOfLatestToast());
        assertEquals(ArchivesEditBaseActivity.class, phone.top().getClass());
    }

    @Test
    public void theSportsArchiveAnsweredPageByPageShowsWhenTheArchiveOpensAgain() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001703", "secret1");
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=1").tap("image_forward");
        assertEquals(ArchivesEditSportsActivity.class, phone.top().getClass());
        phone.tap("tv_1_3").tap("btn_1_next").tap("tv_2_2").tap("btn_2_next").tap("tv_3_3").tap("btn_3_next")
                .tap("btn_4_next").tap("tv_5_2").tap("btn_5_next").tap("tv_9_1").tap("btn_9_next")
                .tap("tv_8_1").tap("btn_8_next").tap("tv_6_2").tap("btn_6_next").tap("tv_7_3").tap("btn_7_next");
        assertEquals(ArchivesActivity.class, phone.top().getClass());
        phone.open(ArchivesActivity.class.getName(), "EXTRA_ID=1");
        String[] liked = phone.top().getResources().getStringArray(me.dradefen.client.R.array.likedSports);
        assertEquals(liked[0] + "、" + liked[2], phone.text("tvSportsLiked"));
        assertEquals(phone.top().getString(me.dradefen.client.R.string.sport_state_3), phone.text("tvSportsState"));
        assertEquals(phone.top().getString(me.dradefen.client.R.string.wrist_lenth_3), phone.text("tvWristLength"));
    }
}
