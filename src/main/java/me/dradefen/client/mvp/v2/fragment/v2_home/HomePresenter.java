/*
 * Drives the home screen's data, countdowns and task lists. init fires eight requests for balance,
 * notice, mining, products, dividends, banners, tasks and popular event, none waiting on another,
 * and each success handler passes its response to the view only while the view is attached. Two
 * CountDownTimer subclasses tick once per second. On each tick they split the remaining time into
 * fields held on the presenter and render them, and on reaching zero they re-request dividends or
 * mining data. Three task adapters send item taps to doMyTask or getTaskCompute, and tab switches
 * are posted on EventBus under one tag with a numeric index.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.inuker.bluetooth.library.channel.packet.DataPacket;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.bean.Water;
import me.dradefen.client.entity.req.v2.CollectionMiningReq;
import me.dradefen.client.entity.req.v2.RecentInfoReq;
import me.dradefen.client.entity.resp.v2.AvatarAndBalanceResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.HomeBannerResp;
import me.dradefen.client.entity.resp.v2.KfzResp;
import me.dradefen.client.entity.resp.v2.MiningResp;
import me.dradefen.client.entity.resp.v2.NoticeResp;
import me.dradefen.client.entity.resp.v2.PopularEventResp;
import me.dradefen.client.entity.resp.v2.ProductsResp;
import me.dradefen.client.entity.resp.v2.TaskResp;
import me.dradefen.client.mvp.v2.activity.v2_invite_card.InviteCardActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.ui.adapter.DailyTaskAdapter;
import me.dradefen.client.ui.adapter.NoviceTaskAdapter;
import me.dradefen.client.ui.custom.MarqueeTextView;
import me.dradefen.client.ui.custom.recycler_view_decoration.RecyclerViewItemDecoration;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.SPUtil;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.TimeUtils;
import me.dradefen.client.util.ToastUtil;

import org.simple.eventbus.EventBus;

public class HomePresenter extends MvpPresenter<HomeModel, HomeFragment> implements HomeContract.Presenter {

    /**
     * Dividend countdown parts; timeConversion overwrites all four on every tick before onTick
     * reads them, so these starting values are never displayed by the timer.
     */
    private long mDay = 10;
    private long mHour = 10;
    private long mMin = 30;
    private long mSecond = 0;
    /**
     * At most one instance of each timer runs, because startTimer and startMinTimer cancel the
     * previous one before creating a new one.
     */
    private DayCountDownTimer timer;
    private MinuteCountDownTimer miningTimer;
    /**
     * Mining countdown parts; minutes are not capped at 59, so they hold the whole remaining time
     * in minutes.
     */
    private long mMiningMin = 10;
    private long mMiningSecond = 10;

    @Override
    public void init() {
        // Each call below starts its own request; none depends on another's result, so their
        // responses can be handled in any order.
        getAvatarAndBalance();
        getNotice();
        getMiningData();
        getProducts();
        getDividendsRecent("");
        getBanners();
        getTasks();
        getPopularEvent();
    }

    private void getAvatarAndBalance() {
        // Passing null builds the signed headers without a request body, unlike getProducts, which
        // signs its PageBean.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);

        Single<AvatarAndBalanceResp> observable = RetrofitHelper.getService().queryAvatarAndBalance(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<AvatarAndBalanceResp>() {
            @Override
            public void onSuccess(AvatarAndBalanceResp resp) {
                // The view may already be detached when the response arrives, so every callback in
                // this class checks getIView first.
                if (getIView() != null) {
                    getIView().getAvatarAndBalanceSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {

            }
        });
    }

    private void getNotice() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<NoticeResp> observable = RetrofitHelper.getService().queryNotice(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<NoticeResp>() {
            @Override
            public void onSuccess(NoticeResp resp) {
                if (getIView() != null) {
                    getIView().getNoticeSuccess(resp);
                }

            }

            @Override
            public void onError(Throwable error, String msg) {

            }
        });
    }

    private void getPopularEvent() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<PopularEventResp> observable = RetrofitHelper.getService().getPopularEvent(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<PopularEventResp>() {
            @Override
            public void onSuccess(PopularEventResp resp) {
                if (getIView() != null) {
                    getIView().getPopularEventSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {

            }
        });
    }

    private void getMiningData() {

        // Unlike the other loaders, this one goes through the model, and failures are forwarded so
        // the view can show an error state.
        mModel.getMiningData(new HttpUtils.OnResultListener<MiningResp>() {
            @Override
            public void onSuccess(MiningResp resp) {
                if (getIView() != null) {
                    getIView().getAllMiningSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getAllMiningError(error, msg);
                }
            }
        });
    }

    private void getProducts() {
        // Asks for only the first page of five products.
        PageBean req = new PageBean();
        req.setPage_index(1);
        req.setPage_size(5);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<ProductsResp> observable = RetrofitHelper.getService().queryProducts(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<ProductsResp>() {
            @Override
            public void onSuccess(ProductsResp resp) {
                if (getIView() != null) {
                    getIView().getProductsSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {

            }
        });
    }


    /**
     * The same Water object is passed to both callbacks so the view can update or restore exactly
     * the item the user tried to collect.
     */
    public void collectionMining(final Water water) {
        CollectionMiningReq req = new CollectionMiningReq();
        req.setProfit_id(water.getProfit_id());
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().collectionMining(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getIView() != null) {
                    getIView().collectionMiningSuccess(water);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().collectionMiningError(error, msg, water);
                }
            }
        });
    }

    /**
     * Counts down to the next dividend round and writes day, hour, minute and second into the
     * given TextView.
     */
    public class DayCountDownTimer extends CountDownTimer {

        private TextView tvDividendsRecentTime;

        public DayCountDownTimer(long millisInFuture, long countDownInterval, TextView tvDividendsRecentTime) {
            super(millisInFuture, countDownInterval);
            this.tvDividendsRecentTime = tvDividendsRecentTime;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts to whole seconds first; for example, 90061500 ms becomes 90061 s, which
            // splits into 1 day, 1 hour, 1 minute and 1 second.
            timeConversion(millisUntilFinished / 1000);
            // A final tick with under a second left truncates to zero in every field. Instead of
            // showing all zeros, the timer is stopped and the dividend info is requested again.
            if (mDay <= 0 && mHour <= 0 && mMin <= 0 && mSecond <= 0) {
                cancelTimer();
                getDividendsRecent("");
            } else {
                tvDividendsRecentTime.setText(String.format(mContext.getString(R.string.txtCountDownUnit), mDay, mHour, mMin, mSecond));

            }
        }

        @Override
        public void onFinish() {
            // Reaching the end without a zero tick also triggers the refresh, and cancelTimer
            // clears the field so the next startTimer begins from a fresh instance.
            cancelTimer();
            getDividendsRecent("");
        }
    }


    /**
     * Shows the minutes and seconds left before mining data should be reloaded.
     */
    public class MinuteCountDownTimer extends CountDownTimer {

        private TextView miningTimerView;

        public MinuteCountDownTimer(long millisInFuture, long countDownInterval, TextView miningTimerView) {
            super(millisInFuture, countDownInterval);
            this.miningTimerView = miningTimerView;
            // The timer view is made visible on construction, before start is called; onFinish
            // hides it again.
            miningTimerView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 3700000 ms becomes 3700 s, shown as 61 minutes and 40 seconds, because
            // timeConversioMining does not roll minutes into hours.
            timeConversioMining(millisUntilFinished / 1000);
            // When the remainder truncates to zero, the mining data is reloaded and the timer is
            // dropped.
            if (mMiningMin <= 0 && mMiningSecond <= 0) {
                cancelMiningTimer();
                getMiningData();
            } else {
                miningTimerView.setText(String.format(mContext.getString(R.string.txtMiningCountDownUnit), mMiningMin, mMiningSecond));

            }
        }

        @Override
        public void onFinish() {
            // onFinish only hides the view; the reload happens in the zero-second tick above.
            miningTimerView.setVisibility(View.GONE);
        }
    }


    /**
     * Every caller in this class passes an empty activityId.
     */
    private void getDividendsRecent(String activityId) {

        RecentInfoReq req = new RecentInfoReq(activityId);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<DividendsRecentInfoResp> observable = RetrofitHelper.getService().getDividendsRecentInfo(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<DividendsRecentInfoResp>() {
            @Override
            public void onSuccess(DividendsRecentInfoResp resp) {
                if (getIView() != null) {
                    getIView().getDividendsRrecentInfoSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {

                if (getIView() != null) {
                    // Only the message is forwarded on failure, not the Throwable.
                    getIView().getDividendsRrecentInfoErro(msg);
                }
            }
        });
    }


    private void getBanners() {

        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<HomeBannerResp> observable = RetrofitHelper.getService().getAppBanner(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<HomeBannerResp>() {
            @Override
            public void onSuccess(HomeBannerResp resp) {
                if (getIView() != null) {
                    getIView().getBannerSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getBannerErro();
                }
            }
        });
    }

    private void getTasks() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // Loads page 1 with a page size of 1000 in one call, so the whole task list comes back
        // together.
        Single<TaskResp> observable = RetrofitHelper.getService().getTasks(1, 1000, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<TaskResp>() {
            @Override
            public void onSuccess(TaskResp resp) {
                if (getIView() != null) {
                    getIView().getTaskSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getTaskErro();
                }
            }
        });
    }

    /**
     * Joins all recent invites into one scrolling line, each with the inviter, the invitee and how
     * long ago the invite happened. The run of spaces after each entry separates it from the next.
     * An empty list sets empty text.
     */
    public void setMarqueView(MarqueeTextView marqueeTextView, List<DividendsRecentInfoResp.DataBean.RecentInviBean> recentInviBeans) {
        StringBuffer sb = new StringBuffer();

        for (DividendsRecentInfoResp.DataBean.RecentInviBean bean : recentInviBeans) {
            // getInvi_date is divided by 1000 because compareTimeInvite works in seconds.
            sb.append(bean.getInviter_name() + "成功邀请了" + bean.getInvited_name() + "，瓜分本期邀请基金（" + compareTimeInvite(bean.getInvi_date() / 1000) + "前)                 ");
        }
        marqueeTextView.setText(sb.toString());
    }

    /**
     * Returns only the largest non-zero unit of the elapsed seconds. For example, 90000 s gives 1
     * day (the extra hour is dropped), 3700 s gives 1 hour, and 59 s gives 59 seconds.
     */
    private String compareTimeInvite(long time) {
        long now = System.currentTimeMillis() / 1000;
        long compareDate = now - time;
        // A timestamp in the future gives a negative gap; clamping it to 0 makes the result the
        // zero-second text instead of a negative number.
        if (compareDate < 0) {
            compareDate = 0;
        }
        long date = compareDate / 86400;
        long hour = compareDate % 86400 / 3600;
        long minute = compareDate % 3600 / 60;
        long second = compareDate % 60;
        if (date > 0) {

            return date + "天";
        } else if (hour > 0) {

            return hour + "小时";
        } else if (minute > 0) {

            return minute + "分钟";
        } else if (second > 0) {
            return second + "秒";
        } else {
            return "0秒";
        }

    }

    /**
     * time is in milliseconds, and the 1000 ms interval gives one tick per second.
     */
    void startTimer(long time, TextView tvDividendsRecentTime) {
        cancelTimer();
        timer = new DayCountDownTimer(time, 1000, tvDividendsRecentTime);
        timer.start();
    }

    void startMinTimer(long time, TextView tvTimer) {
        cancelMiningTimer();
        miningTimer = new MinuteCountDownTimer(time, 1000, tvTimer);
        miningTimer.start();
    }

    private void cancelTimer() {

        // Nulling the field makes repeated calls harmless and lets the timer be garbage-collected.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void cancelMiningTimer() {

        if (miningTimer != null) {
            miningTimer.cancel();
            miningTimer = null;
        }
    }

    private void computeTime(long time) {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                }
            }
        }


    }

    private void computeTimeMining() {
        mMiningSecond--;
        if (mMiningSecond < 0) {
            mMiningMin--;
            mMiningSecond = 59;

        }
    }

    private void timeConversion(long totalS) {
        // For example, 3725 s gives 0 days, 1 hour, 2 minutes and 5 seconds; the modulo steps keep
        // hour within 0 to 23 and minute and second within 0 to 59.
        mDay = totalS / (24 * 3600);
        mHour = totalS % (24 * 3600) / 3600;
        mMin = totalS % 3600 / 60;
        mSecond = totalS % 60;
    }


    private void timeConversioMining(long totalS) {
        mMiningMin = totalS / 60;
        mMiningSecond = totalS % 60;
    }


    /**
     * The adapters are created as field initializers, so fill methods can hand them data even
     * before initTaskRvs binds them. Each one sends claim taps to getTaskCompute with the id as a
     * string and action taps to doMyTask.
     */
    NoviceTaskAdapter noviceTaskAdapter = new NoviceTaskAdapter(new NoviceTaskAdapter.OnTaskListener() {
        @Override
        public void collection(int taskId) {
            getTaskCompute("" + taskId);
        }

        @Override
        public void doTask(int taskId) {
            doMyTask(taskId);
        }
    });
    /**
     * Daily and advanced lists use DailyTaskAdapter but accept the same
     * NoviceTaskAdapter.OnTaskListener type.
     */
    DailyTaskAdapter dailyTaskAdapter = new DailyTaskAdapter(new NoviceTaskAdapter.OnTaskListener() {
        @Override
        public void collection(int taskId) {
            getTaskCompute("" + taskId);
        }

        @Override
        public void doTask(int taskId) {
            doMyTask(taskId);
        }
    });
    DailyTaskAdapter advanceTaskAdapter = new DailyTaskAdapter(new NoviceTaskAdapter.OnTaskListener() {
        @Override
        public void collection(int taskId) {
            getTaskCompute("" + taskId);
        }

        @Override
        public void doTask(int taskId) {
            doMyTask(taskId);
        }
    });

    /**
     * Each call adds another item decoration to every list, so call it once per set of
     * RecyclerViews.
     */
    public void initTaskRvs(RecyclerView rvNoviceTask, RecyclerView rvDailyTask, RecyclerView rvAdvancedTask) {
        initNoviceTask(rvNoviceTask);
        initDailyTask(rvDailyTask);
        initAdvancedTask(rvAdvancedTask);
    }

    private void initNoviceTask(RecyclerView rvNoviceTask) {
        // Novice tasks scroll horizontally with zero-width transparent separators.
        rvNoviceTask.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvNoviceTask.setAdapter(noviceTaskAdapter);
        rvNoviceTask.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext)
                .color("#00000000")
                .thickness(DensityUtil.dp2px(mContext, 0))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    private void initDailyTask(RecyclerView rvDailyTask) {
        // Daily and advanced lists are vertical, with transparent 15 dp decorations, converted to
        // pixels for the device density.
        rvDailyTask.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvDailyTask.setAdapter(dailyTaskAdapter);
        rvDailyTask.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext)
                .color("#00000000")
                .thickness(DensityUtil.dp2px(mContext, 15))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    private void initAdvancedTask(RecyclerView rvAdvancedTask) {
        rvAdvancedTask.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvAdvancedTask.setAdapter(advanceTaskAdapter);
        rvAdvancedTask.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext)
                .color("#00000000")
                .thickness(DensityUtil.dp2px(mContext, 15))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }


    /**
     * Drops tasks whose state is "2". If none remain, the whole novice section is hidden and the
     * adapter keeps its previous data.
     */
    void fillNoviceTask(List<TaskResp.DataBean.ListBean> noviceTasks) {
        List<TaskResp.DataBean.ListBean> newNoviceTasks = new ArrayList<>();

        for (TaskResp.DataBean.ListBean noviceTask : noviceTasks) {
            if (!noviceTask.getTask_state().equals("2")) {
                newNoviceTasks.add(noviceTask);
            }
        }

        if (newNoviceTasks.isEmpty()) {
            getIView().ll_novice_layout.setVisibility(View.GONE);
        } else {
            noviceTaskAdapter.replaceData(newNoviceTasks);
        }
    }

    void fillDailyTask(List<TaskResp.DataBean.ListBean> dailyTasks) {
        // Passed through unfiltered; an empty list just empties the adapter and the section stays
        // visible.
        dailyTaskAdapter.replaceData(dailyTasks);
    }

    void fillAdvanceTask(List<TaskResp.DataBean.ListBean> advanceTasks) {
        // Copies every task without filtering, so only an empty input changes behaviour: the
        // advanced section is hidden and the adapter keeps its old data.
        List<TaskResp.DataBean.ListBean> newAdvacetasks = new ArrayList<>();
        for (TaskResp.DataBean.ListBean task : advanceTasks) {
            newAdvacetasks.add(task);
        }
        if (newAdvacetasks.isEmpty()) {
            getIView().ll_advanced_layout.setVisibility(View.GONE);
        } else {
            advanceTaskAdapter.replaceData(newAdvacetasks);
        }


    }


    /**
     * Claims a task's reward. On success the full task list is reloaded so the claimed state
     * shows; on failure the server message is shown as a toast.
     */
    public void getTaskCompute(final String id) {
        mModel.getTaskCompute(id, new HttpUtils.OnResultListener<BaseResp>() {
            DataPacket dd;

            @Override
            public void onSuccess(BaseResp resp) {
                if (getIView() != null) {
                    // The reload is skipped once the view has gone, since nothing would display
                    // the result.
                    getTasks();
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                ToastUtil.toast(mContext, msg);
            }
        });
    }

    /**
     * Fetches a list of links and opens the entry at index type in CommonWebActivity. Only a
     * response with code 1 opens a page, and type must be within the list's size. Task 207 uses
     * index 1 and task 208 uses index 0.
     */
    public void goKfz(final int type) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<KfzResp> observable = RetrofitHelper.getService().getKfzUrl(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<KfzResp>() {
            @Override
            public void onSuccess(KfzResp resp) {
                if (resp != null && resp.getCode() == 1) {
                    final KfzResp.DataBean.ListBean listBean = resp.getData().getList().get(type);
                    mContext.startActivity(new Intent(mContext, CommonWebActivity.class)
                            .putExtra("EXTRA_URL", listBean.getUrl())
                            .putExtra("EXTRA_IS_KANGFUZI", true)
                            .putExtra("EXTRA_TITLE", listBean.getName()));
                }

            }

            @Override
            public void onError(Throwable error, String msg) {
                ToastUtil.toast(mContext, msg);
            }
        });
    }

    /**
     * Maps a task id to its action through nested switches over ids 1–4, 100–107 and 201–208. Ids
     * 1 and 106, and any id not listed, do nothing.
     */
    private void doMyTask(int taskId) {
        switch (taskId) {
            case 1:
                //邀请注册
                break;
            case 2:
                //参与抽奖
                scrollToTop();
                break;
            case 3:
                //去跑步
                goSportFragment();
                break;
            case 4:
                //推荐好友
                goMallFragment();
                break;
            default:
                switch (taskId) {
                    case 100://戒烟
                    case 101://戒酒
                    case 102://戒零食
                    case 103://戒肉
                    case 104://戒甜食
                    case 105://戒奶茶
                        // All six habit-quitting ids share the sport tab.
                        goSportFragment();
                        break;

                    case 106:

                        break;
                    case 107://查看上期热点事件,内嵌WebView
                        goLastHotEvent();
                        break;

                    default:
                        switch (taskId) {
                            case 201://邀请一名好友加入健跑
                                mContext.startActivity(new Intent(mContext, InviteCardActivity.class));
                                break;
                            case 202://为您的灵魂注资新增任务（级别：进阶）
                                goMineFragment();
                                break;
                            case 203://未来与过去的你，新增任务（级别：进阶）
                                goMineFragment();
                                break;
                            case 204://进阶运动、戒不良习惯任务（级别：进阶）
                                goSportFragment();
                                break;
                            case 205://查看体质信息任务
                                goMineFragment();
                                break;
                            case 206://完善生物基本信息资料（级别：进阶）
                                // Unlike the tab switches, this calls the view directly, so it
                                // needs the view to be attached.
                                getIView().editBitmanBasicInfo();
                                break;
                            case 207://查看科氟灾新人礼(级别：新手)
                                goKfz(1);
                                break;
                            case 208://查看科氟灾最近活动(级别：新手)
                                goKfz(0);
                                break;
                            default:

                                break;
                        }

                        break;

                }

        }

    }

    private void goSportFragment() {
        // Tab switches post an index under one shared tag: 1 is used for sport, 2 for mall and 3
        // for mine.
        EventBus.getDefault().post(1, "TAG_V2_SHOW_SPORT");
    }

    private void goHealthAppFragment() {
        EventBus.getDefault().post(2, "TAG_V2_SHOW_SPORT");
    }

    private void goDiscoverFragment() {
        EventBus.getDefault().post(3, "TAG_V2_SHOW_SPORT");
    }

    private void goMallFragment() {
        EventBus.getDefault().post(2, "TAG_V2_SHOW_SPORT");
    }

    private void goMineFragment() {
        EventBus.getDefault().post(3, "TAG_V2_SHOW_SPORT");
    }

    private void goLastHotEvent() {
        getIView().goLastHotEvent();
    }

    private void scrollToTop() {
        getIView().scrollToTop();
    }

    /**
     * 判断是否为当天首次打开首页，并记录本次打开时间
     */

    public boolean isTodayFirstOpen() {
        // The stored value is overwritten with the current time on every call, so a second call on
        // the same day returns false. The first call ever compares against the default 0.
        String SPtodayTime = "home_today_first_show";
        Long timestampFirst = System.currentTimeMillis();
        Long timestampLast = (Long) SPUtil.get(mContext, SPtodayTime, 0l);
        boolean isSamDay = TimeUtils.isSameDay(timestampFirst, timestampLast);
        SPUtil.put(mContext, SPtodayTime, timestampFirst);
        return !isSamDay;
    }
}
