/*
 * Wraps every subclass screen in a shared title-bar layout. onCreate inflates the frame and caches
 * its title, button and content views. The overridden setContentView methods then put the subclass
 * layout inside the frame's content area instead of replacing the whole window. Title-bar clicks
 * go through onClick to overridable hooks, and setTitle and onPause report page start and end to
 * MobclickAgent. Loading and init dialogs are created once and reused. onCreate also registers the
 * activity with EventBus and a network-change receiver, and onDestroy undoes both, so subclasses
 * must call super in these lifecycle methods.
 */
package me.dradefen.client.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.hitomi.cslibrary.CrazyShadow;
import com.umeng.analytics.MobclickAgent;

import me.dradefen.client.R;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.base.frame.MvpActivity;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.ui.dialog.InitViewDailog;
import me.dradefen.client.ui.dialog.LoadingDailog;
import me.dradefen.client.util.AppLanguageUtils;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.LocaleUtils;
import me.dradefen.client.util.NetChangeObserver;
import me.dradefen.client.util.NetWorkChangeReceiver;
import me.dradefen.client.util.SPUtil;
import me.dradefen.client.util.Store;
import me.dradefen.client.util.StringUtil;
import me.dradefen.client.util.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * P is the presenter type passed on to MvpActivity; View.OnClickListener routes title-bar clicks,
 * and BaseView supplies the dialog methods a presenter can call.
 */
public abstract class BaseTitleActivity<P extends MvpPresenter> extends MvpActivity<P> implements View.OnClickListener, BaseView {
    protected boolean isInited = false;
    /**
     * Set by both setTitle overloads and used as the page name for MobclickAgent.onPageEnd in onPause.
     */
    private String titleName;
    private boolean pageStarted = false;
    private ImageView mBackwardbButton;
    private ImageView mImageForward;
    private TextView mForwardTv;
    private TextView mTitleTextView;
    private FrameLayout mContentLayout;
    LinearLayout mllForward;
    /**
     * The loading and init dialogs are built on first use and kept, so later show calls reuse the
     * same instance.
     */
    LoadingDailog loadingDialog;
    InitViewDailog initDialog;
    Dialog alertDialog;
    private RelativeLayout rlTitle;
    private NetWorkChangeReceiver netWorkChangReceiver;
    /**
     * Keeps onDestroy from unregistering a receiver that was never registered.
     */
    private boolean isRegistered = false;
    protected ImmersionBar mImmersionBar;
    private NetChangeObserver mNetChangeObserver;
    private ConnectivityManager connectivityManager;
    ConnectivityManager.NetworkCallback networkCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //注意这部分必须在set contentView之前
        super.setContentView(R.layout.app_activity_base_title);
        // Must follow the inflation above, since findViewById only finds the base layout's views
        // once they exist.
        setupViews();
        //初始化状态栏
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
        // Without this the @Subscriber methods below would never be called; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        initConnectReceiver();
    }

    protected ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so all resources load in the stored language; "zh" is used when no
        // preference has been saved.
        String language = (String) SPUtil.get(newBase, "app_language_pref_key", "zh");
        super.attachBaseContext(AppLanguageUtils.attachBaseContext(newBase, language));
    }

    /**
     * INVISIBLE hides the icon but keeps its layout space, unlike GONE; all these helpers do
     * nothing if the view was not found.
     */
    protected void showBackwardView(boolean show) {
        if (null != mBackwardbButton) {
            if (show) {
                mBackwardbButton.setVisibility(View.VISIBLE);
            } else {
                mBackwardbButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The int overload treats the argument as a string resource id, while the String overloads set
     * the text directly.
     */
    protected void showForwardView(int forwardResId, boolean show) {
        if (null != mForwardTv) {
            if (show) {
                mForwardTv.setVisibility(View.VISIBLE);
                mForwardTv.setText(forwardResId);
            } else {
                mForwardTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void showForwardView(String forwardResId, boolean show) {
        if (null != mForwardTv) {
            if (show) {
                mForwardTv.setVisibility(View.VISIBLE);
                mForwardTv.setText(forwardResId);
            } else {
                mForwardTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void showForwardView(String forwardResId) {
        if (null != mForwardTv) {
            mForwardTv.setVisibility(View.VISIBLE);
            mForwardTv.setText(forwardResId);
        }
    }

    protected void showForwardView(String forwardResId, @ColorInt int textColor) {
        if (null != mForwardTv) {
            mForwardTv.setVisibility(View.VISIBLE);
            mForwardTv.setText(forwardResId);
            mForwardTv.setTextColor(textColor);
        }
    }

    /**
     * A bad resource id is printed and swallowed, which leaves the image visible with its old
     * drawable; hiding uses GONE, so the space is released.
     */
    protected void showForwardImage(int forwardResId, boolean show) {
        if (null != mImageForward) {
            if (show) {
                mImageForward.setVisibility(View.VISIBLE);
                try {
                    mImageForward.setImageResource(forwardResId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mImageForward.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the container and inflates a fresh layout each time; a null listener leaves any
     * earlier listener on the container in place.
     */
    protected void showForwardLayout(@LayoutRes int forwardResId, View.OnClickListener listener) {
        if (null != mllForward) {
            mllForward.setVisibility(View.VISIBLE);
            try {
                mllForward.removeAllViews();
                View resView = getLayoutInflater().inflate(forwardResId, null);
                mllForward.addView(resView);
                if (null != listener) {
                    mllForward.setOnClickListener(listener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void isShowForwardLayout(boolean isShow) {
        if (isShow){
            mllForward.setVisibility(View.VISIBLE);
        } else {
            mllForward.setVisibility(View.GONE);
        }
    }

    /**
     * 在右侧按钮文字左边添加图标
     */
    public void  addEditLeftImg(String content,int iconId){
        // setCompoundDrawables draws nothing sized until bounds are set, so the drawable is sized
        // to its minimum width and height first.
        mForwardTv.setVisibility(View.VISIBLE);
        mForwardTv.setText(content);
        Drawable img = getResources().getDrawable(iconId);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        mForwardTv.setCompoundDrawables(img,null,null,null);
    }



    public TextView getForwardTv(){
        return mForwardTv;
    }

    /**
     * The default closes the screen; subclasses override it to intercept the back button.
     */
    protected void onBackward(View backwardView) {
        finish();
    }

    protected void onForward(View forwardView) {

    }

    protected void onForwardImage(View imageView) {

    }

    /**
     * The resolved string is stored so onPause can end the same page name that was started here.
     */
    @Override
    public void setTitle(@StringRes int titleId) {
        titleName = getResources().getString(titleId) + "";
        mTitleTextView.setText(titleId);
        MobclickAgent.onPageStart(titleName);
        pageStarted = true;
        L.i("BaseTitleActivity埋点1-->" + titleName);
    }

    /**
     * A null or empty title is ignored and leaves the previous text. Otherwise the text is stored
     * in titleName, so onPause ends the same page.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (null != title && !StringUtil.isEmpty(title.toString())) {
            mTitleTextView.setText(title);
            titleName = title + "";
            MobclickAgent.onPageStart(titleName);
            pageStarted = true;
            L.i("BaseTitleActivity埋点2-->" + title);
        }
    }

    @Override
    public void setTitleColor(@ColorInt int textColor) {
        mTitleTextView.setTextColor(textColor);
    }

    /**
     * Each overload clears the content frame first, so repeated calls replace the content rather
     * than stack it. onContentChanged is then called as the platform would after a real content
     * change.
     */
    @Override
    public void setContentView(int layoutResID) {
        mContentLayout.removeAllViews();
        View.inflate(this, layoutResID, mContentLayout);
        onContentChanged();
    }

    @Override
    public void setContentView(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view);
        onContentChanged();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view, params);
        onContentChanged();
    }

    /**
     * setupViews attaches this listener only to the forward text; the back button and forward
     * image reach the other cases only when this activity is set as their listener.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.button_backward:
                onBackward(v);
                break;
            case R.id.button_forward:
                onForward(v);
                break;
            case R.id.image_forward:
                onForwardImage(v);
                break;

            default:
                break;
        }
    }

    private void setupViews() {
        mTitleTextView = (TextView) findViewById(R.id.text_title);
        mImageForward = (ImageView) findViewById(R.id.image_forward);
        mContentLayout = (FrameLayout) findViewById(R.id.layout_content);
        rlTitle = (RelativeLayout) findViewById(R.id.titlebar);
        mBackwardbButton = (ImageView) findViewById(R.id.button_backward);
        mForwardTv = (TextView) findViewById(R.id.button_forward);
        mllForward = (LinearLayout) findViewById(R.id.ll_forward);

        mForwardTv.setOnClickListener(this);
        // The shadow is applied to the title bar; its 5dp radius is converted to pixels for the
        // current screen density.
        new CrazyShadow.Builder()
                .setContext(this)
                .setDirection(8)
                //圆角角度，也可以使用setCorner（）分别设置
                .setShadowRadius(DensityUtil.dp2px(this, 5f))
                .setBackground(Color.parseColor("#FFFFFF"))
                //基准色       不一定是投影颜色
                .setBaseShadowColor(Color.parseColor("#F2F2F2"))
                .setImpl("floating")
                .action(rlTitle);
    }

    public TextView getForward() {
        return mForwardTv;
    }


    public TextView getTitleTv() {
        return mTitleTextView;
    }

    /**
     * 设置右侧按钮文字
     */
    public void setForwardBtnTitle(String title) {
        if (mForwardTv != null) {
            mForwardTv.setText(title);
        }
    }

    /**
     * 改变TITLEbAR背景颜色
     */
    public void changeTitleBackGround(int color) {
        rlTitle.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showLoading() {
        // The dialog can be cancelled with the back key but not by touching outside; later calls
        // just show the cached instance again.
        if (loadingDialog == null) {
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(this)
                    .setCancelable(true)
                    .setCancelOutside(false);
            loadingDialog = loadBuilder.create();
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }

    }

    @Override
    public void showInitDialog() {
        // Unlike the loading dialog, this one also closes when touched outside.
        if (initDialog == null) {
            InitViewDailog.Builder initDialogBuilder = new InitViewDailog.Builder(this)
                    .setCancelable(true)
                    .setCancelOutside(true);
            initDialog = initDialogBuilder.create();
            initDialog.show();
        } else {
            initDialog.show();
        }

    }

    @Override
    public void dismissInitDialog() {
        if (initDialog != null) {
            initDialog.dismiss();
        }
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showDeveloping() {
        // Builds a new dialog on every call and overwrites alertDialog. The lambda keeps its own
        // dialog, so it dismisses the dialog it belongs to.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.app_dialog_developing, null);
        Dialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        dialogView.findViewById(R.id.tvDismiss).setOnClickListener(v -> dialog.dismiss());
        alertDialog = dialog;
        alertDialog.show();
        // For example, a 1080 px wide display gives a dialog width of (int)(1080 * 0.85) = 918 px.
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.85);    //宽度设置为屏幕的0.85
        alertDialog.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Reuses the developing layout with the tip hidden. Its button finishes the activity instead
     * of only closing the dialog, and setCancelable(false) stops the back key from dismissing it.
     */
    public void showErroDialog(String title,@NonNull String msg) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.app_dialog_developing, null);
        TextView tvMsg =  dialogView.findViewById(R.id.tvMsg);
        TextView tvTip =  dialogView.findViewById(R.id.tvTip);
        TextView tvTitle =  dialogView.findViewById(R.id.tvTitle);
        TextView tvDismiss =dialogView.findViewById(R.id.tvDismiss);
        tvTip.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvMsg.setText(msg);
        tvDismiss.setText("知道了");
        dialogView.findViewById(R.id.tvDismiss).setOnClickListener(v ->{
            finish();
        });
        alertDialog = new AlertDialog.Builder(this).setCancelable(false).setView(dialogView).create();
        alertDialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.85);    //宽度设置为屏幕的0.85
        alertDialog.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Closes the most recent dialog from either showDeveloping or showErroDialog.
     */
    @Override
    public void dismissDeveloping() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    protected void showLog(String log) {
        L.e(log);
    }

    public void toast(String msg) {
        ToastUtil.toast(this, msg);
    }

    // 关闭所有页面
    @Subscriber(tag = "FINISH_ALL_ACTIVITY")
    public void finishSelf(String flag) {
        // Every live instance is registered in onCreate, so one post with this tag finishes all of
        // them; the flag value is ignored.
        this.finish();
    }

    /**
     * Does nothing here; the event is received but not acted on.
     */
    @Subscriber(tag = "TAT_GOLOGIN")
    public void goLogin(String flag) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading, init and alert dialogs are dismissed here if still showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (initDialog != null && initDialog.isShowing()) {
            initDialog.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        // Pairs with the registration in onCreate, so the bus no longer calls back into this
        // finished activity.
        EventBus.getDefault().unregister(this);
        if (isRegistered) {
            this.unregisterReceiver(netWorkChangReceiver);
        }
        // The observer was registered through the class, not the receiver instance, so it has to
        // be removed separately from unregisterReceiver.
        NetWorkChangeReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Matched by MobclickAgent.onPause in onPause for session tracking.
        MobclickAgent.onResume(this);
        if (!pageStarted && titleName != null) {
            MobclickAgent.onPageStart(titleName);
            pageStarted = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If setTitle was never called, the concatenation turns the null titleName into the
        // string "null".
        MobclickAgent.onPageEnd(titleName + "");
        pageStarted = false;
        MobclickAgent.onPause(this);
    }




    /**
     * Any stored value containing "en" selects English and any other non-empty value selects
     * Chinese; a null or empty value leaves the locale unchanged.
     */
    private void doChageLanguage() {
        String sta = Store.getLanguageLocal(this);
        if (sta != null && !"".equals(sta)) {
            if (sta.contains("en"))
                LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_ENGLISH);
            else
                LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_CHINESE);
        }
    }

    /**
     * Listens for Wi-Fi state, Wi-Fi network and connectivity broadcasts. The observer passes each
     * connect or disconnect to the protected hooks, so subclasses only override those.
     */
    private void initConnectReceiver() {
        netWorkChangReceiver = new NetWorkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        //register the broadcast receiver
        this.registerReceiver(netWorkChangReceiver, filter);
        isRegistered = true;     //set the registered state to true;
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetChangeObserver.NetType type) {
                super.onNetConnected(type);
                BaseTitleActivity.this.onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                super.onNetDisConnect();
                BaseTitleActivity.this.onNetworkDisConnected();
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

    /**
     * GONE releases the bar's space, so the content frame can take the full height.
     */
    protected void hideTitle(){
        rlTitle.setVisibility(View.GONE);
    }
    protected void hideSoftKey(){
        // 隐藏虚拟键盘
        InputMethodManager imm= ( InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Using the decor view's window token closes the keyboard whichever view has focus;
            // flag 0 sets no extra hide conditions.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
