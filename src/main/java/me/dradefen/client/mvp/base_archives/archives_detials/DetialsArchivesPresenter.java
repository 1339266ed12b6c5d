/*
 * Fetches archive details through the model and hands the outcome to the attached view: the
 * response object on success, or only the error message on failure.
 */
package me.dradefen.client.mvp.base_archives.archives_detials;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.DetialsArchivesResp;

public class DetialsArchivesPresenter extends MvpPresenter<DetialsArchivesEditModel, DetialsArchivesContract.View> implements DetialsArchivesContract.Presenter {

    @Override
    public void getArchives(){
        mModel.getArchives(new HttpUtils.OnResultListener<DetialsArchivesResp>() {
            @Override
            public void onSuccess(DetialsArchivesResp resp) {
                    // When getIView() returns null the result is dropped, so a view that is gone
                    // is never called.
                    if (getIView() != null)
                        getIView().archivesSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                    if (getIView() != null)
                        getIView().archivesError(msg);
            }
        });
    }
}
