/*
 * Maps a device category code to its Chinese display label, covering 10096 to 10105 plus 36 and
 * 37.
 */
package me.dradefen.client.util;

public class DeviceTypeUtil {
    public static String getDeviceType(int cmdb){
        // Unlisted codes return this empty string rather than null; for example 10099 yields "血压计"
        // while 5 yields "".
        String typeDevice = "";
        switch (cmdb){
            case 10096:
                typeDevice = "手表";
                break;
            case 10097:
                typeDevice = "手环";
                break;
            case 10098:
                typeDevice = "血糖仪";
                break;
            case 10099:
                typeDevice = "血压计";
                break;
            case 10100:
                typeDevice = "血氧机";
                break;
            case 10101:
                typeDevice = "体温计";
                break;
            case 10102:
                typeDevice = "体脂秤";
                break;
            case 10103:
                typeDevice = "老人类";
                break;
            case 10104:
                typeDevice = "睡眠检测仪";
                break;
            case 10105:
                typeDevice = "智能鞋";
                break;
            case 36:
                typeDevice = "尿检仪";
                break;
            case 37:
                typeDevice = "本机";
                break;
        }
        return typeDevice;
    };
}
