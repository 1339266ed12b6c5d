/*
 * Carries one integer user case id, given through the only constructor and replaceable through its
 * setter.
 */
package me.dradefen.client.entity.req;

public class CaseDetialsRes {
    public CaseDetialsRes(int userCaseId) {
        this.userCaseId = userCaseId;
    }

    private int userCaseId;

    public int getUserCaseId() {
        return userCaseId;
    }

    public void setUserCaseId(int userCaseId) {
        this.userCaseId = userCaseId;
    }
}
