/*
 * A red-packet records screen with only the two tab rows and a fragment container. onCreate sets
 * the layout, binds views, styles the status bar and opens RedGetFragment in fl_record_red.
 * Tapping the friend or all row swaps the container to RedGetFragment or RedSendFragment.
 * loadStatus (false for the get fragment, true for the send fragment) blocks taps on the tab
 * already shown. The presenter callbacks redRecordSuccess and redRecordError have empty bodies.
 */
package me.dradefen.client.mvp.wallet.record_red;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.RedPacketListResp;

public class RedRecordActivtiy_v1 extends BaseActivity<RedRecordPresenter> implements RedRecordContract.View {

    @BindView(R.id.iv_record_back)
    ImageView ivRecordBack;
    @BindView(R.id.tv_feedback_friend)
    TextView tvFeedbackFriend;
    @BindView(R.id.iv_feedback_friend)
    ImageView ivFeedbackFriend;
    @BindView(R.id.rl_feedback_friend)
    RelativeLayout rlFeedbackFriend;
    @BindView(R.id.tv_feedback_all)
    TextView tvFeedbackAll;
    @BindView(R.id.iv_feedback_all)
    ImageView ivFeedbackAll;
    @BindView(R.id.rl_feedback_all)
    RelativeLayout rlFeedbackAll;
    @BindView(R.id.fl_record_red)
    FrameLayout flRecordRed;

    private ImmersionBar mImmersionBar;

    /*当前页面的加载状态*/
    private boolean loadStatus = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activtiy_record_red_v1);
        // Binding runs before initData so the tab views are set. Its order relative to
        // initImmersionBar does not matter, because that method uses no bound view.
        ButterKnife.bind(this);
        initImmersionBar();
        initData();

    }

    private void initData() {

        // Opening on RedGetFragment matches loadStatus starting as false.
        changeFragment(new RedGetFragment());


    }
    @Override
    protected String getTitleName() {
        return getResources().getString(R.string.my_redpackage);
    }
    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f);
        // The chained settings take effect only when init() runs.
        mImmersionBar.init();

    }

    @Override
    public void redRecordSuccess(RedPacketListResp listResp) {

    }

    @Override
    public void redRecordError(String msg) {

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.rl_feedback_friend, R.id.rl_feedback_all, R.id.iv_record_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_feedback_friend:

                //已经是红包记录的页面
                if(!loadStatus)
                    return;

                // showStatus sees true here, so it highlights the friend row before loadStatus is
                // reset to false.
                showStatus(loadStatus);
                changeFragment(new RedGetFragment());
                loadStatus = false;
                break;
            case R.id.rl_feedback_all:

                //当前的红包记录的页面
                if(loadStatus)
                    return;
                // showStatus sees false, so it highlights the all row. loadStatus becomes true
                // only after the replace.
                showStatus(loadStatus);
                changeFragment(new RedSendFragment());
                loadStatus = true;
                break;
            case R.id.iv_record_back:
                finish();
                break;
        }

    }

    /**
     * With true, the friend row gets kuang_child text and a visible indicator, and the all row
     * turns grey; false does the reverse. No other text changes.
     */
    private void showStatus(boolean loadStatus) {

        if(loadStatus){

            tvFeedbackFriend.setTextColor(getResources().getColor(R.color.kuang_child));
            tvFeedbackAll.setTextColor(getResources().getColor(R.color.txtGray99));
            ivFeedbackFriend.setVisibility(View.VISIBLE);
            ivFeedbackAll.setVisibility(View.INVISIBLE);


        }else {
            tvFeedbackFriend.setTextColor(getResources().getColor(R.color.txtGray99));
            tvFeedbackAll.setTextColor(getResources().getColor(R.color.kuang_child));
            ivFeedbackFriend.setVisibility(View.INVISIBLE);
            ivFeedbackAll.setVisibility(View.VISIBLE);
        }

    }



    /**
     * replace drops the fragment currently in fl_record_red before adding the new one, and
     * commit() schedules the change instead of running it immediately.
     */
    private void changeFragment(BaseFragment fragment) {
        //开启fragment事务
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //替换
        transaction.replace(R.id.fl_record_red, fragment);
        transaction.commit();
    }
}
