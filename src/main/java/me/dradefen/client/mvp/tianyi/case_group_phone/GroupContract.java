/*
 * Contract between the group screen's view and its presenter. The presenter offers three actions:
 * upload photos, update a group and delete a group. The view declares one success callback and one
 * error callback for each action.
 */
package me.dradefen.client.mvp.tianyi.case_group_phone;

import java.io.File;
import java.util.List;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.DeleteGroupReq;
import me.dradefen.client.entity.req.UpdateGroupReq;
import me.dradefen.client.entity.resp.DeleteGroupResp;
import me.dradefen.client.entity.resp.UpdateGroupResp;
import me.dradefen.client.entity.resp.UpdateImgResp;

public class GroupContract {

    interface View extends BaseView {
        //删除群组
        void deleteGroupErorr(String msg);

        void deleteGroupSuccess(DeleteGroupResp resp);

        //更新群组
        void updateGroupErorr(String msg);

        void updateGroupSuccess(UpdateGroupResp resp);

        //上传图片
        void getUpdateSuccess(UpdateImgResp resp);

        /**
         * Unlike the two other error callbacks, the upload failure passes the Throwable along with
         * the message.
         */
        void getUpdateError(Throwable error, String msg);
    }

    interface Presenter extends BasePresenter {
        //上传图片
        void uploadPhoto(List<File> files);

        //上传更改群组的内容
        void updateGroup(UpdateGroupReq req);

        //删除群组
        void deleteGroup(DeleteGroupReq req);
    }
}
