/*
 * Tests the shop screen and its item pages. Opening the shop from the discover list loads the shop
 * home page with no toast. A link to an item opens MallItemActivity, which follows the page title
 * and steps back through the WebView's history before closing. MallFragment shows the same shop
 * title. A token that no sign-in produced sends the user to login.
 */
package me.dradefen.client.mvp.v2.activity.v2_youzan;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.mvp.mall.MallFragment;
import me.dradefen.client.mvp.mall.mallItem.MallItemActivity;
import me.dradefen.client.mvp.v2.fragment.v2_discover.FindMoreFragment;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class YouzanActivityTest {

    @Test
    public void theShopLogsInWithTheUsersShopTokenAndItsItemsOpenInAWebView() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001321", "secret1");
        phone.show(FindMoreFragment.class.getName());
        ((View) phone.view("tv_news_title").getParent()).performClick();
        phone.settle();
        assertEquals(YouzanActivity.class, phone.top().getClass());
        assertEquals("商城", phone.text("text_title"));
        // A null toast text means that no toast was shown at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        WebView shop = (WebView) phone.view("webview");
        assertEquals("https://h5.youzan.com/v2/showcase/homepage?kdt_id=40991083&reft=1521795795175&spm=ol1110622",
                Shadows.shadowOf(shop).getLastLoadedUrl());

        String item = "https://h5.youzan.com/v2/goods/2";
        // Calling the client's shouldOverrideUrlLoading directly acts like the page following a
        // link to the item.
        Shadows.shadowOf(shop).getWebViewClient().shouldOverrideUrlLoading(shop, item);
        phone.settle();
        assertEquals(MallItemActivity.class, phone.top().getClass());
        // Here "webview" is a container, and the real WebView is its first child.
        WebView inner = (WebView) ((ViewGroup) phone.view("webview")).getChildAt(0);
        ShadowWebView web = Shadows.shadowOf(inner);
        assertEquals(item, web.getLastLoadedUrl());
        // The title reported by the page replaces the screen's header text.
        web.getWebChromeClient().onReceivedTitle(inner, "体脂秤");
        assertEquals("体脂秤", phone.text("text_title"));
        // History entries are pushed by hand so the WebView has a page to go back to.
        web.pushEntryToHistory(item);
        inner.loadUrl(item + "/buy");
        web.pushEntryToHistory(item + "/buy");
        // The first back steps within the WebView, to the item page.
        phone.back();
        assertEquals(item, inner.getUrl());
        // With no history left, back closes the item screen.
        phone.back();
        assertEquals(YouzanActivity.class, phone.top().getClass());
        phone.back().show(MallFragment.class.getName());
        assertEquals("商城", phone.text("text_title"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStaleTokenSendsTheShopperToTheLoginScreen() throws Exception {
        Phone.backend();
        UserUtil.setToken("stale-shop-token");
        // The shop screen is started directly with the unissued token.
        Phone phone = new Phone(System.out).launch(new Intent().setClassName("me.dradefen.client", YouzanActivity.class.getName()));
        assertEquals(LoginActivityV2.class, phone.top().getClass());
    }
}
