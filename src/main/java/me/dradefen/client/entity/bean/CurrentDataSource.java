/*
 * Stored record keyed by mac, which defaults to the literal "mac"; dataSourceType defaults to 0,
 * and the class has no accessors.
 */
package me.dradefen.client.entity.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("CurrentDataSource")
public class CurrentDataSource {

    @ObjectId
    private String mac="mac";
    private int dataSourceType = 0;

}
