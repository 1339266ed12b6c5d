/*
 * Carries four device fields for a bind request. Each is set through its own setter and never read
 * back by this class.
 */
package me.dradefen.client.entity.req;

public class BraceletBindReq {

    /**
     * Any field left unset stays null. device_uuid has the same name as the single field in
     * UnbindReq.
     */
    private String device_type;
    private String device_uuid;
    private String device_name;
    private String activation_code;

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setActivation_code(String activation_code) {
        this.activation_code = activation_code;
    }
}
