/*
 * Holds phone login fields plus an invitation code, each set separately through a setter.
 */
package me.dradefen.client.entity.req;

public class LoginCode {

    private String country_code;
    private String phone;
    /**
     * Unlike LoginReq, any field can be left unset, and a field that is never set, invitation_code
     * included, stays null.
     */
    private String phone_verify;
    private String invitation_code;

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_verify(String phone_verify) {
        this.phone_verify = phone_verify;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }
}
