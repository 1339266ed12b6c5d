/*
 * Carries an event type string; the setter returns this, so creating and tagging an event chain in
 * one expression.
 */
package me.dradefen.client.entity.eventbus.bean;

public class BaseEvent {

    private String eventType;

    public String getEventType() {
        return eventType;
    }

    public BaseEvent setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

}
