/*
 * Shows a screen titled with the activity-rules text. onCreate inflates its layout and binds views
 * with ButterKnife, then initData sets the title. getBaseView hands the activity itself to the
 * presenter framework as its view.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_rule;

import android.os.Bundle;

import butterknife.ButterKnife;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;

public class LotteryRuleActivity extends BaseTitleActivity<LotteryRulePresenter> implements LotteryRuleContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_invite);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("活动规则");
    }


    @Override
    public BaseView getBaseView() {
        return this;
    }
}
