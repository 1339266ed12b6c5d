/*
 * Carries an id plus an eth type, name and address for an edit request. The constructor takes them
 * in the order id, type, name, address; the three strings share one type, so a swapped argument
 * still compiles.
 */
package me.dradefen.client.entity.req;

public class EditAddrReq {

    public EditAddrReq(int id,String ethType, String ethName, String ethAddress) {
        this.id=id;
        this.ethType = ethType;
        this.ethName = ethName;
        this.ethAddress = ethAddress;
    }

    private int id;
    private String ethType;
    private String ethName;
    private String ethAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEthType() {
        return ethType;
    }

    public void setEthType(String ethType) {
        this.ethType = ethType;
    }

    public String getEthName() {
        return ethName;
    }

    public void setEthName(String ethName) {
        this.ethName = ethName;
    }

    public String getEthAddress() {
        return ethAddress;
    }

    public void setEthAddress(String ethAddress) {
        this.ethAddress = ethAddress;
    }
}
