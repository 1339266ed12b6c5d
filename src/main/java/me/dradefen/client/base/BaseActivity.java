/*
 * Base of the screens that lay out their own page without the shared title bar. Like
 * BaseTitleActivity it binds the presenter through MvpActivity, loads resources in the stored
 * language, registers with the tag event bus (so the FINISH_ALL_ACTIVITY post closes it), reports
 * the page named by getTitleName() to MobclickAgent, passes network changes to onNetworkConnected
 * and onNetworkDisConnected, and offers the loading, init and developing dialogs of BaseView; subclasses must call super in the lifecycle methods they override.
 */
package me.dradefen.client.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.umeng.analytics.MobclickAgent;

import me.dradefen.client.R;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.base.frame.MvpActivity;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.ui.dialog.InitViewDailog;
import me.dradefen.client.ui.dialog.LoadingDailog;
import me.dradefen.client.util.AppLanguageUtils;
import me.dradefen.client.util.L;
import me.dradefen.client.util.NetChangeObserver;
import me.dradefen.client.util.NetWorkChangeReceiver;
import me.dradefen.client.util.SPUtil;
import me.dradefen.client.util.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Loading and init dialogs are built on first use and reused for the screen's life; the developing
 * dialog is built anew on each call, and only the latest one is kept in alertDialog.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends MvpActivity<P> implements BaseView {

    LoadingDailog loadingDialog;
    InitViewDailog initDialog;
    Dialog alertDialog;
    /**
     * Kept so that onDestroy removes the very observer instance that onCreate registered.
     */
    private NetChangeObserver mNetChangeObserver;

    /**
     * The page name reported to MobclickAgent while the screen is shown.
     */
    protected abstract String getTitleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. A subclass that skips super.onCreate never
        // receives FINISH_ALL_ACTIVITY, and one that skips super.onDestroy stays registered.
        EventBus.getDefault().register(this);
        // Each hook first runs the NetChangeObserver default, then hands the event to the
        // overridable method on this screen.
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetChangeObserver.NetType type) {
                super.onNetConnected(type);
                BaseActivity.this.onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                super.onNetDisConnect();
                BaseActivity.this.onNetworkDisConnected();
            }
        };
        NetWorkChangeReceiver.registerObserver(mNetChangeObserver);
    }

    //网络连接
    protected void onNetworkConnected(NetChangeObserver.NetType type) {
    }

    //网络断开
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the language is read straight from SPUtil
        // here; with nothing stored, "zh" is used, and the wrapped context decides which resources
        // the screen loads.
        String language = (String) SPUtil.get(newBase, "app_language_pref_key", "zh");
        super.attachBaseContext(AppLanguageUtils.attachBaseContext(newBase, language));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Appending "" turns a null getTitleName() into the text "null", so the analytics calls
        // never get a null page name.
        MobclickAgent.onPageStart(getTitleName() + "");
        MobclickAgent.onResume(this);
        L.i("BaseActivity埋点-->" + getTitleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end must use the same name as the page start in onResume, or the two calls do
        // not pair up.
        MobclickAgent.onPageEnd(getTitleName() + "");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs that are still showing are dismissed so that none stays attached to the window
        // of a destroyed screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (initDialog != null && initDialog.isShowing()) {
            initDialog.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        // Removing the observer here stops network events from reaching a destroyed screen.
        NetWorkChangeReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // The back key can cancel this dialog, but a touch outside cannot.
            loadingDialog = new LoadingDailog.Builder(this)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        }
        // While the screen is finishing, the dialog is still built but not shown.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showInitDialog() {
        if (initDialog == null) {
            // Unlike the loading dialog, a touch outside also closes this one.
            initDialog = new InitViewDailog.Builder(this)
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }
        if (!isFinishing()) {
            initDialog.show();
        }
    }

    @Override
    public void dismissInitDialog() {
        if (initDialog != null) {
            initDialog.dismiss();
        }
    }

    @Override
    public void showDeveloping() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.app_dialog_developing, null);
        // A previous developing dialog that is still open stays open but is no longer referenced,
        // so dismissDeveloping and onDestroy reach only the newest one.
        Dialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        dialogView.findViewById(R.id.tvDismiss).setOnClickListener(v -> dialog.dismiss());
        alertDialog = dialog;
        alertDialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        // The width is 85% of the display width, truncated: a 1080-pixel-wide display gives a
        // 918-pixel dialog.
        p.width = (int) (d.getWidth() * 0.85);
        alertDialog.getWindow().setAttributes(p);
    }

    @Override
    public void dismissDeveloping() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public void toast(String msg) {
        ToastUtil.toast(this, msg);
    }

    protected void showLog(String log) {
        L.e(log);
    }

    protected void hideSoftKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's token covers the whole window, so the keyboard is hidden whichever
            // view has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    // 关闭所有页面
    @Subscriber(tag = "FINISH_ALL_ACTIVITY")
    public void finishSelf(String flag) {
        // The flag's value is ignored; any post under this tag closes the screen.
        this.finish();
    }
}
