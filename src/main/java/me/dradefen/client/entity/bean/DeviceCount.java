/*
 * A counter record for one device type, stored with the datastorage library with type as its
 * object id; only the type is read back through this class, and setters write the other fields.
 */
package me.dradefen.client.entity.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("DeviceCount")
public class DeviceCount {

    @ObjectId
    private String type;
    private String name;
    /**
     * The English form of the name, kept beside name.
     */
    private String name_en;
    private long timesStamp;
    private int num1;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setTimesStamp(long timesStamp) {
        this.timesStamp = timesStamp;
    }

    public void setNum1(int num1) {
        this.num1 = num1;
    }
}
