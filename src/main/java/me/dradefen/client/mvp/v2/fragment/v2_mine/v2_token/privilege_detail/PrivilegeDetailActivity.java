/*
 * Shows one privilege's detail as a web page in the Tencent SDK WebView and offers an appointment
 * button that opens a booking screen chosen by category. onCreate reads the privilege id, category
 * and button-visibility extras from the launching Intent, sets up the status bar and the web
 * settings, then loads the page; onClick later forwards the same id and category. Results from the
 * presenter's network call reach this view through loadTokenDetailSuccess and loadError. The
 * status-bar helper created in onCreate is released in onDestroy.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.privilege_detail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.TokenPrivilegeDetailResp;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.accident_insurance.AccidentInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.AirportInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.golf.GolfInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.HealthInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.sickness_insurance.SicknessInfoActivity;
import me.dradefen.client.util.UserUtil;

public class PrivilegeDetailActivity extends BaseTitleActivity<PrivilegeDetailPresenter> implements PrivilegeDetailContract.View {

    /**
     * Extra keys read in onCreate; onClick reuses the first two when it launches the info screens,
     * so those screens receive the same key names.
     */
    public static final String EXTRA_PRIVILEGE_ID = "EXTRA_PRIVILEGE_ID";
    public static final String EXTRA_CATEGORY = "EXTRA_CATEGORY";
    /**
     * The key string differs from the constant's name, so callers must pass the constant, not a
     * literal built from the name.
     */
    public static final String EXTRA_BTN_VISIBLE = "EXTRA_APPOINTMENT_BTN_VISIBLE";

    @BindView(R.id.webview)
    WebView mWebView;

    /**
     * Privilege id from the launching Intent, -1 when the extra is missing; used in the page query
     * and forwarded on appointment.
     */
    private int mPrivilegeId;
    @BindView(R.id.toolbar)
    View toolbar;
    /**
     * Category from the launching Intent, -1 when missing; selects the appointment screen in
     * onClick, where only 0 to 4 launch anything.
     */
    private int mCategory;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_aidx_detail);
        ButterKnife.bind(this);
        // Dark status-bar font is requested with 0.2f as its second argument and the toolbar is
        // registered through titleBar; the instance is kept in mImmersionBar so onDestroy can
        // release it.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(toolbar);
        mImmersionBar.init();
        setTitle("特权详情");

        mPrivilegeId = getIntent().getIntExtra(EXTRA_PRIVILEGE_ID, -1);
        mCategory = getIntent().getIntExtra(EXTRA_CATEGORY, -1);
        // The appointment button stays hidden unless the caller explicitly passes true.
        boolean btnVisible = getIntent().getBooleanExtra(EXTRA_BTN_VISIBLE, false);
        tvAppointment.setVisibility(btnVisible ? View.VISIBLE : View.GONE);
        // The client and settings must be in place before loadUrl, otherwise the first load would
        // run without JavaScript, DOM storage or the SSL handling.
        initSettings();
        // The detail itself is web content: the privilege id and the current token from UserUtil
        // are appended as query parameters after the hash, so a missing id extra is sent as -1.
        mWebView.loadUrl("https://api.app.example/h5/#/welfare-detail?privilege_id=" + mPrivilegeId + "&user_token=" + UserUtil.getToken());
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void loadTokenDetailSuccess(TokenPrivilegeDetailResp tokenPrivilegeDetailResp) {

    }

    /**
     * Configures the WebView once per activity: any SSL error cancels the load instead of
     * proceeding, and the settings enable JavaScript, DOM storage and an app cache kept under the
     * app's external cache directory.
     */
    private void initSettings() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时中止加载
                handler.cancel();
            }
        });
        com.tencent.smtt.sdk.WebSettings webSettings = mWebView.getSettings();
        // The mixed-content mode is applied only on Lollipop and later; older devices keep their
        // default.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);//打开本地缓存提供JS调用
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 根据cache-control决定是否从网络上取数据。
        webSettings.setAppCachePath(getExternalCacheDir().getAbsolutePath());
        webSettings.setSaveFormData(false);
        // Together these lay the page out at its viewport width and scale it down to fit the
        // screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccess(true);
        // Fixes text zoom at 100 percent so the page's own font sizes are used.
        webSettings.setTextZoom(100);
        webSettings.setLoadsImagesAutomatically(true);
    }


    /**
     * Shows the presenter's error message as a toast.
     */
    @Override
    public void loadError(String msg) {
        toast(msg);
    }


    /**
     * Opens the form matching mCategory: 0 GolfInfoActivity, 1 AirportInfoActivity, 2
     * AccidentInfoActivity, 3 SicknessInfoActivity, 4 HealthInfoActivity, each receiving the
     * privilege id and category under the same extra keys; any other value, including the -1
     * default, does nothing.
     */
    @OnClick(R.id.tv_appointment)
    public void onClick() {
        switch (mCategory) {
            case 0:
                startActivity(new Intent(this, GolfInfoActivity.class)
                        .putExtra(EXTRA_PRIVILEGE_ID, mPrivilegeId)
                        .putExtra(EXTRA_CATEGORY, mCategory));
                break;
            case 1:
                startActivity(new Intent(this, AirportInfoActivity.class)
                        .putExtra(EXTRA_PRIVILEGE_ID, mPrivilegeId)
                        .putExtra(EXTRA_CATEGORY, mCategory));
                break;
            case 2:
                startActivity(new Intent(this, AccidentInfoActivity.class)
                        .putExtra(EXTRA_PRIVILEGE_ID, mPrivilegeId)
                        .putExtra(EXTRA_CATEGORY, mCategory));
                break;
            case 3:
                startActivity(new Intent(this, SicknessInfoActivity.class)
                        .putExtra(EXTRA_PRIVILEGE_ID, mPrivilegeId)
                        .putExtra(EXTRA_CATEGORY, mCategory));
                break;
            case 4:
                startActivity(new Intent(this, HealthInfoActivity.class)
                        .putExtra(EXTRA_PRIVILEGE_ID, mPrivilegeId)
                        .putExtra(EXTRA_CATEGORY, mCategory));
                break;
        }
    }

    /**
     * Created in onCreate and destroyed in onDestroy, which calls destroy without a null check, so
     * it must have been set by then.
     */
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar.destroy();
    }
}
