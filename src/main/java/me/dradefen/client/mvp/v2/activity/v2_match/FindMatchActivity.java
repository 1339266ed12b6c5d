/*
 * Hosts a web page in a full-featured WebView and bridges it to native screens and the photo
 * picker. onCreate loads the page, either the URL passed in the intent or a fallback challenge
 * page that carries the user token. A page file input reaches openFileChooser, which keeps the
 * page's callback and shows a camera/album/cancel dialog. The picked image or a null then comes
 * back to the page through that same callback, from onActivityResult or from the permission-denied
 * path. Back presses step back through the WebView history and close the screen only at the first
 * entry.
 */
package me.dradefen.client.mvp.v2.activity.v2_match;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.v2.fragment.v2_helth.askdoctor.AskDoctorActivity;
import me.dradefen.client.mvp.web.CommonWebPresenter;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.CameraHelper;
import me.dradefen.client.util.L;
import me.dradefen.client.util.UserUtil;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class FindMatchActivity extends BaseTitleActivity<CommonWebPresenter> implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Callback from the page's file input. It is set by openFileChooser and answered once with a
     * Uri or null, which releases the page's pending chooser.
     */
    private ValueCallback<Uri> valueCallback;

    /**
     * Uri returned by CameraHelper.openCamera when the camera starts. onActivityResult hands it to
     * the page when the camera request comes back RESULT_OK.
     */
    private Uri cameraUri;
    public final static int PERM_CAMERA_CODE = 1;
    /**
     * The camera option of the dialog needs both permissions.
     */
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bitman);
        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        initSettings();
        // An empty or missing extra falls through to the default page.
        String url = getIntent().getStringExtra("EXTRA_URL");
        System.out.println("请求的URL:" + url);
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        } else {
            webview.loadUrl("https://api.service.example/h5/#/challenge?user_token=" + UserUtil.getToken());
        }

        // Page JavaScript can call the methods of this object marked @JavascriptInterface through
        // the global name "JsInvoke".
        webview.addJavascriptInterface(new JsInvoke(), "JsInvoke");
    }

    /**
     * Bridge object exposed to page script. Its one method opens the native ask-doctor screen.
     */
    private class JsInvoke {
        @JavascriptInterface  //沒有這個註解，H5就無法調用該方法
        public void invokeAskDoctor() {
            startActivity(new Intent(FindMatchActivity.this, AskDoctorActivity.class));
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                backPress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backPress();
    }


    /**
     * Shared by the toolbar back button and the system back key. At history index 0 the activity
     * finishes. At a higher index it goes back one page only when canGoBack agrees, and otherwise
     * does nothing.
     */
    private void backPress() {
        WebBackForwardList webBackForwardList = webview.copyBackForwardList();
        L.e("mWebView.copyBackForwardList().getSize() " + webview.copyBackForwardList().getSize());
        L.e("mWebView webBackForwardList.getCurrentItem()" + webBackForwardList.getCurrentItem());
        L.e("mWebView webBackForwardList.getCurrentIndex()" + webBackForwardList.getCurrentIndex());
        if (webBackForwardList.getCurrentIndex() > 0) {
            if (webview.canGoBack()) {
                webview.goBack();
            }
        } else {
            this.finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        //设置不用系统浏览器打开,直接显示在当前Webview
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so pages with invalid certificates never
                // show.
                handler.cancel();
            }
        });

        //设置WebChromeClient类
        webview.setWebChromeClient(new WebChromeClient() {
            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("title:" + title + "    url:" + view.getUrl());
                if (!TextUtils.isEmpty(title)) {
                    // A non-empty page title replaces the title taken from EXTRA_TITLE.
                    setTitle(title);
                }
            }

            @Override
            public void openFileChooser(final ValueCallback<Uri> valueCallback, String s, String s1) {
                // The callback is stored because the answer arrives later, after the dialog choice
                // and the camera or album activity finish.
                FindMatchActivity.this.valueCallback = valueCallback;
                showOptionDialog();

            }
        });

        webview.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
        webview.getX5WebViewExtension().setVerticalScrollBarEnabled(false);

        //设置WebView属性
        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, HTTP resources inside an HTTPS page are blocked.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);//设置js可用
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);//缓存
        webSettings.setCacheMode(-1);
        // getExternalCacheDir can return null when external storage is unavailable, and this call
        // dereferences it directly.
        webSettings.setAppCachePath(getExternalCacheDir().getAbsolutePath());
        webSettings.setSaveFormData(false);

        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放到		屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setDisplayZoomControls(false);    //设置是否显示缩放按钮，默认true
        webSettings.setBuiltInZoomControls(false);      //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setAllowFileAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
    }


    /**
     * 显示拍照/相册选择框
     */
    private void showOptionDialog() {
        // The dialog cannot be cancelled, so the user must pick one of the three buttons and each
        // path answers the callback.
        final AlertDialog dialog = new AlertDialog.Builder(this).fullWidth().fromBottom(true)
                .setContentView(R.layout.app_v2_dialog_photo_camera).setCancelable(false).create();

        dialog.setOnClickListener(R.id.tv_sel_camera, v -> {
            // When both permissions are granted, the camera starts at once. Otherwise the request
            // result goes through onRequestPermissionsResult to EasyPermissions.
            if (EasyPermissions.hasPermissions(this, perms)) {
                cameraUri = CameraHelper.openCamera(this, "camera");
            } else {
                EasyPermissions.requestPermissions(this, "拍照需要权限", PERM_CAMERA_CODE, perms);
            }

            dialog.dismiss();
        });

        dialog.setOnClickListener(R.id.tv_sel_gallery, v -> {
            CameraHelper.openAlbum(this);
            dialog.dismiss();
        });

        dialog.setOnClickListener(R.id.tv_cancel, v -> {
            // Cancel sends null so the page's input is not left waiting.
            valueCallback.onReceiveValue(null);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17: 相册选择, 16: 拍照
        if (requestCode == CameraHelper.REQUEST_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                L.e("FindMatchActivity", "data.getData(): " + data.getData());
                valueCallback.onReceiveValue(data.getData());
            } else {
                valueCallback.onReceiveValue(null);
            }
        } else if (requestCode == CameraHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (cameraUri != null) {
                valueCallback.onReceiveValue(cameraUri);
            }
        } else if (requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            valueCallback.onReceiveValue(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches to onPermissionsGranted, onPermissionsDenied and the
        // @AfterPermissionGranted method for this code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @AfterPermissionGranted(PERM_CAMERA_CODE)
    private void requestPermissions4Camera() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            cameraUri = CameraHelper.openCamera(this, "camera");

        } else {
            EasyPermissions.requestPermissions(this, "拍照需要权限", PERM_CAMERA_CODE, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial answers the page with null at once, so the file input is released even if no
        // camera opens.
        valueCallback.onReceiveValue(null);

        // After a "don't ask again" denial, the system no longer shows a prompt, so this dialog
        // sends the user to the app settings instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("拍照").setRationale("需要开启相机权限").setPositiveButton("确定").setNegativeButton("取消")
                    .setThemeResId(R.style.Theme_AppCompat_Light_Dialog_Alert).build().show();
        }
    }
}
