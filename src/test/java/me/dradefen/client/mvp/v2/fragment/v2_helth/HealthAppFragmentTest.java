/*
 * Checks that each service entry on HealthAppFragment opens its screen: registration, asking a
 * doctor, and two web services identified by their URL or title extras.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.v2.fragment.v2_helth.askdoctor.AskDoctorActivity;
import me.dradefen.client.mvp.v2.fragment.v2_helth.reg.RegistrationActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HealthAppFragmentTest {

    @Test
    public void theServicesOpenRegistrationAskingADoctorAndTheWebServices() throws Exception {
        Phone p = new Phone(System.out).signIn("13900001621", "secret1").show(HealthAppFragment.class.getName());
        // tap returns the Phone, so top() can be chained straight after it.
        assertEquals(RegistrationActivity.class, p.tap("rl_reg").top().getClass());
        assertEquals(AskDoctorActivity.class, p.back().tap("rl_askDoctor").top().getClass());
        assertEquals("咨询医生", p.text("text_title"));
        p.back().tap("rl_abroad_hospital");
        assertEquals(CommonWebActivity.class, p.top().getClass());
        // Only the path segment is checked, not the full URL.
        assertTrue(p.top().getIntent().getStringExtra("EXTRA_URL").contains("abroad-hospital/"));
        p.back().tap("rl_ai_diagnosis");
        // Here the title passed to the web screen is checked instead of the URL.
        assertEquals("营养膳食", p.top().getIntent().getStringExtra("EXTRA_TITLE"));
    }
}
