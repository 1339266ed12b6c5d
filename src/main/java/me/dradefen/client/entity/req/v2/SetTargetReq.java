/*
 * Wraps one step target, held as a string, set at construction and changeable through its setter.
 */
package me.dradefen.client.entity.req.v2;

public class SetTargetReq {
    private String step_target;

    public String getStep_target() {
        return step_target;
    }

    public void setStep_target(String step_target) {
        this.step_target = step_target;
    }

    public SetTargetReq(String step_target) {
        this.step_target = step_target;
    }
}
