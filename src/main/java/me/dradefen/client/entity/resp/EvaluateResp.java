/*
 * Adds one boolean, evaluate, to BaseResp; it reads false until the setter is called.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class EvaluateResp extends BaseResp {

    private boolean evaluate;

    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }
}
