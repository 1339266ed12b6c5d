/*
 * Sends a save request through the model and reports back to the view; the response body is never
 * read, only whether the call succeeded.
 */
package me.dradefen.client.mvp.base_archives.edit_archives;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.BaseArchivesReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ArchivesEditPresenter extends MvpPresenter<ArchivesEditModel, ArchivesEditContract.View> implements ArchivesEditContract.Presenter {
    @Override
    public void saveArchves(BaseArchivesReq req) {
        mModel.saveArchves(req, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (getIView() != null)
                    getIView().saveSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Only the message reaches the view; the Throwable is dropped, and a null view
                // skips the callback as on success.
                if (getIView() != null)
                    getIView().saveErro(msg);
            }
        });
    }
}
