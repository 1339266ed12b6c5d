/*
 * Shows a web page, or HTML content fetched from the server, in a WebView screen with a title bar,
 * a progress bar, custom back handling and sharing. initData reads intent extras to set the mode
 * flags. It then either loads EXTRA_URL, after trying to open a Sonic session that answers
 * resource requests through shouldInterceptRequest, or asks the presenter for detail content,
 * which arrives later through showWeb. Page JavaScript calls WebAppInterface, registered as
 * "Android", to store share data and links, hide the title, open share dialogs or close the
 * screen. Those stored fields are read later by the title-bar actions and the share board, and
 * onDestroy releases the Sonic session and any share dialog.
 */
package me.dradefen.client.mvp.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.NewsDetailResp;
import me.dradefen.client.ui.custom.WebProgressBarView;
import me.dradefen.client.ui.custom.sonic.HostSonicRuntime;
import me.dradefen.client.ui.custom.sonic.SonicJavaScriptInterface;
import me.dradefen.client.ui.custom.sonic.SonicSessionClientImpl;
import me.dradefen.client.ui.dialog.ShareDialog;
import me.dradefen.client.util.ShareUtil;
import me.dradefen.client.util.SoftHideKeyBoardUtil;

/**
 * Uses CommonWebPresenter as its presenter type and implements CommonWebContract.View, so fetched
 * detail content is delivered through showWeb.
 */
public class CommonWebActivity_sonic_backup extends BaseTitleActivity<CommonWebPresenter>
        implements CommonWebContract.View {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.webprogress)
    WebProgressBarView progressBarView;

    /**
     * Set when EXTRA_URL_TYPE_ID is 2, at the same point where share data from the intent is
     * stored.
     */
    boolean isNewsActivity;
    /**
     * Set when EXTRA_URL_TYPE_ID is 3; the back key then closes the screen once history is at
     * index 1 instead of going back further.
     */
    boolean isSaishi;
    /**
     * The share fields mImgUrl, mContent, mShareUrl and mTitle are filled by inviteInfo, from
     * intent extras or from page JavaScript, and read by doGetShareInfoFromJs.
     */
    private String mImgUrl;
    private String mContent;
    /**
     * Target of onForward, set by forwardWithTitle from JavaScript.
     */
    private String mForwardUrl;
    private String mShareUrl;
    private String mTitle;
    /**
     * Last link passed to linkInfo; the share board's copy_link entry copies it to the clipboard.
     */
    private String linkStr;
    /**
     * A single dialog is kept here: share reuses it, screenshot replaces it, and onDestroy
     * dismisses it.
     */
    ShareDialog shareDialog;
    /**
     * True while the progress bar's finishing step runs, so repeated progress callbacks at 80 or
     * more don't start it again.
     */
    boolean isContinue;
    /**
     * Created only when a Sonic session is created, otherwise it stays null.
     */
    SonicSessionClientImpl sonicSessionClient = null;
    /**
     * Null when Sonic setup made no session or threw; every use checks for null, and resource
     * interception then leaves loading to the WebView.
     */
    private SonicSession sonicSession;
    /**
     * From EXTRA_IS_KANGFUZI; turns on URL tracking, the extra back button and the special
     * back-key rule.
     */
    boolean isKangfuzi;
    /**
     * Created lazily; holds the start URL and each overridden navigation whose URL contains
     * "kangfuzi.com", for use by onKeyDown.
     */
    private List<String> kangfuziUrlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enableSlowWholeDocumentDraw must be called before any WebView is created, so it precedes
        // setContentView; it makes the whole document drawable, not only the visible part.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.app_activity_web);
        // Binding has to follow setContentView so that mWebView and progressBarView exist before
        // initData and initWebView use them.
        ButterKnife.bind(this);
        setTitle(getString(R.string.news_detail));
        // initData runs first and may already start a load; initWebView then sets JavaScript,
        // caching and the clients.
        initData();
        initWebView();
        SoftHideKeyBoardUtil.assistActivity(this);// 输入框上移

    }

    /**
     * initData catches anything thrown here and still loads the URL directly.
     */
    private void initSonic(String url) throws Exception {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The engine is a process-wide singleton, created only when getting the instance isn't yet
        // allowed, so later screens reuse it.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new HostSonicRuntime(getApplication()), new SonicConfig.Builder().build());
        }
        // createSession may return null; then none of the setup below runs and the page loads
        // without Sonic.
        sonicSession = SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
            // Drops the WebView's built-in searchBoxJavaBridge_ interface before the sonic bridge
            // is added.
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            Intent intent = getIntent();
            // The load start time is put into this activity's intent, which is handed to the sonic
            // bridge.
            intent.putExtra("loadUrlTime", System.currentTimeMillis());
            mWebView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent), "sonic");

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setAllowContentAccess(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setSavePassword(false);
            webSettings.setSaveFormData(false);
            webSettings.setUseWideViewPort(true);//自适应屏幕
            webSettings.setLoadWithOverviewMode(true);

            if (sonicSessionClient != null) {
                sonicSessionClient.bindWebView(mWebView);
                sonicSessionClient.clientReady();
            } else { // default mode
                mWebView.loadUrl(url);
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The main page is always fetched from the network rather than the HTTP cache; resources
        // may still come from Sonic through interception.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.addJavascriptInterface(new WebAppInterface(), "Android");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // On API 21 and above the request-based callback delegates to the URL overload, so
            // both paths share one Sonic lookup.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning null lets the WebView fetch the resource itself; with a session, the
                // Sonic client's answer for url is returned instead.
                if (sonicSession != null) {
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reports the finished url to the Sonic client.
                if (null != sonicSession) {
                    sonicSession.getSessionClient().pageFinish(url);
                }

                // In kangfuzi mode a separate back button is shown after each finished page, and
                // it closes the screen directly.
                if (isKangfuzi) {
                    View backward = findViewById(R.id.button_backward_kfz);
                    backward.setVisibility(View.VISIBLE);
                    backward.setOnClickListener(v -> {
                        finish();
                    });
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding, so pages with certificate
                // errors are not shown.
                handler.cancel(); // 证书无效时不加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With the start URL added in initData, the list reaches 4 entries after three
                // kangfuzi.com navigations, which is the size onKeyDown looks for.
                if (isKangfuzi && url.contains("kangfuzi.com")) {
                    if (kangfuziUrlList == null) {
                        kangfuziUrlList = new ArrayList<>();
                    }
                    kangfuziUrlList.add(url);
                }
                // Returning true consumes URLs starting with "objc", so the WebView does not try
                // to load them.
                if (url.startsWith("objc")) {

                    return true;

                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // WebChromeClient here is the inner subclass declared below, which adds nothing to the
        // platform class.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 8 is View.GONE, so a bar hidden by hideProgress is shown again when a new load
                // reports progress.
                if (8 == progressBarView.getVisibility()) {
                    progressBarView.setVisibility(View.VISIBLE);
                }
                // Below 80 the bar shows the page's progress directly, so 45 shows 45; the first
                // callback at 80 or more calls setCurProgress(1000, ...) once, and 90 or 100
                // arriving meanwhile return early.
                if (newProgress >= 80) {
                    if (isContinue) {
                        return;
                    }
                    isContinue = true;
                    progressBarView.setCurProgress(1000, () -> {
                        // Clearing the flag in the callback lets a later load run the finishing
                        // step again; the fade runs only if the bar is still visible.
                        isContinue = false;
                        if (progressBarView.getVisibility() == View.VISIBLE) {
                            hideProgress();
                        }
                    });
                } else {
                    progressBarView.setNormalProgress(newProgress);
                }
            }

        });
    }

    /**
     * Reads intent extras to set the title and mode flags, then loads EXTRA_URL when it is a valid
     * web URL, or else requests detail by categories and id.
     */
    private void initData() {
        Intent intent = getIntent();
        final String title = intent.getStringExtra("EXTRA_TITLE");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // Missing int extras default to 0, so without EXTRA_URL_TYPE_ID neither the type 2 nor the
        // type 3 mode is set.
        final int id = intent.getIntExtra("EXTRA_ID", 0);
        final int categories = intent.getIntExtra("EXTRA_CATEGORIES", 0);
        isKangfuzi = intent.getBooleanExtra("EXTRA_IS_KANGFUZI", false);
        final int urlTypeId = intent.getIntExtra("EXTRA_URL_TYPE_ID", 0);
        final int noTitle = intent.getIntExtra("EXTRA_NO_TITLE", 0);

        if (urlTypeId == 2) {
            isNewsActivity = true;
            // Concatenating with "" turns a missing extra into the text "null" rather than a null
            // reference.
            String shareTitle = "" + intent.getStringExtra("EXTRA_SHARE_TITLE");
            String shareUrl = "" + intent.getStringExtra("EXTRA_SHARE_URL");
            String shareSummary = "" + intent.getStringExtra("EXTRA_SHARE_SUMMARY");
            String shareThumbnail = "" + intent.getStringExtra("EXTRA_SHARE_THUMBNAIL");
            // Calling inviteInfo directly sends intent share data down the same path as
            // JavaScript: the fields are set and the share icon is shown.
            new WebAppInterface().inviteInfo(shareTitle, shareSummary, shareThumbnail, shareUrl);
            showForward();
        }
        if (urlTypeId == 3) {
            isSaishi = true;
        }

        // A value of 1 hides the title bar; JavaScript can also hide it through hideTilte.
        if (noTitle == 1) {
            hideTitle();
        }

        String url = intent.getStringExtra("EXTRA_URL");


        // Patterns.WEB_URL has to match the whole string; a null or non-matching EXTRA_URL falls
        // through to the presenter fetch.
        if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
            // A Sonic setup failure is only printed, and the URL still loads below.
            try {
                initSonic(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The start URL becomes index 0 of kangfuziUrlList, the entry the back key reloads.
            if (isKangfuzi) {
                if (kangfuziUrlList == null) {
                    kangfuziUrlList = new ArrayList<>();
                }
                kangfuziUrlList.add(url);
            }
            mWebView.loadUrl(url);
        } else {
            mPresenter.getDetail(categories, id);
        }
    }


    /**
     * Content that fully matches Patterns.WEB_URL is loaded as a URL; anything else is rendered as
     * HTML with a null base URL, so relative links in it have no page to resolve against.
     */
    @Override
    public void showWeb(NewsDetailResp resp) {
        String id = resp.getContent();
        if (Patterns.WEB_URL.matcher(id).matches()) {
            mWebView.loadUrl(id);
        } else {
            mWebView.loadDataWithBaseURL(null, id, "text/html", "UTF-8", null);
        }
    }

    /**
     * The title-bar share image opens the share board with the values inviteInfo last stored.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onForwardImage(View v) {
        super.onForwardImage(v);
        doGetShareInfoFromJs();
    }

    /**
     * Opens a new instance of this screen for mForwardUrl; if that is null or not a valid URL, the
     * new screen falls back to a presenter fetch with id 0 and categories 0.
     */
    @Override
    protected void onForward(View v) {
        super.onForward(v);
        startActivity(new Intent(this, CommonWebActivity_sonic_backup.class)
                .putExtra("EXTRA_URL", mForwardUrl));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Handled here only while the WebView has history, otherwise the default back action runs. In
     * kangfuzi mode a list of exactly 4 URLs is cut to its first entry, which is reloaded, and any
     * other size closes the screen; in saishi mode index 1 closes the screen; in all other cases
     * it goes back one page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
            if (isKangfuzi) {
                // Removing indexes 3, 2 and 1 in descending order keeps each index valid as the
                // list shrinks, so [a,b,c,d] becomes [a] and a is reloaded.
                if (kangfuziUrlList != null && kangfuziUrlList.size() == 4) {
                    kangfuziUrlList.remove(3);
                    kangfuziUrlList.remove(2);
                    kangfuziUrlList.remove(1);
                    mWebView.loadUrl(kangfuziUrlList.get(0));
                } else
                    finish();
            } else if (isSaishi) {
                // Index 1 means exactly one page lies behind the current one, so back from the
                // second page closes the screen instead of returning to the first.
                if (webBackForwardList.getCurrentIndex() == 1) {
                    finish();
                } else {
                    mWebView.goBack();
                }
            } else {
                mWebView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Builds a web share item from the four strings and opens a share board listing two platforms;
     * a board click either shares to the chosen platform or handles platform-less entries by
     * keyword.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void shareUrl(String shareTitle, String shareContent, String shareImg, String shareUrl) {

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);                                           //标题
        web.setThumb(new UMImage(this, shareImg));                       //缩略图
        web.setDescription(shareContent);                                  //描述

        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        // The rounded-square shape set in this chain overrides the circular shape set just before.
        config.setCancelButtonVisibility(true)
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_ROUNDED_SQUARE)
                .setIndicatorVisibility(false);

        config.setCancelButtonText(getString(R.string.cancel));
        config.setTitleText("");
        ShareAction mShareAction = new ShareAction(CommonWebActivity_sonic_backup.this)
                .withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        mShareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // A null share_media marks a board entry with no platform; only the save_pic and
                // copy_link keywords do anything.
                if (share_media == null) {
                    if (snsPlatform.mKeyword.equals("save_pic")) {
                        //保存图片
                        permission();
                    } else if (snsPlatform.mKeyword.equals("copy_link")) {
                        doGetLinkInfoFromJs();
                    }

                } else {
                    // 分享
                    new ShareAction(CommonWebActivity_sonic_backup.this).setPlatform(share_media).setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }


            }
        });
        mShareAction.open(config);
    }

    /**
     * Asks for external storage read and write; on grant the WebView is saved to the gallery, on
     * denial a toast says the image can't be stored.
     */
    private void permission() {
        PermissionsUtil.requestPermission(this,
                new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        //授权成功
                        doShootScreen();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        //授权失败
                        toast("由于您拒绝了权限，因此无法进行图片存储！");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void doShootScreen() {

        // A success toast appears only when saving returns true; a failed save shows nothing.
        boolean isSaved = ShareUtil.saveView2Gallery(this, mWebView);
        if (isSaved) {
            toast(getString(R.string.save_success));
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void copyToClipboard(String link) {
        copyToClipboard2(link);
        Toast.makeText(this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
    }

    private void copyToClipboard2(String link) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The "" prefix makes a null link copy as the text "null".
        ClipData mclipData = ClipData.newPlainText("Label", "" + link);
        // When no clipboard service is returned, the copy is skipped without a message.
        if (cm != null) {
            //将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mclipData);
        }
    }

    /**
     * js -> 获取分享信息
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void doGetShareInfoFromJs() {
        // Each field gets a "" prefix, so a field that inviteInfo never set is shared as the
        // string "null".
        shareUrl("" + mTitle, "" + mContent, "" + mImgUrl, "" + mShareUrl);
    }

    /**
     * js -> 获取要复制的连接插入到剪贴板
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void doGetLinkInfoFromJs() {
        copyToClipboard("" + linkStr);
    }

    /**
     * Puts the share icon into the title bar's forward-image slot; called from intent setup and
     * from inviteInfo.
     */
    private void showForward() {
        showForwardImage(R.drawable.icon_share_new, true);
    }

    /**
     * Methods here are called by page JavaScript on a WebView thread rather than the main thread,
     * which is why inviteInfo and showWebTitle post their UI work with runOnUiThread.
     */
    public class WebAppInterface {
        /**
         * JS反馈的分享信息
         */
        @JavascriptInterface
        public void inviteInfo(String title, String content, String imgUrl, String shareUrl) {
            mTitle = title;
            mContent = content;
            mImgUrl = imgUrl;
            mShareUrl = shareUrl;
            // When initData calls this on the main thread, runOnUiThread runs showForward at once.
            runOnUiThread(() -> showForward());
        }

        @JavascriptInterface
        public void linkInfo(String link) {
            // Kept for the share board's copy_link entry, and also copied right away on KitKat and
            // above without a toast.
            linkStr = link;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                copyToClipboard2(linkStr);
            }
        }

        @JavascriptInterface
        public void hideTilte(Boolean isHide) {
            // true hides the title bar; false leaves it as it is.
            if (isHide) {
                hideTitle();
            }
        }

        /*回退*/
        @JavascriptInterface
        public void finishWebView() {
            finish();
        }

        /*分享*/
        @JavascriptInterface
        public void share(String title, String desc, String imgUrl, String imgString) {
            // The first call creates a dialog that is not in screenshot mode and has an empty QR
            // string; later calls reuse it. Its listener hides page elements while sharing and
            // shows them again after success or error.
            if (shareDialog == null) {
                shareDialog = new ShareDialog(CommonWebActivity_sonic_backup.this, false, mWebView, "", new ShareDialog.shareResultListener() {
                    @Override
                    public void beginShare() {

                        showWebTitle(false);
                    }

                    @Override
                    public void shareSuccess() {

                        toast("分享成功");
                        showWebTitle(true);
                    }

                    @Override
                    public void shareErro(String erroString) {

                        toast(erroString + "");
                        showWebTitle(true);
                    }
                });
            }
            shareDialog.show(title, desc, imgUrl, imgString);
        }

        @JavascriptInterface
        public void forwardWithTitle(String title, String forwardUrl) {
            // A null title shows as the text "null"; the URL is the one onForward opens.
            setForwardBtnTitle(title + "");
            mForwardUrl = forwardUrl;
        }

        @JavascriptInterface
        public void screenshot(String qrString) {
            // Any existing dialog, including one made by share, is dismissed and replaced by a
            // screenshot-mode dialog carrying qrString; a later share call then reuses this one.
            if (shareDialog != null) {
                shareDialog.dismiss();
                shareDialog = null;
            }
            if (shareDialog == null) {
                shareDialog = new ShareDialog(CommonWebActivity_sonic_backup.this, true, mWebView, qrString, new ShareDialog.shareResultListener() {
                    @Override
                    public void beginShare() {
                        showWebTitle(false);
                    }

                    @Override
                    public void shareSuccess() {
                        toast("分享成功");
                        showWebTitle(true);
                    }

                    @Override
                    public void shareErro(String erroString) {
                        toast(erroString + "");
                        showWebTitle(true);
                    }
                });
            }
            shareDialog.show();
        }
    }

    /**
     * Runs the page's showDivs or hideDivs function through a javascript: URL on the UI thread;
     * sharing hides them at its start and shows them after success or error.
     */
    private void showWebTitle(boolean isShow) {
        runOnUiThread(() -> {
            if (isShow) {
                mWebView.loadUrl("javascript:showDivs()");
            } else {
                mWebView.loadUrl("javascript:hideDivs()");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the share SDK so that platform share flows returning through an
        // activity result can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        // The session and the dialog are both set to null after release, so the null checks
        // elsewhere skip them.
        super.onDestroy();
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    /**
     * Shadows android.webkit.WebChromeClient inside this class, so the bare name in initWebView
     * refers to this empty subclass.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {

    }

    /**
     * Fades the bar out and sets it to GONE when the fade ends; onProgressChanged checks for GONE
     * to show it again.
     */
    private void hideProgress() {
        AnimationSet animationSet = getDismissAnim(CommonWebActivity_sonic_backup.this);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressBarView.startAnimation(animationSet);
    }

    /**
     * One alpha fade from fully opaque to transparent over 1000 ms.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }
}
