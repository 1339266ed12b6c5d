/*
 * Extends BaseResp with two int fields, type and num, both 0 until set. The class gives no meaning
 * to specific type values.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class PassJudgmentResp extends BaseResp {

    private int type;
    private int num;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
