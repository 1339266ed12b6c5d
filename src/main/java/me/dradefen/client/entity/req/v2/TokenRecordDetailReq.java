/*
 * Holds an int audit_id, which reads 0 until its setter is called.
 */
package me.dradefen.client.entity.req.v2;

public class TokenRecordDetailReq {

    private int audit_id;

    public void setAudit_id(int audit_id) {
        this.audit_id = audit_id;
    }
}
