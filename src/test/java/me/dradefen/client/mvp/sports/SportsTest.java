/*
 * Drives the sports tab and the screens reached from it against the backend that Phone.backend()
 * exposes. Each test signs in its own number and goes through sportsTab, which records 3000 steps
 * for yesterday and 4500 for today before launching the app from its splash activity, so every
 * test starts from the same counts and a default target of 8000. Tests then tap by view id and
 * check the texts shown, the values the backend stores, and which activity is on top.
 */
package me.dradefen.client.mvp.sports;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.mvp.share.ShareDataActivity;
import me.dradefen.client.mvp.sports.activity.SportsActivity;
import me.dradefen.client.mvp.sports.history.HistoryActivityV2;
import me.dradefen.client.mvp.sports.target.TargetActivity;
import me.dradefen.client.mvp.v2.activity.v2_sport_ranking.SportRankingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SportsTest {

    /**
     * Gives the date daysAgo whole days before now as yyyy-MM-dd in the default time zone; the
     * product is a long because 86400000L is a long, so day(1) is now minus 86,400,000 ms, which
     * is yesterday's date, and Locale.ROOT keeps the digits plain.
     */
    private static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    /** A user who walked 3000 steps yesterday and 4500 today, on the sports tab. */
    private static Phone sportsTab(String phoneNo) throws Exception {
        Phone phone = new Phone(System.out).signIn(phoneNo, "secret1");
        // Steps go to the backend before the app launches, so the screens have them when they
        // load.
        Phone.backend().recordAppSteps(phoneNo, day(1), 3000);
        Phone.backend().recordAppSteps(phoneNo, day(0), 4500);
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        // Opens tab index 1, which these tests treat as the sports tab.
        return phone.tab(1);
    }

    @Test
    public void theSportsTabAndTodaysStepsShowTheServersCount() throws Exception {
        Phone phone = sportsTab("13812100001");
        assertEquals("4500", phone.text("tv_current_step"));
        assertEquals("8000步", phone.text("tv_target"));
        // 56% is 4500 of the 8000 target: 4500 / 8000 = 0.5625, shown without decimals; 2天 counts
        // the two days that have steps.
        assertEquals("56%", phone.text("tv_progress"));
        assertEquals("2天", phone.text("tv_step_total_day"));
        phone.tap("ll_sports_data");
        assertEquals(SportsActivity.class, phone.top().getClass());
        assertEquals("4500", phone.text("tvStepNum"));
        // The detail screen shows its own target text, 6000, which the test expects to differ from
        // the tab's 8000.
        assertEquals("目标 6000 步", phone.text("tvTarget"));
    }

    @Test
    public void historyListsTheDaysWithSteps() throws Exception {
        Phone phone = sportsTab("13812100002").tap("ll_sports_data").tap("llMore");
        assertEquals(HistoryActivityV2.class, phone.top().getClass());
        assertEquals("4500", phone.text("tvStepToday"));
        // One list row per recorded day, so yesterday and today give 2.
        assertEquals(2, ((ListView) phone.view("listView")).getAdapter().getCount());
    }

    @Test
    public void aNewDailyTargetIsKeptByTheServerAndShownOnTheTab() throws Exception {
        Phone phone = sportsTab("13812100003").tap("tv_every_day_target");
        assertEquals(TargetActivity.class, phone.top().getClass());
        assertEquals("当前目标：8000 步", phone.text("tv_target_current"));
        phone.type("et_target", "10000").tap("tv_target_save");
        assertEquals(10000, Phone.backend().stepTarget("13812100003"));
        // Back on the tab, the new target shows and progress drops to 4500 / 10000 = 45%.
        phone.back();
        assertEquals("10000步", phone.text("tv_every_day_target"));
        assertEquals("45%", phone.text("tv_progress"));
    }

    @Test
    public void aTargetLeftEmptyOrOutOfRangeIsRefused() throws Exception {
        Phone phone = sportsTab("13812100004").tap("tv_every_day_target");
        phone.type("et_target", "").tap("tv_target_save");
        assertEquals("请输入目标步数", ShadowToast.getTextOfLatestToast());
        phone.type("et_target", "500").tap("tv_target_save");
        assertEquals("目标步数应在1000-100000之间", ShadowToast.getTextOfLatestToast());
        // Neither the empty entry nor 500, below the 1000 minimum the toast names, changes the
        // stored target from its default 8000.
        assertEquals(8000, Phone.backend().stepTarget("13812100004"));
    }

    @Test
    public void theRankingListsTodaysStepsOfAllUsers() throws Exception {
        Phone.backend().signUp("13812100099", "secret9");
        // A second user with 60000 steps today outranks the signed-in user's 4500; the nickname
        // expected is 用户 followed by that number's last four digits.
        Phone.backend().recordAppSteps("13812100099", day(0), 60000);
        Phone phone = sportsTab("13812100005").tap("tv_go_compute_list");
        assertEquals(SportRankingActivity.class, phone.top().getClass());
        assertEquals("用户0099", phone.text("tv_nickname"));
        assertEquals("60000", phone.text("tv_step"));
    }

    @Test
    public void todaysStepsAreSharedAsAPicture() throws Exception {
        Phone phone = sportsTab("13812100006").tap("ll_sports_data").tap("tvComplete");
        assertEquals(ShareDataActivity.class, phone.top().getClass());
        assertEquals("4500", phone.text("tv_pop_step"));
        assertEquals("0个AIDOC", phone.text("tv_pop_aidoc"));
        // Read and write storage permissions are granted before the share tap so the picture can
        // be saved without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.tap("btn_share");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        // The save entry lives in the popup's content view, not the activity, so it is found there
        // and clicked directly; settle then lets the save finish before the toast is read and the
        // popup is expected closed.
        content.findViewById(R.id.tv_pop_save).performClick();
        phone.settle();
        assertEquals("保存图片成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(pop.isShowing());
    }
}
