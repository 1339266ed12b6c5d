/*
 * Hosts the step screen. onCreate sets the layout, binds views and adds a new SportsInnerFragment
 * to fragment_container in one committed transaction. It then posts over EventBus which step
 * source is active, and finally applies the immersion status bar with dark status-bar text. The
 * source label goes out under TAG_DATA_SOURCE_NAME, the same tag setDataSource subscribes to. The
 * ImmersionBar built in initTitleBar is kept in a field so onDestroy can release it.
 */
package me.dradefen.client.mvp.sports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.common.CommonContract;
import me.dradefen.client.mvp.common.CommonPresenter;
import me.dradefen.client.mvp.sports.fragment.SportsInnerFragment;
import me.dradefen.client.util.L;
import me.dradefen.client.util.StepUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SportsActivity extends BaseActivity<CommonPresenter> implements CommonContract.View {

    ImmersionBar mImmersionBar;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_case_list);
        ButterKnife.bind(this);
        init();
        initTitleBar();
    }

    @Override
    protected String getTitleName() {
        return "今日步数";
    }

    private void initTitleBar() {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarEnable(false);
        mImmersionBar.init();
    }

    private void init() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        SportsInnerFragment fragment = new SportsInnerFragment();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
        initData();
    }

    private void initData() {
        // StepUtil.isUseOtherDataSource picks which of the two labels is posted; the branches
        // differ only in the log text and the posted string.
        if (StepUtil.isUseOtherDataSource()) {
            L.e("当前数据源：其他设备");
            EventBus.getDefault().post("手环", "TAG_DATA_SOURCE_NAME");
        } else {
            L.e("当前数据源：手机");
            EventBus.getDefault().post("手机", "TAG_DATA_SOURCE_NAME");
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Subscriber(tag = "TAG_DATA_SOURCE_NAME")
    public void setDataSource(String name) {
        boolean isPhone = "手机".equals(name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mImmersionBar is assigned only in initTitleBar, so the check covers a destroy that
        // follows an onCreate which never reached it.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

}
