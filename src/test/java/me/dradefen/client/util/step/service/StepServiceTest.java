package me.dradefen.client.util.step.service;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import me.dradefen.client.Phone;
import me.dradefen.client.util.StepUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    @Test
    public void walkingIsCountedShownOnTheSportsTabAndUploaded() throws Exception {
        Phone phone = new Phone(System.out).signIn("13812000001", "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        phone.tab(1);
        phone.walk(12);
        int counted = Integer.parseInt(phone.text("tv_current_step"));
        assertTrue("counted " + counted, counted >= 10 && counted <= 12);

        // the service keeps today's count every 30 s; the main screen uploads it on a tab change
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(counted, StepUtil.getTodayStep(StepUtil.getTodayDate()).getStep());
        phone.tab(0);
        assertEquals(counted, Phone.backend().stepsOn("13812000001", StepUtil.getTodayDate()));
    }
}
