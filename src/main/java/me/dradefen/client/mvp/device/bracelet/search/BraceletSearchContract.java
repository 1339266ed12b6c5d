/*
 * Declares the view callbacks, either ready to scan or location off, and the checks that the
 * presenter offers to the search screen.
 */
package me.dradefen.client.mvp.device.bracelet.search;

import android.app.Activity;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

/**
 * 描述：手环搜索界面回调
 */

public class BraceletSearchContract {
    public interface View extends BaseView {
        /**
         * Called once Bluetooth is confirmed on; the activity starts its scan here.
         */
        void searchSucess();

        void onLocationClosed();
    }

    interface Presenter extends BasePresenter {
        void chkBleOpenState();

        void chkBlePermission(Activity activity);
    }
}
