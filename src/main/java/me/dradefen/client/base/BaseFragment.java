/*
 * Base of the fragments: binds the presenter through MvpFragment, registers with the tag event bus
 * so its @Subscriber methods receive posts, reports the page named by getTitleName() to
 * MobclickAgent and offers the loading, init and developing dialogs of BaseView on its activity.
 * Subclasses that inflate their view must call super.onCreateView for the presenter to be made.
 */
package me.dradefen.client.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;

import me.dradefen.client.R;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.base.frame.MvpFragment;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.ui.dialog.InitViewDailog;
import me.dradefen.client.ui.dialog.LoadingDailog;
import me.dradefen.client.util.L;
import me.dradefen.client.util.ToastUtil;

import org.simple.eventbus.EventBus;

/**
 * Dialogs are built on the host activity, so each show method does nothing while getActivity()
 * returns null. Unlike BaseActivity, there is no network observer and no language context here.
 */
public abstract class BaseFragment<P extends MvpPresenter> extends MvpFragment<P> implements BaseView {

    LoadingDailog loadingDialog;
    InitViewDailog initDialog;
    Dialog alertDialog;

    /**
     * The page name reported to MobclickAgent while the fragment is shown.
     */
    protected abstract String getTitleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered for its whole life, from onCreate to onDestroy, and not
        // only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page is reported here; the session calls MobclickAgent.onResume and onPause are
        // left to the host activity, and BaseActivity makes them.
        MobclickAgent.onPageStart(getTitleName() + "");
        L.i("BaseFragment埋点-->" + getTitleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getTitleName() + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so that no dialog outlives the fragment on its activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (initDialog != null && initDialog.isShowing()) {
            initDialog.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // Must run for every fragment that registered, so that later posts no longer reach a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        Context context = getActivity();
        // getActivity() is null before the fragment is attached and after it is detached; no
        // dialog is built or shown then.
        if (context == null) {
            return;
        }
        if (loadingDialog == null) {
            // The dialog is bound to the activity of the first call and reused after that.
            loadingDialog = new LoadingDailog.Builder(context)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        }
        // Because the same dialog object is reused, repeated calls show one dialog, not several.
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showInitDialog() {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        if (initDialog == null) {
            // As in BaseActivity, a touch outside closes the init dialog but not the loading
            // dialog.
            initDialog = new InitViewDailog.Builder(context)
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }
        initDialog.show();
    }

    @Override
    public void dismissInitDialog() {
        if (initDialog != null) {
            initDialog.dismiss();
        }
    }

    @Override
    public void showDeveloping() {
        if (getActivity() == null) {
            return;
        }
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.app_dialog_developing, null);
        // A new dialog is built on each call, and only the newest is kept in alertDialog for
        // dismissal.
        Dialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();
        dialogView.findViewById(R.id.tvDismiss).setOnClickListener(v -> dialog.dismiss());
        alertDialog = dialog;
        alertDialog.show();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        // The width is 85% of the screen width from the display metrics: 720 pixels gives 612.
        p.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        alertDialog.getWindow().setAttributes(p);
    }

    @Override
    public void dismissDeveloping() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public void toast(String msg) {
        // A message sent while the fragment is detached is dropped without a toast.
        if (getActivity() != null) {
            ToastUtil.toast(getActivity(), msg);
        }
    }

    protected void showLog(String log) {
        L.e(log);
    }
}
