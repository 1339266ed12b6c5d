/*
 * Empty presenter and view roles for the brightness screen; only the view role is public.
 */
package me.dradefen.client.mvp.device.bracelet.brightness;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class BrightnessContract {
    interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {

    }
}
