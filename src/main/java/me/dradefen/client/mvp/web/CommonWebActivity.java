/*
 * Hosts a WebView that either loads a URL passed in the launching intent or, when none is given,
 * asks the presenter for content and renders it in showWeb. Page script calls back through
 * WebAppInterface, exposed as "Android", to fill shared fields (share texts, copy link, forward
 * URL) that the title-bar actions and share dialogs later read. Callbacks from script arrive off
 * the UI thread, so UI work in them is posted with runOnUiThread. Back navigation is handled in
 * backPress, which uses a recorded URL list in kangfuzi mode and the WebView history otherwise.
 */
package me.dradefen.client.mvp.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.MyConstants;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.NewsDetailResp;
import me.dradefen.client.mvp.mall.mallItem.MallItemActivity;
import me.dradefen.client.mvp.v2.activity.v2_invite.InviteActivity;
import me.dradefen.client.mvp.wallet.phone_pass.PhonePassActivity;
import me.dradefen.client.mvp.wallet.wallet_get.WalletGetActivity;
import me.dradefen.client.ui.custom.WebProgressBarView;
import me.dradefen.client.ui.dialog.ShareDialog;
import me.dradefen.client.util.L;
import me.dradefen.client.util.ShareUtil;
import me.dradefen.client.util.SoftHideKeyBoardUtil;
import me.dradefen.client.util.StringUtil;
import me.dradefen.client.util.ToastUtil;
import me.dradefen.client.util.UserUtil;

import org.simple.eventbus.Subscriber;

public class CommonWebActivity extends BaseTitleActivity<CommonWebPresenter> implements CommonWebContract.View {


    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Set to true only when the intent's URL type is the news share type.
     */
    boolean isNewsActivity;
    @BindView(R.id.webprogress)
    WebProgressBarView progressBarView;
    ShareDialog shareDialog;
    /**
     * Read from EXTRA_IS_KANGFUZI; it switches on URL recording, the extra back button and the
     * list-based back handling.
     */
    boolean isKangfuzi;
    /**
     * True for the match share type; it makes the script share() call open the share dialog at
     * once and report a successful share to the presenter.
     */
    boolean isActive;
    /**
     * Created lazily; holds the start URL and each navigated URL containing the kangfuzi host
     * string, in order, for backPress.
     */
    private List<String> kangfuziUrlList;

    /**
     * Share texts filled by the intent (news type) or by page script, and read by showShareDialog
     * when the dialog opens.
     */
    private String mTitle;
    private String mContent;
    private String mImgUrl;
    private String mShareUrl;
    /**
     * Last link sent by page script; doGetLinkInfoFromJs copies it with a confirmation toast.
     */
    private String linkStr;

    /**
     * Set by forwardWithTitle; onForward opens it in a new CommonWebActivity.
     */
    private String mForwardUrl;


    private int REQUEST_CODE = 101;


    /**
     * Passed to every platform share started from shareUrl; each of its callbacks does nothing.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any WebView exists, so it comes before setContentView inflates mWebView;
        // it lets the whole page be drawn rather than only the visible part, which the full-page
        // image saving and screenshot sharing depend on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.app_activity_web);
        ButterKnife.bind(this);
        setTitle(getString(R.string.news_detail));
        // Clients and the script bridge must be in place before initData starts the first load.
        initWebView();
        initData();
        SoftHideKeyBoardUtil.assistActivity(this);

    }

    /**
     * Guards onProgressChanged so that the finishing animation starts only once per load; its
     * completion callback clears it.
     */
    boolean isContinue;

    @SuppressLint({"JavascriptInterface"})
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages are always fetched from the network, never from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Makes WebAppInterface visible to page script as window.Android; only its
        // @JavascriptInterface methods can be called.
        mWebView.addJavascriptInterface(new WebAppInterface(), "Android");


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, so the kangfuzi back button is shown and its
                // listener reattached each time; pressing it closes the activity outright.
                if (isKangfuzi) {
                    View button_backward_kfz = findViewById(R.id.button_backward_kfz);
                    button_backward_kfz.setVisibility(View.VISIBLE);
                    button_backward_kfz.setOnClickListener(v -> finish());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of continuing it.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Recorded before the load happens, so backPress can later return to the first
                // recorded URL.
                if (isKangfuzi && url.contains("kangfuzi.com")) {
                    if (kangfuziUrlList == null) {
                        kangfuziUrlList = new ArrayList<>();
                    }
                    kangfuziUrlList.add(url);
                }
                // Returning true means the WebView does not load the objc-prefixed URL at all;
                // other URLs fall through to the default handling.
                if (url.startsWith("objc")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                // Shows script alerts in the app's own dialog; it cannot be dismissed without
                // pressing OK.
                AlertDialog.Builder builder = new AlertDialog.Builder(CommonWebActivity.this);
                builder.setTitle("提示");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Confirming the JsResult releases the page script, which stays
                                // blocked until the alert is answered.
                                result.confirm();
                            }
                        });

                builder.setCancelable(false);
                builder.create().show();
                // Returning true tells the WebView the alert was handled here, so its default
                // dialog is not shown as well.
                return true;
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // When the page sends a title that its URL does not contain, the bar is set to
                // titleString taken from the intent, not to the page title.
                if (title != null && !view.getUrl().contains(title)) {
                    setTitle(titleString);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //----进度条为消失状态时，显示进度条
                if (View.GONE == progressBarView.getVisibility()) {
                    progressBarView.setVisibility(View.VISIBLE);
                }
                // At 80% or more the bar animates to completion over 1000 ms and then fades out;
                // for example, progress reports of 85, 92 and 100 start the animation only once,
                // because isContinue stays set until it ends.
                if (newProgress >= 80) {
                    //-- 此处可避免重复调用本次
                    if (isContinue) {
                        return;
                    }
                    isContinue = true;
                    progressBarView.setCurProgress(1000L, () -> {
                        isContinue = false;
                        if (progressBarView.getVisibility() == View.VISIBLE) {
                            hideProgress();
                        }
                    });
                } else {
                    // Below 80 the reported percentage is shown directly.
                    progressBarView.setNormalProgress(newProgress);
                }
            }
        });
    }

    /**
     * Title from EXTRA_TITLE, kept so that onReceivedTitle can restore it.
     */
    private String titleString;

    private void initData() {
        Intent intent = getIntent();

        String title = intent.getStringExtra("EXTRA_TITLE");
        if (!TextUtils.isEmpty(title)) {
            titleString = title;
            setTitle(title);
        }
        // Missing int extras default to 0, and that pair of zeros is what the presenter receives
        // when no URL is given.
        int id = intent.getIntExtra("EXTRA_ID", 0);
        int categories = intent.getIntExtra("EXTRA_CATEGORIES", 0);
        isKangfuzi = intent.getBooleanExtra("EXTRA_IS_KANGFUZI", false);

        int urlType = intent.getIntExtra("EXTRA_URL_TYPE_ID", 0);
        int noTitle = intent.getIntExtra("EXTRA_NO_TITLE", 0);

        if (urlType == MyConstants.SHARE_ID_NEWS) {
            isNewsActivity = true;
            // Concatenation with "" turns a missing extra into the text "null" rather than a null
            // reference.
            String titleExtra = "" + intent.getStringExtra("EXTRA_SHARE_TITLE");
            String shareUrl = "" + intent.getStringExtra("EXTRA_SHARE_URL");
            String summary = "" + intent.getStringExtra("EXTRA_SHARE_SUMMARY");
            String thumbnail = "" + intent.getStringExtra("EXTRA_SHARE_THUMBNAIL");
            // Calls the bridge method directly on the UI thread to fill the share fields and show
            // the share icon, just as a page would.
            new WebAppInterface().inviteInfo(titleExtra, summary, thumbnail, shareUrl);
            showForward();
        }
        if (urlType == MyConstants.SHARE_ID_MATCH) {
            isActive = true;
        }
        if (noTitle == 1) {
            hideTitle();
        }
        String url = intent.getStringExtra("EXTRA_URL");
        System.out.println("要加载的URL:" + url);
        // Only a string matching Patterns.WEB_URL is loaded directly; a null or non-matching value
        // makes the presenter fetch content by category and id, and the result comes back through
        // showWeb.
        if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
            if (isKangfuzi) {
                if (kangfuziUrlList == null) {
                    kangfuziUrlList = new ArrayList<>();
                }
                kangfuziUrlList.add(url);
            }
            mWebView.loadUrl(url);
        } else {
            mPresenter.getDetail(
                    categories,
                    id);
        }
    }

    @Override
    public void showWeb(NewsDetailResp resp) {
        // The response content is either a URL, which is loaded, or an HTML body rendered as UTF-8
        // text/html with no base URL.
        String id = resp.getContent();
        if (Patterns.WEB_URL.matcher(id).matches()) {
            mWebView.loadUrl(id);
        } else {
            mWebView.loadDataWithBaseURL(null, id, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onForward(View forwardView) {
        super.onForward(forwardView);
        // Opens the URL stored by forwardWithTitle in a new instance of this activity; if none was
        // stored, the new instance falls back to the presenter path.
        startActivity(new Intent(this, CommonWebActivity.class).putExtra("EXTRA_URL", mForwardUrl));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // The back button follows the same rules as the hardware back key; the forward image opens
        // the share dialog.
        switch (v.getId()) {
            case R.id.button_backward:
                backPress();
                break;
            case R.id.image_forward:
                showShareDialog();
                break;
        }
    }

    /**
     * Methods here run on a background thread used for script calls, which is why those that touch
     * views post their work to the UI thread.
     */
    public class WebAppInterface {

        /**
         * 邀请类型的分享信息
         */
        @JavascriptInterface
        public void inviteInfo(String title, String content, String imgUrl, String shareUrl) {
            mTitle = title;
            mContent = content;
            mImgUrl = imgUrl;
            mShareUrl = shareUrl;
            // The fields are written on the calling thread, and only the icon change is posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showForward();
                }
            });
        }

        /***
         * 活动类型分享信息
         * @param title 标题
         * @param content 内容
         * @param imgUrl 缩略图
         * @param shareUrl 链接
         */
        @JavascriptInterface
        public void share(String title, String content, String imgUrl, String shareUrl) {

            mTitle = title;
            mContent = content;
            mImgUrl = imgUrl;
            mShareUrl = shareUrl;
            // For the match type the share dialog opens straight away; otherwise only the share
            // icon appears, and tapping it opens the dialog later.
            if (isActive) {
                runOnUiThread(() -> showShareDialog());
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showForward();
                    }
                });
            }
        }

        /**
         * 链接复制
         */
        @JavascriptInterface
        public void linkInfo(String link) {
            linkStr = link;
            // Copies the link without a toast, and only on KitKat and newer; the link is stored in
            // either case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                copyToClipboard2(linkStr);
            }
        }

        /**
         * 头部是否隐藏
         */
        @JavascriptInterface
        public void hideTilte(Boolean isHide) {
            // Only true hides the title bar; false leaves it unchanged rather than showing it.
            if (isHide) {
                runOnUiThread(() -> hideTitle());
            }
        }

        /**
         * 关闭WebView
         */
        @JavascriptInterface
        public void finishWebView() {
            finish();
        }

        /**
         * 重置密码
         */
        @JavascriptInterface
        public void resetPassword() {
            Intent intent = new Intent();
            intent.setClass(CommonWebActivity.this, PhonePassActivity.class);
            intent.putExtra("title", "重置密码");
            startActivity(intent);
        }

        /**
         * 添加头部右侧按钮
         */
        @JavascriptInterface
        public void forwardWithTitle(String title, String url) {
            // The button text is set on the UI thread, while the URL is stored on the calling
            // thread.
            runOnUiThread(() -> setForwardBtnTitle("" + title));
            mForwardUrl = url;
        }

        /**
         * 截屏
         */
        @JavascriptInterface
        public void screenshot(String qrString) {
            // Any open share dialog is dismissed and replaced by a new one built in screenshot
            // mode with the given QR text.
            runOnUiThread(() -> {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                shareDialog = new ShareDialog(CommonWebActivity.this, true, mWebView, qrString, new ShareDialog.shareResultListener() {
                    @Override
                    public void beginShare() {
                        // Hides the page head elements while the image is taken, and restores them
                        // after success or failure.
                        showWebTitle(false);
                    }

                    @Override
                    public void shareSuccess() {
                        toast("分享成功");
                        showWebTitle(true);
                    }

                    @Override
                    public void shareErro(String msg) {
                        toast("" + msg);
                        showWebTitle(true);
                    }
                });
                shareDialog.show();
            });
        }

        /**
         * 登录
         */
        @JavascriptInterface
        public void goLoginView() {
            // Clears the stored user, shows the re-login toast and hands over to the application's
            // login flow.
            UserUtil.logout(AppApplication.getContext());
            ToastUtil.toast(AppApplication.getContext(), AppApplication.getContext().getString(R.string.reLogin));
            AppApplication.goLogin();
        }

        /**
         * 充值
         */
        @JavascriptInterface
        public void recharge() {
            startActivity(new Intent(CommonWebActivity.this, WalletGetActivity.class));
        }

        /**
         * 修改状态栏颜色
         */
        @JavascriptInterface
        public void changeBgColor(String color, String alpha) {
            // Forwards the page's colour and alpha strings; setStatusBarColor parses the alpha and
            // moves the bar changes to the UI thread.
            setStatusBarColor(color, alpha);
        }

        /**
         * 复制链接到粘贴板获取
         */
        @JavascriptInterface
        public void copy(String link) {
            linkStr = link;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                copyToClipboard2(linkStr);
            }
        }


        /**
         * 返回商品详情页
         */
        @JavascriptInterface
        public void backShop(String url) {
            // Opens the product detail screen with the URL given by the page.
            Intent intent = new Intent(CommonWebActivity.this, MallItemActivity.class);
            intent.putExtra("EXTRA_URL", url);
            startActivity(intent);
        }

        /**
         * 邀请页面
         */
        @JavascriptInterface
        public void inviteActivityId(String id) {
            // The id is passed on as a String extra, unlike the int EXTRA_ID this activity reads
            // itself.
            Intent intent = new Intent(CommonWebActivity.this, InviteActivity.class);
            intent.putExtra("EXTRA_ID", id);
            startActivity(intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void shareUrl(final String title, final String content, final String imgUrl, final String url) {
        // Builds a web share card from the four values and opens the share board listing the two
        // platforms in its display list.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage image = new UMImage(this, imgUrl);//网络图片
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述
        final ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        // The chained call sets the item shape again, so the rounded square replaces the circular
        // shape set on the line above.
        config.setCancelButtonVisibility(true)
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_ROUNDED_SQUARE)
                .setIndicatorVisibility(false);
        config.setCancelButtonText(getString(R.string.cancel));
        config.setTitleText("");

        ShareAction action = new ShareAction(this);
        action.withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback((snsPlatform, share_media) -> {
                    // A null platform means a custom board item was tapped, and its keyword picks
                    // the action: save_pic saves the page as an image after a permission check,
                    // and copy_link copies linkStr.
                    if (share_media == null) {
                        if (snsPlatform.mKeyword.equals("save_pic")) {
                            permission();
                        } else if (snsPlatform.mKeyword.equals("copy_link")) {
                            doGetLinkInfoFromJs();
                        }
                    } else {
                        // A real platform starts a share of the same card, with results going to
                        // shareListener.
                        new ShareAction(CommonWebActivity.this)
                                .setPlatform(share_media)
                                .setCallback(shareListener)
                                .withMedia(web)
                                .share();
                    }
                });
        action.open(config);
    }

    private void permission() {
        // Both storage permissions must be granted before the page image is saved; if they are
        // denied, only a toast is shown.
        PermissionsUtil.requestPermission(CommonWebActivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                doShootScreen();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                toast("由于您拒绝了权限，因此无法进行图片存储！");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void doShootScreen() {
        // Saves the whole WebView as an image to the gallery and confirms only on success; a
        // failed save gives no message.
        boolean isSaved = ShareUtil.saveView2Gallery(this, mWebView);
        if (isSaved) {
            toast(getString(R.string.save_success));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void copyToClipboard(String msg) {
        // Same copy as copyToClipboard2, followed by a long confirmation toast.
        copyToClipboard2(msg);
        Toast.makeText(this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG)
                .show();
    }

    private void copyToClipboard2(String msg) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Concatenation makes a null message copy as the text "null"; if there is no clipboard
        // service, nothing is copied.
        ClipData mclipData = ClipData.newPlainText("Label", "" + msg);
        if (cm != null) {
            cm.setPrimaryClip(mclipData);
        }
    }

    private void backPress() {
        if (isKangfuzi) {
            // With exactly four recorded kangfuzi URLs it goes back to the first one; with any
            // other count the activity closes.
            if (kangfuziUrlList != null && kangfuziUrlList.size() == 4) {
                // Removing from the highest index down keeps the lower indices valid; for example,
                // [a, b, c, d] becomes [a], and a is loaded.
                kangfuziUrlList.remove(3);
                kangfuziUrlList.remove(2);
                kangfuziUrlList.remove(1);
                mWebView.loadUrl(kangfuziUrlList.get(0));
            } else {
                finish();
            }
        } else {
            WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
            L.e("mWebView.copyBackForwardList().getSize() " + mWebView.copyBackForwardList().getSize());
            L.e("mWebView webBackForwardList.getCurrentItem()" + webBackForwardList.getCurrentItem());
            L.e("mWebView webBackForwardList.getCurrentIndex()" + webBackForwardList.getCurrentIndex());
            // At the first history entry the activity closes; otherwise it goes back one page, if
            // the WebView allows it.
            if (webBackForwardList.getCurrentIndex() == 0) {
                finish();
            } else {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so the system never closes the activity by itself and
        // backPress decides.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                backPress();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 显示分享弹窗
     */
    private void showShareDialog() {
        // Built only once and reused afterwards, including a dialog that screenshot left in
        // shareDialog.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, false, mWebView, "", new ShareDialog.shareResultListener() {

                @Override
                public void beginShare() {
                    showWebTitle(false);
                }

                @Override
                public void shareSuccess() {
                    toast("分享成功");
                    showWebTitle(true);
                    // Only a successful share on a match page is reported to the presenter.
                    if (isActive) {
                        mPresenter.loadShareActiveSuccess();
                    }
                }

                @Override
                public void shareErro(String msg) {
                    toast("" + msg);
                    showWebTitle(true);
                }
            });
        }
        // The dialog reads the share fields at the moment it opens, so later script calls affect
        // only later openings.
        shareDialog.show(mTitle, mContent, mImgUrl, mShareUrl);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void doGetLinkInfoFromJs() {
        // Copies the last link the page sent; if none was sent, the text "null" is copied.
        copyToClipboard("" + linkStr);
    }

    private void showForward() {
        // Shows the share icon in the title bar; the second argument is passed through to the base
        // class unchanged.
        showForwardImage(R.drawable.icon_share_new, true);
    }

    /**
     * 通过页面脚本显示或隐藏网页头部元素
     */
    private void showWebTitle(boolean isShow) {
        // Runs the page functions showDivs or hideDivs by loading javascript: URLs on the UI
        // thread; the page must define them.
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
        // Passes activity results on to the share library so it can finish its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open share dialog before the activity is gone and drops the reference.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    private void hideProgress() {
        // Fades the progress bar out and sets it to GONE only when the fade ends, so the next load
        // can show it again.
        AnimationSet animation = getDismissAnim(this);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
        progressBarView.startAnimation(animation);
    }


    private AnimationSet getDismissAnim(Context context) {

        AnimationSet dismiss = new AnimationSet(context, null);

        // Full to zero opacity over 1000 ms.
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1000);


        dismiss.addAnimation(alpha);

        return dismiss;


    }

    private void setStatusBarColor(final String color, String alpha) {
        // Acts only when the base class provides an immersion bar; the alpha defaults to 1.
        if (getImmersionBar() != null) {
            float alphax = 1;
            if (!StringUtil.isEmpty(alpha)) {
                // A string that cannot be parsed leaves the alpha at 1; for example, "0.5" gives
                // 0.5 and "abc" gives 1.
                try {
                    alphax = Float.parseFloat(alpha);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The lambda needs an effectively final copy, because alphax may be reassigned above.
            float finalAlphax = alphax;
            runOnUiThread(() -> {
                // Both init calls run on the UI thread, since this method is reached from page
                // script.
                mImmersionBar.statusBarDarkFont(true).init();
                mImmersionBar.barAlpha(finalAlphax).statusBarColorTransform(color).init();
            });
        }
    }

    /**
     * Closes the page whenever an event with this tag is delivered to this subscriber, whatever
     * its String value.
     */
    @Subscriber(tag = "TAG_FINISH_WEB")
    public void finishThis(String flag) {
        finish();
    }

    /**
     * An empty subclass; inside this file its name hides the platform class, so the anonymous
     * client in initWebView extends it.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {


    }
}
