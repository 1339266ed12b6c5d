package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

/**
 * 申请退款接口返回
 */
public class RefundPayResp extends BaseResp {


}
