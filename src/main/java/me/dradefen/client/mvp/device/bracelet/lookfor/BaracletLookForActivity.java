/*
 * Screen that shows a single image; tapping it asks the presenter to send the find-bracelet
 * command, which falls back to the search screen when no bracelet is connected.
 */
package me.dradefen.client.mvp.device.bracelet.lookfor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;

public class BaracletLookForActivity extends BaseTitleActivity<BaracletLookPresenter> implements BaracletLookForContract.View {
    @BindView(R.id.ivLookfor)
    ImageView ivLookfor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_lookfor);
        // Binding must follow setContentView so that ivLookfor is found in the inflated layout
        // before any click can reach onViewClicked.
        ButterKnife.bind(this);
        setTitle("寻找手环");
        init();
    }

    private void init() {

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.ivLookfor)
    public void onViewClicked() {
        mPresenter.writeForFindBand();
    }
}
