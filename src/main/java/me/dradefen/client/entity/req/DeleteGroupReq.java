/*
 * Mutable holder for one int userCaseId, which reads 0 until it is set.
 */
package me.dradefen.client.entity.req;

public class DeleteGroupReq {

    private int userCaseId;

    public int getUserCaseId() {
        return userCaseId;
    }

    public void setUserCaseId(int userCaseId) {
        this.userCaseId = userCaseId;
    }
}
