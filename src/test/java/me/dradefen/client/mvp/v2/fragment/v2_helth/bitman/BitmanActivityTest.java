/*
 * Tests the pages that load inside web screens. BitmanActivity loads the digital-person page, and
 * a call from that page into its JsInvoke bridge opens AskDoctorActivity. FindMatchActivity loads
 * the challenge page with the user's token and goes back through the web history before closing.
 * BitmanAppFragment sends the token to its page once the page has finished loading. pageCalls
 * imitates the page by calling the bridge object through reflection.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.bitman;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.v2.activity.v2_match.FindMatchActivity;
import me.dradefen.client.mvp.v2.fragment.v2_discover.FindServiceFragment;
import me.dradefen.client.mvp.v2.fragment.v2_helth.BitmanAppFragment;
import me.dradefen.client.mvp.v2.fragment.v2_helth.askdoctor.AskDoctorActivity;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BitmanActivityTest {

    private static WebView inner(Phone phone) {
        // The "webview" id is a container whose first child is the actual WebView.
        return (WebView) ((ViewGroup) phone.view("webview")).getChildAt(0);
    }

    /** The page calls a method of the bridge the screen gave it under this name. */
    private static void pageCalls(Phone phone, String bridge, String method) throws Exception {
        // This fetches the object the screen registered under that bridge name. Only methods with
        // no parameters can be looked up, and setAccessible allows ones that are not public.
        // settle() then lets any screen the call starts come to the top.
        Object o = Shadows.shadowOf(inner(phone)).getJavascriptInterface(bridge);
        Method m = o.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(o);
        phone.settle();
    }

    @Test
    public void theDigitalPersonAndMatchPagesLoadWithTheUsersTokenAndCallTheApp() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001331", "secret1");
        phone.show(FindServiceFragment.class.getName()).tap("rl_bitMan");
        assertEquals(BitmanActivity.class, phone.top().getClass());
        assertEquals("比特数字人", phone.text("text_title"));
        assertEquals("https://api.healthapp.example/h5/#/bit-people", Shadows.shadowOf(inner(phone)).getLastLoadedUrl());
        // The page's invokeAskDoctor call opens the ask-a-doctor screen.
        pageCalls(phone, "JsInvoke", "invokeAskDoctor");
        assertEquals(AskDoctorActivity.class, phone.top().getClass());

        // The extra is given as key=value text; its value becomes the header title.
        phone.open(FindMatchActivity.class.getName(), "EXTRA_TITLE=竞猜");
        assertEquals("竞猜", phone.text("text_title"));
        ShadowWebView web = Shadows.shadowOf(inner(phone));
        // The challenge page is loaded with the current token appended as user_token.
        String page = "https://api.service.example/h5/#/challenge?user_token=" + UserUtil.getToken();
        assertEquals(page, web.getLastLoadedUrl());
        web.pushEntryToHistory(page);
        inner(phone).loadUrl(page + "&round=2");
        web.pushEntryToHistory(page + "&round=2");
        // The first back returns to the page without the round parameter, and the second closes
        // the screen.
        phone.back();
        assertEquals(page, inner(phone).getUrl());
        phone.back();
        assertTrue(phone.top().getClass() != FindMatchActivity.class);

        phone.show(BitmanAppFragment.class.getName());
        assertEquals("比特数字人", phone.text("text_title"));
        web = Shadows.shadowOf(inner(phone));
        // Finishing a page load makes the fragment load a javascript: URL that passes the token to
        // the page's getAppToken function.
        web.getWebViewClient().onPageFinished(inner(phone), web.getLastLoadedUrl());
        assertEquals("javascript:getAppToken('" + UserUtil.getToken() + "')", web.getLastLoadedUrl());
    }
}
