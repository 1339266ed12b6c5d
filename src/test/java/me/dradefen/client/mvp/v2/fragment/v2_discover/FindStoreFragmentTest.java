/*
 * Tests the store and discover screens. The shop tab lists products and opens a product's detail
 * with its id. The discover screens show finds, news and services, and each opens its target: the
 * shop, a web page or a detail. The web targets are checked through the EXTRA_URL extra of the
 * screen that opens.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity;
import me.dradefen.client.mvp.v2.activity.v2_youzan.YouzanActivity;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.ProductDetailActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FindStoreFragmentTest {

    private static String url(Phone phone) {
        // Reads the URL passed to whichever screen is currently on top.
        return phone.top().getIntent().getStringExtra("EXTRA_URL");
    }

    @Test
    public void theShopTabListsTheProductsAndOpensTheOneTapped() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001301", "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client", SplashActivity.class.getName()));
        // Tab index 2 is the store tab; its first product supplies the title and price checked
        // below.
        phone.tab(2);
        assertEquals("智能运动手环", phone.text("tv_title"));
        assertEquals("120", phone.text("tv_price"));
        phone.tap("tv_title");
        assertEquals(ProductDetailActivity.class, phone.top().getClass());
        // The product id reaches the detail screen as a string extra, "7" here.
        assertEquals("7", phone.top().getIntent().getStringExtra(ProductDetailActivity.EXTRA_PRODUCT_ID));
    }

    @Test
    public void theDiscoverScreensShowFindsNewsAndServicesAndOpenWhatTheyPointTo() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001302", "secret1");
        phone.show(FindMoreFragment.class.getName());
        assertEquals("有赞商城", phone.text("tv_news_title"));
        phone.tap("tv_news_title");
        assertEquals(YouzanActivity.class, phone.top().getClass());
        phone.back().show(DiscoverFragment.class.getName());
        assertEquals("有赞商城", phone.text("tv_news_title"));
        // The first find in the discover list opens the same shop screen as the title on
        // FindMoreFragment.
        phone.tapItem("rv_finds", 0);
        assertEquals(YouzanActivity.class, phone.top().getClass());
        // This taps the title view inside the second find, which opens a page on the challenge
        // route.
        phone.back().tapItem("rv_finds", 1, "tv_news_title");
        assertTrue(url(phone), url(phone).contains("#/challenge?"));
        phone.back().show(FindNewsFragment.class.getName());
        assertEquals("阅读：10", phone.text("tv_news_watch"));
        phone.tap("tv_news_title");
        assertEquals(CommonWebActivity.class, phone.top().getClass());
        // The news URL ends with the news id and the signed-in user's id.
        assertTrue(url(phone), url(phone).endsWith("news-detail?news_id=1&user_id=" + UserUtil.getUserId()));
        phone.back().show(FindServiceFragment.class.getName()).tap("rl_ai_diagnosis");
        assertEquals("营养膳食", phone.text("text_title"));
        // An exact match, so nothing is appended to the diet URL, unlike the hospital link below.
        assertEquals("https://kfz.app-server.example/diet", url(phone));
        phone.back().tap("rl_abroad_hospital");
        assertEquals("海外就医", phone.text("text_title"));
        // The hospital link has a numeric path segment followed by the user's token.
        assertTrue(url(phone), url(phone).matches(".*/abroad-hospital/\\d+\\?user_token=" + UserUtil.getToken()));
    }
}
