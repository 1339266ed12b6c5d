package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.sickness_insurance;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.UploadFileResp;
import me.dradefen.client.entity.resp.v2.TokenRecordDetailResp;

public class SicknessInfoContract {

    interface Presenter extends BasePresenter {

        /**
         * 提交预约信息
         *
         * @param privilege_id 权益ID 的 ID
         * @param category     权益一级分类
         * @param user_name    使用人的姓名
         * @param mobile       使用人预留电话号码
         * @param sex          性别
         * @param id_number    身份证号码
         * @param foreground   身份证正面照片 oss地址
         * @param background   身份证反面照片oss地址
         */
        void commitInfo(int privilege_id, int category, String user_name, String mobile, String sex, String id_number, String foreground, String background);
    }

    public interface View extends BaseView {

        /**
         * 预约提交信息成功
         */
        void commitInfoSuccess();

        /**
         * 提交错误
         *
         * @param msg
         */
        void commitError(String msg);


        /**
         * 提交成功
         *
         * @param uploadFileResp
         */
        void commitFrontPhotoSuccess(UploadFileResp uploadFileResp);

        /**
         * 提交成功
         *
         * @param uploadFileResp
         */
        void commitBackPhotoSuccess(UploadFileResp uploadFileResp);

        /**
         * 加载页面详情成功
         *
         * @param tokenRecordDetailResp
         */
        void loadDetailSuccess(TokenRecordDetailResp tokenRecordDetailResp);
    }
}
