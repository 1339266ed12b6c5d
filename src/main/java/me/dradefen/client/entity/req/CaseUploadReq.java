/*
 * Gathers the fields of a medical visit record for upload, each copied from a static value in
 * MyConstants when the object is constructed. Because the copy happens at construction, later
 * changes to those constants do not reach an existing instance, so a new one must be built after
 * editing them. Only the attachment key JSON has a setter.
 */
package me.dradefen.client.entity.req;

import java.util.List;

import me.dradefen.client.base.MyConstants;

public class CaseUploadReq {

    //就诊时间
    private String visitDay = MyConstants.CASE_EDIT_TIME;
    //就诊事项
    private String visitType = MyConstants.CASE_EDIT_TYPE;
    //就诊医院
    private String visitHospial = MyConstants.CASE_EDIT_HOSPITAL;
    //就诊科室
    private String visitDepartment = MyConstants.CASE_EDIT_DEPARTMENT;
    //就诊医生
    private String doctorName = MyConstants.CASE_EDIT_DOCTOR;
    //就诊费用
    private String visitFee = MyConstants.CASE_EDIT_EXPRESS;
    //就诊原因
    private String visitReason = MyConstants.CASE_EDIT_REASON;
    //就诊结果
    private String visitResult = MyConstants.CASE_EDIT_RESULT;
    //医嘱
    private String doctorAdvice = MyConstants.CASE_EDIT_ADVICE;

    public void setAttachFileKeyJson(String attachFileKeyJson) {
        this.attachFileKeyJson = attachFileKeyJson;
    }

    //就诊凭证
    private String doctorInfo = MyConstants.CASE_EDIT_MEDICT;
    //医机构检验报告
    private String visitRepost = MyConstants.CASE_EDIT_INSPECTION;
    //化验记录
    private String casePhoto = MyConstants.CASE_EDIT_RECORD;

    //附件文件的key（JSON）
    private String attachFileKeyJson;

    /**
     * Concatenating with an empty literal converts each constant to a String when the object is
     * built; a null constant becomes the text null.
     */
    private String visitReasonUrls = "" + MyConstants.CASE_EDIT_REASON_Urls;
    private String visitResultUrls = "" + MyConstants.CASE_EDIT_RESULT_Urls;
    private String doctorAdviceUrls = "" + MyConstants.CASE_EDIT_ADVICE_Urls;
    private String doctorInfoUrls = "" + MyConstants.CASE_EDIT_MEDICT_Urls;
    private String visitRepostUrls = "" + MyConstants.CASE_EDIT_INSPECTION_Urls;
    private String casePhotoUrls = "" + MyConstants.CASE_EDIT_RECORD_Urls;

    /**
     * This is an inner, non-static class, so an AttachFile can only be created through an
     * enclosing CaseUploadReq instance.
     */
    public class AttachFile {

        private String name;
        private List<String> urls;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public List<String> getUrls() {
            return urls;
        }
    }

}
