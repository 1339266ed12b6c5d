/*
 * Shows a screen that only inflates its layout; it uses the shared CommonPresenter, returns itself
 * as its own BaseView, and has no data loading or click handling.
 */
package me.dradefen.client.mvp.wallet.nomer_red;

import android.os.Bundle;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.common.CommonPresenter;

public class  NomerRedActivity extends BaseTitleActivity<CommonPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_red_nomer);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
}
