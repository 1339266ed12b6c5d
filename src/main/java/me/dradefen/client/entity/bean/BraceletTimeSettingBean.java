/*
 * A bracelet time value stored with the datastorage library under class id
 * BraceletTimeSettingBean, with id as its object key; only the time is read back.
 */
package me.dradefen.client.entity.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("BraceletTimeSettingBean")
public class BraceletTimeSettingBean {

    @ObjectId
    private String id;
    private String time;

    public BraceletTimeSettingBean(String id, String time) {
        this.id = id;
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
