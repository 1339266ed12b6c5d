/*
 * Wraps a tradePassWord string fixed at construction, the same shape as SetPassRep.
 */
package me.dradefen.client.entity.req;

public class PassJudgmentReq {

    private String tradePassWord;

    public PassJudgmentReq(String tradePassWord) {
        this.tradePassWord = tradePassWord;
    }
}
