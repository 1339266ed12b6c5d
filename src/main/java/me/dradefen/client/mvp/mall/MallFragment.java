/*
 * On view creation the fragment inflates the mall layout, binds its views, shows the loading
 * dialog and asks the presenter for login info. The presenter answers through the view callbacks,
 * and an error shows a toast, closes the dialog and hides the loading overlay. The status bar is
 * styled when the view is created and again each time the fragment is made visible. The binding
 * and the bar are released in onDestroyView. An inner web client decides which page loads stay in
 * the current web view and which open a separate item screen.
 */
package me.dradefen.client.mvp.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.YouzanLoginResp;
import me.dradefen.client.mvp.mall.mallItem.MallItemActivity;
import me.dradefen.client.util.L;

import org.simple.eventbus.Subscriber;

@Deprecated
public class MallFragment extends BaseFragment<MallPresenter> implements MallContract.View {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.button_backward)
    ImageView buttonBackward;
    @BindView(R.id.rlInitEmpty)
    RelativeLayout rlInitEmpty;
    /**
     * Set in onCreateView and unbound in onDestroyView without a null check, so onDestroyView
     * relies on onCreateView having run.
     */
    Unbinder unbinder;
    View view;
    ImmersionBar mImmersionBar;


    @Override
    public BaseView getMvpView() {
        return this;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
    }

    @Override
    protected String getTitleName() {
        return "有赞商城";
    }

    /**
     * Each call replaces mImmersionBar with a fresh configuration tied to this fragment, so the
     * destroy in onDestroyView acts on the most recent one.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true,0.2f)
                .navigationBarEnable(false)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again after being hidden through a hide/show transaction does not pass
        // through onViewCreated, so the bar style is reapplied here.
        if (hidden == false) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mImmersionBar.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.app_fragment_mall, container, false);

        // Binding comes before initData and initView, which use textTitle, buttonBackward and,
        // through dismissInitDialog, rlInitEmpty.
        unbinder = ButterKnife.bind(this, view);

        initData();
        initView();
        setTitle();

        return view;
    }

    private void initData() {
        // The dialog is shown before the request so that the error callback's dismissInitDialog
        // has something to close.
        showInitDialog();

        mPresenter.getYouzanLoginInfo();
    }

    private void initView() {
        textTitle.setText("商城");
        buttonBackward.setVisibility(View.GONE);
    }

    @Override
    public void getMallUrlSuccess(String mall_url) {
        TextUtils.isEmpty(mall_url);
    }

    @Override
    public void getMallUrlErro(String msg) {
        L.i("商城网页获取失败：" + msg);
    }




    @Override
    public void getYouzanLoginInfoSuccess(YouzanLoginResp mallResp) {
    }

    @Override
    public void getYouzanLoginInfoErro(String msg) {
        toast(msg);
        dismissInitDialog();
    }


    private void setTitle() {
        textTitle.setText("商城");
    }

    @OnClick(R.id.button_backward)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                goBack();
                break;
            default:
                break;
        }
    }



    /**
     * Receives the event-bus event tagged TAG_MAIN_PRESSED; the boolean payload is ignored.
     */
    @Subscriber(tag = "TAG_MAIN_PRESSED")
    public void onBackPress(boolean isPress) {
        goBack();
    }

    private void goBack() {
    }

    @Override
    public void dismissInitDialog() {
        super.dismissInitDialog();
        rlInitEmpty.setVisibility(View.GONE);
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) { //h5加载完成
            super.onPageFinished(view, url);
            dismissInitDialog();
        }

        /**
         * Clears the loading state on every navigation. URLs containing one of the three home
         * paths defer to the default and load in this web view. Any other URL opens
         * MallItemActivity with the URL in EXTRA_URL and returns true, so this web view does not
         * load it. Example: a URL containing "/wscshop/home" stays here, while one without any
         * home path opens the item screen.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            dismissInitDialog();
            if (url.contains("/v2/showcase/homepage") || url.contains("/v2/home") || url.contains("/wscshop/home")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                startActivity(new Intent(getActivity(), MallItemActivity.class).putExtra("EXTRA_URL", url));
                return true;
            }
        }
    }


}
