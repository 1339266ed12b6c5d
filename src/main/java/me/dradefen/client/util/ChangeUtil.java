/*
 * copyData returns a newly constructed UserResp; the login result argument is never read.
 */
package me.dradefen.client.util;

import me.dradefen.client.entity.resp.ThreeRegister;
import me.dradefen.client.entity.resp.v2.UserResp;

public class ChangeUtil {
    public static UserResp copyData(ThreeRegister.LoginResultBean loginResultBean) {
        return new UserResp();
    }
}
