/*
 * Carries one step-count sample: the step count, phone time, sensor type, initial and current
 * sensor readings, phone model and an integer source marker named from. The readings and the time
 * are strings, so their format is chosen by whoever builds the object.
 */
package me.dradefen.client.entity.req;

public class StepsNumV2 {

    /**
     * The parameter order is init_sensor_value then curr_sensor_value, though the body assigns the
     * current value first; both are Strings, so swapped arguments compile silently and land in the
     * wrong fields.
     */
    public StepsNumV2(int steps, String phone_time, String sensor_type, String init_sensor_value, String curr_sensor_value, String mobile_model, int from) {
        this.steps = steps;
        this.phone_time = phone_time;
        this.sensor_type = sensor_type;
        this.curr_sensor_value = curr_sensor_value;
        this.init_sensor_value = init_sensor_value;
        this.mobile_model = mobile_model;
        this.from = from;
    }

    /**
     * Declared apart from the other fields but set by the same constructor; with no default
     * constructor, every instance starts with all seven values supplied.
     */
    private int from;

    private int steps;
    private String phone_time;
    private String sensor_type;
    private String curr_sensor_value;
    private String init_sensor_value;
    private String mobile_model;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public String getPhone_time() {
        return phone_time;
    }

    public void setPhone_time(String phone_time) {
        this.phone_time = phone_time;
    }

    public String getSensor_type() {
        return sensor_type;
    }

    public void setSensor_type(String sensor_type) {
        this.sensor_type = sensor_type;
    }


    public String getCurr_sensor_value() {
        return curr_sensor_value;
    }

    public void setCurr_sensor_value(String curr_sensor_value) {
        this.curr_sensor_value = curr_sensor_value;
    }

    public String getInit_sensor_value() {
        return init_sensor_value;
    }

    public void setInit_sensor_value(String init_sensor_value) {
        this.init_sensor_value = init_sensor_value;
    }

    public String getMobile_model() {
        return mobile_model;
    }

    public void setMobile_model(String mobile_model) {
        this.mobile_model = mobile_model;
    }

}
