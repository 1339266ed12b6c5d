/*
 * Shows a consultation web page in a WebView inside a titled activity. The page's own title
 * replaces the default title once it arrives, and back presses step through the web history before
 * the activity closes. Both the back key and the title bar's back button take this history-first
 * path.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.askdoctor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

/**
 * 咨询医生：以网页展示问诊页面
 */
public class AskDoctorActivity extends BaseTitleActivity<MvpPresenter> {

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches the window for the
        // webview id.
        setContentView(R.layout.app_v2_activity_ask_doctor);
        ButterKnife.bind(this);
        setTitle("咨询医生");
        // Clients and settings are applied before loadUrl, so JavaScript, DOM storage and the
        // title callback are in place for the first page.
        initSettings();
        webview.loadUrl(Urls.ASK_DOCTOR_LINK);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are skipped, so the fixed title stays until the page reports a real
                // one.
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
        // The title bar's back button goes through onBackPressed, so it also steps back in web
        // history first.
        if (view.getId() == R.id.button_backward) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity closes through finish only once the
        // WebView has no history left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
