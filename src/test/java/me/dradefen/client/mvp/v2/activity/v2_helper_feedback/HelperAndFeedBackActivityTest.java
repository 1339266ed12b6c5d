/*
 * Reaches the help and feedback screen by launching the app from its splash activity, opening tab
 * 3 and tapping the feedback row, then checks its entries: the help list, whose questions open in
 * CommonWebActivity, the advice form with its feedback history, and the service phone entry.
 */
package me.dradefen.client.mvp.v2.activity.v2_helper_feedback;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.mine.advicefeedback.AdviceFeedActivity;
import me.dradefen.client.mvp.mine.feedbackhis.HisFeedBackActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelperAndFeedBackActivityTest {

    private static Phone help(String mobile) throws Exception {
        Phone phone = new Phone(System.out).signIn(mobile, "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        return phone.tab(3).tap("rl_mine_feedback");
    }

    @Test
    public void listsTheQuestionsAndOpensOne() throws Exception {
        Phone phone = help("13900000401").tap("rl_feedback_help");
        assertEquals("帮助中心", phone.text("text_title"));
        RecyclerView list = (RecyclerView) phone.view("lv_qa");
        // The help list holds three questions; clicking the second row opens its page, and settle
        // lets the started activity come up.
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        phone.settle();
        assertEquals(CommonWebActivity.class, phone.top().getClass());
        // The question's page address is passed under EXTRA_URL.
        assertEquals("https://h5.app-server.example/qa/steps", phone.top().getIntent().getStringExtra("EXTRA_URL"));
    }

    @Test
    public void writesAdviceAndShowsTheHistory() throws Exception {
        Phone phone = help("13900000402").tap("rl_feedback_info");
        assertEquals(AdviceFeedActivity.class, phone.top().getClass());
        phone.tap("ll_feed_faction").tap("tv_advice_feedback");
        // Tapping tv_advice_feedback shows a dialog, which is dismissed before moving on to the
        // history screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        phone.tap("image_forward");
        assertEquals(HisFeedBackActivity.class, phone.top().getClass());
        phone.tap("rl_feedback_all");
        // Tapping rl_feedback_all marks the all filter by showing iv_feedback_all.
        assertEquals(View.VISIBLE, phone.view("iv_feedback_all").getVisibility());
    }

    @Test
    public void theCallButtonOpensTheDialerWithTheServiceNumberAsTheAppHoldsNoCallPermission() throws Exception {
        Phone phone = help("13900000403").tap("rl_feedback_phone").tap("ll_pop_phone");
        android.app.Activity screen = phone.top();
        // The dialog's positive button starts the call; the screen was kept beforehand so its
        // started intent can be read.
        ShadowDialog.getLatestDialog().findViewById(me.dradefen.client.R.id.tv_dialog_positive).performClick();
        Intent call = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        // ACTION_DIAL, which needs no permission, is expected rather than a direct call, as the
        // app holds no call permission.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:01012345678", call.getDataString());
    }
}
