/*
 * Response type that adds no fields or methods beyond BaseResp.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class TargetResp extends BaseResp {
}
