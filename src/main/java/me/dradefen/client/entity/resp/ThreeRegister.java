/*
 * Response with no fields of its own, plus an empty serializable nested LoginResultBean.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class ThreeRegister extends BaseResp {

    public static class LoginResultBean implements Serializable {
    }
}
