/*
 * Shows a shop page in the smtt SDK WebView. onCreate sets up the view, asks the presenter for the
 * login info through getYouzanLoginInfo, then loads the URL passed in EXTRA_URL. The presenter
 * answers through the two callbacks at the end: success is ignored and failure is toasted. Page
 * titles replace the screen title, and back presses walk the web history before closing the
 * screen.
 */
package me.dradefen.client.mvp.mall.mallItem;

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
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.YouzanLoginResp;

/**
 * 商城商品页：以网页展示 EXTRA_URL，进入时先取有赞登录信息
 */
public class MallItemActivity extends BaseTitleActivity<MallItemPresenter> implements MallItemContract.View {

    public static final String EXTRA_URL = "EXTRA_URL";

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_mall_item);
        ButterKnife.bind(this);
        setTitle("商城");
        // Settings run before loadUrl so the client, title callback and JavaScript are already in
        // place for the first page; an empty or absent URL leaves the view blank.
        initSettings();
        mPresenter.getYouzanLoginInfo();
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Blank titles are skipped, so the current title stays until the page supplies its
                // own.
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
        // The title bar's back button goes through onBackPressed, so it also steps back through
        // the web history.
        if (view.getId() == R.id.button_backward) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void getYouzanLoginInfoSuccess(YouzanLoginResp mallResp) {
    }

    @Override
    public void getYouzanLoginInfoErro(String error) {
        toast(error);
    }
}
