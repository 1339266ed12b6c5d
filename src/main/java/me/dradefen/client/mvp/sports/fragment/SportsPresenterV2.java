/*
 * Supplies SportsInnerFragment with today's step figures, the recent-days list, the daily target
 * and the two requests behind sharing. init reads today's step record from local storage, derives
 * distance and energy from it, then requests the first page of recent days. Network callbacks
 * check getIView for null because they may return after the view is gone. loadUpdateInfo and
 * getWalletSummary run in sequence: the view calls the second only after the first succeeds.
 */
package me.dradefen.client.mvp.sports.fragment;

import android.text.TextUtils;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.WalletSummaryResp;
import me.dradefen.client.entity.resp.v2.RecentStepResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;
import me.dradefen.client.mvp.common.CommonModel;
import me.dradefen.client.util.VersionUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.StepUtil;
import me.dradefen.client.util.step.bean.StepData;

public class SportsPresenterV2 extends MvpPresenter<SportsHttpModel, SportsInnerFragment> implements SportsContractV2.Presenter {
    @Override
    public void getVersion(String versionName, String versionCode) {

    }


    @Override
    public void init() {
        getCurrentStep();
        getStepsList();
        getTarget();
    }

    /**
     * Negative counts are clamped to 0 (for example, -5 shows as 0 steps) before the view gets the
     * count, the distance and the energy. Exceptions from the view or from StepUtil are caught and
     * printed.
     */
    public void countFormula(int stepCount) {
        if (stepCount < 0) {
            stepCount = 0;
        }
        try {
            if (getIView() != null) {
                getIView().updateStep(stepCount);
                getIView().setDistance(StepUtil.getDistance(stepCount));
                getIView().setEnergy(StepUtil.getEnengy(mContext, stepCount));


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCurrentStep() {
        StepData stepdata = StepUtil.getTodayStep(StepUtil.getTodayDate());
        // With no record for today, zeros are pushed through countFormula, which still reaches the
        // view only when getIView is non-null.
        if (stepdata == null) {
            L.e("没有今天的步数" + mContext.getString(R.string.target_step_zero));
            countFormula(0);
        } else {
            if (null != getIView()) {
                getIView().updateStep(stepdata.getStep());
                L.i("OnResume 获取本地步数" + stepdata.getStep());
                countFormula(stepdata.getStep());
            }
        }
    }

    @Override
    public void getStepsList() {
        // Requests page 1 with 20 entries. A null body is reported through getStepsErro, the same
        // way as a network error.
        CommonModel.getStepsList(1, 20, new HttpUtils.OnResultListener<RecentStepResp>() {
            @Override
            public void onSuccess(RecentStepResp resp) {
                if (getIView() != null) {
                    if (resp != null) {
                        getIView().getSteps(resp);
                    } else {
                        getIView().getStepsErro();
                    }
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                if (getIView() != null) {
                    getIView().getStepsErro();
                }
            }
        });
    }

    /**
     * Returns the saved TARGET_STEP preference as an int. It falls back to 6000 when the value is
     * empty, 0 or not a number: "8000" gives 8000, while "0" and "abc" both give 6000, because a
     * failed parse leaves the default in place.
     */
    public int getTarget() {
        int mTarget = 6000;
        String stepStr = DataUtil.getInstance(mContext).getPreferences("TARGET_STEP");
        if (!TextUtils.isEmpty(stepStr)) {
            try
            {
                mTarget = Integer.parseInt(stepStr);
                if (mTarget == 0)
                {
                    mTarget = 6000;
                }
            }
            catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return mTarget;
    }

    public void loadUpdateInfo() {
        Map<String, String> headerData = SignatureUtil.getHeadersMap((String) null);
        // Sent with an empty first argument and "1.0.0". The success response goes to the view
        // unchecked, including a null body.
        Single<UpdateResp> observable = RetrofitHelper.getService().loadUpdateInfo("", VersionUtil.getVerName(mContext), headerData);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<UpdateResp>() {
            @Override
            public void onSuccess(UpdateResp resp) {
                if (getIView() != null) {
                    getIView().loadUpdateInfoSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                if (getIView() != null) {
                    getIView().loadError(errorMsg);
                }
            }
        });
    }

    public void getWalletSummary() {
        mModel.getWalletSummary(new HttpUtils.OnResultListener<WalletSummaryResp>() {
            @Override
            public void onSuccess(WalletSummaryResp resp) {
                if (getIView() != null) {
                    getIView().getWalletSummarySuccess(resp);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                L.i(errorMsg);
            }
        });
    }

}
