/*
 * Shows a screen with a round photo view and a ripple view, starts or stops the ripple depending
 * on whether it is already running, and makes a tap on the ripple show a toast; it is driven by
 * the shared common presenter rather than the skin presenter.
 */
package me.dradefen.client.mvp.device.skin;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.common.CommonContract;
import me.dradefen.client.mvp.common.CommonPresenter;
import me.dradefen.client.ui.custom.RoundImageViewV2;
import me.dradefen.client.ui.custom.WhewView;

public class SkinActivity extends BaseTitleActivity<CommonPresenter> implements CommonContract.View {
    @BindView(R.id.my_photo)
    RoundImageViewV2 my_photo;
    @BindView(R.id.wv)
    WhewView wv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_skin);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout; init then reads wv, which is still null before this call.
        ButterKnife.bind(this);
        setTitle("皮肤AI检测");
        init();
    }

    private void init() {
        initView();
    }

    private void initView() {
        //波纹动画
        if (wv.isStarting()) {
            wv.stop();
        } else {
            wv.start();
        }
        wv.setOnClickListener(v -> toast("跳转页面"));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wv = null;
    }
}
