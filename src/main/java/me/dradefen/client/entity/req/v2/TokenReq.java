/*
 * Wraps one integer token type, passed to the constructor and readable or changeable afterwards.
 */
package me.dradefen.client.entity.req.v2;

public class TokenReq {
    private int token_type;

    public TokenReq(int token_type) {
        this.token_type = token_type;
    }

    public int getToken_type() {
        return token_type;
    }

    public void setToken_type(int token_type) {
        this.token_type = token_type;
    }

}
