package me.dradefen.client.util.step.service;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import me.dradefen.client.Phone;
import me.dradefen.client.util.StepUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    /** A walk as the accelerometer sees it: gravity plus a swing of 4 m/s² every 360 ms, one a step. */
    static void walk(SensorManager sm, int steps) throws Exception {
        ShadowSensorManager shadow = shadowOf(sm);
        for (long end = System.currentTimeMillis() + 5000; shadow.getListeners().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (int i = 0; i < steps * 6; i++) {
            float z = 9.8f + (float) (4 * Math.sin(2 * Math.PI * i / 6));
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                    .setValues(new float[]{0, 0, z}).setTimestamp(System.nanoTime()).build());
            Thread.sleep(60);
            ShadowSystemClock.advanceBy(Duration.ofMillis(60));
        }
    }

    @Test
    public void walkingIsCountedShownOnTheSportsTabAndUploaded() throws Exception {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Phone phone = new Phone(System.out).signIn("13812000001", "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        phone.tab(1);
        walk(sm, 12);
        phone.settle();
        int counted = Integer.parseInt(phone.text("tv_current_step"));
        assertTrue("counted " + counted, counted >= 10 && counted <= 12);

        // the service keeps today's count every 30 s; the main screen uploads it on a tab change
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(counted, StepUtil.getTodayStep(StepUtil.getTodayDate()).getStep());
        phone.tab(0);
        assertEquals(counted, Phone.backend().stepsOn("13812000001", StepUtil.getTodayDate()));
    }
}
