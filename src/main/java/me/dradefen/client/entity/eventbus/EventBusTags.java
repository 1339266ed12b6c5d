/*
 * Holds a nested group of event-bus tag constants, each string equal to its own constant name.
 */
package me.dradefen.client.entity.eventbus;

public class EventBusTags {

    public static class Step {

        public final static String TAG_SAVE_LAST_CORE_STEP = "TAG_SAVE_LAST_CORE_STEP";

    }

}
