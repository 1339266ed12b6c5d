/*
 * A form for adding a person: name, sex, age, mobile number, ID card number, address and type,
 * with setters only.
 */
package me.dradefen.client.entity.req;

public class AddaPersonRep {

    private String name;
    /**
     * sex and age are ints, so they stay 0 when their setters are never called, while the string
     * fields stay null.
     */
    private int sex;
    private int age;
    private String mobile;
    private String idCardNo;
    private String address;
    private String type;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setType(String type) {
        this.type = type;
    }
}
