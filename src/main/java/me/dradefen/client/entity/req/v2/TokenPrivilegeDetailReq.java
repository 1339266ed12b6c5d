/*
 * Wraps a single integer privilege identifier, given at construction; as a primitive it can never
 * be null.
 */
package me.dradefen.client.entity.req.v2;

public class TokenPrivilegeDetailReq {
    private int privilege_id;

    public TokenPrivilegeDetailReq(int privilege_id) {
        this.privilege_id = privilege_id;
    }

    public int getPrivilege_id() {
        return privilege_id;
    }

    public void setPrivilege_id(int privilege_id) {
        this.privilege_id = privilege_id;
    }
}
