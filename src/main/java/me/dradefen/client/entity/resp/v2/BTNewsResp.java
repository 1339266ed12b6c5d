/*
 * Reply with no payload beyond the code and msg from BaseResp.
 */
package me.dradefen.client.entity.resp.v2;

public class BTNewsResp extends BaseResp {
}
