/*
 * Shows today's step count, the target ring, distance, energy and a list of recent days, and opens
 * the share and history screens. onCreateView binds views and calls the presenter's init, which
 * pushes values back through the SportsContractV2.View callbacks. An EventBus event on
 * TAG_UPDATE_UI_STEP redraws the count without animation. mCurrentStep holds the last count shown
 * and feeds both the redraw in onResume and the share extras. Sharing runs as a chain: tapping
 * tvComplete requests update info, whose success requests the wallet summary, whose success opens
 * ShareDataActivity.
 */
package me.dradefen.client.mvp.sports.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.WalletSummaryResp;
import me.dradefen.client.entity.resp.v2.RecentStepResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;
import me.dradefen.client.mvp.share.ShareDataActivity;
import me.dradefen.client.mvp.sports.history.HistoryActivityV2;
import me.dradefen.client.ui.custom.RunningView;
import me.dradefen.client.util.MathUtil;
import me.dradefen.client.util.StepUtil;

import org.simple.eventbus.Subscriber;

public class SportsInnerFragment extends BaseFragment<SportsPresenterV2> implements SportsContractV2.View {

    @BindView(R.id.button_backward)
    ImageView buttonBackward;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    View view;
    Unbinder unbinder;
    @BindView(R.id.runningView)
    RunningView runningView;
    @BindView(R.id.tvEnergy)
    TextView tvEnergy;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvComplete)
    TextView tvComplete;
    @BindView(R.id.tvStepNum)
    TextView tvStepNum;
    @BindView(R.id.tvTarget)
    TextView tvTarget;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tv_notData)
    TextView tvNotData;
    @BindView(R.id.llMore)
    LinearLayout llMore;
    /**
     * Last count passed to updateStep or updateStepNoAnim; it starts at 0 and is reused by
     * onResume and by the share intent.
     */
    private int mCurrentStep = 0;
    /**
     * Download URL saved from the update-info response and sent as the "url" extra when sharing.
     */
    private String mDownUrl;
    /**
     * Stays true until the first step update, so onResume skips the redraw before any count has
     * been shown.
     */
    private boolean isFirstInit = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.app_fragment_sports_v6, container, false);
        // Binding must come before init, because the presenter reads local step data and calls
        // updateStep on the views right away.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }


    @Override
    protected String getTitleName() {
        return "运动";
    }

    private void init() {
        mPresenter.init();
    }


    @Override
    public BaseView getMvpView() {
        return this;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields can no longer be used.
        unbinder.unbind();
    }


    @Override
    public void setEnergy(String energy) {
        tvEnergy.setText(energy);
        // Both helpers take the same energy string. When the array from getEnergyConsusStrV2 is
        // null, tvComplete keeps its old text even though tvEnergy has already changed.
        String energyInfo = MathUtil.getEnergyConsusStr(getActivity(), energy);
        String[] energyConsus = MathUtil.getEnergyConsusStrV2(getActivity(), energy);
        if (energyConsus == null) {
            return;
        }
        // A non-null second element selects the text from getEnergyConsusStr; otherwise the first
        // element of the array is shown.
        if (energyConsus[1] != null) {
            tvComplete.setText(energyInfo);
        } else {
            tvComplete.setText(energyConsus[0]);
        }


    }

    @Override
    public void setDistance(String aidoc) {
        tvDistance.setText(aidoc);
    }

    @Override
    public void updateStep(int currentCounts) {
        isFirstInit = false;
        tvStepNum.setText("" + currentCounts);
        // The target is read fresh from preferences through the presenter on every call, so a
        // changed goal shows on the next update. The ring is animated from 0 up to currentCounts.
        runningView.setCurrentCount(0, mPresenter.getTarget(), currentCounts);
        mCurrentStep = currentCounts;
        tvTarget.setText("目标 " + mPresenter.getTarget() + " 步");
        tvStepNum.setText("" + currentCounts);

    }

    /**
     * Same as updateStep, but draws the ring with setCurrentCountNoAnim, for counts posted over
     * EventBus.
     */
    @Subscriber(tag = "TAG_UPDATE_UI_STEP")
    public void updateStepNoAnim(int currentCounts) {
        isFirstInit = false;
        tvStepNum.setText("" + currentCounts);
        runningView.setCurrentCountNoAnim(0, mPresenter.getTarget(), currentCounts);
        mCurrentStep = currentCounts;
        tvTarget.setText("目标 " + mPresenter.getTarget() + " 步");
        tvStepNum.setText("" + currentCounts);
    }

    @Override
    public void getSteps(RecentStepResp resp) {
        if (resp == null || resp.getData() == null) {
            return;
        }
        // Rows are filled 700 ms later on a Handler tied to the calling thread's looper. Any
        // exception while filling is caught and printed, so a failure can leave the list partly
        // built.
        new Handler().postDelayed(() -> {
            try {
                fillStepList(resp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 700);
    }

    private void fillStepList(RecentStepResp resp) {
        // An empty list only shows the no-data text. A non-empty one hides that text and appends
        // one inflated row per entry to llContainer.
        if (resp.getData().getList().isEmpty()) {
            tvNotData.setVisibility(View.VISIBLE);
            return;
        }
        tvNotData.setVisibility(View.GONE);
        for (int i = 0; i < resp.getData().getList().size(); i++) {
            View itemView = getLayoutInflater().inflate(R.layout.item_sports_history_v2, null);
            TextView tvStepAndDistance = itemView.findViewById(R.id.tvStepAndDistance);
            TextView tvEnergy = itemView.findViewById(R.id.tvEnergy);
            TextView tvDate = itemView.findViewById(R.id.tvDate);

            List<RecentStepResp.DataBean.ListBean> list = resp.getData().getList();
            RecentStepResp.DataBean.ListBean item = list.get(i);

            int step = item.getDay_step();
            String distance = StepUtil.getDistance(step);
            // Each row shows the day's steps with the distance from StepUtil.getDistance, the
            // energy from StepUtil.getEnengy, and the day formatted as yyyy.MM.dd.
            tvStepAndDistance.setText(step + "步/" + distance + "公里");
            tvEnergy.setText(StepUtil.getEnengy(getActivity(), step) + "千卡");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            String date = sdf.format(new Date(item.getDay_date()));
            tvDate.setText(date);
            llContainer.addView(itemView);
        }
    }


    @Override
    public void getStepsErro() {

    }

    @Override
    public void loadUpdateInfoSuccess(UpdateResp resp) {
        dismissLoading();
        // A null response ends the share chain here, with loading already dismissed. Otherwise the
        // download URL is kept and the wallet summary is requested, and its success opens the
        // share screen.
        if (resp != null) {
            mDownUrl = resp.getData().getPgyer_url();
            mPresenter.getWalletSummary();
        }
    }

    @Override
    public void loadError(String msg) {
        dismissLoading();
    }

    @Override
    public void getWalletSummarySuccess(WalletSummaryResp resp) {
        Intent intent = new Intent(getActivity(), ShareDataActivity.class);
        intent.setClass(getActivity(), ShareDataActivity.class);
        // The extras come from mCurrentStep and not from the server list. Energy and distance use
        // the same StepUtil helpers as the main display, and the balance text comes from the
        // wallet response.
        String energyTotal = StepUtil.getEnengy(getActivity(), mCurrentStep);
        String energyInfo = MathUtil.getEnergyConsusStr(getActivity(), energyTotal);
        intent.putExtra("num", energyInfo);
        intent.putExtra("aidoc", resp.getData().getBalance() + "个AIDOC");
        intent.putExtra("distance", StepUtil.getDistance(mCurrentStep));
        intent.putExtra("colorie", "" + energyTotal);
        intent.putExtra("url", mDownUrl);
        intent.putExtra("step", mCurrentStep + "");
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored count when the screen returns, which also re-reads the target;
        // before the first update nothing is redrawn.
        if (!isFirstInit)
            updateStep(mCurrentStep);
    }

    @OnClick({R.id.button_backward, R.id.llMore, R.id.tvComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.llMore:
                startActivity(new Intent(getActivity(), HistoryActivityV2.class));
                break;
            case R.id.tvComplete:
                // Loading shown here is dismissed by loadUpdateInfoSuccess or by loadError.
                showLoading();
                mPresenter.loadUpdateInfo();
                break;
        }
    }

}
