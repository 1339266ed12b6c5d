/*
 * Shows a shop page in a WebView, then requests login info through YouzanPresenter. onCreate must
 * bind views with ButterKnife before initData, because initData uses webview right away. Login
 * results come back through getYouzanSuccess or getYouzanErro. MyWebViewClient keeps home-page
 * links in this WebView and routes every other link to MallItemActivity.
 */
package me.dradefen.client.mvp.v2.activity.v2_youzan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.YouzanLoginRespV2;
import me.dradefen.client.mvp.mall.mallItem.MallItemActivity;

public class YouzanActivity extends BaseTitleActivity<YouzanPresenter> implements YouzanContract.View {

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Page to load. It comes from the EXTRA_URL extra, or from the built-in home page when that
     * extra is missing or empty, as when DiscoverFragment opens this screen without one.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_youzan);


        ButterKnife.bind(this);

        initData();

    }

    private void initData() {
        setTitle("商城");
        mUrl = getIntent().getStringExtra("EXTRA_URL");
        if (TextUtils.isEmpty(mUrl)) {
            mUrl = "https://h5.youzan.com/v2/showcase/homepage?kdt_id=40991083&reft=1521795795175&spm=ol1110622";
        }
        // The client is set before loadUrl, so dismissInitDialog also runs when the first page
        // finishes.
        webview.setWebViewClient(new MyWebViewClient());
        webview.loadUrl(mUrl);

        mPresenter.getYouzanLoginInfo();

    }


    @Override
    public BaseView getBaseView() {
        return this;
    }


    @Override
    public void getYouzanSuccess(YouzanLoginRespV2 resp) {
        // A code of 1 counts as success. Any other code shows the server's message as a toast.
        if (1 == resp.getCode()) {
            resp.getData().getData();
        } else {
            toast(resp.getMsg());

        }

    }

    @Override
    public void getYouzanErro(String msg) {
        toast(msg);

    }


    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissInitDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            dismissInitDialog();

            // Shop home pages load in place; any other link opens in MallItemActivity
            if (url.contains("/v2/showcase/homepage") || url.contains("/v2/home") || url.contains("/wscshop/home")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                startActivity(new Intent(YouzanActivity.this, MallItemActivity.class).putExtra("EXTRA_URL", url));
                // Returning true stops this WebView from loading the link itself, so the page
                // stays where it was while the new screen opens.
                return true;
            }
        }

    }
}
