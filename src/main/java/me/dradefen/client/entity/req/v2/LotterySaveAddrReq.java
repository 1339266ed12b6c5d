/*
 * Holds a delivery contact and address split into five strings: area, mobile, street, recipient
 * name and detailed address. One constructor fills them all, and each has its own getter and
 * setter pair.
 */
package me.dradefen.client.entity.req.v2;

public class LotterySaveAddrReq {
    /**
     * Field names keep their underscores, so any reflection-based serializer that reads field
     * names sees these exact names; renaming a field changes that output.
     */
    private String receive_area;
    private String receive_mobile;
    private String receive_street;
    private String receive_name;
    private String receive_detail_addr;

    /**
     * Parameter order matters because all five are Strings. Swapping street and detailed address,
     * for example, still compiles and quietly stores each value in the other's field.
     */
    public LotterySaveAddrReq(String receive_area, String receive_mobile, String receive_street, String receive_name, String receive_detail_addr) {
        this.receive_area = receive_area;
        this.receive_mobile = receive_mobile;
        this.receive_street = receive_street;
        this.receive_name = receive_name;
        this.receive_detail_addr = receive_detail_addr;
    }

    public String getReceive_area() {
        return receive_area;
    }

    public void setReceive_area(String receive_area) {
        this.receive_area = receive_area;
    }

    public String getReceive_mobile() {
        return receive_mobile;
    }

    public void setReceive_mobile(String receive_mobile) {
        this.receive_mobile = receive_mobile;
    }

    public String getReceive_street() {
        return receive_street;
    }

    public void setReceive_street(String receive_street) {
        this.receive_street = receive_street;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public String getReceive_detail_addr() {
        return receive_detail_addr;
    }

    public void setReceive_detail_addr(String receive_detail_addr) {
        this.receive_detail_addr = receive_detail_addr;
    }
}
