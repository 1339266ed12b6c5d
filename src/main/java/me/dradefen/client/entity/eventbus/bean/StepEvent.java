/*
 * Adds no members, so its type alone sets step events apart from other BaseEvent objects.
 */
package me.dradefen.client.entity.eventbus.bean;

public class StepEvent extends BaseEvent {

}
