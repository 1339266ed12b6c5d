package me.dradefen.client.mvp.web;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import me.dradefen.client.Phone;
import me.dradefen.client.mvp.mall.mallItem.MallItemActivity;
import me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity;
import me.dradefen.client.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    private static ShadowWebView web(Phone phone) {
        return Shadows.shadowOf((WebView) phone.view("webView"));
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void aBannerOpensItsPageWithProgressHistoryShareAndTheBridge() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001311", "secret1");
        phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client", SplashActivity.class.getName()));
        touch(phone.view("main_viewpager"), MotionEvent.ACTION_DOWN);
        touch(phone.view("main_viewpager"), MotionEvent.ACTION_UP);
        phone.settle();
        assertEquals(CommonWebActivity.class, phone.top().getClass());
        String page = "https://h5.app-server.example/invite?from=banner&user_id=" + UserUtil.getUserId();
        assertEquals(page, web(phone).getLastLoadedUrl());

        // the renderer reports progress: the bar shows while the page loads
        WebView webView = (WebView) phone.view("webView");
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        web(phone).getWebChromeClient().onProgressChanged(webView, 30);
        assertEquals(View.VISIBLE, phone.view("webprogress").getVisibility());

        // the page calls the bridge: a share button, whose share ends as on a phone without WeChat
        Object bridge = web(phone).getJavascriptInterface("Android");
        ((CommonWebActivity.WebAppInterface) bridge).share("邀请好友", "一起走路", "", page);
        phone.settle();
        phone.tap("image_forward");
        ShadowDialog.getLatestDialog().findViewById(me.dradefen.client.R.id.tv_pop_wx).performClick();
        phone.settle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // the page asks for a screenshot share from the bridge's own thread
        Dialog linkShare = ShadowDialog.getLatestDialog();
        Thread js = new Thread(() -> ((CommonWebActivity.WebAppInterface) bridge).screenshot(page));
        js.start();
        js.join();
        phone.settle();
        assertTrue(ShadowDialog.getLatestDialog() != linkShare && ShadowDialog.getLatestDialog().isShowing());

        // a link followed inside the page (the renderer keeps the history), then back within it, then out
        web(phone).pushEntryToHistory(page);
        webView.loadUrl("https://h5.app-server.example/invite/rules");
        web(phone).pushEntryToHistory("https://h5.app-server.example/invite/rules");
        phone.tap("button_backward");
        assertEquals(page, webView.getUrl());
        assertEquals(CommonWebActivity.class, phone.top().getClass());
        ((CommonWebActivity.WebAppInterface) bridge).backShop("https://h5.youzan.com/v2/goods/1");
        phone.settle();
        assertEquals(MallItemActivity.class, phone.top().getClass());
        phone.back().tap("button_backward");
        assertTrue(phone.top().getClass() != CommonWebActivity.class);
    }

    @Test
    public void withoutAnAddressTheArticleComesFromTheServerAndAnUnknownOneLoadsNothing() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001312", "secret1");
        phone.launch(new Intent().setClassName("me.dradefen.client", CommonWebActivity.class.getName())
                .putExtra("EXTRA_CATEGORIES", 3).putExtra("EXTRA_TITLE", "资讯"));
        assertEquals("资讯", phone.text("text_title"));
        assertTrue(web(phone).getLastLoadDataWithBaseURL().data, web(phone).getLastLoadDataWithBaseURL().data.contains("健康资讯第3期"));
        phone.launch(new Intent().setClassName("me.dradefen.client", CommonWebActivity.class.getName())
                .putExtra("EXTRA_CATEGORIES", 99));
        assertNull(web(phone).getLastLoadDataWithBaseURL());
        assertNull(web(phone).getLastLoadedUrl());
    }
}
