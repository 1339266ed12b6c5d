/*
 * Carries an id, mode type, eth type, name and address for an update, all as Strings with plain
 * accessors.
 */
package me.dradefen.client.entity.req;

public class UpdateAllReq {


    /**
     * id : 5
     * modeType : 0
     * ethType : eth
     * ethName : ETA00000
     */

    private String id;
    /**
     * The sample above shows a numeric id and mode type, but both fields are Strings, so numbers
     * must be turned into text before they are set. With no explicit constructor, unset fields
     * stay null.
     */
    private String modeType;
    private String ethType;
    private String ethName;
    private String ethAddress;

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

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public String getEthType() {
        return ethType;
    }

    public void setEthType(String ethType) {
        this.ethType = ethType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
