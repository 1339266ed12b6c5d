/*
 * Drives a home screen: a looping image banner in a MyViewPager, match rows built into a
 * LinearLayout, and helpers that open web pages with UserUtil's user id or token appended.
 * initBanner copies the image URLs and, when there is at least one, sets up the pager, its touch
 * handling and a repeating RxTimerUtil callback that advances pages. The touch listener and that
 * callback share isLoop, so auto-advance pauses while a finger is down. A tap maps the pager
 * position into mBannerList, whose type field picks YouzanActivity or CommonWebActivity and which
 * query parameter is appended.
 */
package me.dradefen.client.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.MyConstants;
import me.dradefen.client.entity.resp.DiscoverListResp;
import me.dradefen.client.entity.resp.v2.HomeBannerResp;
import me.dradefen.client.mvp.v2.activity.v2_youzan.YouzanActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.ui.custom.discoverBanner.CommonUtils;
import me.dradefen.client.ui.custom.discoverBanner.ImageAdapter;
import me.dradefen.client.ui.custom.discoverBanner.MyViewPager;
import me.dradefen.client.ui.custom.discoverBanner.ViewPagerScroller;
import me.dradefen.client.util.other.PageChangeListenerImpl;

public class DiscoverAdapterHelperV2 {

    /**
     * mViewPager and mViewPagerAdapter stay null until initViewPager runs, which is why the timer
     * callback checks both before moving pages.
     */
    MyViewPager mViewPager;
    ImageAdapter mViewPagerAdapter;
    String mInvitationCode;

    /**
     * Holds the image URLs; its size is the modulus that maps a pager position back to a banner
     * index on tap.
     */
    private ArrayList<String> mArrayList;
    private List<HomeBannerResp.DataBean> mBannerList;
    private List<DiscoverListResp.Matches> mMatcheList;

    /**
     * Set by initData; zero means no images, and initBanner then skips pager setup and the timer.
     */
    private int viewPagerItemSize = 0;
    /**
     * Passed to CommonUtils.controlViewPagerSpeed; the ViewPagerScroller set up next gets its own
     * duration of 1000.
     */
    private final int SCROLL_INTERVAL = 300;
    Activity mContext;
    private LinearLayout mLy;

    /**
     * Cleared on ACTION_DOWN and set again on up or cancel; the timer callback does nothing while
     * it is false.
     */
    private boolean isLoop = true;

    public DiscoverAdapterHelperV2(Activity activity) {
        mContext = activity;
    }

    public void setLinerlayout(LinearLayout ly) {
        mLy = ly;
    }

    /**
     * setLinerlayout must be called first, because initViewPager installs a touch listener on mLy.
     * An empty list leaves the pager unconfigured.
     */
    public void initBanner(List<String> bannerlist, MyViewPager view) {
        initData(bannerlist);
        if (viewPagerItemSize > 0) {
            initViewPager(mContext, view);
            setAutoChangeViewPager();
        }
    }

    /**
     * Builds a new list, so later additions or removals in the caller's list do not change
     * viewPagerItemSize or the tap modulus.
     */
    private void initData(List<String> bannerlist) {
        mArrayList = new ArrayList<>();
        mArrayList.addAll(bannerlist);
        viewPagerItemSize = mArrayList.size();
    }

    @NonNull
    public View.OnTouchListener getViewPagerTouchListener() {
        return new View.OnTouchListener() {

            int downX;
            long downTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks parent views not to intercept, so a scrolling container around the banner
                // does not take over a horizontal swipe.
                mViewPager.requestDisallowInterceptTouchEvent(true);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLoop = false;
                        downX = (int) event.getX();
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        // 短按视为点击，之后与取消一样恢复轮播
                        if (System.currentTimeMillis() - downTime < 500 && Math.abs(downX - event.getX()) < 30) {
                            // Position 7 with 3 images maps to banner 1; the count is never zero
                            // here because this listener is installed only when there were images.
                            int currentItem = mViewPager.getCurrentItem() % mArrayList.size();
                            goBannerWeb(currentItem);
                        }
                    case MotionEvent.ACTION_CANCEL:
                        isLoop = true;
                }

                // Returning false lets the ViewPager still handle the swipe itself.
                return false;
            }
        };
    }

    public void setBannerList(List<HomeBannerResp.DataBean> bannerlist) {
        mBannerList = bannerlist;
    }

    public void setMatchList(List<DiscoverListResp.Matches> matchList) {
        mMatcheList = matchList;
    }

    public void setInvitationCode(String mInvitationCode) {
        this.mInvitationCode = mInvitationCode;
    }

    /**
     * Does nothing when the banner list is unset or has no entry at that index. Type 2 opens
     * YouzanActivity; every other type opens CommonWebActivity.
     */
    public void goBannerWeb(int currentItem) {
        if (mBannerList != null && mBannerList.size() > currentItem) {
            String goUrl = mBannerList.get(currentItem).getGo_url();
            boolean isYouzan;
            if (mBannerList.get(currentItem).getType() == 2) {//有赞
                isYouzan = true;
            } else {
                isYouzan = false;
            }

            // Type 1 gets a user_id parameter appended after "&"; any other type, including 2,
            // gets "?user_token=" and the token, e.g. a type 2 URL "X" becomes "X?user_token="
            // followed by the token.
            if (mBannerList.get(currentItem).getType() == 1) {
                goUrl += "&user_id=" + UserUtil.getUserId();
            } else {
                String token = UserUtil.getToken();
                goUrl += ("?user_token=" + token);
            }
            goWeb(goUrl, isYouzan);
        }
    }

    /**
     * Only the URL is passed as an extra here, with no title or share extras.
     */
    public void goWeb(String goUrl, boolean isYouzan) {
        if (isYouzan) {
            mContext.startActivity(new Intent(mContext, YouzanActivity.class).putExtra("EXTRA_URL",
                    goUrl));
        } else {
            mContext.startActivity(new Intent(mContext, CommonWebActivity.class).putExtra("EXTRA_URL",
                    goUrl));
        }
    }

    @SuppressLint("HandlerLeak")
    public void setAutoChangeViewPager() {
        PageChangeListenerImpl mPageChangeListenerImpl = new PageChangeListenerImpl();
        mViewPager.addOnPageChangeListener(mPageChangeListenerImpl);
        // Cancels through RxTimerUtil before starting the repeating callback, the same call
        // onRefresh makes.
        RxTimerUtil.cancel();
        timeInterval();
    }

    private void timeInterval() {
        // With 5 pages, from index 3 the pager animates to 4, and from 4 (since 4 + 1 is not below
        // 5) it jumps to 0 without animation. Skipped while a finger is down or before the pager
        // and adapter exist.
        RxTimerUtil.interval(5000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                if (!isLoop || mViewPager == null || mViewPagerAdapter == null) return;
                int currentItemIndex = mViewPager.getCurrentItem();
                final int itemsCount = mViewPagerAdapter.getCount();
                if (currentItemIndex + 1 < itemsCount) {
                    mViewPager.setCurrentItem(currentItemIndex + 1, true);
                } else {
                    mViewPager.setCurrentItem(0, false);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initViewPager(Context mContext, MyViewPager view) {
        // Stores the pager first; the speed and scroller calls, the adapter and both touch
        // listeners below all act on this field.
        mViewPager = view;
        CommonUtils.controlViewPagerSpeed(mContext, mViewPager, SCROLL_INTERVAL);

        ViewPagerScroller pagerScroller = new ViewPagerScroller(mContext);
        pagerScroller.setScrollDuration(1000);
        pagerScroller.initViewPagerScroll(mViewPager);

        mViewPagerAdapter = new ImageAdapter(mContext);
        mViewPagerAdapter.setAdapterData(mArrayList);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Keeps up to 3 pages on each side alive off screen, with a 10 dp margin between
        // neighbouring banners.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageMargin(DensityUtil.dp2px(mContext, 10));
        mViewPager.setCurrentItem(1);

        // Touches on the surrounding layout are forwarded to the pager and consumed, so a swipe
        // beside the banner still moves it.
        mLy.setOnTouchListener((v, event) -> {
            mViewPager.dispatchTouchEvent(event);
            return true;
        });
        mViewPager.setOnTouchListener(getViewPagerTouchListener());
    }


    public void onRefresh() {
        RxTimerUtil.cancel();
    }


    public void onPause() {

    }

    public void onResume() {

    }

    @SuppressLint("DefaultLocale")
    public LinearLayout initMatches(LinearLayout llContainer, final List<DiscoverListResp.Matches> matches) {
        llContainer.removeAllViews();
        for (int i = 0; i < matches.size(); i++) {
            View matchItemView = mContext.getLayoutInflater().inflate(R.layout.app_v2_discover_item_news, null);

            ImageView coverIv = (ImageView) matchItemView.findViewById(R.id.id_news_cover);
            TextView titleTv = (TextView) matchItemView.findViewById(R.id.tv_news_title);
            TextView dateTv = (TextView) matchItemView.findViewById(R.id.tv_news_date);
            TextView watchTv = (TextView) matchItemView.findViewById(R.id.tv_news_watch);
            TextView forwardTv = (TextView) matchItemView.findViewById(R.id.tv_news_forward);

            final DiscoverListResp.Matches bean = matches.get(i);

            final String coverImageUrl = bean.getCoverImageUrl();
            ImageUtil.show(coverIv, coverImageUrl);
            titleTv.setText(String.format("%s", bean.getTitle()));
            // Prefixing "" turns the start and end values into strings for DateUtil.getTime.
            String startDate = "" + bean.getStartDate();
            String endDate = "" + bean.getEndDate();
            dateTv.setText(DateUtil.getTime(startDate, endDate));
            forwardTv.setText(String.format("%s", bean.getTitle()));
            // %d needs an integer type from getEnterCount, otherwise String.format throws.
            watchTv.setText(String.format("已有%d人参与", bean.getEnterCount()));
            // The click lambda reads the id from the list given to setMatchList at this position,
            // so that list must be set and ordered like matches.
            final int finalI = i;
            matchItemView.setOnClickListener(v -> goMatchDetail(mMatcheList.get(finalI).getId()));

            llContainer.addView(matchItemView);
        }
        return llContainer;
    }

    public void goMatchDetail(int id) {
        // Builds the match detail URL from the user id, match id and user token, all appended
        // without URL encoding.
        mContext.startActivity(new Intent(mContext, CommonWebActivity.class).putExtra("EXTRA_URL",
                "https://h5.runner.example/api/h5-app/#/activejudge?app=android&userId="
                        + UserUtil.getUserId() + "&matchId=" + id + "&userToken=" + UserUtil.getToken())
                .putExtra("EXTRA_NO_TITLE", 1).putExtra("EXTRA_URL_TYPE_ID", MyConstants.SHARE_ID_MATCH));
    }

    public void goMatchList() {
        // Passes the token both inside the URL and as the EXTRA_TOKEN extra, and tags the page
        // with the prize share id.
        mContext.startActivity(new Intent(mContext, CommonWebActivity
                .class)
                .putExtra("EXTRA_URL", "https://h5.runner.example/api/h5-app/#/activelists?"
                        + "userId=" + UserUtil.getUserId() + "&userToken=" + UserUtil.getToken())
                .putExtra("EXTRA_NO_TITLE", 1).putExtra("EXTRA_TOKEN", UserUtil
                        .getToken())
                .putExtra("EXTRA_URL_TYPE_ID", MyConstants.SHARE_ID_PRIZE));
    }

    /**
     * A null or empty invitation code shows a network error toast and opens nothing. Otherwise a
     * load URL and a share URL are built from the item id, and only the share URL carries the
     * invitation code.
     */
    public void goNewsDeatil(DiscoverListResp.Data data, String invitationCode) {
        if (TextUtils.isEmpty(invitationCode)) {
            ToastUtil.toast(mContext, "网络链接异常，请检查网络！");
            return;
        }
        final DiscoverListResp.Data item = data;
        String url = "https://h5.runner.example/api/h5-app/#/newss/?archive_id=" + item.getId() + "&id=" +
                1;
        String shareUrl = "https://h5.runner.example/api/h5-app/#/news/?archive_id=" + item.getId() + "&id=" +
                1 + "&inviteCode=" + invitationCode;

        mContext.startActivity(new Intent(mContext, CommonWebActivity
                .class).putExtra("EXTRA_URL", url).putExtra("EXTRA_URL_TYPE_ID", MyConstants.SHARE_ID_NEWS)
                .putExtra("EXTRA_SHARE_TITLE", item.getTitle())
                .putExtra("EXTRA_SHARE_URL", shareUrl)
                .putExtra("EXTRA_SHARE_SUMMARY", item.getSummary())
                .putExtra("EXTRA_SHARE_THUMBNAIL", item.getThumbnail()));
    }

    /**
     * Opens CommonWebActivity with the URL as given, the no-title flag 1 and the match share id.
     */
    public void goBannerDetail(String goUrl) {
        mContext.startActivity(new Intent(mContext, CommonWebActivity.class).putExtra("EXTRA_URL",
                goUrl).putExtra("EXTRA_NO_TITLE", 1).putExtra("EXTRA_URL_TYPE_ID", MyConstants.SHARE_ID_MATCH));
    }

    public void goBannerWeb(int currentItem, String invitationCode) {
    }
}
