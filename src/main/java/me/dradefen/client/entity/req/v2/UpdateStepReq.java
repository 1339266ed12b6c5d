/*
 * Pairs a step count with a step type code. Both are primitive ints set by the constructor, which
 * takes the count first and then the type.
 */
package me.dradefen.client.entity.req.v2;

public class UpdateStepReq {
    private int step_num;
    private int step_type;

    public UpdateStepReq(int step_num, int step_type) {
        this.step_num = step_num;
        this.step_type = step_type;
    }

    public int getStep_num() {
        return step_num;
    }

    public void setStep_num(int step_num) {
        this.step_num = step_num;
    }

    public int getStep_type() {
        return step_type;
    }

    public void setStep_type(int step_type) {
        this.step_type = step_type;
    }
}
