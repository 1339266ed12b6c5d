/*
 * Holds six URL strings for parts of a medical visit record, each with a plain getter and setter,
 * on top of whatever BaseResp provides. The fields start null and are stored as given, with no
 * check on their format.
 */
package me.dradefen.client.entity.req;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

/**
 * Implementing Serializable lets instances go through Java object serialization, and every field
 * declared here is a String.
 */
public class DoctorUpFile extends BaseResp implements Serializable {
    //        就诊结果
    private String visitResultUrls;

    public String getVisitResultUrls() {
        return visitResultUrls;
    }

    public void setVisitResultUrls(String visitResultUrls) {
        this.visitResultUrls = visitResultUrls;
    }

    public String getDoctorAdviceUrls() {
        return doctorAdviceUrls;
    }

    public void setDoctorAdviceUrls(String doctorAdviceUrls) {
        this.doctorAdviceUrls = doctorAdviceUrls;
    }

    public String getDoctorInfoUrls() {
        return doctorInfoUrls;
    }

    public void setDoctorInfoUrls(String doctorInfoUrls) {
        this.doctorInfoUrls = doctorInfoUrls;
    }

    public String getVisitRepostUrls() {
        return visitRepostUrls;
    }

    public void setVisitRepostUrls(String visitRepostUrls) {
        this.visitRepostUrls = visitRepostUrls;
    }

    public String getCasePhotoUrls() {
        return casePhotoUrls;
    }

    public void setCasePhotoUrls(String casePhotoUrls) {
        this.casePhotoUrls = casePhotoUrls;
    }

    public String getVisitReasonUrls() {
        return visitReasonUrls;
    }

    public void setVisitReasonUrls(String visitReasonUrls) {
        this.visitReasonUrls = visitReasonUrls;
    }

    //        医嘱
    private String doctorAdviceUrls;
    //        就诊凭证
    private String doctorInfoUrls;
    //        医机构检验报告
    private String visitRepostUrls;
    //        化验记录
    private String casePhotoUrls;
    //        就诊原因
    private String visitReasonUrls;

}
