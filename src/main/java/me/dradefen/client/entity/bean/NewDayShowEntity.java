/*
 * A stored record whose only field, the date string, is also its datastorage object id, so the
 * date is both its content and its key.
 */
package me.dradefen.client.entity.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("NewDayShowEntity")
public class NewDayShowEntity {

    @ObjectId
    private String date;

    public NewDayShowEntity(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
