/*
 * Event carrying a bracelet answer as text, ASCII or hexadecimal.
 */
package com.telriza.testimm.bluetooth.bean;

public class DataBean {

    public String data;

    public DataBean(String data) {
        this.data = data;
    }
}
