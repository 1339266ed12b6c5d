/*
 * Shows a feedback-history screen with two selectable rows, "friend" and "all", and moves the
 * highlight between them when one is tapped. onCreate sets the layout, binds the views through
 * ButterKnife and sets the title. Clicks reach onViewClicked, which keeps the current selection in
 * one boolean and repaints both rows' text colour and indicator icon through showStatus.
 */
package me.dradefen.client.mvp.mine.feedbackhis;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.common.CommonPresenter;

public class HisFeedBackActivity extends BaseTitleActivity<CommonPresenter> {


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

    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;

    /**
     * 0 -朋友   1 -全部
     */
    private boolean loadStatus = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_feedback_his);
        // Binding has to come after setContentView, because it looks the views up in the inflated
        // layout and fails on any required view it cannot find.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle(getString(R.string.feedback_his));

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.rl_feedback_friend, R.id.rl_feedback_all})
    public void onViewClicked(View view) {
        // Both rows route here, and the switch picks the branch by the clicked view's id.
        switch (view.getId()) {
            case R.id.rl_feedback_all:
                // A true flag means "all" is already selected, so a repeat tap on it changes
                // nothing.
                if (loadStatus){
                    return;
                }
                // showStatus gets the value from before the flip: false here highlights "all", and
                // then the flag records that "all" is selected.
                showStatus(loadStatus);
                loadStatus = true;
                break;
            case R.id.rl_feedback_friend:
                if (!loadStatus){
                    return;
                }
                // Mirror of the branch above: the old value true highlights "friend", and the flag
                // then returns to false.
                showStatus(loadStatus);
                loadStatus = false;
                break;
        }
    }

    /**
     * true paints "friend" as selected (kuang_child colour, its icon shown) and greys "all" with
     * its icon gone; false does the reverse.
     */
    private void showStatus(boolean loadStatus) {
        if (loadStatus){
            tvFeedbackFriend.setTextColor(getResources().getColor(R.color.kuang_child));
            tvFeedbackAll.setTextColor(getResources().getColor(R.color.txtGray99));
            ivFeedbackFriend.setVisibility(View.VISIBLE);
            ivFeedbackAll.setVisibility(View.GONE);
        }else {
            tvFeedbackFriend.setTextColor(getResources().getColor(R.color.txtGray99));
            tvFeedbackAll.setTextColor(getResources().getColor(R.color.kuang_child));
            ivFeedbackFriend.setVisibility(View.GONE);
            ivFeedbackAll.setVisibility(View.VISIBLE);
        }
    }
}
