package me.dradefen.client.util;

/**
 * 用于存放接口参数简体中文    zh  English    en
 */
public class ConstantLanguages {

    public static final String SIMPLIFIED_CHINESE = "zh";  //简体中文
    public static final String ENGLISH = "en";  //英文
}
