/*
 * Supplies data for the sports screen: it reads bracelet connection state and the saved daily step
 * goal, fetches step ranking, summary and detail from the server, uploads a step count, and owns
 * the ranking list's adapter. Each request builds signed headers and issues a Single through the
 * shared Retrofit service. HttpUtils.request then hands the outcome to a listener that forwards
 * either the response or the error message to the view. initRankingRv must attach the adapter to a
 * list before rows filled by fillRankingData can show.
 */
package me.dradefen.client.mvp.v2.fragment.v2_sports;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.telriza.testimm.bluetooth.MyBleService;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.PageSizeReq;
import me.dradefen.client.entity.req.v2.UpdateStepReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.StepDetailResp;
import me.dradefen.client.entity.resp.v2.StepInfoResp;
import me.dradefen.client.entity.resp.v2.StepRankingResp;
import me.dradefen.client.ui.adapter.StepRankingAdapter;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.SignatureUtil;

public class SportsPresenter extends MvpPresenter<SportsHttpModel, SportsFragment> implements SportsContract.Presenter {

	/**
	 * One adapter per presenter, shared by initRankingRv and fillRankingData.
	 */
	StepRankingAdapter adapter = new StepRankingAdapter();

	/**
	 * Returns false when no BLE service instance exists yet; otherwise returns that service's
	 * isConnected flag.
	 */
	boolean isBraceletConn() {
		MyBleService bleService;
		if ((bleService = MyBleService.getInstance()) == null) {
			return false;
		}
		return bleService.isConnected;
	}

	/**
	 * Falls back to 6000 when the preference is empty, zero or not a number. For example, "8000"
	 * gives 8000 and "0" gives 6000, while "abc" keeps the default because parseInt throws before
	 * the assignment. Negative values are returned as parsed.
	 */
	public int getTarget() {
		int target = 6000;
		String targetStr = DataUtil.getInstance(mContext).getPreferences("TARGET_STEP");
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
	public void getStepRanking(int page, int size) {
		// Headers are signed with no body here, whereas uploadStep signs its request object.
		Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
		PageSizeReq req = new PageSizeReq(page, size);
		Single<StepRankingResp> observable = RetrofitHelper.getService().getStepRanking(req, headersMap);
		HttpUtils.request(observable, new HttpUtils.OnResultListener<StepRankingResp>() {
			@Override
			public void onSuccess(StepRankingResp resp) {
				getIView().getStepRankingSuccess(resp);
			}

			@Override
			public void onError(Throwable error, String msg) {
				getIView().getStepRankingErro(msg);
			}
		});
	}

	@Override
	public void getStepInfo() {
		Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
		Single<StepInfoResp> observable = RetrofitHelper.getService().getStepInfoData(headersMap);
		HttpUtils.request(observable, new HttpUtils.OnResultListener<StepInfoResp>() {
			@Override
			public void onSuccess(StepInfoResp resp) {
				getIView().getStepInfoSuccess(resp);
			}

			@Override
			public void onError(Throwable error, String msg) {
				getIView().getStepInfoErro(msg);
			}
		});
	}

	@Override
	public void getStepDetail(boolean isRefresh) {
		Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
		Single<StepDetailResp> observable = RetrofitHelper.getService().getStepDetail(headersMap);
		HttpUtils.request(observable, new HttpUtils.OnResultListener<StepDetailResp>() {
			@Override
			public void onSuccess(StepDetailResp resp) {
				// isRefresh is captured from the call and handed back with the result, so the view
				// gets the flag that started the load.
				getIView().getStepDetailSuccess(resp, isRefresh);
			}

			@Override
			public void onError(Throwable error, String msg) {
				getIView().getStepDetailErro(msg);
			}
		});
	}

	public void initRankingRv(RecyclerView rvAdvancedTask) {
		rvAdvancedTask.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper
				.VERTICAL, false));
		rvAdvancedTask.setHasFixedSize(true);
		rvAdvancedTask.setAdapter(adapter);
	}

	void fillRankingData(List<StepRankingResp.DataBean.ListBean> beans) {
		// Replaces the adapter's rows with the given list rather than appending to them.
		adapter.replaceData(beans);
	}

	public void uploadStep(int step_num) {
		UpdateStepReq req = new UpdateStepReq(step_num,0);
		Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
		Single<BaseResp> loginObservable = RetrofitHelper.getService().uploadStep(req, headersMap);
		HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
			@Override
			public void onSuccess(BaseResp baseResp) {
				// Unlike the fetch methods, both upload callbacks skip the view when none is
				// attached, so a response that arrives after the screen is gone is dropped.
				if (getIView()!=null){
					getIView().uploadStepSuccess();
				}
			}

			@Override
			public void onError(Throwable e, String msg) {
				if (getIView()!=null){
					getIView().uploadStepError();
				}
			}
		});
	}
}
