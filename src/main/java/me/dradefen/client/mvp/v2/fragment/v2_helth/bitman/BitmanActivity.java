/*
 * Shows a web page under a title bar. onCreate takes an optional title and URL from the launching
 * Intent, applies the WebView settings in initSettings, then loads the page. Titles the page
 * reports replace the bar text, and a script bridge lets the page open AskDoctorActivity. Back
 * navigation walks the WebView history before the activity closes.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.bitman;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.dradefen.client.R;
import me.dradefen.client.api.Urls;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.mvp.v2.fragment.v2_helth.askdoctor.AskDoctorActivity;

/**
 * 比特数字人：以网页展示 EXTRA_URL（默认比人首页），标题取 EXTRA_TITLE
 */
public class BitmanActivity extends BaseTitleActivity<MvpPresenter> {

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_URL = "EXTRA_URL";

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bitman);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing or empty title falls back to a fixed default, which a later non-empty page
        // title then overwrites.
        setTitle(TextUtils.isEmpty(title) ? "比特数字人" : title);
        initSettings();
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Settings are applied first, so JavaScript and DOM storage are already on for the first
        // page. A null or empty EXTRA_URL loads Urls.BIT_MAN.
        webview.loadUrl(TextUtils.isEmpty(url) ? Urls.BIT_MAN : url);
        webview.addJavascriptInterface(new JsInvoke(), "JsInvoke");
    }

    private class JsInvoke {
        @JavascriptInterface
        public void invokeAskDoctor() {
            startActivity(new Intent(BitmanActivity.this, AskDoctorActivity.class));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        // button_backward goes through onBackPressed, so it also steps back through web history.
        // Any other id goes to the base handler.
        if (view.getId() == R.id.button_backward) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Each press pops one history entry, and the activity finishes only when the WebView has
        // no earlier page.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
