// Stand-in for X5's WebView: no X5 core here, so it holds a platform android.webkit.WebView and hands every call on to it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebView extends FrameLayout {

    private final android.webkit.WebView mWebView;
    private WebSettings mSettings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWebView = new android.webkit.WebView(context);
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public String getUrl() {
        return mWebView.getUrl();
    }

    public void addJavascriptInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public WebBackForwardList copyBackForwardList() {
        return new WebBackForwardList(mWebView.copyBackForwardList());
    }

    public WebSettings getSettings() {
        if (mSettings == null) {
            mSettings = new WebSettings(mWebView.getSettings());
        }
        return mSettings;
    }

    /** X5's extension interface is not there; the platform view takes its scroll-bar calls. */
    public View getX5WebViewExtension() {
        return mWebView;
    }

    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            mWebView.setWebViewClient(null);
            return;
        }
        // Only the page-finished and SSL-error events reach the client here, while X5 also reports
        // page starts, URL loading and load errors to its WebViewClient.
        mWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler,
                                           android.net.http.SslError error) {
                // The SslError handed on has no methods here, while X5's exposes the certificate,
                // URL and primary error, so a client of this stub cannot inspect what failed.
                client.onReceivedSslError(WebView.this, new SslErrorHandler() {
                    @Override
                    public void proceed() {
                        handler.proceed();
                    }

                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                }, new SslError() {
                });
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        if (client == null) {
            mWebView.setWebChromeClient(null);
            return;
        }
        mWebView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, final android.webkit.ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams params) {
                // Only one chosen file can come back, wrapped as a one-element array, and a null
                // Uri passes on as null, which the platform reads as a cancel.
                String acceptType = params == null ? "" : TextUtils.join(",", params.getAcceptTypes());
                String capture = params != null && params.isCaptureEnabled() ? "*" : "";
                client.openFileChooser(new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri uri) {
                        filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
                    }
                }, acceptType, capture);
                return true;
            }
        });
    }
}
