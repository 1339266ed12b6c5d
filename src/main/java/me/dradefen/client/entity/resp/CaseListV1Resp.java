/*
 * A serializable list item that reports its itemType through MultiItemEntity.getItemType, which a
 * multi-type adapter reads to choose the layout for this item. A time label is its only other
 * data.
 */
package me.dradefen.client.entity.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CaseListV1Resp implements MultiItemEntity, Serializable {

    private int itemType;
    private String time;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
