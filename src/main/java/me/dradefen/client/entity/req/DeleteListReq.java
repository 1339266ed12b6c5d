/*
 * Declares no members of its own and inherits everything from BaseResp.
 */
package me.dradefen.client.entity.req;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class DeleteListReq extends BaseResp {

}
