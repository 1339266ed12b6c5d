/*
 * Holds a single date string set by its setter; the format is not checked.
 */
package me.dradefen.client.entity.req;

public class BraceletReportReq {

    private String date;

    public void setDate(String date) {
        this.date = date;
    }
}
