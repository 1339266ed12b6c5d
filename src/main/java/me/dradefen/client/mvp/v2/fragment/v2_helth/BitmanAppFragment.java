/*
 * Hosts a web page in the Tencent SDK WebView and connects it to native features. onCreateView
 * binds the views, configures the WebView in initSettings, loads HOME_URL and registers four
 * JavaScript objects. Through these objects the page can open AskDoctorActivity, share a link to
 * WeChat chat or moments, or save an image. When a finished page shares HOME_URL's scheme and
 * host, the user token is pushed into it by calling the page's getAppToken function. File uploads
 * go through a bottom dialog offering camera, gallery or cancel, and the pending ValueCallback is
 * held in a field until onActivityResult, the cancel button or onPermissionsDenied answers it.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.v2.activity.v2_invite_card.SaveImgInterface;
import me.dradefen.client.mvp.v2.fragment.v2_helth.askdoctor.AskDoctorActivity;
import me.dradefen.client.mvp.web.CommonWebPresenter;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.CameraHelper;
import me.dradefen.client.util.L;
import me.dradefen.client.util.ShareUtil;
import me.dradefen.client.util.UserUtil;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BitmanAppFragment extends BaseFragment<CommonWebPresenter> implements EasyPermissions.PermissionCallbacks {
    public static final int PERM_CAMERA_CODE = 1;
    private static final String HOME_URL = "https://api.app.example/h5/#/bit-people";
    /**
     * Both permissions must be held before the chooser dialog opens the camera; if either is
     * missing, both are requested together under PERM_CAMERA_CODE.
     */
    String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.button_backward)
    ImageView ivButtonBackward;
    @BindView(R.id.text_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Pending file-chooser callback stored by openFileChooser, null when no upload is waiting;
     * onActivityResult and onPermissionsDenied set it back to null after answering.
     */
    private ValueCallback<Uri> valueCallback;
    /**
     * Output Uri returned by CameraHelper.openCamera; the page receives this Uri when a camera
     * result arrives with RESULT_OK, because that result is matched by request code and not read
     * from the Intent.
     */
    private Uri cameraUri;
    Unbinder unbinder;


    @Override
    protected String getTitleName() {
        return "比特数字人";
    }

    @Override
    public BaseView getMvpView() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_bitman, container, false);
        unbinder = ButterKnife.bind(this, view);
        initSettings();
        webview.loadUrl(HOME_URL);
        // The second argument is the global name the page calls, so
        // window.saveSleepImg.toSave(url) in the page reaches SaveImage.toSave here.
        webview.addJavascriptInterface(new JsInvoke(), "JsInvoke");
        webview.addJavascriptInterface(new ShareWechatFriend(), "shareWechatFriend");
        webview.addJavascriptInterface(new ShareWechatCircle(), "shareWechatCircle");
        webview.addJavascriptInterface(new SaveImage(), "saveSleepImg");
        tvTitle.setText("比特数字人");
        // The toolbar back arrow only steps back through web history; see backPress.
        ivButtonBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backPress();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Used by both WeChat share bridges; every outcome closes the loading indicator, and error or
     * cancel also shows a toast.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            dismissLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            dismissLoading();
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            dismissLoading();
            toast("取消分享");
        }
    };

    private void share2Wx() {

    }

    private void share2Circle() {

    }

    /**
     * Goes back one page only when the history index is above 0 and canGoBack agrees; on the first
     * page (index 0) the tap does nothing.
     */
    private void backPress() {
        WebBackForwardList webBackForwardList = webview.copyBackForwardList();
        L.e("mWebView.copyBackForwardList().getSize() " + webview.copyBackForwardList().getSize());
        L.e("mWebView webBackForwardList.getCurrentItem()" + webBackForwardList.getCurrentItem());
        L.e("mWebView webBackForwardList.getCurrentIndex()" + webBackForwardList.getCurrentIndex());
        if (webBackForwardList.getCurrentIndex() > 0 && webview.canGoBack()) {
            webview.goBack();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load instead of proceeding, so a page with a
                // certificate problem is not shown.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // hand the user token to the page, only on the app's own origin
                Uri page = Uri.parse(String.valueOf(s));
                // Example: HOME_URL has scheme https and host api.app.example, so a page on that
                // host gets the token, while an http page or one on another host does not; the
                // token arrives as a javascript: URL that calls getAppToken('<token>').
                Uri home = Uri.parse(HOME_URL);
                if (home.getScheme().equals(page.getScheme()) && home.getHost().equals(page.getHost())) {
                    webview.loadUrl(String.format("javascript:%s('%s')", "getAppToken", UserUtil.getToken()));
                }
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that appear inside the current URL are skipped, and the toolbar keeps its
                // previous text.
                if (title != null && !view.getUrl().contains(title)) {
                    tvTitle.setText(title);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // Kept so that whichever dialog path the user picks can answer the page later.
                BitmanAppFragment.this.valueCallback = valueCallback;
                showOptionDialog();
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                progressBar.setProgress(i);
                // The progress bar is hidden once loading reaches 100.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(webView, i);
            }
        });
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webview.getSettings();
        // MIXED_CONTENT_NEVER_ALLOW exists only from Lollipop (API 21), which is why the version
        // check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // never allow mixed content
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Required for the page's calls into the registered interfaces and for the getAppToken
        // injection in onPageFinished.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccess(true);//可以访问文件
        webSettings.setTextZoom(100);
        webSettings.setLoadsImagesAutomatically(true);

    }


    /**
     * Exposed to the page as JsInvoke; invokeAskDoctor opens AskDoctorActivity from the fragment's
     * context.
     */
    private class JsInvoke {
        @JavascriptInterface
        public void invokeAskDoctor() {
            startActivity(new Intent(getContext(), AskDoctorActivity.class));
        }
    }

    private class ShareWechatFriend {
        @JavascriptInterface
        public void toShare(String shareUrl, String title, String disc) {
            System.out.println("分享的链接是:" + shareUrl);
            String mShareUrl = shareUrl;
            String mTitle = title;
            String mContext = disc;
            String mImgUrl = null;
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mTitle);
            UMImage image = new UMImage(getContext(), mImgUrl);
            web.setThumb(image);
            web.setDescription(mContext);
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener)
                    .withMedia(web)
                    .share();
        }
    }

    private class ShareWechatCircle {
        @JavascriptInterface
        public void toShare(String shareUrl, String title, String disc) {
            System.out.println("分享的链接是:" + shareUrl);
            String mShareUrl = shareUrl;
            String mTitle = title;
            String mContext = disc;
            String mImgUrl = null;
            UMWeb web = new UMWeb(mShareUrl);
            web.setTitle(mTitle);
            UMImage image = new UMImage(getContext(), mImgUrl);
            web.setThumb(image);
            web.setDescription(mContext);
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .withMedia(web)
                    .share();
        }
    }

    private class SaveImage {
        @JavascriptInterface
        public void toSave(String url) {
            ShareUtil.shareImage(getActivity(), webview, new SaveImgInterface() {
                @Override
                public void saveImgSuccess() {
                    toast("保存图片成功！");
                }

                @Override
                public void saveImgError() {
                    toast("保存图片失败！");
                }
            });
        }
    }

    /**
     * Bottom sheet offering camera, gallery and cancel; setCancelable(false) means back or an
     * outside tap cannot close it, so it closes only through one of the three buttons.
     */
    private void showOptionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .fullWidth()
                .fromBottom(true)
                .setContentView(R.layout.app_v2_dialog_photo_camera)
                .setCancelable(false)
                .create();
        dialog.setOnClickListener(R.id.tv_sel_camera, view -> {
            // When both permissions are held the camera opens at once; otherwise they are
            // requested, and the result continues in requestPermissions4Camera or
            // onPermissionsDenied.
            if (EasyPermissions.hasPermissions(getContext(), perms)) {
                cameraUri = CameraHelper.openCamera(getActivity(), "camera");
            } else {
                EasyPermissions.requestPermissions(this, "拍照需要权限", PERM_CAMERA_CODE, perms);
            }
            dialog.dismiss();
        });
        dialog.setOnClickListener(R.id.tv_sel_gallery, view -> {
            // onActivityResult matches this result against CameraHelper.REQUEST_ALBUM.
            CameraHelper.openAlbum(this);
            dialog.dismiss();
        });
        dialog.setOnClickListener(R.id.tv_cancel, view -> {
            // Answering with null ends the page's file request with no file chosen.
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives while no upload is pending is ignored.
        if (valueCallback == null) {
            return;
        }
        // 17: gallery, 16: camera
        if (requestCode == CameraHelper.REQUEST_ALBUM && resultCode == Activity.RESULT_OK) {
            // An album result with RESULT_OK but no Intent still answers the page, with null.
            if (data != null) {
                L.e("FindMatchActivity", "data.getData(): " + data.getData());
                valueCallback.onReceiveValue(data.getData());
            } else {
                valueCallback.onReceiveValue(null);
            }
        } else if (requestCode == CameraHelper.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            valueCallback.onReceiveValue(cameraUri);
        } else {
            valueCallback.onReceiveValue(null);
        }
        // Cleared after answering so that the next openFileChooser starts with a fresh callback.
        valueCallback = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and runs the @AfterPermissionGranted method for PERM_CAMERA_CODE
        // once everything requested is held.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Runs after the PERM_CAMERA_CODE request is granted; it checks CAMERA again, opens the camera
     * and stores the output Uri for onActivityResult.
     */
    @AfterPermissionGranted(PERM_CAMERA_CODE)
    private void requestPermissions4Camera() {
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            cameraUri = CameraHelper.openCamera(getActivity(), "camera");
        } else {
            EasyPermissions.requestPermissions(this, "拍照需要权限", PERM_CAMERA_CODE, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial answers the pending upload with null so that the page does not keep waiting for
        // a file.
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
            valueCallback = null;
        }
        // When a permission was permanently denied, the app cannot ask again, so the user is sent
        // to the system settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("拍照")
                    .setRationale("需要开启相机权限")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .setThemeResId(R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .build().show();
        }
    }
}
