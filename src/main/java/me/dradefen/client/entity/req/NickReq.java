package me.dradefen.client.entity.req;

public class NickReq {

    private String nickName;

    public NickReq(String nickName) {
        this.nickName = nickName;
    }
}
