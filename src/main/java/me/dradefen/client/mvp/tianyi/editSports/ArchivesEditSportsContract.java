/*
 * Declares the view and presenter interfaces for the sports questionnaire. Single-choice answers
 * are passed as 1-based option numbers, the two multi-select answers as JSON array strings, and
 * the view receives one completion callback.
 */
package me.dradefen.client.mvp.tianyi.editSports;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class ArchivesEditSportsContract {
    interface View extends BaseView {
        void saveWristLengthSuccess();
    }

    interface Presenter extends BasePresenter{

        void sportsState(int selId);

        void sportsGoal(int selId);

        void sportsLiked(String jsonLiked);

        void sportsFieild(String jsonField);

        void sportDay(int selId);

        void weightInfo(int currentSel);

        void postshape(int currentSel);

        void sportsHour(int currentSel);

        void wristLength(int currentSel);
    }
}
