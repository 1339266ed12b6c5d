/*
 * Holds a country or region's calling code, display name and two-letter region code. getAll builds
 * the fixed list the picker shows and filters, and its order is the display order, with mainland
 * China first.
 */
package me.dradefen.client.ui.custom.country_region_picker;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家/地区及其电话区号
 */
public class Country {

    /**
     * Calling code without the plus sign. It is not unique: the US and Canada both use 1.
     */
    public int code;
    public String name;
    /**
     * Two-letter region code, for example CN or US.
     */
    public String locale;

    public Country(int code, String name, String locale) {
        this.code = code;
        this.name = name;
        this.locale = locale;
    }

    /**
     * 常用国家/地区列表，中国大陆在首位
     */
    static List<Country> getAll() {
        // A new list is built on every call, so a caller may change its copy freely.
        List<Country> list = new ArrayList<>();
        list.add(new Country(86, "中国大陆", "CN"));
        list.add(new Country(852, "中国香港", "HK"));
        list.add(new Country(853, "中国澳门", "MO"));
        list.add(new Country(886, "中国台湾", "TW"));
        list.add(new Country(1, "美国", "US"));
        list.add(new Country(1, "加拿大", "CA"));
        list.add(new Country(44, "英国", "GB"));
        list.add(new Country(33, "法国", "FR"));
        list.add(new Country(49, "德国", "DE"));
        list.add(new Country(39, "意大利", "IT"));
        list.add(new Country(34, "西班牙", "ES"));
        list.add(new Country(31, "荷兰", "NL"));
        list.add(new Country(41, "瑞士", "CH"));
        list.add(new Country(46, "瑞典", "SE"));
        list.add(new Country(7, "俄罗斯", "RU"));
        list.add(new Country(81, "日本", "JP"));
        list.add(new Country(82, "韩国", "KR"));
        list.add(new Country(65, "新加坡", "SG"));
        list.add(new Country(60, "马来西亚", "MY"));
        list.add(new Country(66, "泰国", "TH"));
        list.add(new Country(84, "越南", "VN"));
        list.add(new Country(62, "印度尼西亚", "ID"));
        list.add(new Country(63, "菲律宾", "PH"));
        list.add(new Country(91, "印度", "IN"));
        list.add(new Country(61, "澳大利亚", "AU"));
        list.add(new Country(64, "新西兰", "NZ"));
        list.add(new Country(55, "巴西", "BR"));
        list.add(new Country(52, "墨西哥", "MX"));
        list.add(new Country(971, "阿联酋", "AE"));
        list.add(new Country(27, "南非", "ZA"));
        return list;
    }
}
