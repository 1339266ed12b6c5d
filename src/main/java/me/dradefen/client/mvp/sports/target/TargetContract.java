/*
 * Declares what the step-target screen and its presenter must provide: the presenter reads or
 * submits a step target, and the view gets one success and one error callback for each request.
 */
package me.dradefen.client.mvp.sports.target;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class TargetContract {

    interface View extends BaseView{
        // 获取目标步数
        void getTargetSuccess(int targetStep);
        void getTargetError(String error);

        void putTargetSuccess();
        void putTargetError(String error);
    }

    interface Presenter extends BasePresenter{
        // 获取目标步数
        void getTarget();
        // 提交目标步数
        void putTarget(String targetStep);
    }

}
