/*
 * Adds nothing to BaseResp, so it carries only what BaseResp itself holds.
 */
package me.dradefen.client.entity.resp.v2;

public class TokenPrivilegeDetailResp extends BaseResp {
}
