/*
 * Describes the phone sending a request: its network address, battery, carrier, model, name,
 * supplier, language, resolution, screen size, system version, connection type and a uuid. Every
 * field is a String with a plain getter and setter. There is no explicit constructor, so a new
 * instance has all twelve fields null until each is set.
 */
package me.dradefen.client.entity.req;

public class PhoneReq {

    /**
     * ip : 172.16.106.109
     * battery : 80
     * carrier_information : 中国电信
     * equipment_model : G-0AMP600
     * equipment_name : GAL-AA00
     * equipment_supplier : Lenovo
     * language : zh-chs
     * resolution : 720*1440dpi
     * screen_size : 5.1
     * system_version : android24
     * internet : WIFI
     * uuid : 89753457-8134800-9387418-797345
     */

    private String ip;
    /**
     * Values that look numeric, such as battery level and screen size, are held as text, so the
     * caller chooses their format and no range is checked.
     */
    private String battery;
    private String carrier_information;
    private String equipment_model;
    private String equipment_name;
    private String equipment_supplier;
    private String language;
    /**
     * Resolution is free text; the sample above puts pixel dimensions and a unit in one string.
     */
    private String resolution;
    private String screen_size;
    /**
     * The system version is a string, so any comparison between versions needs the caller to parse
     * it first.
     */
    private String system_version;
    private String internet;
    /**
     * The uuid is stored as given; nothing here generates or checks it.
     */
    private String uuid;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getCarrier_information() {
        return carrier_information;
    }

    public void setCarrier_information(String carrier_information) {
        this.carrier_information = carrier_information;
    }

    public String getEquipment_model() {
        return equipment_model;
    }

    public void setEquipment_model(String equipment_model) {
        this.equipment_model = equipment_model;
    }

    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

    public String getEquipment_supplier() {
        return equipment_supplier;
    }

    public void setEquipment_supplier(String equipment_supplier) {
        this.equipment_supplier = equipment_supplier;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getScreen_size() {
        return screen_size;
    }

    public void setScreen_size(String screen_size) {
        this.screen_size = screen_size;
    }

    public String getSystem_version() {
        return system_version;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public String getInternet() {
        return internet;
    }

    public void setInternet(String internet) {
        this.internet = internet;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
