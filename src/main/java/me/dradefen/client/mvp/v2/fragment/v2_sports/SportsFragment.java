/*
 * Runs the sports tab: today's step count against a daily target as a percentage ring, cumulative
 * days, distance and steps, a ranking position and a short ranking list. Loading is chained:
 * onCreateView asks the presenter for the top three ranking entries and the step detail; the
 * detail callback sets the target and calls initStep, which shows local or server steps and, on
 * pull-to-refresh, uploads them before getStepInfo fetches the totals. EventBus subscribers update
 * the step text and the target when other screens post changes.
 */
package me.dradefen.client.mvp.v2.fragment.v2_sports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.StepDetailResp;
import me.dradefen.client.entity.resp.v2.StepInfoResp;
import me.dradefen.client.entity.resp.v2.StepRankingResp;
import me.dradefen.client.mvp.device.bracelet.main.BraceletMainActivity;
import me.dradefen.client.mvp.sports.activity.SportsActivity;
import me.dradefen.client.mvp.sports.target.TargetActivity;
import me.dradefen.client.mvp.v2.activity.v2_sport_ranking.SportRankingActivity;
import me.dradefen.client.ui.MyCircleProgress;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.MathUtil;
import me.dradefen.client.util.StepUtil;
import me.dradefen.client.util.SwipeRefreshUtil;
import me.dradefen.client.util.TextStyleUtil;
import me.dradefen.client.util.step.bean.StepData;
import me.dradefen.client.util.step.bean.TodayStep;

import org.simple.eventbus.Subscriber;

public class SportsFragment extends BaseFragment<SportsPresenter> implements SportsContract.View {

    @BindView(R.id.tv_current_step)
    TextView tvCurrentStep;
    Unbinder unbinder;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_bracelet)
    RelativeLayout llBracelet;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.pg_progress)
    MyCircleProgress circleProgress;
    @BindView(R.id.tv_every_day_target)
    TextView tvEveryDayTarget;
    @BindView(R.id.tv_step_total_day)
    TextView tvStepTotalDay;
    @BindView(R.id.tv_step_total_mileage)
    TextView tvStepTotalMileage;
    @BindView(R.id.tv_step_total_step)
    TextView tvStepTotalStep;
    @BindView(R.id.tv_ranking_num)
    TextView tvRankingNum;
    @BindView(R.id.tv_bracelet_status)
    TextView tvBraceletStatus;

    /**
     * Daily step target; 0 means not yet known, and setStepProgress then fills it from getTarget
     * before dividing.
     */
    int mStepTarget = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.app_v2_fragment_sport, container, false);
        // Views must be bound before initData, since the callbacks it triggers write into them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData(false);
        initListener();
        return view;
    }

    private void initView() {

    }

    /**
     * Called with false on first display and with true on pull-to-refresh; the ranking is always
     * page 1 with three items, and the flag travels with the detail request to decide about
     * uploading.
     */
    private void initData(boolean isRefresh) {
        mPresenter.getStepRanking(1, 3);
        mPresenter.getStepDetail(isRefresh);


    }
    private void initListener() {
        // On a pull, data is reloaded and the spinner is hidden after a fixed 1000 ms, whether or
        // not the requests have finished.
        SwipeRefreshUtil.setSiwpeLayout(swipeRefresh, getActivity(), () -> {
            initData(true);
            swipeRefresh.postDelayed(() -> {
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }, 1000);
        });
    }

    /**
     * Shows today's step count, preferring the local record for today's date; without one it falls
     * back to the server's step value, and to 0 if that is also missing, then redraws the progress
     * from the same number.
     */
    private void initStep(boolean isRefresh) {
        StepData todayStep = StepUtil.getTodayStep(StepUtil.getTodayDate());
        if (todayStep != null) {
            tvCurrentStep.setText(todayStep.getStep() + "");
            L.e("SportsFragment", "todayStep != null  " + todayStep.getStep());
            setStepProgress(todayStep.getStep());
        } else {
            int step = 0;
            TodayStep serverStep = StepUtil.getServerStep();
            if (serverStep != null) {
                step = serverStep.getStep();
            }
            L.e("SportsFragment", "todayStep == null  " + step);
            tvCurrentStep.setText(String.valueOf(step));
            setStepProgress(step);
        }
        // Only a refresh with a local record uploads, and the upload callbacks then request the
        // totals; on a refresh without a local record, neither an upload nor getStepInfo is
        // started here.
        if (isRefresh) {
            //如果是下拉，就去上报步数
            if (todayStep != null) {
                mPresenter.uploadStep(todayStep.getStep());
            }
        } else {
            //如果不是下拉，就跳过上报，直接读取信息
            mPresenter.getStepInfo();
        }
    }

    /**
     * Totals are fetched after the upload whether it succeeded or failed.
     */
    @Override
    public void uploadStepSuccess() {
        mPresenter.getStepInfo();
    }

    @Override
    public void uploadStepError() {
        mPresenter.getStepInfo();
    }

    /**
     * Percentage is current steps over the target times 100, truncated by intValue: 4500 of 6000
     * gives 75.0 and shows 75%. It is not capped, so 9000 of 6000 shows 150% and passes 150 to a
     * ring whose maximum is 100.
     */
    private void setStepProgress(int currentStep) {

        if (mStepTarget == 0) {
            mStepTarget = getTarget();
        }
        Double progress = ((double) currentStep / (double) mStepTarget) * 100;
        tvProgress.setText(progress.intValue() + "%");
        circleProgress.setProgressMax(100);
        circleProgress.setProgressCurrent(progress.intValue());
    }

    /**
     * 获取每日目标步数
     */
    public int getTarget() {
        // The default of 6000 stays when the TARGET_STEP preference is absent, empty or not a
        // number, since a failed parse never assigns; a stored 0 is also replaced by 6000, while
        // any other parsed value, even a negative one, is returned.
        int target = 6000;
        String targetStr = DataUtil.getInstance(getActivity()).getPreferences("TARGET_STEP");
        if (!TextUtils.isEmpty(targetStr)) {
            try {
                target = Integer.parseInt(targetStr);
                if (target == 0) {
                    target = 6000;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return target;
    }


    @Override
    public BaseView getMvpView() {
        return this;
    }

    @Override
    protected String getTitleName() {
        return "首页运动";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Styles the bracelet card by the connection state the presenter reports: white background
     * with gray status text when connected, gray background with blue text otherwise.
     */
    void initBracelet() {
        if (mPresenter.isBraceletConn()) {
            llBracelet.setBackgroundResource(R.drawable.bg_shadow_white_v2);
            tvBraceletStatus.setTextColor(getResources().getColor(R.color.txtGray99));
        } else {
            llBracelet.setBackgroundResource(R.drawable.bg_shadow_gray_v2);
            tvBraceletStatus.setTextColor(getResources().getColor(R.color.v2_blue));

        }
    }

    /**
     * The ranking list is handed to the presenter, through a cast to SportsPresenter, which fills
     * the list.
     */
    @Override
    public void getStepRankingSuccess(StepRankingResp resp) {
        mPresenter.fillRankingData(resp.getData().getList());
    }

    @Override
    public void getStepRankingErro(String msg) {

    }

    /**
     * Fills the cumulative totals, each number rendered by TextStyleUtil.getAbsoluteSizeSpan with
     * 12 and a unit suffix: days, kilometres from StepUtil.getDistance of the total steps, and
     * steps in units of ten thousand.
     */
    @Override
    public void getStepInfoSuccess(StepInfoResp resp) {
        CharSequence todaySpan = TextStyleUtil.getAbsoluteSizeSpan(
                getActivity(),
                String.valueOf(resp.getData().getStep_day()),
                12,
                "天");
        tvStepTotalDay.setText(todaySpan);

        String distance = StepUtil.getDistance(resp.getData().getSelf_total_step());
        CharSequence mileageSpan = TextStyleUtil.getAbsoluteSizeSpan(
                getActivity(),
                distance,
                12,
                "公里");
        tvStepTotalMileage.setText(mileageSpan);
        // A ranking position of 0 shows the not-ranked text instead of a number.
        if(resp.getData().getRanking_position() == 0){
            tvRankingNum.setText("未上榜");
        }else{
            tvRankingNum.setText(String.valueOf(resp.getData().getRanking_position()));
        }
        //这里将步数(int)转化为用户能看懂的步数(带万)
        int selfTotalStep = resp.getData().getSelf_total_step();
        String totalStep;
        // Under 100 steps shows 0.00 directly; 100 to 999 divides by 10000 and rounds with
        // MathUtil.roundFloor at scale 2, so 550 becomes 0.055 before rounding; 1000 and above
        // uses scale 1, so 25000 becomes 2.5.
        if(selfTotalStep < 100){
            totalStep = "0.00";
        }else if(selfTotalStep >= 100 && selfTotalStep < 1000){
            totalStep = MathUtil.roundFloor(String.valueOf((double)selfTotalStep / 10000), 2);
        }else{
            totalStep = MathUtil.roundFloor(String.valueOf((double)selfTotalStep / 10000), 1);
        }
        CharSequence totalStepSpan = TextStyleUtil.getAbsoluteSizeSpan(
                getActivity(),
                totalStep,
                12,
                "万步");
        tvStepTotalStep.setText(totalStepSpan);
    }

    @Override
    public void getStepInfoErro(String msg) {

    }

    @Override
    public void getStepDetailSuccess(StepDetailResp resp, boolean isRefresh) {
        // The server's target replaces mStepTarget before initStep, so the progress uses it; if
        // the server sends 0, setStepProgress falls back to getTarget.
        mStepTarget = resp.getData().getStep_target();
        tvEveryDayTarget.setText(mStepTarget + "步");
        tvTarget.setText(mStepTarget + "步");
        initStep(isRefresh);
    }

    @Override
    public void getStepDetailErro(String msg) {

    }

    /**
     * Each clickable area opens its screen: sports data, target settings, the ranking list, or the
     * bracelet main screen.
     */
    @OnClick({R.id.ll_sports_data, R.id.tv_every_day_target, R.id.tv_go_compute_list, R.id.ll_bracelet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sports_data:
                startActivity(new Intent(getActivity(), SportsActivity.class));
                break;
            case R.id.tv_every_day_target:
                startActivity(new Intent(getActivity(), TargetActivity.class));
                break;
            case R.id.tv_go_compute_list:
                startActivity(new Intent(getActivity(), SportRankingActivity.class));
                break;
            case R.id.ll_bracelet:
                startActivity(new Intent(getActivity(), BraceletMainActivity.class));
                break;
        }
    }

    /**
     * Handles the phone step event by changing only the step text; the percentage and the ring
     * keep their previous values.
     */
    @Deprecated
    @Subscriber(tag = "TAG_V2_PHONE_STEP_UPDATE")
    public void getStepSuccess(int currentStep) {
        L.e("SportsFragment", "getStepSuccess：" + currentStep);
        tvCurrentStep.setText(currentStep + "");
    }

    /**
     * 界面不带动画的更新
     */
    @Subscriber(tag = "TAG_UPDATE_UI_STEP")
    public void updateStepNoAnim(int currentCounts) {
        // The posted count is logged and written as plain text, with no progress recalculation.
        L.e("SportsFragment", "updateStepNoAnim：" + currentCounts);
        tvCurrentStep.setText(currentCounts + "");
    }

    /**
     * Shows the posted target text, but recomputes mStepTarget from the TARGET_STEP preference
     * rather than from the string, then redraws the progress from today's local steps or 0; the
     * server-step fallback that initStep uses is not consulted here.
     */
    @Subscriber(tag = "TAG_V2_TARGET_UPDATE")
    public void updateTarget(String newTargetStep) {
        tvTarget.setText(newTargetStep + "");
        tvEveryDayTarget.setText(newTargetStep + "步");
        mStepTarget = getTarget();
        StepData todayStep = StepUtil.getTodayStep(StepUtil.getTodayDate());
        setStepProgress(todayStep != null ? todayStep.getStep() : 0);


    }
}
