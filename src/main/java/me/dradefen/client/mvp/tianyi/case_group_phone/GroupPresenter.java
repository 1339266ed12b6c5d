/*
 * Relays group requests to the model and reports the outcome to the view. uploadPhoto, deleteGroup
 * and updateGroup each pass a callback whose success or error branch calls the matching
 * GroupContract.View method. Each branch first checks getIView(), so a response that arrives after
 * the view is gone is dropped.
 */
package me.dradefen.client.mvp.tianyi.case_group_phone;

import java.io.File;
import java.util.List;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.DeleteGroupReq;
import me.dradefen.client.entity.req.UpdateGroupReq;
import me.dradefen.client.entity.resp.DeleteGroupResp;
import me.dradefen.client.entity.resp.UpdateGroupResp;
import me.dradefen.client.entity.resp.UpdateImgResp;

public class GroupPresenter extends MvpPresenter<GroupModel, GroupContract.View>
    implements GroupContract.Presenter {
  @Override public void uploadPhoto(List<File> file) {
    mModel.uploadPhoto(file, new HttpUtils.OnResultListener<UpdateImgResp>() {
      // The response is passed on unchanged; the activity reads its URL list and subtracts the
      // count from its free slots.
      @Override public void onSuccess(UpdateImgResp uploadFileResp) {
        if (getIView() != null) {
          getIView().getUpdateSuccess(uploadFileResp);
        }
      }

      @Override public void onError(Throwable error, String msg) {
        if (getIView() != null) {
          getIView().getUpdateError(error, msg);
        }
      }
    });
  }

  @Override public void deleteGroup(DeleteGroupReq deleteGroupReq) {
    mModel.deleteGroupM(deleteGroupReq, new HttpUtils.OnResultListener<DeleteGroupResp>() {
      @Override public void onSuccess(DeleteGroupResp groupResp) {
        if (getIView() != null) {
          getIView().deleteGroupSuccess(groupResp);
        }
      }

      // Delete and update errors pass only the message to the view; uploads also pass the
      // Throwable.
      @Override public void onError(Throwable error, String msg) {
        if (getIView() != null) {
          getIView().deleteGroupErorr(msg);
        }
      }
    });
  }

  @Override public void updateGroup(UpdateGroupReq groupReq) {
    mModel.updateGroup(groupReq, new HttpUtils.OnResultListener<UpdateGroupResp>() {
      @Override public void onSuccess(UpdateGroupResp baseResp) {
        if (getIView() != null) {
          getIView().updateGroupSuccess(baseResp);
        }
      }

      @Override public void onError(Throwable error, String msg) {
        if (getIView() != null) {
          getIView().updateGroupErorr(msg);
        }
      }
    });
  }
}
