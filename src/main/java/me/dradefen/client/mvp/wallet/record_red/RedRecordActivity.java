/*
 * Shows the user's red-packet records screen. onCreate sets the layout, styles the status bar with
 * ImmersionBar and binds views through ButterKnife. It then fills the header with the stored
 * avatar and nickname and puts RedGetFragment into the fl_record_red container. Two tab rows swap
 * that container between RedGetFragment and RedSendFragment, and the boolean loadStatus records
 * which one is showing. The presenter reports back through redRecordSuccess and redRecordError,
 * and both hide the loading indicator and stop the pull-to-refresh spinner.
 */
package me.dradefen.client.mvp.wallet.record_red;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import me.dradefen.client.ui.adapter.RedRecordAdapter;
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.UserUtil;

@Deprecated
public class RedRecordActivity extends BaseActivity<RedRecordPresenter> implements RedRecordContract.View {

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
    @BindView(R.id.iv_record_header)
    ImageView ivRecordHeader;
    @BindView(R.id.tv_record_name)
    TextView tvRecordName;
    @BindView(R.id.tv_record_aidoc)
    TextView tvRecordAidoc;
    @BindView(R.id.ll_record_1)
    LinearLayout llRecord1;
    @BindView(R.id.tv_record_info)
    TextView tvRecordInfo;
    @BindView(R.id.tv_record_num)
    TextView tvRecordNum;
    @BindView(R.id.tv_record_describe)
    TextView tvRecordDescribe;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Kept as a field so onDestroy can release the bar settings applied in initImmersionBar.
     */
    private ImmersionBar mImmersionBar;

    private RedRecordAdapter redRecordAdapter;


    /*当前页面的加载状态*/
    private boolean loadStatus = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_record_red);
        initImmersionBar();
        // ButterKnife.bind must run before initData, initView and initRefreshLayout, because all
        // three touch bound view fields that are null until binding.
        ButterKnife.bind(this);
        initData();
        initView();
        initRefreshLayout();

    }



    private void initView() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    }
    @Override
    protected String getTitleName() {
        return getResources().getString(R.string.base_info_edit);
    }
    private void initRefreshLayout() {
        // Each pull gesture calls refresh(). Only redRecordSuccess and redRecordError turn the
        // spinner off again.
        mSwipeRefreshLayout.setOnRefreshListener(()->refresh());
    }
    private void initData() {
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(redRecordAdapter);

        String avatar = UserUtil.getAvatar();
        String nickname = UserUtil.getNickname();
        // The avatar is loaded as a circular image only when a non-empty value is stored;
        // otherwise the header image keeps what the layout gives it. The nickname is set either
        // way.
        if(!TextUtils.isEmpty(avatar)&&avatar!=null){
            ImageUtil.showCircle(ivRecordHeader,avatar);
        }
        tvRecordName.setText(nickname);

        // The screen always opens on RedGetFragment, which matches loadStatus starting as false.
        changeFragment(new RedGetFragment());


    }
    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f);
        // init() applies the settings chained above; none of them take effect before this call.
        mImmersionBar.init();

    }
    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.iv_record_back, R.id.rl_feedback_friend, R.id.rl_feedback_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_record_back:
                finish();
                break;
            case R.id.rl_feedback_friend:

                //已经是红包记录的页面
                if(!loadStatus)
                    return;

                // showStatus gets the value from before the switch. Here loadStatus is true, so it
                // takes its first branch, which highlights the friend row and sets the red_get
                // texts. loadStatus is reset to false only after the replace.
                showStatus(loadStatus);
                changeFragment(new RedGetFragment());
                loadStatus = false;
                break;
            case R.id.rl_feedback_all:

                //当前的红包记录的页面
                if(loadStatus)
                    return;
                // loadStatus is still false here, so showStatus takes its else branch, which
                // highlights the all row and sets the red_send texts, before loadStatus becomes
                // true.
                showStatus(loadStatus);
                changeFragment(new RedSendFragment());
                loadStatus = true;
                break;
        }

    }

    /**
     * Paints the two tab rows. With true, the friend row gets kuang_child text and its indicator
     * is shown, while the all row turns grey. With false it is the reverse. It also swaps the
     * describe and info texts. Callers pass the state they are leaving, not the one they enter.
     */
    private void showStatus(boolean loadStatus) {

            if(loadStatus){

                tvFeedbackFriend.setTextColor(getResources().getColor(R.color.kuang_child));
                tvFeedbackAll.setTextColor(getResources().getColor(R.color.txtGray99));
                ivFeedbackFriend.setVisibility(View.VISIBLE);
                ivFeedbackAll.setVisibility(View.INVISIBLE);
                tvRecordDescribe.setText(getString(R.string.red_get_describe));
                tvRecordInfo.setText(getString(R.string.red_get_info));

            }else {
                tvFeedbackFriend.setTextColor(getResources().getColor(R.color.txtGray99));
                tvFeedbackAll.setTextColor(getResources().getColor(R.color.kuang_child));
                ivFeedbackFriend.setVisibility(View.INVISIBLE);
                ivFeedbackAll.setVisibility(View.VISIBLE);
                tvRecordDescribe.setText(getString(R.string.red_send_describe));
                tvRecordInfo.setText(getString(R.string.red_send_info));
            }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bar settings are released only if initImmersionBar created them.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
    private void notifyData(){

        if(redRecordAdapter!=null)
            redRecordAdapter.notifyDataSetChanged();

    }


    @Override
    public void redRecordSuccess(RedPacketListResp listResp) {
        // Both result callbacks hide the loading indicator and stop the spinner, so it stops
        // whichever way the presenter reports the request ending.
        dismissLoading();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        notifyData();

    }

    @Override
    public void redRecordError(String msg) {
        dismissLoading();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
    private void refresh(){


    }
    private void loadMore(){

    }
    /**
     * replace removes whatever fragment is in fl_record_red before adding the new one, so only one
     * record list is attached at a time. commit() schedules the change rather than applying it at
     * once.
     */
    private void changeFragment(BaseFragment fragment) {
        //开启fragment事务
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //替换
        transaction.replace(R.id.fl_record_red,fragment);
        transaction.commit();
    }
}
