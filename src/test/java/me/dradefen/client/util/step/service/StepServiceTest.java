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

    private static org.robolectric.shadows.ShadowSensorManager sensors() {
        return org.robolectric.Shadows.shadowOf((android.hardware.SensorManager)
                org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE));
    }

    /** The phone has a step counter: the service listens to it rather than to the accelerometer. */
    private static android.hardware.Sensor stepCounter() {
        android.hardware.Sensor counter = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_STEP_COUNTER);
        sensors().addSensor(counter);
        return counter;
    }

    @Test
    public void stepsCountedBeforeARebootStayWhenTheCounterStartsAgainFromZero() throws Exception {
        android.hardware.Sensor counter = stepCounter();
        Phone phone = new Phone(System.out).signIn("13812000002", "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client",
                "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
        phone.tab(1);
        for (long end = System.currentTimeMillis() + 5000; sensors().getListeners().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        for (int sinceReboot : new int[]{5000, 5300, 5400, 20, 70}) {
            sensors().sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(counter)
                    .setValues(new float[]{sinceReboot}).setTimestamp(System.nanoTime()).build());
            phone.settle();
        }
        assertEquals("450", phone.text("tv_current_step"));
    }

    @Test
    public void aDestroyedServiceNoLongerListensToTheStepCounter() throws Exception {
        stepCounter();
        org.robolectric.shadows.ShadowSensorManager sensors = sensors();
        org.robolectric.android.controller.ServiceController<StepService> service = org.robolectric.Robolectric.buildService(StepService.class).create();
        for (long end = System.currentTimeMillis() + 5000; !sensors.hasListener(service.get()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertTrue(sensors.hasListener(service.get()));
        service.destroy();
        assertTrue(!sensors.hasListener(service.get()));
    }
}
