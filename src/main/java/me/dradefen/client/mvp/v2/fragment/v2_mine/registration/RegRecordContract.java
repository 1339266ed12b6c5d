/*
 * Pairs the record screen's two callbacks, success with the response and error with a message,
 * with its one query.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.registration;

import me.dradefen.client.entity.resp.v2.RegRecordResp;

public class RegRecordContract {
    public interface View{
        void queryRecordSuccess(RegRecordResp resp);

        void onError(String msg);
    }

    public interface Presenter{
        void queryRecord();
    }
}
